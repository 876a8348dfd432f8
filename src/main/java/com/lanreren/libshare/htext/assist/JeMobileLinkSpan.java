/*
 * An underline span that draws its text in the paint's link color and turns the underline off.
 */
package com.lanreren.libshare.htext.assist;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class JeMobileLinkSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);//这个颜色要在AndroidStyle里设置
        ds.setUnderlineText(false);// 去掉下划线
    }
}
