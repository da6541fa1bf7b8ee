/*
 * Contract for an item view model exposing five nonnull labels (year, total amount, remaining
 * amount, expiration title and expiration value) and an icon image, on top of ViewModel and the
 * Android data-binding Observable interface.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface HealthAccountItemViewModel extends ViewModel, Observable {
    @Nonnull
    LabelViewModel getYearLabel();

    @Nonnull
    LabelViewModel getTotalAmountLabel();

    @Nonnull
    LabelViewModel getRemainingAmountLabel();

    @Nonnull
    LabelViewModel getExpirationTitleLabel();

    @Nonnull
    LabelViewModel getExpirationValueLabel();

    @Nonnull
    ImageViewModel getIconImage();
}
