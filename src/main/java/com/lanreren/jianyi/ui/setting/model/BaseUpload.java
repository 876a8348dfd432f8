/*
 * Report text is assembled from the app label, the installed version name and the device's
 * manufacturer, model and Android release. buildTitle and buildBody each look these up again
 * through the Context passed to them, not through mContext. Any lookup that yields null or fails
 * becomes an empty string, so the text is still built.
 */
package com.lanreren.jianyi.ui.setting.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lanreren.jianyi.base.ModelCallback;

import java.io.File;

/**
 * Base of the report senders: builds the title and body of a report from the app and device
 * information; subclasses deliver it.
 */
public abstract class BaseUpload {
    protected Context mContext;

    public BaseUpload(Context context) {
        mContext = context;
    }

    /**
     * Implementations deliver the text from buildTitle and buildBody together with errorLogFile,
     * and report the outcome through callback.
     */
    protected abstract void sendReport(String reportTitle, String reportBody, File errorLogFile, ModelCallback callback);

    protected String buildTitle(Context context) {
        // For an app labelled A at version 1.0 this gives "A 1.0 用户反馈". When no version is found
        // it gives "A  用户反馈", with two spaces.
        return getAppName(context) + " " + getVersionName(context) + " 用户反馈";
    }

    protected String buildBody(Context context, String userAdvice) {
        StringBuilder sb = new StringBuilder();
        sb.append(userAdvice == null ? "" : userAdvice).append("\n\n");
        sb.append("App: ").append(getAppName(context)).append(' ').append(getVersionName(context)).append('\n');
        sb.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        sb.append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        return sb.toString();
    }

    private static String getAppName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    private static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
