/*
 * Fetches payments grouped by string key for a session the caller supplies, and reports the result
 * through one untyped callback. It needs no OAuth controller base, and a failed request is
 * signalled only by a null map.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.payment.PaymentOperationFactory;
import com.calberel.servicesmobiles.core.payment.entity.PaymentInfo;

import java.util.List;
import java.util.Map;

public class PaymentController {

    private PaymentOperationFactory operationFactory;
    private Environment environment;

    public PaymentController(PaymentOperationFactory operationFactory, Environment environment) {
        this.operationFactory = operationFactory;
        this.environment = environment;
    }

    /**
     * The raw Callback receives either a Map of String to PaymentInfo lists or null; no error
     * message is passed, so callers must check for null to detect failure.
     */
    public void fetchPayments(SessionInfo sessionInfo, final SCRATCHObservable.Callback callback) {
        SCRATCHHttpOperation<Map<String, List<PaymentInfo>>> operation = operationFactory.createNewFetchPaymentsOperation(sessionInfo, environment);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<Map<String, List<PaymentInfo>>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, SCRATCHOperationResult<Map<String, List<PaymentInfo>>> eventData) {
                // Payments stay null when the operation failed
                Map<String, List<PaymentInfo>> payments = null;
                if (eventData.hasErrors() == false) {
                    payments = eventData.getSuccessValue();
                }
                // The callback fires whether or not the operation succeeded, always with a null
                // subscription token.
                callback.onEvent(null, payments);
            }
        });
        operation.start();
    }
}
