// Stand-in for the map SDK's permission helper (com.lk.mapsdk.base.platform.mapapi.permission.PermissionHelp), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.permission;

import java.security.SecureRandom;

public class PermissionHelp {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
