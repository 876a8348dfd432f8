/*
 * Gives Html.fromHtml the same kind of placeholder drawable for every image tag and ignores the
 * tag's source.
 */
package com.lanreren.jianyi.util.assist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

public class MyHtmlPlainImgGetter implements Html.ImageGetter {
    @Override
    public Drawable getDrawable(String source) {
        // Returns a new solid red ColorDrawable on each call; no bounds are set here.
        return new ColorDrawable(Color.RED);
    }
}
