/*
 * Declares the typed view holder for the more_section_item_view layout. It exposes the row's two
 * text views, its image view and its separator as final fields, and keeps the MoreItemViewModel
 * that a concrete subclass binds into them. Callers get an instance from the static inflate or
 * bind methods, which pass the layout id to ViewDataBinding. They then hand a view model to
 * setViewModel, and getViewModel only reads the stored field back.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreItemViewModel;

public abstract class MoreSectionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreSectionItemDetailTextview;

  @NonNull
  public final ImageView moreSectionItemImageview;

  @NonNull
  public final View moreSectionItemSeparator;

  @NonNull
  public final TextView moreSectionItemTextview;

  @Bindable
  protected MoreItemViewModel mViewModel;

  /**
   * The base constructor first stores the component, root and count of observed local fields; the
   * views arrive already located.
   */
  protected MoreSectionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreSectionItemDetailTextview, ImageView moreSectionItemImageview,
      View moreSectionItemSeparator, TextView moreSectionItemTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreSectionItemDetailTextview = moreSectionItemDetailTextview;
    this.moreSectionItemImageview = moreSectionItemImageview;
    this.moreSectionItemSeparator = moreSectionItemSeparator;
    this.moreSectionItemTextview = moreSectionItemTextview;
  }

  public abstract void setViewModel(@Nullable MoreItemViewModel viewModel);

  @Nullable
  public MoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoreSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's process-wide default component, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // returned unattached.
    return (MoreSectionItemViewBinding)ViewDataBinding.<MoreSectionItemViewBinding>inflateInternal(inflater, R.layout.more_section_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MoreSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters derived from a parent.
    return (MoreSectionItemViewBinding)ViewDataBinding.<MoreSectionItemViewBinding>inflateInternal(inflater, R.layout.more_section_item_view, null, false, component);
  }

  public static MoreSectionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreSectionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated; the cast assumes that view came
    // from more_section_item_view.
    return (MoreSectionItemViewBinding)bind(component, view, R.layout.more_section_item_view);
  }
}
