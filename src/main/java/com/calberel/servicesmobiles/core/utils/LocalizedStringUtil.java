/*
 * Turns a string into a LocalizedString through valueOf and returns null if that call throws any
 * exception; the method is package-private.
 */
package com.calberel.servicesmobiles.core.utils;

import com.calberel.servicesmobiles.core.LocalizedString;

import javax.annotation.Nullable;

public final class LocalizedStringUtil {

    @Nullable
    static LocalizedString valueOf(final String entry) {
        try {
            return LocalizedString.valueOf(entry);
        } catch (Exception e) {
            return null;
        }
    }
}
