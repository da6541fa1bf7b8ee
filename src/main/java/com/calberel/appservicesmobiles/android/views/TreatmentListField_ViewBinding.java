/*
 * Binds TreatmentListField's header, list container and placeholder views on top of the BaseField
 * bindings made by the superclass constructor. Each lookup needs its id to exist with the stated
 * type, otherwise binding fails. unbind nulls these three fields before the superclass clears its
 * own, and a second call throws IllegalStateException.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class TreatmentListField_ViewBinding extends BaseField_ViewBinding {
  private TreatmentListField target;

  @UiThread
  public TreatmentListField_ViewBinding(TreatmentListField target) {
    this(target, target);
  }

  @UiThread
  public TreatmentListField_ViewBinding(TreatmentListField target, View source) {
    super(target, source);

    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.headerField, "field 'header'", SectionHeader.class);
    target.treatmentsLayout = Utils.findRequiredViewAsType(source, R.id.treatmentList, "field 'treatmentsLayout'", LinearLayout.class);
    target.placeholderField = Utils.findRequiredViewAsType(source, R.id.placeholderField, "field 'placeholderField'", TextView.class);
  }

  @Override
  public void unbind() {
    TreatmentListField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.treatmentsLayout = null;
    target.placeholderField = null;

    super.unbind();
  }
}
