/*
 * Builds a system media-style playback notification for the service's current song instead of
 * custom layouts. update prepares the content and delete intents, then queues a UI-thread task.
 * That task assembles prev, play/pause and next actions that send service actions to MusicService,
 * attaches the media session token, and posts the notification unless stopped was set in the
 * meantime. The large icon is always the bundled default album art, because run calls the inner
 * update with a null bitmap.
 */
package com.lanreren.libshare.music.notification;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.lanreren.libcore.provider.course.CourseProvider;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libshare.R;
import com.lanreren.libshare.music.MusicService;

public class PlayingNotificationImpl24 extends PlayingNotification {

    @Override
    public synchronized void update(String source, boolean enablePlayBtn) {
        // Reset so that the post at the end of the UI task goes ahead; a stop that sets it before
        // the task runs still cancels the post.
        stopped = false;

        final AudioInfo song = service.getCurrentSong();
        final boolean isPlaying = service.isPlaying();

        // Shows the pause icon while playing and the play icon otherwise, based on the state read
        // here rather than when the task runs.
        final int playButtonResId = isPlaying ?
                R.drawable.statusbar_btn_pause : R.drawable.statusbar_btn_play;

        // The provider's play page is used for every content type. Unlike PlayingNotificationImpl,
        // this class has no type check.
        Intent playPageIntent = CourseProvider.getInstance().getService()
                .getCoursePlayPageIntent(service, song, source);
        playPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 is shared across songs, so FLAG_UPDATE_CURRENT is what replaces the
        // extras of the existing PendingIntent with the current song's.
        PendingIntent clickIntent = PendingIntent.getActivity(service, 0,
                playPageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        ComponentName serviceName = new ComponentName(service, MusicService.class);
        final Intent intent = new Intent("com.huameng.jianyi.quitservice");
        intent.setComponent(serviceName);
        // Dismissing the notification sends the quit-service action to MusicService.
        final PendingIntent deleteIntent = PendingIntent.getService(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        final int bigNotificationImageSize = service.getResources()
                .getDimensionPixelSize(R.dimen.notification_big_image_size);

        // The notification is built and posted on the UI thread. The inner update(Bitmap, int)
        // belongs to this anonymous Runnable, so the call in run does not reach the outer update.
        service.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                update(null, -1);
            }

            void update(final Bitmap bitmap, int color) {
                // A null bitmap, which is what run passes, decodes the bundled default album art.
                final Bitmap loadedBitmap = bitmap == null
                        ? BitmapFactory.decodeResource(
                        service.getResources(), R.drawable.default_album_art)
                        : bitmap;

                NotificationCompat.Action playPauseAction = new NotificationCompat.Action(playButtonResId,
                        service.getString(R.string.action_play_pause),
                        retrievePlaybackAction("com.huameng.jianyi.togglepause"));
                // Previous sends the rewind action here, whereas the custom-layout notification
                // sends pre.
                NotificationCompat.Action previousAction = new NotificationCompat.Action(R.drawable.statusbar_btn_prev,
                        service.getString(R.string.action_previous),
                        retrievePlaybackAction("com.huameng.jianyi.rewind"));
                NotificationCompat.Action nextAction = new NotificationCompat.Action(R.drawable.statusbar_btn_next,
                        service.getString(R.string.action_next),
                        retrievePlaybackAction("com.huameng.jianyi.skip"));

                NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "je_audio")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setSubText(song.getSongTitle())
                        .setLargeIcon(loadedBitmap)
                        .setContentIntent(clickIntent)
                        .setDeleteIntent(deleteIntent)
                        .setContentTitle(song.getSongTitle())
                        .setContentText(song.getAlbumTitle())
                        .setOngoing(isPlaying)
                        .setShowWhen(false)
                        // Add media control buttons that invoke intents in your media service
                        .addAction(previousAction) // #0
                        .addAction(playPauseAction) // #1
                        .addAction(nextAction); // #2
                // Apply the media style template
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The session token links the notification to the media session, and the
                    // compact view shows the three actions by their addAction indexes 0, 1 and 2.
                    builder.setStyle(new MediaStyle()
                            .setMediaSession(service.getMediaSession().getSessionToken())
                            .setShowActionsInCompactView(0, 1, 2)
                    ).setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    // The color is applied only up to API level 26.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                        builder.setColor(color);
                    }
                }

                if (stopped) return; // notification has been stopped before loading was finished
                updateNotifyModeAndPostNotification(builder.build());
            }
        });
    }

    /**
     * Shared request code 0 still gives a distinct PendingIntent for each action, because intents
     * that differ in action are not equal.
     */
    private PendingIntent retrievePlaybackAction(final String action) {
        final ComponentName serviceName = new ComponentName(service, MusicService.class);
        Intent intent = new Intent(action);
        intent.setComponent(serviceName);
        return PendingIntent.getService(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
