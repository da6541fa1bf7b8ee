/*
 * Builds ready-to-start HTTP operations for the menu fetch and the session-alive call, using
 * dependencies held in an Itch scope. Each method looks up its collaborators under the named
 * qualifier ForbiddenErrorWithoutSessionQueries. It resolves the base URL and the header values
 * through the scope's property resolver and assembles a SCRATCHHttpOperation with the protocol
 * cache policy. When the scope holds an error handling strategy under that qualifier, the
 * operation is wrapped in SCRATCHOperationErrorHandling with a factory that builds a fresh HTTP
 * operation on each request; otherwise one operation is built directly. Menus responses go through
 * a MenusMapper taken from the scope, or created when the scope has none.
 */
package com.calberel.servicesmobiles.core.service;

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
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.service.entity.MenusMapper;

public final class ServiceHttpService_ItchImplementation
  implements ServiceHttpService
{
  /**
   * Supplies every queue, request factory, header provider, mapper and the property resolver. Each
   * operation build queries it again.
   */
  private final ItchScope itchScope;

  /**
   * Stored unresolved and passed through the property resolver each time an operation is built, so
   * the URL used is whatever the resolver returns at build time.
   */
  private String baseUrl;

  public ServiceHttpService_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHOperation<Menus> fetchMenus() {
    // The same qualifier selects the error handling strategy and every queue and HTTP collaborator
    // below, so they all come from the same named bindings.
    final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "ForbiddenErrorWithoutSessionQueries").build();
    // May be null; the check below uses that to choose between the wrapped and the plain
    // operation.
    final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
    SCRATCHOperation<Menus> operation;
    if(optionalErrorHandlingStrategy != null) {
      // The wrapper receives a factory rather than a single operation. Every operation it asks for
      // is therefore built anew, with its headers, base URL, queues and mapper looked up again.
      operation = new SCRATCHOperationErrorHandling<Menus>(new SCRATCHOperationErrorHandling.OperationFactory<Menus>() {
        public SCRATCHOperation<Menus> createNewOperation() {
          // Each header value, including the {currentLocal} token for Accept-Language, is passed
          // through the property resolver before it is set on the request to the menu path.
          final ItchRequestParameter requestParameter = ItchRequestParameter.get("/systems/espaceClient/v1/mobile/menu").header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive")).header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest")).header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}")).header("Content-Type", itchScope.getPropertyResolver().resolve("application/json")).build(itchScope);
          // The response mapper turns the response body into Menus. The error mapping strategy is
          // whatever the scope returns under the qualifier, passed in as the optional strategy.
          return SCRATCHHttpOperation.<Menus>builder().baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues)).httpRequestParameter(requestParameter).httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_service_entity_MenusMapper()).optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        }
      }, optionalErrorHandlingStrategy);
    }
    else {
      // Without a strategy, the same request is built once, immediately, and returned unwrapped.
      final ItchRequestParameter requestParameter = ItchRequestParameter.get("/systems/espaceClient/v1/mobile/menu").header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive")).header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest")).header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}")).header("Content-Type", itchScope.getPropertyResolver().resolve("application/json")).build(itchScope);
      operation = SCRATCHHttpOperation.<Menus>builder().baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues)).httpRequestParameter(requestParameter).httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_service_entity_MenusMapper()).optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();

    }
    return operation;
  }

  @Override
  public SCRATCHOperation<SCRATCHNoContent> createSessionAlive() {
    // Resolves the same named bindings as fetchMenus, so both calls use the same kind of queues,
    // request factory and error handling strategy.
    final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "ForbiddenErrorWithoutSessionQueries").build();
    final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
    SCRATCHOperation<SCRATCHNoContent> operation;
    // Same choice as in fetchMenus: a strategy in the scope leads to a wrapped operation built
    // through a factory.
    if(optionalErrorHandlingStrategy != null) {
      operation = new SCRATCHOperationErrorHandling<SCRATCHNoContent>(new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
        public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
          final ItchRequestParameter requestParameter = ItchRequestParameter.get("/sessionalive").header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive")).header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest")).header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}")).header("Content-Type", itchScope.getPropertyResolver().resolve("application/json")).build(itchScope);
          // No response mapper is set, which fits the SCRATCHNoContent result: the session-alive
          // response body is not turned into an object.
          return SCRATCHHttpOperation.<SCRATCHNoContent>builder().baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues)).httpRequestParameter(requestParameter).httpResponseMapper(null).optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        }
      }, optionalErrorHandlingStrategy);
    }
    else {
      // Fallback path that builds a single session-alive operation directly on the /sessionalive
      // path.
      final ItchRequestParameter requestParameter = ItchRequestParameter.get("/sessionalive").header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive")).header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest")).header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}")).header("Content-Type", itchScope.getPropertyResolver().resolve("application/json")).build(itchScope);
      operation = SCRATCHHttpOperation.<SCRATCHNoContent>builder().baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues)).httpRequestParameter(requestParameter).httpResponseMapper(null).optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();

    }
    return operation;
  }

  /**
   * Called each time a menus operation is built. When the scope returns null for MenusMapper, a
   * fresh MenusMapper is created for that operation.
   */
  private MenusMapper getMapper_com_calberel_servicesmobiles_core_service_entity_MenusMapper() {
    final MenusMapper mapper = itchScope.get(MenusMapper.class);
    if(mapper == null) {
      return new MenusMapper();
    }
    return mapper;
  }
}
