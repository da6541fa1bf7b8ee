/*
 * Fetches service type categories once an OAuth access token has been confirmed valid.
 * fetchServiceTypes cancels the previous token wait, subscribes to the watchman's observable for
 * the first non-pending state and, on success, starts the service-type operation with the token
 * storage inherited from OAuthTokenController. Every failure, whether from the token check or from
 * the fetch, reaches failureCallback as a message built by getMadErrorMessage. On success, each
 * category's service types and then the category list are sorted by their natural ordering before
 * being passed to successCallback.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservable.Callback;
import com.dralanor.scratch.core.event.SCRATCHObservable.Token;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeOperationFactory;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Collections;
import java.util.List;

public class ServiceTypeController extends OAuthTokenController {
    private final ServiceTypeOperationFactory serviceTypeOperationFactory;
    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final Environment environment;

    /**
     * Subscription to the current token wait. It is kept only so the next fetchServiceTypes call
     * can cancel it.
     */
    private Token watchmanObservableToken;


    public ServiceTypeController(ServiceTypeOperationFactory serviceTypeOperationFactory,
                                 OAuthTokenOperationFactory oAuthTokenOperationFactory, OAuthTokenStorage oAuthTokenStorage,
                                 Environment environment, OAuthTokenWatchman oAuthTokenWatchman) {
        super(oAuthTokenOperationFactory, oAuthTokenStorage);
        this.serviceTypeOperationFactory = serviceTypeOperationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.environment = environment;
    }

    public void fetchServiceTypes(String xieClientId, String xde, final Callback<List<ServiceTypeCategoryInfo>> successCallback, final Callback<String> failureCallback) {
        // Only a token wait that has not yet settled is dropped here; a fetch operation already
        // started by an earlier call still reports through its own callbacks. On the first call
        // this token is still null.
        SCRATCHCancelableUtil.safeCancel(watchmanObservableToken);

        SCRATCHObservable<SCRATCHStateData<AccessTokenInfo>> accessTokenInfoObservable = oAuthTokenWatchman.makeSureTokenIsValid(xieClientId, xde);
        // Pending states are skipped and first() keeps the first settled state, so exactly one of
        // the two branches below runs for each token check.
        watchmanObservableToken = accessTokenInfoObservable
                .filter(accessTokenInfoSCRATCHStateData -> !accessTokenInfoSCRATCHStateData.isPending())
                .first().subscribe(new Callback<SCRATCHStateData<AccessTokenInfo>>() {
                    @Override
                    public void onEvent(Token token, SCRATCHStateData<AccessTokenInfo> stateData) {
                        if (stateData.isSuccess()) {
                            startFetchServiceTypesOperation(xde, successCallback, failureCallback);
                        } else {
                            // Uses the overload that takes the state's error list rather than an
                            // operation result.
                            String errorMessage = getMadErrorMessage(stateData.getErrors());
                            // Callbacks are invoked with a null token throughout this class, so
                            // callers cannot rely on the first argument.
                            failureCallback.onEvent(null, errorMessage);
                        }
                    }
                });
    }

    private void startFetchServiceTypesOperation(String xde, final Callback<List<ServiceTypeCategoryInfo>> successCallback, final Callback<String> failureCallback) {
        // The operation receives the inherited token storage rather than the AccessTokenInfo from
        // the state above, together with the environment and xde.
        SCRATCHOperation<List<ServiceTypeCategoryInfo>> operation = serviceTypeOperationFactory.createNewServiceTypesOperation(oAuthTokenStorage, environment, xde);
        operation.didFinishEvent().first().subscribe(new Callback<SCRATCHOperationResult<List<ServiceTypeCategoryInfo>>>() {
            @Override
            public void onEvent(Token token, SCRATCHOperationResult<List<ServiceTypeCategoryInfo>> result) {
                if (result.hasErrors()) {
                    String errorMessage = getMadErrorMessage(result);
                    failureCallback.onEvent(null, errorMessage);
                } else {
                    List<ServiceTypeCategoryInfo> serviceTypeCategories = result.getSuccessValue();

                    // Sorts each category's service type list in place, which mutates the lists
                    // inside the operation result. An empty category list skips this loop and
                    // reaches successCallback as an empty list.
                    for(int i = 0; i < serviceTypeCategories.size(); i++) {
                        List<ServiceTypeInfo> serviceTypes = serviceTypeCategories.get(i).getServiceTypeList();
                        Collections.sort(serviceTypes);
                    }
                    // Categories are ordered after their inner lists; both sorts use the elements'
                    // natural ordering.
                    Collections.sort(serviceTypeCategories);

                    successCallback.onEvent(null, serviceTypeCategories);
                }
            }
        });
        // Started after the finish subscription, so the result cannot be missed.
        operation.start();
    }
}
