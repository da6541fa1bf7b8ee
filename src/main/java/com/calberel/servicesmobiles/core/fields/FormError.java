/*
 * Holds the string code of a validation error; fields return it from validate, and null means
 * valid.
 */
package com.calberel.servicesmobiles.core.fields;

public class FormError {
    private final String code;

    public FormError(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
