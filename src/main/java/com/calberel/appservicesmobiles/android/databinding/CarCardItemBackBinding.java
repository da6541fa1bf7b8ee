/*
 * Holds nine views of the car_card_item_back layout, the header, title, subtitle, body, phone
 * number, divider, a footer row with its text and the rounded outline container, as public final
 * fields. Static inflate overloads build the hierarchy from that layout through
 * ViewDataBinding.inflateInternal and cast the result, while bind attaches to a view already
 * inflated from it. It declares no variables, and because every field is final a binding keeps
 * referring to the views it was built with.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CarCardItemBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cardBackBody;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View cardBackDivider;
    @NonNull
    public final android.widget.LinearLayout cardBackFooter;
    @NonNull
    public final android.widget.TextView cardBackFooterText;
    @NonNull
    public final android.widget.TextView cardBackHeader;
    @NonNull
    public final android.widget.TextView cardBackPhoneNumber;
    @NonNull
    public final android.widget.TextView cardBackSubtitle;
    @NonNull
    public final android.widget.TextView cardBackTitle;
    @NonNull
    public final com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout cardItemBack;

    /**
     * A subclass must pass views in exactly this order; six of the parameters are TextViews, so a
     * swap among them would still compile.
     */
    protected CarCardItemBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardBackBody
        , View cardBackDivider
        , android.widget.LinearLayout cardBackFooter
        , android.widget.TextView cardBackFooterText
        , android.widget.TextView cardBackHeader
        , android.widget.TextView cardBackPhoneNumber
        , android.widget.TextView cardBackSubtitle
        , android.widget.TextView cardBackTitle
        , com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout cardItemBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackBody = cardBackBody;
        this.cardBackDivider = cardBackDivider;
        this.cardBackFooter = cardBackFooter;
        this.cardBackFooterText = cardBackFooterText;
        this.cardBackHeader = cardBackHeader;
        this.cardBackPhoneNumber = cardBackPhoneNumber;
        this.cardBackSubtitle = cardBackSubtitle;
        this.cardBackTitle = cardBackTitle;
        this.cardItemBack = cardItemBack;
    }

    @NonNull
    public static CarCardItemBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which the deprecated overload then passes to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCardItemBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library's binding for car_card_item_back is this type or a
        // subclass.
        return ((CarCardItemBackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.car_card_item_back, root, attachToRoot, component));
    }

    @NonNull
    public static CarCardItemBackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCardItemBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the root comes back detached, without its layout
        // parameters from the XML.
        return ((CarCardItemBackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.car_card_item_back, null, false, component));
    }

    @NonNull
    public static CarCardItemBackBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCardItemBackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's binding for the given view; the view is expected to come from
        // car_card_item_back.
        return (CarCardItemBackBinding)bind(component, view, com.calberel.appservicesmobiles.android.R.layout.car_card_item_back);
    }
}
