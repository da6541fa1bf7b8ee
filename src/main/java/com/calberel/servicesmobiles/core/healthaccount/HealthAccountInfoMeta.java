/*
 * Declares the two property descriptors of HealthAccountInfoImpl, each naming the field, its
 * accessor, its setter and its value type. They go into an unmodifiable list that is passed to
 * SCRATCHBaseModelMeta for a given node.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccount;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthAccountInfoMeta extends SCRATCHBaseModelMeta<HealthAccountInfoImpl> {
  /**
   * The accessor name is "accountInfo", not a get-prefixed name, matching the interface method.
   */
  public static final SCRATCHModelProperty<HealthCareSpendingAccount> accountInfo = new SCRATCHModelProperty<HealthCareSpendingAccount>("accountInfo", "accountInfo", "setAccountInfo", HealthCareSpendingAccount.class);
  /**
   * Java has no generic class literal, so the raw List.class is given and the AnnualBalance
   * element type is not carried here.
   */
  public static final SCRATCHModelProperty<List<AnnualBalance>> annualBalanceList = new SCRATCHModelProperty<List<AnnualBalance>>("annualBalanceList", "annualBalanceList", "setAnnualBalanceList", List.class);

  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
      Arrays.asList(
          accountInfo,
          annualBalanceList
      )
  );

  public HealthAccountInfoMeta(HealthAccountInfoImpl node, boolean recursive, boolean shallow) {
    super(node, recursive, shallow, propertyFields);
  }
}
