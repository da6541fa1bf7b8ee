/*
 * Typed handle to the vehicle_item layout, exposing the description and vin text views and holding
 * a bindable VehicleViewModel. setViewModel is abstract, so the implementing class decides how the
 * model is watched and when the views refresh. getViewModel returns whatever was last stored in
 * mViewModel. The inflate and bind factories pass the vehicle_item layout id to the data binding
 * library, and the short forms fill in the default component.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel;

public abstract class VehicleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vehicleDescription;

  @NonNull
  public final TextView vehicleVin;

  /**
   * Protected so that the implementing setter can store the model here, where getViewModel reads
   * it.
   */
  @Bindable
  protected VehicleViewModel mViewModel;

  protected VehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vehicleDescription, TextView vehicleVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleDescription = vehicleDescription;
    this.vehicleVin = vehicleVin;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the model there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable VehicleViewModel viewModel);

  @Nullable
  public VehicleViewModel getViewModel() {
    // Returns null until a model is set, and also after null is set.
    return mViewModel;
  }

  @NonNull
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<VehicleItemBinding>inflateInternal(inflater, R.layout.vehicle_item, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<VehicleItemBinding>inflateInternal(inflater, R.layout.vehicle_item, null, false, component);
  }

  public static VehicleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing vehicle_item view; the layout id selects the binding class.
    return (VehicleItemBinding)bind(component, view, R.layout.vehicle_item);
  }
}
