/*
 * Counts down to an activity's start time, then to its end time, passing the remaining
 * milliseconds to a listener about once a second, and calls onEnd once the end time has passed.
 * initTimer picks the phase from the current clock, and onFinish calls initTimer again, so one
 * phase leads into the next. It works as a lifecycle observer: ON_RESUME rebuilds the timer from
 * the clock, and ON_PAUSE and ON_DESTROY cancel it. The constructor starts nothing, so a count
 * only begins after the helper is registered and receives ON_RESUME.
 */
package com.lanreren.jianyi.util;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class CountDownTimerHelper implements LifecycleEventObserver {
    private long mStartTime;
    private long mEndTime;
    private ICountdownListener mCountdownListener;
    private CountDownTimer mCountDownTimer;
    /**
     * Set by initTimer before the timer starts, and read by onTick to choose between onBeforeStart
     * and onInDuration.
     */
    private int mState;

    private static final int STATE_BEFORE_START = 1;//还没到活动开始时间
    private static final int STATE_IN_DURATION = 2;//活动持续时间
    private static final int STATE_END = 3;//活动结束时间

    public CountDownTimerHelper(long startTime, long endTime, ICountdownListener listener) {
        mStartTime = startTime;
        mEndTime = endTime;
        mCountdownListener = listener;
    }

    private void initTimer() {

        // Cancelling the old timer first keeps two timers from ticking at the same time when
        // initTimer runs again.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        long curTime = System.currentTimeMillis();

        //先判断当前时间是否早于活动开始时间
        long countTime = mStartTime - curTime;

        // The end check comes first, for example start 1000, end 5000, now 6000: onEnd is called
        // and no timer is created.
        if (curTime >= mEndTime) {
            mState = STATE_END;
            if (mCountdownListener != null) {
                mCountdownListener.onEnd();
            }
            return;
        }

        // With start 1000 and end 5000, now 500 gives a 500 ms count to the start, while now 2000
        // gives a negative countTime, so the count becomes 5000 - 2000 = 3000 ms to the end.
        if (countTime > 0) { //当前时间早于活动开始时间
            mState = STATE_BEFORE_START;
        } else { //当前时间晚于活动开始时间，取活动结束的倒计时
            mState = STATE_IN_DURATION;
            countTime = mEndTime - curTime;
        }

        mCountDownTimer = new CountDownTimer(countTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mCountdownListener == null) {
                    return;
                }

                if (mState == STATE_BEFORE_START) {
                    mCountdownListener.onBeforeStart(millisUntilFinished);
                } else {
                    mCountdownListener.onInDuration(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (mCountdownListener == null) {
                    return;
                }

                // initTimer reads the clock again, so the end of the start phase moves to the
                // in-duration phase and the end of that phase reaches onEnd. With a null listener
                // nothing is chained.
                initTimer();
            }
        };
        mCountDownTimer.start();

    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            initTimer();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
    }

    public static interface ICountdownListener {
        void onEnd();

        void onBeforeStart(long millSecsLeft);

        void onInDuration(long millSecsLeft);
    }
}
