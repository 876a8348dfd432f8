package com.lanreren.libshare.dlg.popup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks for list popups. The default methods do nothing, so unhandled events are ignored.
 */
public abstract class OnPopListItemClickListener {

    /**
     * 条目点击事件
     *
     * @param popupView 弹窗实例
     * @param btnView   被点击按钮
     * @param itemIndex 点击条目的索引
     * @param data      关联数据
     * @param itemText  点击条目的文字
     */
    public void onClickItem(@NonNull BasePopupView popupView, @NonNull View btnView, int itemIndex, @Nullable Object data,@Nullable String itemText) {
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
