package com.lanreren.libshare.dlg.popup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks for a popup with left and right buttons. Every method has an empty default, so
 * subclasses override only what they need.
 */
public abstract class OnPopBtnTwoClickListener {

    /**
     * 左按钮点击事件
     *
     * @param popupView 弹窗实例
     * @param btnView   被点击按钮
     * @param data      关联数据
     */
    public void onClickLeft(@NonNull BasePopupView popupView, @NonNull View btnView, @Nullable Object data) {
    }

    /**
     * 右按钮点击事件
     *
     * @param popupView 弹窗实例
     * @param btnView   被点击按钮
     * @param data      关联数据
     */
    public void onClickRight(@NonNull BasePopupView popupView, @NonNull View btnView, @Nullable Object data) {
    }

    /**
     * 关闭
     *
     * @param popupView 弹窗实例
     * @param closeView 被点击按钮
     */
    public void onDismiss(@NonNull BasePopupView popupView, @Nullable View closeView) {
    }
}
