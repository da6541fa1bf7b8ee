/*
 * Fills AuditFragment's four injected fields from the given scope, looking each one up by its
 * class with empty qualifier values. These are the package-private fields AuditFragment reads
 * after calling inject in onCreate.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.AuditFormController;
import com.calberel.servicesmobiles.core.service.AuditService;

public final class AuditFragment_ItchInjector extends ItchInjector<AuditFragment> {

  public AuditFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AuditFragment object) {
    // The lookup is by type alone, so the scope has to provide exactly one binding for each of
    // these classes.
    object.auditFormController = scope.get(ItchType.of(AuditFormController.class), ItchQualifierValues.empty());
    object.analytics = scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty());
    object.auditService = scope.get(ItchType.of(AuditService.class), ItchQualifierValues.empty());
    object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
  }
}
