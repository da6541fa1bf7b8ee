/*
 * Base binding for the car_card_section layout, holding one view reference, the sectionLabels
 * LinearLayout, and no variables. Its static inflate and bind helpers create or attach a concrete
 * instance through ViewDataBinding with the car_card_section layout id.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CarCardSectionBinding extends ViewDataBinding {
  
    @NonNull
    public final android.widget.LinearLayout sectionLabels;

    /**
     * Forwards _localFieldCount unchanged and stores the already resolved sectionLabels view;
     * nothing is bound here.
     */
    protected CarCardSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout sectionLabels
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionLabels = sectionLabels;
    }
    /**
     * Overloads without a component pass DataBindingUtil's default one; the deprecated overloads
     * take an explicit component and do the inflation.
     */
    @NonNull
    public static CarCardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (CarCardSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.car_card_section, root, attachToRoot, component);
    }
    @NonNull
    public static CarCardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCardSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it to a container.
        return (CarCardSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.car_card_section, null, false, component);
    }
    @Nullable
    public static CarCardSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static CarCardSectionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Attaches to a view already inflated from car_card_section; the result is nullable, so
        // callers must check it.
        return (CarCardSectionBinding)bind(component, view, com.calberel.appservicesmobiles.android.R.layout.car_card_section);
    }
}
