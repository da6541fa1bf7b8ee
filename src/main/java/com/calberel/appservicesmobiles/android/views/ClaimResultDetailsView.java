/*
 * Header block of a claim result, whose constructors inflate claim_result_details_view and bind
 * its views. updateLayout then copies the certificate number, the dependent's formatted name and
 * optional supplier details from a ClaimResultViewData and its GscClaim. The view keeps no data of
 * its own, so updateLayout can be called again to refill it.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultViewData;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

public class ClaimResultDetailsView
        extends LinearLayout {
    public ClaimResultDetailsView(Context context) {
        super(context);
        commonInit(context, null);
    }

    public ClaimResultDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public ClaimResultDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        commonInit(context, attrs);
    }

    @BindView(R.id.certificateNumberTextView)
    protected TextView certificateNumberTextView;
    @BindView(R.id.insuredNameTextView)
    protected TextView insuredNameTextView;
    @BindView(R.id.serviceTypeContainer)
    protected LinearLayout serviceTypeContainer;
    @BindView(R.id.serviceTypeTextView)
    protected TextView serviceTypeTextView;
    @BindView(R.id.serviceNameTextView)
    protected TextView serviceNameTextView;

    public void commonInit(Context context, AttributeSet attrs) {
        View v = inflate(context, R.layout.claim_result_details_view, this);
        ButterKnife.bind(this, v);
    }

    /**
     * gscClaim and its dependent must be non-null, as both are dereferenced.
     */
    public void updateLayout(ClaimResultViewData claimResult, GscClaim gscClaim) {
        certificateNumberTextView.setText(claimResult
                .getCertificateNumber(gscClaim));

        insuredNameTextView.setText(gscClaim.getDependent().getFormattedName());

        SupplierInfo supplierInfo = gscClaim.getSupplierInfo();
        // Without supplier info the whole type/name container is hidden. With it, the label gets "
        // :" appended, so a supplier_title of "X" reads "X :".
        if (supplierInfo != null) {
            serviceTypeTextView.setText(String.format("%s :", this.getContext().getString(R.string.supplier_title)));
            serviceNameTextView.setText(supplierInfo.name());
            serviceTypeContainer.setVisibility(View.VISIBLE);
        } else {
            serviceTypeContainer.setVisibility(View.GONE);
        }
    }
}
