/*
 * Loads the balances for one health care spending account. It fetches session info for the
 * account's user, and if the authentication profile flags a health account, it makes sure an OAuth
 * token is valid. It then fetches annual balances for account types "01" and "02" at the same time
 * and turns them into HealthAccountInfo entries. The token passes between steps as a captured
 * value, and every subscription and child operation sits in one subscription manager, which cancel
 * tears down. If the profile has no health account, the operation ends early with an empty list.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.annimon.stream.Stream;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperationResultList;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccount;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class FetchHealthAccountOperation extends SCRATCHSequentialOperationResultList<HealthAccountInfo> {

  /**
   * Key under which the access token is captured in the balance step and read back in
   * createFetchAnnualBalanceOperation.
   */
  private static final String ACCESS_TOKEN_INFO_VALUE = "access_token_info";

  private final SCRATCHSubscriptionManager subscriptionManager;
  private final SessionManager sessionManager;
  private final BalanceOperationFactory balanceOperationFactory;
  private final Environment environment;
  private final HealthCareSpendingAccount healthCareSpendingAccount;
  private final OAuthTokenWatchman oAuthTokenWatchman;

  FetchHealthAccountOperation(SCRATCHOperationQueue operationQueue,
                              SCRATCHDispatchQueue dispatchQueue,
                              SessionManager sessionManager,
                              BalanceOperationFactory balanceOperationFactory,
                              Environment environment,
                              HealthCareSpendingAccount healthCareSpendingAccount,
                              OAuthTokenWatchman oAuthTokenWatchman) {
    super(HealthAccountInfo.class, operationQueue, dispatchQueue);
    // Owned by this operation: it holds the step subscriptions and both balance operations, and
    // cancel cancels it.
    this.subscriptionManager = new SCRATCHSubscriptionManager();
    this.sessionManager = sessionManager;
    this.balanceOperationFactory = balanceOperationFactory;
    this.environment = environment;
    this.healthCareSpendingAccount = healthCareSpendingAccount;
    this.oAuthTokenWatchman = oAuthTokenWatchman;
    setupSequence();
  }

  private void setupSequence() {
    // Order matters: session, then token, then both balances, then merging. Each later step is
    // registered with continueWithSuccess.
    beginWith(createLoginContinuation())
        .continueWithSuccess(createFetchOAuthTokenContinuation())
        .continueWithSuccess(createFetchHealthAccountsContinuation())
        .continueWithSuccess(createHandleResultsContinuation());
  }

  private SCRATCHContinuation<Void, AuthenticationResponse> createLoginContinuation() {
    return new SCRATCHContinuation<Void, AuthenticationResponse>() {
      @Override
      public void then(SCRATCHOperationResult<Void> voidResult, ResultDispatcher<AuthenticationResponse> dispatcher) {
        // Takes only the first session emission and forwards that whole result, success or error,
        // to the next step.
        FetchHealthAccountOperation.this.sessionManager
            .fetchSessionInfo(healthCareSpendingAccount.userXad())
            .first()
            .subscribe(subscriptionManager, dispatcher::dispatchResult);
      }
    };
  }

  private SCRATCHContinuation<AuthenticationResponse, AccessTokenInfo> createFetchOAuthTokenContinuation() {
    return new SCRATCHContinuation<AuthenticationResponse, AccessTokenInfo>() {
      @Override
      public void then(SCRATCHOperationResult<AuthenticationResponse> authenticationResponseResult,
                       ResultDispatcher<AccessTokenInfo> dispatcher) {
        if(authenticationResponseResult.getSuccessValue().authenticationProfile().healthAccount()) {
          oAuthTokenWatchman
              .makeSureTokenIsValid(healthCareSpendingAccount.certificateNumber(), healthCareSpendingAccount.userXad())
              .filter(data -> !data.isPending())
              .first()
              .subscribe(subscriptionManager, data -> {
                if(data.isSuccess()) {
                  dispatcher.dispatchSuccess(data.getData());
                } else {
                  dispatcher.dispatchErrors(data.getErrors());
                }
              });
        } else {
          // Calls the enclosing operation's dispatchSuccess rather than this step's dispatcher, so
          // the whole operation finishes with an empty list and no token is passed on.
          FetchHealthAccountOperation.this.dispatchSuccess(Collections.emptyList());
        }
      }
    };
  }

  private SCRATCHContinuation<AccessTokenInfo, SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<List<AnnualBalance>>, SCRATCHOperationResult<List<AnnualBalance>>>>
  createFetchHealthAccountsContinuation() {
    return new SCRATCHContinuation<AccessTokenInfo, SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<List<AnnualBalance>>, SCRATCHOperationResult<List<AnnualBalance>>>>() {
      @Override
      public void then(SCRATCHOperationResult<AccessTokenInfo> accessTokenInfoResult,
                       ResultDispatcher<SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<List<AnnualBalance>>, SCRATCHOperationResult<List<AnnualBalance>>>> dispatcher) {
        // Must happen before the two operations are created, because
        // createFetchAnnualBalanceOperation reads this captured value.
        captureValue(ACCESS_TOKEN_INFO_VALUE, accessTokenInfoResult.getSuccessValue());
        SCRATCHOperation<List<AnnualBalance>> annualBalance1 = createFetchAnnualBalanceOperation("01");
        SCRATCHOperation<List<AnnualBalance>> annualBalance2 = createFetchAnnualBalanceOperation("02");
        // Registering both operations with the manager means cancel also cancels any balance fetch
        // still in flight.
        subscriptionManager.add(annualBalance1);
        subscriptionManager.add(annualBalance2);
        SCRATCHObservableCombinePair<SCRATCHOperationResult<List<AnnualBalance>>, SCRATCHOperationResult<List<AnnualBalance>>> combinePair =
                new SCRATCHObservableCombinePair<>(annualBalance1.didFinishEvent(), annualBalance2.didFinishEvent());
        annualBalance1.start();
        annualBalance2.start();
        // The pair carries both operations' finish results, each of which may be a success or a
        // failure; handleResults sorts them out.
        dispatchObservableAsSuccess(combinePair, dispatcher);
      }
    };
  }

  /**
   * Reads the token captured in the balance step, so it is only valid once that capture has run.
   */
  private SCRATCHOperation<List<AnnualBalance>> createFetchAnnualBalanceOperation(String accountType) {
    AccessTokenInfo accessTokenInfo = (AccessTokenInfo) getCapturedValue(ACCESS_TOKEN_INFO_VALUE);
    return balanceOperationFactory.createNewSoldeCompteOperation(accessTokenInfo, environment, healthCareSpendingAccount.userXad(), accountType);
  }

  private SCRATCHContinuation<SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<List<AnnualBalance>>, SCRATCHOperationResult<List<AnnualBalance>>>,
                              List<HealthAccountInfo>> createHandleResultsContinuation() {
    return new SCRATCHContinuation<SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<List<AnnualBalance>>, SCRATCHOperationResult<List<AnnualBalance>>>, List<HealthAccountInfo>>() {
      @Override
      public void then(SCRATCHOperationResult<SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<List<AnnualBalance>>, SCRATCHOperationResult<List<AnnualBalance>>>> result,
                       ResultDispatcher<List<HealthAccountInfo>> dispatcher) {
        SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<List<AnnualBalance>>, SCRATCHOperationResult<List<AnnualBalance>>> pairValue = result.getSuccessValue();
        handleResults(pairValue.first(), pairValue.second(), dispatcher);
      }
    };
  }

  /**
   * Any success wins: if "01" succeeds and "02" fails with 404, the list holds one entry, and the
   * 404 is dropped. The list is empty only if both fail with 404. If one result is a 404 and the
   * other a different error, the operation fails with the errors of both results.
   */
  private void handleResults(SCRATCHOperationResult<List<AnnualBalance>> result1, SCRATCHOperationResult<List<AnnualBalance>> result2, ResultDispatcher<List<HealthAccountInfo>> dispatcher) {
    if (result1.isSuccess() || result2.isSuccess()) {
      List<HealthAccountInfo> results = new ArrayList<>();
      if (result1.isSuccess()) {
        results.add(createHealthAccountInfo(result1.getSuccessValue()));
      }
      if (result2.isSuccess()) {
        results.add(createHealthAccountInfo(result2.getSuccessValue()));
      }
      dispatcher.dispatchSuccess(results);
    } else if (hasNotFoundError(result1) && hasNotFoundError(result2)) {
      // Like the early exit in the token step, this finishes the whole operation with an empty
      // list rather than dispatching through the step's dispatcher.
      dispatchSuccess(Collections.emptyList());
    } else {
      List<SCRATCHOperationError> errors = new ArrayList<>();
      // Merges the errors in fixed order, result1's before result2's.
      SCRATCHCollectionUtils.safeAddAll(errors, result1.getErrors());
      SCRATCHCollectionUtils.safeAddAll(errors, result2.getErrors());
      dispatchOperationResultWithErrors(errors);
    }
  }

  private HealthAccountInfo createHealthAccountInfo(List<AnnualBalance> soldeBalance) {
    return HealthAccountInfoImpl.builder()
        .accountInfo(healthCareSpendingAccount)
        .annualBalanceList(soldeBalance)
        .build();
  }

  /**
   * True when any error on the result has code 404. The error list is wrapped with nullSafe before
   * it is streamed.
   */
  private boolean hasNotFoundError(SCRATCHOperationResult<List<AnnualBalance>> result) {
    return Stream.of(SCRATCHCollectionUtils.nullSafe(result.getErrors()))
        .anyMatch(value -> value.getCode() == 404);
  }

  @Override
  public void cancel() {
    // Cancels the child subscriptions and balance operations before the base class cancels this
    // operation.
    SCRATCHCancelableUtil.safeCancel(subscriptionManager);
    super.cancel();
  }
}
