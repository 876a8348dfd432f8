/*
 * Static helpers that build and show the app's dialogs and popups. Most show methods wrap a custom
 * popup view through getPopupWindow, which applies XPopup window options (shadow, back-press and
 * outside-touch dismissal). For a BaseActivity that is not resumed, getPopupWindow also measures
 * the view at screen size before the caller calls show(). Other methods use an AppCompat
 * AlertDialog, a ListPopupWindow anchored to a view, or JeAlertDialog and JeHintWithIconDialog
 * shown directly. Overloads fill in default texts or zero/null style arguments and delegate to the
 * fullest variant.
 */
package com.lanreren.libshare.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.dlg.JeAlertDialog;
import com.lanreren.libshare.dlg.dlg.JeHintWithIconDialog;
import com.lanreren.libshare.dlg.dlg.OnJeDialogListener;
import com.lanreren.libshare.dlg.popup.ActionBottomPopup;
import com.lanreren.libshare.dlg.popup.DeleteConfirmPop;
import com.lanreren.libshare.dlg.popup.DialogPopWindow;
import com.lanreren.libshare.dlg.popup.FullContentPop;
import com.lanreren.libshare.dlg.popup.ImagePopWindow;
import com.lanreren.libshare.dlg.popup.InfoPop;
import com.lanreren.libshare.dlg.popup.InfoPopOneButton;
import com.lanreren.libshare.dlg.popup.ListPop;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.dlg.popup.RichInfoPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框工具
 */
@SuppressWarnings("unused")
public class JeDialogUtil {
    /**
     * Writes static fields of the kongzue DialogSettings, so it affects every later dialog from
     * that library across the app and has to run before those dialogs are created. It has no
     * effect on the XPopup or AlertDialog paths in this class.
     */
    public static void setupBottomIosDialogStyle() {
        //对话框风格
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        //对话框主题
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        //对话框按钮风格
        TextInfo textInfo = new TextInfo();
        // The button text colour is a fixed hex value, parsed on each call.
        textInfo.setFontColor(Color.parseColor("#43CEAD"));
        DialogSettings.buttonTextInfo = textInfo;
    }

    /**
     * Default window options: shadow on, back press dismisses, outside touch does not.
     * Single-popup helpers such as showTipInfo and every helper in JeSpecialPopUtil go through
     * this overload.
     */
    public static BasePopupView getPopupWindow(Context context, BasePopupView contentView) {
        return getPopupWindow(context, contentView, true, true, false);
    }

    /**
     * Keeps the shadow on and lets the caller pick both dismissal flags; showDialog passes its own
     * back-press and outside-touch choices through here.
     */
    public static BasePopupView getPopupWindow(Context context, BasePopupView contentView, boolean dismissBackPressed, boolean dismissOutSideTouch) {
        return getPopupWindow(context, contentView, true, dismissBackPressed, dismissOutSideTouch);
    }

    /**
     * asCustom only wraps contentView and nothing is shown here, so callers must call show() on
     * the result. When context is a BaseActivity whose isInResumeState() is false, the view is
     * measured with EXACTLY specs built from ScreenUtil.getScreenSize, using the first entry as
     * width and the second as height. Any exception from that measure is printed and swallowed, so
     * the popup is still returned. Any other Context type skips the measure.
     */
    public static BasePopupView getPopupWindow(Context context, BasePopupView contentView, boolean hasShadow, boolean dismissBackPressed, boolean dismissOutSideTouch) {
        BasePopupView basePopupView = new XPopup.Builder(context)
                .hasShadowBg(hasShadow)
                .dismissOnBackPressed(dismissBackPressed)
                .dismissOnTouchOutside(dismissOutSideTouch)
                .asCustom(contentView);
        if (context instanceof BaseActivity) {
            if (!((BaseActivity) context).isInResumeState()) {
                try {
                    basePopupView.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtil.getScreenSize(context)[0], View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(ScreenUtil.getScreenSize(context)[1], View.MeasureSpec.EXACTLY));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return basePopupView;
    }

    public static void showDeleteConfirm(Context context, View.OnClickListener callback, View.OnClickListener cancel, String... title) {
        // The varargs title is optional: with no arguments or a null array t is null; otherwise
        // only the first element is used and any extra ones are ignored.
        String t = title == null || title.length <= 0 ? null : title[0];

        getPopupWindow(context, new DeleteConfirmPop(context, t, callback, cancel)).show();
    }

    public static void showDeleteConfirm1(Context context, final View.OnClickListener callback, String... title) {
        String t = title == null || title.length <= 0 ? null : title[0];

        // t is passed as the message of the alert, not its title; a null or empty t falls back to
        // a fixed delete question, and the two buttons get fixed yes/no texts.
        JeSpecialPopUtil.showJeAlertPop(
                context,
                TextUtils.isEmpty(t) ? "是否真的要删除?" : t,
                "是", "否",
                new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View view, String data) {
                        // The popup is dismissed before the callback runs; only the confirm event
                        // is overridden here.
                        popupView.dismiss();
                        if (callback != null) {
                            callback.onClick(view);
                        }
                    }
                }
        );
    }

