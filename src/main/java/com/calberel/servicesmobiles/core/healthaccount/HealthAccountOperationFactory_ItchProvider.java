/*
 * Builds the health account operation factory from the dependency scope. Each call to get()
 * creates a new factory. The API base URL is read from the scope's property resolver, and each
 * other dependency is looked up by type with an empty qualifier.
 */
package com.calberel.servicesmobiles.core.healthaccount;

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
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory;

public final class HealthAccountOperationFactory_ItchProvider extends ItchNewInstanceProvider<HealthAccountOperationFactory> {
  @Override
  public HealthAccountOperationFactory get() {
    // The "{apiBaseUrl}" placeholder is resolved to a string for the first argument. The remaining
    // thirteen lookups follow the constructor's parameter order, from the header provider to the
    // token watchman.
    return new HealthAccountOperationFactory(scope.getPropertyResolver().resolve("{apiBaseUrl}"), scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()), scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(BalanceOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()));
  }
}
