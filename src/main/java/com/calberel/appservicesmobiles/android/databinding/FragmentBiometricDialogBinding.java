/*
 * Holds the views of the fragment_biometric_dialog layout: a cancel button, an icon, a state text,
 * a success check view and a title. It declares no view-model variable and no setViewModel. Static
 * inflate and bind helpers inflate that layout, or attach to an existing view, and cast the result
 * to this type.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class FragmentBiometricDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button biometricCancel;
    @NonNull
    public final com.mattprecious.swirl.SwirlView biometricIcon;
    @NonNull
    public final android.widget.TextView biometricState;
    @NonNull
    public final cdflynn.android.library.checkview.CheckView biometricSuccess;
    @NonNull
    public final android.widget.TextView biometricTitle;

    /**
     * Stores the view references unchanged; a subclass supplies them from its mapped bindings
     * array.
     */
    protected FragmentBiometricDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button biometricCancel
        , com.mattprecious.swirl.SwirlView biometricIcon
        , android.widget.TextView biometricState
        , cdflynn.android.library.checkview.CheckView biometricSuccess
        , android.widget.TextView biometricTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricCancel = biometricCancel;
        this.biometricIcon = biometricIcon;
        this.biometricState = biometricState;
        this.biometricSuccess = biometricSuccess;
        this.biometricTitle = biometricTitle;
    }
    @NonNull
    public static FragmentBiometricDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on fragment_biometric_dialog inflating to this binding type.
        return (FragmentBiometricDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biometric_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBiometricDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached.
        return (FragmentBiometricDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biometric_dialog, null, false, component);
    }
    @NonNull
    public static FragmentBiometricDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_biometric_dialog.
        return (FragmentBiometricDialogBinding)bind(component, view, R.layout.fragment_biometric_dialog);
    }
}
