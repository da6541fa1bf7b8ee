/*
 * Assigns the five collaborators of ServiceTypeCategoryFragment by looking up each type in the
 * given scope with empty qualifiers. It then passes the same object to the scope's injector for
 * ServiceTypesBaseFragment so inherited fields are filled too.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.AutoCoordinationController;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;

public final class ServiceTypeCategoryFragment_ItchInjector extends ItchInjector<ServiceTypeCategoryFragment> {
    public ServiceTypeCategoryFragment_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final ServiceTypeCategoryFragment object) {
        // This assigns the subclass's own claimFormController field. The base injector below
        // assigns the base class's field of the same name through a separate lookup of the same
        // type.
        object.claimFormController = scope.get(ItchType.of(ClaimFormController.class), ItchQualifierValues.empty());
        object.autoCoordinationController = scope.get(ItchType.of(AutoCoordinationController.class), ItchQualifierValues.empty());
        object.authenticationStorage = scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty());
        object.sessionManager = scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty());
        object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());

        // The base-class injection runs after the subclass fields are set.
        scope.getInjector(ServiceTypesBaseFragment.class).inject(object);
    }
}
