package com.lanreren.libshare.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back from an auth request. Besides resultStatus it carries
 * result, a "key=value&key=value" string whose result_code ("200" on success) and auth_code are
 * picked out; with removeBrackets their values lose the surrounding quotes/braces.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // With no result there is nothing to parse, and resultCode and authCode stay null.
        if (result == null) {
            return;
        }
        // For example, "result_code=200&auth_code=abc" gives resultCode "200" and authCode "abc".
        // Other names are ignored.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or an empty name are skipped.
            if (eq <= 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            // The split is at the first '=' only, so a value may itself contain '='.
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = stripBrackets(value);
            }
            if (name.equals("result_code")) {
                resultCode = value;
            } else if (name.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    /** "\"200\"" or "{200}" gives "200"; anything else is returned as it is. */
    static String stripBrackets(String value) {
        // At least two characters are needed, so a lone quote or brace is returned as it is.
        if (value.length() >= 2) {
            char first = value.charAt(0);
            char last = value.charAt(value.length() - 1);
            // Only one matching pair at the ends is removed: "{{x}}" gives "{x}".
            if ((first == '"' && last == '"') || (first == '{' && last == '}')) {
                return value.substring(1, value.length() - 1);
            }
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
