/*
 * Shows a centred popup with a title, an info text that can end in a smile icon, one button and a
 * close icon. The constructor only stores its arguments, and onCreate later applies them to the
 * views of the layout named by getImplLayoutId. The button runs the caller's listener if one is
 * given and then dismisses the popup. The close icon only dismisses it.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

public class InfoPopOneButton extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mInfo;
    private String mButtonText;

    private boolean mShowSmile;

    private View.OnClickListener mClickListener;

    public InfoPopOneButton(Context context, String title, String info, String buttonText,
                            boolean showSmile, View.OnClickListener listener) {
        super(context);

        mContext = context;
        mTitle = title;
        mInfo = info;
        mButtonText = buttonText;
        mShowSmile = showSmile;
        mClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) (findViewById(R.id.titleTextView))).setText(mTitle);

        TextView view = findViewById(R.id.infoTextView);
        // Adds four trailing spaces so the smile ImageSpan can replace the last space without
        // covering any of the caller's text. For "Done" this gives eight characters, and the span
        // covers index 7 to 8. onCreate reassigns the field with the padded text.
        mInfo = mInfo + "    ";
        Spannable spannable = new SpannableString(mInfo);
        // When the smile is off, the padding spaces stay in the text as plain trailing blanks.
        if (mShowSmile) {
            // 添加img
            spannable.setSpan(
                    new ImageSpan(mContext, R.drawable.smile),
                    spannable.length() - 1, spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);

        Button button = findViewById(R.id.knowButton);
        button.setText(mButtonText);

        // Closing with this icon skips mClickListener and only dismisses.
        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The caller's listener runs before dismiss, while the popup is still showing. A null
        // listener just dismisses.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mClickListener) {
                    mClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_info_one_button;
    }
}
