/*
 * Implements the drug search by building SCRATCH HTTP operations for the
 * /assurance-collective-mobile/medicament path. Each request carries xde as the xd parameter, plus
 * either din or debutNom. Every collaborator (queues, request factory, header provider, error
 * mapping and the error-handling strategy) is fetched from the ItchScope under the named qualifier
 * OAuthQueries. When the scope supplies an error-handling strategy, the method returns an
 * SCRATCHOperationErrorHandling whose factory builds a fresh operation on each createNewOperation
 * call. Otherwise one operation is built and returned directly. Responses are mapped by the
 * scope's DrugSearchResultMapper, or by a new one when the scope has none.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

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

public final class DrugSearchHttpService_ItchImplementation implements DrugSearchHttpService
{
	/**
	 * Source of the qualified collaborators, the property resolver and the optional response
	 * mapper; it is consulted on every operation build rather than cached in fields here.
	 */
	private final ItchScope itchScope;

	/**
	 * Kept unresolved; each operation build passes it through the scope's property resolver, so
	 * the base URL used is whatever that resolution yields at build time.
	 */
	private String baseUrl;

	public DrugSearchHttpService_ItchImplementation(ItchScope itchScope, String baseUrl)
	{
		this.itchScope = itchScope;
		this.baseUrl = baseUrl;
	}

	@Override
	public SCRATCHOperation<DrugSearchResult> searchByDin(final String xde, final String din)
	{
		// Every lookup below reuses this one qualifier value, so the error strategy, queues,
		// factory, header provider and error mapping of a search all come from the same named
		// binding.
		final ItchQualifierValues qualifierValues_ItchHttpExecuteAnnotation = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
			.value("value", "OAuthQueries").build();
		// A null result means the scope binds no strategy under this qualifier, which selects the
		// plain branch below.
		final SCRATCHErrorHandlingStrategy strategy_ItchHttpExecuteAnnotation = itchScope.get(SCRATCHErrorHandlingStrategy.class,
			qualifierValues_ItchHttpExecuteAnnotation);

		// Only assigned on the branch without a strategy; the strategy branch returns its wrapper
		// directly.
		SCRATCHOperation operation_ItchHttpExecuteAnnotation;
		if (strategy_ItchHttpExecuteAnnotation != null)
		{
			// The anonymous factory captures the final xde and din arguments and is handed to the
			// wrapper together with the strategy, so whenever the wrapper asks for a new operation
			// the whole request is rebuilt.
			return new SCRATCHOperationErrorHandling<DrugSearchResult>(new SCRATCHOperationErrorHandling.OperationFactory<DrugSearchResult>()
			{
				@Override
				public SCRATCHOperation<DrugSearchResult> createNewOperation()
				{
					// Built inside createNewOperation so that each created operation gets its own
					// request parameters, with the header values resolved at that moment.
					final ItchRequestParameter httpRequestParameter_itchHttpExecuteAnnotation =
						ItchRequestParameter.get("/assurance-collective-mobile/medicament")
							.header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
							.header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
							.param("xd", xde)
							.param("din", din)
							.build(itchScope);

					// Each collaborator is looked up in the scope on every build, and the cache
					// policy is set to the library's protocol-based policy.
					return SCRATCHHttpOperation
						.<DrugSearchResult>builder()
							.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
							.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
							.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
							.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
							.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues_ItchHttpExecuteAnnotation))
							.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues_ItchHttpExecuteAnnotation))
							.httpRequestParameter(httpRequestParameter_itchHttpExecuteAnnotation)
							.httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_claimsimulation_drug_DrugSearchResultMapper())
							.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues_ItchHttpExecuteAnnotation))
							.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
							.build();
				}
			}, strategy_ItchHttpExecuteAnnotation);
		}
		else
		{
			// Duplicates the request built in the factory above; any header or parameter change
			// has to be made here, in the factory, and in both copies in searchByName.
			final ItchRequestParameter httpRequestParameter_itchHttpExecuteAnnotation =
				ItchRequestParameter.get("/assurance-collective-mobile/medicament")
					.header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
					.header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
					.param("xd", xde)
					.param("din", din)
					.build(itchScope);

			operation_ItchHttpExecuteAnnotation = SCRATCHHttpOperation
				.<DrugSearchResult>builder()
					.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
					.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
					.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
					.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
					.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues_ItchHttpExecuteAnnotation))
					.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues_ItchHttpExecuteAnnotation))
					.httpRequestParameter(httpRequestParameter_itchHttpExecuteAnnotation)
					.httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_claimsimulation_drug_DrugSearchResultMapper())
					.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues_ItchHttpExecuteAnnotation))
					.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
					.build();
		}
		// Reached only without a strategy, returning the single directly built operation through
		// the raw-typed local.
		return operation_ItchHttpExecuteAnnotation;
	}

	@Override
	public SCRATCHOperation<DrugSearchResult> searchByName(final String xde, final String name)
	{
		final ItchQualifierValues qualifierValues_ItchHttpExecuteAnnotation = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
			.value("value", "OAuthQueries").build();
		final SCRATCHErrorHandlingStrategy strategy_ItchHttpExecuteAnnotation = itchScope.get(SCRATCHErrorHandlingStrategy.class,
			qualifierValues_ItchHttpExecuteAnnotation);

		SCRATCHOperation operation_ItchHttpExecuteAnnotation;
		if (strategy_ItchHttpExecuteAnnotation != null)
		{
			// Mirrors searchByDin; only the second request parameter differs, with debutNom
			// carrying the name instead of din.
			return new SCRATCHOperationErrorHandling<DrugSearchResult>(new SCRATCHOperationErrorHandling.OperationFactory<DrugSearchResult>()
			{
				@Override
				public SCRATCHOperation<DrugSearchResult> createNewOperation()
				{
					final ItchRequestParameter httpRequestParameter_itchHttpExecuteAnnotation =
						ItchRequestParameter.get("/assurance-collective-mobile/medicament")
							.header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
							.header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
							.param("xd", xde)
							.param("debutNom", name)
							.build(itchScope);

					return SCRATCHHttpOperation
						.<DrugSearchResult>builder()
							.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
							.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
							.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
							.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
							.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues_ItchHttpExecuteAnnotation))
							.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues_ItchHttpExecuteAnnotation))
							.httpRequestParameter(httpRequestParameter_itchHttpExecuteAnnotation)
							.httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_claimsimulation_drug_DrugSearchResultMapper())
							.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues_ItchHttpExecuteAnnotation))
							.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
							.build();
				}
			}, strategy_ItchHttpExecuteAnnotation);
		}
		else
		{
			// Duplicate of the factory's request above, and it must be kept in step with it and
			// with searchByDin's two copies.
			final ItchRequestParameter httpRequestParameter_itchHttpExecuteAnnotation =
				ItchRequestParameter.get("/assurance-collective-mobile/medicament")
					.header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
					.header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
					.param("xd", xde)
					.param("debutNom", name)
					.build(itchScope);

			operation_ItchHttpExecuteAnnotation = SCRATCHHttpOperation
				.<DrugSearchResult>builder()
					.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
					.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
					.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
					.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues_ItchHttpExecuteAnnotation))
					.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues_ItchHttpExecuteAnnotation))
					.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues_ItchHttpExecuteAnnotation))
					.httpRequestParameter(httpRequestParameter_itchHttpExecuteAnnotation)
					.httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_claimsimulation_drug_DrugSearchResultMapper())
					.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues_ItchHttpExecuteAnnotation))
					.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
					.build();
		}

		return operation_ItchHttpExecuteAnnotation;
	}

	/**
	 * Prefers a DrugSearchResultMapper bound in the scope and falls back to a new default instance
	 * when the lookup returns null; it runs on every build, so a later binding is picked up by
	 * later operations.
	 */
	private DrugSearchResultMapper getMapper_com_calberel_servicesmobiles_core_claimsimulation_drug_DrugSearchResultMapper()
	{
		final DrugSearchResultMapper mapper = itchScope.get(DrugSearchResultMapper.class);
		if (mapper == null)
		{
			return new DrugSearchResultMapper();
		}
		else
		{
			return mapper;
		}
	}
}
