/*
 * Declares the binding type for the contact us layout: it exposes four views from that layout and
 * holds a bindable ContactUsViewModel. The static inflate overloads inflate R.layout.contact_us
 * through ViewDataBinding.inflateInternal, optionally into a parent, and the bind overloads attach
 * to a view that already exists. Overloads without a component argument use DataBindingUtil's
 * default component. setViewModel is abstract, so storing the model and scheduling a rebind are
 * left to the concrete subclass.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton contactUsCloseButton;
    @NonNull
    public final android.widget.FrameLayout contactUsCloseButtonFrame;
    @NonNull
    public final android.widget.LinearLayout contactUsFirstSection;
    @NonNull
    public final android.widget.TextView contactUsTitle;
    @Bindable
    protected com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout and are kept as final public fields;
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton contactUsCloseButton
        , android.widget.FrameLayout contactUsCloseButtonFrame
        , android.widget.LinearLayout contactUsFirstSection
        , android.widget.TextView contactUsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsCloseButton = contactUsCloseButton;
        this.contactUsCloseButtonFrame = contactUsCloseButtonFrame;
        this.contactUsFirstSection = contactUsFirstSection;
        this.contactUsTitle = contactUsTitle;
    }
    public abstract void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel ViewModel);
    /**
     * Returns whatever the subclass last stored, or null before any model is set.
     */
    @Nullable
    public com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and the deprecated overload below does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ContactUsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contact_us, root, attachToRoot, component));
    }
    @NonNull
    public static ContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the returned root belongs to no view group.
        return ((ContactUsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contact_us, null, false, component));
    }
    public static ContactUsBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree for the contact us layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactUsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ContactUsBinding)bind(component, view, R.layout.contact_us);
    }
}
