/*
 * Fills the one field that ServiceTypesBaseFragment receives from the scope, its
 * ClaimFormController. Each subclass injector in this package calls it after assigning its own
 * fields.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;

public final class ServiceTypesBaseFragment_ItchInjector extends ItchInjector<ServiceTypesBaseFragment> {
    public ServiceTypesBaseFragment_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final ServiceTypesBaseFragment object) {
        object.claimFormController = scope.get(ItchType.of(ClaimFormController.class), ItchQualifierValues.empty());
    }
}
