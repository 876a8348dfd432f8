package com.lanreren.libshare.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the items of a list.
 * <p>
 * orientation 0 (LinearLayoutManager.HORIZONTAL, as the callers pass it) draws horizontal lines
 * under the rows of a vertical list; 1 draws vertical lines right of the items of a horizontal
 * list. By default a line follows every item but none precedes the first; showFirst adds one above
 * the first item, showLast=false drops the one after the last. Lines are either a colour and a
 * thickness in px or a drawable (its intrinsic size is the thickness), optionally inset at both
 * ends.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LINES = 0;
    public static final int VERTICAL_LINES = 1;

    private final int mOrientation;
    private final int mThickness;
    private final Paint mPaint;
    private final Drawable mDrawable;
    private final boolean mShowFirst;
    private final boolean mShowLast;
    private final int mInsetStart;
    private final int mInsetEnd;
    private final int[] mSkipPositions;

    /** Colour lines after every item. */
    public RecycleViewDivider(Context context, int orientation, int thicknessPx, int color) {
        // No line above the first item; a line after the last.
        this(context, orientation, thicknessPx, color, false, true);
    }

    /** Colour lines, with or without the first and the last. */
    public RecycleViewDivider(Context context, int orientation, int thicknessPx, int color,
                              boolean showFirst, boolean showLast) {
        this(orientation, thicknessPx, color, null, showFirst, showLast, 0, 0, null);
    }

    /** Colour lines after every item, inset at both ends. */
    public RecycleViewDivider(Context context, int orientation, int thicknessPx, int color,
                              int insetStart, int insetEnd) {
        this(orientation, thicknessPx, color, null, false, true, insetStart, insetEnd, null);
    }

    /** Drawable lines, with or without the first and the last. */
    public RecycleViewDivider(Context context, int orientation, int drawableId,
                              boolean showFirst, boolean showLast) {
        this(context, orientation, drawableId, showFirst, showLast, null);
    }

    /** Drawable lines; no line follows the adapter positions in skipPositions. */
    public RecycleViewDivider(Context context, int orientation, int drawableId,
                              boolean showFirst, boolean showLast, int[] skipPositions) {
        // The thickness is the drawable's intrinsic height for orientation 0 and its width for 1.
        // A missing drawable gives thickness 0, so nothing is drawn or reserved.
        this(orientation, thicknessOf(ContextCompat.getDrawable(context, drawableId), orientation), 0,
                ContextCompat.getDrawable(context, drawableId), showFirst, showLast, 0, 0, skipPositions);
    }

    /** A transparent gap of gapPx between the rows of a vertical list, after the last too if asked. */
    public RecycleViewDivider(Context context, int gapPx, boolean showLast) {
        // Colour 0 is fully transparent, so only the reserved space shows.
        this(HORIZONTAL_LINES, gapPx, 0x00000000, null, false, showLast, 0, 0, null);
    }

    private RecycleViewDivider(int orientation, int thickness, int color, Drawable drawable,
                               boolean showFirst, boolean showLast, int insetStart, int insetEnd,
                               int[] skipPositions) {
        // Any value other than 1 is treated as 0.
        mOrientation = orientation == VERTICAL_LINES ? VERTICAL_LINES : HORIZONTAL_LINES;
        // A negative thickness becomes 0.
        mThickness = Math.max(0, thickness);
        mDrawable = drawable;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mShowFirst = showFirst;
        mShowLast = showLast;
        mInsetStart = insetStart;
        mInsetEnd = insetEnd;
        mSkipPositions = skipPositions;
    }

    private static int thicknessOf(Drawable d, int orientation) {
        if (d == null) {
            return 0;
        }
        int t = orientation == VERTICAL_LINES ? d.getIntrinsicWidth() : d.getIntrinsicHeight();
        // At least 1px, since a drawable without an intrinsic size reports -1.
        return Math.max(t, 1);
    }

    /** Whether a line follows the item at position in a list of itemCount items. */
    boolean hasLineAfter(int position, int itemCount) {
        // Views without an adapter position get NO_POSITION (-1), and no line is drawn for them.
        if (position < 0) {
            return false;
        }
        if (mSkipPositions != null) {
            // A skipped position wins over showLast.
            for (int p : mSkipPositions) {
                if (p == position) {
                    return false;
                }
            }
        }
        // With 5 items, positions 0 to 3 always get a line; position 4 gets one only with
        // showLast.
        return position < itemCount - 1 || mShowLast;
    }

    boolean hasLineBefore(int position) {
        // Only position 0 can have a line before it.
        return position == 0 && mShowFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // The state's count is the one the current layout uses, which can differ from the
        // adapter's while changes are applied.
        int count = state.getItemCount();
        int before = hasLineBefore(pos) ? mThickness : 0;
        int after = hasLineAfter(pos, count) ? mThickness : 0;
        if (mOrientation == HORIZONTAL_LINES) {
            // These offsets reserve exactly the space onDraw paints the lines into.
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Zero thickness reserves no space, so there is nothing to draw.
        if (mThickness == 0) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL_LINES) {
                int left = parent.getPaddingLeft() + mInsetStart;
                // The line spans the list's padded width, shortened by the insets at both ends.
                int right = parent.getWidth() - parent.getPaddingRight() - mInsetEnd;
                if (hasLineBefore(pos)) {
                    // The margin places the line in the reserved gap outside the item. The
                    // translation makes it follow item animations.
                    int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                    draw(c, left, bottom - mThickness, right, bottom);
                }
                if (hasLineAfter(pos, count)) {
                    int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                    draw(c, left, top, right, top + mThickness);
                }
            } else {
                int top = parent.getPaddingTop() + mInsetStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - mInsetEnd;
                if (hasLineBefore(pos)) {
                    // This is the same placement along the horizontal axis.
                    int right = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                    draw(c, right - mThickness, top, right, bottom);
                }
                if (hasLineAfter(pos, count)) {
                    int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                    draw(c, left, top, left + mThickness, bottom);
                }
            }
        }
    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        if (mDrawable != null) {
            // Bounds are set on every call because the one drawable is shared by all lines.
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        } else {
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
