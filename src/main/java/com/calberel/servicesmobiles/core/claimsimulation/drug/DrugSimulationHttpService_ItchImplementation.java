/*
 * Builds the HTTP operation that POSTs a drug simulation request to a fixed path under a
 * configured base URL. postSimulation takes its queues, request factory, header provider and error
 * mapping from the dependency scope under the qualifier named OAuthQueries. It serializes the
 * request through DrugSimulationRequestMapper and maps the response through
 * DrugSimulationResultMapper. When the scope holds an error handling strategy, the operation is
 * wrapped around a factory that can rebuild it; otherwise a single operation is built directly and
 * returned.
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

final public class DrugSimulationHttpService_ItchImplementation implements DrugSimulationHttpService {
    final private ItchScope itchScope;
    /**
     * Kept unresolved: each build passes it through the scope's property resolver, so its resolved
     * value is read when an operation is built, not at construction.
     */
    private String baseUrl;
    
    public DrugSimulationHttpService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }
    
    @Override
    public SCRATCHOperation<DrugSimulationResult> postSimulation(final String xd, final DrugSimulationRequest drugSimulationRequest) {
        // Every qualified lookup below uses this qualifier, the error handling strategy included.
        // The mapper lookups in the helper methods are unqualified.
        ItchQualifierValues qualifier = ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "OAuthQueries").build();
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifier);
        
        SCRATCHOperation<DrugSimulationResult> httpOperation;
        // A registered strategy selects the wrapped form. Without one, the plain HTTP operation is
        // returned unwrapped.
        if(errorHandlingStrategy != null) {
            httpOperation = new SCRATCHOperationErrorHandling<DrugSimulationResult>(new SCRATCHOperationErrorHandling.OperationFactory<DrugSimulationResult>() {
                // Each call rebuilds the request parameters, the body and the operation from
                // scratch, re-reading the scope and re-serializing drugSimulationRequest, so the
                // wrapper gets a fresh operation whenever it asks for one.
                @Override
                public SCRATCHOperation<DrugSimulationResult> createNewOperation() {
                    // Both header values pass through the property resolver, so each header
                    // carries whatever the resolver returns for its literal. xd is sent as a
                    // request parameter, and the body is serialized as application/json.
                    ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("/assurance-collective-mobile/reclamation/admissibilite/medicament")
                        .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                        .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                        .param("xd", xd)
                        .body(getDrugSimulationRequestMapper().mapBody(drugSimulationRequest, "application/json", false, true))
                        .build(itchScope);
                    
                    // The base URL is resolved again for each operation. The response is mapped by
                    // the scope's DrugSimulationResultMapper or by a new one, and caching follows
                    // the protocol cache policy.
                    return SCRATCHHttpOperation.<DrugSimulationResult>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifier))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifier))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifier))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifier))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifier))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(getDrugSimulationResultMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifier))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Builds the same request as the factory branch, so any change to the path, headers,
            // body or builder settings must be made in both branches to keep them identical.
            ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("/assurance-collective-mobile/reclamation/admissibilite/medicament")
                .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                .param("xd", xd)
                .body(getDrugSimulationRequestMapper().mapBody(drugSimulationRequest, "application/json", false, true))
                .build(itchScope);
            
            httpOperation = SCRATCHHttpOperation.<DrugSimulationResult>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifier))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifier))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifier))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifier))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifier))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getDrugSimulationResultMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifier))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }
        
        return httpOperation;
    }
    
    /**
     * Prefers a mapper registered in the scope, looked up without the qualifier. If there is none,
     * a new mapper is created on each call.
     */
    private DrugSimulationRequestMapper getDrugSimulationRequestMapper() {
        DrugSimulationRequestMapper drugSimulationRequestMapper = itchScope.get(DrugSimulationRequestMapper.class);
        return drugSimulationRequestMapper == null ? new DrugSimulationRequestMapper() : drugSimulationRequestMapper;
    }
    
    /**
     * Uses the same fallback as the request mapper: the scope's instance if present, otherwise a
     * new one.
     */
    private DrugSimulationResultMapper getDrugSimulationResultMapper() {
        DrugSimulationResultMapper drugSimulationResponseMapper = itchScope.get(DrugSimulationResultMapper.class);
        return drugSimulationResponseMapper == null ? new DrugSimulationResultMapper() : drugSimulationResponseMapper;
    }
}
