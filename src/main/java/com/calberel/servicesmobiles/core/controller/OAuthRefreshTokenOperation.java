/*
 * An operation that refreshes an OAuth access token and keeps token storage in step with the
 * result. internalRun asks the factory for a refresh operation, watches only its first finish
 * event, and then starts it. On error code 400 it clears the storage; on success it saves the new
 * token under tokenStorageKey. In both cases the inner result is then dispatched as this
 * operation's own result. The inner operation and the subscription both sit in
 * subscriptionManager, so cancel stops them together.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfoImpl;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

public class OAuthRefreshTokenOperation extends SCRATCHAbstractOperation<AccessTokenInfo> {

    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private final OAuthTokenOperationFactory oAuthTokenOperationFactory;
    private final OAuthTokenStorage oAuthTokenStorage;
    private final AccessTokenInfo accessTokenInfo;
    private final String tokenStorageKey;

    public OAuthRefreshTokenOperation(SCRATCHOperationQueue operationQueue,
                                      SCRATCHDispatchQueue dispatchQueue,
                                      OAuthTokenOperationFactory oAuthTokenOperationFactory,
                                      OAuthTokenStorage oAuthTokenStorage,
                                      AccessTokenInfo accessTokenInfo,
                                      String tokenStorageKey) {
        super(operationQueue, dispatchQueue);

        this.oAuthTokenOperationFactory = oAuthTokenOperationFactory;
        this.oAuthTokenStorage = oAuthTokenStorage;
        this.accessTokenInfo = accessTokenInfo;
        this.tokenStorageKey = tokenStorageKey;
    }

    @Override
    protected void internalRun() {
        SCRATCHOperation<AccessTokenInfo> oAuthTokenOperation = oAuthTokenOperationFactory.createNewOAuthRefreshAccessToken(accessTokenInfo, tokenStorageKey);
        // Adding the inner operation to the manager means cancel() also cancels it, not just the
        // listener.
        subscriptionManager.add(oAuthTokenOperation);
        // Only the first finish event is handled, so the result is dispatched at most once.
        oAuthTokenOperation.didFinishEvent().first().subscribe(subscriptionManager, this, (result, operation) -> {
            if (result.hasErrors()) {
                List<SCRATCHOperationError> errors = result.getErrors();
                // Only the first error's code is checked, and when it is 400 the whole storage is
                // cleared, not just this key. Other errors leave storage as it is.
                if (errors.size() > 0 && errors.get(0).getCode() == 400) {
                    operation.oAuthTokenStorage.clear();
                }
            } else {
                // The new token info lacks a certificate number, so it is copied from the entry
                // already stored under the same key before saving.
                AccessTokenInfo content = operation.oAuthTokenStorage.getContent(tokenStorageKey);
                AccessTokenInfo newContent = AccessTokenInfoImpl.builder(result.getSuccessValue())
                        .certificateNumber(content.certificateNumber()).build();
                operation.oAuthTokenStorage.setContent(tokenStorageKey, newContent);
            }
            operation.dispatchResult(result);
        });

        // Started only after the subscription is in place, so a finish event cannot be missed.
        oAuthTokenOperation.start();
    }

    @Override
    public void cancel() {
        // Cancels the inner refresh and its listener first, then the operation's own state through
        // super.
        subscriptionManager.cancel();
        super.cancel();
    }

    @Override
    protected SCRATCHOperationResult<AccessTokenInfo> createEmptyOperationResult() {
        return SCRATCHOperationResultResponse.createEmpty();
    }
}
