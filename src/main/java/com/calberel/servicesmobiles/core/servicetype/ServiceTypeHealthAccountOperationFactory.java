/*
 * Builds the operation that fetches the list of service-type categories for the health account.
 * When the environment is MOCK, it builds instead an operation that serves a fixed JSON list
 * parsed from a literal. Both branches share one bearer request parameter, which adds two headers
 * to the inherited ones and names a constant request path. Both branches decode through a list
 * mapper from HealthAccountServiceTypeCategoryInfoMapper. The queues, request factory, header
 * provider, parser and base URL come from the SSQHTTPOperationFactory base, are set by the
 * constructor and are only read here, so one factory can create any number of operations.
 */
package com.calberel.servicesmobiles.core.servicetype;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.fake.FakeOperation;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.jsonmapping.HealthAccountServiceTypeCategoryInfoMapper;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own. Every field it reads is inherited and is set once through the
 * super constructor.
 */
public class ServiceTypeHealthAccountOperationFactory extends SSQHTTPOperationFactory {

    /**
     * The constructor is package-private, so instances are created from within this package, as
     * ServiceTypeHealthAccountOperationFactory_ItchProvider does.
     */
    ServiceTypeHealthAccountOperationFactory(String baseUrl,
                                             SCRATCHHttpHeaderProvider httpHeaderProvider,
                                             SCRATCHHttpRequestFactory httpRequestFactory,
                                             SCRATCHNetworkQueue networkQueue,
                                             SCRATCHOperationQueue operationQueue,
                                             SCRATCHDispatchQueue dispatchQueue,
                                             SCRATCHJsonParser jsonParser,
                                             SCRATCHHttpErrorMappingStrategy errorMappingStrategy,
                                             SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                                             SessionManager sessionManager) {

        // All ten arguments go to the base class unchanged and in the same order. The jsonParser,
        // queues and base URL used below are read back from there.
        super(baseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, errorMappingStrategy, errorHandlingStrategy, sessionManager);
    }

