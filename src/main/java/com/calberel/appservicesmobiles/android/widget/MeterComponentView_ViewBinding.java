/*
 * ButterKnife binding for MeterComponentView: the constructor finds the needle and shadow
 * ImageViews under a source view and stores them on the target, and unbind clears them.
 * ButterKnife.bind locates this class by the target class's name.
 */
package com.calberel.appservicesmobiles.android.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class MeterComponentView_ViewBinding implements Unbinder {
  private MeterComponentView target;

  public MeterComponentView_ViewBinding(MeterComponentView target) {
    // Searches the target's own hierarchy when no separate source is given.
    this(target, target);
  }

  public MeterComponentView_ViewBinding(MeterComponentView target, View source) {
    this.target = target;

    target.meterComponentPinShadow = Utils.findRequiredViewAsType(source, R.id.meter_component_pin_shadow, "field 'meterComponentPinShadow'", ImageView.class);
    target.meterComponentPin = Utils.findRequiredViewAsType(source, R.id.meter_component_pin, "field 'meterComponentPin'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeterComponentView target = this.target;
    // A second unbind throws, since the first one nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meterComponentPinShadow = null;
    target.meterComponentPin = null;
  }
}
