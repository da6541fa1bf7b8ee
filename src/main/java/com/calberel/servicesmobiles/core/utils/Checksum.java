/*
 * Declares one operation that returns an MD5 digest string for the file named by its argument.
 */
package com.calberel.servicesmobiles.core.utils;

public interface Checksum {
   String getMD5(String file);

}
