/*
 * Starts one fetch operation for each health care spending account listed in the menus and waits
 * until every one has reported. It succeeds only if every account's fetch succeeded, and then
 * returns their lists joined in the order they finished. Otherwise it fails with the errors
 * gathered from all results. A per-account callback fills two shared lists, results and
 * successfulAccounts, and both are checked against expectedResultCount, which is set while the
 * operations are built.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultNoContent;
import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccount;
import com.calberel.servicesmobiles.core.service.entity.Menus;

import java.util.ArrayList;
import java.util.List;

public class FetchHealthAccountsOperation extends SCRATCHAbstractOperation<List<HealthAccountInfo>> {

  private final List<SCRATCHOperationResult<List<HealthAccountInfo>>> results;
  private final List<HealthCareSpendingAccount> successfulAccounts;
  /**
   * Not final because cancel replaces it with a fresh manager.
   */
  private SCRATCHSubscriptionManager subscriptionManager;
  private final HealthAccountOperationFactory operationFactory;
  private final Menus menus;
  /**
   * Set in createOperationList to the number of accounts, and compared against once results
   * arrive.
   */
  private int expectedResultCount;

  FetchHealthAccountsOperation(SCRATCHOperationQueue operationQueue,
                               SCRATCHDispatchQueue dispatchQueue,
                               HealthAccountOperationFactory operationFactory,
                               Menus menus) {
    super(operationQueue, dispatchQueue);
    this.results = new ArrayList<>();
    this.successfulAccounts = new ArrayList<>();
    this.subscriptionManager = new SCRATCHSubscriptionManager();
    this.expectedResultCount = 0;
    this.operationFactory = operationFactory;
    this.menus = menus;
  }

  @Override
  protected void internalRun() {
    List<SCRATCHOperation<List<HealthAccountInfo>>> operations = createOperationList();
    if(operations.isEmpty()) {
      // With no accounts nothing is started, so the operation succeeds at once with an empty list.
      dispatchSuccess();
    } else {
      for (SCRATCHOperation<List<HealthAccountInfo>> operation : operations) {
        operation.start();
      }
    }
  }

  private List<SCRATCHOperation<List<HealthAccountInfo>>> createOperationList() {
    expectedResultCount = SCRATCHCollectionUtils.safeItemCount(menus.healthCareSpendingAccounts());
    List<SCRATCHOperation<List<HealthAccountInfo>>> operations = new ArrayList<>();
    for (HealthCareSpendingAccount healthCareSpendingAccount : SCRATCHCollectionUtils.nullSafe(menus.healthCareSpendingAccounts())) {
      SCRATCHOperation<List<HealthAccountInfo>> operation = operationFactory.createFetchHealthAccountOperation(healthCareSpendingAccount);
      // The callback is handed this operation as its second argument and knows which account it
      // belongs to.
      operation.didFinishEvent().subscribe(subscriptionManager, this, new OperationCallback(healthCareSpendingAccount));
      operations.add(operation);
      subscriptionManager.add(operation);
    }
    return operations;
  }

  @Override
  public void cancel() {
    // Cancels every child operation and subscription, then swaps in a fresh manager.
    subscriptionManager.cancel();
    subscriptionManager = new SCRATCHSubscriptionManager();
    super.cancel();
  }

  @Override
  protected SCRATCHOperationResult<List<HealthAccountInfo>> createEmptyOperationResult() {
    return SCRATCHOperationResultNoContent.createEmpty();
  }

  private void appendSuccessfulResult(HealthCareSpendingAccount healthCareSpendingAccount) {
    successfulAccounts.add(healthCareSpendingAccount);
  }

  private void manageResult(SCRATCHOperationResult<List<HealthAccountInfo>> result) {
    results.add(result);
    // With 3 accounts, the first two results return here, and the third triggers handleResults.
    if(results.size() < expectedResultCount) {
      return;
    }
    handleResults();
  }

  private void handleResults() {
    // With 3 expected and 2 successful, the operation fails, even though two lists of accounts
    // were returned.
    if(successfulAccounts.size() == expectedResultCount) {
      dispatchSuccess();
    } else {
      dispatchErrors();
    }
  }

  private void dispatchSuccess() {
    ArrayList<HealthAccountInfo> data = new ArrayList<>();
    for (SCRATCHOperationResult<List<HealthAccountInfo>> result : results) {
      SCRATCHCollectionUtils.safeAddAll(data, result.getSuccessValue());
    }
    dispatchSuccess(data);
  }

  private void dispatchErrors() {
    List<SCRATCHOperationError> errors = new ArrayList<>();
    for (SCRATCHOperationResult<List<HealthAccountInfo>> result : results) {
      SCRATCHCollectionUtils.safeAddAll(errors, result.getErrors());
    }
    dispatchOperationResultWithErrors(errors);
  }

  /**
   * One instance per account. It records whether that account's fetch succeeded and then passes
   * the result on.
   */
  private static class OperationCallback implements SCRATCHConsumer2<SCRATCHOperationResult<List<HealthAccountInfo>>, FetchHealthAccountsOperation> {
    private final HealthCareSpendingAccount healthCareSpendingAccount;

    OperationCallback(HealthCareSpendingAccount healthCareSpendingAccount) {
      this.healthCareSpendingAccount = healthCareSpendingAccount;
    }

    @Override
    public void accept(SCRATCHOperationResult<List<HealthAccountInfo>> response, FetchHealthAccountsOperation operation) {
      if(response.isSuccess()) {
        // Recorded before manageResult so that the success count is up to date when the last
        // result triggers handleResults.
        operation.appendSuccessfulResult(healthCareSpendingAccount);
      }
      operation.manageResult(response);
    }
  }
}
