/*
 * Digests the text's UTF-8 bytes in one MessageDigest call and writes each byte as two hex digits;
 * if the MD5 algorithm is missing, the method throws an unchecked IllegalStateException instead.
 */
package com.calberel.servicesmobiles.core.utils.impl;

import com.calberel.servicesmobiles.core.utils.Checksum;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checksum of a text: the MD5 digest of its UTF-8 bytes as 32 lowercase hexadecimal digits.
 */
public class StringChecksum implements Checksum {
    @Override
    public String getMD5(String file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(file.getBytes(StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // %02x pads to two digits and writes a negative byte as unsigned, so byte 0x0a
                // gives "0a" and -1 gives "ff".
                result.append(String.format("%02x", b));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
