/*
 * A single shared instance holds one JeMobileLinkSpan. setMobileText turns on phone-number
 * auto-linking, sets the text, and then covers the whole text with that span. As a result, the
 * number is drawn in the link color without an underline.
 */
package com.lanreren.libshare.htext;

import android.text.Spannable;
import android.text.util.Linkify;
import android.widget.TextView;

import com.lanreren.libshare.htext.assist.JeMobileLinkSpan;

public class TextLinkHelper {

    private static final TextLinkHelper ourInstance = new TextLinkHelper();

    public static TextLinkHelper getInstance() {
        return ourInstance;
    }

    private JeMobileLinkSpan mMobileSpan;

    private TextLinkHelper() {
        mMobileSpan = new JeMobileLinkSpan();
    }

    //设置手机号带颜色
    public void setMobileText(TextView textView, String mobile) {
        // The mask must be in place before setText, because links are added while the text is set;
        // this replaces any other auto-link flags.
        if(textView.getAutoLinkMask() != Linkify.PHONE_NUMBERS) {
            textView.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        }
        textView.setText(mobile);
        // The spannable check guards against text that was not stored as a Spannable, in which
        // case no span is applied.
        if(textView.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) textView.getText();
            // The shared span instance is applied across the full length of every text set here.
            spannable.setSpan(mMobileSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
