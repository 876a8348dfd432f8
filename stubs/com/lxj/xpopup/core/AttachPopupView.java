// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A menu-like popup drawn on getPopupBackground(). The app gives it no anchor view, so it sits
 * at the top centre of the window, offsetY below the top.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        // Real XPopup throws at show() without an anchor; this stub pins to top centre.
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.topMargin = popupInfo.offsetY;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Drawable background = getPopupBackground();
        if (background != null && getPopupImplView() != null) {
            getPopupImplView().setBackground(background);
        }
    }
}
