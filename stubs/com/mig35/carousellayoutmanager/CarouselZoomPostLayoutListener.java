// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager), not served by any registry: only what this app calls.
package com.mig35.carousellayoutmanager;

import android.view.View;

/** Shrinks items the further they are from the centre and pulls them towards it. */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public void transformChild(View child, float itemPositionToCenterDiff) {
        float scale = 1f / (1f + 0.4f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
        float shift = child.getMeasuredWidth() * (1 - scale) / 2;
        child.setTranslationX(-Math.signum(itemPositionToCenterDiff) * shift);
    }
}
