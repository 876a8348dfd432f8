/*
 * Shows short messages, either as Snackbars anchored to a view or as toasts through ToastUtils.
 * Every snackShow overload ends in the five-argument form, and the shorter ones choose a duration
 * from the message length. The toast helpers go through one guarded call. The share-result helpers
 * only toast when shareToBackend is true.
 */
package com.lanreren.libshare.util;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jianyi.jelibrary.jetoast.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class JeToastUtil {




    public static void snackShow(View view, String message, int textColor) {
        // Messages shorter than 10 characters show for 2000 ms and longer ones for 5000 ms;
        // message must be non-null.
        snackShow(view, message, textColor, null, (message.length() < 10? 2000:5000));
    }

    public static void snackShow(View view, String message) {
        snackShow(view, message, Color.WHITE, null, (message.length() < 10? 2000:5000));
    }


    public static void snackShow(View view, String message, Integer textColor, int duration) {
        snackShow(view, message, textColor, null, duration);
    }

    /**
     * A null textColor or bgColor leaves the Snackbar's default styling in place.
     */
    public static void snackShow(View view, String message, Integer textColor, Integer bgColor, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if(textColor != null)snackbar.setTextColor(textColor);
        if(bgColor != null)snackbar.setBackgroundTint(bgColor);
        snackbar.show();

    }

    public static void toast(String msg, boolean isLong) {
        try {
            if (isLong) {
                ToastUtils.show(msg);
            } else {
                ToastUtils.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toast(String msg) {
        toast(msg, false);
    }

    public static void toastNetError() {
        toast("网络异常");
    }

    public static void toastNotSupport() {
        toast("暂不支持");
    }

    public static void toastShareError(SHARE_MEDIA share_media, Throwable throwable, boolean shareToBackend) {
        if(!shareToBackend)return;
        // throwable must be non-null. A null or empty message falls back to the generic failure
        // text.
        String message = throwable.getMessage();
        toast(message==null || message.isEmpty()?"分享失败":message);
    }

    public static void toastShareSuccess(SHARE_MEDIA share_media, boolean shareToBackend) {
        if(!shareToBackend)return;
        toast("分享成功");
    }

    public static void toastShareCancel(SHARE_MEDIA share_media, boolean shareToBackend) {
        if(!shareToBackend)return;
        toast("分享取消");
    }
}
