/*
 * Read-only, serializable view of one contract limit line: amount and treatments used, coverage
 * start and descriptions.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import java.io.Serializable;
import java.util.Date;

public interface ClaimSimulationResultContractLimit extends Serializable {
    double amountUsed();

    String applicableTo();

    Date coverageStartDate();

    String limitDescription();

    double numberOfTreatmentUsed();

    String treatmentDescription();
}
