/*
 * Declares the typed binding for the health_accounts_fragment layout: final references to the
 * header text, the account list, the no-account view and the progress view, plus the bound
 * HealthAccountsViewModel. The inflate overloads build the view tree from that layout, and the
 * bind overloads wrap a view already inflated from it. Both use the data binding default component
 * when none is passed. Storing a view model goes through the abstract setViewModel, which the
 * concrete subclass implements to observe it and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountNoAccountView;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel;

public abstract class HealthAccountsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerName;

  @NonNull
  public final RecyclerView healthAccountList;

  @NonNull
  public final HealthAccountNoAccountView noAccountView;

  @NonNull
  public final View progressDialog;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected HealthAccountsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views
   * arrive already located in the inflated tree by the subclass.
   */
  protected HealthAccountsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerName, RecyclerView healthAccountList, HealthAccountNoAccountView noAccountView,
      View progressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerName = headerName;
    this.healthAccountList = healthAccountList;
    this.noAccountView = noAccountView;
    this.progressDialog = progressDialog;
  }

  public abstract void setViewModel(@Nullable HealthAccountsViewModel viewModel);

  @Nullable
  public HealthAccountsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HealthAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return ViewDataBinding.<HealthAccountsFragmentBinding>inflateInternal(inflater, R.layout.health_accounts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HealthAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<HealthAccountsFragmentBinding>inflateInternal(inflater, R.layout.health_accounts_fragment, null, false, component);
  }

  public static HealthAccountsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthAccountsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from health_accounts_fragment.
    return (HealthAccountsFragmentBinding)bind(component, view, R.layout.health_accounts_fragment);
  }
}
