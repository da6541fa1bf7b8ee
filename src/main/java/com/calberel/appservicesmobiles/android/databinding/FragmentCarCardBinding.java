/*
 * Declares the typed base binding for the fragment_car_card layout. It holds a nested binding for
 * the included card, the wrapper layout, a dismiss button and its frame, a title, and the car card
 * view model. Static inflate and bind helpers produce this type from the layout, and subclasses
 * supply setViewModel, which stores the model that getViewModel returns.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class FragmentCarCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a child binding for an included layout rather than a plain view, so it has its own
     * view model and binding pass.
     */
    @NonNull
    public final CarCardItemBinding card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardFragmentWrapper;
    @NonNull
    public final android.widget.ImageButton dismissButton;
    @NonNull
    public final android.widget.FrameLayout dismissButtonFrame;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written only by a subclass's setViewModel; it stays null until a model is set.
     */
    @Bindable
    protected com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel mViewModel;

    /**
     * _localFieldCount is how many observed slots the subclass registers.
     */
    protected FragmentCarCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CarCardItemBinding card
        , androidx.constraintlayout.widget.ConstraintLayout cardFragmentWrapper
        , android.widget.ImageButton dismissButton
        , android.widget.FrameLayout dismissButtonFrame
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cardFragmentWrapper = cardFragmentWrapper;
        this.dismissButton = dismissButton;
        this.dismissButtonFrame = dismissButtonFrame;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel ViewModel);
    @Nullable
    public com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCarCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on fragment_car_card inflating to this binding type.
        return (FragmentCarCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCarCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached.
        return (FragmentCarCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_card, null, false, component);
    }
    @NonNull
    public static FragmentCarCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_car_card.
        return (FragmentCarCardBinding)bind(component, view, R.layout.fragment_car_card);
    }
}
