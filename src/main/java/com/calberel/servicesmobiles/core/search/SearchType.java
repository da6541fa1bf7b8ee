/*
 * Classifies a search query by matching it in full against each constant's pattern, and strips
 * formatting with a companion cleanup regex.
 */
package com.calberel.servicesmobiles.core.search;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum SearchType {
    /**
     * The cleanup drops a leading 1 with its separators at the start, then any remaining dash,
     * space or parenthesis: "1 (514) 555-1234" becomes "5145551234".
     */
    SEARCH_TYPE_PHONE_NUMBER("\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{4})",
            "^1?[- \\(\\)]*|[- \\(\\)]"),
    SEARCH_TYPE_STRING(".*", "");

    private Pattern matchPattern;
    private String cleanupRegex;

    SearchType(String matchRegex, String cleanupRegex) {
        this.matchPattern = Pattern.compile(matchRegex);
        this.cleanupRegex = cleanupRegex;
    }

    public Matcher getMatcher(String value) {
        return this.matchPattern.matcher(value);
    }

    public String getCleanValue(String stringToClean) {
        return stringToClean.replaceAll(this.cleanupRegex, "");
    }

    /**
     * Overloads rather than overrides Object.equals: it tests whether the whole string fits the
     * pattern, which SearchUtil.detectValueType relies on.
     */
    public boolean equals(String other) {
        return getMatcher(other).matches();
    }
}
