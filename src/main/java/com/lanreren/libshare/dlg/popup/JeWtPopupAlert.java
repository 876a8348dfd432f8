/*
 * A centered XPopup alert that shows a title, a message, a confirm button, a cancel button and a
 * close icon. The constructor stores the texts and the listener, and onCreate writes them into the
 * inflated layout. Clicks and the back key are passed on to OnPopupListener callbacks. In hint
 * mode the cancel button and its spacer are hidden and confirm dismisses the popup itself.
 * Otherwise confirm leaves the popup open, so the listener has to dismiss it. setMsgTextProp and
 * setLineSpace take effect only if called before onCreate runs, because onCreate is where their
 * values are applied.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

public class JeWtPopupAlert extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private String mTitle;
    private CharSequence mMsg;
    private boolean mIsHint;
    private String mBtnYesText;
    private String mBtnNoText;
    private OnPopupListener mListener;

    private TextView mTitleTextView;
    private TextView mMsgTextView;
    private TextView mConfirmView;
    private View mCloseView;
    private TextView mCancelView;

    /**
     * Values of 0 or less keep the layout's own size, so the default 0 means no override.
     */
    private int mMsgTextSizeDp;

    /**
     * 设置内容文字属性
     *
     * @param sizeDp  文字大小
     * @param gravity 文字对齐方式
     */
    public void setMsgTextProp(int sizeDp, int gravity) {
        // Both values are only stored here and are applied in onCreate, so calling this after the
        // popup is created changes nothing on screen.
        mMsgTextSizeDp = sizeDp;
        mMsgTextGravity = gravity;
    }

    /**
     * 0 means no override and keeps the gravity set in the layout.
     */
    private int mMsgTextGravity;

    /**
     * @param isHint      是否仅提示
     */
    public JeWtPopupAlert(Context mContext, String title, CharSequence msg, boolean isHint, String btnYesText, String btnNoText, OnPopupListener confirmLsn) {
        super(mContext);
        this.mContext = mContext;
        this.mTitle = title;
        this.mMsg = msg;
        this.mIsHint = isHint;
        this.mBtnYesText = btnYesText;
        this.mBtnNoText = btnNoText;
        this.mListener = confirmLsn;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_je_wt_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        mMsgTextView = (TextView) findViewById(R.id.msgTextView);
        mConfirmView = (TextView) findViewById(R.id.confirmView);
        mCloseView = findViewById(R.id.closeImageView);
        mCancelView = (TextView) findViewById(R.id.cancelView);
        View sp1 = findViewById(R.id.space1);
        // Hiding the spacer together with cancel leaves confirm as the only button, with no
        // leftover gap.
        if (mIsHint) {
            mCancelView.setVisibility(View.GONE);
            sp1.setVisibility(View.GONE);
        }

        // A null or empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTextView.setText(mTitle);
        }

        if (mMsgTextSizeDp > 0) {
            // TextView.setTextSize(float) reads the value as scaled pixels (sp), whatever the
            // field name says.
            mMsgTextView.setTextSize(mMsgTextSizeDp);
        }
        if (mMsgTextGravity != 0) {
            mMsgTextView.setGravity(mMsgTextGravity);
        }
        mMsgTextView.setText(mMsg);

        if (!TextUtils.isEmpty(mBtnYesText)) {
            mConfirmView.setText(mBtnYesText);
        } else {
            // An empty confirm text falls back to a fixed label only in hint mode; in two-button
            // mode the layout's text stays.
            if (mIsHint) {
                mConfirmView.setText("知道了");
            }
        }
        if (!TextUtils.isEmpty(mBtnNoText)) {
            mCancelView.setText(mBtnNoText);
        }

        mCloseView.setOnClickListener(this);
        mConfirmView.setOnClickListener(this);
        mCancelView.setOnClickListener(this);
        // Runs the deferred line-spacing task, which needs mMsgTextView to exist and so cannot run
        // earlier.
        if (mTaskAfterCreate != null) {
            mTaskAfterCreate.run();
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon reports onDismiss, cancel dismisses and then reports onDeny, and confirm
        // dismisses only in hint mode before it reports onClickConfirm with null data.
        if (v == mCloseView) {
            dismissAndCallListener();
        } else if (v == mCancelView) {
            dismiss();
            if (mListener != null) {
                mListener.onDeny(this, v);
            }
        } else if (v == mConfirmView) {
            if (mIsHint) {
                dismiss();
            }
            if (mListener != null) {
                mListener.onClickConfirm(this, v, null);
            }
        }
    }

    /**
     * The close icon and the back key both use this path, so both report onDismiss with a null
     * view.
     */
    private void dismissAndCallListener() {
        dismiss();
        if (mListener != null) {
            mListener.onDismiss(this, null);
        }
    }

    /**
     * Set by setLineSpace, run once at the end of onCreate, then cleared by the task itself.
     */
    private Runnable mTaskAfterCreate;

    public void setLineSpace(final float add, final float mul) {
        // Only the latest call is kept, because each call replaces the pending task.
        mTaskAfterCreate = new Runnable() {
            @Override
            public void run() {
                if (mMsgTextView != null) {
                    mMsgTextView.setLineSpacing(add, mul);
                }
                mTaskAfterCreate = null;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the base class does not also handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            dismissAndCallListener();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //弹窗的宽度，用来动态设定当前弹窗的宽度，受getMaxWidth()限制
    @Override
    protected int getPopupWidth() {
        // Screen width minus 42dp. For example, 1080px at density 3 gives 1080 − 126 = 954px,
        // which stays under the 1008px cap from getMaxWidth.
        return ScreenUtil.getScreenSize(mContext)[0]- ScreenUtil.dp2px(mContext, 42);
    }

    //菜单面板的最大宽度，避免超出父布局
    @Override
    protected int getMaxWidth() {
        return ScreenUtil.getScreenSize(mContext)[0]- ScreenUtil.dp2px(mContext, 24);
    }

    //菜单面板的最大高度，避免超出父布局
    @Override
    protected int getMaxHeight() {
        // Caps the height at the screen height minus 100dp, so a long message cannot push the
        // popup past the screen.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
