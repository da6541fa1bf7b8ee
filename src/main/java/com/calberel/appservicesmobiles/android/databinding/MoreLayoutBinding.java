/*
 * Typed binding for the more_layout screen: final references to the contact button, first-name and
 * welcome texts, the sections container, a spacer and a progress view, plus the bound
 * MoreViewModel. The static inflate overloads create the tree from more_layout, and the bind
 * overloads wrap a view already inflated from it. Both fall back to the data binding default
 * component when none is supplied. The concrete subclass implements setViewModel to observe the
 * view model and rebind the views.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.SSQButton;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel;

public abstract class MoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SSQButton moreContactButton;

  @NonNull
  public final TextView moreFirstNameTextview;

  @NonNull
  public final LinearLayout moreSections;

  @NonNull
  public final Space moreWelcomeSpacer;

  @NonNull
  public final TextView moreWelcomeTextview;

  @NonNull
  public final View progressDialog;

  /**
   * Protected so setViewModel in the subclass can store it; getViewModel returns null until then.
   */
  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * slots it will use.
   */
  protected MoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSQButton moreContactButton, TextView moreFirstNameTextview, LinearLayout moreSections,
      Space moreWelcomeSpacer, TextView moreWelcomeTextview, View progressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreContactButton = moreContactButton;
    this.moreFirstNameTextview = moreFirstNameTextview;
    this.moreSections = moreSections;
    this.moreWelcomeSpacer = moreWelcomeSpacer;
    this.moreWelcomeTextview = moreWelcomeTextview;
    this.progressDialog = progressDialog;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<MoreLayoutBinding>inflateInternal(inflater, R.layout.more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached; the caller adds the root view itself.
    return ViewDataBinding.<MoreLayoutBinding>inflateInternal(inflater, R.layout.more_layout, null, false, component);
  }

  public static MoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from more_layout.
    return (MoreLayoutBinding)bind(component, view, R.layout.more_layout);
  }
}
