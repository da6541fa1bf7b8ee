package com.calberel.servicesmobiles.core.utils;

import java.text.Normalizer;

/**
 * Removes accents by decomposing the text (NFD) and dropping the combining marks, so "Élise"
 * becomes "Elise". Null gives null.
 */
public class SSQStringUtils implements StringUtils {
    @Override
    public String removeAccents(String watermarkText) {
        if (watermarkText == null) {
            return null;
        }
        return Normalizer.normalize(watermarkText, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
