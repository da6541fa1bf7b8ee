/*
 * Dependency provider for the Itch container that creates a new OAuthTokenOperationFactory each
 * time get is called. It reads the base URL from configuration and takes every other collaborator
 * from the current scope, so the factory never looks up its own dependencies.
 */
package com.calberel.servicesmobiles.core.oauthToken;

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
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class OAuthTokenOperationFactory_ItchProvider extends ItchNewInstanceProvider<OAuthTokenOperationFactory> {
    @Override
    public OAuthTokenOperationFactory get() {
        // Arguments follow the constructor's parameter order one to one. The base URL comes from
        // the {apiBaseUrl} property, and every other argument is the scope's unqualified instance
        // of that type. A new constructor parameter therefore needs a matching line here in the
        // same position.
        return new OAuthTokenOperationFactory(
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
            scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty()));
    }
}
