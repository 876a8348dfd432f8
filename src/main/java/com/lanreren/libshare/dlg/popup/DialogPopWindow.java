/*
 * Shows a centered dialog-style popup with a title, a message that can end in a smile image, and
 * up to three buttons. onCreate fills the views from the constructor values and hides each button
 * whose text is empty. The close icon always dismisses. Each button reports its DialogInterface
 * button constant to the click listener, with a null dialog, and dismisses only when that listener
 * exists.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

public class DialogPopWindow extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mNegativeButtonText;
    private String mNeutralButtonText;
    private String mPositiveButtonText;
    private CharSequence mInfo;
    private DialogInterface.OnClickListener mClickListener;
    /**
     * When true, the smile drawable is drawn at the end of the message.
     */
    private boolean mShowSmile;

    public DialogPopWindow(@NonNull Context context, String title, CharSequence info, String negiveButtonText, String neutralButtonText, String positiveButtonText,
                           boolean showSmile, DialogInterface.OnClickListener clickListener) {
        super(context);

        mContext = context;

        mTitle = title;

        mInfo = info;
        mNegativeButtonText = negiveButtonText;
        mNeutralButtonText = neutralButtonText;
        mPositiveButtonText = positiveButtonText;
        mClickListener = clickListener;

        mShowSmile = showSmile;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText(mTitle);

        TextView infoTextView = findViewById(R.id.contentTextView);
        // Requires a non-null message, since the builder is created from it directly.
        SpannableStringBuilder builder = new SpannableStringBuilder(mInfo);
        // Four spaces are appended so there is a trailing character for the image span to cover;
        // "Hi" becomes length 6 and the span covers index 5 to 6, leaving three visible spaces
        // before the image.
        builder.append("    ");
        Spannable spannable = new SpannableString(builder);
        if(mShowSmile){
            spannable.setSpan(new ImageSpan(mContext,R.drawable.smile),spannable.length() - 1,spannable.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        infoTextView.setText(spannable);

        Button negativeButton = findViewById(R.id.negativeButton);
        Button neutralButton = findViewById(R.id.neutralButton);
        Button positiveButton = findViewById(R.id.positiveButton);

        negativeButton.setText(mNegativeButtonText);
        neutralButton.setText(mNeutralButtonText);
        positiveButton.setText(mPositiveButtonText);

        // Text is set before these checks, so a hidden button keeps its empty text; only buttons
        // with non-empty labels stay visible.
        if(TextUtils.isEmpty(mNegativeButtonText)) negativeButton.setVisibility(View.GONE);
        if(TextUtils.isEmpty(mNeutralButtonText)) neutralButton.setVisibility(View.GONE);
        if(TextUtils.isEmpty(mPositiveButtonText)) positiveButton.setVisibility(View.GONE);

        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no click listener, tapping a button neither reports nor dismisses, so the popup
        // stays open.
        negativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClickListener != null){
                    mClickListener.onClick(null,DialogInterface.BUTTON_NEGATIVE);
                    dismiss();
                }
            }
        });

        neutralButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClickListener != null){
                    mClickListener.onClick(null,DialogInterface.BUTTON_NEUTRAL);
                    dismiss();
                }
            }
        });

        positiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClickListener != null){
                    mClickListener.onClick(null,DialogInterface.BUTTON_POSITIVE);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_dialog;
    }
}
