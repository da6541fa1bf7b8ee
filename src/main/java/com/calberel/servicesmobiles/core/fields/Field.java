package com.calberel.servicesmobiles.core.fields;

/**
 * Base of the input fields. Label and placeholder are resource names. Subclasses hold the value,
 * call the callback when it changes and add their own checks to validate().
 */
public class Field extends FormItem {
    protected String label;
    protected String placeholder;
    protected boolean required;
    protected FieldCallback callback;
    /**
     * An error set from outside, for example after a server check; it stays until cleared with
     * null.
     */
    protected String errorMessage;

    public Field() {
        super();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public FieldCallback getCallback() {
        return callback;
    }

    public void setCallback(FieldCallback callback) {
        this.callback = callback;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns true when the new value differs from the old one; two nulls are equal.
     */
    protected boolean compareFieldValue(Object newValue, Object oldValue) {
        if (newValue == null) {
            return oldValue != null;
        }
        return !newValue.equals(oldValue);
    }

    /**
     * The checks every field shares: only the error set from outside. Returns null when there is
     * none.
     */
    public FormError validate() {
        if (errorMessage != null) {
            return new FormError(errorMessage);
        }
        return null;
    }
}
