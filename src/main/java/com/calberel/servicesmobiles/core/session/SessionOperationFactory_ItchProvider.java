/*
 * Builds a new SessionOperationFactory on each request from the Itch scope, filling the base URL
 * from a configuration property and every other collaborator from scope bindings.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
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
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;

public final class SessionOperationFactory_ItchProvider
  extends ItchNewInstanceProvider<SessionOperationFactory>
{
  @Override
  public SessionOperationFactory get()
  {
    // The "{apiBaseUrl}" placeholder is resolved by the scope's property resolver. The header
    // provider is the one bound under the name "ForbiddenErrorWithoutSessionQueries", the same
    // named binding that SessionStateImpl.endSession clears, while every other dependency uses its
    // unqualified binding. Arguments follow the constructor order, ending with the authentication
    // storage and the session HTTP service, so a change to either constructor must be mirrored
    // here.
    return new SessionOperationFactory(this.scope.getPropertyResolver().resolve("{apiBaseUrl}"), this.scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "ForbiddenErrorWithoutSessionQueries").build()), this.scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SessionHttpService.class), ItchQualifierValues.empty()));
  }
}
