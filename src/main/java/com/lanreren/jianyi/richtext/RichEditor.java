/*
 * An EditText that edits formatted text and converts it to and from html. Bold and underline are
 * StyleSpan and UnderlineSpan ranges, and list lines carry a ListSpan that draws a bullet or a
 * number in the margin. Each image is an ImageSpan on an object replacement character, and Glide
 * replaces its grey placeholder once the bitmap loads. A TextWatcher applies pending bold or
 * underline to new text, keeps one list span per line, records an undo snapshot and reports the
 * new html. Programmatic edits set mSilent so the watcher skips all of that; undo keeps up to 50
 * snapshots and merges ones with equal html.
 */
package com.lanreren.jianyi.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;

/**
 * A rich text editor that reads and writes html: bold (b), underline (u), bulleted (ul) and
 * numbered (ol) lists, and images, each on a line of its own, written as
 * {@code <img src="URL" alt="IMG_ALT" width="100%"><br>}. Line breaks are written as br.
 * Formatting applies to the selection, or, with no selection, to what is typed next.
 */
public class RichEditor extends AppCompatEditText {

    /**
     * Written as the alt of every img; alts read from parsed html are not kept.
     */
    public static final String IMG_ALT = "image";

    public enum Type {
        BOLD, UNDERLINE, ORDEREDLIST, UNORDEREDLIST
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    public interface ImageClickListener {
        void onImageClick(String url);
    }

    /**
     * The object replacement character. One sits under each ImageSpan, and toHtml drops any that
     * has no image span over it.
     */
    private static final char IMAGE_CHAR = '\uFFFC';
    private static final int MAX_HISTORY = 50;

    /**
     * Still false while the superclass constructor runs, before this class's field initializers,
     * mHistory among them, have run. record and onSelectionChanged do nothing until init sets it.
     */
    private boolean mReady;
    /**
     * True while this class changes text or spans itself. The watcher then skips styling,
     * normalizing and recording, and onSelectionChanged skips updating the style flags.
     */
    private boolean mSilent;
    /**
     * Pending styles for typed text. setBold and setUnderline toggle them with no selection, and
     * they are recomputed from the text whenever the selection moves.
     */
    private boolean mBold;
    private boolean mUnderline;
    /**
     * The range inserted by the latest edit, taken from onTextChanged as start to start + count. A
     * pure deletion gives an empty range, so nothing is styled.
     */
    private int mChangeStart;
    private int mChangeEnd;
    /**
     * The image under the finger since ACTION_DOWN; cleared on ACTION_UP or ACTION_CANCEL.
     */
    private ImageSpan mPressedImage;
    private final List<CharSequence> mHistory = new ArrayList<>();
    /**
     * Index of the snapshot matching the current text; -1 means none yet. Entries after it are
     * redo steps.
     */
    private int mHistoryIndex = -1;

    private OnTextChangeListener mTextChangeListener;
    private OnDecorationStateListener mDecorationStateListener;
    private ImageClickListener mImageClickListener;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mChangeStart = start;
                mChangeEnd = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSilent) {
                    return;
                }
                mSilent = true;
                // Each insertion gets its own EXCLUSIVE_EXCLUSIVE span, which does not stretch
                // over text typed at its edges. Typing "ab" in bold at 5 gives spans [5,6) and
                // [6,7), which toHtml still writes as one <b>ab</b>.
                if (mChangeEnd > mChangeStart) {
                    if (mBold) {
                        s.setSpan(new StyleSpan(Typeface.BOLD), mChangeStart, mChangeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (mUnderline) {
                        s.setSpan(new UnderlineSpan(), mChangeStart, mChangeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Runs on every edit. Enter inside a list line stretches that line's inclusive
                // span over the new line, and this turns the new line into an item of the same
                // kind.
                normalizeLists(s);
                mSilent = false;
                // Recorded after normalizing, so the snapshot already holds one list span per
                // line.
                record();
                notifyTextChange();
            }
        });
        // Set last, so the record below stores the text the view starts with, usually empty.
        mReady = true;
        record();
    }

    // ---------------------------------------------------------------- html

    public void setHtml(String html) {
        SpannableStringBuilder text = parseHtml(html);
        // Silent, so the watcher neither records the parsed text on its own nor applies pending
        // bold or underline to it; one record follows at the end.
        mSilent = true;
        setText(text);
        Editable s = getText();
        if (s != null) {
            normalizeLists(s);
            setSelection(s.length());
        }
        mSilent = false;
        // Each image starts as a placeholder; loading its source swaps in the bitmap when it
        // arrives.
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            loadImage(span.getSource());
        }
        // A first load replaces the empty start-up document, so undo can't go back past the note.
        if (mHistory.size() == 1 && mHistory.get(0).length() == 0) {
            mHistory.clear();
            mHistoryIndex = -1;
        }
        // Adds the loaded document as one undo step.
        record();
        notifyTextChange();
        notifyDecoration();
    }

