/*
 * Supplies ClaimOperationFactory instances to the Itch scope. Each get call builds a new factory,
 * resolving the base URL from the apiBaseUrl property placeholder and fetching every other
 * dependency from the scope by its type with no qualifier.
 */
package com.calberel.servicesmobiles.core.claim;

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

public final class ClaimOperationFactory_ItchProvider extends ItchNewInstanceProvider<ClaimOperationFactory> {


    @Override
    public ClaimOperationFactory get() {
        // Arguments follow the constructor's parameter order, so a dependency added to
        // ClaimOperationFactory must be resolved here in the same position. The base URL is the
        // only value taken from a property; the rest are scope lookups.
        return new ClaimOperationFactory(scope.getPropertyResolver().resolve("{apiBaseUrl}"),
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
