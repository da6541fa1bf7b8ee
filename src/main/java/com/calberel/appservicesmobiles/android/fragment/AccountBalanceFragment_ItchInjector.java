/*
 * Fills AccountBalanceFragment's five package-private dependency fields from the scope given at
 * construction, each looked up by its class with empty qualifiers.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;
import com.calberel.servicesmobiles.core.controller.ServiceTypeHealthAccountController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController;

public final class AccountBalanceFragment_ItchInjector extends ItchInjector<AccountBalanceFragment> {
    public AccountBalanceFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AccountBalanceFragment obj) {
        obj.serviceTypeHealthAccountController = scope.get(ItchType.of(ServiceTypeHealthAccountController.class), ItchQualifierValues.empty());
        obj.claimFormController = scope.get(ItchType.of(ClaimFormController.class), ItchQualifierValues.empty());
        obj.healthAccountController = scope.get(ItchType.of(HealthAccountController.class), ItchQualifierValues.empty());
        obj.dateFormatterFactory = scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty());
        obj.analytics = scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty());
    }
}
