/*
 * Holds an HTTP error's status code and message together with its parsed JSON and raw body, and
 * reads server message fields out of the JSON. The message id comes from the "msgid" key, the text
 * from "message" and the parameters from the "msgParameters" array; when no id is present, the
 * fixed key "fatal_error" is used instead.
 */
package com.calberel.servicesmobiles.core.operation;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.calberel.servicesmobiles.core.utils.MADError;

import java.util.ArrayList;
import java.util.List;

public class SSQHttpError extends SCRATCHError {

    private final SCRATCHJsonRootNode json;
    private final String body;

    public SSQHttpError(int httpCode, String message, SCRATCHJsonRootNode json, String body) {
        super(httpCode, message);
        this.json = json;
        this.body = body;
    }

    public String getMadErrorMessage() {
        if (json.getObject() != null && json.getObject().getString("msgid") != null) {
            return json.getObject().getString("msgid");
        } else {
            return "fatal_error";
        }
    }

    /**
     * Returns an empty string when the JSON object or its "message" key is absent, or when reading
     * it throws SCRATCHJsonParserException.
     */
    public String getJsonMessage() {
        String message = "";
        try {
            if (json.getObject() != null && json.getObject().getString("message") != null) {
                message = json.getObject().getString("message");
            }
        } catch (SCRATCHJsonParserException ignored) {
        }
        return message;
    }

    public MADError getMADError() {
        MADError madError = new MADError();
        if (json.getObject() != null && json.getObject().getString("msgid") != null) {
            madError.setMessage(json.getObject().getString("msgid"));
            SCRATCHJsonArray parameterList = json.getObject().getJsonArray("msgParameters");
            // Parameters are set only for a non-empty array. For example,
            // {"msgid":"x","msgParameters":["a","b"]} gives message x with params [a, b], while an
            // empty array leaves params unset.
            if (parameterList != null && parameterList.size() > 0) {
                List<String> parameters = new ArrayList<>();
                for (int i = 0; i < parameterList.size(); i++) {
                    parameters.add(parameterList.getString(i));
                }
                madError.setParams(parameters);
            }
        } else {
            madError.setMessage("fatal_error");
        }
        return madError;
    }

    public String getBody() {
        return body;
    }
}
