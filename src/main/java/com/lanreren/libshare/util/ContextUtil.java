/*
 * Three small static checks: whether a Context can still be used, whether the caller is on the
 * main thread, and how much heap the app has left.
 */
package com.lanreren.libshare.util;

import android.content.Context;
import android.os.Looper;

import com.lanreren.libshare.base.BaseActivity;

public class ContextUtil {
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        // Only a BaseActivity can be reported as discarded. Any other non-null Context is treated
        // as valid.
        if(context instanceof BaseActivity){
            BaseActivity activity = (BaseActivity) context;
            if(activity.isDiscard()){
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否为主工作线程（UI线程）
     *
     * @return
     */
    public static boolean isInMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 获得当前App可用内存，单位：KB
     *
     * @return
     */
    public static float getFreeMemory() {
        // used = total - free, then available = max - used, in KB. For example, max 256 MB, total
        // 64 MB and free 16 MB leave 208 MB, which is 212992 KB.
        float usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();

        float availableMemory = (Runtime.getRuntime().maxMemory() - usedMemory);

        return availableMemory / 1024;

    }
}
