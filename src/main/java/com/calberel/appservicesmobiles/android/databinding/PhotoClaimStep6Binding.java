/*
 * Binds the views of the photo_claim_step_6 layout and a PhotoClaimSummaryViewModel for data
 * binding. The static inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work. Each view
 * is kept in a final field that the constructor sets once. The view model lives in mViewModel,
 * which getViewModel reads and the abstract setViewModel writes.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryViewModel;

/**
 * Abstract so that a concrete subclass supplies setViewModel; callers get instances through the
 * static inflate and bind methods rather than the protected constructor.
 */
public abstract class PhotoClaimStep6Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout claimStep5;

  @NonNull
  public final Button claimStep5Btn;

  @NonNull
  public final RelativeLayout claimStep5Controller;

  @NonNull
  public final TextView claimStep5NotesContent;

  @NonNull
  public final RelativeLayout claimStep5Slot0;

  @NonNull
  public final RelativeLayout claimStep5Slot1;

  @NonNull
  public final RelativeLayout claimStep5Slot2;

  @NonNull
  public final RelativeLayout claimStep5Slot3;

  @NonNull
  public final RelativeLayout claimStep5Slot4;

  @NonNull
  public final RelativeLayout claimStep5Slot5;

  @NonNull
  public final TextView claimStep5Title;

  @NonNull
  public final GridLayout claimStep5Wrapper;

  @Bindable
  protected PhotoClaimSummaryViewModel mViewModel;

  protected PhotoClaimStep6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout claimStep5, Button claimStep5Btn, RelativeLayout claimStep5Controller,
      TextView claimStep5NotesContent, RelativeLayout claimStep5Slot0,
      RelativeLayout claimStep5Slot1, RelativeLayout claimStep5Slot2,
      RelativeLayout claimStep5Slot3, RelativeLayout claimStep5Slot4,
      RelativeLayout claimStep5Slot5, TextView claimStep5Title, GridLayout claimStep5Wrapper) {
    // The base class receives _localFieldCount, the number of observable local fields it must
    // track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.claimStep5 = claimStep5;
    this.claimStep5Btn = claimStep5Btn;
    this.claimStep5Controller = claimStep5Controller;
    this.claimStep5NotesContent = claimStep5NotesContent;
    this.claimStep5Slot0 = claimStep5Slot0;
    this.claimStep5Slot1 = claimStep5Slot1;
    this.claimStep5Slot2 = claimStep5Slot2;
    this.claimStep5Slot3 = claimStep5Slot3;
    this.claimStep5Slot4 = claimStep5Slot4;
    this.claimStep5Slot5 = claimStep5Slot5;
    this.claimStep5Title = claimStep5Title;
    this.claimStep5Wrapper = claimStep5Wrapper;
  }

  /**
   * The subclass implementation stores the model and schedules the layout's binding expressions to
   * be evaluated again; passing null is allowed.
   */
  public abstract void setViewModel(
      @Nullable PhotoClaimSummaryViewModel viewModel);

  @Nullable
  public PhotoClaimSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoClaimStep6Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoClaimStep6Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoClaimStep6Binding>inflateInternal(inflater, R.layout.photo_claim_step_6, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoClaimStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoClaimStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root gets no parent layout
    // parameters and stays unattached.
    return ViewDataBinding.<PhotoClaimStep6Binding>inflateInternal(inflater, R.layout.photo_claim_step_6, null, false, component);
  }

  public static PhotoClaimStep6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoClaimStep6Binding bind(@NonNull View view, @Nullable Object component) {
    // The base helper takes the layout id, and its ViewDataBinding result is cast to this type.
    return (PhotoClaimStep6Binding)bind(component, view, R.layout.photo_claim_step_6);
  }
}
