/*
 * Base for the announcement layout binding: it exposes the message label and the action and
 * dismiss buttons as public fields and keeps the AnnouncementViewModel that feeds them. Callers
 * obtain an instance through inflate or bind, inflating or wrapping the announcement layout, then
 * call setViewModel, which the subclass implements to watch the model and schedule a rebind.
 * getViewModel returns the last model stored, null until one is set.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel;

public abstract class AnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.Button dismissButton;
    @NonNull
    public final android.widget.TextView message;
    // variables
    @Bindable
    protected AnnouncementViewModel mViewModel;

    /**
     * Views must arrive in parameter order; the two Buttons would swap without a type error.
     */
    protected AnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.Button dismissButton
        , android.widget.TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dismissButton = dismissButton;
        this.message = message;
    }
    //getters and setters

    public AnnouncementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass in this document also registers for the model's change notifications and marks
     * all three children for re-reading.
     */
    public abstract void setViewModel(@Nullable AnnouncementViewModel viewModel);

    @NonNull
    public static AnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AnnouncementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.announcement, root, attachToRoot, component));
    }

    @NonNull
    public static AnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return ((AnnouncementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.announcement, null, false, component));
    }

    @NonNull
    public static AnnouncementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnnouncementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast needs the library's binding for the announcement layout to be this type or a
        // subclass.
        return (AnnouncementBinding)bind(component, view, com.calberel.appservicesmobiles.android.R.layout.announcement);
    }
}
