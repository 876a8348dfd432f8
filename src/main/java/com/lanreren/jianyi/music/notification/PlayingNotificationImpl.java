/*
 * Builds and posts the music service's custom-layout notification, using one collapsed and one
 * expanded RemoteViews layout. update reads the current song and play state, fills in the titles,
 * wires the control buttons, picks a tap target by content type and builds the Notification, then
 * starts a Glide cover load. A single-thread executor runs the shared ImageLoadRunnable. It waits
 * for the bitmap off the main thread, then on the UI thread sets the cover, button icons and
 * colours and posts the notification.
 */
package com.lanreren.jianyi.music.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.music.MusicService;
import com.lanreren.libshare.music.notification.PlayingNotification;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.jianyi.music.model.MusicContract;
import com.lanreren.libshare.music.util.ImageUtil;
import com.lanreren.jianyi.ui.course.CoursePlayRouter;
import com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PlayingNotificationImpl extends PlayingNotification {
    /**
     * Collapsed layout, recreated on every update. updateImage, setBackgroundColor and
     * setNotificationContent change it later, before the notification is posted.
     */
    private RemoteViews mNotificationLayout;
    private RemoteViews mNotificationLayoutBig;
    //是否有播放按钮
    private boolean mEnablePlayBtn;

    /**
     * Created lazily on the first update. Because it is single-threaded, queued cover loads run
     * one after another.
     */
    private ExecutorService mExecutorService;
    /**
     * One instance is reused across updates. Each update overwrites its future, notification and
     * play state before submitting it again.
     */
    private ImageLoadRunnable mImageLoadRunnable;

    /**
     * Bridges the asynchronous Glide load and the notification post. run executes on the executor
     * thread, where blocking on the future keeps the main thread free, and then hands the result
     * to the UI thread.
     */
    private class ImageLoadRunnable implements Runnable{
        private Future<Bitmap> mFuture;
        private Notification mNotification;
        private boolean mIsPlaying;

        void setFuture(Future<Bitmap> future) {
            mFuture = future;
        }

        void setNotification(Notification notification) {
            mNotification = notification;
        }

        void setPlaying(boolean playing) {
            mIsPlaying = playing;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            // Blocks until Glide finishes. If the load fails or the thread is interrupted, the
            // exception is printed and bitmap stays null, which updateImage turns into the default
            // album art.
            try {
                bitmap = mFuture.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            final Bitmap finalBitmap = bitmap;
            // RemoteViews changes and the post go through the service's UI thread. The bitmap is
            // copied to a final local so the inner Runnable can capture it.
            service.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        updateImage(finalBitmap);
                        // Passes -1 as the background colour, which as an ARGB int is opaque
                        // white.
                        update(mNotification, mIsPlaying, -1);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public synchronized void update(String source,boolean enablePlayBtn) {
        stopped = false;
        this.mEnablePlayBtn = enablePlayBtn;
        final AudioInfo song = service.getCurrentSong();
        boolean isPlaying = service.isPlaying();
        // Fresh RemoteViews are created each time, so no text, visibility or click target from an
        // earlier song carries over.
        mNotificationLayout = new RemoteViews(service.getPackageName(), R.layout.notification);
        mNotificationLayoutBig = new RemoteViews(service.getPackageName(), R.layout.notification_big);
        //如果歌名和专辑都为空，则隐藏布局
        if (TextUtils.isEmpty(song.getSongTitle()) && TextUtils.isEmpty(song.getAlbumTitle())) {
            mNotificationLayout.setViewVisibility(R.id.media_titles, View.INVISIBLE);
        } else {
            mNotificationLayout.setViewVisibility(R.id.media_titles, View.VISIBLE);
            mNotificationLayout.setTextViewText(R.id.title, song.getSongTitle());
            mNotificationLayout.setTextViewText(R.id.text, song.getAlbumTitle());

        }
        // The expanded layout also shows the author, so its title block hides only when album,
        // title and author are all empty. For example, a song with only an author hides the
        // collapsed titles but keeps the expanded ones visible.
        if (TextUtils.isEmpty(song.getAlbumTitle()) && TextUtils.isEmpty(song.getSongTitle()) && TextUtils.isEmpty(song.getAuthor())) {
            mNotificationLayoutBig.setViewVisibility(R.id.media_titles, View.INVISIBLE);
        } else {
            mNotificationLayoutBig.setViewVisibility(R.id.media_titles, View.VISIBLE);
            mNotificationLayoutBig.setTextViewText(R.id.title, song.getSongTitle());
            mNotificationLayoutBig.setTextViewText(R.id.text, song.getAlbumTitle());
            mNotificationLayoutBig.setTextViewText(R.id.text2, song.getAuthor());
        }
        //关联按钮
        linkButtons(mNotificationLayout, mNotificationLayoutBig);

        //点击意图
        Intent intent=null;
        // Chooses where tapping the notification leads: TYPE_COURSE opens the course play page
        // with source, and TYPE_ACTIVITY_CLOCK_IN opens the check-in screen. Any other type
        // returns here, so nothing is built, posted or loaded for that song. By then stopped is
        // already cleared and the layouts are already replaced.
        if(song.getContentType()==MusicContract.TYPE_COURSE){
            intent = CoursePlayRouter.getCoursePlayPageIntent(service, song,source);
        }else if(song.getContentType()==MusicContract.TYPE_ACTIVITY_CLOCK_IN){
            intent= TaskSubClockInActivity.getThisIntent(service,song,true);
        }else{
            return;
        }
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP closes any
        // activities above an existing instance of the target so that instance comes to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //activityPendingIntent
        final PendingIntent clickIntent = PendingIntent
                .getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //组件名
        final ComponentName serviceName = new ComponentName(service, MusicService.class);
        // Dismissing the notification sends the same quit action to MusicService that the quit
        // button sends.
        PendingIntent pendingIntent = buildPendingIntent(service, "com.huameng.jianyi.quitservice", serviceName);

        // setOngoing(isPlaying) keeps the notification from being swiped away only while audio
        // plays. When paused, it can be dismissed, which fires the delete intent. The Notification
        // is built now but posted only after the cover load finishes.
        final Notification notify=new NotificationCompat.Builder(service, "playing_notification")
                .setSmallIcon(R.mipmap.logo)
                .setContentIntent(clickIntent)
                .setDeleteIntent(pendingIntent)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContent(mNotificationLayout)
                .setCustomBigContentView(mNotificationLayoutBig)
                .setOngoing(isPlaying)
                .build();
        // 载入封面图
        service.getResources().getDimensionPixelSize(R.dimen.notification_big_image_size);
        // Starts the cover download asynchronously and returns a future. submit with no size
        // requests the original dimensions, and DiskCacheStrategy.ALL caches both the source and
        // the transformed data on disk.
        FutureTarget<Bitmap> future = Glide.with(service)
                .asBitmap()
                .load(song.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit();
        if(mExecutorService==null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        if(mImageLoadRunnable==null){
            mImageLoadRunnable=new ImageLoadRunnable();
        }
        // All three setters run before submit, so the runnable sees this call's future,
        // notification and play state.
        mImageLoadRunnable.setFuture(future);
        mImageLoadRunnable.setNotification(notify);
        mImageLoadRunnable.setPlaying(isPlaying);
        //启动异步任务 获取bitmap
        mExecutorService.submit(mImageLoadRunnable);
    }

    /**
     * A null bitmap, left by a failed or interrupted load, falls back to the default album art on
     * both layouts.
     */
    private void updateImage(Bitmap bitmap) {
        if (bitmap != null) {
            mNotificationLayout.setImageViewBitmap(R.id.image, bitmap);
            mNotificationLayoutBig.setImageViewBitmap(R.id.image,bitmap);
        } else {
            mNotificationLayout.setImageViewResource(R.id.image, R.drawable.default_album_art);
            mNotificationLayoutBig.setImageViewResource(R.id.image, R.drawable.default_album_art);
        }
    }

    /**
     * Applies the colour and button icons to the layouts this notification already references,
     * then posts it. The stopped check comes after the view changes, so a notification stopped
     * while its cover loaded is not posted again.
     */
    private void update(Notification notification, boolean isPlaying, int color) {
        setBackgroundColor(color);
        setNotificationContent(isPlaying, true);
        if (stopped) return;
        updateNotifyModeAndPostNotification(notification);
    }
    //设置背景颜色
    private void setBackgroundColor(int color) {
        mNotificationLayout.setInt(R.id.root, "setBackgroundColor", color);
        mNotificationLayoutBig.setInt(R.id.root, "setBackgroundColor", color);
    }
    //设置通知内容
    private void setNotificationContent(boolean isPlaying, boolean darkText) {
        Bitmap prevBitmap = ImageUtil.createBitmap(ContextCompat.getDrawable(service, R.drawable.ic_audio_pre));
        Bitmap nextBitmap = ImageUtil.createBitmap(ContextCompat.getDrawable(service, R.drawable.ic_audio_next));

        Bitmap playPauseBitmap;
        if (isPlaying) {
            playPauseBitmap = ImageUtil.createBitmap(ContextCompat.getDrawable(service, R.drawable.ic_audio_pause));
        } else {
            playPauseBitmap = ImageUtil.createBitmap(ContextCompat.getDrawable(service, R.drawable.ic_audio_play));
        }

        int primary= ContextCompat.getColor(service,R.color.textColorNormal);
        int secondary =  ContextCompat.getColor(service,R.color.textColorLight);
        int third= ContextCompat.getColor(service,R.color.textColorLighter);
        mNotificationLayout.setTextColor(R.id.title, primary);
        mNotificationLayout.setTextColor(R.id.text, secondary);
        mNotificationLayout.setImageViewBitmap(R.id.action_prev, prevBitmap);
        mNotificationLayout.setImageViewBitmap(R.id.action_next, nextBitmap);
        mNotificationLayout.setImageViewBitmap(R.id.action_play_pause, playPauseBitmap);

        mNotificationLayoutBig.setTextColor(R.id.title, primary);
        mNotificationLayoutBig.setTextColor(R.id.text, secondary);
        mNotificationLayoutBig.setTextColor(R.id.text2, third);
        mNotificationLayoutBig.setImageViewBitmap(R.id.action_prev, prevBitmap);
        mNotificationLayoutBig.setImageViewBitmap(R.id.action_next, nextBitmap);
        mNotificationLayoutBig.setImageViewBitmap(R.id.action_play_pause, playPauseBitmap);
    }
    //链接按钮
    private void linkButtons(RemoteViews views, RemoteViews big) {
        final ComponentName serviceName = new ComponentName(service, MusicService.class);
        PendingIntent pendingIntent;
        if(mEnablePlayBtn){
            pendingIntent = buildPendingIntent(service, "com.huameng.jianyi.rewind", serviceName);
        }else{
            pendingIntent = buildPendingIntent(service, "com.huameng.jianyi.ignore", serviceName);
        }
        views.setOnClickPendingIntent(R.id.action_prev, pendingIntent);
        big.setOnClickPendingIntent(R.id.action_prev, pendingIntent);
        PendingIntent pendingIntent1;
        if(mEnablePlayBtn){
            pendingIntent1 = buildPendingIntent(service, "com.huameng.jianyi.togglepause", serviceName);
        }else{
            pendingIntent1 = buildPendingIntent(service, "com.huameng.jianyi.ignore", serviceName);
        }
        views.setOnClickPendingIntent(R.id.action_play_pause, pendingIntent1);
        big.setOnClickPendingIntent(R.id.action_play_pause, pendingIntent1);
        PendingIntent pendingIntent2;
        if(mEnablePlayBtn){
            pendingIntent2 = buildPendingIntent(service, "com.huameng.jianyi.skip", serviceName);
        }else{
            pendingIntent2 = buildPendingIntent(service, "com.huameng.jianyi.ignore", serviceName);
        }
        views.setOnClickPendingIntent(R.id.action_next, pendingIntent2);
        big.setOnClickPendingIntent(R.id.action_next, pendingIntent2);
        PendingIntent pendingIntent3 = buildPendingIntent(service, "com.huameng.jianyi.quitservice", serviceName);
        views.setOnClickPendingIntent(R.id.action_quit, pendingIntent3);
        big.setOnClickPendingIntent(R.id.action_quit, pendingIntent3);
    }
    //构建等待意图
    private PendingIntent buildPendingIntent(Context context, final String action, final ComponentName serviceName) {
        final Intent intent = new Intent(action);
        intent.setComponent(serviceName);
        return PendingIntent.getService(context, 0, intent, 0);
    }


}
