// Stand-in for the maker's SCRATCH framework (not served): turns HTTP errors into operation errors.
package com.dralanor.scratch.core.http.errormapping;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

/**
 * Decides which errors an HTTP operation reports for a failed request.
 */
public interface SCRATCHHttpErrorMappingStrategy {

    List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError);
}
