/*
 * Hosts the daily task list. It fetches tasks through MissionComboInfoPresenter and shows them in
 * a MissionTasksFragment. Each onResume first asks MissionPersistenceHelper for a just-completed
 * task; if it gets one, the activity finishes with RESULT_OK for the caller that started it for a
 * result. Otherwise it loads only while no tasks are held. A floating loading dialog appears only
 * when a load takes longer than one second.
 */
package com.lanreren.jianyi.ui.mission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityMissionDayTasksBinding;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.dialog.FloatingLoadingDialog;
import com.lanreren.jianyi.ui.mission.presenter.MissionComboInfoPresenter;
import com.lanreren.jianyi.ui.mission.view.MissionComboInfoView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class MissionTasksActivity extends BaseActivity implements MissionComboInfoView {

    public static void startThis(Activity activity, int gameId, int requestCode) {
        Intent intent = new Intent(activity, MissionTasksActivity.class);
        // The key must match the one read in onCreate; a missing extra reads as 0.
        intent.putExtra("mission_game_id", gameId);
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityMissionDayTasksBinding mBinding;
    private int mGameId;
    private MissionComboInfoPresenter mPresenter;
    private FloatingLoadingDialog mLoadingDialog;
    private MissionTasksFragment mTasksFragment;
    private List<BeanMissionTask> mTasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();

        mBinding = ActivityMissionDayTasksBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mGameId = getIntent().getIntExtra("mission_game_id", 0);
        mPresenter = new MissionComboInfoPresenter(this);
        mPresenter.setComboInfoView(this);
        addPresenter(mPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, the first one included. Any non-null result ends the screen
        // with RESULT_OK.
        if (MissionPersistenceHelper.getInstance().isGetTasksOnJustCompletedOne() != null) {
            setResult(RESULT_OK);
            finish();
        } else if (mTasks == null) {
            loadData();
        }
    }

    private void loadData() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        // After one second, the dialog is shown only if tasks have still not arrived and the
        // activity is alive. A reply faster than that never shows it.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !isFinishing()) {
                    if (mTasks == null) {
                        if (mLoadingDialog == null) {
                            mLoadingDialog = new FloatingLoadingDialog(MissionTasksActivity.this);
                        }
                        mLoadingDialog.show();
                    }
                }
            }
        }, 1000);

        mPresenter.getInfoForTasksPage();
    }

    private void onLoadEnd(boolean success, String msg, List<BeanMissionTask> tasks) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog != null) {
            // Dismissal is also delayed one second. It is posted after the show runnable of the
            // same load, so it runs after that runnable.
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLoadingDialog != null && !isFinishing() && !isDestroyed()) {
                        mLoadingDialog.dismiss();
                    }
                }
            }, 1000);
        }

        if (success) {
            mTasks = tasks;
            mTasksFragment = MissionTasksFragment.newInstance(tasks);
            // commitAllowingStateLoss lets the fragment be placed even if the reply comes after
            // the activity's state was saved, where commit would throw.
            getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, mTasksFragment).commitAllowingStateLoss();
        } else {
            // A failed load shows the message and closes the screen without setting a result.
            JeToastUtil.toast(msg);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTasksGet(boolean success, int code, String msg, List<BeanMissionTask> tasks) {
        onLoadEnd(success, msg, tasks);
    }

    /**
     * Only the task list is used here; the other presenter callbacks are left empty.
     */
    @Override
    public void onExpGet(boolean success, int code, String msg, BeanMissionInfo missionInfo) {

    }

    @Override
    public void updateProgress(float progress) {
    }

    @Override
    public void onNotRegister(int gameId) {
    }
}
