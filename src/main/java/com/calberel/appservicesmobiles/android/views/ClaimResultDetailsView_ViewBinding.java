/*
 * Binds the five views of ClaimResultDetailsView by id and clears them in unbind. Every lookup is
 * required, so a missing id or a view of the wrong class throws during construction. The layout
 * must therefore keep serviceTypeContainer a LinearLayout and the other four as TextViews.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ClaimResultDetailsView_ViewBinding implements Unbinder {
  private ClaimResultDetailsView target;

  /**
   * Uses the target itself as the view tree to search.
   */
  public ClaimResultDetailsView_ViewBinding(ClaimResultDetailsView target) {
    this(target, target);
  }

  public ClaimResultDetailsView_ViewBinding(ClaimResultDetailsView target, View source) {
    this.target = target;

    target.certificateNumberTextView = Utils.findRequiredViewAsType(source, R.id.certificateNumberTextView, "field 'certificateNumberTextView'", TextView.class);
    target.insuredNameTextView = Utils.findRequiredViewAsType(source, R.id.insuredNameTextView, "field 'insuredNameTextView'", TextView.class);
    target.serviceTypeContainer = Utils.findRequiredViewAsType(source, R.id.serviceTypeContainer, "field 'serviceTypeContainer'", LinearLayout.class);
    target.serviceTypeTextView = Utils.findRequiredViewAsType(source, R.id.serviceTypeTextView, "field 'serviceTypeTextView'", TextView.class);
    target.serviceNameTextView = Utils.findRequiredViewAsType(source, R.id.serviceNameTextView, "field 'serviceNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled first, so a second unbind call throws
    // IllegalStateException.
    ClaimResultDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificateNumberTextView = null;
    target.insuredNameTextView = null;
    target.serviceTypeContainer = null;
    target.serviceTypeTextView = null;
    target.serviceNameTextView = null;
  }
}
