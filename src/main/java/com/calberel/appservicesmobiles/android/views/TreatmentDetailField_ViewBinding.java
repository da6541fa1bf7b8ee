/*
 * Binds the title and value TextViews of a TreatmentDetailField by implementing Unbinder directly,
 * with no superclass binding to chain to. Both ids must exist in the source with the TextView type
 * or binding fails. unbind nulls both fields, and calling it a second time throws
 * IllegalStateException.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class TreatmentDetailField_ViewBinding implements Unbinder {
  private TreatmentDetailField target;

  @UiThread
  public TreatmentDetailField_ViewBinding(TreatmentDetailField target) {
    this(target, target);
  }

  @UiThread
  public TreatmentDetailField_ViewBinding(TreatmentDetailField target, View source) {
    this.target = target;

    target.titleField = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'titleField'", TextView.class);
    target.valueField = Utils.findRequiredViewAsType(source, R.id.detail_value, "field 'valueField'", TextView.class);
  }

  @Override
  public void unbind() {
    TreatmentDetailField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleField = null;
    target.valueField = null;
  }
}