    /**
     * "" when the editor is empty.
     */
    public String getHtml() {
        Editable s = getText();
        return s == null ? "" : toHtml(s);
    }

    /**
     * Walks the text one line at a time, a line ending at '\n' or at the end. Consecutive list
     * lines of one kind share a single ul or ol, and a change of kind closes one and opens the
     * other. List lines become li with no br, and plain lines get br only when a '\n' follows. For
     * example, "a\nb" with b bulleted gives "a<br><ul><li>b</li></ul>".
     */
    static String toHtml(Spanned s) {
        StringBuilder out = new StringBuilder();
        int listType = 0;
        int len = s.length();
        int ps = 0;
        while (ps < len) {
            int nl = TextUtils.indexOf(s, '\n', ps);
            int pe = nl < 0 ? len : nl;
            ListSpan list = listSpanOf(s, ps, pe);
            // 0 is a plain line, 1 a bullet, 2 a number; listType holds the kind of the list
            // currently open in out.
            int type = list == null ? 0 : (list.mOrdered ? 2 : 1);
            if (type != listType) {
                closeList(out, listType);
                if (type != 0) {
                    out.append(type == 2 ? "<ol>" : "<ul>");
                }
                listType = type;
            }
            if (type != 0) {
                out.append("<li>");
                appendInline(out, s, ps, pe);
                out.append("</li>");
            } else {
                appendInline(out, s, ps, pe);
                if (nl >= 0) {
                    out.append("<br>");
                }
            }
            if (nl < 0) {
                break;
            }
            ps = nl + 1;
        }
        // Closes a list that runs to the end of the text.
        closeList(out, listType);
        return out.toString();
    }

    private static void closeList(StringBuilder out, int listType) {
        if (listType != 0) {
            out.append(listType == 2 ? "</ol>" : "</ul>");
        }
    }

    /**
     * Runs of the same style share one tag, e.g. "<b>ab</b>c".
     */
    private static void appendInline(StringBuilder out, Spanned s, int start, int end) {
        boolean bold = false;
        boolean underline = false;
        int i = start;
        while (i < end) {
            // Splits the line wherever any inline or image span starts or ends, so the style is
            // the same for every character within one run.
            int next = s.nextSpanTransition(i, end, CharacterStyle.class);
            ImageSpan image = covering(s, ImageSpan.class, i, next);
            String text = image != null ? ""
                    : s.subSequence(i, next).toString().replace(String.valueOf(IMAGE_CHAR), "");
            boolean runBold = image == null && isBold(s, i, next);
            boolean runUnderline = image == null && covering(s, UnderlineSpan.class, i, next) != null;
            // Any style change closes both tags and reopens what the next run needs, which keeps b
            // outside u. Bold-underlined "a" followed by bold "b" gives "<b><u>a</u></b><b>b</b>".
            // A run left empty after dropping stray image characters changes nothing.
            if (image != null || (text.length() > 0 && (runBold != bold || runUnderline != underline))) {
                closeInline(out, bold, underline);
                bold = false;
                underline = false;
            }
            if (image != null) {
                // The source is html-escaped, and width 100% is always written whatever the bitmap
                // size.
                out.append("<img src=\"").append(TextUtils.htmlEncode(String.valueOf(image.getSource())))
                        .append("\" alt=\"").append(IMG_ALT).append("\" width=\"100%\">");
            } else if (text.length() > 0) {
                if (runBold && !bold) {
                    out.append("<b>");
                }
                if (runUnderline && !underline) {
                    out.append("<u>");
                }
                bold = runBold;
                underline = runUnderline;
                out.append(TextUtils.htmlEncode(text));
            }
            i = next;
        }
        closeInline(out, bold, underline);
    }

