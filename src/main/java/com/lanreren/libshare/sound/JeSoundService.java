/*
 * Bound Android service that plays short effects through a SoundPool and background music through
 * a MediaPlayer, driven by sound-type IDs from ISoundAction. Clients bind and call the returned
 * binder. Its preload methods load a group's samples into mSoundMap, and playSound loads any
 * missing sample on demand. If SoundPool.play returns 0 because a sample is not ready, the type is
 * kept as pending, and the load-complete listener replays it. mPlayingMap records stream IDs for a
 * few sound kinds so that stopSound and stopAllSounds can end them.
 */
package com.lanreren.libshare.sound;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.libshare.R;

import java.util.HashMap;
import java.util.Map;

public class JeSoundService extends Service {

    /**
     * Shared mPlayingMap key for every pronunciation. It lies above all sound IDs, so it cannot
     * clash with one, and a new pronunciation stops the previous one.
     */
    public static final int PRONUNCIATION_TYPE = 1000;

    private SoundPool mSoundPool;
    private ActionInBgBinder mBinder;
    /**
     * Maps sound type to SoundPool sample ID; null means not loaded yet. The sample IDs belong to
     * the current pool, so the map is cleared whenever a new pool is built.
     */
    private Map<Integer, Integer> mSoundMap;
    /**
     * Maps a tracked key to its last stream ID, set to 0 once that stream has been stopped.
     */
    private Map<Integer, Integer> mPlayingMap;

    private MediaPlayer mMediaPlayer;
    /**
     * Type of the background music last started successfully. Because it is 0 both for 'none' and
     * for the mission music, the two cases look alike.
     */
    private int mMusicPlayingBg = 0;
    /**
     * The single pending type to replay when its sample finishes loading; 0 means none. A later
     * failed play overwrites an earlier one.
     */
    private int mPendSoundIndex;
    private boolean mPendLoop;

    @Override
    public void onCreate() {
        // The pool and mSoundMap are built before the binder exists, which is why the load
        // listener checks mBinder for null.
        super.onCreate();
        checkSoundPool();
        mBinder = new ActionInBgBinder();
        mPlayingMap = new HashMap<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder, so they all share one pool and one player.
        return mBinder;
    }

    /**
     * Loads the click sound (ID 1) plus spark IDs 21 to 28. Samples already in mSoundMap are not
     * loaded again.
     */
    private void checkSparkSound() {
        checkSoundPool();
        int beginIdx = ISoundAction.SOUND_MISSION_BTN;
        if (mSoundMap.get(beginIdx) == null) {
            mSoundMap.put(beginIdx
                    , mSoundPool.load(this, ISoundAction.MAP_SOUND_RES.get(beginIdx), 1));
        }

        for(int i = ISoundAction.SOUND_SPARK_BEGIN; i < ISoundAction.SOUND_SPARK_END; i ++) {
            if (mSoundMap.get(i) == null) {
                int soundId = ISoundAction.MAP_SOUND_RES.get(i);
                mSoundMap.put(i
                        , mSoundPool.load(this, soundId, 1));
            }
        }
    }

    /**
     * Same steps as checkSparkSound, but for the click sound and wt IDs 30 to 35.
     */
    private void checkWtSound() {
        checkSoundPool();
        int beginIdx = ISoundAction.SOUND_MISSION_BTN;
        if (mSoundMap.get(beginIdx) == null) {
            mSoundMap.put(beginIdx
                    , mSoundPool.load(this, ISoundAction.MAP_SOUND_RES.get(beginIdx), 1));
        }

        for(int i = ISoundAction.SOUND_WT_BEGIN; i < ISoundAction.SOUND_WT_END; i ++) {
            if (mSoundMap.get(i) == null) {
                int soundId = ISoundAction.MAP_SOUND_RES.get(i);
                mSoundMap.put(i
                        , mSoundPool.load(this, soundId, 1));
            }
        }
    }

