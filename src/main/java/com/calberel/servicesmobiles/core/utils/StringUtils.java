/*
 * Declares one operation that returns the given text with its accents removed.
 */
package com.calberel.servicesmobiles.core.utils;

public interface StringUtils {
   String removeAccents( String watermarkText );
}
