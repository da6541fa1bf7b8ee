/*
 * Abstract contract for the "more" screen view model: five @Nonnull getters for a loading flag,
 * welcome and first-name labels, the section list and a contact button. It is both a SCRATCH
 * ViewModel and an Android data-binding Observable. Navigation is routed through a delegate held
 * in a SCRATCHWeakReference.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class MoreViewModel implements ViewModel, Observable {
    protected SCRATCHWeakReference<MoreNavigationDelegate> navigationDelegate;

    /**
     * Each call wraps the given delegate in a new SCRATCHWeakReference and replaces any reference
     * set earlier.
     */
    public void setNavigationDelegate(MoreNavigationDelegate delegate) {
        this.navigationDelegate = new SCRATCHWeakReference<>(delegate);
    }

    @Nonnull
    public abstract Boolean getIsLoading();

    @Nonnull
    public abstract LabelViewModel getWelcomeLabel();

    @Nonnull
    public abstract LabelViewModel getFirstNameLabel();

    @Nonnull
    public abstract List<MoreSectionViewModel> getSections();

    @Nonnull
    public abstract ButtonViewModel getContactButton();
}
