/*
 * Starts LockActivity when the screen turns off while music is playing; other broadcasts, and
 * broadcasts received while idle, are ignored.
 */
package com.lanreren.libshare.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanreren.libshare.music.MusicService;

public class ScreenReceiver extends BroadcastReceiver {
    private Context mContext;

    public ScreenReceiver(Context c) {
        this.mContext = c;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleCommandIntent(intent);
    }

    private void handleCommandIntent(Intent intent) {
        boolean isPlaying = false;
        try {
            // If the context is not a MusicService, the cast throws, isPlaying stays false and
            // nothing is launched.
            isPlaying = ((MusicService) mContext).isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isPlaying) {
            return;
        }
        // show the lock screen player when the screen turns off during playback
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Intent i = new Intent(mContext, LockActivity.class);
            // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK,
            // which only works together with it, replaces any existing task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(i);
        }
    }
}
