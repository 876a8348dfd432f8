package com.lanreren.libshare.music;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libshare.music.notification.PlayingNotification;
import com.lanreren.libshare.music.notification.PlayingNotificationImpl;
import com.lanreren.libshare.music.notification.PlayingNotificationImpl24;
import com.lanreren.libshare.music.playback.MultiPlayer;
import com.lanreren.libshare.music.playback.Playback;
import com.lanreren.libshare.screen.ScreenReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays a queue of {@link AudioInfo} through Android's MediaPlayer, one entry after the other,
 * with a playback notification and a media session. Screens talk to it through
 * {@link MusicPlayerRemote}; it tells them about changes with local broadcasts
 * ({@link #META_CHANGED}, {@link #PLAY_STATE_CHANGED}, {@link #QUEUE_CHANGED}).
 * The notification's buttons come back as the ACTION_* intents.
 */
public class MusicService extends Service implements Playback.PlaybackCallbacks, MultiPlayer.StateListener {

    private static final String TAG = "MusicService";

    public static final String ACTION_TOGGLE_PAUSE = "com.huameng.jianyi.togglepause";
    public static final String ACTION_SKIP = "com.huameng.jianyi.skip";
    public static final String ACTION_PRE = "com.huameng.jianyi.pre";
    public static final String ACTION_REWIND = "com.huameng.jianyi.rewind";
    public static final String ACTION_QUIT = "com.huameng.jianyi.quitservice";
    public static final String ACTION_IGNORE = "com.huameng.jianyi.ignore";

    public static final String META_CHANGED = "com.lanreren.libshare.music.metachanged";
    public static final String PLAY_STATE_CHANGED = "com.lanreren.libshare.music.playstatechanged";
    public static final String QUEUE_CHANGED = "com.lanreren.libshare.music.queuechanged";

    /** A "previous" press this far into a song restarts it instead. */
    static final int REWIND_THRESHOLD_MS = 3000;

    /**
     * Static, so it is shared by every instance of the service in the process.
     */
    private static TrackUriGetterImp sUriGetter;

    private final IBinder mBinder = new MusicBinder();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mResolver = Executors.newSingleThreadExecutor();

    private MultiPlayer mPlayer;
    private final List<AudioInfo> mPlayingQueue = new ArrayList<>();
    private int mPosition = -1;
    /** Counts track openings, so that a late address lookup for an older one is dropped. */
    private int mOpenSerial;
    private boolean mEnableAction = true;
    private boolean mNoNotification;
    private String mNotifySource;

    private PlayingNotification mPlayingNotification;
    private MediaSessionCompat mMediaSession;
    private ScreenReceiver mScreenReceiver;

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    /** How queue entries get their playable address; without one an entry's url is played as it is. */
    public static void setUriGetter(TrackUriGetterImp getter) {
        sUriGetter = getter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new MultiPlayer(this, this);
        mPlayer.setCallbacks(this);

        mMediaSession = new MediaSessionCompat(this, "JeMusic");
        mMediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                play();
            }

            @Override
            public void onPause() {
                pause();
            }

            @Override
            public void onSkipToNext() {
                playNextSong();
            }

            @Override
            public void onSkipToPrevious() {
                back();
            }

            @Override
            public void onSeekTo(long pos) {
                seek((int) pos);
            }

            @Override
            public void onStop() {
                quit();
            }
        });
        mMediaSession.setActive(true);

        mPlayingNotification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? new PlayingNotificationImpl24() : new PlayingNotificationImpl();
        mPlayingNotification.init(this);

        mScreenReceiver = new ScreenReceiver(this);
        registerReceiver(mScreenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));

        // Cleared in onDestroy only if it still points at this instance.
        MusicPlayerRemote.musicService = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null, and only intents with an action are handled.
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            handleAction(action);
        }
        // Not restarted after being killed; the queue lives only in memory.
        return START_NOT_STICKY;
    }

    void handleAction(String action) {
        switch (action) {
            case ACTION_QUIT:
                quit();
                break;
            case ACTION_TOGGLE_PAUSE:
                // While actions are disabled, the toggle, skip and back buttons do nothing, but
                // ACTION_QUIT still ends the service.
                if (mEnableAction) {
                    if (isPlaying()) {
                        pause();
                    } else {
                        play();
                    }
                }
                break;
            case ACTION_SKIP:
                if (mEnableAction) {
                    playNextSong();
                }
                break;
            case ACTION_PRE:
            case ACTION_REWIND:
                if (mEnableAction) {
                    back();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Makes any address lookup still pending drop its result instead of touching the released
        // player.
        mOpenSerial++;
        mPlayer.release();
        mPlayingNotification.stop();
        mMediaSession.setActive(false);
        mMediaSession.release();
        try {
            // Throws IllegalArgumentException if the receiver is not registered.
            unregisterReceiver(mScreenReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        // Interrupts a lookup in progress and drops queued ones.
        mResolver.shutdownNow();
        // A newer instance may already have taken this slot; it must not be cleared.
        if (MusicPlayerRemote.musicService == this) {
            MusicPlayerRemote.musicService = null;
        }
        super.onDestroy();
    }

    /**
     * Runs at once on the main thread; from any other thread it is posted there.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mUiHandler.post(runnable);
        }
    }

    public MediaSessionCompat getMediaSession() {
        return mMediaSession;
    }

    // ---- queue

    /**
     * Replaces the queue and opens the entry at startPosition.
     *
     * @param noNotification play without the playback notification (task audio whose screen owns
     *                       the playback)
     */
    public void openQueue(List<AudioInfo> queue, int startPosition, boolean startPlaying, boolean noNotification) {
        mPlayingQueue.clear();
        if (queue != null) {
            mPlayingQueue.addAll(queue);
        }
        mNoNotification = noNotification;
        // Turning this on removes a shown notification at once. Turning it off posts nothing until
        // the next update.
        if (noNotification) {
            mPlayingNotification.stop();
        }
        notifyChange(QUEUE_CHANGED);
        // An empty queue, including a null one, leaves no current entry (position -1).
        if (mPlayingQueue.isEmpty()) {
            stopPlayback();
            return;
        }
        // Clamped into range, e.g. with 3 entries a startPosition of 7 opens 2 and -1 opens 0.
        openAt(Math.max(0, Math.min(startPosition, mPlayingQueue.size() - 1)), startPlaying);
    }

    /** Stops and empties the queue; the notification goes away. */
    public void clearQueue() {
        mPlayingQueue.clear();
        stopPlayback();
        notifyChange(QUEUE_CHANGED);
    }

    /** Stops everything and ends the service. */
    public void quit() {
        clearQueue();
        stopSelf();
    }

    private void stopPlayback() {
        mOpenSerial++;
        // With no current entry, updateNotification posts nothing until the next openAt.
        mPosition = -1;
        mPlayer.stop();
        mPlayingNotification.stop();
        updateSessionState();
        notifyChange(META_CHANGED);
        notifyChange(PLAY_STATE_CHANGED);
    }

    public List<AudioInfo> getPlayingQueue() {
        // A copy, so later queue changes do not show through it.
        return Collections.unmodifiableList(new ArrayList<>(mPlayingQueue));
    }

    /** The index of the current entry, -1 when there is none. */
    public int getPosition() {
        return mPosition;
    }

    public AudioInfo getCurrentSong() {
        return mPosition >= 0 && mPosition < mPlayingQueue.size() ? mPlayingQueue.get(mPosition) : null;
    }

    /**
     * Opens entry position: its address is looked up off the main thread, then the player is set
     * to it and, if asked, started.
     */
    void openAt(final int position, final boolean startPlaying) {
        // Each opening takes a new serial. Only the lookup holding the latest serial may set the
        // player's source.
        final int serial = ++mOpenSerial;
        mPosition = position;
        // Stopped at once so the previous song does not keep playing while the new address is
        // looked up.
        mPlayer.stop();
        final AudioInfo song = mPlayingQueue.get(position);
        notifyChange(META_CHANGED);
        updateNotification();
        mResolver.execute(new Runnable() {
            @Override
            public void run() {
                String url;
                try {
                    // A failed lookup gives null. The player then refuses the source, and a later
                    // play() opens the entry again.
                    url = sUriGetter != null ? sUriGetter.getTrackUri(song) : song.getUrl();
                } catch (Exception e) {
                    Log.e(TAG, "address lookup failed", e);
                    url = null;
                }
                final String finalUrl = url;
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A newer openAt, stopPlayback or onDestroy has run meanwhile, so this
                        // address belongs to an entry no longer current.
                        if (serial != mOpenSerial) {
                            return;
                        }
                        // A start before the source is prepared only marks it to start once
                        // prepared.
                        if (mPlayer.setDataSource(finalUrl) && startPlaying) {
                            mPlayer.start();
                        }
                        updateSessionState();
                        notifyChange(PLAY_STATE_CHANGED);
                        updateNotification();
                    }
                });
            }
        });
    }

    // ---- controls

    public void play() {
        if (mPosition < 0) {
            return;
        }
        // A source that failed, or was paused before it was ready, is neither, so play() opens the
        // entry from scratch.
        if (mPlayer.isInitialized() || mPlayer.isStarting()) {
            mPlayer.start();
            onPlayerStateChanged();
        } else {
            openAt(mPosition, true);
        }
    }

    public void pause() {
        mPlayer.pause();
        onPlayerStateChanged();
    }

    /** Playing, or about to play once the source is ready. */
    public boolean isPlaying() {
        // Includes a pending start, so controls show playing while the source prepares.
        return mPlayer.isPlaying() || mPlayer.isStarting();
    }

    /** The next entry; at the end of the queue nothing happens. */
    public void playNextSong() {
        // Does nothing with no current entry (-1) or on the last one.
        if (mPosition >= 0 && mPosition < mPlayingQueue.size() - 1) {
            openAt(mPosition + 1, true);
        }
    }

    /** The previous entry; at the start of the queue nothing happens. */
    public void playPreviousSong() {
        if (mPosition > 0) {
            openAt(mPosition - 1, true);
        }
    }

    /** Restarts the song when past {@link #REWIND_THRESHOLD_MS}, else goes to the previous one. */
    public void back() {
        // e.g. 5000 ms in, the song restarts; 2000 ms in at position 2, position 1 opens. Unknown
        // progress (-1) goes back too. At position 0 the song always restarts.
        if (getSongProgressMillis() > REWIND_THRESHOLD_MS || mPosition <= 0) {
            seek(0);
        } else {
            playPreviousSong();
        }
    }

    public int seek(int millis) {
        int r = mPlayer.seek(millis);
        updateSessionState();
        return r;
    }

    /** Position in the song in ms, -1 while unknown. */
    public int getSongProgressMillis() {
        return mPlayer.position();
    }

    /** Length of the song in ms, -1 while unknown. */
    public int getSongDurationMillis() {
        return mPlayer.duration();
    }

    /** Whether the notification's controls act (false: they are ignored). */
    public void setEnableAction(boolean enable) {
        // The notification is rebuilt only when the value changes.
        if (mEnableAction != enable) {
            mEnableAction = enable;
            updateNotification();
        }
    }

    /** Which screen a tap on the notification leads to, by its simple class name. */
    public void setNotifySource(String source) {
        mNotifySource = source;
        updateNotification();
    }

    // ---- player callbacks

    @Override
    public void onPlayerStateChanged() {
        updateSessionState();
        notifyChange(PLAY_STATE_CHANGED);
        updateNotification();
    }

    @Override
    public void onTrackWentToNext() {
        notifyChange(META_CHANGED);
    }

    @Override
    public void onTrackEnded() {
        // After the last entry ends, it stays current and is reported as paused.
        if (mPosition < mPlayingQueue.size() - 1) {
            openAt(mPosition + 1, true);
        } else {
            mPlayer.pause();
            onPlayerStateChanged();
        }
    }

    // ---- outside world

    private void notifyChange(String what) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(what));
    }

    private void updateSessionState() {
        int state = isPlaying() ? PlaybackStateCompat.STATE_PLAYING
                : (mPosition >= 0 ? PlaybackStateCompat.STATE_PAUSED : PlaybackStateCompat.STATE_STOPPED);
        mMediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_STOP)
                .setState(state, Math.max(0, getSongProgressMillis()), 1f)
                .build());
    }

    private void updateNotification() {
        // Nothing is posted when the queue was opened without a notification, or when there is no
        // current entry.
        if (mNoNotification || getCurrentSong() == null) {
            return;
        }
        try {
            mPlayingNotification.update(mNotifySource, mEnableAction);
        } catch (RuntimeException e) {
            // An entry the notification cannot describe still plays, just without it.
            Log.e(TAG, "notification not shown", e);
        }
    }
}
