// Stand-in for Kongzue Dialog v3 (com.kongzue.dialog), not served by any registry: only what this app calls.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * A menu of text items at the bottom of the screen with a cancel button under it. A tap on an
 * item reports its text and index, then closes the menu.
 */
public class BottomMenu extends BaseDialog {

    private BottomMenu(Context context) {
        super(context);
    }

    public static BottomMenu show(Context context, String[] menuTexts, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(context);
        menu.build(menuTexts, listener);
        return menu;
    }

    public BottomMenu setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    private void build(String[] menuTexts, OnMenuItemClickListener listener) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int margin = dp(10);
        root.setPadding(margin, margin, margin, margin);

        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setBackground(panel());
        for (int i = 0; i < menuTexts.length; i++) {
            if (i > 0) {
                items.addView(divider());
            }
            final int index = i;
            final String text = menuTexts[i];
            TextView item = button(text);
            item.setTextColor(Color.parseColor("#333333"));
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(text, index);
                }
                doDismiss();
            });
            items.addView(item, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        root.addView(items, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView cancel = button("取消");
        cancel.setBackground(panel());
        cancel.setOnClickListener(v -> doDismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = margin;
        root.addView(cancel, lp);

        showDialog(root, true);
    }
}
