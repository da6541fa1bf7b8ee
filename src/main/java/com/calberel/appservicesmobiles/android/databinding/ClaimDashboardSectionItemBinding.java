/*
 * Declares the binding type for the claim dashboard section item layout, which holds one bindable
 * button view model and offers static ways to get an instance. The inflate overloads inflate
 * R.layout.claim_dashboard_section_item through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The forms without a component argument pass
 * DataBindingUtil's default component. The setter is abstract, so the concrete subclass decides
 * how assigning the model leads to a rebind.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class ClaimDashboardSectionItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setter; the getter returns it as is, so it is null until a model
     * is set.
     */
    @Bindable
    protected com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel mButtonViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected ClaimDashboardSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setButtonViewModel(@Nullable com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ButtonViewModel);
    @Nullable
    public com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel getButtonViewModel() {
        return mButtonViewModel;
    }
    @NonNull
    public static ClaimDashboardSectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimDashboardSectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ClaimDashboardSectionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.claim_dashboard_section_item, root, attachToRoot, component));
    }
    @NonNull
    public static ClaimDashboardSectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClaimDashboardSectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the returned root belongs to no view group.
        return ((ClaimDashboardSectionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.claim_dashboard_section_item, null, false, component));
    }
    /**
     * Binds an existing view tree for this layout instead of inflating a new one.
     */
    public static ClaimDashboardSectionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClaimDashboardSectionItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ClaimDashboardSectionItemBinding)bind(component, view, R.layout.claim_dashboard_section_item);
    }
}
