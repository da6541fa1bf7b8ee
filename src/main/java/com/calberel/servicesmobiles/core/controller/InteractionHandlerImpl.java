/*
 * Turns taps on service interactions into InteractionAction events published on
 * actionCalledObservable, which the rest of the app listens to. handle(Interaction) first decides
 * whether the interaction needs an action sheet. If it does, it emits an ACTION_SHEET event that
 * carries the original type in oldType. Otherwise it logs the call to analytics and routes by
 * type. The second handle(InteractionAction, SelectionOption) finishes an action sheet flow: it
 * restores oldType and builds the link from the chosen option. auditsSubscriptionManager is the
 * only mutable state. It is replaced on each make-a-claim audit lookup and cancelled through
 * cancelAuditsSubscriptionManager.
 */
package com.calberel.servicesmobiles.core.controller;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.service.AuditService;
import com.calberel.servicesmobiles.core.service.entity.ActionData;
import com.calberel.servicesmobiles.core.service.entity.Interaction;
import com.calberel.servicesmobiles.core.service.entity.InteractionAction;
import com.calberel.servicesmobiles.core.service.entity.InteractionActionImpl;
import com.calberel.servicesmobiles.core.service.entity.InteractionType;
import com.calberel.servicesmobiles.core.service.entity.NavigationProperty;
import com.calberel.servicesmobiles.core.service.entity.SelectionOption;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class InteractionHandlerImpl implements InteractionHandler {
    /**
     * Holds the live subscription to the audits observable. It starts null, is replaced on each
     * audit lookup in handleNativeInteraction, and is never reset to null after a cancel.
     */
    private SCRATCHSubscriptionManager auditsSubscriptionManager = null;

    private final ActionCalledObservable actionCalledObservable;
    private final Environment environment;
    private final Analytics analytics;
    private final AuditService auditService;

    public InteractionHandlerImpl(ActionCalledObservable actionCalledObservable, Environment environment, Analytics analytics, AuditService auditService) {
        this.actionCalledObservable = actionCalledObservable;
        this.environment = environment;
        this.analytics = analytics;
        this.auditService = auditService;
    }

    @Override
    public void handle(Interaction interaction) {
        // This check runs before the analytics call, so action sheet interactions are never logged
        // here, and the completing handle overload does not log them either.
        if (isAnActionSheetInteraction(interaction)) {
            handleActionSheetInteraction(interaction);
            return;
        }

        analytics.logServiceCalled(interaction);
        // Types with no case emit no event, although analytics has already been logged for them.
        switch (interaction.type()) {
            case WEBVIEW: {
                handleInteraction(interaction);
                break;
            }
            case NATIVE_LINK: {
                handleNativeInteraction(interaction);
                break;
            }
            case PHONE_NUMBER: {
                // The phone number is taken from the interaction's label and carried as the event
                // value.
                actionCalledObservable.notifyEvent(InteractionActionImpl.builder()
                        .type(interaction.type())
                        .value(interaction.label())
                        .build());
                break;
            }
            case INFORMATION: {
                handleInformationWithPhoneNumber(interaction);
            }
        }
    }

    /**
     * Emits only when the first child is INFORMATION and that child's own first child is
     * PHONE_NUMBER; otherwise nothing is sent. The event carries the INFORMATION child, not the
     * tapped interaction.
     */
    private void handleInformationWithPhoneNumber(Interaction interaction) {
        Interaction informationInteraction = getFirstChildInteractionWithType(interaction, InteractionType.INFORMATION);
        if (informationInteraction != null && getFirstChildInteractionWithType(informationInteraction, InteractionType.PHONE_NUMBER) != null) {
            InteractionAction interactionAction = InteractionActionImpl.builder()
                    .type(InteractionType.INFORMATION_WITH_PHONE_NUMBER)
                    .childInteraction(informationInteraction)
                    .build();
            actionCalledObservable.notifyEvent(interactionAction);
        }
    }

    @Nullable
    private Interaction getFirstChildInteractionWithType(Interaction interaction, InteractionType interactionType) {
        // Only the first child is examined, so for children [PHONE_NUMBER, INFORMATION] a search
        // for INFORMATION returns null. An interaction with no children also returns null.
        Interaction child = SCRATCHCollectionUtils.firstOrNull(interaction.interactions());
        if (child != null && child.type() == interactionType) {
            return child;
        }
        return null;
    }

    @Override
    public void handle(InteractionAction interactionAction, SelectionOption selectedOption) {
        // When no navigation property matches the selected option this is null, and generateLink
        // then adds only the two utm parameters.
        NavigationProperty navigationProperty = findNavigationProperty(interactionAction.actionData().navigationProperties(), selectedOption);
        // Copies the incoming action, then swaps the ACTION_SHEET type back to the type saved in
        // oldType by handleActionSheetInteraction, for example WEBVIEW.
        InteractionAction result = InteractionActionImpl.builder(interactionAction)
                .type(interactionAction.oldType())
                .value(generateLink(interactionAction.actionData(), navigationProperty))
                .build();
        actionCalledObservable.notifyEvent(result);
    }

    @Override
    public boolean isAnActionSheetInteraction(Interaction interaction) {
        ActionData actionData = interaction.actionData();
        // A sheet requires selection properties with more than one option, and the three claim
        // action ids, compared case-insensitively, never get one. For example, 2 options with
        // "GIAmICovered" gives false, 2 options with any other id gives true, and 1 option gives
        // false.
        if (actionData != null && actionData.selectionProperties() != null) {
            final int count = SCRATCHCollectionUtils.safeItemCount(actionData.selectionProperties().options());
            boolean isMakeAClaim = actionData.actionId().equalsIgnoreCase("GIMakeAClaim");
            boolean isCheckClaimEligibility = actionData.actionId().equalsIgnoreCase("GICheckClaimEligibility");
            boolean isAmICovered = actionData.actionId().equalsIgnoreCase("GIAmICovered");

            return count > 1 && !isMakeAClaim && !isAmICovered && !isCheckClaimEligibility;
        }

        return false;
    }

    @Nullable
    private NavigationProperty findNavigationProperty(List<NavigationProperty> navigationProperties, final SelectionOption selectedOption) {
        return Stream.of(navigationProperties)
                .filter(new Predicate<NavigationProperty>() {
                    @Override
                    public boolean test(NavigationProperty value) {
                        // Matches on optionId with null-safe equality, and findFirst keeps the
                        // first match if several properties share an id.
                        return SCRATCHObjectUtils.nullSafeObjectEquals(value.optionId(), selectedOption.optionId());
                    }
                })
                .findFirst()
                .orElse(null);
    }

    @Override
    public void cancelAuditsSubscriptionManager() {
        // Stops any audit lookup still in progress, so no more LOADING, AUDITS or MAKE_CLAIM
        // events come from it.
        SCRATCHCancelableUtil.safeCancel(auditsSubscriptionManager);
    }

    private void handleActionSheetInteraction(Interaction interaction) {
        ActionData actionData = interaction.actionData();
        // oldType keeps the original type so the selection handler can restore it, and actionData
        // is kept for its action id and navigation properties.
        InteractionAction interactionAction = InteractionActionImpl.builder()
                .type(InteractionType.ACTION_SHEET)
                .oldType(interaction.type())
                .actionData(actionData)
                .build();

        actionCalledObservable.notifyEvent(interactionAction);
    }

    private void handleNativeInteraction(Interaction interaction) {
        // Routing by action id, ignoring case: claim eligibility always goes to MAKE_CLAIM. A
        // claim started outside the claim section first checks audits. A claim from the claim
        // section goes straight to MAKE_CLAIM. Any other id emits nothing.
        if (interaction.actionData().actionId().equalsIgnoreCase("GICheckClaimEligibility")) {
            actionCalledObservable.notifyEvent(InteractionActionImpl.builder().type(InteractionType.MAKE_CLAIM).build());
        } else if (interaction.actionData().actionId().equalsIgnoreCase("GIMakeAClaim") && !interaction.isFromClaimSection()) {
            // The previous subscription is cancelled first, so only the latest lookup keeps
            // emitting events.
            SCRATCHCancelableUtil.safeCancel(auditsSubscriptionManager);
            auditsSubscriptionManager = new SCRATCHSubscriptionManager();
            // The callback can run several times. A pending result emits LOADING, a success with a
            // non-empty list emits AUDITS, and a failure or empty list emits MAKE_CLAIM. The
            // subscription stays open until cancelled, so later audit updates emit again.
            auditService.getAuditsViewDataObservable().subscribe(auditsSubscriptionManager, this, (data, impl) -> {
                if (data.isPending()) {
                    actionCalledObservable.notifyEvent(InteractionActionImpl.builder().type(InteractionType.LOADING).build());
                } else if (data.isSuccess() && !data.getData().isEmpty()) {
                    actionCalledObservable.notifyEvent(InteractionActionImpl.builder().type(InteractionType.AUDITS).build());
                } else {
                    actionCalledObservable.notifyEvent(InteractionActionImpl.builder().type(InteractionType.MAKE_CLAIM).build());
                }
            });
        } else if (interaction.actionData().actionId().equalsIgnoreCase("GIMakeAClaim")) {
            actionCalledObservable.notifyEvent(InteractionActionImpl.builder().type(InteractionType.MAKE_CLAIM).build());
        }
    }

    private void handleInteraction(Interaction interaction) {
        ActionData actionData = interaction.actionData();
        // Direct web views always use the first navigation property, or none when the list is
        // empty.
        NavigationProperty navigationProperty = SCRATCHCollectionUtils.firstOrNull(actionData.navigationProperties());
        InteractionAction interactionAction = InteractionActionImpl.builder()
                .type(interaction.type())
                .value(generateLink(actionData, navigationProperty))
                .build();

        actionCalledObservable.notifyEvent(interactionAction);
    }

    /**
     * Builds
     * "<base>/systems/espaceClient/v1/ecsUser/action/<actionId>/url?utm_source=ssq-mobile-app&utm_medium=internal-browser",
     * then appends "&key=value" for each parameter in map iteration order. For example, actionId
     * A1 with parameters {lang=fr} ends in
     * ".../action/A1/url?utm_source=ssq-mobile-app&utm_medium=internal-browser&lang=fr". Keys and
     * values are appended exactly as stored.
     */
    private String generateLink(ActionData actionData, @Nullable NavigationProperty navigationProperty) {
        final String AMPERSAND = "&";
        final String EQUALS = "=";
        final String UTM_SOURCE = "utm_source";
        final String UTM_MEDIUM = "utm_medium";

        StringBuilder stringBuilder = new StringBuilder(environment.getBaseUrl() + "/systems/espaceClient/v1/ecsUser/action/" + actionData.actionId() + "/url");
        stringBuilder.append("?");
        stringBuilder.append(UTM_SOURCE);
        stringBuilder.append(EQUALS);
        stringBuilder.append("ssq-mobile-app");

        stringBuilder.append(AMPERSAND);
        stringBuilder.append(UTM_MEDIUM);
        stringBuilder.append(EQUALS);
        stringBuilder.append("internal-browser");

        if (navigationProperty != null) {
            for (Map.Entry<String, String> entry : navigationProperty.parameters().entrySet()) {
                stringBuilder.append(AMPERSAND);
                stringBuilder.append(entry.getKey());
                stringBuilder.append(EQUALS);
                stringBuilder.append(entry.getValue());
            }
        }
        return stringBuilder.toString();
    }
}
