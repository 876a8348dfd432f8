/*
 * Builds the agree-to-terms line for account screens: a fixed prefix followed by two clickable
 * bracketed titles, for the user service terms and the privacy policy. Each title opens its page
 * through TermsRouter. setupTermsView attaches the text with LinkMovementMethod so the spans
 * receive clicks. A tap on plain text is forwarded to the companion checkbox. appendTermsText can
 * extend any builder on its own, and the calling class decides whether the titles are underlined.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.router.TermsRouter;
import com.lanreren.jianyi.ui.main.splash.dialog.TermsConfirmPop;

public class JeAccountUtil {
    /**
     * Init necessary terms view, get elements and set event handler.
     * Contains terms/privacy text view and an agree confirm checkbox.
     * @param termsView the terms view
     * @param agreeCheck the confirm checkbox
     */
    public static void
    setupTermsView(final Context ctx, Class<?> ctxCls, TextView termsView, final CheckBox agreeCheck){
        SpannableStringBuilder termsText;
        termsText = new SpannableStringBuilder("我已阅读并同意");
        appendTermsText(ctx, ctxCls, termsText);

        // Without LinkMovementMethod the ClickableSpan handlers would not receive taps.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        termsView.setText(termsText);
        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                // No selection means the tap did not land on a link span. In that case the whole
                // line acts like tapping the agree checkbox.
                if (tv.getSelectionStart() == -1 && tv.getSelectionEnd() == -1) {
                    agreeCheck.performClick();
                }
            }
        });
    }

    public static String getTermsTextLogin(Context ctx, String content){
        StringBuilder sb = new StringBuilder();
        // Wraps the title in Chinese book-title brackets, so a title X becomes 《X》.
        sb.append('\u300A'); // 《
        sb.append(content);
        sb.append('\u300B'); // 》

        return sb.toString();
    }

    public static void appendTermsText(final Context ctx,
                                        Class<?> ctxCls,
                                        SpannableStringBuilder termsText){
        // A null builder is left alone and nothing is appended.
        if(termsText == null) return;
        String userTermsText = ctx.getString(R.string.user_service_terms),
                privacyTermsText = ctx.getString(R.string.privacy_terms);

        // only the terms confirm dialog underlines the terms links
        final boolean showTermsUnderline = ctxCls == TermsConfirmPop.class;

        // append user terms
        SpannableString stringSpan = new SpannableString(getTermsTextLogin(ctx, userTermsText));
        // set click event on 用户服务协议
        ClickableSpan spanClick = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    TermsRouter.goUserTerms(ctx);
                }
                // The super call applies the default link colour and underline. The underline is
                // then removed for every caller except TermsConfirmPop.
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    if(!showTermsUnderline){
                        ds.setUnderlineText(false);
                    }
                }
            };
        // The span covers the whole bracketed title, including both brackets, and the builder
        // keeps it when the string is appended.
        stringSpan.setSpan(spanClick, 0, stringSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        termsText.append(stringSpan);
        termsText.append("和");
        // append privacy terms
        stringSpan = new SpannableString(getTermsTextLogin(ctx, privacyTermsText));
        // A separate span instance is created so the privacy title routes to its own page.
        spanClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                TermsRouter.goPrivacyPolicy(ctx);
            }
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                if(!showTermsUnderline){
                    ds.setUnderlineText(false);
                }
            }
        };
        stringSpan.setSpan(spanClick, 0, stringSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The finished text reads as the prefix, the bracketed user terms title, the joining
        // character, then the bracketed privacy title.
        termsText.append(stringSpan);
    }
}
