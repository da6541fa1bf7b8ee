/*
 * Fetches one GscMember per contract string by running one child operation per contract, strictly
 * one after another in contract order, and then reports either the full list or a single error.
 * internalRun builds every child through the factory, subscribes a finish callback to each and
 * starts only the first. Each finish callback records the result and starts the next child, so
 * operations, results and operationIndex advance together under the instance lock. Once every
 * contract has a result, manageResults turns them into one outcome.
 */
package com.calberel.servicesmobiles.core.member;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public class FetchGscMembersOperation extends SCRATCHAbstractOperation<List<GscMember>> {

    public static final int GSC_MEMBERS_NOT_LOADED_CODE = 10001;
    public static final String GSC_MEMBERS_NOT_LOADED_MESSAGE = "gsc_members_not_loaded";

    /**
     * Holds the children in the same order as contracts, so operationIndex picks the child for the
     * next contract.
     */
    private List<SCRATCHOperation<GscMember>> operations = new ArrayList<>();
    /**
     * Results are appended as children finish. Because only one child runs at a time, their order
     * matches contracts. Its size decides when manageResults runs.
     */
    private List<SCRATCHOperationResult<?>> results = new ArrayList<>();

    /**
     * Starts at 0 for the first child and is advanced only in the finish callback, just before the
     * next child starts.
     */
    private int operationIndex = 0;

    private AuthenticationStorage authenticationStorage;
    private OAuthTokenStorage oAuthTokenStorage;
    private OAuthTokenWatchman oAuthTokenWatchman;
    private Environment environment;
    private SessionInfo sessionInfo;
    private GscMemberOperationFactory operationFactory;
    private List<String> contracts;

    public FetchGscMembersOperation(
        SCRATCHOperationQueue operationQueue,
        SCRATCHDispatchQueue dispatchQueue,
        AuthenticationStorage authenticationStorage,
        OAuthTokenStorage oAuthTokenStorage,
        OAuthTokenWatchman oAuthTokenWatchman,
        Environment environment,
        SessionInfo authenticationInfo,
        GscMemberOperationFactory operationFactory,
        List<String> contracts) {
        super(operationQueue, dispatchQueue);

        this.authenticationStorage = authenticationStorage;
        this.oAuthTokenStorage = oAuthTokenStorage;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.environment = environment;
        this.sessionInfo = authenticationInfo;
        this.operationFactory = operationFactory;
        this.contracts = contracts;
    }

    @Override
    protected void internalRun() {

        // Creates all the operations
        for (final String contract : contracts) {
            SCRATCHOperation<GscMember> op = operationFactory.createNewGscMemberOperation(authenticationStorage, oAuthTokenStorage, oAuthTokenWatchman, environment, sessionInfo, contract);
            // A failed child does not stop the sequence. Its result is recorded and the next child
            // still starts, so every contract is tried before the outcome is decided.
            op.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<GscMember>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token subscriptionToken, final SCRATCHOperationResult<GscMember> eventData) {
                    synchronized (FetchGscMembersOperation.this) {
                        results.add(eventData);

                        // Completion is decided by the count, not by success. For example, with 3
                        // contracts the third recorded result triggers manageResults.
                        if (results.size() == contracts.size()) {
                            manageResults();
                        } else {
                            operationIndex++;
                            startNextOperation();
                        }
                    }
                }
            });
            operations.add(op);
        }

        // With an empty contracts list no child exists to fire a callback, so results are handled
        // right away. manageResults then compares 0 with 0 and dispatches success with an empty
        // list.
        if (operations.isEmpty()) {
            manageResults();
        } else {
            startNextOperation();
        }
    }

    private void startNextOperation() {
        SCRATCHOperation<GscMember> operation = operations.get(operationIndex);

        if (operation != null) {
            operation.start();
        }
    }

    @Override
    protected SCRATCHOperationResult<List<GscMember>> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }

    private void manageResults() {
        List<GscMember> successGscMembers = new ArrayList<>();

        for (SCRATCHOperationResult<?> result : results) {
            if (result.isSuccess()) {
                // The cast is needed because results is typed with a wildcard. Every entry comes
                // from a GscMember child.
                GscMember gscMember = (GscMember) result.getSuccessValue();
                successGscMembers.add(gscMember);
            }
        }

        // The outcome is all-or-nothing. For example, with 3 contracts and 2 successes, 2 != 3, so
        // the 2 loaded members are dropped and error 10001 is dispatched.
        if (successGscMembers.size() == contracts.size()) {
            dispatchSuccess(successGscMembers);
        } else {
            SCRATCHOperationError error = new SCRATCHError(GSC_MEMBERS_NOT_LOADED_CODE, GSC_MEMBERS_NOT_LOADED_MESSAGE);
            dispatchOperationResultWithError(error);
        }
    }
}
