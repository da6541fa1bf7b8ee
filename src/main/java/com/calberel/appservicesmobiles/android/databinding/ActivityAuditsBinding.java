/*
 * Holds typed references to the activity_audits layout's audits list and subtitle text view, plus
 * the AuditsViewModel variable that the layout binds. A subclass implements setViewModel, which
 * writes the shared mViewModel field that getViewModel reads back. The view fields are set once in
 * the constructor. The static inflate and bind factories resolve the default binding component
 * when none is given and then call inflateInternal or bind with the activity_audits layout id.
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
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel;

public abstract class ActivityAuditsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView auditsRecyclerview;

  @NonNull
  public final TextView auditsSubtitleTextview;

  @Bindable
  protected AuditsViewModel mViewModel;

  protected ActivityAuditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView auditsRecyclerview, TextView auditsSubtitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditsRecyclerview = auditsRecyclerview;
    this.auditsSubtitleTextview = auditsSubtitleTextview;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel only reads that
   * field.
   */
  public abstract void setViewModel(@Nullable AuditsViewModel viewModel);

  @Nullable
  public AuditsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params. It is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAuditsBinding>inflateInternal(inflater, R.layout.activity_audits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and the caller places it in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAuditsBinding>inflateInternal(inflater, R.layout.activity_audits, null, false, component);
  }

  @NonNull
  public static ActivityAuditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from activity_audits.
    return (ActivityAuditsBinding)bind(component, view, R.layout.activity_audits);
  }
}
