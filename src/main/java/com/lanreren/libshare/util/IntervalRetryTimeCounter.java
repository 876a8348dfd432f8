/*
 * Counts down on a TextView: each tick disables it and shows the whole seconds left, and finishing
 * re-enables it with the retry text.
 */
package com.lanreren.libshare.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class IntervalRetryTimeCounter extends CountDownTimer {

    private TextView textView;

    public IntervalRetryTimeCounter(TextView textView, long time, long countDownInterval){
        super(time, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        if(textView != null){
            textView.setText("重新获取");
            textView.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(textView != null){
            textView.setEnabled(false);
            // Integer division truncates, so 59,400 ms remaining shows 59秒.
            textView.setText(""+millisUntilFinished/1000 + "秒");
        }
    }
}
