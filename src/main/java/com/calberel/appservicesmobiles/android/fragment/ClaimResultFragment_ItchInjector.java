/*
 * Fills a ClaimResultFragment's audit form controller from the scope through an unqualified lookup
 * by type. The fragment calls this from onCreate, so the controller is set before setupViews uses
 * it.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.AuditFormController;

public final class ClaimResultFragment_ItchInjector extends ItchInjector<ClaimResultFragment> {
    public ClaimResultFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ClaimResultFragment object) {
        object.auditFormController = scope.get(ItchType.of(AuditFormController.class), ItchQualifierValues.empty());
    }
}
