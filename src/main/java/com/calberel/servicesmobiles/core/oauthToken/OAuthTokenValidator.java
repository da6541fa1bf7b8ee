/*
 * Classifies a stored access token against a certificate number and a point in time. The class is
 * static-only, since its constructor is private.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

import java.util.Date;

public class OAuthTokenValidator {
    public enum State {
        VALID,
        INVALID,
        EXPIRED
    }

    private OAuthTokenValidator() {
    }

    public static State validate(AccessTokenInfo accessTokenInfo, String certificateNumber) {
        return validate(accessTokenInfo, certificateNumber, new Date());
    }

    /**
     * Any null input, or a certificate mismatch, gives INVALID. A token expiring at 10:00 and
     * checked at 10:00 is EXPIRED, because after() is strict; at 09:59 it is VALID.
     */
    public static State validate(AccessTokenInfo accessTokenInfo, String certificateNumber, Date currentDate) {
        if (accessTokenInfo != null
                && accessTokenInfo.certificateNumber() != null
                && accessTokenInfo.expirationDate() != null
                && certificateNumber != null) {
            if (accessTokenInfo.certificateNumber().equals(certificateNumber)) {
                return accessTokenInfo.expirationDate().after(currentDate) ? State.VALID : State.EXPIRED;
            } else {
                return State.INVALID;
            }
        } else {
            return State.INVALID;
        }
    }
}
