/*
 * Static helpers that switch an activity's status and navigation bars between tinted,
 * transparent-with-overlay and hidden modes. They do this by setting window flags and View system
 * UI visibility bits, branching by API level: 5.0 for bar colors, 6.0 for dark status icons and 11
 * for WindowInsetsController. The full immersiveSystemBar overload does the main work: it makes
 * the bars transparent and draws content under them, then optionally pads a top view by the status
 * bar height and lays a translucent colored strip over the status bar area. Helpers that OR bits
 * keep the existing flags, while setFullScreen, enterFullScreen and exitFullScreen replace the
 * whole visibility value.
 */
package com.lanreren.libcore.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libcore.R;

public final class StatusBarUtils {
    /**
     * Throwing from the only constructor keeps the class uninstantiable, even through reflection.
     */
    private StatusBarUtils() {
        throw new AssertionError();
    }

    /**
     * 沉浸式状态栏（4.4以上系统有效）
     *
     * @param activity         需要设置的activity
     * @param needOffsetView   因为沉浸式式样会导致statusBar区域变成主视图一部分，因此需要重新设置顶部的View的paddingTop 使其显示位置不变
     */
    public static void immersiveStatusBar(Activity activity, View needOffsetView) {
        // With lightness 0 and no colors, the status bar becomes transparent with content drawn
        // under it, and no overlay strip is added.
        immersiveSystemBar(activity, needOffsetView, false, 0f);
    }

    public static void immersiveStatusAndNavigationBar(Activity activity, View needOffsetView) {
        // Same as above, but the navigation bar is also made transparent and content is laid out
        // under it too.
        immersiveSystemBar(activity, needOffsetView, true, 0f);
    }

    /**
     * 默认是白色背景黑色字体
     *
     * @param activity  需要设置的activity
     * @param bDark     是否希望状态栏用深色
     * @param barColor  状态栏的颜色，建议使用colorPrimary或即将被此状态栏遮挡住的其它颜色
     */
    public static void setStatusBarLight(Activity activity, boolean bDark,  Integer barColor) {
        // On 6.0 and later only the LIGHT_STATUS_BAR bit changes and barColor is ignored. On 5.x a
        // non-null barColor is painted as the bar background instead. Below 5.0, or with a null
        // barColor on 5.x, nothing happens. bDark true sets the flag, which gives dark icons for a
        // light bar.
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android 6以上设置状态栏颜色
            int systemUiVis = window.getDecorView().getSystemUiVisibility();
            if (bDark) {
                systemUiVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing with the inverted mask leaves every other visibility bit as it was.
                systemUiVis &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(systemUiVis);
        } else if (barColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //android 6以下通过使用新状态栏颜色达到目的
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(barColor);
        }

    }

    /**
     * Passes null for bDark and both colors, so this overload never adds an overlay strip and
     * never changes the icon color bit.
     */
    public static void immersiveSystemBar(Activity activity, View needOffsetView, boolean alsoNavigation, float lightness) {
        immersiveSystemBar(activity, needOffsetView, alsoNavigation, lightness, null, null, null);
    }
    /**
     * @param activity   需要设置的activity
     * @param needOffsetView 因为沉浸式式样会导致statusBar区域变成主视图一部分，因此需要重新设置顶部的View的paddingTop 使其显示位置不变
     * @param alsoNavigation  是否同时处理导航栏
     * @param lightness  状态栏遮罩的透明度，为0时不添加遮罩
     * @param bDark      是否希望状态栏用深色
     * @param barColor  状态栏的颜色，建议使用colorPrimary或即将被此状态栏遮挡住的其它颜色
     * @param barColorLegacy 由于android 6.0以上的版本可以通过修改系统样式控制状态栏字色，低版本只能通过透明配合教暗的背景色，因此需要进行区分
     */
    public static void immersiveSystemBar(Activity activity, View needOffsetView, boolean alsoNavigation, float lightness, Boolean bDark, Integer barColor, Integer barColorLegacy) {

        // Everything below relies on translucent or transparent bars, and FLAG_TRANSLUCENT_STATUS
        // first exists at API 19.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //检查Android版本，如果低于Android4.4，则直接返回
            return;
        }

