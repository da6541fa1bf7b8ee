package com.calberel.servicesmobiles.core.fields;

/**
 * An error whose message is a format pattern taking one number, such as a length limit.
 */
public class FormNumericError extends FormError {
    private final int value;

    public FormNumericError(String code, int value) {
        super(code);
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
