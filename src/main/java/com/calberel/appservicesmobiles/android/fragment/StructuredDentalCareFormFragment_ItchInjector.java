/*
 * Assigns the dental form controller, localized string source, session manager and menus service
 * of StructuredDentalCareFormFragment from the scope with empty qualifiers. It then hands the
 * object to the scope's injector for BaseGscFormFragment so the inherited fields are filled.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareFormController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;

public final class StructuredDentalCareFormFragment_ItchInjector extends ItchInjector<StructuredDentalCareFormFragment> {
    public StructuredDentalCareFormFragment_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final StructuredDentalCareFormFragment object) {
        object.structuredDentalCareFormController = scope.get(ItchType.of(StructuredDentalCareFormController.class), ItchQualifierValues.empty());
        object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        object.sessionManager = scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty());
        object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());

        // The base injector is found by class in the scope and runs after the subclass's own
        // fields are set.
        scope.getInjector(BaseGscFormFragment.class).inject(object);
    }
}