    /**
     * A null title and a null content both get fixed defaults. Null confirm and cancel texts are
     * resolved inside showDialog, where the extra button stays null. Flags: title shown, back
     * press dismisses, outside touch does not.
     */
    public static void showConfirmDlg(Context context, String title, String content, DialogInterface.OnClickListener callback) {

        showDialog(context, title == null ? "温馨提示" : title, content == null ? "是否确认" : content, null, null, null, false, true, false, callback);
    }

    /**
     * Same as the shorter overload, but the confirm and cancel texts are forwarded; either may be
     * null, and showDialog then substitutes its default.
     */
    public static void showConfirmDlg(Context context, String title, String content, String confirmText, String cancelText, DialogInterface.OnClickListener callback) {

        showDialog(context, title == null ? "温馨提示" : title, content == null ? "是否确认" : content, confirmText, null, cancelText, false, true, false, callback);
    }

    public static void showTipInfo(Context context, String title, String content) {
        getPopupWindow(context, new InfoPop(context, title, content)).show();
    }

    public static void showRichInfo(Context context, String title, String content) {
        getPopupWindow(context, new RichInfoPop(context, title, content)).show();
    }

    public static void showFullContent(Context context, String title, String content) {
        getPopupWindow(context, new FullContentPop(context, title, content)).show();
    }

