/*
 * Login and terms helpers. They split comma-joined picture lists and pack or unpack a "from,type"
 * login event string. They also append the user-service and privacy terms as two clickable
 * bracketed links, each opening a web page.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.ui.splash.dialog.TermsConfirmPop;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JeUtil {

    public static List<String> parsePics(String picConcat){
        List<String> pics = new ArrayList<>();
        // Returns an empty list, never null, for a null or empty input.
        if(!TextUtils.isEmpty(picConcat)){
            String[] s = picConcat.split(",");
            pics.addAll(Arrays.asList(s));
        }
        return pics;
    }

    public static String[] parseLoginEvent(String str) {
        // The result always has two slots defaulting to "", so callers may index both; parts past
        // the second are dropped.
        String[] s = new String[]{"",""};
        if (str != null) {
            String[] strings = str.split(",");
            if (strings.length > 0) {
                s[0] = strings[0];
            }
            if (strings.length > 1) {
                s[1] = strings[1];
            }
        }

        return s;
    }

    public static String formLoginEvent(String from, String type) {
        // Inverse of parseLoginEvent; a comma inside from would shift the fields when the string
        // is split back.
        return from+","+type;
    }

    public static String getTermsTextRegister(Context context, String str) {
        return getTermsTextLogin(context, str);
    }

    public static String getTermsTextLogin(Context context, String str) {
        return "《" + str + "》";
    }

    public static void appendTermsText(Context context, Class clazz, SpannableStringBuilder stringBuilder) {
        if (stringBuilder == null) {
            return;
        }
        String t1 = context.getString(R.string.user_service_terms);
        String t2 = context.getString(R.string.privacy_terms);
        // Links are underlined only inside TermsConfirmPop; elsewhere updateDrawState clears the
        // underline the base span turns on.
        boolean underLine = clazz == TermsConfirmPop.class;

        // Each span covers its whole bracketed title, and it opens the page only if the TextView
        // showing the text has a movement method such as LinkMovementMethod.
        SpannableString spannableString1 = new SpannableString(getTermsTextLogin(context, t1));
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SimpleWebViewActivity.startTheActivity(context, AppNetConfig.getUserTermsUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                if (!underLine) {
                    ds.setUnderlineText(false);
                }
            }
        }, 0, spannableString1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString1);

        // Joins the two links, giving 《service terms》和《privacy terms》.
        stringBuilder.append("和");

        SpannableString spannableString2 = new SpannableString(getTermsTextLogin(context, t2));
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SimpleWebViewActivity.startTheActivity(context, AppNetConfig.getPrivacyTermsUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                if (!underLine) {
                    ds.setUnderlineText(false);
                }
            }
        }, 0, spannableString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString2);
    }

}
