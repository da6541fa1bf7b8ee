/*
 * Holds one token string, set in the constructor and read back through getToken.
 */
package com.calberel.servicesmobiles.core.oauthToken;

public class Itg1AuthToken {
    private String Itg1AuthToken;

    public Itg1AuthToken(String Itg1AuthToken) {
        this.Itg1AuthToken = Itg1AuthToken;
    }

    public String getToken() {
        return this.Itg1AuthToken;
    }
}