        Window window = activity.getWindow();
        // On 5.0 and later the translucent flag must be cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, otherwise setStatusBarColor has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//如果Android版本大于Android5.0，则调用新的方法修改
            //清除透明状态栏设置
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //调用API将状态栏设置为透明
            //先设置状态栏背景透明，后设置状态栏字色
            window.setStatusBarColor(Color.TRANSPARENT);

            //alsoNavigation为true时，需要把NavigationBarTranslucent恢复了
            if (alsoNavigation) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }

            //最后需要做的是通过修改View，修改状态栏、导航栏的特性。这包括颜色、空间分布
            //设置View的systemUiVisibility
            int systemUiVis = window.getDecorView().getSystemUiVisibility();
            if (alsoNavigation) {

                // These bits are ORed into the current value, so flags set earlier, such as a hide
                // flag, stay on. This branch additionally lays content out under the navigation
                // bar.
                systemUiVis |=
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //Activity全屏显示，但状态栏不会被隐藏覆盖，导航栏会被隐藏覆盖，Activity顶端布局部分存在状态栏空间
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE //SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN合法,Activity顶端布局部分存在状态栏空间
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;//SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN合法,Activity全屏显示，但导航栏不会被隐藏覆盖，Activity底端布局部分存在状态栏空间
            } else {
                systemUiVis |=
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //Activity全屏显示，但状态栏不会被隐藏覆盖，导航栏会被隐藏覆盖，Activity顶端布局部分存在状态栏空间
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE //SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN合法
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                ;
            }

            // A null bDark leaves the existing light-status bit untouched. Below 6.0 the bit does
            // not exist, so dark icons are not available there.
            if (bDark != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //android 6以上设置状态栏颜色
                if (bDark) {
                    systemUiVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    systemUiVis &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }

            //将上述配置位移动到状态栏即可
            window.getDecorView().setSystemUiVisibility(systemUiVis);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//如果Android版本介于Android4.4和5.0之间，则执行以下代码
            // On 4.4 only the translucent flags are available. The bars become see-through and
            // content extends beneath them, with no color control.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (alsoNavigation) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }


        ViewGroup decorView = (ViewGroup) window.getDecorView();
        if (needOffsetView != null) {
            //根布局永远会存在顶上，因此不需要偏移，但是需要设置下fitSystem属性。
            View rootView = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(false);
            }
            // setPadding replaces all four values: left, right and bottom become 0 and top becomes
            // the status bar height, e.g. 0,72,0,0 when the bar is 72 px. Calling twice does not
            // add up.
            needOffsetView.setPadding(0, getStatusBarHeight(activity), 0, 0);
        }

        View statusBarView = null;


        // Lightness 0 skips the overlay entirely. A strip with the translucent_view id from an
        // earlier call is then left as it is, since only createStatusBarView removes it.
        if (lightness == 0) {
            //透明状态栏，不需要给外层View增加一个View
        } else if (barColor != null || barColorLegacy != null) {
            // 6.0 and later use barColor and older versions use barColorLegacy. If the one for the
            // running version is null, no strip is added even when the other is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && barColor != null) {
                statusBarView = createStatusBarView(activity, barColor, lightness);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && barColorLegacy != null) {
                statusBarView = createStatusBarView(activity, barColorLegacy, lightness);
            }
        }

        if (statusBarView != null) {
            // Added as the decor view's last child, so it draws above the content.
            decorView.addView(statusBarView);
        }


    }

    /**
     * 设置隐藏statusBar，但是不隐藏navigation bar
     *
     * @param view
     */
    public static void immersiveStatusBar(View view) {
        // Acts only on 5.0 and later; on 4.4 it passes the early return but does nothing. Unlike
        // the activity versions it adds FULLSCREEN, so the status bar is hidden rather than made
        // transparent, and it works on the given view's own visibility bits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //检查Android版本，如果低于Android4.4，则直接返回
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//如果Android版本大于Android5.0，则调用新的方法修改
            int systemUiVis = view.getSystemUiVisibility();

            systemUiVis |=
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //Activity全屏显示，但状态栏不会被隐藏覆盖，导航栏会被隐藏覆盖，Activity顶端布局部分存在状态栏空间
                            | View.SYSTEM_UI_FLAG_FULLSCREEN //隐藏状态栏，Activity全屏显示
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE //SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN合法
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            ;
            view.setSystemUiVisibility(systemUiVis);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param color
     */
    public static void setBarColor(Activity activity, int color, boolean bibLightTheme) {
        // The color is applied on 5.0 and later, and the icon bit on 6.0 and later, where
        // bibLightTheme true gives dark icons for a light bar. Below 5.0 the visibility value is
        // read but never written, so the call has no effect.
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //android 5以上设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //去除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.setStatusBarColor(color);
        }

        int systemUiVis = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android 6以上设置状态栏字色
            if (bibLightTheme) {
                systemUiVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVis &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(systemUiVis);
        }
    }

    /**
     * 设置隐藏statusBar，也隐藏navigation bar
     *
     * @param activity
     */
    public static void setFullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//如果Android版本大于Android5.0，则调用新的方法修改
            View decorView = activity.getWindow().getDecorView();
            // Assigned rather than ORed: this replaces the decor's whole visibility value, so a
            // LIGHT_STATUS_BAR bit set earlier is dropped. Below 5.0 nothing happens.
            int option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * 设置全屏
     * @param activity
     * @param navigationOn 是否同时隐藏导航栏
     */
    public static void enterFullScreen(Activity activity, boolean navigationOn) {
        View decorView = activity.getWindow().getDecorView();
        // Android 11 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On 11 and later the insets controller hides the status bar and, if navigationOn is
            // true, the navigation bar. Visibility flags are not touched on this path.
            int types = WindowInsets.Type.statusBars();
            if (navigationOn) {
                types = types | WindowInsets.Type.navigationBars();
            }
            decorView.getWindowInsetsController().hide(types);
        }else{
            // This older path replaces all visibility bits. LAYOUT_HIDE_NAVIGATION is set even
            // when navigationOn is false, so content is laid out under the navigation bar while it
            // stays visible.
            int option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            // 同时隐藏导航栏
            if (navigationOn){
                option |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            decorView.setSystemUiVisibility(option);
        }

    }

    /**
     *退出全屏
     */
    public static void exitFullScreen(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Shows both bars, whichever ones enterFullScreen hid.
            decorView.getWindowInsetsController().show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        }else{
            // Replacing the value clears FULLSCREEN, HIDE_NAVIGATION, LOW_PROFILE and any
            // light-status bit, while content stays laid out under both bars.
            int option =
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }

    }

    /**
     * 创建半透明矩形 View
     *
     * @param activity
     * @param color
     * @return
     */
    private static View createStatusBarView(Activity activity, int color, float lightness) {
        // 绘制一个和状态栏一样高的矩形
        View oldView = activity.findViewById(R.id.translucent_view);
        // Removing the previous strip first keeps repeated calls from stacking overlays. It runs
        // even when lightness is 0, so in that case this call only clears the old overlay.
        if (oldView != null) {
            ViewGroup oldViewGroup = (ViewGroup) oldView.getParent();
            oldViewGroup.removeView(oldView);
        }
        if (lightness == 0) {
            return null;
        }
        View statusBarView = new View(activity);
        // Width fills the parent and height is the status bar height, so the strip covers the bar
        // area.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        if (color == 0) {
            statusBarView.setBackgroundColor(Color.argb((int) (255 * lightness), 0, 0, 0));
        } else {
            // Alpha comes from lightness and RGB from color. For example, lightness 0.5 gives
            // (int)127.5 = 127 = 0x7F, so 0xFF112233 becomes 0x7F112233; color 0 instead gives
            // black at the same alpha. lightness is expected to lie between 0 and 1.
            statusBarView.setBackgroundColor((((int) (255 * lightness)) << 24) | (color & 0x00ffffff));
        }
        statusBarView.setId(R.id.translucent_view);
        return statusBarView;
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Below 4.4 content is not drawn under the bar, so callers offset by 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return ScreenUtil.getStatusBarHeight(context);
        } else {
            return 0;
        }
    }

    /**
     * 在布局中添加竖直 paddingTop 距离为资源状态栏的高度，使布局在可视状态可防停留在状态栏下面
     *
     * @param viewGroup viewGroup
     */
    public static void addStatusHeightTopPadding(ViewGroup viewGroup) {
        // Unlike getStatusBarHeight, there is no version check here. The padding replaces all four
        // sides, leaving only the top nonzero.
        int statusHeight = ScreenUtil.getStatusBarHeight(viewGroup.getContext());
        viewGroup.setPadding(0, statusHeight, 0, 0);
    }
}
