/*
 * Binds a ClaimResultFragment's result container layout from its root view and clears the
 * reference on unbind.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ClaimResultFragment_ViewBinding implements Unbinder {
  private ClaimResultFragment target;

  @UiThread
  public ClaimResultFragment_ViewBinding(ClaimResultFragment target, View source) {
    this.target = target;

    // Throws if claim_result_layout is missing or is not a LinearLayout.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.claim_result_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimResultFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
  }
}
