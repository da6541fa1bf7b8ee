/*
 * Declares the read side of a car card screen: labels for the policy number, dates, address and
 * insured people, one view model per vehicle, and the button that leads to the next effective
 * card.
 */
package com.calberel.servicesmobiles.core.viewmodel.card;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.ScreenViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface CarCardViewModel extends ScreenViewModel {
    @Nonnull
    LabelViewModel getPolicyNumber();

    @Nonnull
    LabelViewModel getEffectiveDate();

    @Nonnull
    LabelViewModel getExpirationDate();

    @Nonnull
    List<LabelViewModel> getInsuredPeople();

    @Nonnull
    LabelViewModel getPolicyAddress();

    @Nonnull
    List<VehicleViewModel> getVehicles();

    @Nonnull
    ButtonViewModel getNextEffectiveCardButton();
}
