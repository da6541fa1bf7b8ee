/*
 * Builds the HTTP operations behind ClaimSimulationHttpService: a GET to the menuadmissibilite
 * path that returns a list of categories, and a POST of a mapped ClaimSimulationRequest to the
 * reclamation/admissibilite path that returns a ClaimSimulationResult. Both methods look up every
 * collaborator (queues, request factory, header provider, error-mapping and error-handling
 * strategies) from the ItchScope under the same named "OAuthQueries" qualifier. When an
 * error-handling strategy is found, the operation is wrapped so that a factory can create a fresh
 * HTTP operation on demand; otherwise a single operation is built at call time. Request and
 * response mappers come from the scope when registered there, and otherwise a new default instance
 * is used.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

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

public final class ClaimSimulationHttpService_ItchImplementation implements ClaimSimulationHttpService {

	/**
	 * Supplies every dependency and the property resolver; it is queried each time an operation is
	 * built, not cached.
	 */
	private final ItchScope itchScope;

	/**
	 * Kept unresolved and passed through the property resolver whenever an operation is built.
	 */
	private String baseUrl;

	public ClaimSimulationHttpService_ItchImplementation(ItchScope itchScope, String baseUrl) {
		this.itchScope = itchScope;
		this.baseUrl = baseUrl;
	}

	@Override
	public SCRATCHOperation<List<ClaimSimulationCategory>> getSimulationInfo(final String xd) {
		// Every scope lookup in this method passes this same qualifier, so the queues, request
		// factory, header provider and both strategies are all taken from the "OAuthQueries" named
		// entries.
		final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "OAuthQueries").build();
		final SCRATCHErrorHandlingStrategy generatedServiceErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
		SCRATCHOperation<List<ClaimSimulationCategory>> operation;
		// A found strategy selects the wrapped form; a null lookup means the plain operation below
		// is returned with no wrapper.
		if (generatedServiceErrorHandlingStrategy != null) {
			// The wrapper receives the factory and the strategy; because the request is built
			// inside createNewOperation, each operation the wrapper asks for gets its own newly
			// built request parameters.
			operation = new SCRATCHOperationErrorHandling<List<ClaimSimulationCategory>> (
				new SCRATCHOperationErrorHandling.OperationFactory<List<ClaimSimulationCategory>>() {
					@Override
					public SCRATCHOperation<List<ClaimSimulationCategory>> createNewOperation() {
						// xd is a final parameter because this anonymous factory captures it; it
						// is sent as the "xd" request parameter, and each header value is passed
						// through the property resolver.
						ItchRequestParameter generatedServiceRequestParameter0 = ItchRequestParameter.get("/assurance-collective-mobile/menuadmissibilite")
							.header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
							.header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
							.header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
							.param("xd", xd)
							.build(itchScope);
						// Same builder chain as the else branch; the two must be kept in step when
						// a header, queue or mapper changes.
						return SCRATCHHttpOperation.builder()
							.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
							.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
							.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
							.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
							.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
							.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
							.httpRequestParameter(generatedServiceRequestParameter0)
							.httpResponseMapper(getClaimSimulationCategoryListMapper())
							.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
							.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
						.build();
					}
				}
			, generatedServiceErrorHandlingStrategy);
		}
		else {
			// Without a strategy, the request parameters are built once, immediately, instead of
			// on each factory call.
			ItchRequestParameter generatedServiceRequestParameter0 = ItchRequestParameter.get("/assurance-collective-mobile/menuadmissibilite")
				.header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
				.header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
				.header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
				.param("xd", xd)
				.build(itchScope);
			// The default list mapper turns the response's root array into an unmodifiable list of
			// categories through ClaimSimulationCategoryMapper.toList.
			operation = SCRATCHHttpOperation.builder()
				.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
				.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
				.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
				.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
				.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
				.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
				.httpRequestParameter(generatedServiceRequestParameter0)
				.httpResponseMapper(getClaimSimulationCategoryListMapper())
				.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
				.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
			.build();
		}
		return operation;
	}

	@Override
	public SCRATCHOperation<ClaimSimulationResult> postSimulation(final String xd, final ClaimSimulationRequest simulationRequest) {
		final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "OAuthQueries").build();
		final SCRATCHErrorHandlingStrategy generatedServiceErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
		SCRATCHOperation<ClaimSimulationResult> operation;
		// Same choice as in getSimulationInfo: a wrapped factory when a strategy is found, and a
		// single direct operation otherwise.
		if (generatedServiceErrorHandlingStrategy != null) {
			operation = new SCRATCHOperationErrorHandling<ClaimSimulationResult> (
				new SCRATCHOperationErrorHandling.OperationFactory<ClaimSimulationResult>() {
					@Override
					public SCRATCHOperation<ClaimSimulationResult> createNewOperation() {
						// Besides the headers used for the GET, this request adds a JSON
						// Content-Type and a body that the request mapper produces from
						// simulationRequest; in this branch the body is mapped again each time the
						// factory creates an operation.
						ItchRequestParameter generatedServiceRequestParameter0 = ItchRequestParameter.post("/assurance-collective-mobile/reclamation/admissibilite")
							.header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
							.header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
							.header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
							.header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
							.param("xd", xd)
							.body(getClaimSimulationRequestMapper().mapBody(simulationRequest, "application/json", false, true))
							.build(itchScope);
						return SCRATCHHttpOperation.builder()
							.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
							.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
							.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
							.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
							.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
							.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
							.httpRequestParameter(generatedServiceRequestParameter0)
							.httpResponseMapper(getClaimSimulationResultMapper())
							.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
							.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
						.build();
					}
				}
			, generatedServiceErrorHandlingStrategy);
		}
		else {
			// Here the body is mapped once, when postSimulation is called.
			ItchRequestParameter generatedServiceRequestParameter0 = ItchRequestParameter.post("/assurance-collective-mobile/reclamation/admissibilite")
				.header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
				.header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
				.header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
				.header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
				.param("xd", xd)
				.body(getClaimSimulationRequestMapper().mapBody(simulationRequest, "application/json", false, true))
				.build(itchScope);
			// Responses are read by the mapper returned from getClaimSimulationResultMapper.
			operation = SCRATCHHttpOperation.builder()
				.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
				.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
				.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
				.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
				.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
				.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
				.httpRequestParameter(generatedServiceRequestParameter0)
				.httpResponseMapper(getClaimSimulationResultMapper())
				.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
				.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
			.build();
		}
		return operation;
	}

	/**
	 * Prefers a mapper registered in the scope, so a replacement can be supplied there; when none
	 * is registered, a new default mapper is created on each call.
	 */
	private ClaimSimulationRequestMapper getClaimSimulationRequestMapper() {
		final ClaimSimulationRequestMapper generatedServiceMapper = itchScope.get(ClaimSimulationRequestMapper.class);
		return generatedServiceMapper != null ? generatedServiceMapper : new ClaimSimulationRequestMapper();
	}

	/**
	 * Same scope-first lookup as the request mapper, used for the response of postSimulation.
	 */
	private ClaimSimulationResultMapper getClaimSimulationResultMapper() {
		final ClaimSimulationResultMapper generatedServiceMapper = itchScope.get(ClaimSimulationResultMapper.class);
		return generatedServiceMapper != null ? generatedServiceMapper : new ClaimSimulationResultMapper();
	}

	/**
	 * Same scope-first lookup, keyed by the nested ListMapper class, used for the category list
	 * returned by getSimulationInfo.
	 */
	private ClaimSimulationCategoryMapper.ListMapper getClaimSimulationCategoryListMapper() {
		final ClaimSimulationCategoryMapper.ListMapper generatedServiceMapper = itchScope.get(ClaimSimulationCategoryMapper.ListMapper.class);
		return generatedServiceMapper != null ? generatedServiceMapper : new ClaimSimulationCategoryMapper.ListMapper();
	}

}
