/*
 * Keeps the current menus tree in an observable and derives a login flag and a make-a-claim web
 * view interaction from it. setMenus is called directly or when a fetch succeeds. It records the
 * config flag and personal info, stamps the refresh time, and publishes the menus with sections
 * and interactions sorted by display order. clear() drops in-flight fetches and publishes null.
 * The constructor wires two subscriptions held in a shared subscription manager. One refetches
 * menus on app-state or connectivity changes once five minutes have passed. The other runs a
 * four-minute session-alive timer while the app is in the foreground and the user is logged in.
 */
package com.calberel.servicesmobiles.core.service;

import com.annimon.stream.Stream;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.timer.SCRATCHRecurringTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimerCallbackWithWeakParent;
import com.calberel.servicesmobiles.core.service.entity.ActionData;
import com.calberel.servicesmobiles.core.service.entity.ActionDataImpl;
import com.calberel.servicesmobiles.core.service.entity.Interaction;
import com.calberel.servicesmobiles.core.service.entity.InteractionImpl;
import com.calberel.servicesmobiles.core.service.entity.InteractionType;
import com.calberel.servicesmobiles.core.service.entity.Menu;
import com.calberel.servicesmobiles.core.service.entity.MenuImpl;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.service.entity.MenusImpl;
import com.calberel.servicesmobiles.core.service.entity.NavigationProperty;
import com.calberel.servicesmobiles.core.service.entity.PersonalInfo;
import com.calberel.servicesmobiles.core.service.entity.Section;
import com.calberel.servicesmobiles.core.service.entity.SectionImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MenusServiceImpl implements MenusService {
    /**
     * Holds the latest menus; a null value means not authenticated, which is how
     * getAuthenticatedObservable derives its flag.
     */
    private final SCRATCHObservableImpl<Menus> menusObservable = new SCRATCHObservableImpl<>(true);
    /**
     * Owns the long-lived subscriptions made in the constructor, as opposed to the per-fetch
     * manager below.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private final ServiceHttpService serviceHttpService;
    private final SCRATCHApplicationState applicationState;
    private final SCRATCHConnectivityService connectivityService;
    private final SCRATCHDateProvider dateProvider;
    private final SCRATCHTimer.Factory timerFactory;
    /**
     * Tracks in-flight menu fetches apart from the constructor subscriptions, so clear() can
     * cancel them alone; it is replaced with a fresh manager after each cancel.
     */
    private SCRATCHSubscriptionManager operationsSubscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Three states: null until menus with config info arrive, then the config's value;
     * hasSpecializedGroupInsurance() reads null as false.
     */
    private Boolean hasSpecializedGroupInsurance = null;
    private PersonalInfo personalInfo = null;
    /**
     * Time of the last setMenus call, null included; while null, the automatic refresh never
     * fires.
     */
    private Date lastRefreshTime = null;
    /**
     * The current recurring session-alive timer, or null before the first one is created.
     */
    private SCRATCHTimer keepSessionAliveTimer = null;

    /**
     * Both background subscriptions start here, so the service reacts to menus, app state and
     * connectivity from creation onward.
     */
    MenusServiceImpl(ServiceHttpService serviceHttpService, SCRATCHApplicationState applicationState, SCRATCHConnectivityService connectivityService, SCRATCHDateProvider dateProvider, SCRATCHTimer.Factory timerFactory) {
        this.serviceHttpService = serviceHttpService;
        this.applicationState = applicationState;
        this.connectivityService = connectivityService;
        this.dateProvider = dateProvider;
        this.timerFactory = timerFactory;

        refreshMenusWhenAppIsForegroundWithConnectivity();
        keepSessionAlive();
    }

    private void refreshMenusWhenAppIsForegroundWithConnectivity() {
        // Nothing is watched while menus are null; once authenticated, the combined
        // state/connectivity watch is registered on the child manager given for this emission.
        getAuthenticatedObservable().subscribeWithChildSubscriptionManager(subscriptionManager, this, (authenticated, subscriptionManager, target) -> {
            if (!authenticated) {
                return;
            }

            final SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();
            final SCRATCHObservableCombineLatest.TypedValue<SCRATCHApplicationState.State> stateTypedValue = builder.addObservable(target.applicationState.getStateChangedObservable());
            final SCRATCHObservableCombineLatest.TypedValue<SCRATCHConnectivityService.ConnectionType> connectionTypeTypedValue = builder.addObservable(target.connectivityService.getConnectionTypeObservable());

            builder.buildEx().subscribe(subscriptionManager, target, (values, target1) -> {
                final Date lastRefreshTime = target1.lastRefreshTime;
                // Refresh only if at least 300 seconds (5 * 60) passed since the last set: last
                // set 299 seconds ago does nothing, 300 refreshes. A refresh is triggered only by
                // a state or connection emission, not by the clock, and a successful refresh
                // resets the window through setMenus.
                if (lastRefreshTime != null && SCRATCHDateUtils.secondsBetweenDates(lastRefreshTime, target1.dateProvider.now()) >= 5 * 60) {
                    final SCRATCHConnectivityService.ConnectionType connectionType = values.from(connectionTypeTypedValue);
                    final SCRATCHApplicationState.State state = values.from(stateTypedValue);
                    // Any connection type other than NO_INTERNET counts as online; only the
                    // FOREGROUND state qualifies.
                    if (connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET && state == SCRATCHApplicationState.State.FOREGROUND) {
                        target1.refresh();
                    }
                }
            });
        });
    }

    private void keepSessionAlive() {
        new SCRATCHObservableCombinePair<>(applicationState.getStateChangedObservable(), getAuthenticatedObservable())
                .subscribeWithChildSubscriptionManager(subscriptionManager, this, (combinePair, subscriptionManager, target) -> {
                    // Cancels the previous timer on every emission, so going to background or
                    // losing menus stops the pings and a new foreground session starts a fresh
                    // timer.
                    SCRATCHCancelableUtil.safeCancel(target.keepSessionAliveTimer);

                    // first() is the app state and second() the authenticated flag; a timer is
                    // made only when both allow it.
                    if (combinePair.second() && combinePair.first() == SCRATCHApplicationState.State.FOREGROUND) {
                        target.createKeepSessionAliveTimer(subscriptionManager);
                    }
                });
    }

    private void createKeepSessionAliveTimer(final SCRATCHSubscriptionManager subscriptionManager) {
        // Overwrites the field, so the cancel in keepSessionAlive always targets the most recent
        // timer.
        keepSessionAliveTimer = new SCRATCHRecurringTimer(timerFactory, dateProvider);
        // The interval is 4 * 60 * 1000 = 240000 ms, four minutes between session-alive requests.
        keepSessionAliveTimer.schedule(new SCRATCHTimerCallbackWithWeakParent<MenusServiceImpl>(this) {
            @Override
            protected void onTimeCompletion(MenusServiceImpl target) {
                // Each tick sends one session-alive request; its finish event is tied to the given
                // subscription manager and its result is not inspected.
                SCRATCHOperation<SCRATCHNoContent> operation = target.serviceHttpService.createSessionAlive();
                operation.didFinishEvent().subscribe(subscriptionManager);
                operation.start();
            }
        }, 4 * 60 * 1000L);
    }

    @Nonnull
    private SCRATCHObservable<Boolean> getAuthenticatedObservable() {
        // Authenticated means the last menus value is non-null; distinctUntilChanged stops
        // repeated menus updates from re-triggering both subscriptions, and false is supplied
        // before any menus are set.
        return menusObservable.map(menus -> menus != null).distinctUntilChanged().defaultValueOnSubscription(false);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Menus> menusObservable() {
        return menusObservable;
    }

    @Override
    public void setMenus(Menus menus) {
        // Null menus or null config info leave the flag null, which reads as false.
        this.hasSpecializedGroupInsurance = (menus != null && menus.configInfo() != null) ? menus.configInfo().hasSpecializedGroupInsurance() : null;
        this.personalInfo = (menus != null && menus.personalInfo() != null) ? menus.personalInfo() : null;
        // Stamped even for null, so clear() also restarts the five-minute window.
        this.lastRefreshTime = dateProvider.now();
        // Sorting happens before publishing, and sortMenuByDisplayOrder alters the passed menus
        // object itself.
        menusObservable.notifyEventIfChanged(sortMenuByDisplayOrder(menus));
    }

    @Override
    public SCRATCHObservable<Interaction> getMakeAClaimWebViewInteractionObservable(final String certificateNumber) {
        // Maps each menus emission to the first interaction whose actionId is "GIMakeAClaim". The
        // result is turned into a WEBVIEW interaction whose navigation list holds only the
        // property whose "certificateNumber" parameter equals the argument. The result is null
        // when menus are null or no such interaction exists; later matching interactions are
        // ignored.
        return menusObservable.map(new SCRATCHFunctionWithWeakParent<Menus, Interaction, MenusServiceImpl>(this) {
            @Override
            protected Interaction apply(Menus menus, @Nonnull MenusServiceImpl target) {
                if (menus == null) {
                    return null;
                }
                for (final Interaction interaction : target.getInteractions(menus)) {
                    final ActionData actionData = interaction.actionData();

                    if ("GIMakeAClaim".equals(actionData.actionId())) {
                        NavigationProperty navigationPropertyToUse = null;

                        // The first property with an equal certificate number wins; a null
                        // property list is walked as empty.
                        for (final NavigationProperty navigationProperty : SCRATCHCollectionUtils.nullSafe(actionData.navigationProperties())) {
                            final String parameterCertificationNumber = navigationProperty.parameters().get("certificateNumber");

                            if (parameterCertificationNumber.equals(certificateNumber)) {
                                navigationPropertyToUse = navigationProperty;
                                break;
                            }
                        }

                        // The returned interaction keeps everything else from the original but has
                        // its type set to WEBVIEW and a one-element navigation list.
                        final ActionDataImpl actionDataImpl = ActionDataImpl.builder(interaction.actionData())
                                .navigationProperties(Collections.singletonList(navigationPropertyToUse))
                                .build();

                        return InteractionImpl.builder(interaction)
                                .type(InteractionType.WEBVIEW)
                                .actionData(actionDataImpl)
                                .build();
                    }
                }
                return null;
            }

            @Override
            protected Interaction defaultValue() {
                return null;
            }
        });
    }

    /**
     * Flattens the top-level interactions of every section of every menu, in order; child
     * interactions are not searched. A null menus list yields an empty result, but each menu's
     * sections and each section's interactions must be non-null.
     */
    private List<Interaction> getInteractions(Menus menus) {
        final List<Section> sections = new ArrayList<>();
        for (Menu menu : SCRATCHCollectionUtils.nullSafe(menus.menus())) {
            sections.addAll(menu.sections());
        }

        final List<Interaction> interactions = new ArrayList<>();
        for (Section section : sections) {
            interactions.addAll(section.interactions());
        }
        return interactions;
    }

    /**
     * Menu order itself is kept; only each menu's sections and their interactions are sorted. The
     * passed object has its list replaced through MenusImpl, so any non-empty menus must be that
     * type.
     */
    private Menus sortMenuByDisplayOrder(Menus menus) {
        if (menus != null && SCRATCHCollectionUtils.isNotEmpty(menus.menus())) {
            ((MenusImpl) menus).setMenus(Stream.of(menus.menus())
                    .map(menu -> {
                        // Menus without sections are passed through unchanged.
                        if (SCRATCHCollectionUtils.isNotEmpty(menu.sections())) {
                            MenuImpl menuImpl = new MenuImpl(menu);
                            menuImpl.setSections(orderSections(menu.sections()));
                            return (Menu) menuImpl;
                        }
                        return menu;
                    }).toList());
        }
        return menus;
    }

    /**
     * Copies each section with its interactions reordered, then sorts the sections by
     * displayOrder; orders 3, 1, 2 come out as 1, 2, 3.
     */
    private List<Section> orderSections(List<Section> sections) {
        return Stream.of(sections)
                .map(section -> {
                    if (SCRATCHCollectionUtils.isNotEmpty(section.interactions())) {
                        SectionImpl sectionImpl = new SectionImpl(section);
                        sectionImpl.setInteractions(orderInteractions(section.interactions()));
                        return (Section) sectionImpl;
                    }
                    return section;
                })
                .sortBy(Section::displayOrder)
                .toList();
    }

    /**
     * Recurses into child interactions at any depth, so every level is sorted by displayOrder. For
     * example, parents ordered [2, 1] with children [5, 4] become [1, 2] with children [4, 5].
     * Leaves are returned as they are.
     */
    private List<Interaction> orderInteractions(List<Interaction> interactions) {
        return Stream.of(interactions)
                .map(interaction -> {
                    if (SCRATCHCollectionUtils.isNotEmpty(interaction.interactions())) {
                        InteractionImpl interactionImpl = new InteractionImpl(interaction);
                        interactionImpl.setInteractions(orderInteractions(interaction.interactions()));
                        return (Interaction) interactionImpl;
                    }
                    return interaction;
                })
                .sortBy(Interaction::displayOrder)
                .toList();
    }

    @Override
    public void refresh() {
        // Each call starts a new fetch even if one is in flight, and results apply in completion
        // order. A failed fetch leaves the current menus and lastRefreshTime untouched.
        SCRATCHOperation<Menus> operation = serviceHttpService.fetchMenus();
        // Registered so clear() can cancel it.
        operationsSubscriptionManager.add(operation);
        operation.didFinishEvent().subscribe(operationsSubscriptionManager, this, (result, target) -> {
            if (result.isSuccess()) {
                target.setMenus(result.getSuccessValue());
            }
        });
        operation.start();
    }

    @Override
    public void clear() {
        // In-flight fetches are cancelled before null is published, and the manager is swapped for
        // a new one so later refresh() calls have a live manager to join.
        SCRATCHCancelableUtil.safeCancel(operationsSubscriptionManager);
        operationsSubscriptionManager = new SCRATCHSubscriptionManager();
        setMenus(null);
    }

    @Override
    public boolean hasSpecializedGroupInsurance() {
        // Null counts as false.
        return Boolean.TRUE.equals(this.hasSpecializedGroupInsurance);
    }

    @Nullable
    @Override
    public PersonalInfo getPersonalInfo() {
        // Null until menus carrying personal info are set, and again after clear().
        return personalInfo;
    }
}
