/*
 * Describes the validation rules returned for one dental procedure code: whether tooth code and
 * surface are valid or required, whether lab fees apply, and how many surfaces are needed.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

import java.io.Serializable;

public interface DentalClaimValidation extends Serializable {
    String procedureCode();

    boolean isTeethSurfaceValid();

    boolean isTeethCodeValid();

    boolean isLabFeesRequired();

    boolean isTeethCodeRequired();

    boolean isTeethSurfaceRequired();

    Integer requiredTeethSurfaceCount();
}
