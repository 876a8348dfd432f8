/*
 * Shows a centered alert with a message and either a two-button accept/refuse choice or a single
 * OK button, and reports each press to an OnPopupListener. The constructor stores the message, the
 * button mode and the listener. onCreate then looks up the views and runs initView, initListener
 * and loadData in that order, since the first two need those view references. The refuse, OK and
 * back-key paths all go through the overridden dismiss, so the listener gets onDismiss after them.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;

public class PopupSparkAlert1 extends CenterPopupView {

    private OnPopupListener mListener;

    private Context mContext;

    private View mAcceptView;

    private View mRefuseView;

    private TextView mMsgTextView;

    private String mMsg;

    private boolean mOnlyOneBtn;

    /**
     * Uses the two-button mode when no mode is given.
     */
    public PopupSparkAlert1(Context context, String msg, OnPopupListener listener) {
        this(context, msg, false, listener);
    }

    public PopupSparkAlert1(Context context, String msg, boolean onlyOneBtn, OnPopupListener listener) {
        super(context);

        mContext = context;
        mMsg = msg;
        mOnlyOneBtn = onlyOneBtn;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spark_pk_creation_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mAcceptView = findViewById(R.id.yesView);
        mRefuseView = findViewById(R.id.noView);
        mMsgTextView = findViewById(R.id.msgTextView);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mMsgTextView.setText(mMsg);

        // Only the single-button case changes visibility; otherwise both layouts keep whatever
        // visibility the layout file gives them.
        if (mOnlyOneBtn) {
            findViewById(R.id.oneBtnLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.towBtnLayout).setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Accept sends the text "true" but leaves the popup open; the popup itself is passed so
        // the listener can close it. With a null listener the click does nothing, not even the
        // sound.
        mAcceptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    JeActionUtil.playBtnSound();
                    mListener.onClickConfirm(PopupSparkAlert1.this, v, String.valueOf(true));
                }
            }
        });

        // Refuse reports "false" and then dismisses, so the listener sees onClickConfirm before
        // onDismiss.
        mRefuseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                if (mListener != null) {
                    mListener.onClickConfirm(PopupSparkAlert1.this, v, String.valueOf(false));
                }
                dismiss();
            }
        });

        // The single OK button reports a null value, which tells it apart from accept and refuse.
        findViewById(R.id.okView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                if (mListener != null) {
                    mListener.onClickConfirm(PopupSparkAlert1.this, v, null);
                }

                dismiss();
            }
        });
    }

    private void loadData() {

    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (mListener != null) {
            mListener.onDismiss(this, null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through dismiss, so the listener still gets onDismiss; other
        // keys fall through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getMaxWidth() {
        // Width limit is the screen width (index 0 of getScreenSize) minus 10dp converted to
        // pixels.
        return ScreenUtil.getScreenSize(mContext)[0] - ScreenUtil.dp2px(mContext, 10);
    }

    @Override
    protected int getMaxHeight() {
        // Height limit is the screen height (index 1) minus 100dp in pixels.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }

}
