/*
 * Builds HTTP operations for three card endpoints and pulls every collaborator (queues, request
 * factory, header provider, error strategies, mappers) from the ItchScope given at construction.
 * Each public method first picks lookup qualifiers, then checks the scope for an error handling
 * strategy. If one exists, the method returns an error-handling wrapper around a factory that
 * rebuilds the request and operation on demand. Otherwise it builds a single operation directly.
 * Both paths use the same request shape, the protocol cache policy and a response mapper that the
 * private helpers take from the scope or create as a default.
 */
package com.calberel.servicesmobiles.core.card;

import com.dralanor.itch.core.ItchScope;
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
import com.calberel.servicesmobiles.core.card.entity.CarCard;
import com.calberel.servicesmobiles.core.card.entity.CarCardMapper;
import com.calberel.servicesmobiles.core.card.entity.HealthCard;
import com.calberel.servicesmobiles.core.card.entity.HealthCardMapper;
import com.calberel.servicesmobiles.core.jsonmapping.CardLogoMapper;

import java.util.List;

/**
 * Holds only the scope and the unresolved base URL, so one instance can create any number of
 * operations.
 */
public final  class CardHttpService_ItchImplementation implements CardHttpService {

    /**
     * Source of every dependency and of the property resolver; lookups happen each time an
     * operation is built, not in the constructor.
     */
    private final ItchScope itchScope;

    /**
     * Kept unresolved and passed through the property resolver each time an operation is built, so
     * whatever the resolver rewrites is rewritten per operation.
     */
    private String baseUrl;

