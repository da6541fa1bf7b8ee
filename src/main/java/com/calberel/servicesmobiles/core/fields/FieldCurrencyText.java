/*
 * Decimal text field for money amounts; its regex limits input to digits with a one- or two-digit
 * comma or dot decimal part and an optional dollar sign.
 */
package com.calberel.servicesmobiles.core.fields;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FieldCurrencyText extends FieldNumericDecimalText {
    private final Pattern currencyCheckPattern;

    public FieldCurrencyText() {
        super();
        setRegex("^\\$?[0-9]{1,9}([,.][0-9]{1,2})|^[0-9]{1,9}([,.][0-9]{1,2})?\\u00A0?\\$?$");
        currencyCheckPattern = Pattern.compile("^[., ]+$");
    }

    @Override
    public double getDoubleValue() {
        boolean hasValue = false;
        if (textValue != null) {
            // Text made only of dots, commas and spaces counts as no value and yields 0.0.
            // Otherwise "12,50 $" becomes "12.50" once the comma is swapped and everything but
            // digits and dots is removed, giving 12.5.
            Matcher matcher = currencyCheckPattern.matcher(textValue);
            hasValue = !matcher.matches();
        } else {
            hasValue = true;
        }
        if (textValue != null && !textValue.isEmpty() && hasValue) {
            // a comma is accepted as the decimal separator
            return Double.parseDouble(textValue.replace(',', '.').replaceAll("[^\\d.]", ""));
        } else {
            return 0.0d;
        }
    }
}
