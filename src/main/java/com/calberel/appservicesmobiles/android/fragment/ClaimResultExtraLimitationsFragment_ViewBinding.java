/*
 * Binds the extra informations layout of a ClaimResultExtraLimitationsFragment from its root view,
 * and clears the binding on unbind.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ClaimResultExtraLimitationsFragment_ViewBinding implements Unbinder {
  private ClaimResultExtraLimitationsFragment target;

  @UiThread
  public ClaimResultExtraLimitationsFragment_ViewBinding(ClaimResultExtraLimitationsFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a LinearLayout; the string names the
    // field in that error.
    target.extraInformationsLayout = Utils.findRequiredViewAsType(source, R.id.extra_informations_layout, "field 'extraInformationsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimResultExtraLimitationsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extraInformationsLayout = null;
  }
}
