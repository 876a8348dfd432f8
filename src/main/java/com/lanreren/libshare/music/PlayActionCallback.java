package com.lanreren.libshare.music;

import com.lanreren.libcore.provider.music.model.AudioInfo;

/**
 * Told when an audio has been played to its end.
 */
public interface PlayActionCallback {
    /**
     * audioInfo is the entry that played to its end.
     */
    void onCompleted(AudioInfo audioInfo);
}
