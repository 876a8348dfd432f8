// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * A video player view. It inflates the layout named by getLayoutId and finds its controls by the
 * id names start, surface_container, thumb, layout_top, layout_bottom, progress, current, total,
 * title, back, fullscreen, loading, lock_screen, bottom_progressbar and small_close (any of them
 * may be missing). Playback goes through one android.media.MediaPlayer at a time, rendered on a
 * TextureView; GSYVideoManager knows which player holds it. Full screen is a second player of the
 * same class laid over the activity's content, which takes the MediaPlayer over and gives it back.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Id of the player view shown in window full screen. */
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();
    private static final int DISMISS_CONTROL_TIME = 2500;
    private static final int PROGRESS_INTERVAL = 300;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected long mSeekOnStart = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mShowFullAnimation = true;
    protected boolean mThumbPlay;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mAutoFullWithSize;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mReleaseWhenLossAudio = true;
    protected float mSeekRatio = 1f;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;
    protected OrientationUtils mOrientationUtils;

    protected View mStartButton;
    protected ViewGroup mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected View mLoadingProgressBar;
    protected View mLockScreen;
    protected ProgressBar mBottomProgressBar;
    protected View mSmallClose;

    /**
     * Each player view owns its own MediaPlayer here, and takeOver hands it between copies; in the
     * library, the shared GSYVideoManager owns the media player (IJKPlayer by default), and views
     * only render it.
     */
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private boolean mFrameShown;
    private boolean mTouchingProgressBar;
    private int mBufferPercent;
    private int mVideoWidth;
    private int mVideoHeight;
    private long mPausePosition;
    /** In a full-screen or small-window copy: the player it was made from. */
    private GSYBaseVideoPlayer mSourcePlayer;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;
    private float mDownX;
    private long mDownPosition;
    private long mSeekTarget = -1;
    private boolean mSeeking;

    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        if (mReleaseWhenLossAudio) {
                            GSYVideoManager.releaseAllVideos();
                        } else {
                            onVideoPause();
                        }
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        onVideoPause();
                    }
                }
            };

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                    || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                updateProgress();
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    private <T extends View> T findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    protected void init(Context context) {
        mContext = getContext();
        View.inflate(context, getLayoutId(), this);
        mStartButton = findByName("start");
        mTextureViewContainer = findByName("surface_container");
        mThumbImageViewLayout = findByName("thumb");
        mTopContainer = findByName("layout_top");
        mBottomContainer = findByName("layout_bottom");
        mProgressBar = findByName("progress");
        mCurrentTimeTextView = findByName("current");
        mTotalTimeTextView = findByName("total");
        mTitleTextView = findByName("title");
        mBackButton = findByName("back");
        mFullscreenButton = findByName("fullscreen");
        mLoadingProgressBar = findByName("loading");
        mLockScreen = findByName("lock_screen");
        mBottomProgressBar = findByName("bottom_progressbar");
        mSmallClose = findByName("small_close");

        for (View v : new View[]{mStartButton, mFullscreenButton, mLockScreen, mSmallClose, mThumbImageViewLayout}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return onSurfaceTouch(event);
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
        }
    }

    // ---- setup ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /**
     * cachePath is ignored here, whereas the library uses it as the directory for the cached
     * video.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (mCurrentState == CURRENT_STATE_PLAYING && TextUtils.equals(url, mOriginUrl)
                && GSYVideoManager.instance().getCurrentPlayer() == this) {
            return false;
        }
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Like setUp, without touching a video that is already playing in this view. */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                          Map<String, String> mapHeadData, String title) {
        // cachePath is ignored here as well, unlike the library, which keeps it as the cache
        // directory.
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mMapHeadData = mapHeadData == null ? new HashMap<String, String>() : mapHeadData;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /**
     * Playing while caching is not done here: the video is streamed directly by MediaPlayer.
     */
    public void setCacheWithPlay(boolean cacheWithPlay) {
        mCache = cacheWithPlay;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    /** Position in milliseconds to jump to once the video is prepared. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    /** Divides the distance a horizontal drag seeks; above 1 makes seeking finer. */
    public void setSeekRatio(float seekRatio) {
        if (seekRatio > 0f) {
            mSeekRatio = seekRatio;
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public int getCurrentPositionWhenPlaying() {
        if (mMediaPlayer != null && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            try {
                return mMediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                return (int) mPausePosition;
            }
        }
        return (int) mPausePosition;
    }

    public int getDuration() {
        if (mMediaPlayer != null && isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING) {
            try {
                return mMediaPlayer.getDuration();
            } catch (IllegalStateException e) {
                return 0;
            }
        }
        return 0;
    }

    // ---- playback ----

    private void callBack(int event) {
        if (mVideoAllCallBack == null) {
            return;
        }
        Object[] objects = {mTitle, this};
        switch (event) {
            case 0: mVideoAllCallBack.onStartPrepared(mOriginUrl, objects); break;
            case 1: mVideoAllCallBack.onPrepared(mOriginUrl, objects); break;
            case 2: mVideoAllCallBack.onClickStartIcon(mOriginUrl, objects); break;
            case 3: mVideoAllCallBack.onClickStop(mOriginUrl, objects); break;
            case 4: mVideoAllCallBack.onClickResume(mOriginUrl, objects); break;
            case 5: mVideoAllCallBack.onAutoComplete(mOriginUrl, objects); break;
            case 6: mVideoAllCallBack.onPlayError(mOriginUrl, objects); break;
            case 7: mVideoAllCallBack.onEnterFullscreen(mOriginUrl, objects); break;
            default: mVideoAllCallBack.onQuitFullscreen(mOriginUrl, objects); break;
        }
    }

    /** Starts loading the video from the beginning (or from the seek-on-start position). */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            Toast.makeText(getContext(), "No url", Toast.LENGTH_SHORT).show();
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        releaseMedia();
        requestAudioFocus();
        addTextureView();
        mFrameShown = false;
        mPausePosition = 0;
        mBufferPercent = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        callBack(0);
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        bindMedia();
        try {
            if (mMapHeadData != null && !mMapHeadData.isEmpty()) {
                player.setDataSource(getContext(), Uri.parse(mUrl), mMapHeadData);
            } else {
                player.setDataSource(getContext(), Uri.parse(mUrl));
            }
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare failed: " + e);
            onMediaError();
        }
    }

    private void bindMedia() {
        MediaPlayer player = mMediaPlayer;
        if (player == null) {
            return;
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mMediaPlayer || mCurrentState != CURRENT_STATE_PREPAREING) {
                    return;
                }
                callBack(1);
                startAfterPrepared();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mMediaPlayer) {
                    onAutoCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mMediaPlayer) {
                    Debuger.printfError("media error " + what + "/" + extra);
                    onMediaError();
                }
                return true;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
                    setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                        && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(CURRENT_STATE_PLAYING);
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mSurface != null) {
                    mFrameShown = true;
                    onSurfaceUpdated(mSurface);
                }
                return false;
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                mBufferPercent = percent;
                if (mProgressBar != null) {
                    mProgressBar.setSecondaryProgress(percent);
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                mVideoWidth = width;
                mVideoHeight = height;
                fitTextureView();
            }
        });
    }

    /** Called once the video is prepared: applies the seek-on-start position and plays. */
    public void startAfterPrepared() {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            if (mSeekOnStart > 0) {
                mMediaPlayer.seekTo((int) mSeekOnStart);
                mSeekOnStart = 0;
            }
            mMediaPlayer.start();
        } catch (IllegalStateException e) {
            onMediaError();
            return;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(getDuration()));
        }
        removeCallbacks(mProgressTask);
        post(mProgressTask);
    }

    private void onAutoCompletion() {
        removeCallbacks(mProgressTask);
        updateProgress();
        setProgressValue(100);
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        abandonAudioFocus();
        callBack(5);
    }

    private void onMediaError() {
        releaseMedia();
        setStateAndUi(CURRENT_STATE_ERROR);
        callBack(6);
    }

    public void onVideoPause() {
        if (mMediaPlayer != null && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            try {
                mPausePosition = mMediaPlayer.getCurrentPosition();
                mMediaPlayer.pause();
            } catch (IllegalStateException e) {
                return;
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mMediaPlayer != null && mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                mMediaPlayer.start();
            } catch (IllegalStateException e) {
                return;
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            removeCallbacks(mProgressTask);
            post(mProgressTask);
        }
    }

    /** Stops the video and frees the MediaPlayer; the view goes back to its normal state. */
    public void release() {
        if (mSourcePlayer != null) {
            // A copy gives up the video together with the player it was made from.
            GSYBaseVideoPlayer source = mSourcePlayer;
            mSourcePlayer = null;
            restoreBars();
            removeFromParent(this);
            source.release();
        }
        releaseMedia();
        abandonAudioFocus();
        GSYVideoManager.instance().clearCurrentPlayer(this);
        mPausePosition = 0;
        setProgressValue(0);
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
        mSurface = null;
    }

    private void releaseMedia() {
        removeCallbacks(mProgressTask);
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            try {
                player.release();
            } catch (RuntimeException ignored) {
                // already released by the system
            }
        }
    }

    private void requestAudioFocus() {
        AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void abandonAudioFocus() {
        AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.abandonAudioFocus(mAudioFocusListener);
        }
    }

    private void seekTo(long position) {
        if (mMediaPlayer != null && isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING) {
            try {
                mMediaPlayer.seekTo((int) position);
            } catch (IllegalStateException ignored) {
                // not seekable in this state
            }
        }
    }

    private void updateProgress() {
        int duration = getDuration();
        int position = getCurrentPositionWhenPlaying();
        if (duration > 0 && !mTouchingProgressBar && !mSeeking) {
            setProgressValue((int) (position * 100L / duration));
        }
        if (mCurrentTimeTextView != null && !mSeeking) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null && duration > 0) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
    }

    private void setProgressValue(int progress) {
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
    }

    // ---- surface ----

    private void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        mTextureViewContainer.removeAllViews();
        mSurface = null;
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mMediaPlayer != null && mSurface != null) {
                    mMediaPlayer.setSurface(null);
                }
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                if (!mFrameShown && mSurface != null && isInPlayingState()) {
                    mFrameShown = true;
                    onSurfaceUpdated(mSurface);
                }
            }
        });
        mTextureViewContainer.addView(textureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        fitTextureView();
    }

    /** Sizes the texture for the show type: fitted with the video's aspect ratio, or filling. */
    private void fitTextureView() {
        if (mTextureViewContainer == null || mTextureViewContainer.getChildCount() == 0
                || mVideoWidth <= 0 || mVideoHeight <= 0) {
            return;
        }
        int cw = mTextureViewContainer.getWidth();
        int ch = mTextureViewContainer.getHeight();
        if (cw <= 0 || ch <= 0) {
            return;
        }
        View texture = mTextureViewContainer.getChildAt(0);
        ViewGroup.LayoutParams lp = texture.getLayoutParams();
        if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_DEFAULT) {
            float scale = Math.min(cw / (float) mVideoWidth, ch / (float) mVideoHeight);
            lp.width = Math.round(mVideoWidth * scale);
            lp.height = Math.round(mVideoHeight * scale);
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        texture.setLayoutParams(lp);
    }

    /** The texture surface is ready for video. */
    public void onSurfaceAvailable(Surface surface) {
    }

    /** The first video frame has been drawn on the surface. */
    public void onSurfaceUpdated(Surface surface) {
    }

    // ---- controls ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                removeCallbacks(mDismissControlTask);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                removeCallbacks(mDismissControlTask);
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        // This call changes no icon, because the base method is empty; the library's standard
        // player swaps the start button's play, pause and error images by state.
        updateStartImage();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showControls(boolean top, boolean bottom, boolean start, boolean loading, boolean thumb) {
        setViewShowState(mTopContainer, top ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomContainer, bottom ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, start ? VISIBLE : INVISIBLE);
        setViewShowState(mLoadingProgressBar, loading ? VISIBLE : INVISIBLE);
        setViewShowState(mThumbImageViewLayout, thumb ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    protected void changeUiToNormal() {
        showControls(true, false, true, false, true);
    }

    protected void changeUiToPreparingShow() {
        showControls(true, true, false, true, false);
    }

    protected void changeUiToPlayingShow() {
        showControls(true, true, true, false, false);
    }

    protected void changeUiToPlayingBufferingShow() {
        showControls(true, true, false, true, false);
    }

    protected void changeUiToPauseShow() {
        showControls(true, true, true, false, false);
    }

    protected void changeUiToCompleteShow() {
        showControls(true, true, true, false, true);
    }

    protected void changeUiToError() {
        showControls(false, false, true, false, true);
    }

    /** Hides the controls while playing, leaving the thin bottom progress bar. */
    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        if (!mLockCurScreen) {
            setViewShowState(mLockScreen, GONE);
        }
    }

    private void startDismissControlTimer() {
        removeCallbacks(mDismissControlTask);
        postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
    }

    /** The look of the start button for the current state; the layout's own view decides. */
    protected void updateStartImage() {
    }

    /** A tap on the video shows the controls, or hides them if they show. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown && isInPlayingState() && mCurrentState != CURRENT_STATE_PAUSE) {
            hideAllWidget();
            removeCallbacks(mDismissControlTask);
        } else {
            setStateAndUi(mCurrentState);
        }
    }

    /** Start, pause or resume, as the start button does. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Toast.makeText(getContext(), "No url", Toast.LENGTH_SHORT).show();
            return;
        }
        // Playback starts at once on any network; the library's standard player first asks before
        // playing a remote video over a mobile connection.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState < 0) {
            callBack(2);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            callBack(3);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            callBack(4);
            onVideoResume();
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            callBack(2);
            startPlayLogic();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            if (mThumbPlay) {
                clickStartIcon();
            } else {
                onClickUiToggle(null);
            }
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                clearFullscreenLayout();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                clearFullscreenLayout();
            }
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            if (mLockCurScreen) {
                hideAllWidget();
                setViewShowState(mLockScreen, VISIBLE);
            } else {
                setStateAndUi(mCurrentState);
            }
        } else if (v == mSmallClose && mSourcePlayer != null) {
            GSYBaseVideoPlayer source = mSourcePlayer;
            mSourcePlayer = null;
            removeFromParent(this);
            releaseMedia();
            GSYVideoManager.instance().moveCurrentPlayer(this, source);
            source.release();
        }
    }

    private boolean touchWidgetEnabled() {
        return mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
    }

    /** Taps toggle the controls; with touch widgets on, a horizontal drag seeks. */
    private boolean onSurfaceTouch(MotionEvent event) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                onClickUiToggle(event);
            }
            return true;
        }
        int duration = getDuration();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownPosition = getCurrentPositionWhenPlaying();
                mSeeking = false;
                mSeekTarget = -1;
                return true;
            // Only horizontal drags act here. The library also changes volume and brightness with
            // vertical drags on the two halves of the video.
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (touchWidgetEnabled() && duration > 0 && mTextureViewContainer.getWidth() > 0
                        && (mSeeking || Math.abs(dx) > 40)) {
                    mSeeking = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    long target = mDownPosition + (long) (dx * duration / mTextureViewContainer.getWidth() / mSeekRatio);
                    mSeekTarget = Math.max(0, Math.min(duration, target));
                    if (mCurrentTimeTextView != null) {
                        mCurrentTimeTextView.setText(CommonUtil.stringForTime(mSeekTarget));
                    }
                    setProgressValue((int) (mSeekTarget * 100 / duration));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mSeeking && mSeekTarget >= 0) {
                    seekTo(mSeekTarget);
                } else {
                    onClickUiToggle(event);
                }
                mSeeking = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mSeeking = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((long) getDuration() * progress / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        removeCallbacks(mDismissControlTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        int duration = getDuration();
        if (duration > 0) {
            seekTo((long) duration * seekBar.getProgress() / 100);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startDismissControlTimer();
        }
    }

    // ---- full screen and small window ----

    /** Copies the setup of one player to another showing the same video. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mMapHeadData = from.mMapHeadData;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mLockLand = from.mLockLand;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mSeekRatio = from.mSeekRatio;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mThumbPlay = from.mThumbPlay;
        to.mPausePosition = from.mPausePosition;
        to.mVideoWidth = from.mVideoWidth;
        to.mVideoHeight = from.mVideoHeight;
        to.mBufferPercent = from.mBufferPercent;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    /** Moves the MediaPlayer and play state from another player to this one. */
    private void takeOver(GSYBaseVideoPlayer from) {
        from.removeCallbacks(from.mProgressTask);
        from.removeCallbacks(from.mDismissControlTask);
        mMediaPlayer = from.mMediaPlayer;
        from.mMediaPlayer = null;
        bindMedia();
        GSYVideoManager.instance().moveCurrentPlayer(from, this);
        if (mMediaPlayer != null) {
            mFrameShown = false;
            addTextureView();
        }
        int state = from.mCurrentState;
        from.setStateAndUi(CURRENT_STATE_NORMAL);
        setStateAndUi(state < 0 ? CURRENT_STATE_NORMAL : state);
        updateProgress();
        if (mMediaPlayer != null) {
            post(mProgressTask);
        }
    }

    private GSYBaseVideoPlayer newCopy(Context context) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor =
                    getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(context, true);
        } catch (Exception e) {
            throw new IllegalStateException("A player needs a (Context, Boolean) constructor for full screen", e);
        }
    }

    private static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The id the full-screen player has in the activity's content view. */
    protected int getFullId() {
        return FULLSCREEN_ID;
    }

    /**
     * Shows the video in a copy of this player laid over the whole activity, hiding the action bar
     * and the status bar as asked. Returns the copy.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full = newCopy(activity);
        full.setId(getFullId());
        full.setBackgroundColor(Color.BLACK);
        full.mIfCurrentIsFullscreen = true;
        full.mSourcePlayer = this;
        cloneParams(this, full);
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        full.mHidActionBar = actionBar;
        full.mHidStatusBar = statusBar;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full.mOrientationUtils = new OrientationUtils(activity, full);
        full.mOrientationUtils.setEnable(mRotateViewAuto);
        boolean portraitVideo = mVideoHeight > mVideoWidth;
        if (mLockLand && !(mAutoFullWithSize && portraitVideo) && full.mOrientationUtils.getIsLand() != 1) {
            full.mOrientationUtils.resolveByClick();
        }
        full.takeOver(this);
        callBack(7);
        return full;
    }

    /** Public entry for GSYVideoManager.backFromWindowFull. */
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Leaves full screen, turning the activity back to portrait first. */
    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation || delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    /** Removes this full-screen copy and gives the video back to the player it came from. */
    protected void backToNormal() {
        GSYBaseVideoPlayer source = mSourcePlayer;
        if (source == null) {
            return;
        }
        mSourcePlayer = null;
        restoreBars();
        removeFromParent(this);
        cloneParams(this, source);
        source.mIfCurrentIsFullscreen = false;
        source.takeOver(this);
        callBack(8);
    }

    /** Shows again the action bar and status bar that full screen hid. */
    private void restoreBars() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        if (mHidActionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
            }
        }
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mHidActionBar = false;
        mHidStatusBar = false;
    }

    /** Shows the video in a small copy of this player at the activity's bottom right. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(SMALL_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer small = newCopy(activity);
        small.mIfCurrentIsFullscreen = false;
        small.setId(SMALL_ID);
        small.mSourcePlayer = this;
        cloneParams(this, small);
        // actionBar and statusBar are ignored here, whereas the library subtracts the bars'
        // heights when placing the window; the library's small window can also be dragged, which
        // this one cannot.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y);
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        content.addView(small, lp);
        setViewShowState(small.mSmallClose, VISIBLE);
        small.takeOver(this);
        return small;
    }
}
