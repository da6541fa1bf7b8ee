/*
 * Builds a new AutoCoordinationOperationFactory from the injection scope each time get is called.
 * The base URL comes from the property resolver's {apiBaseUrl} key, which Bootstrap fills from
 * Config.apiBaseUrl. Every other collaborator is resolved by type with empty qualifiers, so this
 * factory receives the unqualified registrations. That includes the default header provider, which
 * Bootstrap's setupHeaderProviders wires to the OAuth token watchman.
 */
package com.calberel.servicesmobiles.core.autocoordination;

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

@SuppressWarnings("all")
public final class AutoCoordinationOperationFactory_ItchProvider extends ItchNewInstanceProvider<AutoCoordinationOperationFactory> {
  public AutoCoordinationOperationFactory get() {
    // The arguments follow the constructor's parameter order exactly. Reordering either side
    // without the other would pass values into the wrong slots, and can still compile when both
    // slots have the same type.
    return new AutoCoordinationOperationFactory(
        scope.getPropertyResolver().resolve("{apiBaseUrl}"),
        scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()));
  }
}
