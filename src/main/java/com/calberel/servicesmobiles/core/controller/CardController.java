/*
 * Declares the card operations: an observable list of card view data with a refresh call, lookup
 * of the car cards that follow a given effective one, car card view model creation, lookup of
 * health card data by certificate, card logo bytes, and clearing. Only the signatures are given
 * here; results on empty or missing input are left to each implementation.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.card.entity.CarCard;
import com.calberel.servicesmobiles.core.card.entity.CarCardViewData;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;
import com.calberel.servicesmobiles.core.card.entity.HealthCard;
import com.calberel.servicesmobiles.core.card.entity.HealthCardViewData;
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel;
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModelDelegate;

import java.util.List;

public interface CardController {

    SCRATCHObservable<List<CardViewData>> getCardViewDataListObservable();
    void refreshCards();
    List<CarCard> fetchNextEffectiveCarCards(CarCard firstEffectiveCarCard);
    CarCardViewModel createCarCardViewModel(final CarCardViewData carCardViewData, CarCardViewModelDelegate delegate);
    /**
     * Returns its result directly rather than through an observable, unlike the card list above.
     */
    HealthCardViewData fetchCardMatchingCertificateSync(String cardCertificate);

    byte[] getCardLogo(HealthCard card);

    void clear();

}
