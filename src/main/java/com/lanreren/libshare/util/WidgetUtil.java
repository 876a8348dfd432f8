package com.lanreren.libshare.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.libshare.widget.RecyclerScrollView;

/**
 * Touch helpers for scrollable views nested in scrollable views.
 */
public class WidgetUtil {

    /** Whether the edit text's content can still scroll up or down. */
    public static boolean canVerticalScroll(EditText editText) {
        // No layout before the first measure; treated as not scrollable.
        if (editText.getLayout() == null) {
            return false;
        }
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom();
        // Text height minus the visible text area. E.g. 600 px of text in a 200 px area gives 400,
        // so scrollY runs from 0 to 400.
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference <= 0) {
            return false;
        }
        // Up while scrollY > 0; down while more than one px remains. With a difference of 400,
        // scrollY 399 only counts as able to scroll up.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Lets a multi-line edit text inside a {@link RecyclerScrollView} scroll its own text: while the
     * text can scroll, the outer view keeps its hands off the gesture.
     */
    public static void setEditScrollable(EditText editText) {
        ViewParent parent = editText.getParent();
        // Walks up to the nearest RecyclerScrollView; without one the edit text is left untouched.
        while (parent != null && !(parent instanceof RecyclerScrollView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return;
        }
        final RecyclerScrollView scrollView = (RecyclerScrollView) parent;
        // Replaces any touch listener the edit text already had.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canVerticalScroll((EditText) v)) {
                    int action = event.getActionMasked();
                    // Released on UP and CANCEL so the outer view can take the next gesture.
                    boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
                    scrollView.editTextRequestDisallowInterceptTouchEvent(!end);
                }
                // False so the edit text still gets the touch for its cursor, selection and
                // scrolling.
                return false;
            }
        });
    }

    /**
     * Calls the listener when a tap lands on the recycler view itself rather than on one of its
     * items.
     */
    public static void setRecyclerViewBlankClickListener(final RecyclerView recyclerView,
                                                         final View.OnClickListener onClickListener) {
        if (recyclerView == null || onClickListener == null) {
            return;
        }
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // No child under the tap point means blank space.
                        if (recyclerView.findChildViewUnder(e.getX(), e.getY()) == null) {
                            onClickListener.onClick(recyclerView);
                            return true;
                        }
                        return false;
                    }
                });
        // Replaces any earlier touch listener; a blank tap's UP is consumed, and other events
        // still reach the recycler view.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }
}
