/*
 * Describes a POST of a JSON body to /reclamationcomptesante. Token storage, environment and
 * session pass to the parent unchanged, and only the path differs from
 * GSCClaimHttpRequestParameter.
 */
package com.calberel.servicesmobiles.core.claim;

import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.http.SSQHTTPRequestParameterV2;
import com.calberel.servicesmobiles.core.serializer.HttpBodySerializer;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Map;

public class GSCHealthAccountClaimHttpRequestParameter extends SSQHTTPRequestParameterV2 {

    private HttpBodySerializer bodySerializer;

    public GSCHealthAccountClaimHttpRequestParameter(OAuthTokenStorage oAuthTokenStorage, Environment environment, SessionInfo sessionInfo, HttpBodySerializer bodySerializer) {
        super(oAuthTokenStorage, environment, sessionInfo);
        this.bodySerializer = bodySerializer;
    }

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return SCRATCHHttpMethod.POST;
    }

    @Override
    public String getRequestPath() {
        return "/reclamationcomptesante";
    }

    @Override
    public Map<String, String> getHeaders() {
        // Writes into the parent's map rather than a copy, which requires it to be mutable, and
        // overrides any Content-Type already in it so the header agrees with the body's type.
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @Override
    public Map<String, Object> getParameters() {
        return super.getParameters();
    }

    @Override
    public SCRATCHHttpRequestBody getRequestBody() {
        // The serializer is queried each time this runs, so a body changed after construction is
        // still picked up; nothing is cached here.
        return new SCRATCHHttpRequestBody.Builder()
                .setRequestBody(bodySerializer.getBody())
                .setRequestContentType("application/json")
                .build();
    }

}
