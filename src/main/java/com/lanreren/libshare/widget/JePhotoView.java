/*
 * PhotoView subclass that reports raw down, move and up/cancel touches to an optional listener
 * before the normal zoom and pan handling sees them.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * 分发触摸事件时回调 按下、移动、抬起
 */
public class JePhotoView extends PhotoView {

    public JePhotoView(Context context) {
        super(context);

        init();
    }

    public JePhotoView(Context context, AttributeSet attr) {
        super(context, attr);

        init();
    }

    public JePhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        init();
    }

    private void init() {
    }

    /**
     * Callback for the raw gesture phases. A cancel is reported through onTouchUp, which receives
     * no event.
     */
    public interface OnTouchExtraListener {
        void onDown(MotionEvent event);

        void onMove(MotionEvent event);

        void onTouchUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int actionEvenCode = ev.getAction();

        if (actionEvenCode == MotionEvent.ACTION_UP || actionEvenCode == MotionEvent.ACTION_CANCEL) {
            if (null != mOnTouchExtraListener) {
                mOnTouchExtraListener.onTouchUp();
            }
        } else if (actionEvenCode == MotionEvent.ACTION_MOVE) {
            if (null != mOnTouchExtraListener) {
                mOnTouchExtraListener.onMove(ev);
            }
        } else if (actionEvenCode == MotionEvent.ACTION_DOWN) {
            if (null != mOnTouchExtraListener) {
                mOnTouchExtraListener.onDown(ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private JePhotoView.OnTouchExtraListener mOnTouchExtraListener;

    public JePhotoView.OnTouchExtraListener getOnTouchExtraListener() {
        return mOnTouchExtraListener;
    }

    public void setOnTouchExtraListener(JePhotoView.OnTouchExtraListener onTouchExtraListener) {
        mOnTouchExtraListener = onTouchExtraListener;
    }
}
