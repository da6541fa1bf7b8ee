/*
 * Declares the typed binding for the popup_fragment layout. It exposes two views found by id as
 * public fields and holds the bound popup view model, while a concrete subclass supplies
 * setViewModel and the update logic. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.popup_fragment. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.popup.PopupViewModel;

public abstract class PopupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomGraphics;

  @NonNull
  public final LinearLayout cancelAction;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  protected PopupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views come
   * from the subclass's mapped binding array.
   */
  protected PopupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomGraphics, LinearLayout cancelAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGraphics = bottomGraphics;
    this.cancelAction = cancelAction;
  }

  public abstract void setViewModel(@Nullable PopupViewModel viewModel);

  @Nullable
  public PopupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFragmentBinding>inflateInternal(inflater, R.layout.popup_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFragmentBinding>inflateInternal(inflater, R.layout.popup_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static PopupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupFragmentBinding)bind(component, view, R.layout.popup_fragment);
  }
}
