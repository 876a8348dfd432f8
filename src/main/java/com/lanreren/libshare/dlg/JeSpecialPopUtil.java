/*
 * Static helpers for special-purpose popups. Each show method constructs a specific popup view and
 * shows it with JeDialogUtil.getPopupWindow's default options: shadow on, back press dismisses,
 * outside touch does not. Shorter overloads fill in null texts, 0 style values or a fixed isHint
 * flag and delegate to the longest one. The buildWtJeAlertPop pair returns a JeWtPopupAlert
 * without showing it, and showPop shows any ready-made popup view with the same default options,
 * so the two can be combined.
 */
package com.lanreren.libshare.dlg;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.libshare.dlg.popup.JePopupAlertWithIcon;
import com.lanreren.libshare.dlg.popup.JePopupHintWithIcon;
import com.lanreren.libshare.dlg.popup.JeSpecPopupGameRed;
import com.lanreren.libshare.dlg.popup.JeSpecSingleChoose;
import com.lanreren.libshare.dlg.popup.JeWtPopupAlert;
import com.lanreren.libshare.dlg.popup.OnPopListItemClickListener;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.dlg.popup.PopInfoWithIcon;
import com.lanreren.libshare.dlg.popup.PopSpec1;
import com.lanreren.libshare.dlg.popup.PopSpecInput;

import java.util.List;

/**
 * 特殊对话框工具
 */

@SuppressWarnings("WeakerAccess")
public class JeSpecialPopUtil {

    /**
     * type is passed to PopSpec1 unchanged and is not validated here.
     */
    public static void showPop1(Context context, int type, OnPopupListener callback) {
        JeDialogUtil.getPopupWindow(context, new PopSpec1(context, type, callback)).show();
    }

    /**
     * data is an untyped Object handed to PopInfoWithIcon as is, together with type.
     */
    public static void showInfoWithIconPop(Context context, int type, Object data, OnPopupListener callback) {
        JeDialogUtil.getPopupWindow(context, new PopInfoWithIcon(context, type, data, callback)).show();
    }

    /**
     * Delegates with a null hint.
     */
    public static void showInputPop(Context context, String title, int inputType, int maxCount, OnPopupListener callback) {
        showInputPop(context, title, null, inputType, maxCount, callback);
    }

    public static void showInputPop(Context context, String title, String hint, int inputType, int maxCount, OnPopupListener callback) {
        JeDialogUtil.getPopupWindow(context, new PopSpecInput(context, title, hint, inputType, maxCount, callback)).show();
    }

    /**
     * 信息框 - 单按钮
     *
     * @param context          上下文
     * @param title            标题
     * @param titleColor       标题颜色
     * @param message          信息
     * @param msgColor         信息颜色
     * @param msgFontSizeSp    信息文字大小sp
     * @param iconRes          图标资源
     * @param iconMarginTopDp  图标上边距dp
     * @param confirm          确定文字
     * @param onPopupListener 回调
     */
    public static void showHintPop(Context context, String title, int titleColor, CharSequence message, int msgColor, int msgFontSizeSp, int iconRes, int iconMarginTopDp, String confirm, OnPopupListener onPopupListener) {
        // Back press closes the popup, outside touch does not, per getPopupWindow's defaults.
        JeDialogUtil.getPopupWindow(context, new JePopupHintWithIcon(context, title, titleColor, message, msgColor, msgFontSizeSp, iconRes, iconMarginTopDp, confirm, onPopupListener)).show();
    }

    /**
     * 提示对话框
     *
     * @param context 上下文
     * @param title   标题
     * @param message 信息
     */
    public static void showHintPop(Context context, String title, CharSequence message) {
        // No listener, no confirm text, and 0 for every colour, size, icon and margin argument.
        showHintPop(context, title, 0, message, 0, 0, 0, 0, null, null);
    }

    public static void showHintPop(Context context, String title, CharSequence message, OnPopupListener onPopupListener) {
        // Same defaults as the previous overload, but keeps the caller's listener.
        showHintPop(context, title, 0, message, 0, 0, 0, 0, null, onPopupListener);
    }


    public static void showJeAlertPop(Context context, String title, CharSequence message, OnPopupListener onPopupListener) {
        // Null yes and no texts and 0 for every style argument.
        showJeAlertPop(context, title, 0, message, 0, 0, 0, 0, null, null, onPopupListener);
    }

    public static void showJeAlertPop(Context context, CharSequence message, String yes, String no, OnPopupListener onPopupListener) {
        // The title is null; JeDialogUtil.showDeleteConfirm1 calls this with its delete question
        // and yes/no texts.
        showJeAlertPop(context, null, 0, message, 0, 0, 0, 0, yes, no, onPopupListener);
    }

