/*
 * Centred XPopup dialog that keeps the layout's own message when isConfirmId is true. Otherwise it
 * swaps in a prompt that real-name verification is missing, with a "verify now" button. Tapping
 * the button only reports to the listener.
 */
package com.lanreren.jianyi.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

    public class IdWriteOrConfirmPropDlg extends CenterPopupView {
        private  OnPopupListener mListener;
        private boolean mIsConfirmId = false;
        private TextView mMsgView;
        private TextView mCheckOutView;

        public IdWriteOrConfirmPropDlg(Context context, boolean isConfirmId, OnPopupListener listener) {
            super(context);
            mListener = listener;
            mIsConfirmId = isConfirmId;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_id_write_or_confirm_prop;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            mMsgView = findViewById(R.id.msgView);
            mCheckOutView = findViewById(R.id.checkOutView);
            // Runs after the views are looked up, since initView writes to them.
            initView();
        }

        private void initView(){
            if(!mIsConfirmId){
                mMsgView.setText("亲爱的家人，您还没有实名认证");
                mCheckOutView.setText("立即认证");
            }
            mCheckOutView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup does not close itself here; the listener gets this popup, the
                    // tapped view and null, and with no listener the tap does nothing.
                    if(mListener!=null) {
                        mListener.onClickConfirm(IdWriteOrConfirmPropDlg.this, v, null);
                    }
                }
            });
        }
    }
