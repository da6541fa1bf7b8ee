/*
 * Binds ToggleField's switchField to the SwitchCompat with id switchField in the source, on top of
 * the BaseField bindings done by the superclass constructor. unbind nulls switchField before the
 * parent clears its own fields, and it throws IllegalStateException on any call after the first.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ToggleField_ViewBinding extends BaseField_ViewBinding {
  private ToggleField target;

  @UiThread
  public ToggleField_ViewBinding(ToggleField target) {
    this(target, target);
  }

  @UiThread
  public ToggleField_ViewBinding(ToggleField target, View source) {
    super(target, source);

    this.target = target;

    target.switchField = Utils.findRequiredViewAsType(source, R.id.switchField, "field 'switchField'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ToggleField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchField = null;

    super.unbind();
  }
}