    public static void showJeAlertPop(Context context, String title, int titleColor, CharSequence message, int msgColor, int msgFontSizeSp, int iconRes, int iconMarginTopDp, String yes, String no, OnPopupListener onPopupListener) {
        JeDialogUtil.getPopupWindow(context, new JePopupAlertWithIcon(context, title, titleColor, message, msgColor, msgFontSizeSp, iconRes, iconMarginTopDp, yes, no, onPopupListener)).show();
    }

    /**
     * Message colour and size are 0 and all three button texts are null.
     */
    public static void showJeSpecGameRedPop(Context context, CharSequence message, boolean isOneBtn, OnPopupListener onPopupListener) {
        // The close icon is shown, while getPopupWindow still builds the window with
        // outside-touch dismissal off.
        showJeSpecGameRedPop(context, message, 0, 0, isOneBtn, null, null, null, true, onPopupListener);
    }


    /**
     * Same as the previous overload, but the caller decides showCloseIcon.
     */
    public static void showJeSpecGameRedPop(Context context, CharSequence message, boolean isOneBtn, boolean showCloseIcon, OnPopupListener onPopupListener) {
        showJeSpecGameRedPop(context, message, 0, 0, isOneBtn, null, null, null, showCloseIcon, onPopupListener);
    }

    /**
     * isOneBtn and the confirm, cancel and know texts go to JeSpecPopupGameRed unchanged; which
     * texts it uses is decided there.
     */
    public static void showJeSpecGameRedPop(Context context, CharSequence message, int msgColor, int msgFontSizeSp, boolean isOneBtn, String confirmText, String cancelText, String knowText, boolean showCloseIcon, OnPopupListener onPopupListener) {
        // showCloseIcon only shows or hides the popup's close icon; the window's
        // dismissOnTouchOutside is a separate setting (false from getPopupWindow).
        JeDialogUtil.getPopupWindow(context, new JeSpecPopupGameRed(context, message, msgColor, msgFontSizeSp, isOneBtn, confirmText, cancelText, knowText, showCloseIcon, onPopupListener)).show();
    }




    public static void showJeSpecListPop(Context context, CharSequence message, List<String> items, List<Object> values, OnPopListItemClickListener itemClickListener) {
        // items and values are passed as separate lists; no size check is done here.
        JeDialogUtil.getPopupWindow(context, new JeSpecSingleChoose(context, message, items, values, itemClickListener)).show();
    }

    //////////////////////  特殊 窗口 开始 ///////////////////////////////

    public static void showWtRetryPop(Context context, CharSequence message, OnPopupListener callback) {
        // The message is prefixed by string concatenation, so a null message appears as the text
        // "null". The popup is an alert (isHint false) with no title and fixed retry and cancel
        // button texts.
        JeSpecialPopUtil.showWtJeAlertPop(context, false, null,
                "访问发生问题：" + message,
                "重试",
                "取消",
                callback);
    }

    public static void showWtHintPop(Context context, String title, CharSequence message) {
        // No listener.
        showWtHintPop(context, title, message, null);
    }

    public static void showWtHintPop(Context context, String title, CharSequence message, OnPopupListener onPopupListener) {
        // isHint is true, with null yes and no texts.
        showWtJeAlertPop(context, true, title, message, null, null, onPopupListener);
    }

    public static void showWtHintPop(Context context, String title, CharSequence message, String confirmText, OnPopupListener onPopupListener) {
        // The caller's confirmText goes in as yes; no stays null.
        showWtJeAlertPop(context, true, title, message, confirmText, null, onPopupListener);
    }

    public static void showWtJeAlertPop(Context context, String title, CharSequence message, OnPopupListener onPopupListener) {
        // Alert form (isHint false) with both button texts null.
        showWtJeAlertPop(context, false, title, message, null, null, onPopupListener);
    }

    public static void showWtJeAlertPop(Context context, boolean isHint, String title, CharSequence message, String yes, String no, OnPopupListener onPopupListener) {
        // JeWtPopupAlert takes title, message, then isHint, a different order from this method's
        // parameters.
        JeDialogUtil.getPopupWindow(context, new JeWtPopupAlert(context, title, message, isHint, yes, no, onPopupListener)).show();
    }

    public static JeWtPopupAlert buildWtJeAlertPop(Context context, String title, CharSequence message, OnPopupListener onPopupListener) {
        // Alert form with null button texts.
        return buildWtJeAlertPop(context, false, title, message, null, null, onPopupListener);
    }

    //构建对话框对象， 不会显示
    public static JeWtPopupAlert buildWtJeAlertPop(Context context, boolean isHint, String title, CharSequence message, String yes, String no, OnPopupListener onPopupListener) {
        // Nothing is shown; pass the result to showPop to display it with getPopupWindow's default
        // options.
        return new JeWtPopupAlert(context, title, message, isHint, yes, no, onPopupListener);
    }

    public static void showPop(Context context, BasePopupView pop) {
        // Applies the default options: shadow, back-press dismissal, no outside-touch dismissal.
        JeDialogUtil.getPopupWindow(context, pop)
                .show();
    }
}
