/*
 * Shows toast messages through ToastUtils. Both overloads end in the same ToastUtils.show call,
 * and toastNetError shows a fixed network-error text.
 */
package com.lanreren.jianyi.util;

import com.jianyi.jelibrary.jetoast.ToastUtils;

/**
 * Simple Toast static class
 */
public class JeToastUtil {
    /**
     * 简易Toast（短、长）
     */
    public static void toast(String text, boolean isLong) {
        if (isLong) {
            ToastUtils.show(text);
        } else {
            ToastUtils.show(text);
        }

    }

    /**
     * 简易短Toast
     */
    public static void toast(String text) {
        toast(text, false);
    }

    public static void toastNetError() {
        toast("网络异常");
    }
}
