package com.lanreren.libshare.music;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.lanreren.libcore.provider.music.model.AudioInfo;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Static access to the running {@link MusicService}. Queries answer neutral values (no song,
 * position -1, not playing) while no service runs; commands then fail with a RemoteException.
 */
public class MusicPlayerRemote {

    /** The running service, set by the service itself; null while none runs. */
    public static MusicService musicService;

    /**
     * Weak keys let a wrapper whose token is dropped be collected with its binder instead of held
     * by this map.
     */
    private static final WeakHashMap<Context, ServiceBinder> sConnectionMap = new WeakHashMap<>();
    /**
     * The source is kept here so a service that connects later still gets the one chosen before it
     * ran.
     */
    private static String sNotifySource;

    /** A screen's binding, handed back to {@link #unbindFromService}. */
    public static final class ServiceToken {
        final ContextWrapper mWrappedContext;

        ServiceToken(ContextWrapper context) {
            mWrappedContext = context;
        }
    }

    /** Starts the service if needed and binds the screen to it; null when that fails. */
    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        Activity realActivity = context instanceof Activity ? (Activity) context : null;
        // A child activity binds through its parent, so the binding lives on the parent's context.
        Context base = realActivity != null && realActivity.getParent() != null ? realActivity.getParent() : context;
        // A fresh wrapper per call gives each bind its own map key, so two binds from one screen
        // are tracked apart.
        ContextWrapper wrapper = new ContextWrapper(base);
        Intent intent = new Intent(wrapper, MusicService.class);
        try {
            // A started service outlives the last unbind. With binding alone it would end with the
            // last bound screen.
            wrapper.startService(intent);
        } catch (IllegalStateException e) {
            // Not allowed from the background; the binding below still creates the service.
        }
        ServiceBinder binder = new ServiceBinder(callback);
        // Only a successful bind is stored and given a token. On false the caller gets null and
        // nothing is left to unbind.
        if (wrapper.bindService(intent, binder, Context.BIND_AUTO_CREATE)) {
            sConnectionMap.put(wrapper, binder);
            return new ServiceToken(wrapper);
        }
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        if (token == null) {
            return;
        }
        // Removing the entry first makes a second unbind with the same token do nothing instead of
        // throwing for an unregistered connection.
        ServiceBinder binder = sConnectionMap.remove(token.mWrappedContext);
        if (binder != null) {
            token.mWrappedContext.unbindService(binder);
        }
    }

    private static final class ServiceBinder implements ServiceConnection {
        private final ServiceConnection mCallback;

        ServiceBinder(ServiceConnection callback) {
            mCallback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            MusicService s = ((MusicService.MusicBinder) service).getService();
            // The static field is set before the callback runs, so listeners can already use the
            // remote calls.
            musicService = s;
            if (sNotifySource != null) {
                s.setNotifySource(sNotifySource);
            }
            if (mCallback != null) {
                mCallback.onServiceConnected(className, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            if (mCallback != null) {
                mCallback.onServiceDisconnected(className);
            }
            // The field is cleared after the callback, so listeners may still query the service
            // while hearing of the disconnect.
            musicService = null;
        }
    }

    /**
     * Commands go through here and fail when no service runs, while queries return neutral values
     * instead.
     */
    private static MusicService requireService() throws RemoteException {
        // The field is read once so the check and the use see the same instance.
        MusicService s = musicService;
        if (s == null) {
            throw new RemoteException("music service not running");
        }
        return s;
    }

    // ---- queries

    public static AudioInfo getCurrentSong() throws RemoteException {
        return musicService != null ? musicService.getCurrentSong() : null;
    }

    public static List<AudioInfo> getPlayingQueue() throws RemoteException {
        return musicService != null ? musicService.getPlayingQueue() : Collections.<AudioInfo>emptyList();
    }

    public static int getPosition() throws RemoteException {
        // -1 means no service, not a queue position. The first position is 0.
        return musicService != null ? musicService.getPosition() : -1;
    }

    public static boolean isPlaying() throws RemoteException {
        return musicService != null && musicService.isPlaying();
    }

    public static int getSongProgressMillis() throws RemoteException {
        // Progress and duration are both -1 when no service runs. Check them before computing a
        // progress fraction.
        return musicService != null ? musicService.getSongProgressMillis() : -1;
    }

    public static int getSongDurationMillis() throws RemoteException {
        return musicService != null ? musicService.getSongDurationMillis() : -1;
    }

    // ---- commands

    /**
     * Plays queue from startPosition.
     *
     * @param noNotification play without the playback notification
     */
    public static void openQueue(List<AudioInfo> queue, int startPosition, boolean startPlaying,
                                 boolean noNotification) throws RemoteException {
        requireService().openQueue(queue, startPosition, startPlaying, noNotification);
    }

    public static void pauseSong() throws RemoteException {
        requireService().pause();
    }

    public static void resumePlaying() throws RemoteException {
        requireService().play();
    }

    public static void playNextSong() throws RemoteException {
        requireService().playNextSong();
    }

    public static void playPreviousSong() throws RemoteException {
        requireService().playPreviousSong();
    }

    /** Restarts the song, or goes to the previous one near its start. */
    public static void back() throws RemoteException {
        requireService().back();
    }

    public static void seekTo(int millis) throws RemoteException {
        requireService().seek(millis);
    }

    public static void clearQueue() throws RemoteException {
        // Unlike the other commands, clearing with no service is skipped without an exception.
        if (musicService != null) {
            musicService.clearQueue();
        }
    }

    /** Whether the notification's play controls act. */
    public static void setEnableAction(boolean enable) {
        if (musicService != null) {
            musicService.setEnableAction(enable);
        }
    }

    /** Stops all playback and the service. */
    public static void quitMusicPlay() {
        if (musicService != null) {
            musicService.quit();
        }
    }

    /** The screen a tap on the notification leads back to. */
    public static void setNotificationPengindIntent(Class<?> clazz) {
        // Only the simple class name is kept, so two screens with the same simple name in
        // different packages cannot be told apart. A null class clears the source.
        sNotifySource = clazz == null ? null : clazz.getSimpleName();
        if (musicService != null) {
            musicService.setNotifySource(sNotifySource);
        }
    }
}
