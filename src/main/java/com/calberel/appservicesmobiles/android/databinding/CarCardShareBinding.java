/*
 * Base binding for the car_card_share layout, exposing its views as final fields, a nested
 * CarCardItemBackShareBinding for the back side, and one bindable CarCardViewModel variable. A
 * concrete subclass implements setViewModel. CarCardItemBindingSw400dpImpl passes its own view
 * model to its shareLayout through setViewModel whenever bit 0x80 or 0x100 is set in its pass.
 * Static inflate and bind helpers create or attach instances with the car_card_share layout id.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CarCardShareBinding extends ViewDataBinding {
  
    /**
     * A nested binding object for the back side, not a plain View, so its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final com.calberel.appservicesmobiles.android.databinding.CarCardItemBackShareBinding cardBackShare;
    /**
     * Plain View references for the four dividers; this class attaches no binding logic to them.
     */
    @NonNull
    public final android.view.View cardDivider1;
    @NonNull
    public final android.view.View cardDivider2;
    @NonNull
    public final android.view.View cardDivider3;
    @NonNull
    public final android.view.View cardDivider4;
    @NonNull
    public final com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout cardItemFront;
    @NonNull
    public final android.widget.ImageView cardItemHeaderLogo;
    @NonNull
    public final android.widget.ImageView cardItemPattern;
    /**
     * Declared as a RelativeLayout here, while the item binding casts its own wrapper to
     * ConstraintLayout, so code that handles both bindings cannot treat these same-named views as
     * the same type.
     */
    @NonNull
    public final android.widget.RelativeLayout cardItemWrapper;
    @NonNull
    public final android.widget.TextView certificateTitle;
    @NonNull
    public final android.widget.TextView effectiveDate;
    @NonNull
    public final android.widget.TextView effectiveDateHint;
    @NonNull
    public final android.widget.LinearLayout effectiveDateSection;
    @NonNull
    public final android.widget.TextView effectiveDateTitle;
    @NonNull
    public final android.widget.TextView expirationDate;
    @NonNull
    public final android.widget.TextView expirationDateHint;
    @NonNull
    public final android.widget.LinearLayout expirationDateSection;
    @NonNull
    public final android.widget.TextView expirationDateTitle;
    @NonNull
    public final android.widget.TextView footerHint;
    @NonNull
    public final android.widget.TextView footerTitle;
    /**
     * A FrameLayout in this layout, whereas the item binding passes a NestedScrollView for its
     * front scroll view.
     */
    @NonNull
    public final android.widget.FrameLayout frontScrollview;
    @NonNull
    public final android.widget.TextView insuredPeopleTitle;
    /**
     * A RecyclerView, as in the item binding, where insuredPersonNames is filled through
     * bindInsuredNames with a list of labels rather than a single string.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView insuredPersonNames;
    @NonNull
    public final android.widget.TextView legalText;
    @NonNull
    public final android.widget.TextView policyAddress;
    @NonNull
    public final android.widget.TextView policyNumber;
    @NonNull
    public final android.widget.TextView policyNumberTitle;
    @NonNull
    public final android.widget.TextView vehicleHint;
    @NonNull
    public final android.widget.TextView vehicleTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vehicles;
    @Bindable
    protected com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel mViewModel;

    /**
     * Only forwards _localFieldCount and stores the view references; nothing is tagged or bound
     * here.
     */
    protected CarCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calberel.appservicesmobiles.android.databinding.CarCardItemBackShareBinding cardBackShare
        , android.view.View cardDivider1
        , android.view.View cardDivider2
        , android.view.View cardDivider3
        , android.view.View cardDivider4
        , com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout cardItemFront
        , android.widget.ImageView cardItemHeaderLogo
        , android.widget.ImageView cardItemPattern
        , android.widget.RelativeLayout cardItemWrapper
        , android.widget.TextView certificateTitle
        , android.widget.TextView effectiveDate
        , android.widget.TextView effectiveDateHint
        , android.widget.LinearLayout effectiveDateSection
        , android.widget.TextView effectiveDateTitle
        , android.widget.TextView expirationDate
        , android.widget.TextView expirationDateHint
        , android.widget.LinearLayout expirationDateSection
        , android.widget.TextView expirationDateTitle
        , android.widget.TextView footerHint
        , android.widget.TextView footerTitle
        , android.widget.FrameLayout frontScrollview
        , android.widget.TextView insuredPeopleTitle
        , androidx.recyclerview.widget.RecyclerView insuredPersonNames
        , android.widget.TextView legalText
        , android.widget.TextView policyAddress
        , android.widget.TextView policyNumber
        , android.widget.TextView policyNumberTitle
        , android.widget.TextView vehicleHint
        , android.widget.TextView vehicleTitle
        , androidx.recyclerview.widget.RecyclerView vehicles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackShare = cardBackShare;
        this.cardDivider1 = cardDivider1;
        this.cardDivider2 = cardDivider2;
        this.cardDivider3 = cardDivider3;
        this.cardDivider4 = cardDivider4;
        this.cardItemFront = cardItemFront;
        this.cardItemHeaderLogo = cardItemHeaderLogo;
        this.cardItemPattern = cardItemPattern;
        this.cardItemWrapper = cardItemWrapper;
        this.certificateTitle = certificateTitle;
        this.effectiveDate = effectiveDate;
        this.effectiveDateHint = effectiveDateHint;
        this.effectiveDateSection = effectiveDateSection;
        this.effectiveDateTitle = effectiveDateTitle;
        this.expirationDate = expirationDate;
        this.expirationDateHint = expirationDateHint;
        this.expirationDateSection = expirationDateSection;
        this.expirationDateTitle = expirationDateTitle;
        this.footerHint = footerHint;
        this.footerTitle = footerTitle;
        this.frontScrollview = frontScrollview;
        this.insuredPeopleTitle = insuredPeopleTitle;
        this.insuredPersonNames = insuredPersonNames;
        this.legalText = legalText;
        this.policyAddress = policyAddress;
        this.policyNumber = policyNumber;
        this.policyNumberTitle = policyNumberTitle;
        this.vehicleHint = vehicleHint;
        this.vehicleTitle = vehicleTitle;
        this.vehicles = vehicles;
    }
    /**
     * A concrete subclass implements it. Null is accepted, and the item binding passes null here
     * whenever its own view model is null.
     */
    public abstract void setViewModel(@Nullable com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel ViewModel);
    /**
     * Returns whatever mViewModel last held, which is null before the first setViewModel call or
     * after a null was set.
     */
    @Nullable
    public com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Overloads without a component use DataBindingUtil's default one and delegate to the
     * deprecated overloads, which call inflateInternal with the car_card_share layout id.
     */
    @NonNull
    public static CarCardShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCardShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (CarCardShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.car_card_share, root, attachToRoot, component);
    }
    @NonNull
    public static CarCardShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCardShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and attachToRoot false, the inflated view is detached and the caller
        // must add it to a parent.
        return (CarCardShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calberel.appservicesmobiles.android.R.layout.car_card_share, null, false, component);
    }
    /**
     * Attaches to a view already inflated from car_card_share; the result is nullable, so callers
     * must handle null.
     */
    @Nullable
    public static CarCardShareBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static CarCardShareBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (CarCardShareBinding)bind(component, view, com.calberel.appservicesmobiles.android.R.layout.car_card_share);
    }
}
