/*
 * Supplies GscMemberOperationFactory instances to the Itch dependency scope. get() builds a new
 * factory on each call, resolving the base URL from the "{apiBaseUrl}" property and every other
 * collaborator by type with an empty qualifier.
 */
package com.calberel.servicesmobiles.core.member;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.session.SessionManager;

/**
 * The subclass exists so Itch can create a factory whose constructor is package-private.
 */
public final class GscMemberOperationFactory_ItchProvider extends ItchNewInstanceProvider<GscMemberOperationFactory> {
    @Override
    public GscMemberOperationFactory get() {
        // Arguments follow the constructor's order exactly; each dependency is looked up without
        // qualifiers, so the scope's unqualified binding for that type is the one used.
        return new GscMemberOperationFactory(scope.getPropertyResolver().resolve("{apiBaseUrl}"), scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()));
    }
}
