/*
 * Holds typed references to the account_migration layout's views: the continue button, the close
 * button and the frame around the close button. Its static factories either inflate that layout or
 * attach to a view that is already inflated. The shorter overloads fetch DataBindingUtil's default
 * component and pass it to the overloads that take a component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. No layout variables are
 * declared, so callers only read the view fields after creation.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class AccountMigrationBinding extends ViewDataBinding {
  @NonNull
  public final Button accountImportationBtnContinue;

  @NonNull
  public final ImageButton accountMigrationCloseButton;

  @NonNull
  public final FrameLayout accountMigrationCloseButtonFrame;

  /**
   * The views arrive already located. The local field count goes unchanged to ViewDataBinding,
   * which uses it to size its slots for observed objects.
   */
  protected AccountMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accountImportationBtnContinue, ImageButton accountMigrationCloseButton,
      FrameLayout accountMigrationCloseButtonFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImportationBtnContinue = accountImportationBtnContinue;
    this.accountMigrationCloseButton = accountMigrationCloseButton;
    this.accountMigrationCloseButtonFrame = accountMigrationCloseButtonFrame;
  }

  @NonNull
  public static AccountMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view. When attachToRoot is true, the view is
    // also added to root.
    return ViewDataBinding.<AccountMigrationBinding>inflateInternal(inflater, R.layout.account_migration, root, attachToRoot, component);
  }

  @NonNull
  public static AccountMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached and without parent layout params,
    // so the caller must add it to a hierarchy.
    return ViewDataBinding.<AccountMigrationBinding>inflateInternal(inflater, R.layout.account_migration, null, false, component);
  }

  @NonNull
  public static AccountMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountMigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the cast holds only for a view inflated from
    // account_migration.
    return (AccountMigrationBinding)bind(component, view, R.layout.account_migration);
  }
}
