// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.player;

/**
 * Holds the player log level. Playback itself goes through Android's MediaPlayer; the level decides
 * what the player logs (3 debug, 6 errors only, 8 silent).
 */
public class IjkPlayerManager {

    private static int sLogLevel = 6;

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static int getLogLevel() {
        return sLogLevel;
    }
}
