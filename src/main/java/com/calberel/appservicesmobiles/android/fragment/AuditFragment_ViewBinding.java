/*
 * Connects AuditFragment to its inflated layout. The constructor looks up the three required views
 * by id, assigns them to the fragment's fields and sets the send button to call sendButtonClick
 * through a debouncing listener. unbind undoes this exactly once: it nulls the fields and detaches
 * the click listener, and a second call throws IllegalStateException.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.ClaimResultDetailsView;

public class AuditFragment_ViewBinding implements Unbinder {
  private AuditFragment target;

  /**
   * Send button kept so that unbind can remove its click listener.
   */
  private View view7f0a0333;

  public AuditFragment_ViewBinding(final AuditFragment target, View source) {
    this.target = target;

    View view;
    target.treatmentsLayout = Utils.findRequiredViewAsType(source, R.id.treatment_list_container, "field 'treatmentsLayout'", LinearLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", ClaimResultDetailsView.class);
    target.detailsDivider = Utils.findRequiredView(source, R.id.details_divider, "field 'detailsDivider'");
    view = Utils.findRequiredView(source, R.id.send_button, "method 'sendButtonClick'");
    view7f0a0333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuditFragment target = this.target;
    // Clearing target first is what makes a repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treatmentsLayout = null;
    target.detailsLayout = null;
    target.detailsDivider = null;

    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
  }
}
