// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not served by any registry: only what this app calls.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One button of a row's swipe menu. */
public class SwipeMenuItem {
    private final Context mContext;
    private Drawable background;
    private Drawable icon;
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    Drawable getBackground() {
        return background;
    }

    public void setIcon(int resId) {
        this.icon = mContext.getResources().getDrawable(resId, null);
    }

    Drawable getIcon() {
        return icon;
    }

    /** Width in px. */
    public void setWidth(int width) {
        this.width = width;
    }

    int getWidth() {
        return width;
    }
}
