/*
 * Typed binding for the insured_person_name_item layout, exposing its single text view and the
 * LabelViewModel bound to it. The inflate overloads build the view from that layout, the bind
 * overloads wrap an existing one, and the library's default component is used when none is given.
 * setViewModel is left to the concrete subclass, which does the observing and rebinding.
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

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.appservicesmobiles.android.R;

public abstract class InsuredPersonNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vehicleDescription;

  /**
   * Protected so the subclass's setViewModel can assign it; null until a label is set.
   */
  @Bindable
  protected LabelViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected InsuredPersonNameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vehicleDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleDescription = vehicleDescription;
  }

  public abstract void setViewModel(@Nullable LabelViewModel viewModel);

  @Nullable
  public LabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InsuredPersonNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuredPersonNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<InsuredPersonNameItemBinding>inflateInternal(inflater, R.layout.insured_person_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsuredPersonNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuredPersonNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view has no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<InsuredPersonNameItemBinding>inflateInternal(inflater, R.layout.insured_person_name_item, null, false, component);
  }

  public static InsuredPersonNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsuredPersonNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from insured_person_name_item.
    return (InsuredPersonNameItemBinding)bind(component, view, R.layout.insured_person_name_item);
  }
}
