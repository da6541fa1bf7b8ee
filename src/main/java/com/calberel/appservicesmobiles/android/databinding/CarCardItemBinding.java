/*
 * Holds typed references to every view of the car_card_item layout, covering the front face, the
 * card actions and two included layouts, plus the CarCardViewModel a subclass binds into them.
 * cardBackLayout and shareLayout are nested bindings, so their views are reached through those
 * objects rather than through fields here. A caller gets an instance from an inflate or bind
 * overload, then calls setViewModel; getViewModel returns whatever mViewModel holds. Overloads
 * without a component use DataBindingUtil's default component and end in inflateInternal or
 * ViewDataBinding.bind with the car_card_item layout id.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout;
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel;

public abstract class CarCardItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to reach layout-specific methods.
   */
  public final View cardActionsLayout;

  /**
   * Nested binding for the included back face. CarCardItemBackBindingImpl extends this type and
   * sets the back texts in its own executeBindings.
   */
  public final CarCardItemBackBinding cardBackLayout;

  public final View cardDivider1;

  public final View cardDivider2;

  public final View cardDivider3;

  public final View cardDivider4;

  /**
   * Rounded container for the front face, the counterpart of cardItemBack inside cardBackLayout.
   */
  public final RoundedOutlineRelativeLayout cardItemFront;

  public final ImageView cardItemHeaderLogo;

  public final ImageView cardItemPattern;

  public final ConstraintLayout cardItemWrapper;

  public final TextView certificateTitle;

  public final TextView effectiveDate;

  public final TextView effectiveDateHint;

  public final LinearLayout effectiveDateSection;

  public final TextView effectiveDateTitle;

  public final TextView expirationDate;

  public final TextView expirationDateHint;

  public final LinearLayout expirationDateSection;

  public final TextView expirationDateTitle;

  public final TextView footerHint;

  public final TextView footerTitle;

  /**
   * Scroll container for the front face content.
   */
  public final NestedScrollView frontScrollview;

  public final TextView insuredPeopleTitle;

  /**
   * Lists the insured people. Items come from a RecyclerView adapter, not from these fields.
   */
  public final RecyclerView insuredPersonNames;

  public final TextView legalText;

  public final Button nextCardBtn;

  public final TextView policyAddress;

  public final TextView policyNumber;

  public final TextView policyNumberTitle;

  /**
   * Nested binding for the included share layout, reached the same way as cardBackLayout.
   */
  public final CarCardShareBinding shareLayout;

  public final TextView vehicleHint;

  public final TextView vehicleTitle;

  /**
   * Second list, for vehicles, fed by its own adapter.
   */
  public final RecyclerView vehicles;

  @Bindable
  protected CarCardViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, each stored in the field of the same name. A
   * subclass must pass them in exactly this order.
   */
  protected CarCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardActionsLayout, CarCardItemBackBinding cardBackLayout, View cardDivider1,
      View cardDivider2, View cardDivider3, View cardDivider4,
      RoundedOutlineRelativeLayout cardItemFront, ImageView cardItemHeaderLogo,
      ImageView cardItemPattern, ConstraintLayout cardItemWrapper, TextView certificateTitle,
      TextView effectiveDate, TextView effectiveDateHint, LinearLayout effectiveDateSection,
      TextView effectiveDateTitle, TextView expirationDate, TextView expirationDateHint,
      LinearLayout expirationDateSection, TextView expirationDateTitle, TextView footerHint,
      TextView footerTitle, NestedScrollView frontScrollview, TextView insuredPeopleTitle,
      RecyclerView insuredPersonNames, TextView legalText, Button nextCardBtn,
      TextView policyAddress, TextView policyNumber, TextView policyNumberTitle,
      CarCardShareBinding shareLayout, TextView vehicleHint, TextView vehicleTitle,
      RecyclerView vehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActionsLayout = cardActionsLayout;
    this.cardBackLayout = cardBackLayout;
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
    this.nextCardBtn = nextCardBtn;
    this.policyAddress = policyAddress;
    this.policyNumber = policyNumber;
    this.policyNumberTitle = policyNumberTitle;
    this.shareLayout = shareLayout;
    this.vehicleHint = vehicleHint;
    this.vehicleTitle = vehicleTitle;
    this.vehicles = vehicles;
  }

  /**
   * getViewModel reads mViewModel directly. An implementation that does not store the argument
   * there leaves getViewModel returning the earlier value.
   */
  public abstract void setViewModel(@Nullable CarCardViewModel viewModel);

  @Nullable
  public CarCardViewModel getViewModel() {
    // May return null, both before any setViewModel call and after a null argument.
    return mViewModel;
  }

  @NonNull
  public static CarCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CarCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<CarCardItemBinding>inflateInternal(inflater, R.layout.car_card_item, null, false, component);
  }

  @NonNull
  public static CarCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CarCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<CarCardItemBinding>inflateInternal(inflater, R.layout.car_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarCardItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CarCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving the view to the car_card_item layout id, so the
    // view should be the root of that layout.
    return (CarCardItemBinding)bind(component, view, R.layout.car_card_item);
  }
}
