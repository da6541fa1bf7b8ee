/*
 * Turns every HTTP failure into a list holding exactly one SSQHttpError, which carries the status
 * code, message, parsed JSON body and raw body text.
 */
package com.calberel.servicesmobiles.core.operation;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.Collections;
import java.util.List;

public class SSQErrorMappingStrategy implements SCRATCHHttpErrorMappingStrategy {

    @Override
    public List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError) {
        // The raw body kept here is the text that the invalid-token retry check compares.
        return Collections.<SCRATCHOperationError>singletonList(new SSQHttpError(httpError.getHttpCode(), httpError.getMessage(), httpError.getJsonBody(), httpError.getBody()));
    }

}
