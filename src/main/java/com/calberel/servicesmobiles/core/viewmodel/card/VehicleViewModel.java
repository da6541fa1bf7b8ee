/*
 * Declares a vehicle row on the card as two labels, a description and a VIN; CarCardViewModelImpl
 * builds one per vehicle.
 */
package com.calberel.servicesmobiles.core.viewmodel.card;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface VehicleViewModel extends ComponentViewModel {

    @Nonnull
    LabelViewModel getDescription();

    @Nonnull
    LabelViewModel getVin();
}
