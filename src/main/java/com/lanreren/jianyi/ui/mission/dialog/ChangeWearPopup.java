/*
 * Centered XPopup that asks the user to confirm a wear change. The message comes from the wear's
 * name at construction or from setMsg, and confirming dismisses the popup before calling the
 * listener once.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.PopupChangeWearBinding;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 更换装扮/图鉴前的确认框；确认后回调并关闭
 */
public class ChangeWearPopup extends CenterPopupView implements View.OnClickListener {

    public interface OnConfirmListener {
        void onClickConfirm();
    }

    private PopupChangeWearBinding mBinding;
    private final int mActor;
    private final BeanWear mWear;
    private final int mWay;
    private final OnConfirmListener mOnConfirmListener;
    /**
     * Built from the wear's name by the wear constructor; for the actor form the text comes from
     * setMsg.
     */
    private String mMsg;

    public ChangeWearPopup(@NonNull Context context, BeanWear wear, int way, OnConfirmListener listener) {
        super(context);
        // The wear form has no actor, marked by -1; way is stored as given.
        mActor = -1;
        mWear = wear;
        mWay = way;
        mOnConfirmListener = listener;
        mMsg = "更换\"" + wear.getName() + "\"将卸下当前所有装扮，确认更换吗？";
    }

    public ChangeWearPopup(@NonNull Context context, int actor, OnConfirmListener listener) {
        super(context);
        mActor = actor;
        mWear = null;
        // The actor form carries no wear, and its way is 0.
        mWay = 0;
        mOnConfirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_change_wear;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupChangeWearBinding.bind(getPopupImplView());
        mBinding.messageTextView.setText(mMsg);
        mBinding.closeView.setOnClickListener(this);
        mBinding.confirmView.setOnClickListener(this);
    }

    public void setMsg(String msg) {
        mMsg = msg;
        // Before onCreate there is no binding, so the text is only stored and applied when the
        // popup builds its view.
        if (mBinding != null) {
            mBinding.messageTextView.setText(msg);
        }
    }

    @Override
    public void onClick(View v) {
        JeGameUtil.playBtnSound();
        if (v == mBinding.confirmView) {
            // Dismiss runs before the callback, so the listener sees the popup already closing.
            dismiss();
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onClickConfirm();
            }
        } else if (v == mBinding.closeView) {
            dismiss();
        }
    }
}
