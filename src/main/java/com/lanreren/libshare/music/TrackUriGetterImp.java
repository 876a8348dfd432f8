package com.lanreren.libshare.music;

import android.text.TextUtils;

import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.util.JePathUtil;

/**
 * Finds the playable address of a queue entry. Addresses handed out by the media server expire,
 * so one older than {@link #URL_VALID_SECONDS} is fetched again from the entry's mediaId. Blocks
 * on the network: never call it on the main thread.
 */
public class TrackUriGetterImp {

    static final long URL_VALID_SECONDS = 30 * 60;

    /** The address to play, or null when there is none. Stores a fetched address on the entry. */
    public String getTrackUri(AudioInfo song) {
        if (song == null) {
            return null;
        }
        // Seconds, the same unit stored with a fetched address below.
        long nowSec = System.currentTimeMillis() / 1000;
        if (isUrlFresh(song.getUrl(), song.getUrlCreateTime(), nowSec)) {
            return song.getUrl();
        }
        String mediaId = song.getMediaId();
        if (TextUtils.isEmpty(mediaId)) {
            return song.getUrl();
        }
        // A local path in mediaId is played directly, without a fetch, and is not stored on the
        // entry.
        if (JePathUtil.isLocalPath(mediaId)) {
            return mediaId;
        }
        String url = new MediaGetPresenter().getStreamSync(mediaId);
        if (!TextUtils.isEmpty(url)) {
            song.setUrl(url);
            song.setUrlCreateTime(nowSec);
            return url;
        }
        // When the fetch gives nothing, the stale address is returned, which may itself be empty.
        return song.getUrl();
    }

    /** An address is fresh when it is set and was fetched less than URL_VALID_SECONDS ago. */
    static boolean isUrlFresh(String url, long createTimeSec, long nowSec) {
        // e.g. created at 1000 and checked at 2799, the address is fresh (1799 < 1800); at 2800 it
        // is not. A creation time later than now also counts as stale.
        return !TextUtils.isEmpty(url) && nowSec - createTimeSec < URL_VALID_SECONDS && nowSec >= createTimeSec;
    }
}
