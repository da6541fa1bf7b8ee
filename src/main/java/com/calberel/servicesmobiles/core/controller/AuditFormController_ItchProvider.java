/*
 * Itch provider that creates an AuditFormController, resolving each of its nine dependencies from
 * the scope by type with no qualifiers.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.audit.AuditHttpOperationFactory;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.AuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;

public final class AuditFormController_ItchProvider extends ItchNewInstanceProvider<AuditFormController> {
    @Override
    public AuditFormController get() {
        // Arguments are resolved in exactly the constructor's parameter order; swapping two
        // lookups of different types would not compile against that signature. A new controller is
        // built on every get() call, while the dependencies are whatever the scope returns for
        // each type.
        return new AuditFormController(scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AuditHttpOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AuditStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AuditPhotosStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SubmittedAuditStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()));
    }
}
