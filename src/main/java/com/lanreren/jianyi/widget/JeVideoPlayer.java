/*
 * Extends a GSY standard video player with a cover image, a share button, a seek switch and a
 * one-shot completion callback. A cover address is either loaded as a picture or treated as a
 * video, whose first frame is taken on a worker thread and handed back to the UI through a
 * Handler; an optional default image appears after 500 ms in the meantime. setViewShowState
 * refuses to hide the cover layout, so here it is hidden only when the surface becomes available
 * or the first frame arrives. byStartedClick records whether the user opened the controls, so the
 * playing and buffering states hide the controls only when the user didn't. cloneParams carries
 * the cover bitmap, the seek setting and the completion state from one player to its copy.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.HashMap;

public class JeVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Message codes for mHandler: 1 shows the default resource, and 2 shows the extracted frame
     * and clears any pending message.
     */
    public static final int MESSAGE_SHOW_COVER_DEFAULT = 1;
    public static final int MESSAGE_SHOW_COVER = 2;
    /**
     * Frame taken from a video address by getNetVideoBitmap. It is written on the worker thread
     * and read on the UI thread after MESSAGE_SHOW_COVER. When it is non-null, loadCoverImage
     * reuses it instead of extracting again.
     */
    private Bitmap mCoverBitmap;
    /**
     * Last address passed to loadCoverImage, replayed on the fullscreen copy.
     */
    private String mCoverOriginUrl;
    private ImageView mCoverImage;
    private int mDefaultRes;
    private Handler mHandler;

    public JeVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JeVideoPlayer(Context context) {
        super(context);
    }


    public JeVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        // Turns off the base class's touch gestures outside fullscreen; setCanSeek controls the
        // fullscreen ones.
        setIsTouchWiget(false);

        mCoverImage = findViewById(R.id.thumbImage);
        // The cover stays visible while nothing is playing, that is in state -1, normal or error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // Without mThumbPlay, tapping the cover does not start playback.
        if (!mThumbPlay && mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(null);
            mThumbImageViewLayout.setClickable(false);
        }
        // Share button taps go to mOnVideoTopActionClick when one is set.
        findViewById(R.id.shareView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnVideoTopActionClick != null) {
                    mOnVideoTopActionClick.onViewClick(v);
                }
            }
        });

        // Created on the thread running init, so its messages are handled there and may touch
        // views. A null cover view drops all pending work.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (mCoverImage == null) {
                    mHandler.removeCallbacksAndMessages(null);
                    return;
                }
                switch (msg.what) {
                    case MESSAGE_SHOW_COVER_DEFAULT:
                        mCoverImage.setImageResource(mDefaultRes);
                        break;
                    case MESSAGE_SHOW_COVER:
                        mCoverImage.setImageBitmap(mCoverBitmap);
                        // Removing all messages here also cancels a MESSAGE_SHOW_COVER_DEFAULT
                        // still waiting out its 500 ms. A frame ready after 200 ms means the
                        // default never shows, while a frame ready after 800 ms replaces the
                        // default.
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_je;
    }

    /**
     * Loads a picture address straight into the cover view, skipping the video-frame path and the
     * scale and click setup done by loadCoverImage.
     */
    public void setCoverImage(String url) {
        ImageLoadUtil.loadNetImage(mContext, url, mCoverImage);
    }

    /**
     * Clears the cached frame so that the following loadCoverImage call extracts a new one. It
     * passes 0 as the default, so no default image is scheduled.
     */
    public void refreshCoverImage(String url, int defaultRes) {
        mCoverBitmap = null;//先置空，下面就有再次设置的逻辑
        loadCoverImage(url, 0);
    }

    public void loadCoverImage(String url, int defaultRes) {
        mCoverOriginUrl = url;
        mDefaultRes = defaultRes;
        // An empty address, or one that is not a picture path, is treated as a video whose first
        // frame becomes the cover.
        if (TextUtils.isEmpty(url) || !ImageLoadUtil.isPathPic(url)) {
            if (mDefaultRes != 0) {
                // The default image appears after 500 ms unless the frame arrives first; see
                // MESSAGE_SHOW_COVER.
                mHandler.sendEmptyMessageDelayed(MESSAGE_SHOW_COVER_DEFAULT, 500);
            }
            // Extraction blocks on I/O, so it runs on a new thread. The result is posted back
            // through mHandler even when it is null.
            if (mCoverBitmap == null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mCoverBitmap = getNetVideoBitmap(url);
                        mHandler.sendEmptyMessage(MESSAGE_SHOW_COVER);
                    }
                }).start();
            } else {
                mCoverImage.setImageBitmap(mCoverBitmap);
            }

        } else {
            // Picture covers are cropped to fill the view, and tapping them toggles the controls
            // the way a tap on the player does.
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mCoverImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickUiToggle(null);
                }
            });
            ImageLoadUtil.loadImage(getContext(), url, mCoverImage);
        }
    }

    public Bitmap getCoverBitmap() {
        return mCoverBitmap;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The copy reloads the same cover. If its mCoverBitmap was carried over, loadCoverImage
        // shows it without a new extraction.
        JeVideoPlayer jeVideoPlayer = (JeVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        if (mCoverOriginUrl != null) {
            jeVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return jeVideoPlayer;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        JeVideoPlayer jeVideoPlayer = (JeVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small window has no start button; nulling it makes updateStartImage return early for
        // this copy.
        jeVideoPlayer.mStartButton.setVisibility(GONE);
        jeVideoPlayer.mStartButton = null;
        return jeVideoPlayer;
    }


    /***
     * copy some vital data
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        JeVideoPlayer sf = (JeVideoPlayer) from;
        JeVideoPlayer st = (JeVideoPlayer) to;
        // setCanSeek is used instead of a plain field copy so that the copy's progress bar and
        // fullscreen gestures match. Copying mCompleteCalled keeps the completion callback from
        // firing a second time in the other player.
        st.mShowFullAnimation = sf.mShowFullAnimation;
        st.setCanSeek(sf.mCanSeek);
        st.mCoverBitmap = sf.mCoverBitmap;
        st.mOnCompletionListener = sf.mOnCompletionListener;
        st.mCompleteCalled = sf.mCompleteCalled;
    }

    @Override
    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        // Delay before backToNormal: the value returned for going back to portrait, or 0 when
        // there are no orientation utilities or the fullscreen animation is off.
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        if (!mShowFullAnimation) {
            delay = 0;
        }
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        // The fullscreen copy, found by id in the activity's content view, is also marked as no
        // longer fullscreen.
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            JeVideoPlayer videoPlayer = (JeVideoPlayer) oldF;
            videoPlayer.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            // Waits out the returned delay before restoring the normal layout.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        //第一帧来时，封面隐藏
        super.onSurfaceUpdated(surface);
        // Hides the cover once the first frame is drawn; INVISIBLE keeps its layout space.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE)
            mThumbImageViewLayout.setVisibility(INVISIBLE);
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // The cover layout may be shown through this method but never hidden by it. Base-class
        // state changes routed through here therefore leave it up until a surface callback hides
        // it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        //非TextureView渲染时，surface可用即隐藏封面
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 点击了才弹出动画
     */

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // On a locked fullscreen screen, a tap only brings up the lock button. The other controls
        // and byStartedClick are left unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Records that the user opened the controls, so the playing and buffering handlers below
        // stop hiding them.
        byStartedClick = true;
        super.onClickUiToggle(e);
    }

    /***********************************修改不同状态，操作栏的显示********************************/

    protected boolean byStartedClick;

    @Override
    protected void changeUiToNormal() {
        // Back in the normal state the flag resets, so the next playback starts with the controls
        // hidden again.
        super.changeUiToNormal();
        byStartedClick = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample " + "changeUiToPreparingShow");
        // While preparing, only the top bar shows.
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingBufferingShow");
        // Unless the user brought up the controls, buffering keeps the bottom bar and start button
        // hidden.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingShow");
        // Same rule as buffering: without a user tap, the bottom bar and start button stay hidden
        // while playing.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample " + "startAfterPrepared");
        // Once prepared, the controls are hidden and only the thin bottom progress bar shows,
        // whatever byStartedClick holds.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts as opening the controls, so a later playing or buffering
        // state does not hide them mid-drag.
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * Returns the frame at time 0 of a video, or null when the source can't be opened or read; the
     * retriever is released in every case. Called from the worker thread in loadCoverImage.
     */
    private Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Log.e("hello", "media meta url: " + videoUrl);
        try {
            // Network addresses use the URL overload with an empty header map. Anything else is
            // parsed as a Uri and read through the context.
            if (ImageLoadUtil.isNetUrl(videoUrl)) {
                HashMap headers = new HashMap();
                retriever.setDataSource(videoUrl, headers);
            } else {
                retriever.setDataSource(mContext, Uri.parse(videoUrl));
            }
            Bitmap source = retriever.getFrameAtTime(0);
            bitmap = source;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Seeking is allowed until setCanSeek(false) is called; onProgressChanged turns it back on
     * when playback completes.
     */
    private boolean mCanSeek = true;

    public boolean isCanSeek() {
        return mCanSeek;
    }

    public void setCanSeek(boolean canSeek) {
        mCanSeek = canSeek;
        // The same flag drives both the progress bar and the fullscreen touch gestures.
        mProgressBar.setEnabled(mCanSeek);
        setIsTouchWigetFull(mCanSeek);
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton == null) {
            return;
        }
        // The cast requires the layout's start button to be a JePlayView. Its icon animates over
        // 500 ms, to play while playing and to pause in every other state, error included.
        JePlayView playView = (JePlayView) mStartButton;
        playView.setDuration(500);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            playView.play();
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            playView.pause();
        } else {
            playView.pause();
        }
    }

    /**
     * Called instead of starting playback when the player has no address; the player itself is
     * passed as the click listener.
     */
    public interface OnPlayClickNoUrlListener {
        void onClickPlayNoUrl(View.OnClickListener onClickListener);
    }

    private OnPlayClickNoUrlListener mOnPlayClickNoUrlListener;

    public OnPlayClickNoUrlListener getOnPlayClickNoUrlListener() {
        return mOnPlayClickNoUrlListener;
    }

    public void setOnPlayClickNoUrlListener(OnPlayClickNoUrlListener onPlayClickNoUrlListener) {
        mOnPlayClickNoUrlListener = onPlayClickNoUrlListener;
    }

    @Override
    public void clickStartIcon() {
        // If either address is empty and a listener is set, the tap is handed to the listener.
        // Without a listener, it falls through to the normal start handling.
        if (TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(mOriginUrl)) {
            if (mOnPlayClickNoUrlListener != null) {
                mOnPlayClickNoUrlListener.onClickPlayNoUrl(this);
                return;
            }
        }
        // The base start handling runs on a later pass of the UI message queue rather than inside
        // this call.
        post(new Runnable() {
            @Override
            public void run() {
                JeVideoPlayer.super.clickStartIcon();
            }
        });
    }

    /**
     * Set once the completion callback has fired, so it fires at most once per player; it is
     * copied between players in cloneParams.
     */
    private boolean mCompleteCalled = false;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Completion counts when non-user progress reaches one step below the maximum; with a max
        // of 100, progress 99 triggers it. Without a listener the flag stays false, so a listener
        // set later can still be called.
        if (!mCompleteCalled && !fromUser && progress + 1 >= seekBar.getMax()) {
            if (mOnCompletionListener != null) {
                // Reaching the end turns seeking back on before the listener runs.
                setCanSeek(true);
                mCompleteCalled = true;
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
            }
        }
    }

    /**
     * Notified once, when playback progress reaches the end; see onProgressChanged.
     */
    public interface OnCompletionListener {
        void onCompletion();
    }

    private OnCompletionListener mOnCompletionListener;

    public OnCompletionListener getOnCompletionListener() {
        return mOnCompletionListener;
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
    }

    /**
     * Receives taps on the share view.
     */
    public interface OnVideoTopActionClick {
        void onViewClick(View view);
    }

    private OnVideoTopActionClick mOnVideoTopActionClick;

    public OnVideoTopActionClick getOnVideoTopActionClick() {
        return mOnVideoTopActionClick;
    }

    public void setOnVideoTopActionClick(OnVideoTopActionClick onVideoTopActionClick) {
        mOnVideoTopActionClick = onVideoTopActionClick;
    }

    /**
     * Looks the share view up on each call rather than caching it.
     */
    public View getShareView() {
        return findViewById(R.id.shareView);
    }
}
