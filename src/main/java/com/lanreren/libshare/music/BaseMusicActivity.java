/*
 * Binds to the music service in onCreate and releases it in onDestroy, keeping the token from the
 * bind for the unbind. When the connection comes up, it registers one local broadcast receiver for
 * the meta, play-state and queue actions and tells every registered listener. Each later broadcast
 * is turned by dispatch into the matching listener callback. When the connection drops, the
 * receiver is removed and the listeners are told; when the screen is destroyed, the receiver is
 * removed as well.
 */
package com.lanreren.libshare.music;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanreren.libshare.base.BaseActivityHasShare;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen bound to the {@link MusicService} for its whole life. It passes the service's news on to
 * the {@link MusicEventListener}s registered with it (itself, its fragments).
 */
public abstract class BaseMusicActivity extends BaseActivityHasShare {

    /**
     * Shared by every callback path. Add rejects nulls and duplicates, and each loop below
     * iterates over a copy of the list.
     */
    private final List<MusicEventListener> mMusicListeners = new ArrayList<>();
    /**
     * Returned by bindToService and needed by unbindFromService in onDestroy.
     */
    private MusicPlayerRemote.ServiceToken mServiceToken;
    /**
     * Non-null only while registered; the null checks use this to avoid a double register or a
     * double unregister.
     */
    private BroadcastReceiver mStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The anonymous connection forwards to the private methods below; binding here lets the
        // binding last for the screen's whole life until onDestroy.
        mServiceToken = MusicPlayerRemote.bindToService(this, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                BaseMusicActivity.this.onServiceConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                BaseMusicActivity.this.onServiceDisconnected();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is removed here as well, since nothing else in this class unregisters it on
        // teardown; the null check inside unregisterStateReceiver makes a second call harmless.
        MusicPlayerRemote.unbindFromService(mServiceToken);
        unregisterStateReceiver();
    }

    public void addMusicServiceEventListener(MusicEventListener listener) {
        // Skipping nulls and listeners already present means each listener gets each event exactly
        // once.
        if (listener != null && !mMusicListeners.contains(listener)) {
            mMusicListeners.add(listener);
        }
    }

    public void removeMusicServiceEventListener(MusicEventListener listener) {
        // Removing a listener that was never added does nothing, because List.remove just returns
        // false.
        mMusicListeners.remove(listener);
    }

    private void onServiceConnected() {
        // This guard stops a reconnect from registering a second receiver; after a disconnect the
        // field is null again, so a fresh receiver is registered.
        if (mStateReceiver == null) {
            mStateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    dispatch(intent.getAction());
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(MusicService.META_CHANGED);
            filter.addAction(MusicService.PLAY_STATE_CHANGED);
            filter.addAction(MusicService.QUEUE_CHANGED);
            LocalBroadcastManager.getInstance(this).registerReceiver(mStateReceiver, filter);
        }
        // Iterating over a copy lets a listener add or remove itself inside its callback without a
        // ConcurrentModificationException.
        for (MusicEventListener l : new ArrayList<>(mMusicListeners)) {
            l.onMusicConnected();
        }
    }

    private void onServiceDisconnected() {
        // The receiver is removed before listeners are notified, so no state event reaches them
        // after they have been told of the disconnect.
        unregisterStateReceiver();
        for (MusicEventListener l : new ArrayList<>(mMusicListeners)) {
            l.onMusicDisconnected();
        }
    }

    private void unregisterStateReceiver() {
        if (mStateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mStateReceiver);
            mStateReceiver = null;
        }
    }

    /**
     * For each listener, dispatch calls the one callback that matches the action, in registration
     * order; for example, PLAY_STATE_CHANGED with two listeners gives two onMusicPlayStateChanged
     * calls. An action outside the three does nothing.
     */
    private void dispatch(String action) {
        for (MusicEventListener l : new ArrayList<>(mMusicListeners)) {
            if (MusicService.META_CHANGED.equals(action)) {
                l.onMusicPlayingMetaChanged();
            } else if (MusicService.PLAY_STATE_CHANGED.equals(action)) {
                l.onMusicPlayStateChanged();
            } else if (MusicService.QUEUE_CHANGED.equals(action)) {
                l.onMusicQueueChanged();
            }
        }
    }

    /** What a share from this screen is about; screens that share override it. */
    @Override
    protected String getWhatShare() {
        return null;
    }
}
