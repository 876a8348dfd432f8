/*
 * Hands the status bar height lookup straight to the shared library's ScreenUtil.
 */
package com.lanreren.libshare.util;

import android.content.Context;

import com.jianyi.jelibrary.util.ScreenUtil;

/**
 * Status bar measures.
 */
public class JeStatusBarHelper {

    public static int getStatusbarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight(context);
    }
}
