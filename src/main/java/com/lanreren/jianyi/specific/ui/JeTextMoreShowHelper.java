/*
 * Collapses long text in a TextView to a prefix plus a "more" label. showTextWithMore and
 * showRichTextWithMore estimate the space of maxLine lines as one pixel budget and fit the text
 * with Paint.breakText. The rich version strips HTML and newlines first, and waits for layout
 * through post. limitStringTo140 breaks lines with StaticLayout, caps the text at 300 characters,
 * and expands to the full text on tap. toggleEllipsize relies on a one-shot global layout listener
 * and TextUtils.ellipsize. showAllRichText opens the full HTML in FullRichTextPopWindow.
 * MyClickText is the clickable label span.
 */
package com.lanreren.jianyi.specific.ui;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.XPopup;
import com.lanreren.jianyi.R;

public class JeTextMoreShowHelper {

    /**
     *   和MyClickText配合使用
     * @param textView
     * @param myWidth  所占的总宽度
     * @param text
     * @param showMoreText  最后显示的"...更多"的标识
     * @param maxLine       最大显示行数
     */
    public static void showTextWithMore(TextView textView, int myWidth, String text, String showMoreText, int maxLine, View.OnClickListener moreClickListener) {
        if (showMoreText == null) {
            showMoreText = "查看全部";
        }
        // The maxLine lines are treated as one strip: the usable line width minus 2 px, times
        // maxLine, minus one text size per line as slack for wrapping. For example, width 720,
        // padding 20+20, text size 40 and maxLine 2 give 678*2-80 = 1276 px.
        int hasText = (int)( (myWidth - textView.getPaddingLeft() - textView.getPaddingRight() -2) * maxLine - textView.getPaint().getTextSize() * maxLine);
        // breakText returns how many leading characters fit within hasText pixels. Reaching
        // text.length() means the whole text fits.
        float length = textView.getPaint().breakText(text, 0, text.length(), true, hasText, null);
        if (length >= text.length()) {
            //没有折叠
            textView.setText(text);
        } else {
            //有折叠,先构造一个SpannableString
            SpannableString span = new SpannableString(showMoreText);


            if (moreClickListener != null) {
                //设置点击, 点击可以跳转查看全部
                span.setSpan(new MyClickText(textView.getContext(), 14, moreClickListener), 0, span.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                //使得点击生效
                textView.setMovementMethod(LinkMovementMethod.getInstance());

                //设置点击有背景色
                textView.setHighlightColor(textView.getContext().getResources().getColor(R.color.white_pressed));
            } else {
                //设置颜色
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.colorTheme)), 0, span.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            //构造一个包含了长度的字符串
            String more = "...    ";
            SpannableStringBuilder builder = new SpannableStringBuilder(more);
            builder.append(span);


            //剩余可容纳的字符宽度
            int remainWidth = (int) (hasText - (int) textView.getPaint().measureText(builder, 0, builder.length()) - 6 - (textView.getPaint().getTextSize()));
            float space = textView.getPaint().breakText(text, 0, text.length(), true, remainWidth, null);
            CharSequence newString = text.subSequence(0, (int) space);

            // Inserting at 0 puts the prefix in front, giving prefix + "...    " + label. The
            // label's span moves with the label.
            builder.insert(0, newString);
            textView.setText(builder);
        }
    }

    public static void showRichTextWithMore(TextView textView, String richText, int maxLine, View.OnClickListener moreClickListener) {
        showRichTextWithMore(textView, richText, maxLine, "查看全部", moreClickListener);
    }

