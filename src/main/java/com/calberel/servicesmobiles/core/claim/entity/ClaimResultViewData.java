/*
 * Adapts a ClaimResult for the confirmation display by mapping the integer result type to a
 * ClaimResultType and, from that, picking the title key, the certificate number to show and
 * whether audit handling applies. The show methods turn null-or-empty checks on messages and
 * limitations into visibility flags. Details are wrapped again as ClaimResultDetailViewData on
 * each call, and the payment-waiting emphasis asks each of them whether it is a health-account
 * line awaiting payment.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.contract.entity.ContractLimitation;

import java.util.ArrayList;
import java.util.List;

public class ClaimResultViewData {

    public enum ClaimResultType {
        MAIN, COB, HCSA, UNKNOWN
    }

    private ClaimResult claimResult;

    public ClaimResultViewData(ClaimResult claimResult) {
        super();
        this.claimResult = claimResult;
    }

    public Long getIdentifier() {
        return claimResult.getIdentifier();
    }

    public boolean isAudit() {
        return claimResult.isAudit();
    }

    /**
     * Audit handling applies only to MAIN results, so an audited COB, HCSA or UNKNOWN result gives
     * false.
     */
    public boolean shouldHandleAudit() {
        return isAudit() && getClaimResultType() == ClaimResultType.MAIN;
    }

    public boolean showCobInfoMessage() {
        return !SCRATCHCollectionUtils.isNullOrEmpty(getCobInfoMessage());
    }

    public boolean showContractLimitations() {
        return !SCRATCHCollectionUtils.isNullOrEmpty(getContractLimitations());
    }

    public boolean showPaymentWaitingMessage() {
        return !SCRATCHStringUtils.isNullOrEmpty(claimResult.getPaymentWaitingMessage());
    }

    /**
     * Builds a new list of new wrappers on every call with the one-argument constructor, so these
     * wrappers have no formatter or locale and their getFormattedMap is empty.
     * claimResult.getDetails must be non-null.
     */
    public List<ClaimResultDetailViewData> getDetails() {
        List<ClaimResultDetailViewData> details = new ArrayList<ClaimResultDetailViewData>();

        for (ClaimResultDetail claimResultDetail : claimResult.getDetails()) {
            details.add(new ClaimResultDetailViewData(claimResultDetail));
        }

        return details;
    }

    public List<ContractLimitation> getContractLimitations() {
        return claimResult.getContractLimitations();
    }

    public List<String> getContractLimitationsDescription() {
        List<String> contractLimitationsDescription = new ArrayList<String>();

        // A null limitation list gives an empty list, not null; otherwise there is one description
        // per limitation, in list order.
        if (getContractLimitations() != null) {
            for (ContractLimitation contractLimitation : getContractLimitations()) {
                contractLimitationsDescription.add(contractLimitation.getLimitationDescription());
            }
        }

        return contractLimitationsDescription;
    }

    public String getPaymentWaitingMessage() {
        return claimResult.getPaymentWaitingMessage();
    }

    public String getFormattedTotal() {
        return String.format("%.2f $", claimResult.getTotalAmountRefunded());
    }

    public List<String> getCobInfoMessage() {
        return claimResult.getCobInfoMessage();
    }

    public String getTitleKey() {
        ClaimResultViewData.ClaimResultType claimResultType = getClaimResultType();
        String titleKey = null;

        // UNKNOWN falls through to the default key, the same one MAIN uses.
        switch(claimResultType) {
            case COB: {
                titleKey = "claim_confirmation_header_cob_title";
                break;
            }
            case HCSA: {
                titleKey = "claim_confirmation_header_hcsa_title";
                break;
            }
            default: {
                titleKey = "claim_confirmation_header_title";
                break;
            }
        }

        return titleKey;
    }

    public String getCertificateNumber(GscClaim gscClaim) {
        String certificateNumber = null;

        if (gscClaim != null) {
            ClaimResultViewData.ClaimResultType claimResultType = getClaimResultType();
            // Only COB shows the coordination certificate number. MAIN, HCSA and UNKNOWN show the
            // claim's own certificate, and a null claim gives null.
            switch(claimResultType) {
                case COB: {
                    certificateNumber = gscClaim.getCoordinationCertificateNumber();
                    break;
                }
                default: {
                    certificateNumber = gscClaim.getCertificate();
                    break;
                }
            }
        }

        return certificateNumber;
    }

    public boolean shouldEmphasizedPaymentWaitingMessage(GscClaim gscClaim) {
        // Returns true at the first detail that is a health-account line awaiting payment; no
        // details, or a null claim, gives false.
        for(ClaimResultDetailViewData classResultDetailViewData : getDetails()) {
            if(classResultDetailViewData.isHealthAccountAndAwaitingForPayment(gscClaim)) {
                return true;
            }
        }

        return false;
    }

    /**
     * For example, a resultType of 2 gives HCSA, while 5 or -1 gives UNKNOWN.
     */
    public ClaimResultViewData.ClaimResultType getClaimResultType() {
        int resultType = claimResult.getResultType();
        ClaimResultViewData.ClaimResultType claimResultType = null;

        if (resultType == 0) {
            claimResultType = ClaimResultViewData.ClaimResultType.MAIN;
        } else if (resultType == 1) {
            claimResultType = ClaimResultViewData.ClaimResultType.COB;
        } else if (resultType == 2) {
            claimResultType = ClaimResultViewData.ClaimResultType.HCSA;
        } else {
            claimResultType = ClaimResultViewData.ClaimResultType.UNKNOWN;
        }

        return claimResultType;
    }
}
