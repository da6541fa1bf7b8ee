/*
 * Declares the authentication operations: sign-in with a user alone or with a password, with
 * results as a route or an error string delivered through callbacks. It also declares clearing
 * state, two URL getters, and a refresh whose progress is exposed as observable state data.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;

public interface AuthenticationController {

    void authenticate(String xadUser, SCRATCHObservable.Callback<AuthenticationContent.Route> callback, SCRATCHObservable.Callback<String> errorCallback);

    void authenticate(String xadUser, String password, SCRATCHObservable.Callback<AuthenticationContent.Route> callback, SCRATCHObservable.Callback<String> errorCallback);

    void clear();

    String getForgotPasswordUrl();

    String getAccessUrl();

    void refreshMellon();

    /**
     * State observable for refreshMellon, carrying state data with no content payload.
     */
    SCRATCHObservableImpl<SCRATCHStateData<SCRATCHNoContent>> getRefreshMellonStateObservable();
}
