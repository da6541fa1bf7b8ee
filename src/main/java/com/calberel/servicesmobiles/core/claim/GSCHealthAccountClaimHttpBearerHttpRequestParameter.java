/*
 * Reuses the general claim request as is: the POST method, the JSON Content-Type added to the
 * superclass headers and the body read from the serializer at send time all come from the parent.
 */
package com.calberel.servicesmobiles.core.claim;

import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.serializer.HttpBodySerializer;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

/**
 * POST of a health-account claim to /assurance-collective-mobile/reclamationcomptesante: the
 * request of the general claims, to another path.
 */
public class GSCHealthAccountClaimHttpBearerHttpRequestParameter extends GSCClaimHttpBearerHttpRequestParameter {

    public GSCHealthAccountClaimHttpBearerHttpRequestParameter(OAuthTokenStorage oAuthTokenStorage, Environment environment, String xdValue, HttpBodySerializer bodySerializer) {
        super(oAuthTokenStorage, environment, xdValue, bodySerializer);
    }

    /**
     * Only the path is overridden, so any change to the parent's headers or body applies to
     * health-account claims too.
     */
    @Override
    public String getRequestPath() {
        return "/assurance-collective-mobile/reclamationcomptesante";
    }
}
