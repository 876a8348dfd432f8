/*
 * Html.ImageGetter that ignores the image source and returns a new red ColorDrawable for each
 * image tag.
 */
package com.lanreren.libshare.htext.assist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

public class MyHtmlPlainImgGetter implements Html.ImageGetter {
    @Override
    public Drawable getDrawable(String source) {
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.RED);//设置drawable颜色
        return colorDrawable;
    }
}
