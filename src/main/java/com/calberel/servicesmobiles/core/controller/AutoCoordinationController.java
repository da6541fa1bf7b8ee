/*
 * Fetches auto-coordination data for a service after first making sure an OAuth access token is
 * valid. fetchAutoCoordination waits for the token watchman's first settled state. On success it
 * starts a fetch operation built with the inherited token storage and the environment. The
 * callback receives the AutoCoordination, or null when either the token check or the fetch fails.
 * Only the latest token wait is kept, while a fetch that has already started is not tracked and
 * still reports.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordination;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordinationOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class AutoCoordinationController extends OAuthTokenController {

    /**
     * Holds the subscription for the current token wait. Each fetchAutoCoordination call replaces
     * it.
     */
    private SCRATCHObservable.Token watchmanObservableToken;
    private AutoCoordinationOperationFactory autoCoordinationOperationFactory;
    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final Environment environment;

    public AutoCoordinationController(AutoCoordinationOperationFactory autoCoordinationOperationFactory, OAuthTokenOperationFactory oAuthTokenOperationFactory, OAuthTokenStorage oAuthTokenStorage, Environment environment, OAuthTokenWatchman oAuthTokenWatchman) {
        super(oAuthTokenOperationFactory, oAuthTokenStorage);
        this.autoCoordinationOperationFactory = autoCoordinationOperationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.environment = environment;
    }

    public void fetchAutoCoordination(String serviceId, String xde, String serviceTypeId, final SCRATCHObservable.Callback<AutoCoordination> callback) {
        // Cancels the previous call's token wait, so an earlier callback still waiting on its
        // token never fires.
        SCRATCHCancelableUtil.safeCancel(watchmanObservableToken);
        watchmanObservableToken = oAuthTokenWatchman.makeSureTokenIsValid(serviceId, xde)
                .filter(data -> !data.isPending())
                .first()
                .subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<AccessTokenInfo>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token t, SCRATCHStateData<AccessTokenInfo> data) {
                        if (data.isSuccess()) {
                            startFetchAutoCoordinationOperation(xde, serviceTypeId, callback);
                        } else {
                            // A null result reports a token failure, the same way a failed fetch
                            // is reported below.
                            callback.onEvent(null, null);
                        }
                    }
                });
    }

    private void startFetchAutoCoordinationOperation(String xde, String serviceTypeId, final SCRATCHObservable.Callback<AutoCoordination> callback) {
        // oAuthTokenStorage is inherited from OAuthTokenController. serviceId is used only for the
        // token check and is not passed to the fetch.
        SCRATCHOperation<AutoCoordination> operation = autoCoordinationOperationFactory.createNewFetchAutoCoordinationOperation(oAuthTokenStorage, environment, xde, serviceTypeId);
        // Subscribed before start() so an immediate result is caught. The token is not stored, so
        // a later call cannot cancel this fetch.
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<AutoCoordination>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token t, SCRATCHOperationResult<AutoCoordination> data) {
                AutoCoordination autoCoordination = data.isSuccess() ? data.getSuccessValue() : null;
                callback.onEvent(null, autoCoordination);
            }
        });
        operation.start();
    }

}
