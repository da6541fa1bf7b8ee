// Stand-in for the maker's circumflex library (not served): the key of a localized string.
package com.dralanor.circumflex;

/**
 * Names one localized string; {@link #key()} is its name in the translations.
 */
public interface LocalizedStringKey {
    String key();
}
