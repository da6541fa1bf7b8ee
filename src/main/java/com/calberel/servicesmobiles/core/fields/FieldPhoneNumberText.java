package com.calberel.servicesmobiles.core.fields;

/**
 * A ten-digit phone number, typed as "###-###-####"; the hyphens (or spaces) are optional.
 */
public class FieldPhoneNumberText extends FieldText {
    public FieldPhoneNumberText() {
        super();
        setRegex("^\\d{3}[- ]?\\d{3}[- ]?\\d{4}$");
    }

    /**
     * Keeps the digits only, so "418-555-0100" becomes "4185550100". Null or empty text gives "".
     */
    public String getCleanedValue() {
        return textValue != null && !textValue.isEmpty()
                ? textValue.replaceAll("\\D", "") : "";
    }
}
