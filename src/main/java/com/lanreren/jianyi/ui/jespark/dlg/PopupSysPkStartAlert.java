/*
 * Shows a centred alert with a message and two buttons. The message is kept by the constructor and
 * written to the view in onCreate. The close button and the back key only dismiss, while the OK
 * button dismisses and then reports true to the listener if one was given.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;

@SuppressLint("ViewConstructor")
public class PopupSysPkStartAlert extends CenterPopupView {

    private String mMsg;
    private OnPopupListener mListener;

    private TextView mMsgView;
    private View mOkView;

    public PopupSysPkStartAlert(@NonNull Context context, String msg, OnPopupListener listener) {
        super(context);
        mMsg = msg;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spark_sys_pk_start_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both lookups must come before initView and initListener, which use these fields.
        mMsgView = (TextView)findViewById(R.id.msgTextView);
        mOkView = findViewById(R.id.okView);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mMsgView.setText(mMsg);
    }

    private void initListener() {
        View view = findViewById(R.id.closeView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        mOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
                // The listener is optional, and without one OK acts like close. Only OK reports a
                // result, and that result is always true.
                if (mListener != null) {
                    mListener.onPopupResult(true);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses without notifying the listener, the same as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadData() {

    }
}
