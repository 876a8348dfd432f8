// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only what this app calls.
package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Plays the entrance of a popup's content view.
 */
public abstract class PopupAnimator {

    public View targetView;

    public PopupAnimator(View targetView) {
        this.targetView = targetView;
    }

    /**
     * Real XPopup also has abstract initAnimator() and animateDismiss(); this stub has only
     * animateShow().
     */
    public abstract void animateShow();
}
