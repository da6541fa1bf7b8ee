/*
 * Serializable read-only view of a claim simulation request; amountRequested is a primitive
 * double, so unlike the other values it is never null.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import java.io.Serializable;
import java.util.Date;

public interface ClaimSimulationRequest extends Serializable {

    Integer planMemberId();

    String dependentIdentifier();

    String certificateNumber();

    String serviceTypeCode();

    String serviceTypeId();

    double amountRequested();

    Date serviceDate();

    String provinceCode();
}
