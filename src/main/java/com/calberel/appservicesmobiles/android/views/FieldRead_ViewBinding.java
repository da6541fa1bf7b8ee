/*
 * Fills FieldRead's protected view fields by finding each child by id under a source view, and
 * clears them again on unbind. It sits in the same package, which is what lets it assign those
 * protected fields directly.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class FieldRead_ViewBinding implements Unbinder {
  private FieldRead target;

  /**
   * Uses the target as its own lookup root, because FieldRead inflates its children into itself.
   */
  public FieldRead_ViewBinding(FieldRead target) {
    this(target, target);
  }

  public FieldRead_ViewBinding(FieldRead target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist; the string names the field in
    // the failure message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.field_read_title_textview, "field 'titleTextView'", TextView.class);
    target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.field_read_notice_textview, "field 'noticeTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.field_read_subtitle_textview, "field 'subtitleTextView'", TextView.class);
    target.disclosureView = Utils.findRequiredViewAsType(source, R.id.field_read_disclosure, "field 'disclosureView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FieldRead target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.noticeTextView = null;
    target.subtitleTextView = null;
    target.disclosureView = null;
  }
}
