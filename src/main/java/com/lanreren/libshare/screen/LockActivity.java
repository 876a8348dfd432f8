/*
 * Registers for music service events in onCreate and unregisters in onDestroy. Those events, the
 * three buttons and the first bind all go through updateSongView, which reads the current song and
 * the playing flag again from MusicPlayerRemote. A clock on the main-thread handler redraws the
 * time and date only while the screen is resumed. Losing the music service connection closes the
 * screen.
 */
package com.lanreren.libshare.screen;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;

import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.databinding.ActivityLockBinding;
import com.lanreren.libshare.music.BaseMusicActivity;
import com.lanreren.libshare.music.MusicEventListener;
import com.lanreren.libshare.music.MusicPlayerRemote;
import com.lanreren.libshare.widget.SlidingFinishLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 锁屏播放界面：息屏时正在播放则显示在锁屏之上，显示时间、当前音频，可播放/暂停、上一首、下一首，右滑关闭
 */
public class LockActivity extends BaseMusicActivity implements MusicEventListener, View.OnClickListener {

    private ActivityLockBinding mBinding;
    /**
     * Bound to the main looper, so the clock runnable touches views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mClockRunnable = new Runnable() {
        @Override
        public void run() {
            updateTimeView();
            // Reposts itself every 30 s until onPause removes it. The minute shown can lag by up
            // to 30 s: drawn at 45 s past a minute, the next redraw comes 15 s into the following
            // minute.
            mHandler.postDelayed(this, 30 * 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowWhenLocked exists from API 27 (O_MR1); older systems get the same effect through
        // the window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        mBinding = ActivityLockBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setFullTranslucentStatusBar();
        // The listener must be removed again in onDestroy. The callbacks below keep the song view
        // current.
        addMusicServiceEventListener(this);

        mBinding.lockRoot.setOnSlidingFinishListener(new SlidingFinishLayout.OnSlidingFinishListener() {
            @Override
            public void onSlidingFinish() {
                finish();
            }
        });
        mBinding.playImageView.setOnClickListener(this);
        mBinding.playPreImageView.setOnClickListener(this);
        mBinding.playNextImageView.setOnClickListener(this);
        // First fill. onMusicConnected refreshes again once the service reports the connection.
        updateSongView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post rather than postDelayed, so the time is right at once on resume.
        mHandler.post(mClockRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Breaks the self-reposting chain, so no clock updates run while the screen is not in
        // front.
        mHandler.removeCallbacks(mClockRunnable);
    }

    @Override
    protected void onDestroy() {
        removeMusicServiceEventListener(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 锁屏界面不响应返回键，只能滑动关闭
    }

    @Override
    public void onClick(View v) {
        try {
            // The play button toggles, reading isPlaying at the moment of the tap.
            if (v == mBinding.playImageView) {
                if (MusicPlayerRemote.isPlaying()) {
                    MusicPlayerRemote.pauseSong();
                } else {
                    MusicPlayerRemote.resumePlaying();
                }
            } else if (v == mBinding.playPreImageView) {
                MusicPlayerRemote.playPreviousSong();
            } else if (v == mBinding.playNextImageView) {
                MusicPlayerRemote.playNextSong();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Runs even after a RemoteException, so the view shows whatever state the service reports.
        updateSongView();
    }

    private void updateTimeView() {
        Date now = new Date();
        mBinding.lockTimeTextView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        // Locale.CHINA fixes the weekday name in Chinese whatever the device language. The time
        // line uses the device locale.
        mBinding.lockDateTextView.setText(new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(now));
    }

    private void updateSongView() {
        AudioInfo song = null;
        boolean playing = false;
        try {
            song = MusicPlayerRemote.getCurrentSong();
            playing = MusicPlayerRemote.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.playImageView.setSelected(playing);
        // With no song the titles are cleared, but the cover keeps its last image.
        if (song == null) {
            mBinding.songNameTextView.setText("");
            mBinding.authorTextView.setText("");
            return;
        }
        mBinding.songNameTextView.setText(song.getSongTitle());
        mBinding.authorTextView.setText(song.getAuthor());
        ImageLoadUtil.loadImage(this, song.getCover(), mBinding.coverImageView);
    }

    @Override
    public void onMusicConnected() {
        updateSongView();
    }

    @Override
    public void onMusicDisconnected() {
        finish();
    }

    /**
     * Media store, queue, repeat and shuffle changes alter nothing this screen shows, so these
     * callbacks do nothing.
     */
    @Override
    public void onMusicMediaStoreChanged() {
    }

    @Override
    public void onMusicPlayStateChanged() {
        updateSongView();
    }

    @Override
    public void onMusicPlayingMetaChanged() {
        updateSongView();
    }

    @Override
    public void onMusicQueueChanged() {
    }

    @Override
    public void onMusicRepeatModeChanged() {
    }

    @Override
    public void onMusicShuffleModeChanged() {
    }
}
