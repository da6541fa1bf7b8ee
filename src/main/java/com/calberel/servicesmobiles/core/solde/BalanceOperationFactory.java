/*
 * Builds the operation that fetches a plan member's yearly account balances as a list of
 * AnnualBalance. The factory method first creates a bearer request parameter whose path, headers
 * and query values come from the access token and the requested account type. That parameter and a
 * list mapper then go either to a FakeOperation fed by a built-in JSON sample, when the
 * environment is MOCK, or to the inherited buildOperation for a real HTTP call. The parser, queues
 * and request factory it reads belong to the parent class, filled by the constructor.
 */
package com.calberel.servicesmobiles.core.solde;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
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
import com.calberel.servicesmobiles.core.http.SSQBaseHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalanceMapper;

import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own; baseUrl, jsonParser, the queues and the request factory read in
 * the factory method are members of the parent class.
 */
public class BalanceOperationFactory extends SSQHTTPOperationFactory {

    /**
     * Package-private, so instances can only be created from this package; all ten arguments are
     * forwarded unchanged to the parent constructor.
     */
    BalanceOperationFactory(String baseUrl
            , SCRATCHHttpHeaderProvider httpHeaderProvider
            , SCRATCHHttpRequestFactory httpRequestFactory
            , SCRATCHNetworkQueue networkQueue
            , SCRATCHOperationQueue operationQueue
            , SCRATCHDispatchQueue dispatchQueue
            , SCRATCHJsonParser jsonParser
            , SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy
            , SCRATCHErrorHandlingStrategy errorHandlingStrategy
            , SessionManager sessionManager
            )
    {
        super(baseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, httpErrorMappingStrategy, errorHandlingStrategy, sessionManager);

    }

    /**
     * accessTokenInfo and accountType are final because the anonymous parameter class below reads
     * them whenever it is asked for the path or parameters, which can be after this method has
     * returned.
     */
    public SCRATCHOperation<List<AnnualBalance>> createNewSoldeCompteOperation(final AccessTokenInfo accessTokenInfo,
                                                                               Environment environment,
                                                                               String requestBaseUrl,
                                                                               final String accountType) {

        // Anonymous subclass of the bearer parameter; each override builds on the parent's result
        // and adds what this endpoint needs.
        final SSQBearerHttpRequestParameter bearerHttpRequestParameter = new SSQBearerHttpRequestParameter(environment, requestBaseUrl, accessTokenInfo) {

            @Override
            public String getRequestPath() {
                // The path is rebuilt on every call from the token's formatted member id, so a
                // token for member X gives /assurance-collective-mobile/soldecompte/X.
                return "/assurance-collective-mobile/soldecompte/" + accessTokenInfo.getFormattedPlanMemberID();
            }

            @Override
            public Map<String, String> getHeaders() {

                // Starts from the parent's header map and adds two entries to that same map, so
                // the parent's headers are kept unless they use one of these two keys.
                final Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "text/plain");
                headers.put("X-Requested-With", "XMLHttpRequest");

                return headers;
            }

            @Override
            public Map<String, Object> getParameters() {
                // The requested account type travels as the typeCompte parameter, alongside
                // whatever the parent already supplies.
                Map<String, Object> parameters = super.getParameters();
                parameters.put("typeCompte", accountType);
                return parameters;
            }
        };

        // MOCK skips the network entirely; every other environment goes through the inherited HTTP
        // path.
        if(environment ==  Environment.MOCK) {

            // The sample is parsed on each call into a root array of four balance objects; the
            // third, for example, has montantInitial 1000, montantUtilise 750 and montantRestant
            // 250.
            SCRATCHJsonRootNode fakeResponseNode = jsonParser.parse("" +
                    "[     { \n" +
                    "        \"accountType\": \"01\",\n" +
                    "        \"nom\": \"Spending Account\", \n" +
                    "        \"annee\": \"2014\", \n" +
                    "        \"dateDebut\": \"2014-01-01T05:00:00.000Z\", \n" +
                    "        \"dateFin\": \"2014-12-31T05:00:00.000Z\", \n" +
                    "        \"montantInitial\": 2000,\n" +
                    "        \"montantUtilise\": 437.41,\n" +
                    "        \"montantRestant\": 1562.49,\n" +
                    "        \"dateLimiteUtilisation\": \"2015-12-31T05:00:00.000Z\"\n" +
                    "     },\n" +
                    "     { \n" +
                    "        \"accountType\": \"01\",\n" +
                    "        \"nom\": \"Spending Account\", \n" +
                    "        \"annee\": \"2015\", \n" +
                    "        \"dateDebut\": \"2015-01-01T05:00:00.000Z\", \n" +
                    "        \"dateFin\": \"2015-12-31T05:00:00.000Z\", \n" +
                    "        \"montantInitial\": 2000,\n" +
                    "        \"montantUtilise\": 2000,\n" +
                    "        \"montantRestant\": 0,\n" +
                    "        \"dateLimiteUtilisation\": \"2016-12-31T05:00:00.000Z\"\n" +
                    "     },\n" +
                    "     { \n" +
                    "        \"accountType\": \"01\",\n" +
                    "        \"nom\": \"Spending Account\", \n" +
                    "        \"annee\": \"2016\", \n" +
                    "        \"dateDebut\": \"2016-01-01T05:00:00.000Z\", \n" +
                    "        \"dateFin\": \"2016-12-31T05:00:00.000Z\", \n" +
                    "        \"montantInitial\": 1000,\n" +
                    "        \"montantUtilise\": 750,\n" +
                    "        \"montantRestant\": 250,\n" +
                    "        \"dateLimiteUtilisation\": \"2017-12-31T05:00:00.000Z\"\n" +
                    "     },\n" +
                    "     { \n" +
                    "        \"accountType\": \"02\",\n" +
                    "        \"nom\": \"Wellness Account\", \n" +
                    "        \"annee\": \"2017\", \n" +
                    "        \"dateDebut\": \"2016-01-01T05:00:00.000Z\", \n" +
                    "        \"dateFin\": \"2016-12-31T05:00:00.000Z\", \n" +
                    "        \"montantInitial\": 2000,\n" +
                    "        \"montantUtilise\": 0,\n" +
                    "        \"montantRestant\": 2000,\n" +
                    "        \"dateLimiteUtilisation\": \"2017-12-31T05:00:00.000Z\"\n" +
                    "     }" +
                    "]");

            // Receives the same request parameter and the same kind of ListMapper as the real
            // path, plus the pre-parsed sample node and the parent's queues and request factory.
            return new FakeOperation<List<AnnualBalance>>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, bearerHttpRequestParameter, new AnnualBalanceMapper.ListMapper(), fakeResponseNode);

        } else {

            // Real path: the inherited builder pairs the parameter with a fresh ListMapper, whose
            // mapObject reads the response root as an array and returns an unmodifiable list.
            return buildOperation(bearerHttpRequestParameter, new AnnualBalanceMapper.ListMapper());
        }
    }
}
