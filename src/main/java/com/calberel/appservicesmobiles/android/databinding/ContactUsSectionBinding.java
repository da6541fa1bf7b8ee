/*
 * Declares the typed base binding for the contact_us_section layout, holding its phone button,
 * subtitle and title views and the section view model. Static inflate and bind helpers either
 * inflate that layout or attach to an existing view, and cast the result to this type. Subclasses
 * supply setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class ContactUsSectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button contactUsSectionPhoneButton;
    @NonNull
    public final android.widget.TextView contactUsSectionSubtitle;
    @NonNull
    public final android.widget.TextView contactUsSectionTitle;
    @Bindable
    protected com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass will register; the view
     * references are stored unchanged.
     */
    protected ContactUsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button contactUsSectionPhoneButton
        , android.widget.TextView contactUsSectionSubtitle
        , android.widget.TextView contactUsSectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsSectionPhoneButton = contactUsSectionPhoneButton;
        this.contactUsSectionSubtitle = contactUsSectionSubtitle;
        this.contactUsSectionTitle = contactUsSectionTitle;
    }
    public abstract void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel ViewModel);
    @Nullable
    public com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContactUsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on contact_us_section inflating to this binding type.
        return (ContactUsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_section, root, attachToRoot, component);
    }
    @NonNull
    public static ContactUsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any parent.
        return (ContactUsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_section, null, false, component);
    }
    @NonNull
    public static ContactUsSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from contact_us_section.
        return (ContactUsSectionBinding)bind(component, view, R.layout.contact_us_section);
    }
}
