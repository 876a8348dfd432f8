/*
 * Shows a centred popup where a reviewer types a rejection reason. On submit, the text is trimmed;
 * if it is empty, a toast appears and the popup stays open. Otherwise the reason goes to the
 * listener's onClickConfirm. Every dismissal, from close or elsewhere, is reported through
 * onDismiss, and the popup's size is tied to the screen's.
 */
package com.lanreren.jianyi.ui.dream.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * 描述：审核驳回原因输入弹窗
 */
public class PopupAuditReason extends CenterPopupView {

    private EditText mReasonEditText;
    private View mCloseView;
    private View mSubmitView;
    private OnPopupListener mListener;

    public PopupAuditReason(Context context, OnPopupListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_dream_audit_reason;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mReasonEditText = findViewById(R.id.reasonEditText);
        mCloseView = findViewById(R.id.closeImageView);
        mSubmitView = findViewById(R.id.submitView);
        initView();
        loadData();
    }

    private void initView() {
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mSubmitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a reason made only of spaces count as empty.
                String reason = mReasonEditText.getText().toString().trim();
                if(TextUtils.isEmpty(reason)) {
                    JeToastUtil.toast("请输入驳回原因");
                    return;
                }
                // Submitting does not dismiss the popup.
                if(mListener != null){
                    mListener.onClickConfirm(PopupAuditReason.this, null, reason);
                }
            }
        });
    }

    private void loadData() {

    }

    @Override
    protected void onDismiss() {
        // The listener is told before the base class runs its own dismiss handling.
        if(mListener != null){
            mListener.onDismiss(this, null);
        }
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Screen height minus three status-bar heights; for example, 2000 px with a 60 px bar
        // gives 1820 px.
        return ScreenUtil.getScreenSize(getContext())[1] - ScreenUtil.getStatusBarHeight(getContext()) * 3;
    }

    @Override
    protected int getPopupWidth() {
        // Screen width minus a 24dp margin; at 1080 px wide and density 3, 72 px come off, giving
        // 1008 px, and the same value caps the maximum width.
        return ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(), 24);
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(), 24);
    }

}
