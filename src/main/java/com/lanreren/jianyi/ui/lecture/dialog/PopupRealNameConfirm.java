/*
 * Shows a centered confirmation popup for real-name details: the name, the ID number and one of
 * three sex indicators. All of these are passed to the constructor and rendered once in onCreate.
 * The close icon dismisses the popup itself. The update and confirm buttons only forward to the
 * OnPopupListener as onDeny and onClickConfirm, which leaves dismissal to that listener, and they
 * do nothing when no listener is set.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.content.Context;
import android.view.View;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.PopLecSingupRealnameConfirmBinding;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

/**
 * tag 实名认证信息二次确认 dialog。
 */
public class PopupRealNameConfirm extends CenterPopupView {
    private Context mContext;
    private String mName;
    private String mSex;
    private String mIdCard;
    private PopLecSingupRealnameConfirmBinding mBinding;

    private OnPopupListener mOnPopBtnClickListener;

    /**
     * Values are only stored here; the views do not exist until onCreate, where fillView writes
     * them into the layout.
     */
    public PopupRealNameConfirm(Context context, String name, String sex, String idCard) {
        super(context);
        mContext = context;
        mName = name;
        mSex = sex;
        mIdCard = idCard;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_lec_singup_realname_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId; this must run before fillView and the
        // click listeners below, since they all read mBinding.
        mBinding = PopLecSingupRealnameConfirmBinding.bind(getPopupImplView());

        fillView();

        mBinding.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupRealNameConfirm.this.dismiss();
            }
        });

        mBinding.updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopBtnClickListener != null) {
                    mOnPopBtnClickListener.onDeny(PopupRealNameConfirm.this, v);
                }
            }
        });

        mBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopBtnClickListener != null) {
                    // Confirm carries no extra data, so the third argument is null.
                    mOnPopBtnClickListener.onClickConfirm(PopupRealNameConfirm.this, v, null);
                }
            }
        });

    }

    private void fillView() {
        mBinding.realNameTextView.setText(mName);
        mBinding.idCardTextView.setText(mIdCard);

        // All three sex views are hidden first so that exactly one ends up visible; any value
        // other than "male" or "female", null included, shows the unknown view.
        mBinding.maleView.setVisibility(View.GONE);
        mBinding.femaleView.setVisibility(View.GONE);
        mBinding.sexUnknownView.setVisibility(View.GONE);

        if ("male".equals(mSex)) {
            mBinding.maleView.setVisibility(View.VISIBLE);
        } else if ("female".equals(mSex)) {
            mBinding.femaleView.setVisibility(View.VISIBLE);
        } else {
            mBinding.sexUnknownView.setVisibility(View.VISIBLE);
        }
    }

    public OnPopupListener getOnPopBtnClickListener() {
        return mOnPopBtnClickListener;
    }

    public void setOnPopBtnClickListener(OnPopupListener onPopBtnListener) {
        mOnPopBtnClickListener = onPopBtnListener;
    }

    @Override
    protected int getPopupWidth() {
        // Popup width is the screen width less 42dp; for example, a 1080px-wide screen at density
        // 3 gives 1080 - 126 = 954px.
        return ScreenUtil.getScreenSize(mContext)[0] - ScreenUtil.dp2px(mContext, 42);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at the screen height less 100dp, so the popup keeps a margin on both
        // ends.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
