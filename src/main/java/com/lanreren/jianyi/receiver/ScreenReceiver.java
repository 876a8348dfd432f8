/*
 * Opens the lock-screen activity when the screen turns off while music is playing, using the
 * context given at construction rather than the broadcast's.
 */
package com.lanreren.jianyi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanreren.libshare.music.MusicService;
import com.lanreren.libshare.screen.LockActivity;

public class ScreenReceiver extends BroadcastReceiver {

    private Context mContext;

    public ScreenReceiver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleCommandIntent(intent);
    }

    private void handleCommandIntent(Intent intent) {
        boolean isPlaying = false;
        try {
            // A context that is not a MusicService makes the cast throw; the catch leaves
            // isPlaying false, so the receiver does nothing.
            isPlaying = ((MusicService) mContext).isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isPlaying) {
            return;
        }

        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Intent intent1 = new Intent(mContext, LockActivity.class);
            // CLEAR_TASK with NEW_TASK starts LockActivity as the only activity of its task, kept
            // out of the recents list.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent1);
        }
    }

}
