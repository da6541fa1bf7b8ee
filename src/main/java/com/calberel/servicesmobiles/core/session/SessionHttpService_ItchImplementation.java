/*
 * Builds the HTTP operations for the login, session quit and session ping endpoints, each sending
 * the caller's xde as the "xd" parameter along with Connection and X-Requested-With headers. Each
 * method first looks up an error handling strategy in the scope under its qualifier. When a
 * strategy is found, the method returns a SCRATCHOperationErrorHandling whose factory builds a new
 * SCRATCHHttpOperation on demand. When none is found, it builds one operation directly with the
 * same settings. Queues, request factory, header provider and error mapping strategy come from the
 * scope under that same qualifier, and the base URL is resolved through the scope's property
 * resolver at build time.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;
import com.calberel.servicesmobiles.core.authentication.mapper.AuthenticationResponseMapper;

/**
 * Implementation for {@link SessionHttpService} that manages operation creation.
 * <p>
 * When an error handling strategy is available in the scope, each operation is wrapped
 * in a SCRATCHOperationErrorHandling.
 */
@SuppressWarnings("ConstantConditions")
public final class SessionHttpService_ItchImplementation implements SessionHttpService {

  /**
   * Source of every dependency, qualifier lookup and property value used to build operations;
   * these are read from the scope when an operation is built, not at construction.
   */
  private final ItchScope itchScope;
  /**
   * Unresolved base URL; it passes through the scope's property resolver each time an operation is
   * built, so the result reflects the resolver at that moment.
   */
  private String baseUrl;

  /**
   * Only stores the scope and base URL; no lookup happens until one of the operation methods is
   * called.
   */
  public SessionHttpService_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  /**
   * Returns an operation whose response is mapped by getAuthenticationResponseMapper(). Both
   * branches send the same request; they differ only in whether the operation is built once here
   * or through the wrapper's factory.
   */
  @Override
  public SCRATCHOperation<AuthenticationResponse> loginOperation(final String xde) {
    // Login and logout share this qualifier, so every dependency below is fetched under the named
    // value "ForbiddenErrorWithoutSessionQueries" and a scope can register dedicated queues and
    // strategies for these calls.
    final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
        .value("value", "ForbiddenErrorWithoutSessionQueries")
        .build();
    // A null result means no strategy is registered under this qualifier, which selects the
    // unwrapped branch.
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

    return errorHandlingStrategy != null
        ? new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<AuthenticationResponse>() {
      // Called by the wrapper whenever it needs an operation. Each call rebuilds the request
      // parameter and repeats every scope lookup, reusing the xde captured from the outer call.
      @Override
      public SCRATCHOperation<AuthenticationResponse> createNewOperation() {
        final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/login")
            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
            .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
            .param("xd", xde)
            .build(itchScope);

        // Same builder chain as the unwrapped branch below; a change to one branch must be
        // mirrored in the other so both paths keep sending identical requests.
        return SCRATCHHttpOperation.<AuthenticationResponse>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
            .httpRequestParameter(httpRequestParameter)
            .httpResponseMapper(getAuthenticationResponseMapper())
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();
      }
    }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<AuthenticationResponse>builder()
        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
        .httpRequestParameter(ItchRequestParameter.get("/assurance-collective-mobile/login")
            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
            .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
            .param("xd", xde)
            .build(itchScope))
        .httpResponseMapper(getAuthenticationResponseMapper())
        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
        .build();
  }

  /**
   * Builds the session quit request under the same named qualifier as login. The response mapper
   * is null in both branches, so the Boolean result is not produced by a mapper from this class.
   */
  @Override
  public SCRATCHOperation<Boolean> logoutOperation(final String xde) {
    final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
        .value("value", "ForbiddenErrorWithoutSessionQueries")
        .build();
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

    return errorHandlingStrategy != null
        ? new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<Boolean>() {
      @Override
      public SCRATCHOperation<Boolean> createNewOperation() {
        final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/session/quit")
            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
            .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
            .param("xd", xde)
            .build(itchScope);

        return SCRATCHHttpOperation.<Boolean>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
            .httpRequestParameter(httpRequestParameter)
            .httpResponseMapper(null)
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();
      }
    }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<Boolean>builder()
        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
        .httpRequestParameter(ItchRequestParameter.get("/assurance-collective-mobile/session/quit")
            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
            .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
            .param("xd", xde)
            .build(itchScope))
        .httpResponseMapper(null)
        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
        .build();
  }

  /**
   * Unlike login and logout, ping looks up every dependency with an empty qualifier, so it uses
   * the scope's default registrations rather than the named ones.
   */
  @Override
  public SCRATCHOperation<String> pingOperation(final String xde) {
    final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

    return errorHandlingStrategy != null
        ? new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<String>() {
      @Override
      public SCRATCHOperation<String> createNewOperation() {
        final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/session/ping")
            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
            .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
            .param("xd", xde)
            .build(itchScope);

        // The response mapper is null here as well, for the String result.
        return SCRATCHHttpOperation.<String>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
            .httpRequestParameter(httpRequestParameter)
            .httpResponseMapper(null)
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();
      }
    }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<String>builder()
        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
        .httpRequestParameter(ItchRequestParameter.get("/assurance-collective-mobile/session/ping")
            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
            .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
            .param("xd", xde)
            .build(itchScope))
        .httpResponseMapper(null)
        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
        .build();
  }

  // Uses the mapper registered in the scope, or a new default one when none is registered.
  private AuthenticationResponseMapper getAuthenticationResponseMapper() {
    // Looked up without a qualifier, regardless of the qualifier used by the calling operation
    // method.
    final AuthenticationResponseMapper result = itchScope.get(AuthenticationResponseMapper.class);

    return result != null ? result : new AuthenticationResponseMapper();
  }
}
