/*
 * Builds the claim dashboard screen model: a fixed title plus one section view model per menu
 * section, rebuilt from the menu and the audit state each time the paired subscription delivers
 * them. The constructor publishes the title with an empty section list, then subscribes; each
 * delivery runs updateView, which sorts sections by display order and turns each one into header
 * labels, an icon, a view-all button, item buttons and an audit panel. An interaction whose action
 * id matches the view-all id for its section's insurance type goes to the dedicated button and is
 * left out of the item list. Item taps go to the interaction handler, while the audit button asks
 * the navigation delegate to open audits.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionWithSenderImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.components.progressbar.ProgressBarViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.controller.ClaimDashboardController;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;
import com.calberel.servicesmobiles.core.resources.ClaimDashboardImageResources;
import com.calberel.servicesmobiles.core.service.entity.Interaction;
import com.calberel.servicesmobiles.core.service.entity.InteractionImpl;
import com.calberel.servicesmobiles.core.service.entity.Menu;
import com.calberel.servicesmobiles.core.service.entity.Section;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ClaimDashboardViewModelImpl extends ClaimDashboardViewModelBase {

    /**
     * Maps each insurance type to the action id of its view-all interaction. For an icon with no
     * entry the lookup gives null, and String.equals(null) is false, so no interaction in that
     * section matches and its view-all button stays hidden.
     */
    private final static Map<ClaimDashboardImageResources,String> VIEW_ALL_ACTION_FOR_INSURANCE_TYPE = SCRATCHMapBuilder
            .of(ClaimDashboardImageResources.GROUP_INSURANCE, "GIViewAllClaimStatements")
            .and(ClaimDashboardImageResources.AUTO_INSURANCE, "PNCViewAllCarClaims")
            .and(ClaimDashboardImageResources.HOME_INSURANCE, "PNCViewAllHomeClaims")
            .build();

    private final InteractionHandler interactionHandler;
    private final LocalizedStringSource localizedStringSource;
    private LabelViewModelBase titleLabel;
    /**
     * Holds the last built list; each update replaces it as a whole.
     */
    private List<ClaimDashboardSectionViewModel> sections;

    ClaimDashboardViewModelImpl(final LocalizedStringSource localizedStringSource, final ClaimDashboardController claimDashboardController, final InteractionHandler interactionHandler) {
        this.localizedStringSource = localizedStringSource;
        this.interactionHandler = interactionHandler;

        titleLabel = LabelViewModelBase.builder()
                .isHidden(false)
                .text(localizedStringSource.get(LocalizedString.CLAIM_DASHBOARD_TITLE))
                .build();

        // Gives the view a title and an empty, non-null section list before any menu or audit data
        // arrives.
        startTransaction()
                .titleLabel(titleLabel)
                .sections(Collections.emptyList())
                .apply();

        // The audit data is passed both unwrapped and as its full state, because the audit panel
        // also reads the pending flag and the error list. The callback gets the view model as a
        // parameter instead of capturing it, and the subscription belongs to
        // subscriptionManager().
        new SCRATCHObservableCombinePair<>(claimDashboardController.getMenuObservable(), claimDashboardController.getAuditsViewData())
                .subscribe(subscriptionManager(), this, (menuAndAudits, viewModel) ->
                        viewModel.updateView(menuAndAudits.first(), menuAndAudits.second().getData(), menuAndAudits.second()));
    }

    /**
     * A null menu or a null section list gives an empty dashboard. Section view models are rebuilt
     * from scratch on every update, so earlier ones and their buttons are dropped.
     */
    private void updateView(final Menu menu, final List<AuditViewData> auditViewData, final SCRATCHStateData<List<AuditViewData>> auditViewDataState) {
        sections = Stream.of(SCRATCHCollectionUtils.nullSafe(menu == null ? Collections.emptyList() : menu.sections()))
                .sorted(new SectionComparator())
                .map(section -> createClaimDashboardSection(section, auditViewData, auditViewDataState))
                .toList();

        startTransaction()
                .sections(sections)
                .apply();
    }

    /**
     * The single icon lookup drives both the header image and whether the audit panel shows, since
     * only group insurance gets a visible panel.
     */
    private ClaimDashboardSectionViewModel createClaimDashboardSection(final Section section, final List<AuditViewData> auditViewData, final SCRATCHStateData<List<AuditViewData>> auditViewDataState) {
        // Only the first two space-separated words of the label are shown, one per line. A label
        // with a single word leaves the second line empty.
        final String[] titleWords = section.label().split(" ");
        final ClaimDashboardImageResources imageResource = ClaimDashboardImageResources.fromString(section.icon());

        return ClaimDashboardSectionViewModelBase.builder()
                .firstLineTitleLabel(LabelViewModelBase.builder()
                        .text(titleWords[0])
                        .build())
                .secondLineTitleLabel(LabelViewModelBase.builder()
                        .text(titleWords.length > 1 ? titleWords[1] : "")
                        .build())
                .headerImage(ImageViewModelBase.builder()
                        .imageResource(imageResource)
                        .build())
                .claimAllStatementsButton(buildAllClaimStatementsButton(section))
                .items(buildSectionItems(claimDashboardSections(section)))
                .auditViewModel(buildAuditViewModel(auditViewData, imageResource == ClaimDashboardImageResources.GROUP_INSURANCE, auditViewDataState))
                .build();
    }

    /**
     * Each item taps with a copy of its interaction built with isFromClaimSection set to true. The
     * view-all button instead passes its interaction unchanged.
     */
    private List<ButtonViewModel> buildSectionItems(final List<Interaction> interactions) {
        return Stream.of(interactions)
                .map(interaction -> (ButtonViewModel) ButtonViewModelBase.builder()
                        .title(interaction.label())
                        .tap(new InteractionHandlerAction(this.interactionHandler, InteractionImpl.builder(interaction).isFromClaimSection(true).build()))
                        .build())
                .toList();
    }

    /**
     * Uses the first matching interaction. Without one it returns a hidden, untitled button with
     * no tap, so every section still has a button object.
     */
    private ButtonViewModel buildAllClaimStatementsButton(final Section section) {
        final Interaction claimStatements = allClaimStatements(section);
        if (claimStatements != null) {
            return ButtonViewModelBase.builder()
                    .title(claimStatements.label())
                    .isHidden(false)
                    .tap(new InteractionHandlerAction(this.interactionHandler, claimStatements))
                    .build();
        }

        return ButtonViewModelBase.builder()
                .isHidden(true)
                .build();
    }

    /**
     * Picks the texts from the state. Pending gives the LOADING message under the MANY title,
     * hides the button and shows the progress bar. When not pending, 0 audits gives NONE, 1 gives
     * TITLE_ONE and MESSAGE_ONE, and 3 keeps MANY for both. The button shows only for group
     * insurance that is not pending with at least one audit. Any error hides the message label and
     * shows the error label instead, regardless of count.
     */
    private ClaimDashboardSectionAuditViewModel buildAuditViewModel(final List<AuditViewData> auditViewData, final boolean isGroupInsurance, final SCRATCHStateData<List<AuditViewData>> auditViewDataState) {
        final boolean areAuditsLoading = auditViewDataState.isPending();
        final int auditsCount = SCRATCHCollectionUtils.safeItemCount(auditViewData);
        final boolean isButtonHidden = auditsCount == 0 || !isGroupInsurance || areAuditsLoading;
        LocalizedString titleLocalizedString = LocalizedString.CLAIM_DASHBOARD_AUDIT_TITLE_MANY;
        LocalizedString messageLocalizedString = LocalizedString.CLAIM_DASHBOARD_AUDIT_MESSAGE_MANY;

        if (areAuditsLoading) {
            messageLocalizedString = LocalizedString.CLAIM_DASHBOARD_AUDIT_MESSAGE_LOADING;
        } else if (auditsCount == 0) {
            messageLocalizedString = LocalizedString.CLAIM_DASHBOARD_AUDIT_MESSAGE_NONE;
        } else if (auditsCount == 1) {
            titleLocalizedString = LocalizedString.CLAIM_DASHBOARD_AUDIT_TITLE_ONE;
            messageLocalizedString = LocalizedString.CLAIM_DASHBOARD_AUDIT_MESSAGE_ONE;
        }

        final ButtonViewModelBase auditButton = ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.CLAIM_DASHBOARD_AUDIT_BUTTON_TITLE))
                .isHidden(isButtonHidden)
                .build();

        // The tap is set after building because AuditAction needs the finished button as its
        // sender.
        auditButton.setTap(new AuditAction(this, auditButton));

        final ProgressBarViewModelBase loadingAudits = ProgressBarViewModelBase.builder()
                .isHidden(!areAuditsLoading)
                .build();

        return ClaimDashboardSectionAuditViewModelBase.builder()
                .titleLabel(LabelViewModelBase.builder()
                        .text(localizedStringSource.get(titleLocalizedString))
                        .build())
                .messageLabel(LabelViewModelBase.builder()
                        .text(localizedStringSource.get(messageLocalizedString))
                        .isHidden(!auditViewDataState.getErrors().isEmpty())
                        .build())
                .errorLabel(LabelViewModelBase.builder()
                        .text(localizedStringSource.get(LocalizedString.CLAIM_DASHBOARD_AUDIT_MESSAGE_ERROR))
                        .isHidden(auditViewDataState.getErrors().isEmpty())
                        .build())
                .buttonViewModel(auditButton)
                .progressBarViewModel(loadingAudits)
                .isHidden(!isGroupInsurance)
                .build();
    }

    /**
     * Item list for a section: its interactions minus the view-all one(s), matched with that
     * section's own icon.
     */
    private List<Interaction> claimDashboardSections(final Section section) {
        return Stream.of(section.interactions())
                .filter(Predicate.Util.negate(isInteractionViewAllClaimStatements(section.icon())))
                .toList();
    }

    /**
     * Null here means the section has no view-all interaction, which makes
     * buildAllClaimStatementsButton hide its button.
     */
    private Interaction allClaimStatements(final Section section) {
        return Stream.of(section.interactions())
                .filter(isInteractionViewAllClaimStatements(section.icon()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Interactions without action data never match. The icon is resolved again for each
     * interaction tested.
     */
    private Predicate<Interaction> isInteractionViewAllClaimStatements(final String iconName) {
        return interaction -> {
            if (interaction.actionData() != null) {
                final ClaimDashboardImageResources imageResource = ClaimDashboardImageResources.fromString(iconName);
                return interaction.actionData().actionId().equals(VIEW_ALL_ACTION_FOR_INSURANCE_TYPE.get(imageResource));
            }

            return false;
        };
    }

    /**
     * Orders sections by ascending displayOrder and returns only -1, 0 or 1. For example, 3
     * against 1 gives a difference of 2, so the result is 1. Equal values, including two nulls,
     * give 0.
     */
    static class SectionComparator implements Comparator<Section> {

        @Override
        public int compare(final Section s1, final Section s2) {
            final Integer displayOrder1 = s1.displayOrder();
            final Integer displayOrder2 = s2.displayOrder();

            if (Objects.equals(displayOrder1, displayOrder2))
                return 0;

            return displayOrder1 - displayOrder2 < 0 ? -1 : 1;
        }
    }

    /**
     * Binds the handler and one interaction when the button is built; perform passes that
     * interaction to the handler.
     */
    private static class InteractionHandlerAction implements Action {
        private final InteractionHandler interactionHandler;
        private final Interaction interaction;

        InteractionHandlerAction(final InteractionHandler interactionHandler, final Interaction interaction) {
            this.interactionHandler = interactionHandler;
            this.interaction = interaction;
        }

        @Override
        public void perform() {
            this.interactionHandler.handle(interaction);
        }
    }

    /**
     * Uses the view model as its target so the navigation delegate is read when the button is
     * tapped, not when the action is created.
     */
    static class AuditAction extends ActionWithSenderImpl<ClaimDashboardViewModelImpl, ButtonViewModel> {

        public AuditAction(ClaimDashboardViewModelImpl actionTarget, ButtonViewModel sender) {
            super(actionTarget, sender);
        }

        @Override
        protected void perform(ClaimDashboardViewModelImpl viewModel, ButtonViewModel sender) {
            ClaimDashboardNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();

            // With no delegate set, the tap does nothing.
            if (navigationDelegate != null) {
                navigationDelegate.navigateToAudits();
            }
        }

    }
}
