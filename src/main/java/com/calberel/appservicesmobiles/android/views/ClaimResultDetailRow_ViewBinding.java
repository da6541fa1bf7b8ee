/*
 * Binds ClaimResultDetailRow's separator and its two text views from the inflated row, and nulls
 * them in unbind so the row no longer references them.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ClaimResultDetailRow_ViewBinding implements Unbinder {
  private ClaimResultDetailRow target;

  public ClaimResultDetailRow_ViewBinding(ClaimResultDetailRow target) {
    this(target, target);
  }

  public ClaimResultDetailRow_ViewBinding(ClaimResultDetailRow target, View source) {
    this.target = target;

    // The separator only has to exist, but both text views must also be TextViews or the required
    // lookup throws.
    target.topSeparatorLine = Utils.findRequiredView(source, R.id.topSeparator, "field 'topSeparatorLine'");
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.left_textview, "field 'leftTextView'", TextView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_textview, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimResultDetailRow target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSeparatorLine = null;
    target.leftTextView = null;
    target.rightTextView = null;
  }
}
