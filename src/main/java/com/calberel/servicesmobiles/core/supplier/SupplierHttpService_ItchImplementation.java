/*
 * Builds asynchronous HTTP GET operations that fetch lists of SupplierInfo from one family of
 * supplier endpoints. Every collaborator comes from the injected ItchScope: queues, request
 * factory, header provider, error mapping and an optional error-handling strategy, all looked up
 * with the same named qualifier "OAuthQueries". Each public method first builds the qualifier and
 * then looks up a SCRATCHErrorHandlingStrategy. If one is found, a factory is wrapped in
 * SCRATCHOperationErrorHandling; otherwise the same operation is built and returned directly.
 * Responses are turned into lists by the mapper from getSupplierInfoListMapper. The only state is
 * the scope and base url given at construction, and nothing is kept between calls.
 */
package com.calberel.servicesmobiles.core.supplier;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.http.ItchPathVariable;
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
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfoMapper;

import java.util.List;

/**
 * The six fetch methods differ only in path template, query parameters and, for the two name
 * searches, a 60-second timeout. Each repeats its request and builder chain word for word in both
 * branches, so a change to one branch must be copied to the other or wrapped and unwrapped calls
 * will send different requests.
 */
public final class SupplierHttpService_ItchImplementation implements SupplierHttpService {
    /**
     * Read on every fetch and every factory call rather than at construction, so lookups and
     * property resolution reflect whatever the scope holds at that moment; an absent entry reaches
     * the builder as whatever get returns.
     */
    private final ItchScope itchScope;
    /**
     * Stored unresolved and passed through the scope's property resolver each time an operation is
     * built. A value that the resolver rewrites therefore takes effect on later requests without
     * rebuilding this service.
     */
    private       String    baseUrl;
    
