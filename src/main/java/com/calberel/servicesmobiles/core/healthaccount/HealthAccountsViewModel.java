/*
 * Declares the read side of the health accounts screen model: a title label, the no-account view,
 * the list of account models, a loading flag and errors, all non-null, plus ViewModel and
 * data-binding observability.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface HealthAccountsViewModel extends ViewModel, Observable {
    @Nonnull
    LabelViewModel getTitleLabel();

    @Nonnull
    NoHealthAccountViewModel getNoHealthAccountViewModel();

    @Nonnull
    List<HealthAccountViewModel> getHealthAccountListViewModel();

    @Nonnull
    Boolean getIsLoading();

    @Nonnull
    List<SCRATCHOperationError> getErrors();
}
