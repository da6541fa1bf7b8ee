package com.calberel.servicesmobiles.core.claim;

import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.serializer.HttpBodySerializer;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Map;

/**
 * POST of a health-account claim to
 * /assurance-collective-mobile/reclamationcomptesante, with a JSON body. The token stored for the
 * claim's xd, the xd parameter and the language come from the superclass.
 */
public class GSCHealthAccountClaimHttpBearerHttpRequestParameter extends SSQBearerHttpRequestParameter {

    private final HttpBodySerializer bodySerializer;

    public GSCHealthAccountClaimHttpBearerHttpRequestParameter(OAuthTokenStorage oAuthTokenStorage, Environment environment, String xdValue, HttpBodySerializer bodySerializer) {
        super(environment, xdValue, oAuthTokenStorage);
        this.bodySerializer = bodySerializer;
    }

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return SCRATCHHttpMethod.POST;
    }

    @Override
    public String getRequestPath() {
        return "/assurance-collective-mobile/reclamationcomptesante";
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @Override
    public SCRATCHHttpRequestBody getRequestBody() {
        // The serializer is read at send time, so the body carries the claim as it is then.
        return new SCRATCHHttpRequestBody.Builder()
                .setRequestBody(bodySerializer.getBody())
                .setRequestContentType("application/json")
                .build();
    }
}
