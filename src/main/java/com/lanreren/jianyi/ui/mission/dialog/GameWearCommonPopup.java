/*
 * Centered XPopup with an optional title, a message, and yes, no and close controls. Yes hands the
 * popup to the listener, which must dismiss it itself, as MyWearsActivity's recycle confirm does;
 * without a listener, yes just closes it. Every other control only closes the popup.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.PopupGameWearCommonBinding;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 游戏装扮通用提示框；确认时回调，是否关闭由调用方决定
 */
public class GameWearCommonPopup extends CenterPopupView implements View.OnClickListener {

    public interface OnConfirmListener {
        void onClickConfirm(GameWearCommonPopup popup);
    }

    private PopupGameWearCommonBinding mBinding;
    private final String mTitle;
    private final String mMessage;
    /**
     * 只有确认按钮，没有取消与关闭
     */
    private final boolean mOnlyConfirm;
    private final OnConfirmListener mOnConfirmListener;

    public GameWearCommonPopup(@NonNull Context context, String title, String message, OnConfirmListener listener) {
        // Defaults to showing all three controls.
        this(context, title, message, false, listener);
    }

    public GameWearCommonPopup(@NonNull Context context, String title, String message, boolean onlyConfirm,
                               OnConfirmListener listener) {
        super(context);
        mTitle = title;
        mMessage = message;
        mOnlyConfirm = onlyConfirm;
        mOnConfirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_game_wear_common;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupGameWearCommonBinding.bind(getPopupImplView());
        // A null or empty title keeps the layout's own title text.
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.titleTextView.setText(mTitle);
        }
        mBinding.messageTextView.setText(mMessage);
        // In confirm-only mode the no and close views are hidden, so yes is the only button left.
        if (mOnlyConfirm) {
            mBinding.noView.setVisibility(View.GONE);
            mBinding.closeView.setVisibility(View.GONE);
        }
        mBinding.yesView.setOnClickListener(this);
        // Listeners are set even on hidden views; a GONE view receives no clicks.
        mBinding.noView.setOnClickListener(this);
        mBinding.closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        JeGameUtil.playBtnSound();
        if (v == mBinding.yesView) {
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onClickConfirm(this);
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }
}
