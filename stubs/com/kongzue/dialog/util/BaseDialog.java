// Stand-in for Kongzue Dialog v3 (com.kongzue.dialog), not served by any registry: only what this app calls.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDismissListener;

/**
 * Shows a content view in a platform dialog, in the middle or at the bottom of the screen.
 */
public abstract class BaseDialog {

    protected final Context context;
    protected Dialog dialog;
    protected OnDismissListener onDismissListener;

    protected BaseDialog(Context context) {
        this.context = context;
    }

    protected void showDialog(View content, boolean atBottom) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (atBottom) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        dialog.show();
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected int dp(float v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected GradientDrawable panel() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        return bg;
    }

    protected TextView button(CharSequence text) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setTextSize(17);
        b.setTextColor(DialogSettings.buttonTextInfo != null
                ? DialogSettings.buttonTextInfo.getFontColor() : new TextInfo().getFontColor());
        b.setMinHeight(dp(50));
        return b;
    }

    protected View divider() {
        View d = new View(context);
        d.setBackgroundColor(Color.parseColor("#DDDDDD"));
        d.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return d;
    }
}
