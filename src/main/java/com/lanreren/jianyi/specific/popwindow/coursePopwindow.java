/*
 * Shows a full-height side panel 300 pixels wide, inflated from course_left, with a left fade
 * animation and a translucent black background, and passes taps on course_left_btn1 to the
 * caller's listener.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanreren.jianyi.R;

public class coursePopwindow extends PopupWindow {
    private View mMenuView;
    private TextView course_left_btn1;

    public coursePopwindow(Context context, View.OnClickListener listener, int position) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.course_left, null);
        this.setContentView(mMenuView);
        this.setWidth(300);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the panel takes touch and back-key events while it is shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimationLeftFade);
        // An ARGB colour: alpha 0xb0 over black dims whatever lies behind the panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        course_left_btn1 = (TextView) mMenuView
                .findViewById(R.id.course_left_btn1);
        course_left_btn1.setOnClickListener(listener);
    }
}
