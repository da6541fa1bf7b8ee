/*
 * Builds the operation that fetches the medical professional list. A bearer-token request
 * parameter fixes the request path. The environment then chooses between a real HTTP operation and
 * a FakeOperation fed from an inline JSON array. Either way, the reply becomes a
 * List<MedicalProfessionalInfo> through a list mapper derived from MedicalProfessionalInfoMapper,
 * which drops null items.
 */
package com.calberel.servicesmobiles.core.medicalprofessionals;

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
import com.calberel.servicesmobiles.core.jsonmapping.MedicalProfessionalInfoMapper;
import com.calberel.servicesmobiles.core.medicalprofessionals.entity.MedicalProfessionalInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

/**
 * Operation factory for calls having to do with medical professionals
 */
public class MedicalProfessionalsOperationFactory extends SSQHTTPOperationFactory {

    /**
     * Every argument goes straight to the SSQHTTPOperationFactory constructor in the same order.
     */
    MedicalProfessionalsOperationFactory(String baseUrlParam,
                                         SCRATCHHttpHeaderProvider httpHeaderProviderParam,
                                         SCRATCHHttpRequestFactory httpRequestFactoryParam,
                                         SCRATCHNetworkQueue networkQueueParam,
                                         SCRATCHOperationQueue operationQueueParam,
                                         SCRATCHDispatchQueue dispatchQueueParam,
                                         SCRATCHJsonParser jsonParserParam,
                                         SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategyParam,
                                         SCRATCHErrorHandlingStrategy errorHandlingStrategyParam,
                                         SessionManager sessionManagerParam) {
        super(baseUrlParam, httpHeaderProviderParam, httpRequestFactoryParam, networkQueueParam, operationQueueParam, dispatchQueueParam, jsonParserParam, httpErrorMappingStrategyParam, errorHandlingStrategyParam, sessionManagerParam);
    }

    /**
     * The environment, locale and bearer token all go into the request parameter, and the
     * environment also decides whether the returned operation is the fake one or the real one.
     */
    public SCRATCHOperation<List<MedicalProfessionalInfo>> createNewFetchAuditListOperation(final OAuthTokenStorage bearerToken,
                                                                                            Environment environment, String locale) {
        // Called first, before any request parameter or operation is created.
        validateMandatoryParameters();

        // An anonymous subclass whose only override is the request path. The same parameter object
        // is passed to both the fake and the real operation.
        SSQBearerHttpRequestParameter requestParameter = new SSQBearerHttpRequestParameter(environment, locale, bearerToken) {
            @Override
            public String getRequestPath() {
                return "/assurance-collective-mobile/professionnelmedical";
            }
        };

        // The MOCK environment takes this branch and serves a fixed JSON array of fifteen
        // id/libelle pairs.
        if (environment == Environment.MOCK) {
            SCRATCHJsonRootNode jsonRootNode;
            // The array is parsed again on every call. Its elements use the same "id" and
            // "libelle" keys that MedicalProfessionalInfoMapper reads, so they map just as a
            // server reply would.
            jsonRootNode = jsonParser.parse("[{\"id\":\"5003\",\"libelle\":\"Chiropraticien\"},{\"id\":\"5063\",\"libelle\":\"Chirurgien orthopédiste\"},{\"id\":\"8000\",\"libelle\":\"Dentiste\"},{\"id\":\"5011\",\"libelle\":\"Diététiste\"},{\"id\":\"5075\",\"libelle\":\"Endocrinologue\"},{\"id\":\"5058\",\"libelle\":\"Infirmière autorisée\"},{\"id\":\"5059\",\"libelle\":\"Infirmière praticienne\"},{\"id\":\"5022\",\"libelle\":\"Médecin\"},{\"id\":\"5065\",\"libelle\":\"Orthésiste\"},{\"id\":\"5004\",\"libelle\":\"Physiothérapeute\"},{\"id\":\"5001\",\"libelle\":\"Podiatre\"},{\"id\":\"5002\",\"libelle\":\"Podologue\"},{\"id\":\"5057\",\"libelle\":\"Podo-orthésiste\"},{\"id\":\"5078\",\"libelle\":\"Rhumatologue\"},{\"id\":\"5101\",\"libelle\":\"Santé - Autre professionnel\"}]");
            // FakeOperation gets the same queues, factories, request parameter and list mapper as
            // a real operation, plus the root node parsed above.
            return new FakeOperation<List<MedicalProfessionalInfo>>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, requestParameter,
                    new MedicalProfessionalInfoMapper().createListMapper(), jsonRootNode);
        } else {
            // Every environment other than MOCK builds a real HTTP operation through the
            // superclass, with a fresh list mapper.
            return buildOperation(requestParameter, new MedicalProfessionalInfoMapper().createListMapper());
        }
    }
}
