/*
 * Shows the app's dialogs and popups from one place. Most methods build a custom XPopup view, wrap
 * it in an XPopup.Builder with a shadow background and back-press dismissal, and show it
 * immediately. getPopupWindow instead returns the configured popup unshown, so the caller decides
 * when to show it. The showConfirmDlg and showDialog overloads all funnel into the full
 * showDialog, which fills in default Chinese title and button labels for nulls. showRetryDlg and
 * showNextStepDlg use a plain AppCompat AlertDialog, and showSpinnerDlg anchors a ListPopupWindow
 * to a view.
 */
package com.lanreren.jianyi.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.popwindow.ActionBottomPopup;
import com.lanreren.jianyi.specific.popwindow.DeleteConfirmPop;
import com.lanreren.jianyi.specific.popwindow.DialogPopWindow;
import com.lanreren.jianyi.specific.popwindow.FullContentPop;
import com.lanreren.jianyi.specific.popwindow.InfoPop;
import com.lanreren.jianyi.specific.popwindow.InfoPopOneButton;
import com.lanreren.jianyi.specific.popwindow.ListPop;
import com.lanreren.jianyi.util.ui.ImagePopWindow;
import com.lanreren.jianyi.util.ui.RichInfoPop;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple Dialog static class
 */
public class JeDialogUtil {

    /**
     * Returns the popup without showing it. A back press dismisses it, but a touch outside never
     * does.
     */
    public static BasePopupView getPopupWindow(Context context, BasePopupView xPopupView) {
        return new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(xPopupView);
    }

    public static BasePopupView getPopupWindow(Context context, BasePopupView xPopupView, boolean hasBack, boolean hasTouch) {
        return new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(hasBack)
                .dismissOnTouchOutside(hasBack)
                .asCustom(xPopupView);
    }

