/*
 * Common contract for producing an HTTP request body as a byte array.
 */
package com.calberel.servicesmobiles.core.serializer;

public interface HttpBodySerializer {
    byte[] getBody();
}
