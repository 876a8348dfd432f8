// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.components;

/** Text drawn in the chart's bottom right corner while enabled. */
public class Description extends ComponentBase {

    private final String mText = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return mText;
    }
}
