package com.lanreren.libshare.util;

/**
 * Number formatting helpers.
 */
public class JeNumUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Upper-case hex, two characters per byte, no separators; null gives null. */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns negative bytes into 0..255 so both table indexes stay in range; e.g.
            // (byte) -1 becomes 255, giving "FF".
            int v = bytes[i] & 0xFF;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(out);
    }
}
