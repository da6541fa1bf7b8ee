/*
 * Fetches the list of medical professionals with the stored OAuth token and hands it to the
 * caller, or hands back an error message on failure. Unlike the audit and balance controllers, it
 * makes no watchman token check first and keeps no subscription token. Each call therefore starts
 * a new request at once, and earlier ones are not cancelled.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.medicalprofessionals.entity.MedicalProfessionalInfo;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

public class MedicalProfessionalsController extends OAuthTokenController {

    private final MedicalProfessionalsOperationFactory operationFactory;

    public MedicalProfessionalsController(MedicalProfessionalsOperationFactory operationFactory,
                                          OAuthTokenStorage oAuthStorage,
                                          OAuthTokenOperationFactory oAuthOperationFactory,
                                          AuthenticationStorage authenticationStorage,
                                          Environment environment) {
        super(oAuthOperationFactory, authenticationStorage, oAuthStorage, environment);
        this.operationFactory = operationFactory;
    }

    public void fetchMedicalProfessionals(final SCRATCHObservable.Callback<List<MedicalProfessionalInfo>> successCallback, final SCRATCHObservable.Callback<String> failureCallback) {
        // The operation takes the token storage and environment from the parent, and the session
        // info current at call time.
        SCRATCHHttpOperation<List<MedicalProfessionalInfo>> operation = operationFactory.createNewFetchAuditListOperation(oAuthTokenStorage, environment, authenticationStorage.getSessionInfo());
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<MedicalProfessionalInfo>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, SCRATCHOperationResult<List<MedicalProfessionalInfo>> eventData) {
                // Errors of any code, including 404, go to the failure callback; there is no
                // empty-list case here.
                if (eventData.hasErrors()) {
                    String errorCode = getMadErrorMessage(eventData);
                    failureCallback.onEvent(null, errorCode);
                } else {
                    // The list is passed through unchanged, without view-data wrapping.
                    successCallback.onEvent(null, eventData.getSuccessValue());
                }
            }
        });
        operation.start();
    }
}
