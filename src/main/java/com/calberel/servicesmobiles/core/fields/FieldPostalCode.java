/*
 * Text field for postal codes of the form letter-digit-letter, an optional hyphen or space, then
 * digit-letter-digit.
 */
package com.calberel.servicesmobiles.core.fields;

public class FieldPostalCode extends FieldText {
    public FieldPostalCode() {
        super();
        setRegex("^[AaBbCcEeGgHhJjKkLlMmNnPpRrSsTtVvXxYy]\\d[a-zA-Z][- ]?\\d[a-zA-Z]\\d$");
    }

    public String getCleanedValue() {
        // "H2X 1Y4" or "H2X-1Y4" gives "H2X1Y4"; null or empty text gives an empty string.
        return textValue != null && !textValue.isEmpty()
                ? textValue.replaceAll("[- ]", "") : "";
    }
}
