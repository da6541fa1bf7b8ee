/*
 * Binds TextField's textField to the MaskedEditText with id textField in the source, after the
 * superclass has bound the BaseField views. unbind clears this field and then the parent's, and a
 * second unbind throws IllegalStateException.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class TextField_ViewBinding extends BaseField_ViewBinding {
  private TextField target;

  @UiThread
  public TextField_ViewBinding(TextField target) {
    this(target, target);
  }

  @UiThread
  public TextField_ViewBinding(TextField target, View source) {
    super(target, source);

    this.target = target;

    target.textField = Utils.findRequiredViewAsType(source, R.id.textField, "field 'textField'", MaskedEditText.class);
  }

  @Override
  public void unbind() {
    TextField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textField = null;

    super.unbind();
  }
}
