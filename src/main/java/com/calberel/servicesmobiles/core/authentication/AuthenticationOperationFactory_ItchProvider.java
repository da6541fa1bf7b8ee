/*
 * Dependency-injection provider that builds a new AuthenticationOperationFactory each time get is
 * called, resolving every constructor argument from its scope. The base URL comes from the
 * apiBaseUrl property. The header provider is the one named OAuthQueries, and the request factory
 * and cookie store are the ones named SharedQueries. Every other argument is resolved by type
 * alone, with an empty qualifier.
 */
package com.calberel.servicesmobiles.core.authentication;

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
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.session.MellonProvider;
import com.calberel.servicesmobiles.core.session.SessionManager;

/**
 * Lives in the factory's package, which is what lets it call the package-private constructor.
 */
public final class AuthenticationOperationFactory_ItchProvider extends ItchNewInstanceProvider<AuthenticationOperationFactory> {
	@Override
	public AuthenticationOperationFactory get() {
		// Arguments follow the constructor order exactly, and they are resolved on every call, so
		// each factory gets whatever instances the scope returns for these types and names at that
		// moment.
		return new AuthenticationOperationFactory(scope.getPropertyResolver().resolve("{apiBaseUrl}"), scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "OAuthQueries").build()), scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "SharedQueries").build()), scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), scope.get(ItchType.of(HTTPCookies.class), ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "SharedQueries").build()), scope.get(ItchType.of(MellonProvider.class), ItchQualifierValues.empty()));
	}
}
