/*
 * A SeekBar for audio playback whose thumb is a rendered text bubble showing "elapsed/total" time,
 * with a dot drawn at each end of the track. init sets up the paint and colors and builds the
 * thumb bitmap. It also installs an internal change listener that redraws the thumb text on each
 * progress change before forwarding the event to the listener given through
 * setJeAudioSeekBarChangeListener. Progress and max are treated as milliseconds, since parseTime
 * divides by 1000. initDuration sets the max, caches the formatted total and rebuilds the thumb so
 * its size fits the new text. updateThumbText then redraws into that same bitmap, so the thumb
 * keeps the size measured at build time.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;

import java.util.Locale;

public class JeAudioSeekBar extends SeekBar {
    private int mProgressColor;
    final int DOT_WIDTH_DP = 5;
    /**
     * Half of 5dp, giving the end dots a 5dp diameter.
     */
    private int mDotRadius;
    private int mBackgroundColor;
    private Paint mPaint;
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;
    // 缓存复用
    private TextView mProgressTextView;
    /**
     * Wraps the thumb bitmap, so drawing into it changes the thumb without creating a new
     * drawable.
     */
    private Canvas mProgressCanvas;
    // 总时长时间格式
    private String mDurationStr;
    private int mDurationHour;
    private int mDurationMinute;
    private int mDurationSecond;

    public JeAudioSeekBar(Context context) {
        super(context);
        init();
    }

    public JeAudioSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JeAudioSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public JeAudioSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        mDotRadius = ScreenUtil.dp2px(getContext(),5)/2;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStrokeWidth(4);
        mPaint.setStyle(Paint.Style.FILL);
        mProgressColor = ContextCompat.getColor(getContext(), R.color.textColorTheme);
        mBackgroundColor = ContextCompat.getColor(getContext(),R.color.bgColor_je_audio_seekBar);
        initProgressThumb();
        setBackground(null);
        // The base listener slot is taken by this wrapper, so callers should use
        // setJeAudioSeekBarChangeListener. Calling setOnSeekBarChangeListener directly would
        // replace the wrapper and stop the thumb text updates.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateThumbText();
                if (mOnSeekBarChangeListener != null){
                    mOnSeekBarChangeListener.onProgressChanged(seekBar, progress,fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mOnSeekBarChangeListener != null){
                    mOnSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnSeekBarChangeListener != null){
                    mOnSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    private void initProgressThumb(){
        mProgressTextView = new TextView(getContext());
        mProgressTextView.setBackgroundColor(Color.TRANSPARENT);
        mProgressTextView.setTextColor(ContextCompat.getColor(getContext(),R.color.textColorTheme));
        // The default text reserves an hour field when the duration has hours, so the bitmap is
        // wide enough for later texts. For 3,725,000 ms this gives "0:00:00/1:02:05".
        String defThumbText = getThumbText(0,0,0,true);
        mProgressTextView.setText(defThumbText);
        mProgressTextView.setTextSize(10);
        mProgressTextView.setGravity(Gravity.CENTER);
        mProgressTextView.setBackgroundResource(R.drawable.shape_bg_audio_play_thumb);
        mProgressTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int width = ScreenUtil.dp2px(getContext(),21);
        int padding = ScreenUtil.dp2px(getContext(),8);
        mProgressTextView.setPadding(padding,0,padding,0);
        // The width wraps the text plus 8dp of padding on each side, capped at 600px; the height
        // is fixed at 21dp.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        mProgressTextView.measure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = mProgressTextView.getMeasuredWidth();
        int measuredHeight = mProgressTextView.getMeasuredHeight();
        mProgressTextView.layout(0,0,measuredWidth,measuredHeight);
        // The bitmap size is fixed here, and later text changes only repaint its pixels.
        Bitmap viewBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        mProgressCanvas = new Canvas(viewBitmap);
        mProgressTextView.draw(mProgressCanvas);

        setThumb(new BitmapDrawable(getResources(),viewBitmap));
        setThumbOffset(0);
    }


    public void initDuration(int duration){
        // Skips the work when the max is unchanged, which avoids rebuilding the thumb bitmap on
        // repeated calls.
        if (getMax() == duration){
            return;
        }
        setMax(duration);
        int[] time = parseTime(duration);
        mDurationHour = time[0];
        mDurationMinute = time[1];
        mDurationSecond = time[2];
        mDurationStr = formProgressText(mDurationHour,mDurationMinute,mDurationSecond,false);
        initProgressThumb();
    }

    public void setJeAudioSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener){
        this.mOnSeekBarChangeListener = onSeekBarChangeListener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Both dots are vertically centered: a progress-colored one at the start padding and a
        // background-colored one at the end padding.
        final int firstDotY = getHeight()/2, secondDotY = getHeight()/2;
        mPaint.setColor(mProgressColor);
        canvas.drawCircle(getPaddingStart(),firstDotY,mDotRadius,mPaint);
        mPaint.setColor(mBackgroundColor);
        canvas.drawCircle(getWidth()-getPaddingEnd(),secondDotY,mDotRadius,mPaint);
        // Calling super last draws the track and thumb over the dots.
        super.onDraw(canvas);
    }

    private void updateThumbText(){
        if (mProgressTextView == null){
            return;
        }
        int[] time = parseTime(getProgress());
        String thumbText = getThumbText(time[0], time[1], time[2]);
        mProgressTextView.setText(thumbText);
        // The bitmap is refilled before redrawing because drawing the TextView alone would lay the
        // new text over the old.
        mProgressCanvas.drawColor(Color.WHITE);
        mProgressCanvas.drawColor(getContext().getResources().getColor(R.color.bgAudioPlay));
        mProgressTextView.draw(mProgressCanvas);
    }

    /**
     * Minutes and seconds are zero-padded; the hour is unpadded and shown only when it is nonzero
     * or isPlaceHour is set. (0,3,7,false) gives "03:07" and (1,2,5,false) gives "1:02:05".
     */
    private String formProgressText(int hour,int minute,int second,boolean isPlaceHour){
        String progressMinute = String.format(Locale.CHINA,"%02d",minute);
        String progressSecond = String.format(Locale.CHINA,"%02d",second);
        return hour==0 && !isPlaceHour?(progressMinute+":"+progressSecond):(String.format(Locale.CHINA,"%d",hour)+":"+progressMinute+":"+progressSecond);
    }

    private String getThumbText(int hour, int minute, int second){
        return getThumbText(hour,minute,second,false);
    }

    /**
     * With no cached duration string, the total is built from the duration fields. Otherwise the
     * hour placeholder is added only to the default text of a duration that has hours.
     */
    private String getThumbText(int hour, int minute, int second,boolean isDefaultText){
        String durationStr = mDurationStr;
        String thumbStr = formProgressText(hour,minute,second,false);
        if (durationStr == null){
            durationStr = formProgressText(mDurationHour,mDurationMinute,mDurationSecond,false);
        } else if (isDefaultText && mDurationHour!=0){
            thumbStr = formProgressText(hour,minute,second,true);
        }
        return thumbStr + "/" + durationStr;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping any remainder below a second.
     * 3,725,000 gives 3725 s, which is 62 min and 5 s, so the result is hour 1, minute 2, second
     * 5. Under 60 minutes the hour stays 0.
     */
    private int[] parseTime(long progress){
        long totalSecond = progress/1000;
        long hour = 0;
        long minute;
        long second;
        long totalMinute = totalSecond/60;
        second = totalSecond % 60;
        if (totalMinute<60){
            minute = totalMinute;
        } else {
            hour = totalMinute / 60;
            minute = totalMinute%60;
        }
        return new int[]{(int) hour,(int)minute,(int)second};
    }
}
