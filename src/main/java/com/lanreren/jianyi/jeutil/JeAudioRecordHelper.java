/*
 * Records mono AAC audio from the microphone into one file in the app's external cache and ties it
 * to a lifecycle: recording ends when the owner stops, and the recorder is released on destroy.
 * startRecording goes through the activity's permission check before realStartRecording configures
 * and starts the recorder. It also starts a one-second Timer whose ticks are posted to the app
 * handler as onTick. endRecording and cancelRecording both stop through stopRecording, but only
 * endRecording hands the file and tick count to the callback, and only when the stop succeeded.
 */
package com.lanreren.jianyi.jeutil;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeToastUtil;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class JeAudioRecordHelper implements DefaultLifecycleObserver {
    public JeAudioRecordHelper(Lifecycle lifecycle){
        lifecycle.addObserver(this);
    }
    private MediaRecorder mMediaRecorder;
    private boolean mIsRecording = false;
    private int mDuration = 0;
    private Timer mTimer;
    private File mOutputFile;
    private OnEndRecordingCallback mCallback;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        clearRecorder();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // Leaving the screen finishes the recording as if the user had ended it, so the callback
        // still receives the file.
        endRecording();
    }

    public void startRecording(@NonNull BaseActivity activity){
        // realStartRecording runs only from hasPermission. A denial shows a toast, and a cancel
        // does nothing.
        activity.performCodeWithPermission("需要录音权限及存储权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                realStartRecording(activity);
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast("权限不足");
            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void realStartRecording(Context context){
        // A second start while recording is ignored rather than restarting the recording.
        if (mIsRecording){
            return;
        }
        try {
            prepareRecorder(context);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mIsRecording = true;
            // The timer's first run has zero delay and immediately raises this to 0, so onTick
            // reports 0, 1, 2 and so on at one-second steps.
            mDuration = -1;
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                        mDuration++;
                        if (mCallback != null){
                            // The TimerTask runs on the Timer's own thread, so the callback is
                            // posted through the app-wide handler instead of being called
                            // directly.
                            TheAppContext.getInstance().handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCallback.onTick(mDuration);
                                }
                            });
                        }
                }
            }, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            JeToastUtil.toast(e.getMessage());
            if (mMediaRecorder != null){
                // reset returns the recorder to its initial state, so the next prepareRecorder can
                // configure it again.
                mMediaRecorder.reset();
            }
            mOutputFile = null;
        }
    }

    public void endRecording(){
        if (stopRecording()){
            if (mCallback != null){
                // mDuration counts completed ticks. Stopping 3.5 s after the start leaves ticks 0,
                // 1, 2 and 3, so 3 is reported.
                mCallback.onEndRecording(mOutputFile, mDuration);
            }
        }
        // Cleared even when nothing was stopped, so a path never outlives one recording.
        mOutputFile = null;
    }

    public void cancelRecording(){
        // Does the same stop as endRecording but sends no callback, discarding the result.
        stopRecording();
        mOutputFile = null;
    }

    /**
     * Returns true only when an active recording was stopped; a failed stop() resets the recorder
     * and returns false.
     */
    private boolean stopRecording(){
        if (mMediaRecorder == null){
            return false;
        }
        if (!mIsRecording){
            return false;
        }
        mIsRecording = false;
        // The timer is cancelled before stop() so that no tick arrives after the recording ends.
        mTimer.cancel();
        mTimer = null;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            mMediaRecorder.reset();
            return false;
        }
        return true;
    }

    private void clearRecorder(){
        if (mMediaRecorder != null){
            if (mIsRecording){
                try {
                    mMediaRecorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                mMediaRecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Dropping the recorder, the file and the callback returns the helper to its starting
            // state, so a later start creates a new MediaRecorder.
            mMediaRecorder = null;
            mOutputFile = null;
            mCallback = null;
        }
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void prepareRecorder(@NonNull Context context) throws Exception{
        File outputFile = createOutputFile(context);
        if (mMediaRecorder == null){
            mMediaRecorder = new MediaRecorder();
        }
        try {
            if (mIsRecording){
                mMediaRecorder.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // MediaRecorder needs the source, then the output format, then the encoder, in that order,
        // before prepare. These settings give a 16 kHz mono AAC stream in an MPEG-4 container.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setAudioChannels(1);
        mMediaRecorder.setAudioSamplingRate(16000);
        mMediaRecorder.setOutputFile(outputFile.getAbsolutePath());
        mOutputFile = outputFile;
    }

    private File createOutputFile(Context context) throws Exception{
        File file = context.getExternalCacheDir();
        // The name is fixed, so each recording overwrites the previous file in the external cache
        // directory.
        file = new File(file, "jetmp.mp3");
        file.deleteOnExit();
        return file;
    }

    public interface OnEndRecordingCallback{
        void onEndRecording(File outputFile, int duration);
        /**
         * onTick receives the seconds elapsed, counting from 0.
         */
        void onTick(int tick);
        void onFail(String failMessage);
    }

    public OnEndRecordingCallback getCallback() {
        return mCallback;
    }

    public void setCallback(OnEndRecordingCallback callback) {
        this.mCallback = callback;
    }
}
