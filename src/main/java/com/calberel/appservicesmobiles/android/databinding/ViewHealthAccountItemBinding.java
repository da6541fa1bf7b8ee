/*
 * Declares the typed binding for the view_health_account_item layout. It exposes the card's
 * ConstraintLayout, an icon ImageView and five TextViews for year, amounts and expiry as public
 * final fields, next to a bindable HealthAccountItemViewModel. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which returns the concrete subclass that
 * implements setViewModel and keeps the views in step with the model.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountItemViewModel;

public abstract class ViewHealthAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alphaContainerView;

  @NonNull
  public final TextView itemExpireTitle;

  @NonNull
  public final TextView itemExpireValue;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemRemainingAmount;

  @NonNull
  public final TextView itemTotalAmount;

  @NonNull
  public final TextView itemYear;

  @Bindable
  protected HealthAccountItemViewModel mViewModel;

  protected ViewHealthAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alphaContainerView, TextView itemExpireTitle, TextView itemExpireValue,
      ImageView itemIcon, TextView itemRemainingAmount, TextView itemTotalAmount,
      TextView itemYear) {
    // The subclass locates every view before calling this constructor, so each field is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaContainerView = alphaContainerView;
    this.itemExpireTitle = itemExpireTitle;
    this.itemExpireValue = itemExpireValue;
    this.itemIcon = itemIcon;
    this.itemRemainingAmount = itemRemainingAmount;
    this.itemTotalAmount = itemTotalAmount;
    this.itemYear = itemYear;
  }

  /**
   * Implementations observe the model and request a rebind, so callers should use this method
   * rather than writing mViewModel.
   */
  public abstract void setViewModel(@Nullable HealthAccountItemViewModel viewModel);

  @Nullable
  public HealthAccountItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHealthAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHealthAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root supplies only layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ViewHealthAccountItemBinding>inflateInternal(inflater, R.layout.view_health_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHealthAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHealthAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the inflated card gets no layout params from a container.
    return ViewDataBinding.<ViewHealthAccountItemBinding>inflateInternal(inflater, R.layout.view_health_account_item, null, false, component);
  }

  public static ViewHealthAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHealthAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_health_account_item.
    return (ViewHealthAccountItemBinding)bind(component, view, R.layout.view_health_account_item);
  }
}
