/*
 * Binds a DropDown's title text view and image view by id, requiring each to exist with the
 * expected class, and clears both on unbind. A second unbind throws, because the first call nulls
 * the target reference.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class DropDown_ViewBinding implements Unbinder {
  private DropDown target;

  public DropDown_ViewBinding(DropDown target) {
    this(target, target);
  }

  /**
   * Both ids are searched under source; with the single-argument constructor, that is the
   * DropDown's own view tree.
   */
  public DropDown_ViewBinding(DropDown target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.drop_down_textview, "field 'titleTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.drop_down_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DropDown target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.imageView = null;
  }
}
