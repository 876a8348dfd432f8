/*
 * Keeps one Runnable rescheduling itself on a main-looper Handler, polling MusicPlayerRemote on
 * each run; the mRunning flag, set by start() and cleared by stop(), decides whether the chain
 * goes on.
 */
package com.lanreren.libshare.music;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Reports the playing position and duration to its callback twice a second between
 * {@link #start()} and {@link #stop()}; -1 stands for unknown.
 */
public class MusicProgressViewUpdateHelper {

    static final int UPDATE_INTERVAL_MS = 500;

    public interface Callback {
        void onUpdateProgressViews(int progress, int total);
    }

    private final Callback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A run that comes after stop() neither reports nor reposts, so the chain ends there.
            if (!mRunning) {
                return;
            }
            int progress;
            int total;
            try {
                progress = MusicPlayerRemote.getSongProgressMillis();
                total = MusicPlayerRemote.getSongDurationMillis();
            } catch (RemoteException e) {
                progress = -1;
                total = -1;
            }
            mCallback.onUpdateProgressViews(progress, total);
            // The next run is scheduled after the callback returns, so runs are 500 ms apart plus
            // the callback's own time.
            mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };

    public MusicProgressViewUpdateHelper(Callback callback) {
        mCallback = callback;
    }

    public void start() {
        // Without this check, a second start() would post a second chain and double the rate.
        if (mRunning) {
            return;
        }
        mRunning = true;
        mHandler.post(mTick);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }
}