    /**
     * Only the choice between FakeOperation and buildOperation depends on environment. The request
     * parameter is built the same way in both cases. The token, environment and session id are
     * handed to the SSQBearerHttpRequestParameter constructor, which decides how they shape the
     * request.
     */
    public SCRATCHOperation<List<ServiceTypeCategoryInfo>> createNewServiceTypesHealthAccountOperation(final OAuthTokenStorage token, Environment environment, String sessionId) {
        // An anonymous subclass customizes the base parameter with two overrides. It is created
        // before the branch so that the mock operation gets the same headers and path as the real
        // one.
        SSQBearerHttpRequestParameter serviceTypeHttpRequestParameter = new SSQBearerHttpRequestParameter(environment, sessionId, token) {
            // Each time the headers are requested, the map is taken again from super.getHeaders
            // and the two puts run again; the entries are not stored on the parameter.
            @Override
            public Map<String, String> getHeaders() {
                // The two entries are added to the map returned by the base class in place, so
                // whatever the base class supplies is kept. A base entry under either key is
                // replaced by the value set below.
                Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "text/plain");
                // ServiceTypeOperationFactory adds these same two entries, so a change to either
                // header has to be made in both factories.
                headers.put("X-Requested-With", "XMLHttpRequest");
                return headers;
            }

            // getRequestPath returns a constant, so every operation from this factory, mock or
            // real, targets the same path whatever the token, environment or session.
            @Override
            public String getRequestPath() {
                // This path shares its first segment with ServiceTypeOperationFactory, whose path
                // ends in menuassurance instead.
                return "/assurance-collective-mobile/menucomptesante";
            }
        };
        // Enum constants are compared by reference here. Every environment other than MOCK takes
        // the network path in the else branch.
        if (environment == Environment.MOCK) {

            // The mock payload is a JSON array of three categories, each with idTypePrestation,
            // libelle and a typesFrais array. Each typesFrais entry has idFrais, libelle,
            // description and the booleans soumissionManuelle and ordonnanceRequise. Category 1053
            // holds 37 entries, idFrais 154 through 190 (190 - 154 + 1 = 37). Category 1060 holds
            // one entry whose idFrais is null, and category 1057 holds one entry with idFrais 327.
            // The first entry's description is split across two Java literals but forms one JSON
            // string. Edits must keep the joined pieces valid JSON, because the text is parsed
            // here, when the operation is created.
            SCRATCHJsonRootNode operationData = jsonParser.parse("[" +
                    "{ " +
                    "\"idTypePrestation\" : 1053, " +
                    "\"libelle\" : \"Dépense véhicule\", " +
                    "\"typesFrais\" : " +
                    "[{ " +
                    "\"idFrais\" : 154, " +
                    "\"libelle\" : \"Achat véhicule\", " +
                    "\"description\" : \"Van purchase - 20% of the amount paid for a van adapted to your special driving condition. " +
                    "This exclude accessory that are not needed to be able to drive the vehicle such as chromed wheels.\", " +
                    "\"soumissionManuelle\" : true, " +
                    "\"ordonnanceRequise\" : false " +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 155, " +
                    "\"libelle\" : \"Modification véhicule\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 156, " +
                    "\"libelle\" : \"Modification véhicule 2\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 157, " +
                    "\"libelle\" : \"Modification véhicule 3\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 158, " +
                    "\"libelle\" : \"Modification véhicule 4\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 159, " +
                    "\"libelle\" : \"Modification véhicule 5\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 160, " +
                    "\"libelle\" : \"Modification véhicule 6\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 161, " +
                    "\"libelle\" : \"Modification véhicule 7\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 162, " +
                    "\"libelle\" : \"Modification véhicule 8\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 163, " +
                    "\"libelle\" : \"Modification véhicule 9\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 164, " +
                    "\"libelle\" : \"Modification véhicule 10\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 165, " +
                    "\"libelle\" : \"Modification véhicule 11\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 166, " +
                    "\"libelle\" : \"Modification véhicule 11\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 167, " +
                    "\"libelle\" : \"Modification véhicule 12\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 168, " +
                    "\"libelle\" : \"Modification véhicule 13\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 169, " +
                    "\"libelle\" : \"Modification véhicule 14\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 170, " +
                    "\"libelle\" : \"Modification véhicule 15\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 171, " +
                    "\"libelle\" : \"Modification véhicule 16\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 172, " +
                    "\"libelle\" : \"Modification véhicule 17\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 173, " +
                    "\"libelle\" : \"Modification véhicule 18\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 174, " +
                    "\"libelle\" : \"Modification véhicule 19\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 175, " +
                    "\"libelle\" : \"Modification véhicule 20\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 176, " +
                    "\"libelle\" : \"Modification véhicule 21\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 177, " +
                    "\"libelle\" : \"Modification véhicule 22\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 178, " +
                    "\"libelle\" : \"Modification véhicule 23\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 179, " +
                    "\"libelle\" : \"Modification véhicule 24\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 180, " +
                    "\"libelle\" : \"Modification véhicule 25\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 181, " +
                    "\"libelle\" : \"Modification véhicule 26\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 182, " +
                    "\"libelle\" : \"Modification véhicule 27\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 183, " +
                    "\"libelle\" : \"Modification véhicule 28\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 184, " +
                    "\"libelle\" : \"Modification véhicule 29\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 185, " +
                    "\"libelle\" : \"Modification véhicule 30\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 186, " +
                    "\"libelle\" : \"Modification véhicule 31\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 187, " +
                    "\"libelle\" : \"Modification véhicule 32\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 188, " +
                    "\"libelle\" : \"Modification véhicule 33\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 189, " +
                    "\"libelle\" : \"Modification véhicule 34\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}," +
                    "{ " +
                    "\"idFrais\" : 190, " +
                    "\"libelle\" : \"Modification véhicule 35\", " +
                    "\"description\" : \"Vehicle modifications required to ...\", " +
                    "\"soumissionManuelle\" : false, " +
                    "\"ordonnanceRequise\" : true" +
                    "}" +
                    "] " +
                    "}, " +
                    "{ " +
                    "\"idTypePrestation\" : 1060, " +
                    "\"libelle\" : \"Dépense de voyage\", " +
                    "\"typesFrais\" : " +
                    "[{ " +
                    "\"idFrais\" : null, " +
                    "\"libelle\" : \"Dépense de voyage\", " +
                    "\"description\" : \"description dépense voyage\", " +
                    "\"soumissionManuelle\" : true, " +
                    "\"ordonnanceRequise\" : false " +
                    "}] " +
                    "}, " +
                    "{ " +
                    "\"idTypePrestation\" : 1057, " +
                    "\"libelle\" : \"Réparations aux articles médicaux\", " +
                    "\"typesFrais\" : [ { " +
                    "\"idFrais\" : 327, " +
                    "\"libelle\" : \"Réparations éligibles au comte santé\", " +
                    "\"description\" : \"Repairs to eligible HCSA benefits are eligible.\", " +
                    "\"soumissionManuelle\" : true, " +
                    "\"ordonnanceRequise\" : false " +
                    "}] " +
                    "}" +
                    "]");

            // The mock operation gets the same inherited queues, request factory and header
            // provider as a real one. It also gets the request parameter built above, a new list
            // mapper and the root node just parsed. Because the literal is parsed again on each
            // MOCK call, no two mock operations share a root node. FakeOperation itself decides
            // how these are used to produce its result.
            return new FakeOperation<>(this.baseUrl,
                    this.networkQueue,
                    this.operationQueue,
                    this.dispatchQueue,
                    this.httpRequestFactory,
                    this.httpHeaderProvider,
                    serviceTypeHttpRequestParameter,
                    new HealthAccountServiceTypeCategoryInfoMapper().createListMapper(),
                    operationData);
        } else {
            // On the network path, the inherited buildOperation pairs the same request parameter
            // with a new list mapper, so real responses are decoded by the same mapper type as the
            // mock data.
            return buildOperation(serviceTypeHttpRequestParameter, new HealthAccountServiceTypeCategoryInfoMapper().createListMapper());
        }
    }

}
