/*
 * Provides two touch helpers. The first lets a multi-line EditText scroll its own text while
 * inside a RecyclerScrollView. The second turns taps that reach a RecyclerView's own touch
 * listener into a click callback. canVerticalScroll compares the text layout height with the
 * visible height. setEditScrollable uses that test to tell the enclosing RecyclerScrollView to
 * stop intercepting touches for the gesture.
 */
package com.lanreren.jianyi.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.libshare.widget.RecyclerScrollView;

public class WidgetUtil {

    /**
     * Requires getLayout() to be non-null, which holds once the view has been laid out. Example:
     * layout height 300, view height 200 and 20 of compound padding give an extent of 180 and a
     * difference of 120. At scrollY 0 this returns true because 0 < 119. If the content is
     * shorter, say 100 against 180, the difference is -80 and the result is false.
     */
    public static boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容的总高度与实际显示的高度之差
        int scrollDifference = scrollRange - scrollExtent;

        if(scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    public static void setEditScrollable(EditText editText) {
        ViewParent parentView = editText.getParent();
        // Walks up the parent chain to the nearest RecyclerScrollView. If there is none, no
        // listener is installed.
        while (parentView!=null && !(parentView instanceof RecyclerScrollView)) {
            parentView = parentView.getParent();
        }
        RecyclerScrollView recyclerScrollView = null;
        if (parentView != null) {
            recyclerScrollView = (RecyclerScrollView)parentView;
        }
        if (recyclerScrollView != null) {
            RecyclerScrollView finalRecyclerScrollView = recyclerScrollView;
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (canVerticalScroll((EditText) v)) {
                        // Disallows interception on each event while the text can scroll. It is
                        // re-allowed on ACTION_UP so the outer view can scroll again on the next
                        // gesture.
                        finalRecyclerScrollView.editTextRequestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            finalRecyclerScrollView.editTextRequestDisallowInterceptTouchEvent(false);
                        }
                    }
                    // Returning false leaves the event to the EditText itself, so cursor placement
                    // and text scrolling still work.
                    return false;
                }
            });
        }
    }

    /**
     * RecyclerView的空白处点击
     * @param recyclerView recyclerView
     * @param onClickListener action
     */
    public static void setRecyclerViewBlankClickListener(RecyclerView recyclerView, View.OnClickListener onClickListener) {
        if (recyclerView == null || onClickListener == null) {return;}
        // A ViewGroup calls its own touch listener only for events no child has claimed. Taps on
        // items that consume touches therefore never reach this detector, while taps on empty
        // space do.
        final GestureDetector gestureDetector =
                new GestureDetector(recyclerView.getContext(), new GestureDetector.OnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public void onShowPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        if (onClickListener != null) {
                            // The callback receives the RecyclerView as the clicked view.
                            onClickListener.onClick(recyclerView);
                        }
                        // Returning false keeps the tap unconsumed, so the RecyclerView still
                        // processes the event.
                        return false;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        return false;
                    }
                });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v instanceof RecyclerView){
                    // Each callback here returns false, so the detector reports unhandled and the
                    // RecyclerView keeps its own scrolling and flinging.
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });
    }
}
