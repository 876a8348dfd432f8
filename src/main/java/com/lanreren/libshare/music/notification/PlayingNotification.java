package com.lanreren.libshare.music.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lanreren.libshare.music.MusicService;

/**
 * The playback notification of the {@link MusicService}. While playing it keeps the service in the
 * foreground; paused, it stays as an ordinary notification the user may swipe away.
 */
public abstract class PlayingNotification {

    static final int NOTIFICATION_ID = 1;
    static final String NOTIFICATION_CHANNEL_ID = "je_audio";

    private static final int NOTIFY_MODE_FOREGROUND = 1;
    private static final int NOTIFY_MODE_BACKGROUND = 0;

    private int mNotifyMode = NOTIFY_MODE_BACKGROUND;
    private NotificationManager mNotificationManager;

    protected MusicService service;
    /** Set by {@link #stop()}; an update finishing later must not post again. */
    protected boolean stopped;

    public synchronized void init(MusicService service) {
        this.service = service;
        mNotificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only once. An existing channel keeps its settings; low importance
        // posts without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "音频播放",
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Rebuilds and posts the notification for the current song.
     *
     * @param source        the simple name of the screen a tap should lead back to
     * @param enablePlayBtn whether the play controls act or are ignored
     */
    public abstract void update(String source, boolean enablePlayBtn);

    public synchronized void stop() {
        stopped = true;
        // Passing true also removes the notification if it was shown in the foreground. The cancel
        // covers one posted with notify().
        service.stopForeground(true);
        mNotificationManager.cancel(NOTIFICATION_ID);
        mNotifyMode = NOTIFY_MODE_BACKGROUND;
    }

    protected void updateNotifyModeAndPostNotification(Notification notification) {
        int newNotifyMode = service.isPlaying() ? NOTIFY_MODE_FOREGROUND : NOTIFY_MODE_BACKGROUND;
        // On the switch from playing to paused, the service leaves the foreground. Passing false
        // keeps the notification shown, but now it can be swiped away.
        if (mNotifyMode != newNotifyMode && newNotifyMode == NOTIFY_MODE_BACKGROUND) {
            service.stopForeground(false);
        }
        if (newNotifyMode == NOTIFY_MODE_FOREGROUND) {
            try {
                // Called on every update while playing, which also refreshes the shown content.
                service.startForeground(NOTIFICATION_ID, notification);
            } catch (RuntimeException e) {
                // Some systems refuse foreground starts from the background; show it plainly then.
                mNotificationManager.notify(NOTIFICATION_ID, notification);
            }
        } else {
            mNotificationManager.notify(NOTIFICATION_ID, notification);
        }
        mNotifyMode = newNotifyMode;
    }
}
