/*
 * Declares the session HTTP calls as operations: logout and ping take a cookie and login takes a
 * credential, each yielding a Boolean, a String or an AuthenticationResponse.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;

public interface SessionHttpService {
    SCRATCHOperation<Boolean> logoutOperation(String cookie);

    SCRATCHOperation<AuthenticationResponse> loginOperation(String credential);

    SCRATCHOperation<String> pingOperation(String cookie);
}
