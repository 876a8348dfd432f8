/*
 * A centred popup that shows a failure message passed in by the caller. It can be closed either
 * with the close icon or with the action button. It returns no result to the caller. Its height is
 * capped at the screen height minus 100dp.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

/**
 * 弹出框-认证预申领失败
 */
public class PopupCertificatePreFail extends CenterPopupView implements View.OnClickListener {

    private ImageView mCloseImageView;
    private TextView mTitleTextView;
    private TextView mMsgTextView;
    private TextView mKnowButton;
    private Context mContext;
    private String mMsg;

    public PopupCertificatePreFail(Context context, String msg) {
        super(context);
        mContext = context;
        mMsg = msg;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_certificate_pre_fail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCloseImageView = findViewById(R.id.closeImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mMsgTextView = findViewById(R.id.msgTextView);
        mKnowButton = findViewById(R.id.actionTextView);
        // The message is written straight into the view, with no empty check, unlike the role-info
        // popup.
        mMsgTextView.setText(mMsg);
        mCloseImageView.setOnClickListener(this);
        // The action button gets its own anonymous listener, so the class's `onClick` only ever
        // has to handle the close icon.
        mKnowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 宽度
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    /**
     * 高度
     */
    @Override
    protected int getMaxHeight() {
        // For example, on a 2340px-tall screen at density 3, 100dp is 300px, so the popup can be
        // at most 2040px tall.
        int screenHeight = ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
        return screenHeight;
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView) {
            dismiss();
        }
    }
}
