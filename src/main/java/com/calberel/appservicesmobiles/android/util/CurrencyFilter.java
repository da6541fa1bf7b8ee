/*
 * Restricts text typed into a field to an amount with at most two decimals inside a configured
 * range. It rebuilds the text the edit would produce, normalizes it with cleanStringCurrency and
 * parses it. The static formatter supplies the currency symbol that cleaning strips.
 */
package com.calberel.appservicesmobiles.android.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFilter implements InputFilter {

    private final double max;
    private final double min;

    public CurrencyFilter() {
        this(0, 999999.99);
    }

    public CurrencyFilter(double min, double max) {
        this.max = max;
        this.min = min;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourcePlainText = dest.toString();
        String sourceNewModifiedText = source.toString();

        // Applies the pending edit to the current text, since the filter receives only the
        // inserted piece and the range it replaces.
        String newFinalStringValue = new StringBuilder(sourcePlainText).replace(dstart, dend, sourceNewModifiedText).toString();

        String cleanString = cleanStringCurrency(newFinalStringValue);
        // For example "12.34" passes while "12.345" fails the two-decimal pattern and is rejected;
        // a deletion has an empty source, so even the rejecting "" lets it through.
        if (SCRATCHStringUtils.isNotEmpty(cleanString) && cleanString.matches("^[0-9]*(,|\\.)?[0-9]{0,2}$")) {
            if (cleanString.endsWith(".")) {
                cleanString = cleanString.substring(0, cleanString.length() - 1);
            }
            double input = Double.parseDouble(cleanString);
            if (!(input > max) && !(input < min)) {
                // Returning null keeps the typed input unchanged, while the final "" drops it.
                return null;
            }
        }

        return "";
    }

    public static final NumberFormat getFormatter() {
        return NumberFormat.getCurrencyInstance(new Locale(Locale.getDefault().getLanguage(), Locale.CANADA.getCountry()));
    }


    public static String cleanStringCurrency(final String string) {
        //Remove currency char from the number
        String workString = string.replaceAll(String.format("[%s\\s]", getFormatter().getCurrency().getSymbol()), "");
        //Virtual number like 100,00 must be converted to 100.00 --> it's not currency
        //Virtual number like 1,000,000.00 shouldn't and can't be converted!
        if (workString.contains(".")) { //(1,000,000.00)
            workString = workString.replaceAll(",", "");
        } else { //(100,00 or 1000000)
            workString = workString.replaceAll(",", ".");
        }
        // A bare leading separator gets a zero, so ".5" becomes "0.5".
        if (workString.startsWith(".")) {
            workString = "0" + workString;
        }
        return workString;
    }

}
