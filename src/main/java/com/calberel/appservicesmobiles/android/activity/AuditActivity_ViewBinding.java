/*
 * ButterKnife binding for AuditActivity that looks up the required Toolbar by R.id.toolbar and
 * assigns it to the activity's toolbar field. unbind nulls that field and the stored target.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class AuditActivity_ViewBinding implements Unbinder {
  private AuditActivity target;

  public AuditActivity_ViewBinding(AuditActivity target) {
    // The activity window's decor view is the root searched for the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public AuditActivity_ViewBinding(AuditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
