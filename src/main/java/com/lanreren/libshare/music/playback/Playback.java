/*
 * Declares a path-driven single-track player: set a data source, start, pause, stop or seek, read
 * duration and position, adjust volume and audio session, queue a next path, then release.
 */
package com.lanreren.libshare.music.playback;

import androidx.annotation.Nullable;

public interface Playback {

    boolean isInitialized();

    boolean start();

    void stop();

    boolean pause();

    boolean isPlaying();

    int duration();

    int position();

    int seek(int whereto);

    boolean setDataSource(String path);

    void setNextDataSource(@Nullable String path);

    void setCallbacks(PlaybackCallbacks callbacks);

    boolean setVolume(float vol);

    int getAudioSessionId();

    boolean setAudioSessionId(int sessionId);

    void release();

    /**
     * Listener passed to setCallbacks, for track advances and endings.
     */
    public interface PlaybackCallbacks {
        void onTrackWentToNext();

        void onTrackEnded();
    }
}
