/*
 * Builds the data for the "more" screen by combining the menus from MenusService with the card
 * list from CardController. Each time the combined pair emits, a MoreViewData is built and pushed
 * to moreViewDataObservable, which screens read through getMoreViewDataObservable. refreshCards
 * only passes the request on to the card controller; the new cards then arrive through the same
 * combined subscription. The subscription is set up in the constructor, so it is active as soon as
 * the controller exists.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.MoreViewData;
import com.calberel.servicesmobiles.core.service.MoreViewDataImpl;
import com.calberel.servicesmobiles.core.service.entity.Menus;

import java.util.Collections;
import java.util.List;

public class MoreControllerImpl implements MoreController {

    private final SCRATCHObservableImpl<MoreViewData> moreViewDataObservable = new SCRATCHObservableImpl<>(true);

    /**
     * Owns the combined subscription made in the constructor.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    private final CardController cardController;

    private final SCRATCHObservableCombinePair<Menus, List<CardViewData>> observableCombinePair;

    MoreControllerImpl(MenusService menusService,
                       CardController cardController) {
        this.cardController = cardController;

        observableCombinePair = new SCRATCHObservableCombinePair<>(menusService.menusObservable(),
                cardController.getCardViewDataListObservable());
        // The callback reaches the controller through its second argument, impl.
        observableCombinePair.subscribe(subscriptionManager, this, new SCRATCHConsumer2<SCRATCHObservableCombinePair.PairValue<Menus, List<CardViewData>>, MoreControllerImpl>() {
            @Override
            public void accept(SCRATCHObservableCombinePair.PairValue<Menus, List<CardViewData>> pairValue, MoreControllerImpl impl) {
                Menus menus = pairValue.first();
                List<CardViewData> cards = pairValue.second();

                // With no menus yet, an empty placeholder is published: no cards, and empty
                // strings for the name and the URLs. Cards that have already arrived are not
                // shown.
                if (menus == null) {
                    impl.moreViewDataObservable.notifyEventIfChanged(MoreViewDataImpl.builder()
                            .cards(Collections.emptyList())
                            .firstName("")
                            .privacyURL("")
                            .termsURL("")
                            .viewProfileURL("")
                            .build());
                    return;
                }

                // Unlike the placeholder, firstName here is null rather than "" when personal info
                // is missing.
                String firstName = (menus.personalInfo() == null) ? null : menus.personalInfo().firstName();

                // Every URL and both show flags come from configInfo, and cards are passed through
                // exactly as received.
                MoreViewData result = MoreViewDataImpl.builder()
                        .firstName(firstName)
                        .termsURL(menus.configInfo().termsOfUse())
                        .privacyURL(menus.configInfo().privacy())
                        .viewProfileURL(menus.configInfo().ecsProfile())
                        .cards(cards)
                        .shouldShowDependentItem(menus.configInfo().hasSpecializedGroupInsurance())
                        .shouldShowDialogueItem(menus.configInfo().hasDialogueAccount())
                        .cubichealthURL(menus.configInfo().cubichealthURL())
                        .dialogueURL(menus.configInfo().dialogueURL())
                        .build();
                impl.moreViewDataObservable.notifyEventIfChanged(result);
            }
        });
    }

    @Override
    public SCRATCHObservable<MoreViewData> getMoreViewDataObservable() {
        return moreViewDataObservable;
    }

    @Override
    public void refreshCards() {
        cardController.refreshCards();
    }
}
