/*
 * Plays one audio path at a time through a single reused MediaPlayer and ties it to an Android
 * lifecycle: playback stops when the owner stops, and the player is released when the owner is
 * destroyed. startPlaying checks the activity first. preparePlayer then creates or resets the
 * player and installs the completion and prepared callbacks, and playback starts synchronously.
 * mIsPlaying gates stopPlaying, so the listener hears onComplete once per stop. Errors show up
 * both as a toast and through the listener's onError.
 */
package com.lanreren.jianyi.jeutil;

import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeToastUtil;

public class JeAudioPlayHelper implements DefaultLifecycleObserver {
    /**
     * Registering in the constructor means callers need no other wiring, and onStop and onDestroy
     * then fire along with the owner.
     */
    public JeAudioPlayHelper(Lifecycle lifecycle){
        lifecycle.addObserver(this);
    }
    private MediaPlayer mMediaPlayer;
    private boolean mIsPlaying = false;
    private OnPlayerInfoListener mPlayerInfoListener;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Releases the native player and nulls it, so a later startPlaying builds a fresh one.
        clearPlayer();
    }
    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        stopPlaying();
    }

    public void startPlaying(BaseActivity activity, String path){
        // A null or discarded activity returns silently, and no listener callback fires.
        if (activity == null || activity.isDiscard()){
            return;
        }
        startPlaying(path);
    }

    private void startPlaying(String path){
        // A call made during playback first stops the current clip, which also reports onComplete
        // for it.
        if (mIsPlaying){
            stopPlaying();
        }
        try {
            preparePlayer(path);
            // prepare() is synchronous, so start() runs on a player that is already prepared.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            mIsPlaying = true;
        } catch (Exception e) {
            e.printStackTrace();
            JeToastUtil.toast("播放发生错误: "+e.getMessage());
            if (mPlayerInfoListener != null){
                mPlayerInfoListener.onError(e.getMessage());
            }
        }
    }

    public void stopPlaying(){
        if (mMediaPlayer == null){
            return;
        }
        if (!mIsPlaying){
            return;
        }
        mIsPlaying = false;
        mMediaPlayer.stop();
        if (mPlayerInfoListener != null){
            mPlayerInfoListener.onComplete();
        }
    }

    private void clearPlayer(){
        if (mMediaPlayer != null){
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMediaPlayer = null;
            mIsPlaying = false;
        }
    }

    private void preparePlayer(String path) throws Exception{
        if (mMediaPlayer == null){
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(path);
        }else {
            // setDataSource is only accepted in the idle state, so a reused player is stopped and
            // reset first. stop() can throw when the player was never started, and that is
            // ignored.
            try {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMediaPlayer.setDataSource(path);
        }
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (mPlayerInfoListener != null){
                    mPlayerInfoListener.onComplete();
                }
            }
        });
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // getDuration is in milliseconds and can be negative when the length is unknown.
                // Clamping to 0 and then integer-dividing gives whole seconds, so 65432 ms becomes
                // 65.
                int duration = Math.max(0, mediaPlayer.getDuration());
                duration = duration / 1000;
                if (mPlayerInfoListener != null){
                    mPlayerInfoListener.onGetDuration(duration);
                }
            }
        });
    }

    /**
     * onGetDuration receives the clip length in whole seconds.
     */
    public interface OnPlayerInfoListener{
        void onComplete();
        void onGetDuration(int duration);
        void onError(String errorMessage);
    }

    public OnPlayerInfoListener getPlayerInfoListener() {
        return mPlayerInfoListener;
    }

    public void setPlayerInfoListener(OnPlayerInfoListener playerInfoListener) {
        this.mPlayerInfoListener = playerInfoListener;
    }

}
