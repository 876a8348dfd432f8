/*
 * Fades a title bar's background in as a TextView sibling in the CoordinatorLayout moves down. The
 * sibling's y position is mapped to the alpha of a fixed RGB color.
 */
package com.lanreren.jianyi.specific.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanreren.libshare.widget.JeTitleBar;

public class TranslucentBehavior extends CoordinatorLayout.Behavior<JeTitleBar> {
    private int mToolbarHeight;
    public TranslucentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mToolbarHeight = 0;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, JeTitleBar child, View dependency) {
        return dependency instanceof TextView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, JeTitleBar child, View dependency) {
        // Measured lazily on the first change, once the bar has been laid out; 0 marks "not yet
        // measured", and the fade distance is twice the bar's bottom edge.
        if (mToolbarHeight == 0){
            mToolbarHeight = child.getBottom() * 2;
        }

        // Example: a bottom of 100 gives a distance of 200, so a dependency at y 50 yields ratio
        // 0.25 and alpha 63; from y 200 on the bar stays fully opaque.
        float ratio = dependency.getY()/((float)mToolbarHeight);
        if (ratio >= 1){
            ratio = 1;
        }
        child.setBackgroundColor(Color.argb((int)(ratio*255),0x3f,0x51,0xb5));

        // Returning true tells CoordinatorLayout that the child's appearance changed.
        return true;
    }
}
