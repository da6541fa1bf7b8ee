// Stand-in for the maker's SCRATCH framework (not served): a received HTTP response held in memory.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Response whose body was read completely. The JSON body is parsed on first use with the parser
 * SCRATCH is configured with.
 */
public class SCRATCHHttpResponseImpl implements SCRATCHHttpResponse {

    private final int statusCode;
    private final Map<String, String> headers;
    private final byte[] bodyData;
    private final Charset charset;
    private final ResponseSource source;
    private SCRATCHJsonRootNode jsonBody;
    private boolean jsonBodyParsed;

    /**
     * @param headers header values already joined per name.
     * @param charset used to decode the body text; UTF-8 when null.
     */
    public SCRATCHHttpResponseImpl(int statusCode, Map<String, String> headers, byte[] bodyData, Charset charset, ResponseSource source) {
        this.statusCode = statusCode;
        TreeMap<String, String> caseInsensitiveHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        caseInsensitiveHeaders.putAll(headers);
        this.headers = Collections.unmodifiableMap(caseInsensitiveHeaders);
        this.bodyData = bodyData == null ? new byte[0] : bodyData;
        this.charset = charset == null ? StandardCharsets.UTF_8 : charset;
        this.source = source;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getBody() {
        return new String(bodyData, charset);
    }

    @Override
    public synchronized SCRATCHJsonRootNode getJsonBody() {
        if (!jsonBodyParsed) {
            jsonBodyParsed = true;
            jsonBody = parseJson(getBody());
        }
        return jsonBody;
    }

    @Override
    public InputStream getBodyData() {
        return new ByteArrayInputStream(bodyData);
    }

    @Override
    public String getHeader(String name) {
        return headers.get(name);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public ResponseSource getSource() {
        return source;
    }

    /**
     * Null for blank text or text that is not JSON. SCRATCH must be configured.
     */
    static SCRATCHJsonRootNode parseJson(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return SCRATCHConfiguration.createNewJsonParser().parse(text);
        } catch (SCRATCHJsonParserException e) {
            return null;
        }
    }
}