    /**
     * Only the first vararg is used as the prompt. With no varargs, DeleteConfirmPop receives
     * null.
     */
    public static void showDeleteConfirm(Context context, View.OnClickListener confirmClickListener,View.OnClickListener cancelClickListener, String... content) {
        String prompt = null;
        if (content != null && content.length > 0) {
            prompt = content[0];
        }
        DeleteConfirmPop popup = new DeleteConfirmPop(context, prompt, confirmClickListener,cancelClickListener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }


    /**
     * A null title or desc gets a default prompt text. The popup has the default confirm and
     * cancel labels and no center button, is not cancelable, and closes on back press but not on
     * an outside touch.
     */
    public static void showConfirmDlg(Context context, String title, String desc, DialogInterface.OnClickListener clickListener) {
        showDialog(context, title == null ? "温馨提示" : title, desc == null ? "是否确认" : desc, null, null, null, false, true, false, clickListener);
    }

    /**
     * Same as the shorter overload, but the caller sets the center and cancel labels, while the
     * confirm label stays at its default.
     */
    public static void showConfirmDlg(Context context, String title, String desc, String centerText, String cancelText, DialogInterface.OnClickListener clickListener) {
        showDialog(context, title == null ? "温馨提示" : title, desc == null ? "是否确认" : desc,centerText , null, cancelText, false, true, false, clickListener);
    }

    /**
     * Plain-text info popup with one button; outside touches are ignored.
     */
    public static void showTipInfo(Context context, String content, String positiveButtonText) {
        InfoPop pop = new InfoPop(context, content, positiveButtonText);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show();
    }

    /**
     * Same builder setup as showTipInfo, but the content is handed to RichInfoPop.
     */
    public static void showRichInfo(Context context, String content, String positiveButtonText) {
        RichInfoPop pop = new RichInfoPop(context, content, positiveButtonText);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show();
    }

    /**
     * Same builder setup again, with FullContentPop holding the content.
     */
    public static void showFullContent(Context context, String content, String positiveButtonText) {
        FullContentPop pop = new FullContentPop(context, content, positiveButtonText);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show();
    }

    /**
     * Both buttons forward to the same listener, so the caller tells retry from cancel by which
     * (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). With a null listener, either button
     * just closes the dialog.
     */
    public static void showRetryDlg(Context context, String title, String desc, DialogInterface.OnClickListener clickListener) {
        title = title == null ? "提示" : title;
        desc = desc == null ? "抱歉， 由于网络等原因导致所需的数据获取失败，是否重试?" : desc;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(desc)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (clickListener != null) {
                            clickListener.onClick(dialog, which);
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    clickListener.onClick(dialog, which);
                }
            }
        }).show();
    }


    /**
     * Fixed continue-to-next-task prompt. As in showRetryDlg, the caller branches on which to tell
     * the two buttons apart.
     */
    public static void showNextStepDlg(Context context, DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("亲爱的家人，您好！该任务已完成，是否继续下一个任务？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (clickListener != null) {
                            clickListener.onClick(dialog, which);
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    clickListener.onClick(dialog, which);
                }
            }
        }).show();
    }

    /**
     * Unlike most popups here, this one also dismisses on an outside touch. The cancelable flag
     * goes to InfoPopOneButton itself, not to the builder.
     */
    public static void showInfoOneButton(Context context, String title, String info, String btnContent, boolean cancelable, View.OnClickListener clickListener) {
        InfoPopOneButton pop = new InfoPopOneButton(context,
                title == null ? "温馨提示" : title,
                info,
                btnContent == null ? "确定" : btnContent,
                cancelable, clickListener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show();
    }


    /**
     * The single place where nulls become defaults: the title, cancel label and positive label get
     * defaults, while centerButtonText is passed on as given, even when null. cancelable is handed
     * to DialogPopWindow, whereas backCancel and touchCancel set XPopup's own dismissal rules.
     */
    public static void showDialog(Context context, String title, CharSequence desc, String positiveButtonText, String centerButtonText, String cancelText, boolean cancelable, boolean backCancel, boolean touchCancel, DialogInterface.OnClickListener clickListener) {
        DialogPopWindow pop = new DialogPopWindow(context,
                title == null ? "温馨提示" : title,
                desc,
                cancelText == null ? "取消" : cancelText,
                centerButtonText,
                positiveButtonText == null ? "确定" : positiveButtonText,
                cancelable,clickListener
        );

        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(backCancel)
                .dismissOnTouchOutside(touchCancel)
                .asCustom(pop)
                .show();
    }

    /**
     * Message-only variant with default title and buttons. A back press closes it, but an outside
     * touch does not.
     */
    public static void showDialog(Context context, CharSequence desc, boolean cancelable, DialogInterface.OnClickListener clickListener) {
        showDialog(context, null, desc, null, null, null, cancelable,true, false, clickListener);
    }





    /**
     * The image list and start index are passed to ImagePopWindow unchanged.
     */
    public static void showImagesDlg(Context context, ArrayList<String> images, int idx) {
        ImagePopWindow pop = new ImagePopWindow(context, idx, images);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show();
    }

    public static void showListDlg(Context context, String title, List<String> dataList, AdapterView.OnItemClickListener listener) {
        ListPop listPop = new ListPop(context, title, dataList, listener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(listPop)
                .show();
    }

    /**
     * @param width    0表示与view同宽
     */
    public static void showSpinnerDlg(Context context, List<String> dataList, View view, int width, AdapterView.OnItemClickListener listener) {
        // Shown as an AppCompat dropdown anchored to view rather than as an XPopup.
        final ListPopupWindow pop = new ListPopupWindow(context);
        // Each row inflates item_spinner_pop, and the item string is shown in
        // itemSpinnerPopTextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_spinner_pop, R.id.itemSpinnerPopTextView, dataList);
        pop.setAdapter(adapter);
        pop.setAnchorView(view);
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // width is in dp and converted to px. With 0 no width is set, which per the javadoc leaves
        // the popup as wide as the anchor.
        if (width != 0) {
            pop.setWidth(ScreenUtil.dp2px(context, width));
        }
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                    // The popup closes after the click has been forwarded.
                    pop.dismiss();
                }
            }
        });
        pop.show();
    }

    /**
     * Bottom action sheet that reports taps through a BaseQuickAdapter item listener; outside
     * touches dismiss it.
     */
    public static void showBottomActionDlg(Context context, List<String> dataList, OnItemClickListener listener) {
        ActionBottomPopup pop = new ActionBottomPopup(context, dataList, listener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show();
    }
}
