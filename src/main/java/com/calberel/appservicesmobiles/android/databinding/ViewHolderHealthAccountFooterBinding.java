/*
 * Abstract base of the binding for the health account footer layout, whose single exposed view is
 * a HealthAccountFooterView. It holds a HealthAccountFooterViewModel behind a bindable property
 * and leaves setViewModel to the subclass. Its static inflate and bind factories all go through
 * ViewDataBinding with layout R.layout.view_holder_health_account_footer and cast the result to
 * this type. The overloads without a component argument use DataBindingUtil's default component.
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
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountFooterView;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel;

public abstract class ViewHolderHealthAccountFooterBinding extends ViewDataBinding {

    @NonNull
    public final HealthAccountFooterView healthAccountFooterView;

    @Bindable
    protected HealthAccountFooterViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots to reserve. The footer view
     * comes from the subclass's mapped bindings.
     */
    protected ViewHolderHealthAccountFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HealthAccountFooterView healthAccountFooterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.healthAccountFooterView = healthAccountFooterView;
    }

    public abstract void setViewModel(@Nullable HealthAccountFooterViewModel ViewModel);

    public HealthAccountFooterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHolderHealthAccountFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: true adds the new view to root, so root must
        // then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderHealthAccountFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class registered for this
        // layout id.
        return (ViewHolderHealthAccountFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_health_account_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderHealthAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderHealthAccountFooterBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated root is unattached and has no parent layout params.
        return (ViewHolderHealthAccountFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_health_account_footer, null, false, component);
    }

    public static ViewHolderHealthAccountFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderHealthAccountFooterBinding bind(@NonNull View view, Object component) {
        // The view must have been inflated from view_holder_health_account_footer for the cast to
        // fit.
        return (ViewHolderHealthAccountFooterBinding)bind(component, view, R.layout.view_holder_health_account_footer);
    }
}
