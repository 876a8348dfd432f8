/*
 * Runs a three-step flow in one container: pick an egg, show the egg that was picked, then a
 * loading screen that joins the mission with that egg and opens the mission entry screen. mStage
 * holds the current step. goNextStage moves it forward, onBackPressed moves it back, and
 * changeStage swaps in the fragment for that step. A bound sound service backs playSound and
 * stopSound, which do nothing until the connection arrives. MissionJoinPresenter reports the join
 * result through onJoinMission.
 */
package com.lanreren.jianyi.ui.mission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityEgeSelectBinding;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.ui.mission.presenter.MissionJoinPresenter;
import com.lanreren.jianyi.ui.mission.view.MissionJoinView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.sound.ISoundAction;
import com.lanreren.libshare.sound.JeSoundService;
import com.lanreren.libshare.util.JeToastUtil;

public class EggSelectActivity extends BaseActivity implements MissionJoinView {
    /**
     * Starts at 1, and going below 1 finishes the activity.
     */
    private int mStage = 1;// 1.egg Select,2.show egg chosen,3.loading
    /**
     * Set only when moving into step 2 with an argument; 0 means no egg was chosen.
     */
    private int mEggSel;
    private ActivityEgeSelectBinding mBinding;
    private int mGameId;
    private MissionJoinPresenter mMissionJoinPresenter;
    /**
     * Counts back presses made during loading.
     */
    private int mPressCnt = 0;
    public ServiceConnection mSoundConnection;
    private ISoundAction mSoundPlay;

    public static void startThis(Context context, int gameId) {
        Intent intent = new Intent(context, EggSelectActivity.class);
        intent.putExtra("mission_game_id", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityEgeSelectBinding.inflate(this.getLayoutInflater());
        setContentView(mBinding.getRoot());

        mMissionJoinPresenter = new MissionJoinPresenter();
        mMissionJoinPresenter.setMissionJoinView(this);
        addPresenter(mMissionJoinPresenter);
        setupListener();
        mGameId = getIntent().getIntExtra("mission_game_id", 0);
        // Runs before the sound service is bound, so any sound asked for in this first step is
        // dropped.
        changeStage(mStage);

        mSoundConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                mSoundPlay = (ISoundAction) iBinder;
                // The connection can arrive after the activity has started finishing; it is then
                // unbound at once and the field nulled, so onDestroy does not unbind again.
                if (isDestroyed() || isFinishing()) {
                    if (mSoundConnection != null) {
                        unbindService(mSoundConnection);
                        mSoundConnection = null;
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        bindService(new Intent(this, JeSoundService.class), mSoundConnection, BIND_AUTO_CREATE);
    }

    private void setupListener() {
        mBinding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void playSound(int soundId, boolean loop) {
        if (mSoundPlay != null) {
            mSoundPlay.playSound(soundId, loop);
        }
    }

    public void stopSound(int soundId) {
        if (mSoundPlay != null) {
            mSoundPlay.stopSound(soundId);
        }
    }

    /**
     * From step 1 with args (3), the flow moves to step 2 with mEggSel = 3. Later steps ignore
     * args and keep the chosen egg. args[0] must be an Integer for the cast.
     */
    public void goNextStage(Object... args) {
        mStage++;
        if (args.length > 0) {
            if (mStage == 2) {
                mEggSel = (int) args[0];
            }
        }
        changeStage(mStage);
    }

    private void changeStage(int stage) {
        if (stage == 1) {
            EggSelectFragment fragment = EggSelectFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).commit();
        } else if (stage == 2) {
            if (mEggSel == 0) {
                finish();
            }
            EggShowEggTakenFragment fragment = EggShowEggTakenFragment.newInstance(mEggSel);
            // onBackPressed never calls super, so back does not pop these back-stack entries;
            // going back instead calls changeStage again.
            getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).addToBackStack("egeShow").commit();
        } else if (stage == 3) { //loading
            // The back arrow is hidden during loading, so only the system back key can leave.
            mBinding.backImageView.setVisibility(View.GONE);
            MissionLoadingViewFragment fragment = MissionLoadingViewFragment.newInstance(MissionLoadingViewFragment.LOAD_EGE_CHOOSE);
            getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).addToBackStack("loading").commit();
            // The bar goes to half now; the join starts 500 ms later, and success fills it to
            // full.
            fragment.animateToProgressFraction(0.5f);

            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMissionJoinPresenter.joinMission(mGameId, mEggSel);
                    playSound(4, false);
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        if (mSoundConnection != null) {
            unbindService(mSoundConnection);
            mSoundConnection = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // During loading, back is swallowed: presses 1 and 2 do nothing, and press 3 resets the
        // count and finishes.
        if (mStage == 3) {
            mPressCnt++;
            if (mPressCnt > 2) {
                mPressCnt = 0;
                finish();
            }
            return;
        }
        // For example, back from step 2 shows egg selection again, and back from step 1 reaches 0
        // and finishes.
        --mStage;
        if (mStage > 0) {
            changeStage(mStage);
        } else {
            finish();
        }
    }

    @Override
    public void onJoinMission(boolean ok, int code, String msg, BeanMissionInfo missionInfo) {
        if (ok) {
            // The fragment in the container is expected to be the loader; the null check covers
            // its absence.
            MissionLoadingViewFragment loadingIg = (MissionLoadingViewFragment) getSupportFragmentManager().findFragmentById(R.id.contentLayout);
            if (loadingIg != null) {
                loadingIg.animateToProgressFraction(1.0f);
            }
            // Waits 800 ms so the full bar is seen before the entry screen opens and this one
            // finishes; a failed join shows a toast and finishes.
            mBinding.contentLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MissionGameEntryActivity.startThisNormal(EggSelectActivity.this);
                    finish();
                }
            }, 800);
        } else {
            JeToastUtil.toast(msg);
            finish();
        }
    }
}
