/*
 * Singleton that shows text in a TextView with phone numbers auto-linked, then lays one shared
 * JeMobileLinkSpan over the whole text. The mask is checked and set before the text so that
 * linking applies to the new content.
 */
package com.lanreren.jianyi.util;

import android.text.Spannable;
import android.text.util.Linkify;
import android.widget.TextView;

import com.lanreren.jianyi.util.assist.JeMobileLinkSpan;

public class TextLinkHelper {

    private JeMobileLinkSpan mMobileSpan;

    private static final TextLinkHelper ourInstance = new TextLinkHelper();

    public static TextLinkHelper getInstance() {
        return ourInstance;
    }

    private TextLinkHelper() {
        mMobileSpan = new JeMobileLinkSpan();
    }

    public void setMobileText(TextView textView,String text){
        // The auto-link mask must be in place before setText, because TextView adds links while it
        // sets the text.
        if (textView.getAutoLinkMask() != Linkify.PHONE_NUMBERS) {
            textView.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        }
        textView.setText(text);
        if (textView.getText() instanceof Spannable) {
            Spannable spanText = (Spannable)textView.getText();
            // The same mMobileSpan instance is attached to every TextView passed in. The
            // instanceof check skips it when the stored text is not Spannable.
            spanText.setSpan(mMobileSpan, 0, spanText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
