/*
 * Free-text field with optional length limits and a regex, reporting changes through the Field
 * callback. validate applies the base rules first. For non-empty text it then checks minimum
 * length, maximum length and the pattern, in that order; for empty text it raises the required
 * error.
 */
package com.calberel.servicesmobiles.core.fields;

import java.util.regex.Pattern;

public class FieldText extends Field {
    protected String textValue;
    protected String regex;
    /**
     * Compiled from regex by setRegex; null until a regex is set, and while null no format check
     * runs.
     */
    protected Pattern pattern;
    /**
     * Zero, the default, means no limit for both maxLength and minLength.
     */
    protected int maxLength;
    protected int minLength;

    public FieldText() {
        super();
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        boolean valueChanged = compareFieldValue(textValue, this.textValue);
        this.textValue = textValue;
        if (callback != null && valueChanged) {
            callback.onValueChanged(this);
        }
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
        // Compiles at once, so an invalid regex fails here and not during validation.
        this.pattern = Pattern.compile(regex);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    @Override
    public FormError validate() {
        FormError formError = null;

        if(isHidden()) {
            return formError;
        }

        formError = super.validate();
        if(formError == null) {
            // Null and empty text skip the length and format checks entirely.
            if(textValue != null && textValue.length() != 0) {
                if (minLength != 0 && textValue.length() < minLength) {
                    // Equal limits describe an exact length, so text that is too short and text
                    // that is too long report the same code with that length: with both limits at
                    // 6, "12345" yields the equals error carrying 6.
                    if (minLength == maxLength) {
                        return new FormNumericError("form_error_field_length_equals_text_format", minLength);
                    }
                    return new FormNumericError("form_error_field_min_text_format", minLength);
                }
                // Length errors return at once, so the pattern is not tested on text of the wrong
                // length.
                if (maxLength != 0 && textValue.length() > maxLength) {
                    if (minLength == maxLength) {
                        return new FormNumericError("form_error_field_length_equals_text_format", minLength);
                    }
                    return new FormNumericError("form_error_field_max_text_format", maxLength);

                }

                // matches() requires the whole text to fit the pattern, not just a part of it.
                if (pattern != null && !pattern.matcher(textValue).matches()) {
                    formError = new FormError("form_error_field_invalid_text_format");
                }
            } else if (isRequired()){
                formError = new FormError("form_error_field_required");
            }
        }

        return formError;
    }
}
