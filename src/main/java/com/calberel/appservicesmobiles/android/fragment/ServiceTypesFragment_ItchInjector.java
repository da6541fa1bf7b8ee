/*
 * Assigns the five collaborators of ServiceTypesFragment from the scope with empty qualifiers. It
 * then runs the ServiceTypesBaseFragment injector, which supplies the claimFormController this
 * fragment reads from its base class.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.AutoCoordinationController;
import com.calberel.servicesmobiles.core.controller.SupplierListController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;

public final class ServiceTypesFragment_ItchInjector extends ItchInjector<ServiceTypesFragment> {
    public ServiceTypesFragment_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final ServiceTypesFragment object) {
        object.autoCoordinationController = scope.get(ItchType.of(AutoCoordinationController.class), ItchQualifierValues.empty());
        object.sessionManager = scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty());
        object.analytics = scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty());
        object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());
        object.supplierListController = scope.get(ItchType.of(SupplierListController.class), ItchQualifierValues.empty());

        // This must run for the fragment's click and resume handlers to have a claim form
        // controller, since this fragment declares no such field itself.
        scope.getInjector(ServiceTypesBaseFragment.class).inject(object);
    }
}
