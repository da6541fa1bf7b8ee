/*
 * Builds the full health account list in two chained steps. First it takes the current menus from
 * the menus service. Then it hands those menus to a fetch operation built by the factory and
 * forwards that operation's result as its own. The chain is wired in the constructor, so it is in
 * place before the operation is started.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperationResultList;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menus;

import java.util.List;

class FetchAllHealthAccountsOperation extends SCRATCHSequentialOperationResultList<HealthAccountInfo> {

  private final MenusService menusService;
  private final HealthAccountOperationFactory operationFactory;

  FetchAllHealthAccountsOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, MenusService menusService, HealthAccountOperationFactory operationFactory) {
    super(HealthAccountInfo.class, operationQueue, dispatchQueue);
    this.menusService = menusService;
    this.operationFactory = operationFactory;
    // The step chain has to exist before the operation runs, so it is built here rather than when
    // the operation starts.
    setupSequence();
  }

  private void setupSequence() {
    beginWith(createFetchMenusContinuation())
        .continueWithSuccess(createFetchHealthAccountsContinuation());
  }

  private SCRATCHContinuation<Void, Menus> createFetchMenusContinuation() {
    return new SCRATCHContinuation<Void, Menus>() {
      @Override
      public void then(SCRATCHOperationResult<Void> voidResult, ResultDispatcher<Menus> dispatcher) {
        // Dispatches a value emitted by the menus observable as this step's success value, which
        // then feeds the second step.
        dispatchObservableAsSuccess(menusService.menusObservable(), dispatcher);
      }
    };
  }

  private SCRATCHContinuation<Menus, List<HealthAccountInfo>> createFetchHealthAccountsContinuation() {
    return new SCRATCHContinuation<Menus, List<HealthAccountInfo>>() {
      @Override
      public void then(SCRATCHOperationResult<Menus> menusResult, ResultDispatcher<List<HealthAccountInfo>> dispatcher) {
        // This step is registered with continueWithSuccess in setupSequence, so it reads the menus
        // as a success value.
        Menus menus = menusResult.getSuccessValue();
        startOperationAndDispatchResult(operationFactory.createFetchHealthAccountsOperation(menus), dispatcher);
      }
    };
  }
}
