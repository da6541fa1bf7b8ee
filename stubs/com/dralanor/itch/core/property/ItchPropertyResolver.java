// Stand-in for the maker's Itch framework (not served): fills {name} placeholders from properties.
package com.dralanor.itch.core.property;

/**
 * Resolves the {name} placeholders of a string, e.g. "{apiBaseUrl}/path".
 */
public interface ItchPropertyResolver {

    /**
     * Returns the string with each {name} of a known property replaced by the property's value.
     * Unknown placeholders and text without placeholders are returned as they are; null gives null.
     */
    String resolve(String value);
}
