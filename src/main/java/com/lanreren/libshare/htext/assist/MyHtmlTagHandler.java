package com.lanreren.libshare.htext.assist;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Styles the text inside one custom tag, e.g. {@code <jerich color='#FFD242' size='18px'>12</jerich>}:
 * color sets the text colour, size the text size in dp ("18", "18px" and "18dp" all mean 18 dp).
 * Other unknown tags are left alone.
 */
public class MyHtmlTagHandler implements Html.TagHandler {

    private final String mTag;
    /**
     * Open tags wait here for their close. It is a stack, so with nested custom tags each close
     * pairs with the latest open.
     */
    private final Deque<Start> mStarts = new ArrayDeque<>();

    public MyHtmlTagHandler(String tag) {
        mTag = tag;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Html hands over only the tags it does not handle itself. Of those, only the configured
        // tag is styled, ignoring case.
        if (!tag.equalsIgnoreCase(mTag)) {
            return;
        }
        if (opening) {
            Attributes atts = currentAttributes(xmlReader);
            String color = atts == null ? null : atts.getValue("color");
            String size = atts == null ? null : atts.getValue("size");
            // The text's start is recorded now. The spans are set at the closing tag, once the end
            // is known.
            mStarts.push(new Start(output.length(), color, size));
        } else if (!mStarts.isEmpty()) {
            Start start = mStarts.pop();
            int end = output.length();
            // An empty element has no text to style.
            if (end <= start.position) {
                return;
            }
            Integer color = parseColor(start.color);
            if (color != null) {
                // EXCLUSIVE_EXCLUSIVE means text inserted later at either edge does not take the
                // colour.
                output.setSpan(new ForegroundColorSpan(color), start.position, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int sizeDp = parseSizeDp(start.size);
            if (sizeDp > 0) {
                // true makes the size count in dip, so "18px" still gives 18 dp.
                output.setSpan(new AbsoluteSizeSpan(sizeDp, true), start.position, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** "#RRGGBB", "#AARRGGBB" or a colour name; null when it is none of them. */
    static Integer parseColor(String value) {
        // A blank value is treated like an absent one.
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** "18", "18px", "18dp" or "18.5px" give the whole dp (18); anything else 0. */
    static int parseSizeDp(String value) {
        if (value == null) {
            return 0;
        }
        String v = value.trim().toLowerCase();
        if (v.endsWith("px") || v.endsWith("dp")) {
            // The unit suffix is dropped, which is why px and dp mean the same.
            v = v.substring(0, v.length() - 2).trim();
        }
        try {
            // The cast cuts toward zero: "18.9" gives 18. "0.5" and negative sizes give 0 or less,
            // and then no size span is set.
            return (int) Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The attributes of the element being opened. Html's parser does not hand them to tag
     * handlers, so they are read from the parser's current element.
     */
    private static Attributes currentAttributes(XMLReader xmlReader) {
        try {
            // These are field names of the parser's own implementation. If they are absent, the
            // catch below returns null and the tag is left unstyled.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            // Null when no element is being opened.
            if (element == null) {
                return null;
            }
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            return (Attributes) attsField.get(element);
        } catch (Exception e) {
            return null;
        }
    }

    private static class Start {
        final int position;
        final String color;
        final String size;

        Start(int position, String color, String size) {
            this.position = position;
            this.color = color;
            this.size = size;
        }
    }
}
