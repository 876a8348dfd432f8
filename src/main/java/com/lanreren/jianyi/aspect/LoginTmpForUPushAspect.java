/*
 * Keeps one boolean preference recording whether the push token upload has finished.
 * logoutToUploadPushToken returns true until saveUpushDone stores true, and that includes the
 * first run, when the key is absent.
 */
package com.lanreren.jianyi.aspect;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

public class LoginTmpForUPushAspect {

    public static final String KEY_UPUSH_TOKEN_DONE = "upush_done";

    /**
     * 是否需要logout时,上传U-push推送token
     */
    public static boolean logoutToUploadPushToken() {
        return !PrefUtils.getBoolean(TheAppContext.getInstance().getApplicationContext(), KEY_UPUSH_TOKEN_DONE, false);
    }

    public static void saveUpushDone() {
        PrefUtils.setBoolean(TheAppContext.getInstance().getApplicationContext(), KEY_UPUSH_TOKEN_DONE, true);
    }
}
