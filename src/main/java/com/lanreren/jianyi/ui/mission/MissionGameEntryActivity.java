/*
 * Loading screen that decides where a mission starts. It stops course music, shows
 * MissionLoadingViewFragment, binds JeSoundService to preload mission sounds and start sound 4,
 * and asks MissionComboInfoPresenter for entry info. The presenter calls back into this view.
 * updateProgress moves the bar forward. onNotRegister opens EggSelectActivity after 1500 ms.
 * onExpGet either shows a toast and closes, or opens DayMissionActivity after a delay. Every
 * callback and delayed runnable returns early once the activity is finishing or destroyed.
 */
package com.lanreren.jianyi.ui.mission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityMissionGameLoadBinding;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.presenter.MissionComboInfoPresenter;
import com.lanreren.jianyi.ui.mission.view.MissionComboInfoView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.music.MusicPlayerRemote;
import com.lanreren.libshare.sound.ISoundAction;
import com.lanreren.libshare.sound.JeSoundService;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class MissionGameEntryActivity extends BaseActivity implements MissionComboInfoView {

    private static void startThis(Context context){
        Intent intent = new Intent(context,MissionGameEntryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Delegates to startThisFromExist, so both public entry points clear the
     * MissionPersistenceHelper state before launching.
     */
    public static void startThisNormal(Context context) {
        startThisFromExist(context);
    }

    public static void startThisFromExist(Context context) {
        MissionPersistenceHelper.getInstance().clear();
        startThis(context);
    }

    private ActivityMissionGameLoadBinding mBinding;
    private MissionLoadingViewFragment     mLoadingFragment;
    private MissionComboInfoPresenter      mPresenter;
    /**
     * Starts at 0.2. loadData animates the bar to 20 of 100, and updateProgress ignores any value
     * at or below this floor.
     */
    private float mProgress = .1f + .1f;
    private long  mEnterTime;
    /**
     * Defaults to 1 until a presenter callback supplies the real game id.
     */
    private int   mGameId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityMissionGameLoadBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        stopCourseMusic();
        mPresenter = new MissionComboInfoPresenter(this);
        mPresenter.setComboInfoView(this);
        addPresenter(mPresenter);
        mLoadingFragment = MissionLoadingViewFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, mLoadingFragment)
            .commit();
        mSoundConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The service may connect after the activity has started finishing. Unbinding here
                // and nulling the field makes onDestroy skip a second unbind.
                if (isDestroyed() || isFinishing()) {
                    if (mSoundConnection != null) {
                        unbindService(mSoundConnection);
                        mSoundConnection = null;
                    }
                    return;
                }
                mSoundPlay = (ISoundAction) service;
                // Preloads mission sounds and starts sound 4 with the flag true; the same sound is
                // stopped in onStop and before leaving this screen.
                mSoundPlay.preLoadMissionSound(true, 0);
                mSoundPlay.playSound(4, true);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };

        Intent intent = new Intent(this, JeSoundService.class);
        // Binding is asynchronous, so mSoundPlay stays null until onServiceConnected runs; every
        // later use checks it for null.
        bindService(intent, mSoundConnection, Context.BIND_AUTO_CREATE);
        loadData();
    }
    /**
     * Set to null whenever it is unbound, so unbindService runs at most once for it.
     */
    public ServiceConnection mSoundConnection;
    private ISoundAction mSoundPlay;
    @Override
    protected void onStop() {
        super.onStop();
        // Stopping only silences sound 4; the binding stays until onDestroy.
        if (mSoundPlay != null){
            mSoundPlay.stopSound(4);
        }
    }

    @Override
    protected void onDestroy() {
        {
            if (mSoundConnection != null) {
                unbindService(mSoundConnection);
                mSoundPlay = null;
                mSoundConnection = null;
            }
        }
        super.onDestroy();
    }

    private void loadData() {
        mEnterTime = System.currentTimeMillis();
        mLoadingFragment.animateToProgressFraction(mProgress);

        {
            // Results arrive later through updateProgress, onNotRegister or onExpGet.
            mPresenter.getInfoForEntry();
        }
    }

    private void stopCourseMusic() {
        MusicPlayerRemote.quitMusicPlay();
    }

    @Override
    public void updateProgress(float progress) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // With the 0.2 floor, 0.15 is ignored and 0.5 animates the bar to 50; mProgress itself is
        // never raised, so the floor stays 0.2.
        if(progress <= mProgress){
            return;
        }
        mLoadingFragment.animateToProgressFraction(progress);
    }

    @Override
    public void onNotRegister(int gameId) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        mGameId = gameId;
        // The runnable checks the activity state again, because the activity may finish during the
        // 1500 ms wait.
        mBinding.contentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (mSoundPlay != null) {
                    // Sounds are preloaded with false and 0 and sound 4 is stopped before control
                    // moves to the egg selection screen.
                    mSoundPlay.preLoadMissionSound(false, 0);
                    mSoundPlay.stopSound(4);
                }
                EggSelectActivity.startThis(MissionGameEntryActivity.this,mGameId);
                finish();
            }
        },1500);
    }

    @Override
    public void onExpGet(boolean success, int code, String msg, BeanMissionInfo beanInfo) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // On failure the presenter's message is shown and the screen closes without moving on.
        if(!success){
            JeToastUtil.toast(msg);
            finish();
            return ;
        }

        /**Wait less when loading has already taken long*/
        int delay = System.currentTimeMillis() - mEnterTime > 2 * 1000 ? 1000 : 1500;
        mGameId = beanInfo.getGameId();
        // For example, 2500 ms spent loading gives a 1000 ms wait, and 1800 ms gives 1500 ms.
        mBinding.contentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (mSoundPlay != null) {
                    mSoundPlay.preLoadMissionSound(false, beanInfo.getPropsNum());
                    mSoundPlay.stopSound(4);
                }
                // The remark is parsed as an int, so a null or non-numeric remark throws
                // NumberFormatException inside this runnable.
                DayMissionActivity.startThis(MissionGameEntryActivity.this,mGameId, beanInfo.getPropsNum(),Integer.parseInt(beanInfo.getRemark()));
                finish();
            }
        },delay);
    }


    /**
     * The task list callback is part of MissionComboInfoView, but this screen ignores it.
     */
    @Override
    public void onTasksGet(boolean success, int code, String msg, List<BeanMissionTask> taskList) {

    }
}
