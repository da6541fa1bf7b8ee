/*
 * Fetches annual balances for an account type after confirming the OAuth token, and builds balance
 * view data from a product code. fetchBalance cancels the previous token check, asks the watchman
 * to validate the token for the certificate, and only on success starts the balance HTTP
 * operation. Token errors and request errors are both turned into a message for failureCallback.
 * The list from a successful request goes to the caller as received, without filtering or
 * wrapping.
 */
package com.calberel.servicesmobiles.core.controller;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.event.SCRATCHCancelableManager;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateData;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.accountbalance.AccountBalanceViewData;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

public class BalanceController extends OAuthTokenController {

    private final OAuthTokenWatchman oAuthTokenWatchman;

    private BalanceOperationFactory balanceOperationFactory;
    /**
     * Latest pending token check; fetchBalance cancels the old one and replaces it on every call.
     */
    private SCRATCHObservable.Token watchmanObservableToken;

    public BalanceController(BalanceOperationFactory balanceOperationFactory,
                             OAuthTokenOperationFactory operationFactory,
                             AuthenticationStorage authenticationStorage,
                             OAuthTokenStorage storage,
                             Environment environment,
                             OAuthTokenWatchman oAuthTokenWatchman) {
        super(operationFactory, authenticationStorage, storage, environment);
        this.balanceOperationFactory = balanceOperationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
    }

    /**
     * Sets the Objective-C selector for the translated method; the selector's parts follow the
     * four Java parameters in order.
     */
    @ObjectiveCName("fetchBalance:accountType:callback:failureCallback:")
    public void fetchBalance(String certificateNumber, String accountType, final SCRATCHObservable.Callback<List<AnnualBalance>> callback, final SCRATCHObservable.Callback<String> failureCallback) {
        // Stops a token check still pending from an earlier call from starting its own balance
        // request after this one.
        SCRATCHCancelableManager.safeCancel(watchmanObservableToken);

        watchmanObservableToken = oAuthTokenWatchman.makeSureTokenIsValid(certificateNumber).subscribeOnceForNotPending(new SCRATCHObservable.Callback<SCRATCHObservableStateData<AccessTokenInfo>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, SCRATCHObservableStateData<AccessTokenInfo> eventData) {
                if (eventData.isSuccess()) {
                    // accountType is captured here and reaches the operation factory only once the
                    // token is confirmed.
                    startFetchBalanceOperation(callback, failureCallback, accountType);
                } else {
                    String errorCode = getMadErrorMessage(eventData.getErrors());
                    failureCallback.onEvent(null, errorCode);
                }
            }
        });
    }

    /**
     * Needs no token or network: it only builds view data for the given product code, so it can be
     * called at any time.
     */
    @ObjectiveCName("getBalanceViewData:")
    public AccountBalanceViewData getBalanceViewData(String productCode) {
        return new AccountBalanceViewData(productCode);
    }

    private void startFetchBalanceOperation(final SCRATCHObservable.Callback<List<AnnualBalance>> callback, final SCRATCHObservable.Callback<String> failureCallback, String accountType) {
        // oAuthTokenStorage and environment are the parent's fields; session info is read now,
        // after validation, not when fetchBalance was called.
        SCRATCHHttpOperation<List<AnnualBalance>> operation = balanceOperationFactory.createNewSoldeCompteOperation(oAuthTokenStorage, environment, authenticationStorage.getSessionInfo(), accountType);
        // subscribeOnce means this callback handles a single finish event for this operation.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<AnnualBalance>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, SCRATCHOperationResult<List<AnnualBalance>> eventData) {
                if (eventData.hasErrors()) {
                    String errorCode = getMadErrorMessage(eventData);
                    failureCallback.onEvent(null, errorCode);
                } else {
                    List<AnnualBalance> result = eventData.getSuccessValue();
                    callback.onEvent(null, result);
                }
            }
        });
        operation.start();
    }
}
