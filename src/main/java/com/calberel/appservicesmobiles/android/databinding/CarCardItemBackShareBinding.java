/*
 * Declares typed view fields for the car_card_item_back_share layout and the static entry points
 * that inflate or bind it. Every inflate overload ends in inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil's default component. The library then returns the concrete subclass that fills
 * these fields. The fields are final and assigned once in the constructor, so they refer to the
 * same views for the whole life of the binding.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout;

public abstract class CarCardItemBackShareBinding extends ViewDataBinding {
  /**
   * Receives the back-face body text.
   */
  public final TextView cardBackBody;

  public final View cardBackDivider;

  public final LinearLayout cardBackFooter;

  public final TextView cardBackFooterText;

  public final TextView cardBackHeader;

  public final TextView cardBackPhoneNumber;

  public final TextView cardBackSubtitle;

  public final TextView cardBackTitle;

  /**
   * Rounded container that wraps the back face. Its id is mapped to slot 7 by the implementing
   * class.
   */
  public final RoundedOutlineRelativeLayout cardItemBack;

  /**
   * Parameters come in alphabetical field order, and each is stored in the field of the same name.
   * A subclass that passes views in a different order would silently attach the wrong view to a
   * field.
   */
  protected CarCardItemBackShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardBackBody, View cardBackDivider, LinearLayout cardBackFooter,
      TextView cardBackFooterText, TextView cardBackHeader, TextView cardBackPhoneNumber,
      TextView cardBackSubtitle, TextView cardBackTitle, RoundedOutlineRelativeLayout cardItemBack) {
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
  public static CarCardItemBackShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CarCardItemBackShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is neither attached nor given
    // layout params from a parent.
    return ViewDataBinding.<CarCardItemBackShareBinding>inflateInternal(inflater, R.layout.car_card_item_back_share, null, false, component);
  }

  @NonNull
  public static CarCardItemBackShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CarCardItemBackShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<CarCardItemBackShareBinding>inflateInternal(inflater, R.layout.car_card_item_back_share, root, attachToRoot, component);
  }

  @NonNull
  public static CarCardItemBackShareBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CarCardItemBackShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library resolves the view to this layout id. The view should
    // therefore be the root of a layout inflated from car_card_item_back_share.
    return (CarCardItemBackShareBinding)bind(component, view, R.layout.car_card_item_back_share);
  }
}
