package com.lanreren.libshare.music;

/**
 * What a screen hears from the music service while it is registered with its
 * {@link BaseMusicActivity}.
 */
public interface MusicEventListener {

    void onMusicConnected();

    void onMusicDisconnected();

    /**
     * Every method must be implemented, though BaseMusicActivity calls only connect, disconnect,
     * meta, play state and queue.
     */
    void onMusicMediaStoreChanged();

    void onMusicPlayStateChanged();

    void onMusicPlayingMetaChanged();

    void onMusicQueueChanged();

    void onMusicRepeatModeChanged();

    void onMusicShuffleModeChanged();
}