    /**
     * With progress true, only the progress sample is loaded before returning. Otherwise sex adds
     * one sample (0 egg-selected, 1 SELF_EXP_M, 2 SELF_EXP_F; other values add none), and then IDs
     * 1 to 11 are loaded. That range already includes egg-selected and progress.
     */
    private void checkMissionSound(boolean progress, int sex) {
        checkSoundPool();

        if (progress) {
            if (mSoundMap.get(ISoundAction.SOUND_MISSION_PROGRESS) == null) {
                mSoundMap.put(ISoundAction.SOUND_MISSION_PROGRESS
                        , mSoundPool.load(this, R.raw.sound_mission_progress, 1));
            }
            return;
        }

        if (sex == 0) {
            if (mSoundMap.get(ISoundAction.SOUND_MISSION_EGG_SELECTED) == null) {
                mSoundMap.put(ISoundAction.SOUND_MISSION_EGG_SELECTED
                        , mSoundPool.load(this, ISoundAction.MAP_SOUND_RES.get(ISoundAction.SOUND_MISSION_EGG_SELECTED), 1));
            }
        } else if (sex == 2) {
            if (mSoundMap.get(ISoundAction.SOUND_SELF_EXP_F) == null) {
                mSoundMap.put(ISoundAction.SOUND_SELF_EXP_F
                        , mSoundPool.load(this, ISoundAction.MAP_SOUND_RES.get(ISoundAction.SOUND_SELF_EXP_F), 1));
            }
        } else if (sex == 1) {
            if (mSoundMap.get(ISoundAction.SOUND_SELF_EXP_M) == null) {
                mSoundMap.put(ISoundAction.SOUND_SELF_EXP_M
                        , mSoundPool.load(this, ISoundAction.MAP_SOUND_RES.get(ISoundAction.SOUND_SELF_EXP_M), 1));
            }
        }

        for(int i = ISoundAction.SOUND_MISSION_BEGIN; i < ISoundAction.SOUND_MISSION_END; i ++) {
            if (mSoundMap.get(i) == null) {
                int soundId = ISoundAction.MAP_SOUND_RES.get(i);
                mSoundMap.put(i
                        , mSoundPool.load(this, soundId, 1));
            }
        }
    }

