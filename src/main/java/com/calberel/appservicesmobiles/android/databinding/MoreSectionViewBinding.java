/*
 * Declares the typed view holder for the more_section_view layout. It exposes the header text view
 * and the LinearLayout section container, and holds the MoreSectionViewModel that a concrete
 * subclass binds into them. Instances come from the static inflate or bind methods, which pass the
 * layout id to ViewDataBinding. setViewModel is left abstract, and getViewModel returns the stored
 * field.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreSectionViewModel;

public abstract class MoreSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreHeaderTextview;

  @NonNull
  public final LinearLayout moreSectionContainer;

  @Bindable
  protected MoreSectionViewModel mViewModel;

  /**
   * The base constructor runs first with the component, root and observed-field count; the two
   * views arrive already located.
   */
  protected MoreSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreHeaderTextview, LinearLayout moreSectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreHeaderTextview = moreHeaderTextview;
    this.moreSectionContainer = moreSectionContainer;
  }

  public abstract void setViewModel(@Nullable MoreSectionViewModel viewModel);

  @Nullable
  public MoreSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoreSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the view is
    // returned unattached.
    return (MoreSectionViewBinding)ViewDataBinding.<MoreSectionViewBinding>inflateInternal(inflater, R.layout.more_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static MoreSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MoreSectionViewBinding)ViewDataBinding.<MoreSectionViewBinding>inflateInternal(inflater, R.layout.more_section_view, null, false, component);
  }

  public static MoreSectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from more_section_view.
    return (MoreSectionViewBinding)bind(component, view, R.layout.more_section_view);
  }
}
