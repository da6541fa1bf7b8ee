/*
 * Declares the header view model: a bindable view model exposing three required labels, a name, a
 * certificate title and a certificate value.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

/**
 * Automatically generated object.
 */
public interface HealthAccountHeaderViewModel extends ViewModel, Observable {
    @Nonnull LabelViewModel getNameLabel();

    @Nonnull LabelViewModel getCertificateTitleLabel();

    @Nonnull LabelViewModel getCertificateValueLabel();

}
