/*
 * Fetches the health-account service type categories once an OAuth access token has been confirmed
 * valid, following the same steps as ServiceTypeController but building its operation with
 * ServiceTypeHealthAccountOperationFactory. fetchServiceTypes cancels any earlier token wait,
 * waits for the first non-pending token state, then either starts the fetch or reports the token
 * errors. The fetched categories are sorted, inner service type lists first and then the
 * categories, by natural ordering before reaching successCallback. Both failure paths report a
 * getMadErrorMessage text with a null token.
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
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeHealthAccountOperationFactory;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Collections;
import java.util.List;

public class ServiceTypeHealthAccountController extends OAuthTokenController {
    private final ServiceTypeHealthAccountOperationFactory serviceTypeHealthAccountOperationFactory;
    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final Environment environment;

    /**
     * Subscription to the current token wait. It is kept so that a repeated fetchServiceTypes call
     * can cancel a wait that has not yet settled.
     */
    private Token watchmanObservableToken;

    public ServiceTypeHealthAccountController(ServiceTypeHealthAccountOperationFactory serviceTypeHealthAccountOperationFactory,
                                              OAuthTokenOperationFactory oAuthTokenOperationFactory,
                                              OAuthTokenStorage oAuthTokenStorage,
                                              Environment environment,
                                              OAuthTokenWatchman oAuthTokenWatchman) {
        super(oAuthTokenOperationFactory, oAuthTokenStorage);
        this.serviceTypeHealthAccountOperationFactory = serviceTypeHealthAccountOperationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.environment = environment;
    }

    public void fetchServiceTypes(String xieClientId, String xde, final Callback<List<ServiceTypeCategoryInfo>> successCallback, final Callback<String> failureCallback) {
        // Cancelling here does not stop a fetch operation that an earlier call has already
        // started; that operation still delivers its callbacks. On the first call the token is
        // null.
        SCRATCHCancelableUtil.safeCancel(watchmanObservableToken);

        SCRATCHObservable<SCRATCHStateData<AccessTokenInfo>> accessTokenInfoObservable = oAuthTokenWatchman.makeSureTokenIsValid(xieClientId, xde);
        // Pending token states are filtered out and first() takes the first settled one, so
        // success or failure is decided once per call.
        watchmanObservableToken = accessTokenInfoObservable
                .filter(accessTokenInfoSCRATCHStateData -> !accessTokenInfoSCRATCHStateData.isPending())
                .first().subscribe(new Callback<SCRATCHStateData<AccessTokenInfo>>() {
                    @Override
                    public void onEvent(Token token, SCRATCHStateData<AccessTokenInfo> stateData) {
                        if (stateData.isSuccess()) {
                            startFetchServiceTypesOperation(successCallback, failureCallback, xde);
                        } else {
                            // Token failures are turned into a message from the state's error
                            // list, not from an operation result.
                            String errorMessage = getMadErrorMessage(stateData.getErrors());
                            failureCallback.onEvent(null, errorMessage);
                        }
                    }
                });
    }

    /**
     * Unlike ServiceTypeController, xde is the last parameter here, after the two callbacks.
     */
    private void startFetchServiceTypesOperation(final Callback<List<ServiceTypeCategoryInfo>> successCallback, final Callback<String> failureCallback, String xde) {
        // The operation is given the token storage inherited from OAuthTokenController, the
        // environment and xde.
        SCRATCHOperation<List<ServiceTypeCategoryInfo>> operation = serviceTypeHealthAccountOperationFactory.createNewServiceTypesHealthAccountOperation(oAuthTokenStorage, environment, xde);
        operation.didFinishEvent().first().subscribe(new Callback<SCRATCHOperationResult<List<ServiceTypeCategoryInfo>>>() {
            @Override
            public void onEvent(Token token, SCRATCHOperationResult<List<ServiceTypeCategoryInfo>> result) {
                if (result.hasErrors()) {
                    String errorMessage = getMadErrorMessage(result);
                    // Both failure paths pass null as the token argument of the callback.
                    failureCallback.onEvent(null, errorMessage);
                } else {
                    List<ServiceTypeCategoryInfo> serviceTypeCategories = result.getSuccessValue();

                    // Each inner service type list is sorted in place, changing the lists held by
                    // the operation's result. An empty category list leaves this loop unrun and
                    // yields an empty success list.
                    for(int i = 0; i < serviceTypeCategories.size(); i++) {
                        List<ServiceTypeInfo> serviceTypes = serviceTypeCategories.get(i).getServiceTypeList();
                        Collections.sort(serviceTypes);
                    }
                    // Categories are sorted after their inner lists, again by natural ordering.
                    Collections.sort(serviceTypeCategories);

                    successCallback.onEvent(null, serviceTypeCategories);
                }
            }
        });
        // The finish subscription is attached before start, so the outcome is not missed.
        operation.start();
    }
}
