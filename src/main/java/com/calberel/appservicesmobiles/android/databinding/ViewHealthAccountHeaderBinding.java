/*
 * Declares the typed binding for the view_health_account_header layout. It exposes the root
 * ConstraintLayout and three TextViews as public final fields, alongside a bindable
 * HealthAccountHeaderViewModel. Its static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns a concrete subclass that implements setViewModel.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountHeaderViewModel;

public abstract class ViewHealthAccountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alphaContainerView;

  @NonNull
  public final TextView headerCertificateTitle;

  @NonNull
  public final TextView headerCertificateValue;

  @NonNull
  public final TextView headerName;

  @Bindable
  protected HealthAccountHeaderViewModel mViewModel;

  protected ViewHealthAccountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alphaContainerView, TextView headerCertificateTitle, TextView headerCertificateValue,
      TextView headerName) {
    // The subclass locates the views before this call; super records the binding component, the
    // root view and the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaContainerView = alphaContainerView;
    this.headerCertificateTitle = headerCertificateTitle;
    this.headerCertificateValue = headerCertificateValue;
    this.headerName = headerName;
  }

  /**
   * The subclass implements this so it can observe the model and schedule a rebind; writing
   * mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable HealthAccountHeaderViewModel viewModel);

  @Nullable
  public HealthAccountHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHealthAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there applies to every
    // inflation through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHealthAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHealthAccountHeaderBinding>inflateInternal(inflater, R.layout.view_health_account_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHealthAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHealthAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, which the caller must attach.
    return ViewDataBinding.<ViewHealthAccountHeaderBinding>inflateInternal(inflater, R.layout.view_health_account_header, null, false, component);
  }

  public static ViewHealthAccountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHealthAccountHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for views from
    // view_health_account_header.
    return (ViewHealthAccountHeaderBinding)bind(component, view, R.layout.view_health_account_header);
  }
}
