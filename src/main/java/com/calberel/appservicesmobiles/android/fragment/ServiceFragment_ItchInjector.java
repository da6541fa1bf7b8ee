/*
 * Fills four package-private fields of ServiceFragment from an ItchScope: the menus service, the
 * message section view model, the services view model and the authentication controller. Each is
 * looked up by its type with an empty set of qualifiers, so the scope must be able to supply one
 * instance of each type. None of the assignments depends on another, so they can run in any order.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.ServicesViewModel;
import com.calberel.servicesmobiles.core.viewmodel.messagesection.MessageSectionViewModel;

public final class ServiceFragment_ItchInjector extends ItchInjector<ServiceFragment> {
    public ServiceFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final ServiceFragment object) {
        // A scope lookup failure here happens before the remaining fields are assigned, which
        // would leave them unset.
        object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());
        // Resolved by type only; the scope's binding for MessageSectionViewModel decides which
        // instance ServiceFragment receives.
        object.messageSectionViewModel = scope.get(ItchType.of(MessageSectionViewModel.class),
                ItchQualifierValues.empty());
        // ServicesViewModel comes from the core service package but is looked up the same way as
        // the other dependencies.
        object.servicesViewModel = scope.get(ItchType.of(ServicesViewModel.class), ItchQualifierValues.empty());
        // Last of the four direct writes; ServiceFragment must keep all four fields non-private
        // and in this package for the injector to compile.
        object.authenticationController = scope.get(ItchType.of(AuthenticationController.class),
                ItchQualifierValues.empty());
    }
}
