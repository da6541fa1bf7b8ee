/*
 * Card for one expense line of a claim result, built in code from a ClaimResultDetailViewData and
 * its GscClaim. The constructor stores both, then commonInit inflates claim_result_expenses, fills
 * the texts and amount rows, picks colours and sets the details section's initial open or closed
 * state. Clicking the header later expands or collapses that section with the Fx slide animations
 * and switches the arrow icon to match.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.util.Fx;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetailViewData;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;

public class ClaimResultExpenses extends LinearLayout {

    @BindView(R.id.service_date)
    protected TextView serviceDate;
    @BindView(R.id.description)
    protected TextView description;
    @BindView(R.id.requested_amount)
    protected ClaimResultDetailRow requestedAmountRow;
    @BindView(R.id.other_refunded_amount)
    protected ClaimResultDetailRow otherRefundedAmountRow;
    @BindView(R.id.insured_contribution)
    protected ClaimResultDetailRow insuredContributionRow;
    @BindView(R.id.claim_status)
    protected TextView statusRow;
    @BindView(R.id.eobMessage)
    protected TextView eobMessageRow;
    @BindView(R.id.refunded_amount)
    protected TextView refundedAmount;
    @BindView(R.id.claim_details)
    protected View claimDetails;
    @BindView(R.id.claim_detail_header)
    protected View claimDetailHeader;
    @BindView(R.id.claim_section_toggle)
    ImageButton toggleButton;

    private ClaimResultDetailViewData claimResultDetail;
    private GscClaim gscClaim;

    /**
     * Both fields must be set before commonInit, which reads them. There is no AttributeSet
     * constructor, so the card cannot be inflated from XML.
     */
    public ClaimResultExpenses(Context context, ClaimResultDetailViewData claimResultDetail, GscClaim gscClaim) {
        super(context);
        this.claimResultDetail = claimResultDetail;
        this.gscClaim = gscClaim;

        commonInit(context, null);
    }

    public void commonInit(Context context, AttributeSet attrs) {
        View v = inflate(context, R.layout.claim_result_expenses, this);
        ButterKnife.bind(this, v);

        serviceDate.setText(claimResultDetail.getFormattedServiceDate());
        description.setText(claimResultDetail.getServiceDescription());

        requestedAmountRow.setValue(claimResultDetail.getFormattedReclaimedAmount());
        otherRefundedAmountRow.setValue(claimResultDetail.getFormattedOtherRefundedAmount());
        insuredContributionRow.setValue(claimResultDetail.getFormattedInsuredContribution());
        statusRow.setText(claimResultDetail.getStatusLabel());

        String eobMessagesString = claimResultDetail.getFormattedMessagesEOB();
        eobMessageRow.setText(eobMessagesString);
        // getFormattedMessagesEOB must not return null, and an empty string hides the EOB line.
        if (eobMessagesString.isEmpty()) {
            eobMessageRow.setVisibility(GONE);
        }
        refundedAmount.setText(claimResultDetail.getFormattedRefundedAmount());

        int normalTextColor = this.getResources().getColor(R.color.dark_grey_text);
        int highlightTextColor = this.getResources().getColor(R.color.ssq_error);

        // The amount and status share one colour, chosen by the detail data for this claim. The
        // EOB message is highlighted only when nothing was refunded.
        int amountTextColor = claimResultDetail.shouldEmphasizedAmountAndStatus(gscClaim) ?
                highlightTextColor : normalTextColor;

        int eobTextColor = claimResultDetail.getRefundedAmount() == 0.0 ?
                highlightTextColor : normalTextColor;

        // A refund of exactly 0.0 opens the details at once with the close arrow. Any other
        // amount, even 0.01, starts collapsed with the open arrow.
        if (claimResultDetail.getRefundedAmount() == 0.0) {
            claimDetails.setVisibility(VISIBLE);
            setToggleButtonClose();
        } else {
            claimDetails.setVisibility(GONE);
            setToggleButtonOpen();
        }

        refundedAmount.setTextColor(amountTextColor);
        statusRow.setTextColor(amountTextColor);
        eobMessageRow.setTextColor(eobTextColor);

        claimDetailHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch follows claimDetails' current visibility. Collapsing sets the open
                // arrow and expanding sets the close arrow, matching the initial state chosen
                // above.
                if (claimDetails.getVisibility() == VISIBLE) {
                    setToggleButtonOpen();
                    Fx.slideUp(claimDetails);
                } else {
                    setToggleButtonClose();
                    Fx.slideDown(claimDetails);
                }
            }
        });
    }

    private void setToggleButtonClose() {
        toggleButton.setImageResource(R.drawable.icn_arrow_close);
    }

    private void setToggleButtonOpen() {
        toggleButton.setImageResource(R.drawable.icn_arrow_open);
    }
}
