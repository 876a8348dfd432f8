/*
 * An image view that switches between a play icon and a pause icon while tracking which of the two
 * states it is in. play() and pause() each set the state and swap the drawable, and return early
 * when the view is already in that state, so repeated calls leave the image unchanged.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lanreren.jianyi.R;

public class JePlayView extends ImageView {

    public static int STATE_PLAY = 0;
    public static int STATE_PAUSE = 1;
    public static int DEFAULT_DURATION = 1200;

    /**
     * Starts paused, which matches the play icon set by the attribute constructor.
     */
    private int mCurrentState = STATE_PAUSE;
    private int mDuration;

    public JePlayView(Context context) {
        super(context);
    }

    public JePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Draws this view on a software layer instead of a hardware one.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDuration = DEFAULT_DURATION;
        setImageResource(R.drawable.ic_play);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void play() {
        if (mCurrentState == STATE_PLAY) {
            return;
        }
        mCurrentState = STATE_PLAY;
        // While playing, the view shows the pause icon, which offers the opposite action.
        setImageResource(R.drawable.ic_pause);
    }

    public void pause() {
        if (mCurrentState == STATE_PAUSE) {
            return;
        }
        mCurrentState = STATE_PAUSE;
        setImageResource(R.drawable.ic_play);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }
}
