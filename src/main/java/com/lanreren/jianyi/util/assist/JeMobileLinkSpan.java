/*
 * Draws the spanned text in the paint's link color and turns underlining off, even though the
 * class extends UnderlineSpan.
 */
package com.lanreren.jianyi.util.assist;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 自定义富文本链接的颜色，并去除下划线
 */
public class JeMobileLinkSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        //1、设置正常状态下文字颜色
        textPaint.setColor(textPaint.linkColor);
        //2、去除默认下划线
        textPaint.setUnderlineText(false);
    }
}
