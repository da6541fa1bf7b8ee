/*
 * Contract for a controller that loads a user's health accounts and exposes them as observables.
 * It also exposes whether the health account tab applies, and fetches and formats annual balances.
 * Balance results come back through separate success and error callbacks, and the error callback
 * receives a String.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.calberel.servicesmobiles.core.accountbalance.AccountBalanceViewData;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

import java.util.List;

public interface HealthAccountController {
  void fetchHealthAccounts();
  SCRATCHObservableImpl<Boolean> getHealthAccountTabObservable();
  SCRATCHObservableStateImpl<List<HealthAccountInfo>> getHealthAccountsObservable();
  void clear();

  void fetchBalance(String userRac, String menusUserXad, String energyProviderNumber, SCRATCHObservable.Callback<List<AnnualBalance>> success, SCRATCHObservable.Callback< String> error);
  AccountBalanceViewData getBalanceViewData(String compteRente);
}
