// Stand-in for the maker's Itch framework (not served): the request of a generated HTTP service method.
package com.dralanor.itch.http;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request built by a generated service: method, path with its variables filled in, headers,
 * query parameters and body. The path's other {name} placeholders are filled by the scope's
 * property resolver when the request is built.
 */
public final class ItchRequestParameter implements SCRATCHHttpRequestParameter {

    private final SCRATCHHttpMethod httpMethod;
    private final String requestPath;
    private final Map<String, String> headers;
    private final Map<String, Object> parameters;
    private final SCRATCHHttpRequestBody requestBody;

    private ItchRequestParameter(final Builder builder, final String requestPath) {
        this.httpMethod = builder.httpMethod;
        this.requestPath = requestPath;
        this.headers = new LinkedHashMap<>(builder.headers);
        this.parameters = new LinkedHashMap<>(builder.parameters);
        this.requestBody = builder.body;
    }

    public static Builder get(final String path) {
        return new Builder(SCRATCHHttpMethod.GET, path);
    }

    public static Builder post(final String path) {
        return new Builder(SCRATCHHttpMethod.POST, path);
    }

    @Override
    public String getRequestPath() {
        return requestPath;
    }

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return httpMethod;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new LinkedHashMap<>(headers);
    }

    @Override
    public Map<String, Object> getParameters() {
        return new LinkedHashMap<>(parameters);
    }

    @Override
    public SCRATCHHttpRequestBody getRequestBody() {
        return requestBody;
    }

    /**
     * Collects the parts of a request. A null header or parameter value leaves it out.
     */
    public static final class Builder {
        private final SCRATCHHttpMethod httpMethod;
        private final String path;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, Object> parameters = new LinkedHashMap<>();
        private final List<ItchPathVariable> pathVariables = new ArrayList<>();
        private SCRATCHHttpRequestBody body;

        private Builder(final SCRATCHHttpMethod httpMethod, final String path) {
            this.httpMethod = httpMethod;
            this.path = path;
        }

        public Builder header(final String name, final String value) {
            if (value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public Builder pathVariable(final String name, final Object value, final ItchPathVariable.Encoding encoding) {
            pathVariables.add(new ItchPathVariable(name, value, encoding));
            return this;
        }

        public Builder param(final String name, final Object value) {
            if (value != null) {
                parameters.put(name, value);
            }
            return this;
        }

        public Builder body(final SCRATCHHttpRequestBody body) {
            this.body = body;
            return this;
        }

        /**
         * Fills the path variables, then resolves the path's remaining placeholders with the
         * scope's property resolver.
         */
        public ItchRequestParameter build(final ItchScope scope) {
            String requestPath = path;
            for (ItchPathVariable variable : pathVariables) {
                requestPath = requestPath.replace("{" + variable.getName() + "}", variable.getEncodedValue());
            }
            return new ItchRequestParameter(this, scope.getPropertyResolver().resolve(requestPath));
        }
    }
}
