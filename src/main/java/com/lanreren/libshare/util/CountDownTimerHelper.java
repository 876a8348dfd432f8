/*
 * Runs a two-phase countdown toward a start time and then an end time, reporting ticks through
 * ICountdownListener. initTimer is private and runs only from lifecycle events or from a finished
 * phase, so the helper must be added as a lifecycle observer, and counting begins on ON_RESUME.
 * Each phase's onFinish calls initTimer again, which re-reads the clock to pick the next phase or
 * report the end. mState is shared between the timer callbacks and initTimer.
 */
package com.lanreren.libshare.util;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanreren.libcore.util.TimeFormatUtil;

/**
 * @description 倒计时协助类，当运行在lifecycle生命周期中时，监听生命周期，对应暂停和重启
 */
public class CountDownTimerHelper implements LifecycleEventObserver {

    private CountDownTimer mCountDownTimer;
    private ICountdownListener mCountdownListener;
    private long mStartTime, mEndTime;
    /**
     * Records which phase the running timer covers, so onTick knows which listener method to call.
     */
    private int mState;

    //定义三个状态
    private static final int STATE_BEFORE_START = 1;//尚未开始
    private static final int STATE_IN_DURATION = 2;//在对应时间段之内
    private static final int STATE_END = 3;//已经结束

    public CountDownTimerHelper(String startTime, String endTime, ICountdownListener mCountdownListener){
        // Both strings are parsed into epoch milliseconds, the same scale System.currentTimeMillis
        // uses in initTimer.
        long startTimeInt = TimeFormatUtil.parse(startTime, false).getTime();
        long endTimeInt = TimeFormatUtil.parse(endTime, false).getTime();
        this.mStartTime = startTimeInt;
        this.mEndTime = endTimeInt;
        this.mCountdownListener = mCountdownListener;
    }

    public CountDownTimerHelper(long startTimeInt, long endTimeInt, ICountdownListener mCountdownListener){
        this.mStartTime = startTimeInt;
        this.mEndTime = endTimeInt;
        this.mCountdownListener = mCountdownListener;
    }

    //初始化倒计时
    private void initTimer(){
        // Cancelling first ensures only one CountDownTimer runs at a time.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        long current = System.currentTimeMillis();
        long timeUntilStart = mStartTime - current;
        long timeUntilEnd = mEndTime - current;
        // Once the end time has passed, onEnd fires and no timer is created.
        if(current>=mEndTime){
            mState = STATE_END;
            if(mCountdownListener!=null){
                mCountdownListener.onEnd();
            }
            return;
        }
        long duration;
        // With start = now+5000 and end = now+65000, this phase counts 5000 ms. Its finish
        // re-enters initTimer, which then counts the roughly 60000 ms left to the end.
        if(timeUntilStart>0){
            mState = STATE_BEFORE_START;
            duration = timeUntilStart;
        }else{
            mState = STATE_IN_DURATION;
            duration = timeUntilEnd;
        }
        // Ticks every 1000 ms, and l is the milliseconds remaining in the current phase.
        mCountDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long l) {
                if(mCountdownListener==null){
                    return;
                }
                if(mState == STATE_BEFORE_START){
                    mCountdownListener.onBeforeStart(l);
                }else{
                    mCountdownListener.onInDuration(l);
                }
            }

            @Override
            public void onFinish() {
                if(mCountdownListener==null){
                    return;
                }
                // The phase is re-evaluated from the clock rather than calling onEnd directly. A
                // null listener stops this chaining.
                initTimer();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * After stopTimer, a later ON_RESUME still restarts counting from the current clock.
     */
    public void stopTimer(){
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // On ON_PAUSE the timer is cancelled, and on ON_RESUME it is rebuilt from the clock. Time
        // spent paused is therefore skipped, not frozen.
        if(event == Lifecycle.Event.ON_PAUSE){
            if(mCountDownTimer!=null){
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }else if(event == Lifecycle.Event.ON_RESUME){
            initTimer();
        }else{
            if(event == Lifecycle.Event.ON_DESTROY){
                if(mCountDownTimer!=null){
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }
        }
    }

    /**
     * Each l argument is milliseconds left in the current phase.
     */
    public interface ICountdownListener{
        void onBeforeStart(long l);//距离开始
        void onInDuration(long l);//距离结束
        void onEnd();//结束
    }
}
