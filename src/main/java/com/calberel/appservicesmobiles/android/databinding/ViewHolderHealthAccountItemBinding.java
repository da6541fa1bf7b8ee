/*
 * Declares the typed binding for the view_holder_health_account_item layout: a final reference to
 * its HealthAccountItemView, a bindable HealthAccountItemViewModel field with a getter, and an
 * abstract setViewModel that the concrete binding supplies. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms pass DataBindingUtil.getDefaultComponent() as the
 * component, and the result is cast so callers work through this abstract type.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountItemView;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountItemViewModel;

public abstract class ViewHolderHealthAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final HealthAccountItemView healthAccountItemView;

    @Bindable
    protected HealthAccountItemViewModel mViewModel;

    protected ViewHolderHealthAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HealthAccountItemView healthAccountItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.healthAccountItemView = healthAccountItemView;
    }

    public abstract void setViewModel(@Nullable HealthAccountItemViewModel viewModel);
    @Nullable
    public HealthAccountItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewHolderHealthAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderHealthAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderHealthAccountItemBinding>inflateInternal(inflater, R.layout.view_holder_health_account_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderHealthAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderHealthAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is inflated without parent
        // layout parameters and stays detached.
        return ViewDataBinding.<ViewHolderHealthAccountItemBinding>inflateInternal(inflater, R.layout.view_holder_health_account_item, null, false, component);
    }
    @NonNull
    public static ViewHolderHealthAccountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderHealthAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderHealthAccountItemBinding)bind(component, view, R.layout.view_holder_health_account_item);
    }
}
