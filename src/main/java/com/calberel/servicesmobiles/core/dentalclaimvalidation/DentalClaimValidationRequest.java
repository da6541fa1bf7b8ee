/*
 * Describes the data sent for validation: the member, the procedure, the provider's province, the
 * service date, and the tooth and surface.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

import java.io.Serializable;
import java.util.Date;

public interface DentalClaimValidationRequest extends Serializable {
    Long planMemberID();
    String procedureCode();
    String providerProvinceCode();
    Date serviceDate();
    String teethCode();
    String teethSurface();
}
