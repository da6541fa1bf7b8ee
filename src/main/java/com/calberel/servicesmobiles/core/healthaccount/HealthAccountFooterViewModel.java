/*
 * Declares the footer view model: a bindable view model with two required labels, an account title
 * and an account description.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

/**
 * Automatically generated object.
 */
public interface HealthAccountFooterViewModel extends ViewModel, Observable {
    @Nonnull LabelViewModel getAccountTitle();

    @Nonnull LabelViewModel getAccountDescription();

}
