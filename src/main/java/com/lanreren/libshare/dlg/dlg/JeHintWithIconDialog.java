/*
 * Shows a single-button hint dialog with an icon. The constructor stores the arguments; onCreate
 * inflates the layout, looks up the views and calls setupInfo to fill them with the given values
 * or defaults, then wires the close icon and confirm view. Both clicks end in the overridden
 * dismiss, which reports onDismiss to the listener, with null arguments, before the dialog closes.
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

public class JeHintWithIconDialog extends Dialog implements View.OnClickListener {

    /**
     * Sentinel for an unset icon margin, turned into 12dp in setupInfo.
     */
    public final static int MARGIN_NOT_SET = -1000;

    private Context mContext;
    private String mTitle;
    private CharSequence mMsg;
    private String mBtnText;
    private int mIconRes;
    private int mIconMarginTopDp;
    private int mTitleColor;
    private int mMsgColor;
    private int mMsgFontSizeSp;

    private OnJeDialogListener mListener;

    private ImageView mIconImageView;
    private TextView mTitleTextView;
    private TextView mMsgTextView;
    private TextView mBtnTextView;

    public JeHintWithIconDialog(@NonNull Context context, String title, int titleColor, CharSequence msg, int msgColor, int msgFontSizeSpPx,
                                int iconRes,int iconMarginTopDp,
                                String btnText, OnJeDialogListener listener) {
        super(context, R.style.JeDialog);
        mContext = context;
        mIconRes = iconRes;
        mIconMarginTopDp = iconMarginTopDp;
        mTitle = title;
        mMsg = msg;
        mBtnText = btnText;
        mTitleColor = titleColor;
        mMsgColor = msgColor;
        mMsgFontSizeSp = msgFontSizeSpPx;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No cancel settings are changed here, so the Dialog defaults apply to back presses and
        // outside taps; a cancel still passes through the overridden dismiss.
        setContentView(R.layout.dialog_je_hint_with_icon);

        mIconImageView = findViewById(R.id.iconImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mMsgTextView = findViewById(R.id.msgTextView);
        mBtnTextView = findViewById(R.id.confirmView);

        // Runs after the view lookups because it writes into those views.
        setupInfo();

        findViewById(R.id.closeImageView).setOnClickListener(this);
        findViewById(R.id.confirmView).setOnClickListener(this);
    }

    private void setupInfo(){
        String title,btnText;
        int iconRes,iconMarginTopDp;
        CharSequence msg;
        int titleColor,msgColor;

        iconRes = R.drawable.ic_warnning_game_actor_male;
        // A non-positive id selects the default drawable and resets the margin to the sentinel, so
        // iconRes -1 with margin 40 shows the default icon 12dp down.
        if(mIconRes > 0){
            iconRes = mIconRes;
        }else {
            mIconMarginTopDp = MARGIN_NOT_SET;
        }

        iconMarginTopDp = mIconMarginTopDp;
        if(iconMarginTopDp == MARGIN_NOT_SET){
            iconMarginTopDp = 12;
        }

        title = "提示信息";
        if(!TextUtils.isEmpty(mTitle)){
            title = mTitle;
        }

        msg = "";
        if(!TextUtils.isEmpty(mMsg)){
            msg = mMsg;
        }

        btnText = "知道了";
        if(!TextUtils.isEmpty(mBtnText)){
            btnText = mBtnText;
        }

        // 0 counts as no color, leaving the layout's text color in place; the message color below
        // works the same way.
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

        // The cast requires the icon's parent to supply MarginLayoutParams; reassigning the params
        // applies the new top margin.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)mIconImageView.getLayoutParams();
        marginLayoutParams.topMargin = iconMarginTopPx;
        mIconImageView.setLayoutParams(marginLayoutParams);

        mBtnTextView.setText(btnText);
        mTitleTextView.setText(title);
        if(titleColor != 0){
            mTitleTextView.setTextColor(titleColor);
        }
        mMsgTextView.setText(msg);
        if(msgColor != 0){
            mMsgTextView.setTextColor(msgColor);
        }

        // The value goes to setTextSize in sp units, so 16 gives 16sp; 0 keeps the layout size.
        if(mMsgFontSizeSp != 0){
            mMsgTextView.setTextSize(mMsgFontSizeSp);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.closeImageView){
            dismiss();
        }else if(v.getId() == R.id.confirmView){

            // Here the listener hears onClickConfirm, with a null value, before dismiss triggers
            // onDismiss.
            if(mListener != null){
                mListener.onClickConfirm(this,v,null);
            }

            dismiss();
        }

    }

    @Override
    public void dismiss() {
        // Both the close icon and confirm paths pass through here, so onDismiss fires on each
        // dismiss call.
        if(mListener != null){
            mListener.onDismiss(null,null);
        }
        super.dismiss();
    }
}
