package com.calberel.servicesmobiles.core.authentication.entity;

import java.util.List;

/**
 * Several accessors are abstract and package-private, so any subclass must live in this package.
 */
public abstract class AuthenticationPayload {

    public abstract String stage();

    public abstract MellonInformation mellonInformation();

    public abstract String tokenId();

    abstract String authId();

    abstract String successUrl();

    abstract List<AuthenticationPayloadCallback> callbacks();

    abstract String header();

    abstract String template();


    /**
     * Sets the username in the first callback whose input holds IDToken1
     *
     * @param username the username to set in the payload
     */
    public void setUsername(String username) {
        // Only the first matching callback is changed, and if no callback holds the key the
        // payload is left as it is. Each callback's input map must be non-null and writable for
        // this to work.
        for (AuthenticationPayloadCallback payloadCallback : callbacks()) {
            if (payloadCallback.input().containsKey("IDToken1")) {
                payloadCallback.input().put("IDToken1", username);
                break;
            }
        }
    }

    /**
     * Sets the password in the first callback whose input holds IDToken2
     *
     * @param password the password to set in the payload
     */
    public void setPassword(String password) {
        // Same rule as setUsername: only the first match changes, and nothing happens when there
        // is no match.
        for (AuthenticationPayloadCallback payloadCallback : callbacks()) {
            if (payloadCallback.input().containsKey("IDToken2")) {
                payloadCallback.input().put("IDToken2", password);
                break;
            }
        }
    }

}
