// Stand-in for the maker's SCRATCH framework (not served): binary/text conversions.
package com.dralanor.scratch.core.crypto;

/**
 * Converts bytes to and from lowercase hexadecimal text.
 */
public final class SCRATCHBinaryUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private SCRATCHBinaryUtils() {
    }

    /**
     * Two characters per byte, e.g. {0x0f, (byte) 0xa0} gives "0fa0".
     */
    public static String toHex(byte[] bytes) {
        char[] result = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            result[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            result[2 * i + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(result);
    }

    /**
     * Reads upper- or lowercase hexadecimal text of even length.
     *
     * @throws IllegalArgumentException for an odd length or a character that is not a hex digit.
     */
    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex text must have an even length");
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + (2 * i));
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }
}
