/*
 * A centered yes/no confirmation dialog. The caller supplies an optional message and two optional
 * click listeners; onCreate wires the yes and no buttons to run their listener and then dismiss,
 * and the close icon dismisses without calling either.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class DeleteConfirmPop extends CenterPopupView {

    private Context mContext;
    private View.OnClickListener mYes;
    private View.OnClickListener mNo;
    private String mMessage;

    public DeleteConfirmPop(Context context, String message, View.OnClickListener yes,View.OnClickListener no) {
        super(context);
        mContext = context;
        mYes = yes;
        mNo = no;
        mMessage = message;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View yesButton = findViewById(R.id.yesButton);
        View noButton = findViewById(R.id.noButton);
        // A null or empty message leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(mMessage)) {
            TextView messageTextView = findViewById(R.id.messageTextView);
            messageTextView.setText(mMessage);
        }

        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and a null listener makes the button only
                // close the dialog.
                if (mYes != null) {
                    mYes.onClick(v);
                }
                dismiss();
            }
        });

        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNo != null) {
                    mNo.onClick(v);
                }
                dismiss();
            }
        });

        // Closing with the icon notifies neither listener, so callers hear nothing when the dialog
        // is closed this way.
        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_delete_confirm;
    }

}
