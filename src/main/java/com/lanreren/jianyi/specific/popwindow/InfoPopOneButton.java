/*
 * A centered notice with a title, a body that can end in a smile icon, and one labelled button.
 * Tapping the button runs the optional caller listener and then dismisses; the close icon
 * dismisses without it.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class InfoPopOneButton extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mButtonText;
    private String mInfo;
    private boolean mShowSmile;
    private View.OnClickListener mClickListener;

    public InfoPopOneButton(Context context, String title, String showInfo, String button, boolean showSmile,View.OnClickListener listener) {
        super(context);
        this.mContext = context;
        mTitle = title;
        mInfo = showInfo;
        mButtonText = button;
        mShowSmile = showSmile;
        mClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.titleTextView)).setText(mTitle);
        TextView infoTextView = (TextView)findViewById(R.id.infoTextView);
        // The spaces are appended to the field itself, not to a copy; the icon span below covers
        // only the last one. Example: "Done" becomes "Done    " of length 8, and the image spans 7
        // to 8. A null info becomes "null    " through string concatenation.
        mInfo += "    ";
        SpannableString ns = new SpannableString(mInfo);
        if (mShowSmile) {
            // 用笑脸图标替换末尾的空格
            ImageSpan imgSpan = new ImageSpan(mContext, R.drawable.smile);
            int len = ns.length();
            ns.setSpan(imgSpan,len-1,len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        infoTextView.setText(ns);

        Button button = (Button)findViewById(R.id.knowButton);
        button.setText(mButtonText);
        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener receives the button view, and a null listener leaves a plain dismiss.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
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
