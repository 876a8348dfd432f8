/*
 * Builds styled CharSequences and applies whole-text effects to TextViews. Each span helper goes
 * through applyStyles, which joins the given pieces and stretches the spans over the whole result,
 * so results can be nested or concatenated, e.g. bold(color(c, "a"), "b"). setHtml parses HTML
 * with a custom tag handler keyed on TAG_WRAPPER. The gradient methods set a shader on the
 * TextView's own paint, and it stays until clearTextViewGradient removes it.
 */
package com.lanreren.libshare.htext;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.lanreren.libshare.htext.assist.MyHtmlTagHandler;

public class RichTextUtil {

    /**
     * Tag name handed to MyHtmlTagHandler for every setHtml call.
     */
    public static final String TAG_WRAPPER = "jerich";

    /**
     * 将HTML设置到textview里，支持更多的标签，如img、color等
     * @param textView
     * @param inputTxt
     */
    public static void setHtml(TextView textView, String inputTxt) {
        // Compact mode with line breaks around blockquotes; no ImageGetter is passed, only the
        // custom tag handler.
        textView.setText(HtmlCompat.fromHtml(inputTxt,
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE | HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                new MyHtmlTagHandler(TAG_WRAPPER)));
    }

    /**
     * Spans are first placed as zero-width marks at 0, the pieces are appended, then closeTags
     * widens each span to cover everything; bold("ab", "c") yields "abc" with one bold span over
     * 0..3.
     */
    private static CharSequence applyStyles(CharSequence[] text, Object... spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        openTags(builder, spans);
        for (CharSequence t : text) {
            builder.append(t);
        }
        closeTags(builder, spans);
        return builder;
    }

    private static void openTags(Spannable text, Object[] spans) {
        for (Object span : spans) {
            text.setSpan(span, 0, 0, Spannable.SPAN_MARK_MARK);
        }
    }

    private static void closeTags(Spannable text, Object[] spans) {
        int len = text.length();
        for (Object span : spans) {
            // Empty text gets no span, because an exclusive-exclusive span cannot have zero length
            // on Android.
            if (len > 0) {
                text.setSpan(span, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                text.removeSpan(span);
            }
        }
    }

    //加粗
    public static CharSequence bold(CharSequence... text) {
        return applyStyles(text, new StyleSpan(Typeface.BOLD));
    }

    //斜体
    public static CharSequence italic(CharSequence... text) {
        return applyStyles(text, new StyleSpan(Typeface.ITALIC));
    }

    //颜色
    public static CharSequence color(int color, CharSequence... text) {
        return applyStyles(text, new ForegroundColorSpan(color));
    }

    //设置文字实际大小
    public static CharSequence sizePx(int sizePixel, CharSequence... text) {
        // dip=false: the size is taken as raw pixels.
        return applyStyles(text, new AbsoluteSizeSpan(sizePixel, false));
    }

    //设置分辨率相关的文字大小
    public static CharSequence size(int sizeDp, CharSequence... text) {
        // dip=true: the size is in dp and scaled by screen density when drawn.
        return applyStyles(text, new AbsoluteSizeSpan(sizeDp, true));
    }

    //设置SP大小
    public static CharSequence sizeSp(Context context, int spSize, CharSequence... text) {
        // Converts sp to pixels with density and font scale, truncated to int; 14sp at density 3
        // and font scale 1 gives 42.
        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spSize, context.getResources().getDisplayMetrics());
        return applyStyles(text, new AbsoluteSizeSpan(fontSize, false));
    }

    //设置图标
    public static CharSequence image(Context context, int drawableRes) {
        // "M" is a one-character placeholder that the ImageSpan draws over, aligned to the text
        // bottom.
        return applyStyles(new String[]{"M"},new ImageSpan(context, drawableRes, ImageSpan.ALIGN_BOTTOM));
    }

    //设置图标，并且指定垂直对齐方式
    public static CharSequence image(Context context, int drawableRes, int verticalAlignment) {
        return applyStyles(new String[]{"M"},new ImageSpan(context, drawableRes, verticalAlignment));
    }

    //直接传入一个Drawable
    public static CharSequence image(Drawable drawable) {
        if (drawable == null) {
            // A null drawable yields empty text; otherwise the span draws the drawable at its
            // current bounds.
            return "";
        }
        // ImageSpan.ALIGN_CENTER only exists from API 29; older versions get the default bottom
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return applyStyles(new String[]{"M"},new ImageSpan(drawable, ImageSpan.ALIGN_CENTER));
        } else {
            return applyStyles(new String[]{"M"},new ImageSpan(drawable));
        }
    }

    //设置不同的字体，比如："serif"、"sans-serif"/"sans-serif-medium"、"monospace"等
    public static CharSequence fontFamily(String input, String fontFamily) {
        // Below API 28, or when creating the Typeface throws, the input comes back unstyled.
        TypefaceSpan fontSpan = null;
        CharSequence cs = input;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface tf = Typeface.create(fontFamily, Typeface.NORMAL);
                fontSpan = new TypefaceSpan(tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != fontSpan) {
            cs = applyStyles(new String[]{input}, fontSpan);
        }
        return cs;
    }

    /**
     * 文字渐变
     * @param textView
     * @param orientation 0为正横向，45为斜向，90为竖向
     * @param colors 渐变的颜色值数组
     * @param positions 相对于宽或者高的分界点比例，如果不为空，必须与colors值数组长度一致
     */
    public static void setTextViewLinearGradient(TextView textView, int orientation, int[] colors, float[] positions) {
        final Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // The gradient height is one line of the current font, from the metrics' top to bottom.
        float totalHeight = fm.bottom - fm.top;
        float totalWidth = textView.getWidth();
        // Before layout the view width is 0, so the measured width of the current text is used
        // instead.
        if(totalWidth == 0){
            CharSequence cs = textView.getText();
            if(cs == null) {
                cs = "";
            }
            totalWidth = textView.getPaint().measureText(cs, 0, cs.length());
        }
        Shader mShader = null;
        // Any orientation other than 0, 45 or 90 creates no shader and leaves the paint untouched.
        if (orientation == 0) {
            mShader = new LinearGradient( //梯度渐变
                    0, 0, totalWidth, 0,
                    colors, positions, Shader.TileMode.CLAMP);
        } else if (orientation == 45) {
            // Runs diagonally from bottom-left to top-right.
            mShader = new LinearGradient( //梯度渐变
                    0, totalHeight, totalWidth, 0,
                    colors, positions, Shader.TileMode.CLAMP);
        } else if (orientation == 90) {
            // Runs vertically from bottom to top.
            mShader = new LinearGradient( //梯度渐变
                    0, totalHeight, 0, 0,
                    colors, positions, Shader.TileMode.CLAMP);
        }
        if (null != mShader) {
            textView.getPaint().setShader(mShader);
        }
    }

    /**
     * 清除TextView的渐变
     * @param textView
     */
    public static void clearTextViewGradient(TextView textView) {
        textView.getPaint().setShader(null);
    }
}
