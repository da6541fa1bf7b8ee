/*
 * Holds two view references and the dashboard view model for the claim_dashboard layout, and
 * offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which go through ViewDataBinding
 * and cast to this type. The view model field is written only by a subclass's setViewModel. In
 * ClaimDashboardBindingImpl that setter also registers for changes and schedules a rebind, so
 * assigning mViewModel directly would skip both.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

/**
 * Base type for the claim_dashboard layout. It exposes the arrow of the "all statements" link and
 * the container the sections are added to, and holds the ClaimDashboardViewModel that a subclass
 * binds through setViewModel.
 */
public abstract class ClaimDashboardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView claimAllStatementArrow;
    @NonNull
    public final android.widget.LinearLayout claimDashboardSections;
    @Bindable
    protected com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel mViewModel;

    /**
     * ClaimDashboardBindingImpl passes 2 here, one slot for the view model and one for its title
     * label.
     */
    protected ClaimDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView claimAllStatementArrow
        , android.widget.LinearLayout claimDashboardSections) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimAllStatementArrow = claimAllStatementArrow;
        this.claimDashboardSections = claimDashboardSections;
    }
    /**
     * Accepts null, and ClaimDashboardBindingImpl then passes a null title label to the label
     * adapter.
     */
    public abstract void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel ViewModel);
    @Nullable
    public com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel getViewModel() {
        // Null until setViewModel has been called with a value.
        return mViewModel;
    }
    @NonNull
    public static ClaimDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the claim_dashboard layout id is bound to a subclass of this
        // type.
        return ((ClaimDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.claim_dashboard, root, attachToRoot, component));
    }
    @NonNull
    public static ClaimDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and never attached, so the caller places the returned root.
        return ((ClaimDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.claim_dashboard, null, false, component));
    }
    public static ClaimDashboardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClaimDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated claim_dashboard layout.
        return (ClaimDashboardBinding)bind(component, view, R.layout.claim_dashboard);
    }
}
