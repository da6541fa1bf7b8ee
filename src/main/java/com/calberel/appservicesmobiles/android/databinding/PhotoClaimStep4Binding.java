/*
 * Declares the typed view holder for the photo_claim_step_4 layout and the
 * PhotoClaimServiceViewModel bound to it. It exposes eighteen views as final fields, including
 * three MaskedEditText inputs and six numbered slot layouts, and a concrete subclass locates these
 * views and passes them to the constructor. Callers get an instance from the static inflate or
 * bind methods, which hand the layout id to ViewDataBinding, and then supply the view model
 * through the abstract setViewModel.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.MaskedEditText;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimServiceViewModel;

public abstract class PhotoClaimStep4Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout claimStep4;

  /**
   * Three inputs use the app's MaskedEditText rather than a plain EditText: this one, the
   * other-carrier amount and the quantity.
   */
  @NonNull
  public final MaskedEditText claimStep4Amount;

  @NonNull
  public final Button claimStep4Btn;

  @NonNull
  public final LinearLayout claimStep4Content;

  @NonNull
  public final LinearLayout claimStep4ContentWrapper;

  @NonNull
  public final RelativeLayout claimStep4Controller;

  @NonNull
  public final EditText claimStep4Date;

  @NonNull
  public final EditText claimStep4Note;

  @NonNull
  public final MaskedEditText claimStep4OtherCarrierAmount;

  @NonNull
  public final RelativeLayout claimStep4PhotoBlock;

  @NonNull
  public final MaskedEditText claimStep4Quantity;

  @NonNull
  public final GridLayout claimStep4Row1Portrait;

  /**
   * The six slot layouts, numbered 0 to 5, are separate fields rather than an array, so code that
   * walks them has to name each one.
   */
  @NonNull
  public final RelativeLayout claimStep4Slot0;

  @NonNull
  public final RelativeLayout claimStep4Slot1;

  @NonNull
  public final RelativeLayout claimStep4Slot2;

  @NonNull
  public final RelativeLayout claimStep4Slot3;

  @NonNull
  public final RelativeLayout claimStep4Slot4;

  @NonNull
  public final RelativeLayout claimStep4Slot5;

  @Bindable
  protected PhotoClaimServiceViewModel mViewModel;

  /**
   * Views must be passed in the order of the parameters. Each one is stored as given, after the
   * base constructor records the component, root and observed-field count.
   */
  protected PhotoClaimStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout claimStep4, MaskedEditText claimStep4Amount, Button claimStep4Btn,
      LinearLayout claimStep4Content, LinearLayout claimStep4ContentWrapper,
      RelativeLayout claimStep4Controller, EditText claimStep4Date, EditText claimStep4Note,
      MaskedEditText claimStep4OtherCarrierAmount, RelativeLayout claimStep4PhotoBlock,
      MaskedEditText claimStep4Quantity, GridLayout claimStep4Row1Portrait,
      RelativeLayout claimStep4Slot0, RelativeLayout claimStep4Slot1, RelativeLayout claimStep4Slot2,
      RelativeLayout claimStep4Slot3, RelativeLayout claimStep4Slot4,
      RelativeLayout claimStep4Slot5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimStep4 = claimStep4;
    this.claimStep4Amount = claimStep4Amount;
    this.claimStep4Btn = claimStep4Btn;
    this.claimStep4Content = claimStep4Content;
    this.claimStep4ContentWrapper = claimStep4ContentWrapper;
    this.claimStep4Controller = claimStep4Controller;
    this.claimStep4Date = claimStep4Date;
    this.claimStep4Note = claimStep4Note;
    this.claimStep4OtherCarrierAmount = claimStep4OtherCarrierAmount;
    this.claimStep4PhotoBlock = claimStep4PhotoBlock;
    this.claimStep4Quantity = claimStep4Quantity;
    this.claimStep4Row1Portrait = claimStep4Row1Portrait;
    this.claimStep4Slot0 = claimStep4Slot0;
    this.claimStep4Slot1 = claimStep4Slot1;
    this.claimStep4Slot2 = claimStep4Slot2;
    this.claimStep4Slot3 = claimStep4Slot3;
    this.claimStep4Slot4 = claimStep4Slot4;
    this.claimStep4Slot5 = claimStep4Slot5;
  }

  /**
   * Abstract here; the concrete binding decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable PhotoClaimServiceViewModel viewModel);

  @Nullable
  public PhotoClaimServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoClaimStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoClaimStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the view comes back
    // unattached.
    return (PhotoClaimStep4Binding)ViewDataBinding.<PhotoClaimStep4Binding>inflateInternal(inflater, R.layout.photo_claim_step_4, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoClaimStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoClaimStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters.
    return (PhotoClaimStep4Binding)ViewDataBinding.<PhotoClaimStep4Binding>inflateInternal(inflater, R.layout.photo_claim_step_4, null, false, component);
  }

  public static PhotoClaimStep4Binding bind(@NonNull View view) {
    // Same lookup as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoClaimStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view that is already inflated; the cast assumes that view came from
    // photo_claim_step_4.
    return (PhotoClaimStep4Binding)bind(component, view, R.layout.photo_claim_step_4);
  }
}
