/*
 * Creates the operations a session needs. Login, logout and ping are delegated to a
 * SessionHttpService. Session fetching builds a FetchSessionOperation that receives this factory
 * itself along with the stored authentication data. The operationQueue and dispatchQueue fields
 * inherited from the superclass are handed to every FetchSessionOperation this factory creates.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;

public class SessionOperationFactory
  extends SSQHTTPOperationFactory
{
  private final AuthenticationStorage authenticationStorage;
  private final SessionHttpService sessionHttpService;
  
  /**
   * Package-private, so instances come from the Itch provider in this package; the last superclass
   * argument is passed as null.
   */
  SessionOperationFactory(String apiBaseUrl, SCRATCHHttpHeaderProvider httpHeaderProvider, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHJsonParser jsonParser, SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy, SCRATCHErrorHandlingStrategy errorHandlingStrategy, AuthenticationStorage authenticationStorage, SessionHttpService sessionHttpService)
  {
    super(apiBaseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, httpErrorMappingStrategy, errorHandlingStrategy, null);
    this.authenticationStorage = authenticationStorage;
    this.sessionHttpService = sessionHttpService;
  }
  
  SCRATCHOperation<AuthenticationResponse> createFetchSessionOperation(AuthenticationResponse authenticationResponse, String username)
  {
    // Passing this lets the fetch operation call back into the factory, and the given response and
    // username are handed on unchanged.
    return new FetchSessionOperation(this.operationQueue, this.dispatchQueue, this.authenticationStorage, this, authenticationResponse, username);
  }
  
  SCRATCHOperation<AuthenticationResponse> createLoginOperation(String authenticationQuery)
  {
    // Login, logout and ping return the service's operation directly; this factory adds no
    // queueing or error handling of its own to them.
    return this.sessionHttpService.loginOperation(authenticationQuery);
  }
  
  SCRATCHOperation<Boolean> createLogoutOperation(String logoutQuery)
  {
    return this.sessionHttpService.logoutOperation(logoutQuery);
  }
  
  SCRATCHOperation<String> createPingOperation(String pingQuery)
  {
    return this.sessionHttpService.pingOperation(pingQuery);
  }
}
