/*
 * Base controller for OAuth token work. It holds the token operation factory and storage for
 * subclasses, and reads error codes from operation results.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

public class OAuthTokenController extends BaseController {
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    protected final OAuthTokenOperationFactory oAuthTokenOperationFactory;
    protected final OAuthTokenStorage oAuthTokenStorage;

    public OAuthTokenController(OAuthTokenOperationFactory oAuthTokenOperationFactory, OAuthTokenStorage oAuthTokenStorage) {
        this.oAuthTokenOperationFactory = oAuthTokenOperationFactory;
        this.oAuthTokenStorage = oAuthTokenStorage;
    }

    protected int getErrorCode(SCRATCHOperationResult operationResult) {
        return getErrorCode(operationResult.getErrors());
    }

    /**
     * Returns the code of the first error only. A null or empty list gives 0, so 0 means no error
     * code was reported.
     */
    protected int getErrorCode(List<SCRATCHOperationError> errors) {
        int errorCode = 0;
        if (errors != null && errors.size() > 0) {
            errorCode = errors.get(0).getCode();
        }

        return errorCode;
    }

    /**
     * Cancels everything in the current manager, then swaps in a new one so the controller can
     * subscribe again afterwards.
     */
    public void clear() {
        SCRATCHCancelableUtil.safeCancel(subscriptionManager);
        subscriptionManager = new SCRATCHSubscriptionManager();
    }
}
