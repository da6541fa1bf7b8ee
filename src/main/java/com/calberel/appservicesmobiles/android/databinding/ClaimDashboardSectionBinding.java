/*
 * Holds nine view references and the section view model for the claim_dashboard_section layout,
 * and offers static inflate and bind entry points. The constructor takes the view references by
 * position from a generated subclass and stores them in final fields, so callers reach the views
 * directly and may add children to the containers. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.claim_dashboard_section and cast the
 * result. The view model field is written only by a subclass's setViewModel.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

/**
 * Base type for the claim_dashboard_section layout: the section header, its audit block, the
 * container of its items, and the ClaimDashboardSectionViewModel that a subclass binds through
 * setViewModel.
 */
public abstract class ClaimDashboardSectionBinding extends ViewDataBinding {
    /**
     * Public and final, so callers may change this view's state, such as its visibility, but can
     * never replace the reference.
     */
    @NonNull
    public final android.widget.ImageView claimDashboardSectionMakeNotificationSeparatorLine;
    @NonNull
    public final android.widget.LinearLayout claimDashboardAudits;
    @NonNull
    public final android.widget.TextView claimDashboardSectionAuditMessage;
    @NonNull
    public final android.widget.TextView claimDashboardSectionAuditMessageError;
    @NonNull
    public final android.widget.TextView claimDashboardSectionAuditTitle;
    @NonNull
    public final android.widget.ImageView claimDashboardSectionCardImage;
    @NonNull
    public final android.widget.TextView claimDashboardSectionHeaderFirstLine;
    @NonNull
    public final android.widget.TextView claimDashboardSectionHeaderSecondLine;
    /**
     * Public and final like the other views, so code outside the binding may add item views to
     * this container but cannot replace it.
     */
    @NonNull
    public final android.widget.LinearLayout claimDashboardSectionItems;
    @Bindable
    protected com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionViewModel mViewModel;

    /**
     * Four of these parameters are TextViews and two are ImageViews. A subclass that passes two of
     * the same type in swapped order still compiles but exposes the wrong views, so the order must
     * match the subclass's casts from its bindings array.
     */
    protected ClaimDashboardSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView claimDashboardSectionMakeNotificationSeparatorLine
        , android.widget.LinearLayout claimDashboardAudits
        , android.widget.TextView claimDashboardSectionAuditMessage
        , android.widget.TextView claimDashboardSectionAuditMessageError
        , android.widget.TextView claimDashboardSectionAuditTitle
        , android.widget.ImageView claimDashboardSectionCardImage
        , android.widget.TextView claimDashboardSectionHeaderFirstLine
        , android.widget.TextView claimDashboardSectionHeaderSecondLine
        , android.widget.LinearLayout claimDashboardSectionItems) {
        // The view references are fixed here and never change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.claimDashboardSectionMakeNotificationSeparatorLine = claimDashboardSectionMakeNotificationSeparatorLine;
        this.claimDashboardAudits = claimDashboardAudits;
        this.claimDashboardSectionAuditMessage = claimDashboardSectionAuditMessage;
        this.claimDashboardSectionAuditMessageError = claimDashboardSectionAuditMessageError;
        this.claimDashboardSectionAuditTitle = claimDashboardSectionAuditTitle;
        this.claimDashboardSectionCardImage = claimDashboardSectionCardImage;
        this.claimDashboardSectionHeaderFirstLine = claimDashboardSectionHeaderFirstLine;
        this.claimDashboardSectionHeaderSecondLine = claimDashboardSectionHeaderSecondLine;
        this.claimDashboardSectionItems = claimDashboardSectionItems;
    }
    /**
     * Null is accepted, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionViewModel ViewModel);
    @Nullable
    public com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardSectionViewModel getViewModel() {
        // Null until setViewModel has been called with a value.
        return mViewModel;
    }
    @NonNull
    public static ClaimDashboardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimDashboardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the section is appended to root, as the dashboard does for each
        // section in order.
        return ((ClaimDashboardSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.claim_dashboard_section, root, attachToRoot, component));
    }
    @NonNull
    public static ClaimDashboardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and ends in an inflate with no parent, so the root
        // is returned detached for the caller to place.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimDashboardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ClaimDashboardSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.claim_dashboard_section, null, false, component));
    }
    public static ClaimDashboardSectionBinding bind(@NonNull View view) {
        // The view must be the root of an inflated claim_dashboard_section layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClaimDashboardSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClaimDashboardSectionBinding)bind(component, view, R.layout.claim_dashboard_section);
    }
}
