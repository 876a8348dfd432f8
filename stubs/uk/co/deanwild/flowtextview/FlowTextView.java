// Stand-in for FlowTextView (uk.co.deanwild.flowtextview), not served by any registry: only what this app calls.
package uk.co.deanwild.flowtextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout whose text flows around its child views: each line is narrowed past any child
 * that overlaps it vertically, and the layout grows to fit the text.
 */
public class FlowTextView extends RelativeLayout {
    private final TextPaint mTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence mText = "";
    private int mTextHeight;
    private final List<float[]> mLines = new ArrayList<>();
    private final List<String> mLineTexts = new ArrayList<>();

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mTextPaint.setColor(0xff333333);
    }

    public void setText(CharSequence text) {
        mText = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && mTextHeight > getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredWidth(), mTextHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = breakLines(r - l);
        if (height != mTextHeight) {
            mTextHeight = height;
            post(this::requestLayout);
        }
    }

    /** Splits the text into lines around the children; returns the height the text needs. */
    private int breakLines(int width) {
        mLines.clear();
        mLineTexts.clear();
        // Converting to a String drops any spans, so this stub draws the text as plain characters
        // in one paint, whereas the library's FlowTextView also renders styled and linked text.
        String text = mText.toString();
        TextPaint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float y = getPaddingTop();
        int start = 0;
        Rect child = new Rect();
        while (start < text.length()) {
            float left = getPaddingLeft();
            float right = width - getPaddingRight();
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (v.getVisibility() == GONE) {
                    continue;
                }
                v.getHitRect(child);
                if (child.bottom > y && child.top < y + lineHeight) {
                    if (child.centerX() < width / 2) {
                        left = Math.max(left, child.right);
                    } else {
                        right = Math.min(right, child.left);
                    }
                }
            }
            if (right - left < mTextPaint.getTextSize()) {
                if (width - getPaddingLeft() - getPaddingRight() < mTextPaint.getTextSize()) {
                    break; // too narrow for any text
                }
                y += lineHeight; // a child fills this line: go below it
                continue;
            }
            int newline = text.indexOf('\n', start);
            int end = newline < 0 ? text.length() : newline;
            int count = end > start
                    ? Math.max(1, mTextPaint.breakText(text, start, end, true, right - left, null))
                    : 0;
            if (count > 0) {
                mLines.add(new float[]{left, y - fm.ascent});
                mLineTexts.add(text.substring(start, start + count));
            }
            start += count;
            if (start == newline) {
                start++;
            }
            y += lineHeight;
        }
        return (int) Math.ceil(y) + getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mLines.size(); i++) {
            float[] pos = mLines.get(i);
            canvas.drawText(mLineTexts.get(i), pos[0], pos[1], mTextPaint);
        }
    }
}
