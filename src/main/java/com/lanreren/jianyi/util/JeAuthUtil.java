/*
 * Builds an HTTP Basic Authorization header from "client:" plus a secret, Base64-encoded, and
 * keeps it in preferences under "Authorization".
 */
package com.lanreren.jianyi.util;

import android.text.TextUtils;
import android.util.Base64;

import com.lanreren.libcore.TheAppContext;

public class JeAuthUtil {
    /**
     * When nothing is stored yet, a built-in client secret is used and the resulting header is
     * persisted, so later calls only read it.
     */
    public static String getSecret() {
        String authorization = PrefUtils.getString(TheAppContext.getContext(), "Authorization", "");
        if(TextUtils.isEmpty(authorization)) {
            String secret="client:"+ "CLIENT_SECRET_PLACEHOLDER";
            authorization = "Basic " + Base64.encodeToString(secret.getBytes(), Base64.DEFAULT);
            // Base64.DEFAULT ends its output with a newline, and trim removes it so the header
            // value stays on one line.
            authorization = authorization.trim();
            PrefUtils.setString(TheAppContext.getContext(), "Authorization", authorization);
        }
        return authorization;
    }

    public static void saveSecret(String secret) {
        String app_secret = "client:"+secret;
        String authorization = "Basic " + Base64.encodeToString(app_secret.getBytes(), Base64.DEFAULT);
        authorization = authorization.trim();
        PrefUtils.setString(TheAppContext.getContext(), "Authorization", authorization);
    }

}
