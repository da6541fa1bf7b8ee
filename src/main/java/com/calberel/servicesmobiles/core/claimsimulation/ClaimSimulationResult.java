/*
 * Read-only, serializable view of a claim simulation outcome: amounts, eligibility data, deduction
 * messages, contract limits and the request it answers.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface ClaimSimulationResult extends Serializable {
    double coPaymentAmount();

    List<ClaimSimulationResultContractLimit> contractLimits();

    double deductibleAmount();

    List<String> deductionsMessage();

    Date eligibilityDate();

    String eligibilityNote();

    double refundedAmount();

    ClaimSimulationRequest request();

    String serviceDescription();

    Date submitDate();
}
