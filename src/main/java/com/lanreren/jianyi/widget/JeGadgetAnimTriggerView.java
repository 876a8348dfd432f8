/*
 * A zero-size helper view whose methods show or hide its grandparent view.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class JeGadgetAnimTriggerView extends View {
    public JeGadgetAnimTriggerView(Context context) {
        super(context);
    }

    public JeGadgetAnimTriggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This needs two ancestor levels with a View as the grandparent. Otherwise the call throws.
     */
    public void hideAnimView() {
        ((View) getParent().getParent()).setVisibility(GONE);
    }

    public void showAnimView() {
        ((View) getParent().getParent()).setVisibility(VISIBLE);
    }
}
