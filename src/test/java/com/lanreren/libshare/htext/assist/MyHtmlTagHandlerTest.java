/*
 * Parses HTML that uses a custom "jerich" tag with MyHtmlTagHandler. The tags vanish from the
 * text, and each styling span must cover only the first tag's text, "12". The second tag, whose
 * size "x" is not a number and which has no color, must add no span.
 */
package com.lanreren.libshare.htext.assist;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.text.HtmlCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyHtmlTagHandlerTest {

    @Test
    public void customTagColoursAndSizesItsOwnTextOnly() {
        Spanned s = HtmlCompat.fromHtml(
                "Day <jerich color='#FFD242' size='18px'>12</jerich> of <jerich size='x'>30</jerich>",
                HtmlCompat.FROM_HTML_MODE_LEGACY, null, new MyHtmlTagHandler("jerich"));
        assertEquals("Day 12 of 30", s.toString());

        ForegroundColorSpan[] colors = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        // A single color span, because only the first tag gives a color.
        assertEquals(1, colors.length);
        assertEquals(0xFFFFD242, colors[0].getForegroundColor());
        assertEquals("12", span(s, colors[0]));

        AbsoluteSizeSpan[] sizes = s.getSpans(0, s.length(), AbsoluteSizeSpan.class);
        assertEquals(1, sizes.length);
        // "18px" yields a size of 18 with the dip flag set, so the value is scaled by density
        // rather than kept as raw pixels.
        assertEquals(18, sizes[0].getSize());
        assertEquals(true, sizes[0].getDip());
        assertEquals("12", span(s, sizes[0]));
    }

    /**
     * Returns the text a span covers, taken from its start and end in the spanned string.
     */
    private static String span(Spanned s, Object span) {
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
    }
}
