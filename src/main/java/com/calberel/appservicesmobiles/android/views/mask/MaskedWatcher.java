package com.calberel.appservicesmobiles.android.views.mask;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a field's text to a mask as it is typed. In the mask, each charRepresentation stands for
 * one typed character and every other character is a literal: with mask "###-###" and '#',
 * typing "1234" gives "123-4". Literals typed by the user are dropped before formatting, and text
 * beyond the mask is cut.
 */
public class MaskedWatcher implements TextWatcher {

    private final String mask;
    private final char charRepresentation;
    private boolean isFormatting;

    public MaskedWatcher(String mask, char charRepresentation) {
        this.mask = mask;
        this.charRepresentation = charRepresentation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The replace below fires this watcher again; that pass must leave the text alone.
        if (isFormatting) {
            return;
        }
        String formatted = format(editable.toString());
        if (!formatted.contentEquals(editable)) {
            isFormatting = true;
            editable.replace(0, editable.length(), formatted);
            isFormatting = false;
        }
    }

    /**
     * A literal is written only when typed characters remain after it, so deleting back over a
     * literal works.
     */
    String format(String text) {
        String input = stripLiterals(text);
        StringBuilder result = new StringBuilder();
        int inputIndex = 0;
        for (int i = 0; i < mask.length() && inputIndex < input.length(); i++) {
            char maskChar = mask.charAt(i);
            if (maskChar == charRepresentation) {
                result.append(input.charAt(inputIndex++));
            } else {
                result.append(maskChar);
            }
        }
        return result.toString();
    }

    private String stripLiterals(String text) {
        StringBuilder input = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == charRepresentation || mask.indexOf(c) < 0) {
                input.append(c);
            }
        }
        return input.toString();
    }
}
