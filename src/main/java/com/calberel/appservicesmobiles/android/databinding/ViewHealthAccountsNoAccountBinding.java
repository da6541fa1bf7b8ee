/*
 * Declares the typed binding for the view_health_accounts_no_account layout, which exposes a
 * single icon ImageView and a bindable NoHealthAccountViewModel. Its static inflate and bind
 * factories pass the layout id to ViewDataBinding and cast the result, and a concrete subclass
 * implements setViewModel.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel;

public abstract class ViewHealthAccountsNoAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noAccountIcon;

  @Bindable
  protected NoHealthAccountViewModel mViewModel;

  protected ViewHealthAccountsNoAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noAccountIcon) {
    // The subclass locates the icon view before this constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.noAccountIcon = noAccountIcon;
  }

  /**
   * Left to the concrete binding, which decides how the model reaches the icon.
   */
  public abstract void setViewModel(@Nullable NoHealthAccountViewModel viewModel);

  @Nullable
  public NoHealthAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHealthAccountsNoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component rather than an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHealthAccountsNoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHealthAccountsNoAccountBinding>inflateInternal(inflater, R.layout.view_health_accounts_no_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHealthAccountsNoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHealthAccountsNoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no container layout params.
    return ViewDataBinding.<ViewHealthAccountsNoAccountBinding>inflateInternal(inflater, R.layout.view_health_accounts_no_account, null, false, component);
  }

  public static ViewHealthAccountsNoAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHealthAccountsNoAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id; a view from another layout
    // would not match.
    return (ViewHealthAccountsNoAccountBinding)bind(component, view, R.layout.view_health_accounts_no_account);
  }
}
