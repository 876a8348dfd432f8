/*
 * Keeps a single MediaPlayer, replaced by a fresh one on every setDataSource and prepared
 * asynchronously. mPrepared and mStartWhenPrepared track that preparation, and onPrepared carries
 * out a start asked for earlier. Readiness and errors reach the StateListener; the end of a track
 * reaches PlaybackCallbacks.onTrackEnded. Queries answer -1 until the source is ready.
 */
package com.lanreren.libshare.music.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * {@link Playback} over one MediaPlayer, prepared asynchronously: a start asked for before the
 * source is ready happens once it is. All calls belong on the main thread.
 */
public class MultiPlayer implements Playback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "MultiPlayer";

    /** Told when the player starts or stops on its own (prepared, ended, failed). */
    public interface StateListener {
        void onPlayerStateChanged();
    }

    private final Context mContext;
    private final StateListener mStateListener;
    /**
     * Null before the first source, after release, and after a failed setDataSource.
     */
    private MediaPlayer mPlayer;
    private PlaybackCallbacks mCallbacks;
    /**
     * True only from onPrepared of the current player until the next release; pause, seek and all
     * queries depend on it.
     */
    private boolean mPrepared;
    /**
     * Set by start() before preparation, consumed in onPrepared, and cleared by pause() and
     * stop().
     */
    private boolean mStartWhenPrepared;
    /**
     * Kept so that a volume set before preparation still reaches the new player in onPrepared.
     */
    private float mVolume = 1f;

    public MultiPlayer(Context context, StateListener stateListener) {
        mContext = context.getApplicationContext();
        mStateListener = stateListener;
    }

    private MediaPlayer newPlayer() {
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mp.setOnPreparedListener(this);
        mp.setOnCompletionListener(this);
        mp.setOnErrorListener(this);
        return mp;
    }

    @Override
    public boolean setDataSource(String path) {
        // Releasing first drops the old player, so the mp != mPlayer checks below ignore any
        // callback of its.
        release();
        // With no path mPlayer stays null, so start() returns false and MusicService does not
        // start playing.
        if (path == null || path.isEmpty()) {
            return false;
        }
        mPlayer = newPlayer();
        try {
            // Content and resource URIs need the Context overload; file paths and network
            // addresses go to the string overload.
            if (path.startsWith("content://") || path.startsWith("android.resource://")) {
                mPlayer.setDataSource(mContext, Uri.parse(path));
            } else {
                mPlayer.setDataSource(path);
            }
            // Returns at once; readiness arrives through onPrepared.
            mPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + path, e);
            release();
            return false;
        }
    }

    @Override
    public void setNextDataSource(@Nullable String path) {
        // Tracks are opened one at a time; the service moves on when one ends.
    }

    @Override
    public void setCallbacks(PlaybackCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public boolean isInitialized() {
        return mPlayer != null && mPrepared;
    }

    @Override
    public boolean start() {
        if (mPlayer == null) {
            return false;
        }
        // Only records the request, still returning true; isStarting() reports this waiting
        // window.
        if (!mPrepared) {
            mStartWhenPrepared = true;
            return true;
        }
        mPlayer.start();
        return true;
    }

    @Override
    public void stop() {
        mStartWhenPrepared = false;
        if (mPlayer != null && mPrepared) {
            mPlayer.stop();
        }
        // The instance is dropped as well, so playing again needs a new setDataSource.
        release();
    }

    @Override
    public boolean pause() {
        // A pause during preparation cancels the pending start, so the source ends up prepared but
        // silent.
        mStartWhenPrepared = false;
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            return true;
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    /** Whether a start waits for the source to get ready. */
    public boolean isStarting() {
        // Turns false once onPrepared starts playback, or once pause, stop or release has run.
        return mPlayer != null && !mPrepared && mStartWhenPrepared;
    }

    @Override
    public int duration() {
        return isInitialized() ? mPlayer.getDuration() : -1;
    }

    @Override
    public int position() {
        return isInitialized() ? mPlayer.getCurrentPosition() : -1;
    }

    @Override
    public int seek(int whereto) {
        if (!isInitialized()) {
            return -1;
        }
        mPlayer.seekTo(whereto);
        // Returns the requested position rather than the one reached; before preparation the seek
        // is dropped, not queued.
        return whereto;
    }

    @Override
    public boolean setVolume(float vol) {
        mVolume = vol;
        if (mPlayer != null) {
            mPlayer.setVolume(vol, vol);
            return true;
        }
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return mPlayer != null ? mPlayer.getAudioSessionId() : 0;
    }

    @Override
    public boolean setAudioSessionId(int sessionId) {
        if (mPlayer == null) {
            return false;
        }
        try {
            mPlayer.setAudioSessionId(sessionId);
            return true;
        } catch (IllegalStateException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public void release() {
        // Clearing mPrepared makes every query answer -1 at once.
        mPrepared = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Ignores callbacks from a player that has since been replaced or released.
        if (mp != mPlayer) {
            return;
        }
        mPrepared = true;
        mPlayer.setVolume(mVolume, mVolume);
        if (mStartWhenPrepared) {
            mStartWhenPrepared = false;
            mPlayer.start();
        }
        // MusicService then updates its session, broadcasts and notification now that playback has
        // really started.
        if (mStateListener != null) {
            mStateListener.onPlayerStateChanged();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mPlayer) {
            return;
        }
        if (mCallbacks != null) {
            // MusicService then opens the next entry, or pauses at the end of the queue.
            mCallbacks.onTrackEnded();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "player error " + what + "/" + extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion. With the player gone, isInitialized() is false, and MusicService.play()
        // reopens the current entry.
        release();
        if (mStateListener != null) {
            mStateListener.onPlayerStateChanged();
        }
        return true;
    }
}