    public static void showRichTextWithMore(final TextView tv, final String richText, final int maxLine, final String showMoreText, final View.OnClickListener clickListener) {
        // A maxLine of zero or less leaves the TextView untouched.
        if (maxLine <= 0) {
            return;
        }

        // post runs the measurement after the view has been laid out, so getWidth returns the real
        // width rather than the 0 it reports before the first layout.
        tv.post(new Runnable() {
            @Override
            public void run() {
                final int hasText = (int)( (tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight() -2)
                        * maxLine
                        - tv.getPaint().getTextSize() * maxLine);

                Spanned spanned = Html.fromHtml(richText);
                // Only the plain text is measured and shown, so HTML styling and line breaks are
                // lost even when the text is not collapsed. Removing newlines keeps the
                // single-strip estimate meaningful.
                String replace = spanned.toString().replace("\n", "");
                float length = tv.getPaint().breakText(replace, 0, replace.length(), true, hasText, null);
                if (length >= replace.length()) {
                    //没有折叠
                    tv.setText(replace);
                } else {
                    SpannableString span = new SpannableString(showMoreText);
                    //设置点击, 点击可以跳转查看全部
                    span.setSpan(new MyClickText(tv.getContext(), 14, clickListener), 0, span.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

                    //构造一个包含了长度的字符串
                    String more = "...    ";
                    SpannableStringBuilder builder = new SpannableStringBuilder(more);
                    builder.append(span);


                    //剩余可容纳的字符宽度
                    int remainWidth = (int) (hasText - (int) tv.getPaint().measureText(builder, 0, builder.length()) - 6 - (tv.getPaint().getTextSize()));
                    float space = tv.getPaint().breakText(replace, 0, replace.length(), true, remainWidth, null);
                    CharSequence newString = replace.subSequence(0, (int) space);

                    builder.insert(0, newString);

                    //使得点击生效
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    //设置点击有背景色
                    tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.white_pressed));
                    tv.setText(builder);
                }
            }
        });
    }

    /**
     * Shows the whole HTML in a WebView popup. Back press or the popup's close icon closes it, but
     * a touch outside does not.
     */
    public static void showAllRichText(Context context, String richText) {
        XPopup.Builder builder =  new XPopup.Builder(context);


        builder.hasShadowBg(true)
                .dismissOnBackPressed(true) //按返回键关闭弹窗
                .dismissOnTouchOutside(false)
                .asCustom(new FullRichTextPopWindow(context, richText))
                .show();
    }

    /**
     *   和展开后面's"更多" ellipse' 配合用
     * @param context
     * @param textView
     * @param minLineCount       最小行数
     * @param originalText  原始文本
     * @param ellipsizeText "更多..." "fold"等后缀字符串
     * @param ellipsizeColor  ellipsizeText的颜色
     * @param isExpand  是否展开
     */
    public void toggleEllipsize(final Context context, final TextView textView, final int minLineCount, final String originalText, final String ellipsizeText, final int ellipsizeColor, final boolean isExpand) {
        if(TextUtils.isEmpty(originalText)) return;
        final ViewTreeObserver vto = textView.getViewTreeObserver();
        // Each call registers a new listener. It fires on the next layout pass, sets the text
        // once, then removes itself at the end.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isExpand) {
                    //展开的时候，直接设置原始的字符串
                    textView.setText(originalText);
                }else {
                    String contentShow = "";
                    int textViewWidth = textView.getWidth();
                    int leftPadding = textView.getPaddingLeft();
                    int rightPadding = textView.getPaddingRight();
                    TextPaint paint = textView.getPaint();
                    // The suffix width is estimated as one text size per character rather than
                    // measured.
                    float moreWidth = textView.getTextSize() * ellipsizeText.length();
                    float line = textViewWidth - leftPadding - rightPadding;
                    // Example: line width 600, minLineCount 3, text size 30 and a 4-character
                    // suffix give 1800-120 = 1680 px for the text.
                    float originalWidth = line * minLineCount - moreWidth;

                    // ellipsize shortens the text and ends it with an ellipsis when it does not
                    // fit in that width. A result shorter than the original means it was cut.
                    CharSequence ellipsizeStr = TextUtils.ellipsize(originalText, paint, originalWidth, TextUtils.TruncateAt.END);
                    if (ellipsizeStr.length() < originalText.length()) {
                        //如果发现出现省略号，说明原始的字符串超过了限制的宽度，应该处理 ‘更多’以及'收起'效果
                        contentShow = ellipsizeStr + ellipsizeText;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentShow);
                        // ellipsizeColor is a color resource id. Only the trailing ellipsizeText
                        // characters are colored.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(
                                        context.getResources().getColor(ellipsizeColor)),
                                contentShow.length() - ellipsizeText.length(), contentShow.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableStringBuilder);
                    } else {
                        //这种情况不需要处理‘更多’和‘收起’效果
                        textView.setText(originalText);
                    }
                }

                // removeOnGlobalLayoutListener exists from API 16. Earlier versions use the older
                // method name.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private static int getLastCharIndexForLimitTextView(final TextView textView, String content, int maxWidth, int maxLines){
        TextPaint paint = textView.getPaint();
        // The layout uses line spacing multiplier 1, no extra spacing and no font padding, so it
        // matches plain wrapping at maxWidth.
        StaticLayout staticLayout = new StaticLayout(content, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL,1.0F,0.0F, false);
        if(staticLayout.getLineCount() > maxLines){
            //如果lineCount大于最大的行数，说明文本超出范围了，那么截取字符串，找出字符串
            int lastCharShown = staticLayout.getLineStart(maxLines) -1;
            return lastCharShown;
        }else{
            return -1;
        }
    }

    /**
     * 根据TextView的宽和最大行数，算出需要的height
     * @param textView
     * @param content
     * @param maxWidth TextView的宽
     * @param maxLines  最大行数
     * @return int[] 0 : maxShownLastCharIndex    1 : Height
     */
    private static int[] measureTextViewHeight(final TextView textView, String content, int maxWidth, int maxLines){
        int[] result = new int[2];
        TextPaint paint = textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(content, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL,1.0F,0.0F, false);
        if(staticLayout.getLineCount() > maxLines){
            //如果lineCount大于最大的行数，说明文本超出范围了，那么截取字符串，找出字符串
            int lastCharShown = staticLayout.getLineStart(maxLines) -1;
            result[0] = lastCharShown;
            // substring excludes lastCharShown, and the height is remeasured on that cut text.
            // result[1] is therefore the height of the visible part.
            content = content.substring(0,lastCharShown);
            staticLayout = new StaticLayout(content, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL,1.0F,0.0F, false);
            result[1] = staticLayout.getHeight();
        }else{
            result[0] = -1;
            result[1] = staticLayout.getHeight();
        }
        return result;
    }

    /**
     * 折叠TextView到最大的行数，超出范围则显示"...更多" 点击后展开
     * @param finalSummerize
     * @param textView
     */
    public static void limitStringTo140(final String finalSummerize, final TextView textView, final View.OnClickListener clickListener) {
        long currentTimeMillis = System.currentTimeMillis();
        if (textView == null)
            return;
        // Before layout, getWidth returns 0, so 1000 px is used as a fallback width.
        int maxWidth = textView.getWidth();
        int maxLine = 10;
        int cutContent = 12;
        //最多展示的字符
        int maxShownChar = 300;
        if (maxWidth == 0) {
            maxWidth = 1000;
        }
        int lastCharShown = getLastCharIndexForLimitTextView(textView, finalSummerize, maxWidth, maxLine);

        // The text collapses when it needs more than 10 lines or has more than 300 characters.
        if (lastCharShown >= 0 || finalSummerize.length() > maxShownChar) {
            //显示展开更多的效果
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // The cut is the smaller of the line cut and 300, or 300 when the text fits in 10
            // lines. A line cut of 411 becomes 300, 250 stays 250, and -1 becomes 300.
            lastCharShown = maxShownChar >= lastCharShown && lastCharShown >= 0 ? lastCharShown : maxShownChar;
            String temp = null ;
            // A newline at the cut is dropped; otherwise 12 characters are trimmed to make room
            // for the suffix. If the cut is 12 or less and not a newline, the text is cut there
            // without trimming.
            if (finalSummerize.charAt(lastCharShown) == '\n') {
                //最后一个字是换行符，删掉，防止末尾多一个换行符
                temp = finalSummerize.substring(0, lastCharShown);
            } else if (lastCharShown > cutContent) {
                temp = finalSummerize.substring(0, lastCharShown - cutContent);
            } else {
                temp = finalSummerize.substring(0, lastCharShown);
            }

            // The suffix starts at lastPos, which is where the click span begins.
            int lastPos = temp.length();
            String showMore = "...show more";
            SpannableString spannable = new SpannableString(temp + showMore);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Only the "...show more" suffix is drawn in link blue without an underline.
                    ds.setColor(textView.getResources().getColor(R.color.colorLinkBlue));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // The tap shows the full text. The view's own click listener is cleared so
                    // this same tap does not also reach clickListener. A Handler on the current
                    // thread's Looper reattaches it 20 ms later, unless it is null.
                    textView.setText(finalSummerize);
                    //先清空点击事件，晚一点再赋值
                    textView.setOnClickListener(null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickListener != null) {
                                textView.setOnClickListener(clickListener);
                            }
                        }
                    }, 20);
                }
            }, lastPos, showMore.length() + lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else {
            textView.setText(finalSummerize);
        }
    }

    /**
     * A clickable span drawn in colorPrimary without an underline. It is resized to mTextSizeDp
     * converted to pixels when that is set, and a tap is forwarded to the listener only when one
     * is present.
     */
    public static class MyClickText extends ClickableSpan {
        private Context context;
        private View.OnClickListener mOnClickListener;
        /**
         * Left at 0 by the two-argument constructor, which keeps the paint's own text size.
         */
        private int mTextSizeDp;

        public MyClickText(Context context, View.OnClickListener onClickListener) {
            this.context = context;
            mOnClickListener = onClickListener;
        }

        public MyClickText(Context context, int textSizeDp, View.OnClickListener onClickListener) {
            this.context = context;
            mOnClickListener = onClickListener;
            mTextSizeDp = textSizeDp;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.colorPrimary));
            if (mTextSizeDp != 0 ) {
                ds.setTextSize(ScreenUtil.dp2px(context, mTextSizeDp));
            }
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(widget);
            }
        }
    }
}
