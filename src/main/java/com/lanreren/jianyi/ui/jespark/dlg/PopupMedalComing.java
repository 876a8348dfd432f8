/*
 * Centered popup that shows a message given at construction. The close button, the OK button and
 * back all simply dismiss it.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.util.JeActionUtil;

public class PopupMedalComing extends CenterPopupView {
    private Activity mActivity;
    private String mMsg;
    private TextView mMsgView;

    public PopupMedalComing(Activity activity, String msg) {
        super(activity);
        mActivity = activity;
        mMsg = msg;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spark_medal_coming;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView puts the stored message into this view, so the layout must supply msgTextView.
        mMsgView = findViewById(R.id.msgTextView);

        initView();
        initListener();

        loadData();
    }

    private void initView() {
        mMsgView.setText(mMsg);
    }

    private void initListener() {
        findViewById(R.id.closeView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });
        findViewById(R.id.okView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });
    }


    private void loadData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back closes only this popup instead of passing the key on to the host
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
