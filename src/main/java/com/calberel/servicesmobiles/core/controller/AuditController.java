/*
 * Fetches the user's audits once an OAuth token is confirmed valid, and returns them as view data,
 * minus those already submitted. fetchAudit first asks the watchman to validate the token for a
 * certificate. Only on success does startFetchAuditsOperation build and start the HTTP operation;
 * its result is filtered against SubmittedAuditStorage and wrapped with the short date formatter
 * and the environment locale. Failures reach the caller's failure callback as one message built by
 * the parent's getMadErrorMessage.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHCancelableManager;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateData;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.audit.AuditOperationFactory;
import com.calberel.servicesmobiles.core.audit.entity.AuditInfo;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.audit.entity.SubmittedAuditInfo;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;

import java.util.ArrayList;
import java.util.List;

public class AuditController extends OAuthTokenController {

    private final OAuthTokenWatchman oAuthTokenWatchman;

    private AuditOperationFactory operationFactory;
    private AuthenticationStorage authenticationStorage;
    private DefaultDateFormatter auditShortDateFormatter;
    private OAuthTokenStorage oAuthStorage;
    /**
     * Subscription to the latest token check, held so the next fetchAudit call can cancel it
     * before starting another.
     */
    private SCRATCHObservable.Token watchmanObservableToken;
    private SubmittedAuditStorage submittedAuditStorage;

    public AuditController(AuditOperationFactory operationFactory,
                           OAuthTokenOperationFactory oAuthOperationFactory,
                           AuthenticationStorage authenticationStorage,
                           OAuthTokenStorage oAuthStorage,
                           Environment environment,
                           DefaultDateFormatter auditShortDateFormatter,
                           SubmittedAuditStorage submittedAuditStorage,
                           OAuthTokenWatchman oAuthTokenWatchman) {
        super(oAuthOperationFactory, authenticationStorage, oAuthStorage, environment);
        this.operationFactory = operationFactory;
        this.authenticationStorage = authenticationStorage;
        this.oAuthStorage = oAuthStorage;
        this.auditShortDateFormatter = auditShortDateFormatter;
        this.submittedAuditStorage = submittedAuditStorage;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
    }

    public void fetchAudit(String certificateNumber, SCRATCHObservable.Callback<List<AuditViewData>> successCallback, SCRATCHObservable.Callback<String> failureCallback) {
        // Cancelling the earlier token check first means a slow validation from a previous call
        // cannot go on to start a second fetch alongside this one.
        SCRATCHCancelableManager.safeCancel(watchmanObservableToken);

        watchmanObservableToken = oAuthTokenWatchman.makeSureTokenIsValid(certificateNumber).subscribeOnceForNotPending(new SCRATCHObservable.Callback<SCRATCHObservableStateData<AccessTokenInfo>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, SCRATCHObservableStateData<AccessTokenInfo> eventData) {
                if (eventData.isSuccess()) {
                    startFetchAuditsOperation(successCallback, failureCallback);
                } else {
                    // Token validation failed, so no audit request is sent; the errors are turned
                    // into one message for the caller.
                    String errorCode = getMadErrorMessage(eventData.getErrors());
                    failureCallback.onEvent(null, errorCode);
                }
            }
        });
    }

    private void startFetchAuditsOperation(final SCRATCHObservable.Callback<List<AuditViewData>> successCallback, final SCRATCHObservable.Callback<String> failureCallback) {
        // Session info is read here, after the token check, so the request uses the session
        // current at that moment.
        SCRATCHHttpOperation<List<AuditInfo>> fetchAuditOperation = operationFactory.createNewFetchAuditListOperation(oAuthStorage, environment, authenticationStorage.getSessionInfo());
        fetchAuditOperation.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<AuditInfo>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<AuditInfo>> result) {

                // Errors split into two cases: a 404 still reaches the success callback with a new
                // empty list, while any other error code goes to the failure callback.
                if (result.hasErrors()) {
                    // A 404 means there are no audits
                    if (getErrorCode(result) == 404) {
                        successCallback.onEvent(null, new ArrayList<AuditViewData>());
                    } else {
                        String errorCode = getMadErrorMessage(result);
                        failureCallback.onEvent(null, errorCode);
                    }
                } else {

                    // Read once per result, so every audit in this response is checked against the
                    // same submitted set.
                    SubmittedAuditInfo submittedAuditInfo = submittedAuditStorage.getContent();
                    List<AuditInfo> auditInfos = result.getSuccessValue();
                    // Sized to the whole response as an upper bound; with 3 audits of which 1 is
                    // already submitted, the list ends with 2 entries.
                    List<AuditViewData> audits = new ArrayList<>(auditInfos.size());

                    for (AuditInfo auditInfo : auditInfos) {
                        if (!submittedAuditInfo.isAuditAlreadySubmitted(auditInfo)) {
                            AuditViewData vd = new AuditViewData(auditInfo, auditShortDateFormatter, environment.getLocale());
                            audits.add(vd);
                        }
                    }

                    successCallback.onEvent(null, audits);
                }
            }
        });
        fetchAuditOperation.start();
    }
}
