/*
 * Shows a confirm/cancel alert dialog built from constructor arguments. The constructor only
 * stores values; onCreate inflates the layout, finds the views and calls setupInfo, which fills
 * each view and substitutes a default icon, title and button labels for missing input. Clicks on
 * the close icon, confirm view and cancel view all end in dismiss. dismiss is overridden so that
 * each dismissal first calls the listener's onDismiss with null arguments, and every listener call
 * is skipped when no listener was given.
 */
package com.lanreren.libshare.dlg.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libshare.R;

public class JeAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Sentinel meaning no icon top margin was chosen; setupInfo replaces it with 12dp.
     */
    public final static int MARGIN_NOT_SET = -1000;

    private Context mContext;
    private String mTitle;
    private CharSequence mMsg;
    private String mBtnYesText;
    private String mBtnNoText;
    private int mIconRes;
    private int mIconMarginTopDp;
    private int mTitleColor;
    private int mMsgColor;
    /**
     * Passed straight to TextView.setTextSize, which reads it in sp; 0 keeps the layout's size.
     */
    private int mMsgFontSizeSp;

    private OnJeDialogListener mListener;

    private ImageView mIconImageView;
    private TextView mTitleTextView;
    private TextView mMsgTextView;
    private TextView mBtnYesTextView;
    private TextView mBtnNoTextView;

    public JeAlertDialog(@NonNull Context context, String title, int titleColor, CharSequence msg, int msgColor, int msgFontSizeSpPx,
                         int iconRes,int iconMarginTopDp,
                         String btnYesText, String btnNoText, OnJeDialogListener listener) {
        super(context, R.style.JeDialog);
        mContext = context;
        mIconRes = iconRes;
        mIconMarginTopDp = iconMarginTopDp;
        mTitle = title;
        mMsg = msg;
        mBtnYesText = btnYesText;
        mBtnNoText = btnNoText;
        mTitleColor = titleColor;
        mMsgColor = msgColor;
        mMsgFontSizeSp = msgFontSizeSpPx;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_jy_alert);
        // A back press may cancel the dialog, and cancel goes through the overridden dismiss, so
        // onDismiss is still reported; taps outside the window are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        mIconImageView = findViewById(R.id.iconImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mMsgTextView = findViewById(R.id.msgTextView);
        mBtnYesTextView = findViewById(R.id.confirmView);
        mBtnNoTextView = findViewById(R.id.cancelView);

        // Must run after the findViewById calls, since setupInfo writes into those views.
        setupInfo();

        findViewById(R.id.closeImageView).setOnClickListener(this);
        mBtnYesTextView.setOnClickListener(this);
        mBtnNoTextView.setOnClickListener(this);
    }

    private void setupInfo(){
        String title,btnYesText,btnNoText;
        int iconRes,iconMarginTopDp;
        CharSequence msg;
        int titleColor,msgColor;

        iconRes = R.drawable.ic_warnning_game_actor_male;
        // Any non-positive resource id falls back to the default drawable and also discards the
        // caller's margin, so iconRes 0 with margin 30 still yields a 12dp margin.
        if(mIconRes > 0){
            iconRes = mIconRes;
        }else {
            mIconMarginTopDp = MARGIN_NOT_SET;
        }

        iconMarginTopDp = mIconMarginTopDp;
        if(iconMarginTopDp == MARGIN_NOT_SET){
            iconMarginTopDp = 12;
        }

        title = "操作提示";
        if(!TextUtils.isEmpty(mTitle)){
            title = mTitle;
        }

        msg = "";
        if(!TextUtils.isEmpty(mMsg)){
            msg = mMsg;
        }

        btnYesText = "确定";
        if(!TextUtils.isEmpty(mBtnYesText)){
            btnYesText = mBtnYesText;
        }

        btnNoText = "取消";
        if(!TextUtils.isEmpty(mBtnNoText)){
            btnNoText = mBtnNoText;
        }

        // A color of 0 is treated as unset, so the layout's text color stays.
        titleColor = 0;
        if(mTitleColor != 0){
            titleColor = mTitleColor;
        }
        msgColor = 0;
        if(mMsgColor != 0){
            msgColor = mMsgColor;
        }

        int iconMarginTopPx = ScreenUtil.dp2px(getContext(),iconMarginTopDp);

        mIconImageView.setImageResource(iconRes);

        // Assumes the icon's layout params are MarginLayoutParams, or this cast throws; setting
        // them again makes the view apply the new top margin.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)mIconImageView.getLayoutParams();
        marginLayoutParams.topMargin = iconMarginTopPx;
        mIconImageView.setLayoutParams(marginLayoutParams);

        mBtnYesTextView.setText(btnYesText);
        mBtnNoTextView.setText(btnNoText);
        mTitleTextView.setText(title);
        if(titleColor != 0){
            mTitleTextView.setTextColor(titleColor);
        }
        mMsgTextView.setText(msg);
        if(msgColor != 0){
            mMsgTextView.setTextColor(msgColor);
        }

        if(mMsgFontSizeSp != 0){
            mMsgTextView.setTextSize(mMsgFontSizeSp);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.closeImageView){
            dismiss();
        }else if(v.getId() == R.id.confirmView){
            // Dismisses before notifying, so the listener sees onDismiss before onClickConfirm,
            // which gets a null value string.
            dismiss();

            if(mListener != null){
                mListener.onClickConfirm(this,v,null);
            }
        }else if(v.getId() == R.id.cancelView){

            // Unlike confirm, onDeny is reported before dismiss, so it precedes onDismiss.
            if(mListener != null){
                mListener.onDeny(this,v);
            }
            dismiss();
        }

    }

    @Override
    public void dismiss() {
        // Reported for every dismissal path with null dialog and view, so its arguments do not
        // show which path caused it.
        if(mListener != null){
            mListener.onDismiss(null,null);
        }
        super.dismiss();
    }
}
