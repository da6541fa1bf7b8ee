/*
 * Builds the section that shows a submitted claim's result from a ClaimResultViewData and a
 * GscClaim. Construction inflates the layout and binds the child views. It then fills the
 * confirmation header, one expenses view per detail entry, the styled total row, the payment-delay
 * row and the visibility of the two message buttons. The audit photo area starts hidden and is
 * revealed only by addAuditThumbnailPhotos, which also decides what hasCompletedAudit reports.
 * When built from XML, both data fields stay null, so only inflation and binding happen and the
 * details layout is hidden.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetailViewData;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultViewData;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;

import java.util.ArrayList;
import java.util.List;

public class ClaimResultView extends LinearLayout {

    @BindView(R.id.details_layout)
    protected ClaimResultDetailsView detailsLayout;

    @BindView(R.id.expenses_layout)
    protected LinearLayout expensesLayout;

    @BindView(R.id.final_total)
    protected ClaimResultDetailRow finalTotalRow;

    @BindView(R.id.payment_delay)
    protected ClaimResultDetailRow paymentDelayRow;

    @BindView(R.id.confirmation_title)
    protected TextView confirmationTitleTextView;

    @BindView(R.id.confirmation_message)
    protected TextView confirmationMessageTextView;

    @BindView(R.id.contract_limitations_button)
    protected FieldRead contractLimitationsButton;

    @BindView(R.id.cob_messages_button)
    protected FieldRead cobMessagesButton;

    @BindView(R.id.photo_section_header)
    protected SectionHeader photosSectionHeader;

    @BindView(R.id.photo_add_layout)
    protected LinearLayout photoAddLayout;

    @BindView(R.id.photos_grid)
    protected GridLayout photosGrid;

    /**
     * Result data shown by the view; it is null under the XML constructors, and getClaimResult
     * returns it as stored.
     */
    private ClaimResultViewData claimResult;

    private GscClaim gscClaim;

    /**
     * The fields must be assigned before commonInit runs, because commonInit reads both of them.
     */
    public ClaimResultView(final Context context, final ClaimResultViewData claimResult, final GscClaim gscClaim) {
        super(context);

        this.claimResult = claimResult;
        this.gscClaim = gscClaim;

        commonInit(context, null);
    }

    public ClaimResultView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public ClaimResultView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    /**
     * Shared setup for every constructor. Inflation must come before ButterKnife.bind, since
     * binding finds the child views by id and fails if they are absent.
     */
    public void commonInit(final Context context, final AttributeSet attrs) {
        inflate(context, R.layout.claim_result_layout, this);
        ButterKnife.bind(this, this);

        // The details block needs the GscClaim; without one it is removed from the layout rather
        // than left empty.
        if (gscClaim != null) {
            detailsLayout.updateLayout(claimResult, gscClaim);
        } else {
            detailsLayout.setVisibility(View.GONE);
        }

        // Without claim data, as when inflated from a layout, there is nothing more to populate.
        if (claimResult == null) {
            return;
        }

        // Confirmation messages
        int titleResId = context.getResources().getIdentifier(claimResult.getTitleKey(), "string", context.getPackageName());
        confirmationTitleTextView.setText(context.getString(titleResId));
        String formNumberRefLabel = context.getString(R.string.claim_confirmation_form_number);
        // The message is the form-number label, one space, then the identifier's string form.
        String confirmationMessage = formNumberRefLabel + " " + claimResult.getIdentifier().toString();
        confirmationMessageTextView.setText(confirmationMessage);

        // Expenses
        for(ClaimResultDetailViewData details : claimResult.getDetails()) {
            ClaimResultExpenses expensesDetails = new ClaimResultExpenses(context, details, gscClaim);
            expensesLayout.addView(expensesDetails);
        }

        // Total
        final TextView totalLeftTextView = finalTotalRow.getLeftTextView();
        totalLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        totalLeftTextView.setTypeface(Typeface.DEFAULT_BOLD);
        totalLeftTextView.setTextColor(getResources().getColor(R.color.white));


        TextView totalRightTextView = finalTotalRow.getRightTextView();
        totalRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        totalRightTextView.setTypeface(Typeface.DEFAULT_BOLD);
        totalRightTextView.setTextColor(getResources().getColor(R.color.white));

        finalTotalRow.setValue(claimResult.getFormattedTotal());

        // Payment delay
        final boolean emphasized = claimResult.shouldEmphasizedPaymentWaitingMessage(gscClaim);
        paymentDelayRow.setLabel(claimResult.getPaymentWaitingMessage());
        paymentDelayRow.setLabelTypefaceStyle(emphasized ? Typeface.BOLD : Typeface.NORMAL);
        paymentDelayRow.setVisibility(claimResult.showPaymentWaitingMessage() ? View.VISIBLE : View.GONE);

        // Audit photos
        photosSectionHeader.setVisibility(GONE);
        photoAddLayout.setVisibility(GONE);
        photosGrid.setVisibility(GONE);

        // Contract limitations and coordination of benefits messages
        contractLimitationsButton.setVisibility(claimResult.showContractLimitations() ? View.VISIBLE : View.GONE);
        cobMessagesButton.setVisibility(claimResult.showCobInfoMessage() ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches between two exclusive states. With no views, the add prompt shows and the grid
     * hides. Otherwise the prompt hides, the grid shows and each view is appended after the grid's
     * existing children.
     */
    private void addPhotoViews(final List<View> photoViews) {
        if (SCRATCHCollectionUtils.isNullOrEmpty(photoViews)) {
            photoAddLayout.setVisibility(View.VISIBLE);
            photosGrid.setVisibility(View.GONE);
        } else {
            photoAddLayout.setVisibility(View.GONE);
            photosGrid.setVisibility(View.VISIBLE);

            for(View photoView : photoViews) {
                photosGrid.addView(photoView);
            }
        }
    }

    /**
     * The header becomes visible on any call, even with an empty list. Each non-empty byte array
     * is decoded into a freshly inflated thumbnail; empty arrays and entries whose handling throws
     * are left out. Example: arrays of lengths 0, 2048 and 512 give two thumbnails and a visible
     * grid, while an all-empty list leaves the add prompt showing.
     */
    public void addAuditThumbnailPhotos(final List<byte[]> auditThumbnailPhotos) {
        photosSectionHeader.setVisibility(VISIBLE);
        List<View> photoViews = new ArrayList<>();

        for(byte[] photoBytes : auditThumbnailPhotos) {
            // Inflated with the grid as parent for its layout params but not attached, so
            // addPhotoViews decides whether it is added.
            View uniquePhotoView = LayoutInflater.from(getContext()).inflate(R.layout.photo_thumnail, photosGrid, false);
            try {
                if(photoBytes.length > 0) {
                    ((ImageView) uniquePhotoView.findViewById(R.id.photo_image_view)).setImageBitmap(BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length));
                    photoViews.add(uniquePhotoView);
                }
            } catch (Exception e) {

            }
        }

        addPhotoViews(photoViews);
    }

    /**
     * True only after addAuditThumbnailPhotos kept at least one thumbnail, since that is the one
     * path that makes the grid visible.
     */
    public boolean hasCompletedAudit() {
        return photosGrid.getVisibility() == View.VISIBLE;
    }

    public ClaimResultViewData getClaimResult() {
        return claimResult;
    }

    public FieldRead getContractLimitationsButton() {
        return contractLimitationsButton;
    }

    public FieldRead getCobMessagesButton() {
        return cobMessagesButton;
    }
}
