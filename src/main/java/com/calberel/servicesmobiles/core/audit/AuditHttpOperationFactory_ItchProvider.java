/*
 * Creates an AuditHttpOperationFactory for the Itch scope. The API base URL comes from the scope's
 * property resolver, and every other constructor argument is looked up by type with an empty
 * qualifier. Each call to get constructs a new factory instance.
 */
package com.calberel.servicesmobiles.core.audit;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.session.SessionManager;

/**
 * Sits in the same package as AuditHttpOperationFactory, which lets it call that class's
 * package-private constructor.
 */
public final class AuditHttpOperationFactory_ItchProvider extends ItchNewInstanceProvider<AuditHttpOperationFactory> {
    @Override
    public AuditHttpOperationFactory get() {
        // Arguments are positional and must follow the constructor's parameter order. The
        // "{apiBaseUrl}" placeholder is resolved as a property, and the last lookup supplies the
        // JSON factory that the open-audit body serializer needs.
        return new AuditHttpOperationFactory(
            scope.getPropertyResolver().resolve("{apiBaseUrl}"),
            scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHJsonFactory.class), ItchQualifierValues.empty())
        );
    }
}
