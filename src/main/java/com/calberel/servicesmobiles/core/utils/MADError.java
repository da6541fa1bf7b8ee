package com.calberel.servicesmobiles.core.utils;

import java.util.List;

/**
 * A backend error: a message id (a string resource name, or a text already resolved) and the
 * optional parameters listed under it.
 */
public class MADError {
    private String message;
    private List<String> params;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }
}
