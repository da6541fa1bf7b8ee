/*
 * Builds asynchronous operations that fetch a list of suppliers for a service type, either the
 * recent suppliers of the current plan member or a search by phone number or by last name and
 * first initial. Each public method first calls validateMandatoryParameters and then wraps the
 * query in an anonymous request parameter whose getRequestPath supplies the path. It then picks
 * the operation by environment. MOCK gets a fake operation fed with canned JSON, and every other
 * environment gets a real HTTP operation. Both kinds share the inherited base URL, queues, request
 * factory and header provider, and both map the response with the same supplier list mapper.
 */
package com.calberel.servicesmobiles.core.supplier;

import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.fake.FakeOperation;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.http.SSQHTTPRequestParameterV2;
import com.calberel.servicesmobiles.core.jsonmapping.SupplierInfoMapper;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.operation.SSQHttpOperation;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SupplierOperationFactory extends SSQHTTPOperationFactory {

    /**
     * Returns recent suppliers for one service type and the plan member whose token is held in the
     * given storage.
     */
    public SCRATCHHttpOperation<List<SupplierInfo>> createNewFetchRecentSupplierListOperation(final OAuthTokenStorage oAuthTokenStorage,
                                                                                              final SessionInfo sessionInfo,
                                                                                              final int serviceTypeId,
                                                                                              final Environment environment) {
        // Runs before the request parameter or operation is created, as it does in all three
        // public methods.
        validateMandatoryParameters();

        SCRATCHHttpRequestParameter httpRequestParameter = new SSQHTTPRequestParameterV2(oAuthTokenStorage, environment, sessionInfo) {
            @Override
            public String getRequestPath() {
                // The token is read each time the path is asked for, not when the operation is
                // built, so the path uses whatever the storage holds at request time. For example,
                // 12 and plan member ID "A1" give "/fournisseur/12/recent/A1", with the ID
                // inserted unencoded.
                final AccessTokenInfo accessTokenInfo = oAuthTokenStorage.getContent();
                return "/fournisseur/" + serviceTypeId + "/recent/" + accessTokenInfo.getPlanMemberID();
            }
        };

        // In MOCK the canned suppliers are returned whatever serviceTypeId or plan member the path
        // would name.
        if (environment == Environment.MOCK) {
            return createMockFetchRecentSupplierListOperation(httpRequestParameter);
        } else {
            // The list mapper turns the JSON array of the response into SupplierInfo objects.
            return new SSQHttpOperation<List<SupplierInfo>>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory,
                    httpHeaderProvider, httpRequestParameter, new SupplierInfoMapper().createListMapper());
        }
    }

    /**
     * Searches the suppliers of one service type by phone number instead of by plan member.
     */
    public SCRATCHHttpOperation<List<SupplierInfo>> createNewFetchRecentSupplierListWithPhoneNumberOperation(final OAuthTokenStorage oAuthTokenStorage,
                                                                                              final SessionInfo sessionInfo,
                                                                                              final int serviceTypeId,
                                                                                              final String phoneNumber,
                                                                                              final Environment environment) {
        validateMandatoryParameters();

        SCRATCHHttpRequestParameter httpRequestParameter = new SSQHTTPRequestParameterV2(oAuthTokenStorage, environment, sessionInfo) {
            @Override
            public String getRequestPath() {
                // The value is URL-encoded before it is added to the query string. For example, 12 and
                // "5550100001" give "/fournisseur/12?telephone=5550100001".
                return "/fournisseur/" + serviceTypeId + "?telephone=" + encodeQueryValue(phoneNumber);
            }
        };

        // The mock returns the same fixed list as the other two methods, so it does not filter by
        // phoneNumber.
        if (environment == Environment.MOCK) {
            return createMockFetchRecentSupplierListOperation(httpRequestParameter);
        } else {
            return new SSQHttpOperation<List<SupplierInfo>>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory,
                    httpHeaderProvider, httpRequestParameter, new SupplierInfoMapper().createListMapper());
        }
    }

    /**
     * Searches the suppliers of one service type by last name and first initial.
     */
    public SCRATCHHttpOperation<List<SupplierInfo>> createNewFetchRecentSupplierListWithLastNameAndFirstLetterOperation(final OAuthTokenStorage oAuthTokenStorage,
                                                                                                                        final SessionInfo sessionInfo,
                                                                                                                        final int serviceTypeId,
                                                                                                                        final String lastName,
                                                                                                                        final String firstLetter,
                                                                                                                        final Environment environment) {
        validateMandatoryParameters();

        SCRATCHHttpRequestParameter httpRequestParameter = new SSQHTTPRequestParameterV2(oAuthTokenStorage, environment, sessionInfo) {
            @Override
            public String getRequestPath() {
                // Each value is encoded on its own, so a space or "&" in a name cannot split the
                // query. For example, 12, "O BRIEN" and "J" give
                // "/fournisseur/12?nom=O+BRIEN&intialepnom=J".
                return "/fournisseur/" + serviceTypeId + "?nom=" + encodeQueryValue(lastName) + "&intialepnom=" + encodeQueryValue(firstLetter);
            }
        };
        if (environment == Environment.MOCK) {
            return createMockFetchRecentSupplierListOperation(httpRequestParameter);
        } else {
            return new SSQHttpOperation<List<SupplierInfo>>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory,
                    httpHeaderProvider, httpRequestParameter, new SupplierInfoMapper().createListMapper());
        }
    }

    /**
     * Applies form-style URL encoding with UTF-8, which turns spaces into "+" and non-ASCII
     * letters into percent-encoded bytes, as in "É" becoming "%C3%89".
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset that every Java platform must support, so this branch serves only
            // to turn the checked exception into an unchecked one that getRequestPath can throw.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Used by all three public methods in MOCK, so the search criteria carried in
     * httpRequestParameter do not change the three suppliers returned.
     */
    private SCRATCHHttpOperation<List<SupplierInfo>> createMockFetchRecentSupplierListOperation(SCRATCHHttpRequestParameter httpRequestParameter) {
        final String json = "[{\"adresseLigne1\":\"100 SAMPLE AVENUE\",\"adresseLigne2\":\"\",\"association\":null,\"codePostal\":\"A1A1A1\",\"codeProvince\":\"ON\",\"codeTypeFournisseur\":\"5004\",\"id\":2212454,\"nom\":\"B EXEMPLE\",\"numeroEnregistrement\":\"P00001\",\"telephone\":\"\",\"ville\":\"WINDSOR\"},{\"adresseLigne1\":\"200 SAMPLE\",\"adresseLigne2\":\"\",\"association\":null,\"codePostal\":\"A1A1A1\",\"codeProvince\":\"QC\",\"codeTypeFournisseur\":\"5004\",\"id\":2367949,\"nom\":\"B EXEMPLE\",\"numeroEnregistrement\":\"P00002\",\"telephone\":\"5550100001\",\"ville\":\"SHERBROOKE\"},{\"adresseLigne1\":\"CLINIQUE DE PHYSIO/CENTRE-VILLE\",\"adresseLigne2\":\"10 RUE EXEMPLE/CP 100\",\"association\":null,\"codePostal\":\"A1A1A1\",\"codeProvince\":\"NB\",\"codeTypeFournisseur\":\"5004\",\"id\":2008015,\"nom\":\"B EXEMPLE\",\"numeroEnregistrement\":\"003\",\"telephone\":\"5550100002\",\"ville\":\"SHEDIAC\"}]";
        // The inherited jsonParser parses the fixed string again on every call, and the fake
        // operation then maps this root node with the same list mapper the real operation uses.
        final SCRATCHJsonRootNode rootNode = jsonParser.parse(json);
        return new FakeOperation<List<SupplierInfo>>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory,
                httpHeaderProvider, httpRequestParameter, new SupplierInfoMapper().createListMapper(), rootNode);

    }
}
