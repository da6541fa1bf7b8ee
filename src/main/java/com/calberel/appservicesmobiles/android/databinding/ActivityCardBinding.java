/*
 * Holds the three view references that a generated subclass passes in, and offers static entry
 * points that create or attach that subclass for the activity_card layout. Each overload without a
 * component fills in DataBindingUtil's default component and delegates to its deprecated twin.
 * That twin calls ViewDataBinding.inflateInternal or bind with R.layout.activity_card and casts
 * the result.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

/**
 * Binding for the activity_card layout. It declares no variable and exposes the back button, its
 * frame and the title.
 */
public abstract class ActivityCardBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so these references stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.FrameLayout backButtonFrame;
    @NonNull
    public final android.widget.TextView title;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout backButtonFrame
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backButtonFrame = backButtonFrame;
        this.title = title;
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is bound to a subclass of this type, and with
        // attachToRoot true the inflated root is added to root.
        return ((ActivityCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and never attached, so the caller places the returned root.
        return ((ActivityCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card, null, false, component));
    }
    @NonNull
    public static ActivityCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_card layout.
        return (ActivityCardBinding)bind(component, view, R.layout.activity_card);
    }
}
