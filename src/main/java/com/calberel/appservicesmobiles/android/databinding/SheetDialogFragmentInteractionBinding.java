/*
 * Typed handle to the sheet_dialog_fragment_interaction layout, exposing its bottom section,
 * cancel button, options list and title view as final fields. Each inflate and bind factory routes
 * into the data binding library with that layout id, and the shorter overloads fill in the default
 * binding component. The class declares no bindable variable, so callers fill these views
 * directly.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.appservicesmobiles.android.R;

public abstract class SheetDialogFragmentInteractionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated tree and is annotated
   * non-null.
   */
  @NonNull
  public final FrameLayout bottomSection;

  @NonNull
  public final Button cancelAction;

  @NonNull
  public final RecyclerView interactionOptions;

  @NonNull
  public final TextView interactionTitle;

  /**
   * _localFieldCount is forwarded to the parent to size its table of observed objects, and an
   * implementing class passes the views it found in the tree.
   */
  protected SheetDialogFragmentInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSection, Button cancelAction,
      RecyclerView interactionOptions, TextView interactionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSection = bottomSection;
    this.cancelAction = cancelAction;
    this.interactionOptions = interactionOptions;
    this.interactionTitle = interactionTitle;
  }

  @NonNull
  public static SheetDialogFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetDialogFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<SheetDialogFragmentInteractionBinding>inflateInternal(inflater, R.layout.sheet_dialog_fragment_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static SheetDialogFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetDialogFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root has no parent to take layout parameters
    // from.
    return ViewDataBinding.<SheetDialogFragmentInteractionBinding>inflateInternal(inflater, R.layout.sheet_dialog_fragment_interaction, null, false, component);
  }

  public static SheetDialogFragmentInteractionBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetDialogFragmentInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and the layout id tells the library which binding to
    // build before the cast.
    return (SheetDialogFragmentInteractionBinding)bind(component, view, R.layout.sheet_dialog_fragment_interaction);
  }
}
