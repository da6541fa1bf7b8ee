package com.calberel.appservicesmobiles.android;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.service.AndroidLocaleService;
import com.calberel.servicesmobiles.core.controller.DependentController;
import com.calberel.servicesmobiles.core.service.AuditService;

/**
 * Fills SSQApplication's fields from the scope, each by type with no qualifier. The fields are
 * assigned directly, so they must stay visible to this package.
 */
public final class SSQApplication_ItchInjector extends ItchInjector<SSQApplication> {
    public SSQApplication_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(SSQApplication object) {
        object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        object.localeService = scope.get(ItchType.of(AndroidLocaleService.class), ItchQualifierValues.empty());
        object.auditService = scope.get(ItchType.of(AuditService.class), ItchQualifierValues.empty());
        object.dependentController = scope.get(ItchType.of(DependentController.class), ItchQualifierValues.empty());
    }
}
