/*
 * Whole-number text field limited to digits and nine characters that tracks whether it was last
 * given non-empty text. getTextValue hides the text until setTextValue has marked the field
 * filled, while the numeric getters read the stored text directly.
 */
package com.calberel.servicesmobiles.core.fields;

public class FieldNumericText extends FieldText {
    /**
     * Changed only by setTextValue; true when that last call received a non-empty string.
     */
    protected boolean isFilled;

    public FieldNumericText() {
        super();
        setRegex("^[0-9]+$");
        // Nine digits keep every accepted value below 1,000,000,000, which is within int range, so
        // getIntValue can parse any text that passes validation.
        setMaxLength(9);
    }

    @Override
    public String getTextValue() {
        // Returns null instead of the stored text when the field has never been filled or was last
        // cleared.
        if (!isFilled) {
            return null;
        }
        return super.getTextValue();
    }

    @Override
    public void setTextValue(String textValue) {
        isFilled = textValue != null && !textValue.isEmpty();
        super.setTextValue(textValue);
    }

    public long getLongValue() {
        if (textValue != null && !textValue.isEmpty()) {
            return Long.parseLong(textValue.trim());
        } else {
            return 0L;
        }
    }

    public int getIntValue() {
        if (textValue != null && !textValue.isEmpty()) {
            try {
                // Text that can't be parsed yields 0 here instead of an exception.
                return Integer.parseInt(textValue.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public void setIntValue(int intValue) {
        // Same guard as setLongValue: setting 0 on an empty field writes nothing, so isFilled
        // stays false.
        if (getIntValue() != intValue) {
            setTextValue(String.valueOf(intValue));
        }
    }

    public void setLongValue(long longValue) {
        if (getLongValue() != longValue) {
            setTextValue(String.valueOf(longValue));
        }
    }

    public boolean isFilled() {
        return isFilled;
    }

    @Override
    public FormError validate() {
        if (isHidden()) {
            return null;
        }

        FormError formError = super.validate();
        if (formError == null) {
            if ((textValue == null || textValue.length() == 0) && isRequired()) {
                formError = new FormError("form_error_field_required");
            }
        }

        return formError;
    }
}