    public CardHttpService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    /**
     * Builds the health card list request for the given language, with xd sent as a request
     * parameter, and maps the response to a list of HealthCard through
     * HealthCardMapper.ListMapper.
     */
    @Override
    public SCRATCHOperation<List<HealthCard>> fetchHealthCardsOperation(String xd, String lang) {
        // Empty qualifiers mean every scope lookup in this method uses the default, unqualified
        // registrations.
        com.dralanor.itch.core.qualifier.ItchQualifierValues qualifiers = com.dralanor.itch.core.qualifier.ItchQualifierValues.empty();
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
        // Whether an error handling strategy is registered decides the path: non-null wraps the
        // operation for error handling, null returns the bare operation.
        if (errorHandlingStrategy != null) {
            // The anonymous factory below captures these final copies of the arguments.
            final String xttLang = lang;
            final String xttXd = xd;
            // The factory builds a fresh request and operation on each createNewOperation call, so
            // headers, base URL and scope dependencies are resolved again for every operation the
            // wrapper asks for.
            SCRATCHOperationErrorHandling.OperationFactory<List<HealthCard>> operationFactory = new SCRATCHOperationErrorHandling.OperationFactory<List<HealthCard>>() {
                @Override
                public SCRATCHOperation<List<HealthCard>> createNewOperation() {
                    // Example: with lang "fr", the {language} segment is filled with "fr" using
                    // QUERY encoding and xd goes out as the xd parameter; all three header values
                    // pass through the property resolver, so the {currentLocal} token becomes
                    // whatever the resolver maps it to.
                    com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("/assurance-collective-mobile/carte/{language}")
                   .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                   .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
                   .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                   .pathVariable("language", xttLang, com.dralanor.itch.http.ItchPathVariable.Encoding.QUERY)
                   .param("xd", xttXd)
                   .build(itchScope);
                    // Every collaborator is fetched with the same qualifiers, and the error
                    // mapping strategy lookup result, possibly null, is handed to
                    // optionalErrorMappingStrategy as is.
                    return SCRATCHHttpOperation.<List<HealthCard>>builder()
                  .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers)).httpRequestParameter(requestParameter)
                  .httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_card_entity_HealthCardMapper_ListMapper())
                  .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                  .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                  .build();
                }
            };
            // The wrapper receives the factory rather than an operation, so it can obtain new
            // operations from it whenever its strategy calls for one.
            return new SCRATCHOperationErrorHandling<List<HealthCard>>(operationFactory, errorHandlingStrategy);
        }
        // Path taken when no strategy is registered: the same request is built once and the
        // operation is returned unwrapped, so no error handling strategy applies to it.
        final String xttLang = lang;
        final String xttXd = xd;
        com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("/assurance-collective-mobile/carte/{language}")
                   .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                   .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
                   .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                   .pathVariable("language", xttLang, com.dralanor.itch.http.ItchPathVariable.Encoding.QUERY)
                   .param("xd", xttXd)
                   .build(itchScope);
        // This builder chain is identical to the one inside the factory above; a change to either
        // must be copied to the other so that both paths send the same request.
        return SCRATCHHttpOperation.<List<HealthCard>>builder()
                  .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers)).httpRequestParameter(requestParameter)
                  .httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_card_entity_HealthCardMapper_ListMapper())
                  .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                  .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                  .build();
    }

    /**
     * Same two-path structure as the health card list fetch, with an added {policyNo} path segment
     * and the response mapped to raw bytes by CardLogoMapper.
     */
    @Override
    public SCRATCHOperation<byte[]> fetchHealthCardLogoOperation(String xd, String lang,
                                                                 String policyNumber) {
        // Empty qualifiers again, so lookups match those of the health card list fetch.
        com.dralanor.itch.core.qualifier.ItchQualifierValues qualifiers = com.dralanor.itch.core.qualifier.ItchQualifierValues.empty();
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
        if (errorHandlingStrategy != null) {
            // The three captured copies feed the factory's two path variables and the xd
            // parameter.
            final String xttLang = lang;
            final String xttPolicyNumber = policyNumber;
            final String xttXd = xd;
            SCRATCHOperationErrorHandling.OperationFactory<byte[]> operationFactory = new SCRATCHOperationErrorHandling.OperationFactory<byte[]>() {
                @Override
                public SCRATCHOperation<byte[]> createNewOperation() {
                    // Example: lang "en" and policyNumber "12345" fill the path as
                    // /assurance-collective-mobile/carte/en/logo/12345, both with QUERY encoding,
                    // and xd is sent as a parameter.
                    com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("/assurance-collective-mobile/carte/{language}/logo/{policyNo}")
                   .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                   .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
                   .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                   .pathVariable("language", xttLang, com.dralanor.itch.http.ItchPathVariable.Encoding.QUERY)
                   .pathVariable("policyNo", xttPolicyNumber, com.dralanor.itch.http.ItchPathVariable.Encoding.QUERY)
                   .param("xd", xttXd)
                   .build(itchScope);
                    // The response body becomes byte[] through CardLogoMapper, taken from the
                    // scope or newly created.
                    return SCRATCHHttpOperation.<byte[]>builder()
                  .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers)).httpRequestParameter(requestParameter)
                  .httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_jsonmapping_CardLogoMapper())
                  .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                  .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                  .build();
                }
            };
            return new SCRATCHOperationErrorHandling<byte[]>(operationFactory, errorHandlingStrategy);
        }
        // Fallback with no registered strategy: the request is built once and the operation is
        // returned without an error-handling wrapper.
        final String xttLang = lang;
        final String xttPolicyNumber = policyNumber;
        final String xttXd = xd;
        com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("/assurance-collective-mobile/carte/{language}/logo/{policyNo}")
                   .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                   .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
                   .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                   .pathVariable("language", xttLang, com.dralanor.itch.http.ItchPathVariable.Encoding.QUERY)
                   .pathVariable("policyNo", xttPolicyNumber, com.dralanor.itch.http.ItchPathVariable.Encoding.QUERY)
                   .param("xd", xttXd)
                   .build(itchScope);
        // This chain mirrors the factory's chain above and must be kept in step with it.
        return SCRATCHHttpOperation.<byte[]>builder()
                  .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers)).httpRequestParameter(requestParameter)
                  .httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_jsonmapping_CardLogoMapper())
                  .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                  .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                  .build();
    }

    /**
     * Targets a different endpoint from the health card methods: it takes no arguments, has no
     * path variables or xd parameter, and adds a Content-Type header of application/json.
     */
    @Override
    public SCRATCHOperation<List<CarCard>> fetchCarCards() {
        // These qualifiers select the ItchNamedExclusive registration named WithoutSessionQueries,
        // so the queues, request factory, header provider and both error strategies come from that
        // named set instead of the defaults the health card methods use.
        com.dralanor.itch.core.qualifier.ItchQualifierValues qualifiers = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamedExclusive.class).value("value", "WithoutSessionQueries").build();
        // The error strategy is looked up with the same qualifiers, so only a strategy registered
        // under that name triggers the wrapped path.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
        if (errorHandlingStrategy != null) {
            // No argument copies are needed here, since the request uses only constant values and
            // the scope.
            SCRATCHOperationErrorHandling.OperationFactory<List<CarCard>> operationFactory = new SCRATCHOperationErrorHandling.OperationFactory<List<CarCard>>() {
                @Override
                public SCRATCHOperation<List<CarCard>> createNewOperation() {
                    com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("/systems/espaceClient/v1/mobile/autoInsuranceCards")
                   .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                   .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
                   .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                   .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                   .build(itchScope);
                    // The response mapper is still looked up without qualifiers, so it comes from
                    // the default registration even on this named path.
                    return SCRATCHHttpOperation.<List<CarCard>>builder()
                  .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers)).httpRequestParameter(requestParameter)
                  .httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_card_entity_CarCardMapper_ListMapper())
                  .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                  .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                  .build();
                }
            };
            return new SCRATCHOperationErrorHandling<List<CarCard>>(operationFactory, errorHandlingStrategy);
        }
        // Fallback with no strategy under the named qualifier: one operation is built and returned
        // unwrapped.
        com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("/systems/espaceClient/v1/mobile/autoInsuranceCards")
                   .header("Connection", itchScope.getPropertyResolver().resolve("Keep-Alive"))
                   .header("X-Requested-With", itchScope.getPropertyResolver().resolve("XMLHttpRequest"))
                   .header("Accept-Language", itchScope.getPropertyResolver().resolve("{currentLocal}"))
                   .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                   .build(itchScope);
        // This chain mirrors the factory's chain above and must be kept in step with it.
        return SCRATCHHttpOperation.<List<CarCard>>builder()
                  .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers)).httpRequestParameter(requestParameter)
                  .httpResponseMapper(getMapper_com_calberel_servicesmobiles_core_card_entity_CarCardMapper_ListMapper())
                  .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                  .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                  .build();
    }

    /**
     * Returns the scope's unqualified CardLogoMapper when one is registered, or else a new default
     * instance; it runs once per built operation, so each operation gets a new mapper when none is
     * registered.
     */
    private CardLogoMapper getMapper_com_calberel_servicesmobiles_core_jsonmapping_CardLogoMapper() {
        CardLogoMapper qualifiedMapper = itchScope.get(CardLogoMapper.class);
        return qualifiedMapper == null? new CardLogoMapper(): qualifiedMapper;
    }

    /**
     * Applies the same rule to the car card list mapper: the scope's registration if present, or
     * else a new instance.
     */
    private CarCardMapper.ListMapper getMapper_com_calberel_servicesmobiles_core_card_entity_CarCardMapper_ListMapper(
            ) {
        CarCardMapper.ListMapper qualifiedMapper = itchScope.get(CarCardMapper.ListMapper.class);
        return qualifiedMapper == null? new CarCardMapper.ListMapper(): qualifiedMapper;
    }

    /**
     * Applies the same rule to the health card list mapper; like the other helpers, it ignores the
     * calling method's qualifiers.
     */
    private HealthCardMapper.ListMapper getMapper_com_calberel_servicesmobiles_core_card_entity_HealthCardMapper_ListMapper(
            ) {
        HealthCardMapper.ListMapper qualifiedMapper = itchScope.get(HealthCardMapper.ListMapper.class);
        return qualifiedMapper == null? new HealthCardMapper.ListMapper(): qualifiedMapper;
    }
}
