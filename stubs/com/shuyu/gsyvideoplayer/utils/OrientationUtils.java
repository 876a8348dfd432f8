// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player's full screen, by click or, while
 * enabled, by following the device's rotation sensor.
 */
public class OrientationUtils {

    private static final int BACK_DELAY = 500;

    private final Activity mActivity;
    private OrientationEventListener mOrientationListener;
    private boolean mEnable = true;
    /** 0 portrait, 1 landscape. */
    private int mIsLand;

    /** The player is the one whose full screen this serves; the rotation applies to the activity. */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        // The videoPlayer argument is ignored here; the library keeps it and consults it.
        mActivity = activity;
        mOrientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mEnable || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (mIsLand != 0) {
                        setPortrait();
                    }
                } else if ((rotation >= 240 && rotation <= 300) || (rotation >= 60 && rotation <= 120)) {
                    if (mIsLand != 1) {
                        setLandscape();
                    }
                }
            }
        };
        mOrientationListener.enable();
    }

    private void setPortrait() {
        mIsLand = 0;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setLandscape() {
        mIsLand = 1;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Whether the sensor may turn the screen. */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (mOrientationListener == null) {
            return;
        }
        if (enable) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    /** Flips between portrait and landscape. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            setLandscape();
        } else {
            setPortrait();
        }
    }

    /** Back to portrait; returns how long the rotation takes, 0 if nothing turned. */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            setPortrait();
            return BACK_DELAY;
        }
        return 0;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void releaseListener() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
    }
}
