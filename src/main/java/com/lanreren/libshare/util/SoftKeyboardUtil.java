package com.lanreren.libshare.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard and reports when it opens or closes.
 */
public class SoftKeyboardUtil {

    public interface OnKeyBoardChangeListener {
        /**
         * @param isShow         whether the keyboard is now open
         * @param keyboardHeight its height in px, 0 when closed
         */
        void OnKeyBoardChange(boolean isShow, int keyboardHeight);
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Any view in the window works: only its window token is used.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of whatever has the focus in the activity. */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // The decor view still carries the window token when nothing has focus.
            focus = activity.getWindow().getDecorView();
        }
        hideSoftKeyboard(focus);
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        // showSoftInput acts on the focused view, so the focus has to move first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request; the input method may decline to open.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Watches the activity's visible area: when more than a quarter of the window is covered
     * from below the keyboard counts as open. The listener hears each change once.
     */
    public static void setKeyboardShowListener(Activity activity, final OnKeyBoardChangeListener listener) {
        // The listener is never removed; it lives as long as the decor view.
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so nothing is reported until the keyboard first opens.
            private boolean mShown;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decor.getWindowVisibleDisplayFrame(r);
                int total = decor.getRootView().getHeight();
                // Counts everything below the visible frame, system bars included. E.g. total 2000
                // px: an 800 px keyboard gives covered 800 > 500, open; a 100 px navigation bar
                // alone stays closed.
                int covered = total - r.bottom;
                // total is 0 before the first layout, which must not count as open.
                boolean shown = total > 0 && covered > total / 4;
                if (shown != mShown) {
                    mShown = shown;
                    if (listener != null) {
                        // Height is the covered amount, so it includes any bar below the keyboard.
                        listener.OnKeyBoardChange(shown, shown ? covered : 0);
                    }
                }
            }
        });
    }
}
