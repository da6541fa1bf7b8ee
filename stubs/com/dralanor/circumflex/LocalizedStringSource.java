// Stand-in for the maker's circumflex library (not served): the source of localized strings.
package com.dralanor.circumflex;

/**
 * Gives the text of a key in the current language.
 */
public interface LocalizedStringSource {

    /**
     * Returns the key's text in the current language, formatted with the arguments when there are
     * any (as {@link String#format}).
     */
    String get(LocalizedStringKey key, Object... args);

    /**
     * Switches to the given language (a two-letter code such as "fr").
     */
    void setCurrentLocale(String language);
}
