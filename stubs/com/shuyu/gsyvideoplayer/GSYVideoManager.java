// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Only one video plays at a time: the manager knows which player that is, and the list tag and
 * position it was started with.
 */
public class GSYVideoManager {

    private static final GSYVideoManager sInstance = new GSYVideoManager();

    private GSYBaseVideoPlayer mCurrentPlayer;
    private String mPlayTag = "";
    /**
     * No video gives -1 here, where the library uses -22.
     */
    private int mPlayPosition = -1;

    public static GSYVideoManager instance() {
        return sInstance;
    }

    /** Called by a player as it starts; any other player is released first. */
    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        if (mCurrentPlayer != null && mCurrentPlayer != player) {
            GSYBaseVideoPlayer old = mCurrentPlayer;
            mCurrentPlayer = null;
            old.release();
        }
        mCurrentPlayer = player;
        if (player != null) {
            mPlayTag = player.getPlayTag();
            mPlayPosition = player.getPlayPosition();
        }
    }

    /** Hands the current role to another player showing the same video (full screen and back). */
    public void moveCurrentPlayer(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (mCurrentPlayer == from) {
            mCurrentPlayer = to;
        }
    }

    /** Called by a player as it releases its video. */
    public void clearCurrentPlayer(GSYBaseVideoPlayer player) {
        if (mCurrentPlayer == player) {
            mCurrentPlayer = null;
            mPlayTag = "";
            mPlayPosition = -1;
        }
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mCurrentPlayer;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    /** The list position of the playing video, -1 when nothing plays. */
    public int getPlayPosition() {
        return mPlayPosition;
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = sInstance.mCurrentPlayer;
        if (player != null) {
            player.release();
        }
        sInstance.mCurrentPlayer = null;
        sInstance.mPlayTag = "";
        sInstance.mPlayPosition = -1;
    }

    public static void onPause() {
        if (sInstance.mCurrentPlayer != null) {
            sInstance.mCurrentPlayer.onVideoPause();
        }
    }

    private static View fullView(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        return content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
    }

    /** Leaves a window full screen shown in this activity; false if there is none. */
    public static boolean backFromWindowFull(Context context) {
        View full = fullView(context);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).onBackFullscreen();
            return true;
        }
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return fullView(activity) != null;
    }
}
