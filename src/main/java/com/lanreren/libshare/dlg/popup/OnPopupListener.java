package com.lanreren.libshare.dlg.popup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗回调
 */
public abstract class OnPopupListener {

    /**
     * 多按钮共用的点击事件，按索引区分按钮
     *
     * @param btnIndex 按钮索引
     */
    public  void  onClickBtn(@NonNull BasePopupView popupView,int  btnIndex,@Nullable Object data){
    }
    /**
     * 肯定文字按钮点击事件
     *
     * @param popupView 弹窗实例
     * @param btnView   被点击按钮
     * @param data      关联数据
     */
    public void onClickConfirm(@NonNull BasePopupView popupView, @NonNull View btnView, @Nullable String data) {
    }

    /**
     * Overload with two data values. Nothing in these popups calls it, and its empty default makes
     * it optional to override.
     */
    public void onClickConfirm(@NonNull BasePopupView popupView, @NonNull View btnView, @Nullable Object data,@Nullable Object data2) {
    }

    /**
     * 中性文字按钮点击事件
     *
     * @param popupView 弹窗实例
     * @param btnView   被点击按钮
     */
    public void onNeutral(@NonNull BasePopupView popupView, @NonNull View btnView) {
    }

    /**
     * 否定按钮点击事件
     *
     * @param popupView 弹窗实例
     * @param btnView   被点击按钮
     */
    public void onDeny(@NonNull BasePopupView popupView, @NonNull View btnView) {
    }

    /**
     * 关闭
     *
     * @param popupView 弹窗实例
     * @param closeView 被点击按钮
     */
    public void onDismiss(@NonNull BasePopupView popupView, @Nullable View closeView) {
    }

    /**
     * 结果回调
     */
    public void onPopupResult(@Nullable Object data) {
    }
}
