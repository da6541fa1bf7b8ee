/*
 * Callback through which a car card asks its host to display another card.
 */
package com.calberel.servicesmobiles.core.viewmodel.card;

public interface CarCardViewModelDelegate {
    void showNextEffectiveCarCard(CarCardViewModel nextEffectiveCarCardViewModel);
}
