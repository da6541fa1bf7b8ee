/*
 * Binds the eleven views of ClaimResultExpenses by id and clears them all in unbind. Three ids
 * must resolve to ClaimResultDetailRow instances and the toggle to an ImageButton, while
 * claimDetails and claimDetailHeader may be any View. A missing or mismatched view throws here,
 * inside ButterKnife.bind, before commonInit reads any of them.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ClaimResultExpenses_ViewBinding implements Unbinder {
  private ClaimResultExpenses target;

  public ClaimResultExpenses_ViewBinding(ClaimResultExpenses target) {
    this(target, target);
  }

  public ClaimResultExpenses_ViewBinding(ClaimResultExpenses target, View source) {
    this.target = target;

    target.serviceDate = Utils.findRequiredViewAsType(source, R.id.service_date, "field 'serviceDate'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.requestedAmountRow = Utils.findRequiredViewAsType(source, R.id.requested_amount, "field 'requestedAmountRow'", ClaimResultDetailRow.class);
    target.otherRefundedAmountRow = Utils.findRequiredViewAsType(source, R.id.other_refunded_amount, "field 'otherRefundedAmountRow'", ClaimResultDetailRow.class);
    target.insuredContributionRow = Utils.findRequiredViewAsType(source, R.id.insured_contribution, "field 'insuredContributionRow'", ClaimResultDetailRow.class);
    target.statusRow = Utils.findRequiredViewAsType(source, R.id.claim_status, "field 'statusRow'", TextView.class);
    target.eobMessageRow = Utils.findRequiredViewAsType(source, R.id.eobMessage, "field 'eobMessageRow'", TextView.class);
    target.refundedAmount = Utils.findRequiredViewAsType(source, R.id.refunded_amount, "field 'refundedAmount'", TextView.class);
    target.claimDetails = Utils.findRequiredView(source, R.id.claim_details, "field 'claimDetails'");
    target.claimDetailHeader = Utils.findRequiredView(source, R.id.claim_detail_header, "field 'claimDetailHeader'");
    // toggleButton is package-private in ClaimResultExpenses, so this class can assign it only
    // because both share a package.
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.claim_section_toggle, "field 'toggleButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ClaimResultExpenses target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceDate = null;
    target.description = null;
    target.requestedAmountRow = null;
    target.otherRefundedAmountRow = null;
    target.insuredContributionRow = null;
    target.statusRow = null;
    target.eobMessageRow = null;
    target.refundedAmount = null;
    target.claimDetails = null;
    target.claimDetailHeader = null;
    target.toggleButton = null;
  }
}
