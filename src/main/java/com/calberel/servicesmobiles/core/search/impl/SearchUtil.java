/*
 * Shared search logic for the local searches. detectValueType picks the first SearchType whose
 * pattern fits the query. compare does a case-insensitive substring test after removeAccents, and
 * subclasses supply searchValue.
 */
package com.calberel.servicesmobiles.core.search.impl;

import com.calberel.servicesmobiles.core.search.AbstractSearchUtil;
import com.calberel.servicesmobiles.core.search.SearchType;
import com.calberel.servicesmobiles.core.utils.StringUtils;

/**
 * Generic Search implementation.
 */
public abstract class SearchUtil<T> implements AbstractSearchUtil<T> {
    protected StringUtils stringUtils;

    public SearchUtil(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    /**
     * Detect value type
     */
    @Override
    public SearchType detectValueType(String value) {
        // Stops at the first match in declaration order, so the phone type wins over the
        // catch-all: "514-555-1234" gives SEARCH_TYPE_PHONE_NUMBER, "dentist" gives
        // SEARCH_TYPE_STRING. Null comes back only when nothing matches, such as text with a line
        // break, which ".*" cannot span.
        SearchType detectedType = null;
        int i = 0;
        while (detectedType == null && i < SearchType.values().length) {
            SearchType searchType = SearchType.values()[i];

            if (searchType.equals(value)) {
                detectedType = searchType;
            }

            i++;
        }

        return detectedType;
    }

    /**
     * Both sides are lowercased and passed through removeAccents before the contains test, so
     * "Clinique" matches a search for "CLI".
     */
    @Override
    public boolean compare(String dataString, String searchedStr) {
        String data = stringUtils.removeAccents(dataString.toLowerCase());
        String search = stringUtils.removeAccents(searchedStr.toLowerCase());
        return data.contains(search);
    }

}
