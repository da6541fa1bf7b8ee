/*
 * Abstract base of the binding for the health account header layout, whose single exposed view is
 * a HealthAccountHeaderView. It holds a HealthAccountHeaderViewModel behind a bindable property
 * and leaves setViewModel to the subclass. Its static inflate and bind factories all go through
 * ViewDataBinding with layout R.layout.view_holder_health_account_header and cast the result to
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
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountHeaderView;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountHeaderViewModel;

public abstract class ViewHolderHealthAccountHeaderBinding extends ViewDataBinding {

    @NonNull
    public final HealthAccountHeaderView healthAccountHeaderView;

    @Bindable
    protected HealthAccountHeaderViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots to reserve. The header view
     * is supplied by the subclass from its mapped bindings.
     */
    protected ViewHolderHealthAccountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HealthAccountHeaderView healthAccountHeaderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.healthAccountHeaderView = healthAccountHeaderView;
    }

    public abstract void setViewModel(@Nullable HealthAccountHeaderViewModel ViewModel);

    public HealthAccountHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHolderHealthAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: true adds the new view to root, so root must
        // then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderHealthAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class registered for this
        // layout id.
        return (ViewHolderHealthAccountHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_health_account_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderHealthAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderHealthAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned root is unattached and has no parent layout
        // params.
        return (ViewHolderHealthAccountHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_health_account_header, null, false, component);
    }

    public static ViewHolderHealthAccountHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderHealthAccountHeaderBinding bind(@NonNull View view, Object component) {
        // The view must have been inflated from view_holder_health_account_header for the cast to
        // fit.
        return (ViewHolderHealthAccountHeaderBinding)bind(component, view, R.layout.view_holder_health_account_header);
    }
}
