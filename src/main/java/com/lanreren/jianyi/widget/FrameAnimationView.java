/*
 * Plays a list of drawable resources as a frame animation on a translucent SurfaceView that sits
 * above the window. setResourceIds resets the state, then starts a single-thread scheduled
 * executor that runs the draw runnable at a fixed rate. Each tick runs under mLkObject: it decodes
 * the current frame, stretches it to the surface size recorded in surfaceChanged, posts it and
 * advances the index. Frames are drawn only after surfaceCreated has set mHolderCreated.
 * surfaceDestroyed and clear stop the executor and drop the frame list, and the shared lock keeps
 * a tick from overlapping either of them.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jianyi.jelibrary.log.JeLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FrameAnimationView extends SurfaceView implements SurfaceHolder.Callback {

    public int[] mBitmapResourceIds;

    private Runnable mRunnable;
    /**
     * Delay between frames in milliseconds; setResourceIds replaces this default.
     */
    private long mFrameDuration = 50;
    private int mCurrentIndex = 0;
    private boolean mOneShot = false;
    /**
     * Set after scheduling and cleared by clear or at the end of a one-shot pass; while it is
     * false, ticks still fire but draw nothing.
     */
    private volatile boolean mIsDraw = false;
    private final SurfaceHolder mHolder;
    private volatile boolean mHolderCreated;
    /**
     * Bounds that every frame is scaled to fill, taken from the width and height passed to
     * surfaceChanged.
     */
    private Rect mDrawReact;
    private final Object mLkObject = new Object();

    private ScheduledExecutorService mScheduledExecutorService;

    public FrameAnimationView(Context context) {
        this(context, null);
    }

    public FrameAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }


    public FrameAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHolder = getHolder();
        mHolder.addCallback(this);
        // Putting the surface on top with a translucent format lets the cleared, transparent areas
        // show the views underneath.
        setZOrderOnTop(true);
        mHolder.setFormat(PixelFormat.TRANSLUCENT);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Holding the lock keeps a tick from running while setResourceIds or
                // surfaceDestroyed is swapping the frame list or the executor.
                synchronized(mLkObject){
                    if (mIsDraw)
                        try {
                            drawView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            }
        };
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        JeLog.e("hello","surfaceCreated: ");
        mHolderCreated = true;
    }

    /**
     * 设置播放资源
     *
     * @param ids      所有图标的资源id集合
     * @param duration 播放间隔，单位ms
     */
    public void setResourceIds(int[] ids, int duration, boolean oneShot) {
        synchronized(mLkObject){
            // Shutting down any earlier executor first ensures that only one schedule drives the
            // frames.
            clear();
            this.mBitmapResourceIds = ids;
            this.mFrameDuration = duration;
            this.mOneShot = oneShot;
            mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            // Scheduling before mIsDraw is set is harmless, because the first tick blocks on
            // mLkObject until this block exits, and by then mIsDraw is true.
            mScheduledExecutorService.scheduleAtFixedRate(mRunnable, 0, mFrameDuration, TimeUnit.MILLISECONDS);
            mIsDraw = true;
        }

    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        JeLog.e("hello","w: " + width + "  : height: " + height );
        mDrawReact = new Rect(0,0,width,height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        JeLog.e("hello","surfaceDestroyed: Thread " );
        synchronized(mLkObject){
            clear();
            mScheduledExecutorService = null;
        }
    }

    /**
     * Not synchronized itself; inside this class it is only called with mLkObject held. Resetting
     * the index means the next setResourceIds starts from frame 0.
     */
    public void clear() {
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdownNow();
        }
        mScheduledExecutorService = null;
        mIsDraw = false;
        mCurrentIndex = 0;
        mBitmapResourceIds = null;
    }


    /**
     * 绘制当前帧
     */
    private void drawView() {
        if (mHolder == null ||  !mHolderCreated)
            return;
        Canvas canvas = mHolder.lockCanvas();
        Bitmap bitmap = null;
        try {
            if (canvas != null) {
                // Clearing to transparent stops the previous frame from showing through, and
                // leaves the surface empty when there is no frame to draw.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                if (mBitmapResourceIds != null && mBitmapResourceIds.length>0 && mCurrentIndex<mBitmapResourceIds.length) {
                    // Each tick decodes its frame again, and the bitmap is recycled after posting,
                    // so only one decoded frame is held at a time.
                    bitmap = BitmapFactory.decodeResource(getResources(), mBitmapResourceIds[mCurrentIndex]);
                    BitmapDrawable drawable = new BitmapDrawable(getResources(),bitmap);
                    drawable.setBounds(mDrawReact);
                    drawable.draw(canvas);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The index advances even when decoding fails, so a bad frame is skipped. With 3
            // frames and oneShot set, the index goes from 2 to 3, drawing stops and the index
            // wraps to 0. Without oneShot, it just wraps and the animation loops.
            mCurrentIndex++;
            if (mOneShot && mBitmapResourceIds != null && mCurrentIndex >= mBitmapResourceIds.length) {
                mIsDraw = false;
            }
            if (mBitmapResourceIds == null || mBitmapResourceIds.length == 0 || mCurrentIndex >= mBitmapResourceIds.length) {
                mCurrentIndex = 0;
            }
            if (canvas != null) {
                // The canvas is posted before the bitmap is recycled, because the drawing still
                // reads the bitmap until then.
                mHolder.unlockCanvasAndPost(canvas);
            }
            recycle(bitmap);
        }
    }

    private void recycle(Bitmap bitmap) {
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


}
