/*
 * Typed handle to the view_health_account_description layout, holding a bindable
 * HealthAccountFooterViewModel and exposing no views. All of its views are reached through binding
 * expressions, and the implementing class keeps them privately. setViewModel is abstract, and
 * getViewModel returns the last model stored in mViewModel. The inflate and bind factories pass
 * this layout id to the data binding library.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel;

public abstract class ViewHealthAccountDescriptionBinding extends ViewDataBinding {
  /**
   * Written by the implementing setter and read back by getViewModel.
   */
  @Bindable
  protected HealthAccountFooterViewModel mViewModel;

  /**
   * Takes no view arguments because the class declares no view fields.
   */
  protected ViewHealthAccountDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store into mViewModel for getViewModel to return the model.
   */
  public abstract void setViewModel(@Nullable HealthAccountFooterViewModel viewModel);

  @Nullable
  public HealthAccountFooterViewModel getViewModel() {
    // Null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ViewHealthAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHealthAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ViewHealthAccountDescriptionBinding>inflateInternal(inflater, R.layout.view_health_account_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHealthAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHealthAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root gets no layout parameters from a parent.
    return ViewDataBinding.<ViewHealthAccountDescriptionBinding>inflateInternal(inflater, R.layout.view_health_account_description, null, false, component);
  }

  public static ViewHealthAccountDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHealthAccountDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the library's result.
    return (ViewHealthAccountDescriptionBinding)bind(component, view, R.layout.view_health_account_description);
  }
}
