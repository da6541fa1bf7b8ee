/*
 * Produces a usable access token for one storage key. It reads the stored token and dispatches it
 * when the validator reports VALID, tries a refresh when it reports EXPIRED, and otherwise runs
 * the full token flow. A refresh that fails or yields no token falls through to that same full
 * flow. A token from the full flow is stamped with this operation's certificate, written back to
 * storage and then dispatched, while flow errors are dispatched as this operation's errors. The
 * finish listeners are attached to subscriptionManager or to a child of it, so cancelling the
 * operation also cancels them.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfoImpl;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class ValidOAuthTokenOperation
        extends SCRATCHAbstractOperation<AccessTokenInfo>
{
    /**
     * Owns the subscriptions to the refresh and flow operations' finish events; it is created per
     * operation and cancelled by cancel().
     */
    private final SCRATCHSubscriptionManager subscriptionManager;
    private final OAuthTokenOperationFactory operationFactory;
    private final OAuthTokenStorage oAuthTokenStorage;
    private final String certificate;
    private final String storageKey;

    ValidOAuthTokenOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, OAuthTokenOperationFactory factory, OAuthTokenStorage storage, String certificate, String storageKey)
    {
        super(operationQueue, dispatchQueue);

        this.subscriptionManager = new SCRATCHSubscriptionManager();

        this.operationFactory = factory;
        this.oAuthTokenStorage = storage;
        this.certificate = certificate;
        this.storageKey = storageKey;
    }

    @Override
    public void cancel()
    {
        super.cancel();
        // Cancelling the manager as well drops pending finish listeners, so a refresh or flow that
        // completes later cannot dispatch into this cancelled operation.
        subscriptionManager.cancel();
    }

    @Override
    protected void internalRun()
    {
        AccessTokenInfo accessTokenInfo = oAuthTokenStorage.getContent(storageKey);
        // The certificate takes part in validation, so a stored token can fail here even when it
        // is not expired.
        OAuthTokenValidator.State tokenState = OAuthTokenValidator.validate(accessTokenInfo, certificate);
        if (tokenState == OAuthTokenValidator.State.VALID)
        {
            dispatchSuccess(accessTokenInfo);
        }
        else if (tokenState == OAuthTokenValidator.State.EXPIRED)
        {
            // first() limits the listener to a single finish event, and the child manager it
            // receives is handed on to the full flow so that listener stays under this operation's
            // manager.
            SCRATCHOperation<AccessTokenInfo> refreshTokenOperation = operationFactory.createOAuthRefreshTokenOperation(accessTokenInfo, storageKey);
            //@formatter:off
            refreshTokenOperation.didFinishEvent().first().subscribeWithChildSubscriptionManager(subscriptionManager, this, (result, manager, thiz) -> {
                // A successful result may still carry no value, so both the flag and the value are
                // checked before trusting the refreshed token.
                AccessTokenInfo accessTokenInfo1 = result.getSuccessValue();
                if (result.isSuccess() && accessTokenInfo1 != null)
                {
                    thiz.dispatchSuccess(accessTokenInfo1);
                }
                else
                {
                    // Any refresh failure falls back to a new full flow instead of reporting the
                    // refresh error.
                    thiz.startForgeRockOAuthTokenFlowOperation(manager);
                }
            });
            //@formatter:on
            refreshTokenOperation.start();
        }
        else
        {
            // Every state other than VALID or EXPIRED goes straight to the full flow without
            // attempting a refresh.
            startForgeRockOAuthTokenFlowOperation(subscriptionManager);
        }
    }

    private void startForgeRockOAuthTokenFlowOperation(SCRATCHSubscriptionManager manager)
    {
        // The refresh listener can run after cancellation, so this guard stops a new flow from
        // starting for a cancelled operation.
        if (isCancelled())
        {
            return;
        }

        SCRATCHOperation<OAuthTokenFlowResult> operation = operationFactory.createForgeRockOAuthTokenFlowOperation(certificate, storageKey);
        //@formatter:off
        operation.didFinishEvent().subscribe(manager, this, (result, thiz) -> {
            OAuthTokenFlowResult oauthResult = result.getSuccessValue();
            if (result.isSuccess() && oauthResult != null)
            {
                // The flow's token is copied through the builder and given this operation's
                // certificate, so the stored record notes the certificate it was obtained with.
                AccessTokenInfoImpl newAccessTokenInfo = AccessTokenInfoImpl
                        .builder(oauthResult.getAccessTokenInfo())
                        .certificateNumber(thiz.certificate)
                        .build();
                // Storage is written before dispatching, so a later run of this operation reads
                // the new token.
                thiz.oAuthTokenStorage.setContent(thiz.storageKey, newAccessTokenInfo);
                thiz.dispatchSuccess(newAccessTokenInfo);
            }
            else
            {
                // Errors from the flow become this operation's result; the stored token is left
                // untouched in this case.
                thiz.dispatchOperationResultWithErrors(result.getErrors());
            }
        });
        //@formatter:on
        operation.start();
    }

    @Override
    protected SCRATCHOperationResult<AccessTokenInfo> createEmptyOperationResult()
    {
        return new SCRATCHOperationResultResponse<>();
    }
}
