/*
 * Abstract screen view model for the audits screen, exposing a title, a subtitle label, a loading
 * flag, sections and a flat item list, all declared non-null. It also stores a navigation delegate
 * for subclasses.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.ScreenViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class AuditsViewModel implements ScreenViewModel {
    // واجهات اتصال مندوب التنقل (Navigation Delegate)
    protected SCRATCHWeakReference<AuditsNavigationDelegate> navigationDelegate;

    /**
     * Wraps the delegate in a new SCRATCHWeakReference on each call, replacing any earlier
     * wrapper.
     */
    public void setNavigationDelegate(AuditsNavigationDelegate delegate) {
        this.navigationDelegate = new SCRATCHWeakReference<>(delegate);
    }

    @Nonnull
    public abstract String getTitle();

    @Nonnull
    public abstract LabelViewModel getSubtitleLabel();

    @Nonnull
    public abstract Boolean getIsLoading();

    @Nonnull
    public abstract List<AuditsSectionViewModel> getSections();

    @Nonnull
    public abstract List<AuditsItemViewModel> getItems();
}
