// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The player the app's own players extend. Controls, states and full screen all come from the
 * base; the subclass names its layout.
 */
public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    /**
     * Unlike the library's class, this stays abstract, with no default layout.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
