/*
 * Text field whose content is read and written as a double.
 */
package com.calberel.servicesmobiles.core.fields;

public class FieldNumericDecimalText extends FieldText {
    public FieldNumericDecimalText() {
        super();
        setRegex("^[0-9., ]+$");
    }

    public double getDoubleValue() {
        // For example, " 1 234,5 " becomes "1234.5" and parses to 1234.5; null or blank text reads
        // as 0.0.
        if (textValue != null && !textValue.trim().isEmpty()) {
            // Spaces are removed and commas are read as decimal points before parsing.
            return Double.parseDouble(textValue.trim().replace(" ", "").replace(',', '.'));
        } else {
            return 0.0d;
        }
    }

    public void setDoubleValue(double doubleValue) {
        // Writes only when the number differs, so setting 0.0 on an empty field leaves it empty
        // and fires no callback.
        if (getDoubleValue() != doubleValue) {
            setTextValue(String.valueOf(doubleValue));
        }
    }
}
