/*
 * Declares the typed binding for the section_header layout. It exposes the help button and the
 * notice and title text views as public fields and holds the bound section header view model. A
 * concrete subclass supplies setViewModel and the update logic. The static inflate and bind
 * factories hand R.layout.section_header to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;

public abstract class SectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton sectionHeaderHelpButton;

  @NonNull
  public final TextView sectionHeaderNoticeTextview;

  @NonNull
  public final TextView sectionHeaderTitleTextview;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until a model is set.
   */
  @Bindable
  protected SectionHeaderViewModel mViewModel;

  /**
   * The three views arrive from the subclass's binding array in the order help button, notice,
   * title.
   */
  protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton sectionHeaderHelpButton, TextView sectionHeaderNoticeTextview,
      TextView sectionHeaderTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeaderHelpButton = sectionHeaderHelpButton;
    this.sectionHeaderNoticeTextview = sectionHeaderNoticeTextview;
    this.sectionHeaderTitleTextview = sectionHeaderTitleTextview;
  }

  public abstract void setViewModel(@Nullable SectionHeaderViewModel viewModel);

  @Nullable
  public SectionHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding that inflateInternal builds for this layout; when attachToRoot is true the
   * new views are also added to root.
   */
  @NonNull
  @Deprecated
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.section_header, root, attachToRoot, component);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.section_header, null, false, component);
  }

  /**
   * Reuses an inflated section header view; the view must come from this layout for the cast to
   * hold.
   */
  @NonNull
  public static SectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionHeaderBinding)bind(component, view, R.layout.section_header);
  }
}
