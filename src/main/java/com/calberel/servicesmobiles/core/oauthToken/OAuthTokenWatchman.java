/*
 * Contract for watching token validity per certificate and xde, and for resetting all watched
 * state.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

public interface OAuthTokenWatchman {
    SCRATCHObservable<SCRATCHStateData<AccessTokenInfo>> makeSureTokenIsValid(String certificate, String xde);

    void clear();
}
