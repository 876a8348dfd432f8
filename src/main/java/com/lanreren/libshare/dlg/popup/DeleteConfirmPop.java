/*
 * Shows a centered confirmation popup with yes, no and close controls around an optional message.
 * The yes and no views run their caller-supplied click listener, if any, and then dismiss. The
 * close icon dismisses without calling either listener.
 */
package com.lanreren.libshare.dlg.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

@SuppressLint("ViewConstructor")
public class DeleteConfirmPop extends CenterPopupView {

    private Context mContext;
    private View.OnClickListener mYes;
    private View.OnClickListener mNo;
    private String mMessage;

    public DeleteConfirmPop(@NonNull Context context, String message, View.OnClickListener yesListener, View.OnClickListener noListener) {
        super(context);

        mContext = context;
        mYes = yesListener;
        mNo = noListener;
        mMessage = message;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View yesView = findViewById(R.id.yesButton);
        View noView = findViewById(R.id.noButton);

        // An empty or null message leaves the layout's own text in the message view.
        if(!TextUtils.isEmpty(mMessage)){
            TextView messageTextView = findViewById(R.id.messageTextView);
            messageTextView.setText(mMessage);
        }

        // Dismissal happens even when no listener was given, and always after the listener
        // returns.
        yesView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mYes != null){
                    mYes.onClick(v);
                }
                dismiss();
            }
        });

        noView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mNo != null){
                    mNo.onClick(v);
                }
                dismiss();
            }
        });

        // Closing this way notifies neither the yes nor the no listener.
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
