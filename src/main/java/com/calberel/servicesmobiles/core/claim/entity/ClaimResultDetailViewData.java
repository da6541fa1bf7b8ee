/*
 * Adapts one ClaimResultDetail for display by turning the raw status code into a
 * ClaimResultDetailStatus, building an ordered map of label keys to formatted values, and
 * formatting amounts, dates and messageEOB strings as text. The emphasis checks combine the
 * detail's status and refunded amount with the service type of a GscClaim that the caller passes
 * in. The date formatter and locale are optional. Without them getFormattedMap returns an empty
 * map, while the other formatting methods use fixed patterns and do not need them.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class ClaimResultDetailViewData implements TreatmentViewData {
    public enum ClaimResultDetailStatus {
        AWAITING_PAYMENT, DENIED, UNRESOLVED, UNKNOWN
    }

    /**
     * The wrapped detail is read on every call, not copied, so later changes to it show up in the
     * output.
     */
    private ClaimResultDetail claimResultDetail;
    private DefaultDateFormatter dateFormatter;
    private Locale locale;

    public ClaimResultDetailViewData(ClaimResultDetail claimResultDetail) {
        super();
        this.claimResultDetail = claimResultDetail;
    }

    public ClaimResultDetailViewData(ClaimResultDetail claimResultDetail, DefaultDateFormatter dateFormatter, Locale locale) {
        super();
        this.claimResultDetail = claimResultDetail;
        this.dateFormatter = dateFormatter;
        this.locale = locale;
    }

    @Override
    public LinkedHashMap<String, String> getFormattedMap() {
        // LinkedHashMap keeps insertion order, so the entries come out as service date, then
        // amount requested, then amount paid by another insurer.
        LinkedHashMap<String, String> formattedMap = new LinkedHashMap<String, String>();

        if (dateFormatter != null && locale != null) {
            // Currency here follows the given locale, unlike the fixed "%.2f $" pattern used by
            // the getFormatted methods below.
            NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(this.locale);

            // A null service date drops only the date entry; both amounts are added whenever the
            // formatter and locale are set.
            if (claimResultDetail.getServiceDate() != null) {
                formattedMap.put("ee_treatment_exam_date_label", dateFormatter.stringFromDate(claimResultDetail.getServiceDate()));
            }

            formattedMap.put("ma_treatment_total_amount_requested_label", currencyFormatter.format(claimResultDetail.getReclaimedAmount()));
            formattedMap.put("ma_treatment_amount_paid_by_another_insurer_label", currencyFormatter.format(claimResultDetail.getOtherRefundedAmount()));
        }

        return formattedMap;
    }

    @Override
    public String getFormattedTitle() {
        if (claimResultDetail.getServiceDescription() != null) {
            return claimResultDetail.getServiceDescription();
        } else {
            return "";
        }
    }

    public String getStatusLabel() {
        return claimResultDetail.getClaimStatus().getLabel();
    }

    public ClaimResultDetailStatus getStatus() {
        String statusCode = claimResultDetail.getClaimStatus().getStatusCode();

        // Codes are compared as exact strings, so any other value maps to UNKNOWN, and a null
        // status code throws NullPointerException at equals.
        if (statusCode.equals("01")) {
            return ClaimResultDetailStatus.AWAITING_PAYMENT;
        } else if (statusCode.equals("02")) {
            return ClaimResultDetailStatus.DENIED;
        } else if (statusCode.equals("03")) {
            return ClaimResultDetailStatus.UNRESOLVED;
        } else {
            return ClaimResultDetailStatus.UNKNOWN;
        }
    }

    public boolean isHealthAccountAndAwaitingForPayment(GscClaim gscClaim) {
        return
                gscClaim != null
                        && gscClaim.getServiceType() != null
                        && gscClaim.getServiceType().isHealthAccount()
                        && getStatus() == ClaimResultDetailStatus.AWAITING_PAYMENT;
    }

    /**
     * Returns true only when the refunded amount is exactly 0 and the line is not a health-account
     * line awaiting payment. A refund of 0 with status "02" gives true; a refund of 0 with "01" on
     * a health-account service type gives false; any nonzero refund, such as 12.50, gives false.
     */
    public boolean shouldEmphasizedAmountAndStatus(GscClaim gscClaim) {
        if (getRefundedAmount() == 0) {
            return !isHealthAccountAndAwaitingForPayment(gscClaim);
        } else {
            return false;
        }
    }

    // generic field accessors

    public double getCoinsurance() {
        return claimResultDetail.getCoinsurance();
    }

    public double getInsuredContribution() {
        return claimResultDetail.getInsuredContribution();
    }

    /**
     * "%.2f $" rounds to two decimals using the default locale's separator, so 12.5 becomes "12.50
     * $" under an English default locale.
     */
    public String getFormattedInsuredContribution() {
        return String.format("%.2f $", getInsuredContribution());
    }

    public Date getServiceDate() {
        return claimResultDetail.getServiceDate();
    }

    public String getFormattedServiceDate() {
        // Needs a non-null service date; the pattern always gives year-month-day, whatever the
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(getServiceDate());
    }

    public String getServiceDescription() {
        return claimResultDetail.getServiceDescription();
    }

    public double getFranchise() {
        return claimResultDetail.getFranchise();
    }

    public List<String> getMessageEOB() {
        return claimResultDetail.getMessageEOB();
    }

    public String getFormattedMessagesEOB() {
        String formattedMessagesEOB = "";

        // A separator is added only once some text has built up, so empty messages before the
        // first non-empty one add no newline: ["", "A", "B"] gives "A\nB". An empty list gives ""
        // and a null list throws.
        for (String messageEOB : getMessageEOB()) {
            if (formattedMessagesEOB.length() > 0) {
                formattedMessagesEOB += "\n";
            }

            formattedMessagesEOB += messageEOB;
        }

        return formattedMessagesEOB;
    }

    public double getReclaimedAmount() {
        return claimResultDetail.getReclaimedAmount();
    }

    public String getFormattedReclaimedAmount() {
        return String.format("%.2f $", getReclaimedAmount());
    }

    public double getRefundedAmount() {
        return claimResultDetail.getRefundedAmount();
    }

    public String getFormattedRefundedAmount() {
        return String.format("%.2f $", getRefundedAmount());
    }

    public double getOtherRefundedAmount() {
        return claimResultDetail.getOtherRefundedAmount();
    }

    public String getFormattedOtherRefundedAmount() {
        return String.format("%.2f $", getOtherRefundedAmount());
    }
}
