/*
 * Keeps the client's HTTP Basic Authorization header in shared preferences under the key
 * Authorization, built as Basic plus Base64 of client:secret.
 */
package com.lanreren.libshare.common.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

public class JeAuthUtil {

    public static String getSecret() {
        String value = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "Authorization", "");
        // When nothing is stored, getSecret builds a header from a built-in credential instead,
        // while getSecretNoDefault returns the empty string.
        if (TextUtils.isEmpty(value)) {
            String temp = "client:YOUR_CLIENT_SECRET";
            String result = "Basic " + Base64.encodeToString(temp.getBytes(), Base64.DEFAULT);
            value = result.trim();
        }
        return value;
    }

    public static String getSecretNoDefault() {
        return PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "Authorization", "");
    }

    public static void saveSecret(String secret) {
        String temp = "client:" + secret;
        String result = "Basic " + Base64.encodeToString(temp.getBytes(), Base64.DEFAULT);
        // trim removes the line break that Base64.DEFAULT appends, which would otherwise become
        // part of the stored header value.
        result = result.trim();
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "Authorization", result);
    }

}
