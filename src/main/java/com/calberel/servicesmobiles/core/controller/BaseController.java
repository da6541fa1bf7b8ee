package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.operation.SSQHttpError;
import com.calberel.servicesmobiles.core.utils.MADError;

import java.util.List;

/**
 * Helpers that turn the first error of an operation into a backend message or MADError.
 */
public class BaseController {

    /**
     * Returned when no backend message id can be read from the errors.
     */
    private final static String UNKNOWN_ID = "fatal_error";

    /**
     * Retrieves message from backend
     * @param result from operation
     * @return message from backend or unknown_id
     */
    protected String getMadErrorMessage(SCRATCHOperationResult<?> result) {
        return getMadErrorMessage(result.getErrors());
    }

    /**
     * Retrieves message from backend
     * @param errors from operation
     * @return message from backend or unknown_id
     */
    protected String getMadErrorMessage(List<SCRATCHOperationError> errors) {
        String messageId = null;

        // An empty list, a null list or a first error that is not SSQHttpError throws here, and
        // all of these fall back to UNKNOWN_ID.
        try {
            SSQHttpError sche = (SSQHttpError) errors.get(0);
            messageId = sche.getMadErrorMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
            messageId = UNKNOWN_ID;
        }

        return messageId;
    }

    /**
     * Retrieves MADError object from backend
     * @param result from operation
     * @return MADError object from backend or null
     */
    protected MADError getMadError(SCRATCHOperationResult<?> result) {

        List<SCRATCHOperationError> errors = result.getErrors();

        MADError madError = null;

        // Same failure cases as above, but this method falls back to null instead of an id.
        try {
            SSQHttpError sche = (SSQHttpError) errors.get(0);
            madError = sche.getMADError();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return madError;
    }


}
