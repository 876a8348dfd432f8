/*
 * Shows short text messages as toasts in one style. `init` stores the application and the style.
 * `show` drops unusable text and moves the rest onto the main thread. `showNow` builds a styled
 * `TextView` toast and puts it in place of the previous one. `init` must run before `show`; until
 * then each text is only logged.
 */
package com.jianyi.jelibrary.jetoast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.jianyi.jelibrary.jetoast.style.ToastBlackStyle;

/**
 * Shows toasts drawn with the style set in {@link #init}. Callable from any thread; a new toast
 * replaces the one still showing.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so text passed to `show` from a background thread reaches
     * `showNow` on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static Application sApp;
    private static ToastBlackStyle sStyle;
    /**
     * The last toast shown; read and written only in `showNow`, which runs only on the main
     * thread, so no locking is needed.
     */
    private static Toast sToast;

    public static void init(Application app, ToastBlackStyle style) {
        sApp = app;
        // A null style falls back to the default black style built from the same application.
        sStyle = style != null ? style : new ToastBlackStyle(app);
    }

    public static void show(final CharSequence text) {
        // Before `init` there is no context to build a view from, so the text is logged and
        // dropped.
        if (sApp == null) {
            Log.w("ToastUtils", "not initialized, dropped: " + text);
            return;
        }
        // Null or empty text shows nothing and leaves any current toast on screen.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Already on the main thread, the toast shows at once; otherwise it is queued and shown
        // when the main looper reaches it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (sToast != null) {
            // Cancelling first makes the newest text replace the old one rather than queue behind
            // it.
            sToast.cancel();
        }
        TextView view = new TextView(sApp);
        view.setText(text);
        view.setTextColor(sStyle.getTextColor());
        // The style returns its size already in px, so `COMPLEX_UNIT_PX` keeps it from being
        // scaled a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sStyle.getTextSize());
        view.setMaxLines(sStyle.getMaxLines());
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setPadding(sStyle.getPaddingHorizontal(), sStyle.getPaddingVertical(),
                sStyle.getPaddingHorizontal(), sStyle.getPaddingVertical());
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(sStyle.getBackgroundColor());
        bg.setCornerRadius(sStyle.getCornerRadius());
        view.setBackground(bg);

        // Duration example: a text of 21 or more chars gets `LENGTH_LONG`; one of 20 or fewer gets
        // `LENGTH_SHORT`.
        Toast toast = new Toast(sApp);
        toast.setView(view);
        // Longer texts stay longer on screen.
        toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // Only the vertical offset comes from the style; the horizontal offset is always 0.
        toast.setGravity(sStyle.getGravity(), 0, sStyle.getYOffset());
        toast.show();
        sToast = toast;
    }
}