    /**
     * Does no checks: a null scope is only noticed when a fetch method calls itchScope.get and
     * throws a NullPointerException.
     */
    public SupplierHttpService_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }
    
    /**
     * Fetches recent suppliers for one service type and plan member. The result is either a bare
     * SCRATCHHttpOperation or one wrapped for error handling, depending only on whether the scope
     * supplies a strategy under the qualifier.
     */
    @Override
    public SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierList(final String xde, final int serviceTypeId, final long planMemberId) {
        // A new qualifier is built per call and reused for every scope lookup below, so all
        // collaborators of one operation come from the same "OAuthQueries" named set; changing the
        // string here alone would split them from the other methods.
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
                .value("value", "OAuthQueries")
                .build();
        
        // The lookup decides the shape of the result: a non-null strategy yields a wrapped
        // operation, a null one falls through to the unwrapped build further down.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            // The factory defers all request building until createNewOperation runs, and each run
            // builds a fresh request parameter and operation, re-resolving headers and base url.
            // It captures the final method arguments and qualifierValues, which is why they stay
            // unchanged here.
            return new SCRATCHOperationErrorHandling<List<SupplierInfo>>(new SCRATCHOperationErrorHandling.OperationFactory<List<SupplierInfo>>() {
                @Override
                public SCRATCHOperation<List<SupplierInfo>> createNewOperation() {
                    // Both header values are whatever the property resolver returns for the given
                    // strings, "{currentLocal}" included. serviceTypeId and planMemberId are bound
                    // to the matching placeholders of the path template; for example, 3 and 42
                    // fill {serviceTypeId} and {planMemberId}. xde goes out as the query parameter
                    // named "xd".
                    ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}/recent/{planMemberId}")
                            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                            .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                            .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                            .pathVariable("planMemberId", planMemberId, ItchPathVariable.Encoding.QUERY)
                            .param("xd", xde)
                            .build(itchScope);
                    
                    // Every collaborator is fetched from the scope at this moment with the shared
                    // qualifier. The mapper turns the response body into List<SupplierInfo>, and
                    // the cache policy is set to USE_PROTOCOL_CACHE_POLICY. No timeout is set,
                    // unlike the two name searches.
                    return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getSupplierInfoListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        }
        
        // Reached only when no strategy was found; this request must stay identical to the one
        // inside the factory above.
        ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}/recent/{planMemberId}")
                .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                .pathVariable("planMemberId", planMemberId, ItchPathVariable.Encoding.QUERY)
                .param("xd", xde)
                .build(itchScope);
        
        // Returned without a retry or error-handling wrapper, so failures reach the caller only
        // through the error mapping strategy, if the scope has one.
        return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getSupplierInfoListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
    }
    
    /**
     * Same flow as fetchRecentSupplierList; only the path template differs, with an extra "photo"
     * segment before {planMemberId}.
     */
    @Override
    public SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierPhotoList(final String xde, final int serviceTypeId, final long planMemberId) {
        // Same qualifier as the other methods, so this endpoint shares their queues and header
        // provider.
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
                .value("value", "OAuthQueries")
                .build();
        
        // A null result selects the unwrapped build at the end of the method.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            // Each createNewOperation call rebuilds the whole request from the captured arguments.
            return new SCRATCHOperationErrorHandling<List<SupplierInfo>>(new SCRATCHOperationErrorHandling.OperationFactory<List<SupplierInfo>>() {
                @Override
                public SCRATCHOperation<List<SupplierInfo>> createNewOperation() {
                    // Path template "/recent/photo/{planMemberId}" under the service type; headers
                    // and the "xd" parameter match the non-photo list.
                    ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}/recent/photo/{planMemberId}")
                            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                            .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                            .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                            .pathVariable("planMemberId", planMemberId, ItchPathVariable.Encoding.QUERY)
                            .param("xd", xde)
                            .build(itchScope);
                    
                    // The response is mapped with the same list mapper as the non-photo list, so
                    // both endpoints yield List<SupplierInfo>.
                    return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getSupplierInfoListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        }
        
        // Mirror of the factory's request for the case without a strategy; keep the two in step.
        ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}/recent/photo/{planMemberId}")
                .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                .pathVariable("planMemberId", planMemberId, ItchPathVariable.Encoding.QUERY)
                .param("xd", xde)
                .build(itchScope);
        
        // Unwrapped operation with the same settings as the wrapped one.
        return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getSupplierInfoListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
    }
    
    /**
     * Looks suppliers up by phone number instead of plan member. The argument order differs from
     * the plan-member methods: serviceTypeId comes first and xde second, so callers must not swap
     * them when moving between variants.
     */
    @Override
    public SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierListWithPhoneNumber(final int serviceTypeId, final String xde, final String phoneNumber) {
        // Built per call and captured by the factory below.
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
                .value("value", "OAuthQueries")
                .build();
        
        // The strategy lookup chooses between the wrapped and direct results, as in the other
        // fetch methods.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            // The factory captures serviceTypeId, xde and phoneNumber.
            return new SCRATCHOperationErrorHandling<List<SupplierInfo>>(new SCRATCHOperationErrorHandling.OperationFactory<List<SupplierInfo>>() {
                @Override
                public SCRATCHOperation<List<SupplierInfo>> createNewOperation() {
                    // Only {serviceTypeId} sits in the path. The phone number travels as the query
                    // parameter "telephone" next to "xd", so this request and the name search
                    // share one path and differ only in query parameters.
                    ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}")
                            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                            .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                            .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                            .param("xd", xde)
                            .param("telephone", phoneNumber)
                            .build(itchScope);
                    
                    // No timeout is set, so the builder's default applies, unlike the name
                    // searches, which set 60 seconds.
                    return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getSupplierInfoListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        }
        
        // Direct-branch copy of the request above.
        ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}")
                .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                .param("xd", xde)
                .param("telephone", phoneNumber)
                .build(itchScope);
        
        // Same builder settings as the factory's operation.
        return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getSupplierInfoListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
    }
    
    /**
     * Photo variant of the phone lookup; it takes its arguments in the same order as
     * fetchRecentSupplierListWithPhoneNumber.
     */
    @Override
    public SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierPhotoListWithPhoneNumber(final int serviceTypeId, final String xde, final String phoneNumber) {
        // Shared qualifier for all lookups of this call.
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
                .value("value", "OAuthQueries")
                .build();
        
        // Decides between wrapped and plain results.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            // Each invocation of the factory rebuilds the request below.
            return new SCRATCHOperationErrorHandling<List<SupplierInfo>>(new SCRATCHOperationErrorHandling.OperationFactory<List<SupplierInfo>>() {
                @Override
                public SCRATCHOperation<List<SupplierInfo>> createNewOperation() {
                    // Path ends in "/photo" after the service type, with no plan member segment;
                    // "xd" and "telephone" are sent as query parameters.
                    ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}/photo")
                            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                            .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                            .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                            .param("xd", xde)
                            .param("telephone", phoneNumber)
                            .build(itchScope);
                    
                    // Same mapper and cache policy as the other fetch methods.
                    return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getSupplierInfoListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        }
        
        // Copy of the factory's request, used when no strategy exists.
        ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}/photo")
                .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                .param("xd", xde)
                .param("telephone", phoneNumber)
                .build(itchScope);
        
        // Built and returned directly, with no error-handling wrapper.
        return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getSupplierInfoListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
    }
    
    /**
     * Searches by last name and first letter. Unlike the other fetch methods, it sets a 60-second
     * timeout on the operation.
     */
    @Override
    public SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierListWithLastNameAndFirstLetter(final String xde, final int serviceTypeId, final String lastName, final String firstLetter) {
        // The qualifier is captured by the factory and reused for every lookup.
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
                .value("value", "OAuthQueries")
                .build();
        
        // With no strategy, the plain operation at the end of the method is returned.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            // The factory captures xde, serviceTypeId, lastName and firstLetter.
            return new SCRATCHOperationErrorHandling<List<SupplierInfo>>(new SCRATCHOperationErrorHandling.OperationFactory<List<SupplierInfo>>() {
                @Override
                public SCRATCHOperation<List<SupplierInfo>> createNewOperation() {
                    // Shares its path with the phone lookup. lastName is sent as "nom" and
                    // firstLetter as "intialepnom"; any rename of those keys changes what the
                    // endpoint receives.
                    ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}")
                            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                            .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                            .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                            .param("xd", xde)
                            .param("nom", lastName)
                            .param("intialepnom", firstLetter)
                            .build(itchScope);
                    
                    // optionalHttpTimeoutInSeconds(60) is the only setting that differs from the
                    // non-name fetches, and it must also be kept in the direct branch below.
                    return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getSupplierInfoListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .optionalHttpTimeoutInSeconds(60)
                            .build();
                }
            }, errorHandlingStrategy);
        }
        
        // Mirror of the factory's request for the case without a strategy.
        ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}")
                .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                .param("xd", xde)
                .param("nom", lastName)
                .param("intialepnom", firstLetter)
                .build(itchScope);
        
        // Carries the same 60-second timeout as the wrapped version.
        return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getSupplierInfoListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .optionalHttpTimeoutInSeconds(60)
                .build();
    }
    
    /**
     * Photo variant of the name search; same parameters and the same 60-second timeout, with the
     * "/photo" path.
     */
    @Override
    public SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierPhotoListWithLastNameAndFirstLetter(final String xde, final int serviceTypeId, final String lastName, final String firstLetter) {
        // Shared qualifier for every lookup in this call.
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamedExclusive.class)
                .value("value", "OAuthQueries")
                .build();
        
        // A non-null strategy returns the wrapped operation early.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            // Each factory call rebuilds the request and operation from the captured values.
            return new SCRATCHOperationErrorHandling<List<SupplierInfo>>(new SCRATCHOperationErrorHandling.OperationFactory<List<SupplierInfo>>() {
                @Override
                public SCRATCHOperation<List<SupplierInfo>> createNewOperation() {
                    // Path "/photo" under the service type, with "xd", "nom" and "intialepnom" as
                    // query parameters.
                    ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}/photo")
                            .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                            .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                            .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                            .param("xd", xde)
                            .param("nom", lastName)
                            .param("intialepnom", firstLetter)
                            .build(itchScope);
                    
                    // Same mapper, cache policy and 60-second timeout as the non-photo name
                    // search.
                    return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getSupplierInfoListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .optionalHttpTimeoutInSeconds(60)
                            .build();
                }
            }, errorHandlingStrategy);
        }
        
        // Direct-branch copy of the request built in the factory.
        ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/assurance-collective-mobile/fournisseur/{serviceTypeId}/photo")
                .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                .pathVariable("serviceTypeId", serviceTypeId, ItchPathVariable.Encoding.QUERY)
                .param("xd", xde)
                .param("nom", lastName)
                .param("intialepnom", firstLetter)
                .build(itchScope);
        
        // Unwrapped operation; its settings must match the wrapped one above.
        return SCRATCHHttpOperation.<List<SupplierInfo>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getSupplierInfoListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .optionalHttpTimeoutInSeconds(60)
                .build();
    }
    
    /**
     * Called once per operation build, including every factory invocation, so each operation gets
     * the mapper the scope holds at that time.
     */
    private SupplierInfoMapper.ListMapper getSupplierInfoListMapper() {
        // Looked up without a qualifier, unlike every other collaborator in this class.
        SupplierInfoMapper.ListMapper supplierInfoMapper = itchScope.get(SupplierInfoMapper.ListMapper.class);
        // When the scope has no mapper, a new instance is made for this operation only and is not
        // stored in the scope or in a field, so later calls create their own.
        if (supplierInfoMapper == null) {
            supplierInfoMapper = new SupplierInfoMapper.ListMapper();
        }
        // Never null: either the scope's instance or the freshly created one.
        return supplierInfoMapper;
    }
}
