/*
 * Describes a POST of a JSON body to /reclamationassurance. Headers and parameters come from the
 * parent request, and the body comes from the serializer given at construction.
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

public class GSCClaimHttpRequestParameter extends SSQHTTPRequestParameterV2 {

    private HttpBodySerializer bodySerializer;

    public GSCClaimHttpRequestParameter(OAuthTokenStorage oAuthTokenStorage, Environment environment, SessionInfo sessionInfo, HttpBodySerializer bodySerializer) {
        super(oAuthTokenStorage, environment, sessionInfo);
        this.bodySerializer = bodySerializer;
    }

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return SCRATCHHttpMethod.POST;
    }

    @Override
    public String getRequestPath() {
        return "/reclamationassurance";
    }

    @Override
    public Map<String, String> getHeaders() {
        // Adds to the map the parent returns rather than building a new one, so that map must be
        // mutable; put replaces any Content-Type the parent had already set.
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
        // Asks the serializer for the body on each call, so the request carries whatever the
        // serializer holds at that moment; the content type matches the header set above.
        return new SCRATCHHttpRequestBody.Builder()
                .setRequestBody(bodySerializer.getBody())
                .setRequestContentType("application/json")
                .build();
    }

}
