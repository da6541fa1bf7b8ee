/*
 * Supplies BalanceOperationFactory instances to the dependency container: each get() builds a new
 * factory, taking the base URL from the {apiBaseUrl} property and the nine other collaborators
 * from the current scope.
 */
package com.calberel.servicesmobiles.core.solde;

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
 * Shares the factory's package, which is what allows it to call the package-private constructor.
 */
public final class BalanceOperationFactory_ItchProvider extends ItchNewInstanceProvider<BalanceOperationFactory> {
  @Override
  public BalanceOperationFactory get() {
    // Arguments follow the constructor's parameter order; each collaborator is looked up by its
    // type with an empty qualifier set, and a new factory is created on every call, so callers
    // wanting one shared instance must keep the result.
    return new BalanceOperationFactory(
      scope.getPropertyResolver().resolve("{apiBaseUrl}")
      , scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class)
      , ItchQualifierValues.empty())
      , scope.get(ItchType.of(SCRATCHHttpRequestFactory.class)
      , ItchQualifierValues.empty())
      , scope.get(ItchType.of(SCRATCHNetworkQueue.class)
      , ItchQualifierValues.empty())
      , scope.get(ItchType.of(SCRATCHOperationQueue.class)
      , ItchQualifierValues.empty())
      , scope.get(ItchType.of(SCRATCHDispatchQueue.class)
      , ItchQualifierValues.empty())
      , scope.get(ItchType.of(SCRATCHJsonParser.class)
      , ItchQualifierValues.empty())
      , scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class)
      , ItchQualifierValues.empty())
      , scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class)
      , ItchQualifierValues.empty())
      , scope.get(ItchType.of(SessionManager.class)
      , ItchQualifierValues.empty())
    );
  }
}
