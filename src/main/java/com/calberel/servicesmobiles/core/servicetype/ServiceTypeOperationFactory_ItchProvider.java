/*
 * Builds ServiceTypeOperationFactory instances for the Itch injection scope: each get() resolves
 * the API base URL through the scope's property resolver and pulls nine collaborators from the
 * scope, from the HTTP header provider and request factory through the network, operation and
 * dispatch queues, the JSON parser and the two error strategies to the session manager, then hands
 * all ten values to the factory's constructor. Nothing is cached here, so how long each
 * collaborator lives rests on what the scope returns for its type.
 */
package com.calberel.servicesmobiles.core.servicetype;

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
 * Creates a new ServiceTypeOperationFactory on every get().
 */
public final class ServiceTypeOperationFactory_ItchProvider extends ItchNewInstanceProvider<ServiceTypeOperationFactory> {
  /**
   * The constructor does nothing; get() reads the inherited scope field, so that scope must be in
   * place before the first get().
   */
  public ServiceTypeOperationFactory_ItchProvider() {
  }

  /**
   * Every lookup happens inside this call, so a type or property the scope cannot supply shows up
   * only when get() runs, not when the provider is created.
   */
  @Override
  public ServiceTypeOperationFactory get() {
    // Arguments follow the constructor's parameter order. Apart from the base URL, each one is
    // looked up by type alone with no qualifier, so reordering or adding a same-typed parameter
    // changes the wiring silently.
    return new ServiceTypeOperationFactory(
      this.scope.getPropertyResolver().resolve("{apiBaseUrl}"),
      this.scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty()), this.scope.get(
        ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()),
      this.scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()), this.scope.get(
        ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()), this.scope.get(
        ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), this.scope.get(
        ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty()), this.scope.get(
        ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()), this.scope.get(
        ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty()), this.scope.get(
          ItchType.of(SessionManager.class), ItchQualifierValues.empty())
    );
  }
}
