/*
 * Checks the supplier search helper with a normalizer that decomposes text to NFD and strips the
 * combining marks.
 */
package com.calberel.servicesmobiles.core.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calberel.servicesmobiles.core.search.impl.GenericSearchUtil;

import org.junit.Test;

/**
 * The supplier search tells a phone number from a name and compares names without case or accents.
 */
public class SearchTypeTest {
    /**
     * NFD splits "É" into "E" plus a combining acute accent, and removing \p{M} leaves "E".
     */
    private final GenericSearchUtil searchUtil = new GenericSearchUtil(
            value -> java.text.Normalizer.normalize(value, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", ""));

    @Test
    public void detectsPhoneNumbersBeforeTheStringFallback() {
        assertEquals(SearchType.SEARCH_TYPE_PHONE_NUMBER, searchUtil.detectValueType("(514) 555-1234"));
        // A name that contains digits is still searched as a string.
        assertEquals(SearchType.SEARCH_TYPE_STRING, searchUtil.detectValueType("Clinique 514"));
    }

    @Test
    public void cleansAPhoneNumberToItsTenDigits() {
        // The leading 1 is dropped, leaving ten digits: 5145551234.
        assertEquals("5145551234", SearchType.SEARCH_TYPE_PHONE_NUMBER.getCleanValue("1 (514) 555-1234"));
    }

    @Test
    public void comparesWithoutCaseOrAccents() {
        // After normalizing and ignoring case, "Pharmacie Émile" contains "emile".
        assertTrue(searchUtil.compare("Pharmacie Émile", "emile"));
        assertFalse(searchUtil.compare("Pharmacie Émile", "jean"));
    }
}
