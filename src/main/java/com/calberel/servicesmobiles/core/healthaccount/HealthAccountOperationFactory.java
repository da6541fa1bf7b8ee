/*
 * Creates the three operations that fetch health account data, and extends the app's HTTP
 * operation factory so that they share its queues and session manager. The superclass receives the
 * shared HTTP infrastructure, and this class keeps four more dependencies used only by the
 * creation methods. Each method returns an operation whose result is a list of HealthAccountInfo,
 * even when it fetches a single account. The operation queue and dispatch queue used below are
 * inherited fields.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccount;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory;

import java.util.List;

public class HealthAccountOperationFactory extends SSQHTTPOperationFactory {

    private final MenusService menusService;
    private final BalanceOperationFactory balanceOperationFactory;
    private final Environment environment;
    private final OAuthTokenWatchman oAuthTokenWatchman;

    /**
     * Package-private and meant to be filled from the dependency scope. The first ten arguments go
     * to the superclass in the same order they are received.
     */
    HealthAccountOperationFactory(String apiBaseUrl,
                                  SCRATCHHttpHeaderProvider httpHeaderProvider,
                                  SCRATCHHttpRequestFactory httpRequestFactory,
                                  SCRATCHNetworkQueue networkQueue,
                                  SCRATCHOperationQueue operationQueue,
                                  SCRATCHDispatchQueue dispatchQueue,
                                  SCRATCHJsonParser jsonParser,
                                  SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                  SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                                  SessionManager sessionManager,
                                  MenusService menusService,
                                  BalanceOperationFactory balanceOperationFactory,
                                  Environment environment,
                                  OAuthTokenWatchman oAuthTokenWatchman) {
        super(apiBaseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, httpErrorMappingStrategy, errorHandlingStrategy, sessionManager);
        this.menusService = menusService;
        this.balanceOperationFactory = balanceOperationFactory;
        this.environment = environment;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
    }

    /**
     * Fetches without any menus at hand. The operation gets the menus service and this factory,
     * which gives it access to the two creators below.
     */
    SCRATCHOperation<List<HealthAccountInfo>> createFetchHealthAccountsOperation() {
        return new FetchAllHealthAccountsOperation(operationQueue, dispatchQueue, menusService, this);
    }

    /**
     * For callers that already hold menus. The operation receives them directly instead of the
     * menus service, along with this factory.
     */
    SCRATCHOperation<List<HealthAccountInfo>> createFetchHealthAccountsOperation(Menus menus) {
        return new FetchHealthAccountsOperation(operationQueue, dispatchQueue, this, menus);
    }

    /**
     * Builds the single-account fetch. The session manager comes from the superclass getter, and
     * the operation also receives the balance operation factory, the environment, the account and
     * the token watchman.
     */
    SCRATCHOperation<List<HealthAccountInfo>> createFetchHealthAccountOperation(HealthCareSpendingAccount account) {
        return new FetchHealthAccountOperation(operationQueue, dispatchQueue, getSessionManager(), balanceOperationFactory, environment, account, oAuthTokenWatchman);
    }
}
