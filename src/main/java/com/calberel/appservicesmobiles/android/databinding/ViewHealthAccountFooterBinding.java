/*
 * Typed handle to the view_health_account_footer layout, exposing the footer card and the linear
 * layout that holds the account description entries. It declares no bindable variable, so callers
 * fill these views directly, for example by adding children to the list. The inflate and bind
 * factories pass this layout id to the data binding library and use the default component when
 * none is given.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class ViewHealthAccountFooterBinding extends ViewDataBinding {
  /**
   * Container for the description entries, assigned once by the constructor.
   */
  @NonNull
  public final LinearLayout accountDescriptionList;

  /**
   * The footer card, also assigned once and annotated non-null.
   */
  @NonNull
  public final CardView healthAccountFooter;

  /**
   * The parent's local field count sizes its observation table, and the two views come from the
   * inflated tree.
   */
  protected ViewHealthAccountFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountDescriptionList, CardView healthAccountFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDescriptionList = accountDescriptionList;
    this.healthAccountFooter = healthAccountFooter;
  }

  @NonNull
  public static ViewHealthAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHealthAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ViewHealthAccountFooterBinding>inflateInternal(inflater, R.layout.view_health_account_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHealthAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHealthAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ViewHealthAccountFooterBinding>inflateInternal(inflater, R.layout.view_health_account_footer, null, false, component);
  }

  public static ViewHealthAccountFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHealthAccountFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated footer view, and the layout id tells the library which binding to
    // create.
    return (ViewHealthAccountFooterBinding)bind(component, view, R.layout.view_health_account_footer);
  }
}
