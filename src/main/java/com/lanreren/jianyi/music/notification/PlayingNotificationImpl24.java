/*
 * Posts the music notification with the platform MediaStyle template instead of custom layouts.
 * update reads the current song and play state and builds the tap and delete intents. On the UI
 * thread it then builds the notification, with previous, play/pause and next actions tied to the
 * service's media session, and posts it unless stopped.
 */
package com.lanreren.jianyi.music.notification;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.music.MusicService;
import com.lanreren.libshare.music.notification.PlayingNotification;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.jianyi.ui.course.CoursePlayRouter;

/**
 * Android 7.0及以上的播放通知实现类
 */
public class PlayingNotificationImpl24 extends PlayingNotification {

    @Override
    public synchronized void update(String source, boolean playEnabled) {
        stopped = false;

        final AudioInfo song = service.getCurrentSong();
        final boolean isPlaying = service.isPlaying();
        // Chosen once here and captured by the Runnable, so the icon reflects the play state at
        // the moment update was called.
        final int playButtonResId = isPlaying ? R.drawable.statusbar_btn_pause : R.drawable.statusbar_btn_play;
        //点击意图
        Intent intent = CoursePlayRouter.getCoursePlayPageIntent(service, song,source);
        intent .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //activityPendingIntent
        final PendingIntent clickIntent = PendingIntent
                .getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //组件名
        final ComponentName serviceName = new ComponentName(service, MusicService.class);
        //删除意图 清除音乐运行
        Intent intent1 = new Intent("com.huameng.jianyi.quitservice");
        intent1.setComponent(serviceName);
        // Used as the delete intent: dismissing the notification sends the quit action to
        // MusicService.
        PendingIntent pendingIntent = PendingIntent.getService(service, 0, intent1, 0);
        // Get the notification layout dimensions
        service.getResources().getDimensionPixelSize(R.dimen.notification_big_image_size);
        service.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Always passes a null bitmap and a colour of -1, so the large icon is the default
                // album art and no cover is loaded.
                update(null, -1);
            }

            // Actions are added in the order previous, play/pause, next, which makes them indices
            // 0, 1 and 2 for setShowActionsInCompactView below.
            void update(Bitmap bitmap, int color) {
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.default_album_art);
                }

                final NotificationCompat.Action playPauseAction = new NotificationCompat.Action(playButtonResId, service.getString(R.string.action_play_pause),
                        retrievePlaybackAction("com.huameng.jianyi.togglepause"));
                final NotificationCompat.Action previousAction = new NotificationCompat.Action(R.drawable.statusbar_btn_prev, service.getString(R.string.action_previous),
                        retrievePlaybackAction("com.huameng.jianyi.rewind"));
                final NotificationCompat.Action nextAction = new NotificationCompat.Action(R.drawable.statusbar_btn_next, service.getString(R.string.action_next),
                        retrievePlaybackAction("com.huameng.jianyi.skip"));
                NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "playing_notification")
                        .setSmallIcon(R.mipmap.ic_launcher)// required
                        .setSubText(song.getSongTitle())
                        .setLargeIcon(bitmap) // required
                        .setContentIntent(clickIntent)
                        .setDeleteIntent(pendingIntent)
                        .setContentTitle(song.getSongTitle())
                        .setContentText(song.getAlbumTitle())
                        .setOngoing(isPlaying)
                        .setShowWhen(false)
                        .addAction(previousAction)
                        .addAction(playPauseAction)
                        .addAction(nextAction);
                // MediaStyle links the notification to the service's media session token, and the
                // compact view shows all three actions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder
                            .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                                    .setMediaSession(service.getMediaSession().getSessionToken())

                                    .setShowActionsInCompactView(0, 1, 2))
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    // The colour is applied only on Android O and below.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                        //noinspection deprecation
                        builder.setColor(color);
                    }
                }
                if (stopped) return; // notification has been stopped before loading was finished
                updateNotifyModeAndPostNotification(builder.build());
            }
        });
    }

    //关联意图
    private PendingIntent retrievePlaybackAction(final String action) {
        // Builds an explicit MusicService intent for the given action, with request code 0 and no
        // flags. Different action strings keep the resulting PendingIntents separate.
        final ComponentName serviceName = new ComponentName(service, MusicService.class);
        Intent intent = new Intent(action);
        intent.setComponent(serviceName);
        return PendingIntent.getService(service, 0, intent, 0);
    }


}
