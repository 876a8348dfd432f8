/*
 * Builds and posts a custom-layout playback notification for the service's current song, using a
 * compact and an expanded RemoteViews layout. The public update fills in the titles and wires the
 * prev, play/pause, next and quit buttons to service intents. It then builds the Notification and
 * starts a Glide cover load. A single-thread executor waits on that load off the main thread and
 * hands the bitmap back to the UI thread, where the cover, background color and button icons are
 * set and the notification is posted unless stopped was set in the meantime. Both layout fields
 * are shared state: each update call replaces them, and the deferred UI step writes into whichever
 * layouts the fields hold when it runs.
 */
package com.lanreren.libshare.music.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.lanreren.libcore.provider.course.CourseProvider;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libshare.R;
import com.lanreren.libshare.music.MusicService;
import com.lanreren.libshare.music.util.ImageUtil;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PlayingNotificationImpl extends PlayingNotification {
    /**
     * Compact and expanded layouts, recreated on every update call and written to again on the UI
     * thread by updateImage and the private update.
     */
    private RemoteViews mNotificationLayout;
    private RemoteViews mNotificationLayoutBig;
    /**
     * When false, prev, play/pause and next all send the ignore action instead of a playback
     * action.
     */
    private boolean mEnablePlayBtn;

    // Threads
    private ExecutorService mExecutorService;
    /**
     * One runnable is reused across calls, and each update overwrites its future, notification and
     * playing flag before submitting it again.
     */
    private ImageLoadRunnable mImageLoadRunnable;

    @Override
    @SuppressLint("CheckResult")
    public synchronized void update(String source, final boolean enablePlayBtn) {
        // Cleared here so that a stop arriving after this point can still cancel the post that
        // follows the cover load.
        stopped = false;
        mEnablePlayBtn = enablePlayBtn;

        final AudioInfo song = service.getCurrentSong();
        final boolean isPlaying = service.isPlaying();
        // New RemoteViews objects are created each time because every set call on a RemoteViews
        // adds another recorded action, and reusing them would let those actions pile up.
        mNotificationLayout = new RemoteViews(service.getPackageName(),
                R.layout.notification);
        mNotificationLayoutBig = new RemoteViews(service.getPackageName(),
                R.layout.notification_big);

        // 文字显示
        if (TextUtils.isEmpty(song.getSongTitle())
                && TextUtils.isEmpty(song.getAlbumTitle())) {
            // The compact layout hides its title block only when both the song and album titles
            // are empty; INVISIBLE keeps the space the block takes up.
            mNotificationLayout.setViewVisibility(R.id.media_titles, View.INVISIBLE);
        } else {
            mNotificationLayout.setViewVisibility(R.id.media_titles, View.VISIBLE);
            mNotificationLayout.setTextViewText(R.id.title, song.getSongTitle());
            mNotificationLayout.setTextViewText(R.id.text, song.getAlbumTitle());
        }

        // The expanded layout also shows the author, so it hides the block only when all three
        // texts are empty; a song with only an author stays visible with blank title lines.
        if (TextUtils.isEmpty(song.getAlbumTitle())
                && TextUtils.isEmpty(song.getSongTitle())
                && TextUtils.isEmpty(song.getAuthor())) {
            mNotificationLayoutBig.setViewVisibility(R.id.media_titles, View.INVISIBLE);
        } else {
            mNotificationLayoutBig.setViewVisibility(R.id.media_titles, View.VISIBLE);
            mNotificationLayoutBig.setTextViewText(R.id.title, song.getSongTitle());
            mNotificationLayoutBig.setTextViewText(R.id.text, song.getAlbumTitle());
            mNotificationLayoutBig.setTextViewText(R.id.text2, song.getAuthor());
        }

        // The button wiring reads mEnablePlayBtn, so it must run after that field is assigned
        // above.
        linkButtons(mNotificationLayout, mNotificationLayoutBig);

        Intent playPageIntent = null;
        // Content type 1 opens the course play page, type 2 the clock-in page. Any other type
        // returns here, and nothing is posted.
        if (song.getContentType() == 1 || song.getContentType() == 2) {
            Log.e("hello", "getCourseService: " + CourseProvider.getInstance().getService());
            playPageIntent = CourseProvider.getInstance().getService()
                    .getCoursePlayPageIntent(service, song, source);
        } else {
            return;
        }

        // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TOP brings an
        // existing instance forward by clearing the activities above it.
        playPageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is required for PendingIntents on recent Android releases, and
        // FLAG_UPDATE_CURRENT refreshes the extras of the PendingIntent already stored under
        // request code 0.
        PendingIntent clickIntent = PendingIntent.getActivity(service, 0,
                playPageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Swiping the notification away sends the quit-service action to MusicService.
        PendingIntent deleteIntent = buildPendingIntent(service,
                "com.huameng.jianyi.quitservice", new ComponentName(service, MusicService.class));

        // The notification is ongoing only while playing, so the user can swipe it away once
        // playback is paused.
        final Notification notification = new NotificationCompat.Builder(service, "je_audio")
                .setSmallIcon(R.drawable.logo)
                .setContentIntent(clickIntent)
                .setDeleteIntent(deleteIntent)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContent(mNotificationLayout)
                .setCustomBigContentView(mNotificationLayoutBig)
                .setOngoing(isPlaying)
                .build();

        final int bigNotificationImageSize = service.getResources()
                .getDimensionPixelSize(R.dimen.notification_big_image_size);

        // 加载封面
        FutureTarget<Bitmap> futureCover = Glide.with(service)
                .asBitmap()
                .load(song.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit();

        // A single-thread executor runs the cover waits one at a time, in the order they were
        // submitted.
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        if (mImageLoadRunnable == null) {
            mImageLoadRunnable = new ImageLoadRunnable();
        }
        // Glide's future blocks on get until the bitmap is decoded, so it is handed to the worker
        // thread rather than read here.
        mImageLoadRunnable.setFuture(futureCover);
        mImageLoadRunnable.setNotification(notification);
        mImageLoadRunnable.setPlaying(isPlaying);
        // The runnable reads its fields when it runs, not when it is submitted.
        mExecutorService.submit(mImageLoadRunnable);
    }

    /**
     * A null cover, from a failed or interrupted load, falls back to the bundled default art on
     * both layouts.
     */
    private void updateImage(Bitmap cover) {
        if (cover != null) {
            mNotificationLayout.setImageViewBitmap(R.id.image, cover);
            mNotificationLayoutBig.setImageViewBitmap(R.id.image, cover);
        } else {
            mNotificationLayout.setImageViewResource(R.id.image, R.drawable.default_album_art);
            mNotificationLayoutBig.setImageViewResource(R.id.image, R.drawable.default_album_art);
        }
    }

    /**
     * 设置通知栏具体细节参数并推送
     */
    private void update(Notification notification, boolean isPlaying, int color) {
        setBackgroundColor(color);
        // Reapplies the text colors and the button bitmaps, whose prev and next icons depend on
        // the queue position at this moment.
        setNotificationContent(isPlaying, true);
        if (stopped) return; // notification has been stopped before loading was finished
        updateNotifyModeAndPostNotification(notification);
    }

    private void setBackgroundColor(int color) {
        mNotificationLayout.setInt(R.id.root, "setBackgroundColor", color);
        mNotificationLayoutBig.setInt(R.id.root, "setBackgroundColor", color);
    }

    private void setNotificationContent(boolean isPlaying, boolean large) {
        // Starts from the enabled icons and swaps in the disabled variants when the current
        // position is at that end of the queue.
        Bitmap pre = ImageUtil.createBitmap(ContextCompat.getDrawable(service, R.drawable.ic_audio_pre));
        Bitmap next = ImageUtil.createBitmap(ContextCompat.getDrawable(service, R.drawable.ic_audio_next));
        if (!hasPre()) {
            pre = ImageUtil.createBitmap(ContextCompat.getDrawable(service, R.drawable.bitmap_ic_audio_pre_disable));
        }
        if (!hasNext()) {
            next = ImageUtil.createBitmap(ContextCompat.getDrawable(service, R.drawable.bitmap_ic_audio_next_disable));
        }
        Bitmap playPause = ImageUtil.createBitmap(ContextCompat.getDrawable(service,
                isPlaying ? R.drawable.ic_audio_pause : R.drawable.ic_audio_play));

        int ctrlColor = ContextCompat.getColor(service, R.color.textColorNormal);
        int textColorLight = ContextCompat.getColor(service, R.color.textColorLight);
        int textColorLighter = ContextCompat.getColor(service, R.color.textColorLighter);
        mNotificationLayout.setTextColor(R.id.title, ctrlColor);
        mNotificationLayout.setTextColor(R.id.text, textColorLight);
        mNotificationLayout.setImageViewBitmap(R.id.action_prev, pre);
        mNotificationLayout.setImageViewBitmap(R.id.action_next, next);
        mNotificationLayout.setImageViewBitmap(R.id.action_play_pause, playPause);

        mNotificationLayoutBig.setTextColor(R.id.title, ctrlColor);
        mNotificationLayoutBig.setTextColor(R.id.text, textColorLight);
        mNotificationLayoutBig.setTextColor(R.id.text2, textColorLighter);
        mNotificationLayoutBig.setImageViewBitmap(R.id.action_prev, pre);
        mNotificationLayoutBig.setImageViewBitmap(R.id.action_next, next);
        mNotificationLayoutBig.setImageViewBitmap(R.id.action_play_pause, playPause);
    }

    /**
     * True when the position is past the first entry, so position 0 gives false. If reading the
     * queue or the position throws, it returns true and the button stays enabled.
     */
    private boolean hasPre() {
        try {
            int total = service.getPlayingQueue().size();
            int positon = service.getPosition();
            return positon > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * True while the position is below the last index: with 5 queued songs, position 3 gives true
     * and position 4 gives false. It also returns true if reading the queue throws.
     */
    private boolean hasNext() {
        try {
            int total = service.getPlayingQueue().size();
            int positon = service.getPosition();
            return positon < total - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Prev and next each fall back to the ignore action when mEnablePlayBtn is false or when the
     * queue has no track in that direction. Play/pause depends only on mEnablePlayBtn, and quit is
     * wired in every case.
     */
    private void linkButtons(RemoteViews mNotificationLayout, RemoteViews mNotificationLayoutBig) {
        ComponentName serviceName = new ComponentName(service, MusicService.class);

        // Previous track
        PendingIntent pendingIntent = mEnablePlayBtn ?
                buildPendingIntent(service, "com.huameng.jianyi.pre", serviceName)
                : buildPendingIntent(service, "com.huameng.jianyi.ignore", serviceName);
        if (!hasPre()) {
            pendingIntent = buildPendingIntent(service, "com.huameng.jianyi.ignore", serviceName);
        }
        mNotificationLayout.setOnClickPendingIntent(R.id.action_prev, pendingIntent);
        mNotificationLayoutBig.setOnClickPendingIntent(R.id.action_prev, pendingIntent);

        // Play and pause
        pendingIntent = mEnablePlayBtn ?
                buildPendingIntent(service, "com.huameng.jianyi.togglepause", serviceName)
                : buildPendingIntent(service, "com.huameng.jianyi.ignore", serviceName);
        mNotificationLayout.setOnClickPendingIntent(R.id.action_play_pause, pendingIntent);
        mNotificationLayoutBig.setOnClickPendingIntent(R.id.action_play_pause, pendingIntent);

        // Next track
        pendingIntent = mEnablePlayBtn ?
                buildPendingIntent(service, "com.huameng.jianyi.skip", serviceName)
                : buildPendingIntent(service, "com.huameng.jianyi.ignore", serviceName);
        if (!hasNext()) {
            pendingIntent = buildPendingIntent(service, "com.huameng.jianyi.ignore", serviceName);
        }
        mNotificationLayout.setOnClickPendingIntent(R.id.action_next, pendingIntent);
        mNotificationLayoutBig.setOnClickPendingIntent(R.id.action_next, pendingIntent);

        // Same intent for both since layout elements are the same for both
        pendingIntent = buildPendingIntent(service, "com.huameng.jianyi.quitservice", serviceName);
        mNotificationLayout.setOnClickPendingIntent(R.id.action_quit, pendingIntent);
        mNotificationLayoutBig.setOnClickPendingIntent(R.id.action_quit, pendingIntent);
    }

    /**
     * The intent targets MusicService by component. All calls share request code 0, but intents
     * with different actions are not equal, so each action gets its own PendingIntent.
     */
    private PendingIntent buildPendingIntent(Context context, final String action,
                                             final ComponentName serviceName) {
        Intent intent = new Intent(action);
        intent.setComponent(serviceName);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Blocks on the cover future on the executor thread, then switches to the UI thread to apply
     * the cover and post the notification.
     */
    private class ImageLoadRunnable implements Runnable {
        private Future<Bitmap> mFuture;
        private Notification mNotification;
        private boolean mIsPlaying;

        @Override
        public void run() {
            Bitmap cover = null;
            try {
                // get blocks until Glide finishes. On interruption or load failure, cover stays
                // null and the default art is used.
                cover = mFuture.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            final Bitmap finalCover = cover;
            // Any exception from the image or notification update is caught and printed inside
            // this UI-thread task.
            service.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        updateImage(finalCover);
                        // The qualified call targets the outer private update(Notification,
                        // boolean, int), not this runnable's own run.
                        PlayingNotificationImpl.this.update(mNotification, mIsPlaying, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        void setFuture(Future<Bitmap> future) {
            mFuture = future;
        }

        void setNotification(Notification notification) {
            mNotification = notification;
        }

        void setPlaying(boolean isPlaying) {
            mIsPlaying = isPlaying;
        }
    }
}
