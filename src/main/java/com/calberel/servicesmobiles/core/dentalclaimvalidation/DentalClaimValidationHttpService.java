/*
 * Declares the asynchronous call that validates a dental claim request and yields a list of
 * validation results.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

import com.dralanor.scratch.core.operation.SCRATCHOperation;

import java.util.List;

public interface DentalClaimValidationHttpService {
    SCRATCHOperation<List<DentalClaimValidation>> validate(
            String xde,
            DentalClaimValidationRequest dentalClaimValidationRequest);

}
