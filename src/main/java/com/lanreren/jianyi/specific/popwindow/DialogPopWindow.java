/*
 * A centered dialog with a title, a body text and up to three buttons that report back through a
 * DialogInterface.OnClickListener using the standard BUTTON_NEGATIVE, BUTTON_NEUTRAL and
 * BUTTON_POSITIVE codes. onCreate builds the body as a spannable that can end in a smile icon,
 * hides each button whose label is empty, and wires the buttons and the close icon. Everything is
 * read from fields set in the constructor, so the content is fixed once the popup is created.
 */
package com.lanreren.jianyi.specific.popwindow;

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

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class DialogPopWindow extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mNegativeButtonText;
    private String mNeutralButtonText;
    private String mPositiveButtonText;
    /**
     * Kept as a CharSequence so styled text passed in keeps its spans when copied into the
     * SpannableStringBuilder.
     */
    private CharSequence mInfo;
    private boolean mShowSmile;
    private DialogInterface.OnClickListener mClickListener;

    public DialogPopWindow(Context context,
                           String title,
                           CharSequence showInfo,
                           String negative,
                           String neutral,
                           String positive,
                           boolean showSmile,
                           DialogInterface.OnClickListener listener) {
        super(context);
        this.mContext = context;
        mTitle = title;
        mInfo = showInfo;
        mNegativeButtonText = negative;
        mNeutralButtonText = neutral;
        mPositiveButtonText = positive;
        mShowSmile = showSmile;
        mClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.titleTextView)).setText(mTitle);
        TextView infoTextView = ((TextView)findViewById(R.id.contentTextView));
        // Appending four spaces gives the icon a slot: the span below covers only the last space,
        // leaving three spaces of gap before it. Example: body "Hi" becomes "Hi    " of length 6,
        // and the image covers index 5 to 6.
        CharSequence text= mInfo;
        SpannableStringBuilder sp = new SpannableStringBuilder(text);
        sp.append("    ");
        SpannableString ns = new SpannableString(sp);
        if (mShowSmile) {
            // 用笑脸图标替换末尾的空格
            ImageSpan imgSpan = new ImageSpan(mContext, R.drawable.smile);
            int len = ns.length();
            ns.setSpan(imgSpan,len-1,len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        infoTextView.setText(ns);

        Button negativeButton = findViewById(R.id.negativeButton);
        Button neutralButton = findViewById(R.id.neutralButton);
        Button positiveButton = findViewById(R.id.positiveButton);
        negativeButton.setText(mNegativeButtonText);
        neutralButton.setText(mNeutralButtonText);
        positiveButton.setText(mPositiveButtonText);

        // A null or empty label hides its button, so passing only a positive label yields a
        // one-button dialog.
        if (TextUtils.isEmpty(mNegativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mNeutralButtonText)) {
            neutralButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mPositiveButtonText)) {
            positiveButton.setVisibility(View.GONE);
        }



        // The close icon dismisses without calling the listener.
        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The dialog argument passed to the listener is always null, so listeners can rely only on
        // the button code. With no listener set, these buttons do nothing and the dialog stays
        // open.
        negativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
                    dismiss();
                }
            }
        });
        neutralButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(null, DialogInterface.BUTTON_NEUTRAL);
                    dismiss();
                }
            }
        });
        positiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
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
