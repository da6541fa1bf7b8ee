/*
 * Builds the HTTP POST that sends a dental claim validation request and turns the JSON array in
 * the reply into a list of validation results. validate resolves every collaborator from the
 * shared scope under the "OAuthQueries" qualifier: network, operation and dispatch queues, the
 * request factory, the header provider and the error mapping strategy. When the scope supplies an
 * error handling strategy, the HTTP operation is wrapped and built through a factory. Otherwise it
 * is built once, directly. The request and response mappers also come from the scope, with fresh
 * instances used when the scope has none.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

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

import java.util.List;

@SuppressWarnings({"all", "checkstyle:all", "unchecked", "rawtypes"})
public final class DentalClaimValidationHttpService_ItchImplementation implements DentalClaimValidationHttpService {
  // Source of every collaborator, the property resolver and the mappers; each validate call
  // queries it again.
  private final ItchScope itchScope;

  // Raw URL, possibly holding placeholders; it is passed through the property resolver each time
  // an operation is built.
  private String baseUrl;

  public DentalClaimValidationHttpService_ItchImplementation(ItchScope itchScope, String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  @SuppressWarnings("Guava")
  public SCRATCHOperation<List<DentalClaimValidation>> validate(String xde,
      final DentalClaimValidationRequest dentalClaimValidationRequest) {

    // A single qualifier is reused for every lookup below, so all queues, factories and strategies
    // must be bound under the same "OAuthQueries" name.
    ItchQualifierValues qualifierValues =  ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "OAuthQueries").build();

    // A null result here selects the unwrapped branch below.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

    SCRATCHOperation operation;
    if (errorHandlingStrategy != null) {
      // The wrapper receives a factory rather than a finished operation, so each
      // createNewOperation call builds a new request and a new HTTP operation from the captured
      // xde and request.
      operation = new SCRATCHOperationErrorHandling<List<DentalClaimValidation>>(new SCRATCHOperationErrorHandling.OperationFactory<List<DentalClaimValidation>>() {

        @Override
        public SCRATCHOperation<List<DentalClaimValidation>> createNewOperation() {

          // Each header value goes through the scope's property resolver, and the request is
          // serialised as JSON; xde travels as the "xd" parameter.
          ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("/assurance-collective-mobile/claims/dentalClaimValidationRequest")
                .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
                .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                .param("xd", xde)
                .body(getMapper_com_calberel_servicesmobiles_core_dentalclaimvalidation_DentalClaimValidationRequestMapper().mapBody(dentalClaimValidationRequest, "application/json", false, true))
                .build(itchScope);

          // The response mapper expects a JSON array at the root, which becomes an unmodifiable
          // list.
          return SCRATCHHttpOperation.builder()
              .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
              .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
              .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
              .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
              .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
              .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
              .httpRequestParameter(httpRequestParameter)
              .httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_dentalclaimvalidation_DentalClaimValidationMapper_ListMapper())
              .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
              .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
              .build();
        }
      }, errorHandlingStrategy);
    } else {
      // Same request as the factory branch; both copies must be changed together to keep the two
      // paths identical.
      ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("/assurance-collective-mobile/claims/dentalClaimValidationRequest")
            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
            .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
            .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
            .param("xd", xde)
            .body(getMapper_com_calberel_servicesmobiles_core_dentalclaimvalidation_DentalClaimValidationRequestMapper().mapBody(dentalClaimValidationRequest, "application/json", false, true))
            .build(itchScope);

      // Built without a wrapper, so failures are handled only by the optional error mapping
      // strategy.
      operation = SCRATCHHttpOperation.builder()
          .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
          .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
          .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
          .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
          .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
          .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
          .httpRequestParameter(httpRequestParameter)
          .httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_dentalclaimvalidation_DentalClaimValidationMapper_ListMapper())
          .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
          .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
          .build();
    }

    return operation;
  }


  // Prefers a mapper registered in the scope, so it can be replaced, and otherwise creates a new
  // one on each call.
  private DentalClaimValidationMapper.ListMapper getMapper_com_calberel_servicesmobiles_core_dentalclaimvalidation_DentalClaimValidationMapper_ListMapper() {
    DentalClaimValidationMapper.ListMapper instance = this.itchScope.get(DentalClaimValidationMapper.ListMapper.class);
    return instance == null ? new DentalClaimValidationMapper.ListMapper() : instance;
  }

  private DentalClaimValidationRequestMapper getMapper_com_calberel_servicesmobiles_core_dentalclaimvalidation_DentalClaimValidationRequestMapper() {
    DentalClaimValidationRequestMapper instance = this.itchScope.get(DentalClaimValidationRequestMapper.class);
    return instance == null ? new DentalClaimValidationRequestMapper() : instance;
  }
}
