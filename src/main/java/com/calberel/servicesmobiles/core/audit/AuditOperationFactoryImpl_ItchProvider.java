/*
 * Supplies AuditOperationFactoryImpl to the Itch scope. Each of its eight constructor arguments is
 * resolved by type with an empty qualifier, and a new instance is constructed on every call to
 * get.
 */
package com.calberel.servicesmobiles.core.audit;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;

public final class AuditOperationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<AuditOperationFactoryImpl> {
    @Override
    public AuditOperationFactoryImpl get() {
        // The order must match the constructor. The AuditHttpOperationFactory and the Environment
        // are fetched from the scope like any other dependency, so both have to be registered
        // there.
        return new AuditOperationFactoryImpl(
            scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(GscMemberController.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AuditHttpOperationFactory.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SubmittedAuditStorage.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty())
        );
    }
}
