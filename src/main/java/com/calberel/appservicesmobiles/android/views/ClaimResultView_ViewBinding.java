/*
 * Connects a ClaimResultView's protected view fields to the child views found by id, and releases
 * them again. The constructor looks up each id under source and writes the result straight into
 * the target's field. unbind sets every one of those fields back to null. A binding object can be
 * unbound only once, because the first unbind drops its reference to the target.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ClaimResultView_ViewBinding implements Unbinder {
    /**
     * The bound view; it becomes null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private ClaimResultView target;

    /**
     * Uses the view itself as the source, so the ids are searched within the target's own view
     * tree.
     */
    public ClaimResultView_ViewBinding(ClaimResultView target) {
        this(target, target);
    }

    /**
     * Each lookup must find a view of the named class under source. A missing id or a view of
     * another class makes the lookup fail, and the quoted field description identifies which field
     * failed.
     */
    public ClaimResultView_ViewBinding(ClaimResultView target, View source) {
        this.target = target;

        target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", ClaimResultDetailsView.class);
        target.expensesLayout = Utils.findRequiredViewAsType(source, R.id.expenses_layout, "field 'expensesLayout'", LinearLayout.class);
        target.finalTotalRow = Utils.findRequiredViewAsType(source, R.id.final_total, "field 'finalTotalRow'", ClaimResultDetailRow.class);
        target.paymentDelayRow = Utils.findRequiredViewAsType(source, R.id.payment_delay, "field 'paymentDelayRow'", ClaimResultDetailRow.class);
        target.confirmationTitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_title, "field 'confirmationTitleTextView'", TextView.class);
        target.confirmationMessageTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_message, "field 'confirmationMessageTextView'", TextView.class);
        target.contractLimitationsButton = Utils.findRequiredViewAsType(source, R.id.contract_limitations_button, "field 'contractLimitationsButton'", FieldRead.class);
        target.cobMessagesButton = Utils.findRequiredViewAsType(source, R.id.cob_messages_button, "field 'cobMessagesButton'", FieldRead.class);
        target.photosSectionHeader = Utils.findRequiredViewAsType(source, R.id.photo_section_header, "field 'photosSectionHeader'", SectionHeader.class);
        target.photoAddLayout = Utils.findRequiredViewAsType(source, R.id.photo_add_layout, "field 'photoAddLayout'", LinearLayout.class);
        target.photosGrid = Utils.findRequiredViewAsType(source, R.id.photos_grid, "field 'photosGrid'", GridLayout.class);
    }

    @Override
    public void unbind() {
        ClaimResultView target = this.target;
        // Clearing this.target before the fields means a second unbind throws instead of silently
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailsLayout = null;
        target.expensesLayout = null;
        target.finalTotalRow = null;
        target.paymentDelayRow = null;
        target.confirmationTitleTextView = null;
        target.confirmationMessageTextView = null;
        target.contractLimitationsButton = null;
        target.cobMessagesButton = null;
        target.photosSectionHeader = null;
        target.photoAddLayout = null;
        target.photosGrid = null;
    }
}