    /**
     * Closes u before b, because b is always opened first.
     */
    private static void closeInline(StringBuilder out, boolean bold, boolean underline) {
        if (underline) {
            out.append("</u>");
        }
        if (bold) {
            out.append("</b>");
        }
    }

    /**
     * Parses with HtmlCompat in compact mode. img tags become ImageSpans holding the source and a
     * placeholder drawable, and li items arrive with BulletSpans that are swapped for ListSpans.
     * ol tags reach the tag handler, which marks the items to number. Null or empty input gives
     * empty text.
     */
    private SpannableStringBuilder parseHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(html,
                HtmlCompat.FROM_HTML_MODE_COMPACT, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return placeholder();
                    }
                }, new Html.TagHandler() {
                    @Override
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        if ("ol".equalsIgnoreCase(tag)) {
                            if (opening) {
                                // Leaves a zero-length mark at the current end. SPAN_MARK_MARK
                                // keeps both ends there as content is appended, so an ol still
                                // open is a mark whose start equals its end.
                                output.setSpan(new OrderedMark(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                            } else {
                                // Every still-empty mark is stretched over the text emitted since
                                // it was placed; an ol with no content leaves no mark.
                                OrderedMark[] marks = output.getSpans(0, output.length(), OrderedMark.class);
                                for (OrderedMark mark : marks) {
                                    if (output.getSpanEnd(mark) == output.getSpanStart(mark)) {
                                        int start = output.getSpanStart(mark);
                                        output.removeSpan(mark);
                                        if (output.length() > start) {
                                            output.setSpan(new OrderedMark(), start, output.length(),
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));
        // list items come as bullet spans; those inside an ol become numbered
        for (BulletSpan bullet : text.getSpans(0, text.length(), BulletSpan.class)) {
            int start = text.getSpanStart(bullet);
            int end = text.getSpanEnd(bullet);
            text.removeSpan(bullet);
            // The item's span ends after its trailing '\n'. Stepping back one puts the end on the
            // '\n' itself, the same line range that normalizeLists and toggleList use.
            if (end > 0 && text.charAt(end - 1) == '\n') {
                end--;
            }
            boolean ordered = false;
            for (OrderedMark mark : text.getSpans(start, Math.max(start, end), OrderedMark.class)) {
                // An item is numbered only when one mark covers the whole item.
                if (text.getSpanStart(mark) <= start && text.getSpanEnd(mark) >= end) {
                    ordered = true;
                }
            }
            text.setSpan(new ListSpan(ordered), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Marks only serve parsing and are removed, so they never reach the editor.
        for (OrderedMark mark : text.getSpans(0, text.length(), OrderedMark.class)) {
            text.removeSpan(mark);
        }
        // the block ends of lists and items leave one line break too many at the end
        if (text.length() > 0 && text.charAt(text.length() - 1) == '\n' && !html.trim().endsWith("<br>")) {
            text.delete(text.length() - 1, text.length());
        }
        return text;
    }

    /**
     * Marks the range of an ol during parsing; it carries no data.
     */
    private static class OrderedMark {
    }

    // ---------------------------------------------------------------- formatting

    public void setBold() {
        toggleInline(true);
    }

    public void setUnderline() {
        toggleInline(false);
    }

    public void setBullets() {
        toggleList(false);
    }

    public void setNumbers() {
        toggleList(true);
    }

    private void toggleInline(boolean bold) {
        Editable s = getText();
        // A selection dragged backwards has start after end, hence the min and max.
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        // With a selection, the style is removed when every character that can carry it already
        // has it; otherwise one span is added over the whole selection. The pending flag then
        // follows the new state. With only a caret, just the pending flag flips for the next typed
        // text.
        if (s != null && start >= 0 && start < end) {
            boolean all = isAllStyled(s, start, end, bold);
            mSilent = true;
            if (all) {
                removeInline(s, start, end, bold);
            } else {
                s.setSpan(bold ? new StyleSpan(Typeface.BOLD) : new UnderlineSpan(), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mSilent = false;
            if (bold) {
                mBold = !all;
            } else {
                mUnderline = !all;
            }
            // Only a selection change is recorded; a caret toggle changes no text.
            record();
            notifyTextChange();
        } else if (bold) {
            mBold = !mBold;
        } else {
            mUnderline = !mUnderline;
        }
        notifyDecoration();
    }

    /**
     * Newlines and image characters are skipped because neither is ever written inside b or u. A
     * selection made only of such characters counts as fully styled, so toggling it takes the
     * removal path.
     */
    private static boolean isAllStyled(Spanned s, int start, int end, boolean bold) {
        for (int i = start; i < end; i++) {
            char c = s.charAt(i);
            if (c == '\n' || c == IMAGE_CHAR) {
                continue;
            }
            boolean styled = bold ? isBold(s, i, i + 1) : covering(s, UnderlineSpan.class, i, i + 1) != null;
            if (!styled) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each overlapping span is removed, and its parts outside [start, end) are put back. Bold over
     * [2,10) with [4,6) selected becomes bold [2,4) and [6,10). StyleSpans whose style is anything
     * but BOLD are left as they are.
     */
    private static void removeInline(Spannable s, int start, int end, boolean bold) {
        Object[] spans = bold ? s.getSpans(start, end, StyleSpan.class) : s.getSpans(start, end, UnderlineSpan.class);
        for (Object span : spans) {
            if (bold && ((StyleSpan) span).getStyle() != Typeface.BOLD) {
                continue;
            }
            int st = s.getSpanStart(span);
            int en = s.getSpanEnd(span);
            s.removeSpan(span);
            if (st < start) {
                s.setSpan(bold ? new StyleSpan(Typeface.BOLD) : new UnderlineSpan(), st, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (en > end) {
                s.setSpan(bold ? new StyleSpan(Typeface.BOLD) : new UnderlineSpan(), end, en, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Makes the selected lines a list of this kind, or plain lines when they all are one already.
     */
    private void toggleList(boolean ordered) {
        Editable s = getText();
        if (s == null) {
            return;
        }
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        // ps is the start of the line holding the selection start; lastIndexOf returns -1 on the
        // first line, giving 0. pe is the end of the line holding the selection end. In "a\nb\nc"
        // with 0..3 selected, ps is 0 and pe is 3, so lines [0,1] and [2,3] change and "c" does
        // not.
        int ps = TextUtils.lastIndexOf(s, '\n', start - 1) + 1;
        int nlEnd = TextUtils.indexOf(s, '\n', end);
        int pe = nlEnd < 0 ? s.length() : nlEnd;

        boolean all = true;
        List<int[]> paragraphs = new ArrayList<>();
        int p = ps;
        while (true) {
            int nl = TextUtils.indexOf(s, '\n', p);
            int e = nl < 0 || nl > pe ? pe : nl;
            paragraphs.add(new int[]{p, e});
            ListSpan list = listSpanOf(s, p, e);
            // all stays true only when every line already has a span of the requested kind. One
            // bullet line among numbered ones makes setNumbers number all of them.
            if (list == null || list.mOrdered != ordered) {
                all = false;
            }
            if (nl < 0 || nl >= pe) {
                break;
            }
            p = nl + 1;
        }
        mSilent = true;
        for (int[] para : paragraphs) {
            for (ListSpan list : s.getSpans(para[0], para[1], ListSpan.class)) {
                // Only list spans lying inside the touched lines are removed.
                if (s.getSpanStart(list) >= ps && s.getSpanEnd(list) <= pe) {
                    s.removeSpan(list);
                }
            }
            if (!all) {
                s.setSpan(new ListSpan(ordered), para[0], para[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        mSilent = false;
        // Leading margins change with no text change, so layout and drawing are requested
        // explicitly.
        invalidate();
        requestLayout();
        record();
        notifyTextChange();
        notifyDecoration();
    }

    /**
     * One list span per line: every line that a list span touches gets a span of that kind.
     */
    private static void normalizeLists(Editable s) {
        ListSpan[] spans = s.getSpans(0, s.length(), ListSpan.class);
        if (spans.length == 0) {
            return;
        }
        List<int[]> ranges = new ArrayList<>();
        List<Boolean> kinds = new ArrayList<>();
        // Kinds are read from the spans as they stand, before any is removed. A line touched by
        // two spans takes the kind of the first one listSpanOf finds.
        int p = 0;
        while (true) {
            int nl = TextUtils.indexOf(s, '\n', p);
            int e = nl < 0 ? s.length() : nl;
            ListSpan list = listSpanOf(s, p, e);
            if (list != null) {
                ranges.add(new int[]{p, e});
                kinds.add(list.mOrdered);
            }
            if (nl < 0) {
                break;
            }
            p = nl + 1;
        }
        for (ListSpan span : spans) {
            s.removeSpan(span);
        }
        // The rebuilt spans are INCLUSIVE_INCLUSIVE, so text typed at either end of a list line
        // joins that line's item.
        for (int i = 0; i < ranges.size(); i++) {
            s.setSpan(new ListSpan(kinds.get(i)), ranges.get(i)[0], ranges.get(i)[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private static ListSpan listSpanOf(Spanned s, int start, int end) {
        // Both ends count as touching, so an empty line [4,4] inside a span still finds it. The
        // span of the line before ends on that line's '\n' at 3 and does not reach start 4.
        for (ListSpan span : s.getSpans(start, end, ListSpan.class)) {
            int st = s.getSpanStart(span);
            int en = s.getSpanEnd(span);
            if (st <= end && en >= start) {
                return span;
            }
        }
        return null;
    }

    private static boolean isBold(Spanned s, int start, int end) {
        // Bold only when one StyleSpan with the bold bit covers the whole range; BOLD_ITALIC also
        // counts.
        for (StyleSpan span : s.getSpans(start, end, StyleSpan.class)) {
            if ((span.getStyle() & Typeface.BOLD) != 0
                    && s.getSpanStart(span) <= start && s.getSpanEnd(span) >= end) {
                return true;
            }
        }
        return false;
    }

    private static <T> T covering(Spanned s, Class<T> kind, int start, int end) {
        for (T span : s.getSpans(start, end, kind)) {
            if (s.getSpanStart(span) <= start && s.getSpanEnd(span) >= end) {
                return span;
            }
        }
        return null;
    }

    /**
     * The mark of a list line: a bullet, or the line's number in its run of numbered lines.
     */
    static class ListSpan implements LeadingMarginSpan {
        final boolean mOrdered;

        ListSpan(boolean ordered) {
            mOrdered = ordered;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // Every line of the item, wrapped lines too, is indented by 48 pixels, so wrapped text
            // lines up under the first line.
            return 48;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                      CharSequence text, int start, int end, boolean first, Layout layout) {
            // The mark goes only on the first line of a paragraph that starts after a '\n' or at
            // the start of the text.
            if (!first || !(text instanceof Spanned)) {
                return;
            }
            Spanned s = (Spanned) text;
            if (start > 0 && text.charAt(start - 1) != '\n') {
                return;
            }
            String mark = mOrdered ? numberOf(s, start) + "." : "\u2022";
            // The mark is placed 12 pixels from x in the layout's direction; dir is -1 right to
            // left.
            c.drawText(mark, x + dir * 12, baseline, p);
        }

        static int numberOf(Spanned s, int lineStart) {
            int number = 1;
            int p = lineStart;
            while (p > 0) {
                int prevEnd = p - 1;
                int prevStart = TextUtils.lastIndexOf(s, '\n', prevEnd - 1) + 1;
                ListSpan prev = listSpanOf(s, prevStart, prevEnd);
                if (prev == null || !prev.mOrdered) {
                    break;
                }
                number++;
                p = prevStart;
            }
            return number;
        }
    }

    // ---------------------------------------------------------------- images

    /**
     * Puts the image on its own line at the cursor.
     */
    public void insertImage(String url, String alt) {
        Editable s = getText();
        if (s == null) {
            return;
        }
        // With no cursor (-1), the image goes at the end.
        int pos = getSelectionEnd() < 0 ? s.length() : getSelectionEnd();
        SpannableStringBuilder insert = new SpannableStringBuilder();
        // A leading '\n' is added only when the cursor is mid-line, and the trailing '\n' always
        // is. Inserting at 2 in "abcd" gives "ab\n[image]\ncd", with the image at 3 and the cursor
        // moved to 5, the start of "cd".
        if (pos > 0 && s.charAt(pos - 1) != '\n') {
            insert.append('\n');
        }
        int at = insert.length();
        insert.append(IMAGE_CHAR);
        insert.setSpan(new ImageSpan(placeholder(), url), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        insert.append('\n');
        mSilent = true;
        s.insert(pos, insert);
        // Normalizing comes first. Inside a list line, the inclusive span stretches over the
        // inserted lines and each becomes an item, after which the image's own item is taken away.
        normalizeLists(s);
        // the image line is never a list item
        int imagePos = pos + at;
        for (ListSpan list : s.getSpans(imagePos, imagePos + 1, ListSpan.class)) {
            if (s.getSpanStart(list) <= imagePos && s.getSpanEnd(list) >= imagePos + 1) {
                s.removeSpan(list);
            }
        }
        mSilent = false;
        setSelection(pos + insert.length());
        // The placeholder stays until the bitmap arrives.
        loadImage(url);
        record();
        notifyTextChange();
    }

    private int imageWidth() {
        // The content width. Before layout the width is 0, so 80% of the screen width is used
        // instead, e.g. 864 on a 1080-pixel screen. The result is never below 1.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
        return Math.max(width, 1);
    }

    private Drawable placeholder() {
        // A light grey box at 4:3 of the image width, e.g. 864 by 648.
        Drawable d = new ColorDrawable(0xFFEEEEEE);
        int width = imageWidth();
        d.setBounds(0, 0, width, width * 3 / 4);
        return d;
    }

    private void loadImage(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Glide, bound to this view, loads the bitmap asynchronously. showImage then looks up
            // spans by url, so the bitmap reaches every span with that source even if the text
            // changed meanwhile.
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    showImage(url, bitmap);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (IllegalArgumentException e) {
            // the activity is gone
        }
    }

    private void showImage(String url, Bitmap bitmap) {
        Editable s = getText();
        if (s == null || bitmap.getWidth() <= 0) {
            return;
        }
        int width = imageWidth();
        // Every ImageSpan with this source gets a new span over the same range and flags. The
        // bitmap is scaled to the content width with its aspect kept: 1200 by 900 at width 864
        // becomes 864 by 648. No record is made, so undo steps are unaffected.
        for (ImageSpan span : s.getSpans(0, s.length(), ImageSpan.class)) {
            if (!url.equals(span.getSource())) {
                continue;
            }
            BitmapDrawable d = new BitmapDrawable(getResources(), bitmap);
            d.setBounds(0, 0, width, width * bitmap.getHeight() / bitmap.getWidth());
            int st = s.getSpanStart(span);
            int en = s.getSpanEnd(span);
            int flags = s.getSpanFlags(span);
            s.removeSpan(span);
            s.setSpan(new ImageSpan(d, url), st, en, flags);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mImageClickListener != null && getLayout() != null) {
            // With a click listener set, a press that starts on an image is consumed until it
            // ends, so the editor neither moves the cursor nor takes focus. Release turns input
            // off, hiding the keyboard, then reports the source. Moves in between are consumed
            // too, and the release position is not checked again.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPressedImage = imageAt(getOffsetForPosition(event.getX(), event.getY()));
                if (mPressedImage != null) {
                    return true;
                }
            } else if (mPressedImage != null) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ImageSpan image = mPressedImage;
                    mPressedImage = null;
                    setInputEnabled(false);
                    mImageClickListener.onImageClick(image.getSource());
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mPressedImage = null;
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private ImageSpan imageAt(int offset) {
        Editable s = getText();
        if (s == null || offset < 0) {
            return null;
        }
        // A touch on the right half of an image can give the offset after its character, so the
        // character before is tried as well. With the image at 3, offset 4 still finds it.
        ImageSpan span = offset < s.length() ? covering(s, ImageSpan.class, offset, offset + 1) : null;
        if (span == null && offset > 0) {
            span = covering(s, ImageSpan.class, offset - 1, offset);
        }
        return span;
    }

    // ---------------------------------------------------------------- undo / redo

    private void record() {
        if (!mReady) {
            return;
        }
        Editable s = getText();
        CharSequence snapshot = new SpannableStringBuilder(s == null ? "" : s);
        // Recording after an undo drops the redo steps beyond the current index.
        while (mHistory.size() > mHistoryIndex + 1) {
            mHistory.remove(mHistory.size() - 1);
        }
        // When the html equals the current entry's, that entry is replaced instead of a step being
        // added. Changes that leave the html alone, such as splitting list spans, make no undo
        // step.
        if (mHistoryIndex >= 0 && toHtml((Spanned) mHistory.get(mHistoryIndex)).equals(toHtml((Spanned) snapshot))) {
            mHistory.set(mHistoryIndex, snapshot);
            return;
        }
        mHistory.add(snapshot);
        // Past 50 the oldest entry goes: 51 entries after an add become 50, and the index lands on
        // 49.
        if (mHistory.size() > MAX_HISTORY) {
            mHistory.remove(0);
        }
        mHistoryIndex = mHistory.size() - 1;
    }

    public void undo() {
        // Index 0 is the earliest kept state, and undo stops there.
        if (mHistoryIndex > 0) {
            mHistoryIndex--;
            restore(mHistory.get(mHistoryIndex));
        }
    }

    public void redo() {
        if (mHistoryIndex < mHistory.size() - 1) {
            mHistoryIndex++;
            restore(mHistory.get(mHistoryIndex));
        }
    }

    private void restore(CharSequence snapshot) {
        // Silent, so the watcher does not record the restored text. Recording would cut off every
        // redo step beyond the index.
        mSilent = true;
        setText(new SpannableStringBuilder(snapshot));
        Editable s = getText();
        if (s != null) {
            setSelection(s.length());
            // Images are loaded again, so placeholders kept in the snapshot get their bitmaps.
            for (ImageSpan span : s.getSpans(0, s.length(), ImageSpan.class)) {
                loadImage(span.getSource());
            }
        }
        mSilent = false;
        notifyTextChange();
        notifyDecoration();
    }

    // ---------------------------------------------------------------- state and look

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (!mReady || mSilent) {
            return;
        }
        Editable s = getText();
        if (s != null) {
            // With a caret, the styles come from the character before it, the one typing continues
            // from; with a selection, they come from its first character. A caret at 5 reads 4 and
            // a caret at 0 reads 0; empty text sets both flags false.
            int at = Math.max(0, Math.min(selStart, selEnd));
            int from = at > 0 && selStart == selEnd ? at - 1 : at;
            int to = Math.min(s.length(), from + 1);
            mBold = from < to && isBold(s, from, to);
            mUnderline = from < to && covering(s, UnderlineSpan.class, from, to) != null;
        }
        notifyDecoration();
    }

    private List<Type> currentTypes() {
        List<Type> types = new ArrayList<>();
        if (mBold) {
            types.add(Type.BOLD);
        }
        if (mUnderline) {
            types.add(Type.UNDERLINE);
        }
        Editable s = getText();
        if (s != null) {
            int at = Math.max(0, getSelectionStart());
            // The list state comes from the line that holds the selection start.
            int ps = TextUtils.lastIndexOf(s, '\n', at - 1) + 1;
            int nl = TextUtils.indexOf(s, '\n', at);
            ListSpan list = listSpanOf(s, ps, nl < 0 ? s.length() : nl);
            if (list != null) {
                types.add(list.mOrdered ? Type.ORDEREDLIST : Type.UNORDEREDLIST);
            }
        }
        return types;
    }

    private void notifyTextChange() {
        if (mTextChangeListener != null) {
            // Every change converts the whole document with toHtml.
            mTextChangeListener.onTextChange(getHtml());
        }
    }

    private void notifyDecoration() {
        if (mDecorationStateListener != null) {
            List<Type> types = currentTypes();
            // The text is the enum names joined by commas, in the order bold, underline, list,
            // e.g. "BOLD,ORDEREDLIST"; it is "" when none apply.
            mDecorationStateListener.onStateChangeListener(TextUtils.join(",", types), types);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        mDecorationStateListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        mImageClickListener = listener;
    }

    public void setEditorFontSize(int size) {
        // size is in sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    /**
     * Off: no cursor, no focus, no keyboard; images still take clicks.
     */
    public void setInputEnabled(boolean enabled) {
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
        setCursorVisible(enabled);
        if (!enabled) {
            clearFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    public void focusEditor() {
        // Turns input back on after an image click has turned it off, then asks for focus.
        setInputEnabled(true);
        requestFocus();
    }

    public void scrollToBottom() {
        Editable s = getText();
        if (s != null) {
            // Moving the cursor to the end before scrolling also makes the next typed text land
            // there.
            setSelection(s.length());
            bringPointIntoView(s.length());
        }
    }
}
