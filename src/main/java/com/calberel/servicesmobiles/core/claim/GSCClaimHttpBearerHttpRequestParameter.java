package com.calberel.servicesmobiles.core.claim;

import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.serializer.HttpBodySerializer;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Map;

/**
 * POST of a claim of one of the general types (health care, vision care, medical
 * article, eye exam, orthodontics, dental) to
 * /assurance-collective-mobile/reclamationassurance, with a JSON body. The token stored for the
 * claim's xd, the xd parameter and the language come from the superclass.
 */
public class GSCClaimHttpBearerHttpRequestParameter extends SSQBearerHttpRequestParameter {

    private final HttpBodySerializer bodySerializer;

    public GSCClaimHttpBearerHttpRequestParameter(OAuthTokenStorage oAuthTokenStorage, Environment environment, String xdValue, HttpBodySerializer bodySerializer) {
        super(environment, xdValue, oAuthTokenStorage);
        this.bodySerializer = bodySerializer;
    }

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return SCRATCHHttpMethod.POST;
    }

    @Override
    public String getRequestPath() {
        return "/assurance-collective-mobile/reclamationassurance";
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
