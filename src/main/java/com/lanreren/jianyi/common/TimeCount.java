/*
 * Counts down on a TextView: each tick disables it and shows the remaining seconds, and finishing
 * re-enables it with a retry label.
 */
package com.lanreren.jianyi.common;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 重新获取按钮的倒计时
 * 
 */
public class TimeCount extends CountDownTimer {
	private TextView textView;

	public TimeCount(TextView textView, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.textView = textView;
	}

	@Override
	public void onFinish() {// 计时结束
		textView.setText("重新获取");
		textView.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程
		textView.setEnabled(false);// 防止重复点击
		// Integer division truncates, so 4,900 ms left shows 4秒.
		textView.setText(millisUntilFinished / 1000 + "秒");
	}
}