    /**
     * Every call clears the pending play, so a preload call drops a replay that is still waiting.
     * The pool is built only when none exists (at first use or after onDestroy) and allows 4
     * streams. From API 22 it is built with SoundPool.Builder; below that, the older constructor
     * is used.
     */
    private void checkSoundPool() {
        mPendSoundIndex = 0;
        if (mSoundPool == null) {
            if(Build.VERSION.SDK_INT > 21) {
                SoundPool.Builder mPoolBuilder = new SoundPool.Builder();
                mPoolBuilder.setMaxStreams(4);
                AudioAttributes.Builder attributes = new AudioAttributes.Builder();
                attributes.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                mPoolBuilder.setAudioAttributes(attributes.build());

                mSoundPool = mPoolBuilder.build();
            } else {
                mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
            }
            if (mSoundMap == null) {
                mSoundMap = new HashMap<>();
            } else {
                mSoundMap.clear();
            }

            // Plays a sound that could not start because its sample was still loading
            mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // status 0 is a successful load. The replay goes back through playSound, so if
                    // it fails again the type becomes pending again.
                    if (mPendSoundIndex != 0 && sampleId == mSoundMap.get(mPendSoundIndex) && status == 0 && mBinder != null) {
                        mBinder.playSound(mPendSoundIndex, mPendLoop);
                        mPendSoundIndex = 0;
                        mPendLoop = false;
                    }
                }
            });
        }
    }

    /**
     * soundId must have an entry in MAP_SOUND_RES; otherwise unboxing the null lookup throws
     * NullPointerException.
     */
    private void loadSound(int soundId) {
        if (mSoundMap.get(soundId) == null) {
            int sample = ISoundAction.MAP_SOUND_RES.get(soundId);
            mSoundMap.put(soundId, mSoundPool.load(this, sample, 1));
        }
    }

    /**
     * A player holding different music is stopped and released. Then a new looping player is
     * created for musicId. Example: after 20 has played, a request for 0 releases the player and
     * creates one for 0's resource.
     */
    private void checkBgMusic(int musicId) {
        if (mMusicPlayingBg != musicId) {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
                mMusicPlayingBg = 0;
            }
        }

        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(this, ISoundAction.MAP_SOUND_RES.get(musicId));
            if (mMediaPlayer != null)
                mMediaPlayer.setLooping(true);
            // Stays 0 until start succeeds in playBgMusic. If create returned null, start then
            // throws inside playBgMusic's catch.
            mMusicPlayingBg = 0;
        }
    }

    private void playBgMusic(int musicId) {
        checkBgMusic(musicId);
        try {
            mMediaPlayer.start();
            mMusicPlayingBg = musicId;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopMissionBgMusic() {
        if (mMediaPlayer != null) {
            try {
                // Pausing rather than stopping keeps the player, so starting the same music again
                // resumes where it stopped.
                mMediaPlayer.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool is set to null so that later playSound calls return early.
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Clearing the binder stops the load listener from replaying a pending sound after
        // destruction.
        mBinder = null;
    }

    /**
     * Binder that also implements ISoundAction. Its methods read and write the service's fields
     * directly.
     */
    private class ActionInBgBinder extends Binder implements ISoundAction {

        @Override
        public void playSound(int soundIndex, boolean loop) {
            if (mSoundPool == null) {
                return;
            }

            if (soundIndex == SOUND_NONE) {
                return;
            }

            if (soundIndex == 0) {
                playBgMusic(0);
                return;
            }

            if (soundIndex == SOUND_SPARK_BG) {
                playBgMusic(SOUND_SPARK_BG);
                return;
            }

            if (mSoundMap.get(soundIndex) == null) {
                loadSound(soundIndex);
            }

            if (mSoundMap.get(soundIndex) == null) {
                return;
            }

            // Stops the tracked stream of the same kind before playing again, so replays of a
            // tracked sound do not overlap.
            stopSound(soundIndex);
            int repeat = loop ? -1 : 0;
            // A lower value means lower priority in SoundPool, so when all 4 streams are busy a
            // pronunciation (1) gives way before other effects (2).
            int priority = soundIndex >= SOUND_PRONUNCIATION_BEGIN ? 1 : 2;
            int streamId = mSoundPool.play(mSoundMap.get(soundIndex), 1, 1, priority, repeat, 1);

            JeLog.e("je", "play: " + streamId + " : " + priority);
            // priority is always 1 or 2, so any streamId of 0 (play failed, for example because
            // the sample is still loading) makes this type the pending one.
            if (priority > 0 && streamId == 0) {
                mPendLoop = loop;
                mPendSoundIndex = soundIndex;
            } else {
                if (soundIndex >= SOUND_PRONUNCIATION_BEGIN) {
                    mPendSoundIndex = 0;
                }

                // Only these kinds record a stream: progress when looping, egg click, click-exp,
                // egg-selected, wheel, and every pronunciation under PRONUNCIATION_TYPE. Streams
                // of any other type cannot be stopped later.
                if (soundIndex == SOUND_MISSION_PROGRESS && streamId != 0 && loop) {
                    mPlayingMap.put(soundIndex, streamId);
                } else if ((soundIndex == SOUND_MISSION_EGG_CLICK || soundIndex == SOUND_MISSION_CLICK_EXP)
                        && streamId != 0) {
                    mPlayingMap.put(soundIndex, streamId);
                } else if (soundIndex == SOUND_MISSION_EGG_SELECTED && streamId != 0) {
                    mPlayingMap.put(soundIndex, streamId);
                } else if (soundIndex == SOUND_WHEEL && streamId != 0) {
                    mPlayingMap.put(soundIndex, streamId);
                } else if (soundIndex >= SOUND_PRONUNCIATION_BEGIN && streamId != 0) {
                    mPlayingMap.put(PRONUNCIATION_TYPE, streamId);
                }
            }
        }

        @Override
        public void preLoadMissionSound(boolean progressMusic, int sexType) {
            // Always passes false, so the progress-only path of checkMissionSound is never taken
            // from here.
            checkMissionSound(false, sexType);
        }

        @Override
        public void preLoadSparkSound() {
            checkSparkSound();
        }

        @Override
        public void preLoadWtSound() {
            checkWtSound();
        }

        @Override
        public void stopSound(int soundIndex) {
            // Both background music IDs pause the shared MediaPlayer.
            if (soundIndex == 0 || soundIndex == SOUND_SPARK_BG) {
                stopMissionBgMusic();
                return;
            }
            if (soundIndex >= SOUND_PRONUNCIATION_BEGIN) {
                soundIndex = PRONUNCIATION_TYPE;
            }

            // Only a nonzero recorded stream is stopped, and the entry is then set to 0, so
            // stopping a second time does nothing.
            if (mPlayingMap.get(soundIndex) != null) {
                int oldStreamId = mPlayingMap.get(soundIndex);
                if (oldStreamId != 0) {
                    mSoundPool.stop(oldStreamId);
                    Log.e("hello", "stopSound: " + oldStreamId);
                    mPlayingMap.put(soundIndex, 0);
                }
            }
        }

        @Override
        public void stopAllSounds() {
            stopMissionBgMusic();
            // stopSound only puts to keys that already exist, which does not change the map's
            // structure, so iterating keySet here is allowed. Key 1000 passes through stopSound
            // unchanged because it maps to itself.
            for (Integer next : mPlayingMap.keySet()) {
                stopSound(next);
            }
        }

        @Override
        public void quit() {
            stopAllSounds();
        }
    }
}
