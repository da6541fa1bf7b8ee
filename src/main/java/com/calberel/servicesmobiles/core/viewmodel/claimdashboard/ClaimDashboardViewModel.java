/*
 * Abstract top of the claim dashboard: exposes the title label and the list of section view
 * models, and holds a navigation delegate for subclasses.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class ClaimDashboardViewModel implements ViewModel, Observable {

    /**
     * Held through SCRATCHWeakReference, so this view model does not keep the delegate alive; null
     * until setNavigationDelegate is called, and each call replaces the wrapper.
     */
    protected  SCRATCHWeakReference<ClaimDashboardNavigationDelegate> navigationDelegate;
    public void setNavigationDelegate(ClaimDashboardNavigationDelegate navigationDelegate) {
        this.navigationDelegate = new SCRATCHWeakReference<>(navigationDelegate);
    }

    @Nonnull
    public abstract List<ClaimDashboardSectionViewModel> getSections();

    @Nonnull
    public abstract LabelViewModel getTitleLabel();
}
