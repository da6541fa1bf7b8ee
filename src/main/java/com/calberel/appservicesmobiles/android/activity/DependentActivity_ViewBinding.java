/*
 * Binds DependentActivity's toolbar field to the view with id toolbar, searched from the window's
 * decor view unless a root view is given; unbind clears the field again.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class DependentActivity_ViewBinding implements Unbinder {
  private DependentActivity target;

  public DependentActivity_ViewBinding(DependentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DependentActivity_ViewBinding(DependentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, and the string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DependentActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
