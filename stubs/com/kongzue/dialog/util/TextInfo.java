// Stand-in for Kongzue Dialog v3 (com.kongzue.dialog), not served by any registry: only what this app calls.
package com.kongzue.dialog.util;

import android.graphics.Color;

public class TextInfo {

    private int fontColor = Color.parseColor("#007AFF");

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public int getFontColor() {
        return fontColor;
    }
}
