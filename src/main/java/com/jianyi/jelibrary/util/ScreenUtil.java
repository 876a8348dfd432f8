package com.jianyi.jelibrary.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversions, all read from the context's display metrics.
 */
public class ScreenUtil {

    /**
     * dp to px, rounded to the nearest pixel (negative values round the same way).
     */
    public static int dp2px(Context context, float dp) {
        // With density 2.75, 8dp gives 22 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * sp to px, following the user's font scale.
     */
    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so text grows with the system setting.
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @return {width, height} in px
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Sizes in the current orientation.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * The system's status bar height; 24dp when the system does not tell.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        if (id > 0) {
            int h = res.getDimensionPixelSize(id);
            if (h > 0) {
                return h;
            }
        }
        // 24dp is the fallback when the resource is missing or gives 0.
        return dp2px(context, 24);
    }
}
