/*
 * Read-only view pairing a health care spending account with its list of annual balances.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccount;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

import java.util.List;

public interface HealthAccountInfo {

  HealthCareSpendingAccount accountInfo();

  List<AnnualBalance> annualBalanceList();
}
