// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: only what this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings a builder collects and a picker view reads. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean isLunarCalendar;

    public int option1, option2, option3;

    public String textContentTitle = "";
    public int textColorCancel = 0xff057dff;
    public int textColorConfirm = 0xff057dff;
    public int textColorCenter = 0xff2a2a2a;
    public int dividerColor = 0xffd5d5d5;
    public int textSizeContent = 18;
    public int textGravity = Gravity.BOTTOM;
    public boolean cancelable = true;
    public boolean isDialog;
    public ViewGroup decorView;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
