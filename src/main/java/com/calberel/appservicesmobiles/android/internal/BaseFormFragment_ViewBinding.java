/*
 * Connects BaseFormFragment.layout to the R.id.formLayout view and clears it again when the
 * bindings are released.
 */
package com.calberel.appservicesmobiles.android.internal;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class BaseFormFragment_ViewBinding implements Unbinder {
  private BaseFormFragment target;
  
  public BaseFormFragment_ViewBinding(BaseFormFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the view is missing or has another type, and the quoted
    // field description goes into that error message.
    target.layout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.formLayout, "field 'layout'", LinearLayout.class);
  }
  
  public void unbind() {
    BaseFormFragment baseFormFragment = this.target;
    if (baseFormFragment != null) {
      this.target = null;
      baseFormFragment.layout = null;
      return;
    } 
    // A second unbind finds target already null and throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