    /**
     * A plain AlertDialog marked non-cancelable, so back press and outside touch do not close it;
     * only the two buttons do. Both buttons forward to the same callback, which tells them apart
     * by which: DialogInterface.BUTTON_POSITIVE for retry, BUTTON_NEGATIVE for cancel.
     */
    public static void showRetryDlg(Context context, String title, String content, final DialogInterface.OnClickListener callback) {
        title = title == null ? "提示" : title;
        content = content == null ? "抱歉， 由于网络等原因导致所需的数据获取失败，是否重试?" : content;

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onClick(dialog, which);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onClick(dialog, which);
                        }
                    }
                })
                .show();

    }


    /**
     * Like showRetryDlg, but the title, message and button texts are fixed and
     * setCancelable(false) is not called. The dialog can therefore also be cancelled without
     * either callback firing.
     */
    public static void showNextStepDlg(Context context, final DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("亲爱的家人，您好！该任务已完成，是否继续下一个任务？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null)
                            callback.onClick(dialog, which);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null)
                            callback.onClick(dialog, which);
                    }
                })
                .show();
    }

    /**
     * Only the title and button text get defaults; a null content is passed to InfoPopOneButton
     * unchanged.
     */
    public static void showInfoOneButton(Context context, String title, String content, String buttonText, boolean drawCancelButton, View.OnClickListener callback) {
        title = title == null ? "温馨提示" : title;
        buttonText = buttonText == null ? "确定" : buttonText;

        InfoPopOneButton pop = new InfoPopOneButton(context, title, content, buttonText, drawCancelButton, callback);

        getPopupWindow(context, pop).show();
    }

    /**
     * Null title, confirm and cancel texts are replaced with defaults, but extraButtonText is left
     * as given, so a null stays null for DialogPopWindow. The constructor takes the button texts
     * in cancel, extra, confirm order, the reverse of this method's parameters.
     */
    public static void showDialog(final Context context, String title, final CharSequence message, String confirmButtonText, String extraButtonText, String cancelButtonText, boolean hideTitle, boolean dismissBackPressed, boolean dismissOuterSideTouch, final DialogInterface.OnClickListener callback) {
        title = title == null ? "温馨提示" : title;
        confirmButtonText = confirmButtonText == null ? "确定" : confirmButtonText;
        cancelButtonText = cancelButtonText == null ? "取消" : cancelButtonText;

        DialogPopWindow pop = new DialogPopWindow(context, title, message, cancelButtonText, extraButtonText, confirmButtonText, hideTitle, callback);

        getPopupWindow(context, pop, dismissBackPressed, dismissOuterSideTouch).show();
    }

    /**
     * Uses every default: title, confirm and cancel texts, no extra button, back press dismisses,
     * outside touch does not.
     */
    public static void showDialog(Context context, final CharSequence message, final boolean hideTitle, final DialogInterface.OnClickListener callback) {
        showDialog(context, null, message, null, null, null, hideTitle, true, false, callback);
    }

    /**
     * Opens at position with saving off and no activity; position is not range-checked here.
     */
    public static void showImagesDlg(Context context, ArrayList<String> imgs, int position) {
        showImagesDlg(context, imgs, position, false, null);
    }

    /**
     * A null or empty URL returns without showing anything; otherwise a one-item list is opened at
     * index 0.
     */
    public static void showImagesDlg(Context context, String img, boolean saveable, final BaseActivity a) {
        if (TextUtils.isEmpty(img))
            return;

        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(img);

        showImagesDlg(context, imgs, 0, saveable, a);
    }

    public static void showImagesDlg(Context context, String img) {
        if (TextUtils.isEmpty(img))
            return;

        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(img);

        showImagesDlg(context, imgs, 0, false, null);
    }

    /**
     * A null or empty list shows nothing. The window is built without a shadow background, closes
     * on back press and ignores outside touches.
     */
    public static void showImagesDlg(Context context, ArrayList<String> imgs, int position, boolean saveable, final BaseActivity a) {
        if (imgs == null || imgs.isEmpty())
            return;

        ImagePopWindow pop = new ImagePopWindow(context, position, imgs, saveable, a);
        getPopupWindow(context, pop, false, true, false).show();
    }

    /**
     * texts and callback go to ListPop unchanged; no null checks are made here.
     */
    public static void showListDlg(Context context, String title, List<String> texts, final AdapterView.OnItemClickListener callback) {
        ListPop pop = new ListPop(context, title, texts, callback);
        getPopupWindow(context, pop).show();
    }

    /**
     * Uses an AppCompat ListPopupWindow anchored to anchor, with each row inflated from
     * item_spinner_pop. A width of 0 keeps the popup's default width. Any other value is taken as
     * dp and converted, e.g. width 200 becomes the pixel size of 200 dp via ScreenUtil.dp2px.
     */
    public static void showSpinnerDlg(Context context, List<String> items, View anchor, int width, final AdapterView.OnItemClickListener callback) {
        final ListPopupWindow pop = new ListPopupWindow(context);
        pop.setAdapter(new ArrayAdapter<String>(context, R.layout.item_spinner_pop, R.id.itemSpinnerPopTextView, items));
        pop.setAnchorView(anchor);
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        if (width != 0) {
            pop.setWidth(ScreenUtil.dp2px(context, width));
        }

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click is forwarded first and the popup dismissed afterwards, both inside the
                // null check.
                if (callback != null) {
                    callback.onItemClick(parent, view, position, id);
                    pop.dismiss();
                }
            }
        });

        pop.show();
    }

    /**
     * OnItemClickListener here comes from com.chad.library's adapter package, not the AdapterView
     * listener used by the list helpers above.
     */
    public static void showBottomActionDlg(Context context, List<String> actions, OnItemClickListener listener, ActionBottomPopup.OnDismissListener onDismissListener) {
        ActionBottomPopup pop = new ActionBottomPopup(context, actions, listener, onDismissListener);
        JeDialogUtil.getPopupWindow(context, pop).show();
    }

    /**
     * Passes a null dismiss listener.
     */
    public static void showBottomActionDlg(Context context, List<String> actions, OnItemClickListener listener) {
        showBottomActionDlg(context, actions, listener, null);
    }


    /**
     * Passes 0 for every colour, font-size, icon and margin argument and null for both button
     * texts, leaving their meaning to JeAlertDialog.
     */
    public static void showJeAlertDialog(Context context, String title, CharSequence message, final OnJeDialogListener confirm) {
        showJeAlertDialog(context, title, 0, message, 0, 0, 0, 0, null, null, confirm);
    }


    public static void showJeAlertDialog(Context context, CharSequence message, String yes, String no, final OnJeDialogListener confirm) {
        showJeAlertDialog(context, null, 0, message, 0, 0, 0, 0, yes, no, confirm);
    }

    /**
     * JeAlertDialog is constructed and shown directly, bypassing getPopupWindow and its window
     * options.
     */
    public static void showJeAlertDialog(Context context, String title, int titleColor, CharSequence message, int msgColor, int msgFontSizeSp, int iconRes, int iconMarginTopDp, String yes, String no, OnJeDialogListener confirm) {
        new JeAlertDialog(context, title, titleColor, message, msgColor, msgFontSizeSp, iconRes, iconMarginTopDp, yes, no, confirm).show();
    }

    /**
     * No confirm listener, and every style argument is 0 or null.
     */
    public static void showJeHintDialog(Context context, String title, CharSequence message) {
        showJeHintDialog(context, title, 0, message, 0, 0, 0, 0, null, null);
    }

    public static void showJeHintDialog(Context context, String title, CharSequence message, final OnJeDialogListener confirm) {
        showJeHintDialog(context, title, 0, message, 0, 0, 0, 0, null, confirm);
    }

    /**
     * Shown directly like showJeAlertDialog, without getPopupWindow.
     */
    public static void showJeHintDialog(Context context, String title, int titleColor, CharSequence message, int msgColor, int msgFontSizeSp, int iconRes, int iconMarginTopDp, String confirmText, OnJeDialogListener confirm) {
        new JeHintWithIconDialog(context, title, titleColor, message, msgColor, msgFontSizeSp, iconRes, iconMarginTopDp, confirmText, confirm).show();
    }
}
