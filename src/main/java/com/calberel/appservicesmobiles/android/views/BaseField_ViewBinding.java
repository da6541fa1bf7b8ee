/*
 * Binds BaseField's titleField from the view tree and releases it in unbind.
 * findRequiredViewAsType fails if R.id.titleField is missing or not a TextView, and a second
 * unbind call throws IllegalStateException.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class BaseField_ViewBinding implements Unbinder {
  private BaseField target;

  public BaseField_ViewBinding(BaseField target) {
    this(target, target);
  }

  public BaseField_ViewBinding(BaseField target, View source) {
    this.target = target;

    target.titleField = Utils.findRequiredViewAsType(source, R.id.titleField, "field 'titleField'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleField = null;
  }
}
