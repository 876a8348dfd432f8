// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.utils;

/** Global render settings. Video is always rendered on a TextureView here. */
public class GSYVideoType {

    public static final int TEXTURE = 0;

    /** 0: fit inside the view, keeping the video's aspect ratio; any other type fills the view. */
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
