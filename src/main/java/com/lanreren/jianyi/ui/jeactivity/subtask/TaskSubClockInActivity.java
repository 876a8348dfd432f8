/*
 * Shows one sub-task of a group activity and lets the user clock in on it, or plays a clock-in
 * audio item handed over through getThisIntent. On the local path onCreate asks the presenter for
 * the sub-task detail and the group info; each callback stores its result and calls fillTodo,
 * which builds the screen only once both are non-null and picks a fragment by task type and check
 * way. Fragments submit through the SubActionListener methods, each skipped while punching is
 * disabled, and the sign-in callbacks dismiss the progress HUD and finish with RESULT_OK on
 * success.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.ClockInActionImp;
import com.lanreren.jianyi.ui.jeactivity.TaskAudioPlayFragment;
import com.lanreren.jianyi.ui.jeactivity.TaskClockInBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.TaskFormFillFragment;
import com.lanreren.jianyi.ui.jeactivity.TaskImageFragment;
import com.lanreren.jianyi.ui.jeactivity.TaskImageTextFragment;
import com.lanreren.jianyi.ui.jeactivity.TaskInputFragment;
import com.lanreren.jianyi.ui.jeactivity.TaskReadingFragment;
import com.lanreren.jianyi.ui.jeactivity.TaskVideoPlayFragment;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySignView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySubTaskView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libcore.provider.music.model.ClockInAudioInfo;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.music.BaseMusicActivity;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

public class TaskSubClockInActivity extends BaseMusicActivity implements ActivitySubTaskView, TaskClockInBaseFragment.SubActionListener, ActivitySignView {
    /**
     * Intent keys: the sub bean and disable flag come from startThisForResult, the audio and
     * remote flag from getThisIntent.
     */
    public static final String EXTRA_SUB_BEAN = "sub_bean";
    public static final String EXTRA_FROM_REMOTE = "from_remote";
    public static final String EXTRA_CLOCK_IN_AUDIO = "clock_in_audio";
    public static final String EXTRA_CLOCK_DISABLE = "clock_disable";

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.taskTypeTextView)
    TextView mTaskTypeTextView;
    @BindView(R.id.taskFlowNowTextView)
    TextView mTaskFlowNowTextView;
    @BindView(R.id.taskFlowContentTextView)
    TextView mTaskFlowContentTextView;
    @BindView(R.id.clockInLayout)
    FrameLayout mClockInLayout;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private BeanActivitySubActionJoin mSubActionBean;
    private BeanSubTaskInfo mSubTaskInfo;
    private BeanSubTaskGroupInfo mTaskGroupInfo;

    /**
     * Sends the clock-in requests; it is built with this activity and also handed to the audio
     * fragment.
     */
    private ClockInActionImp mClockInActionImp;
    private KProgressHUD mKProgressHUD;
    private String mWeightWaistJson;

    private ActivityPresenter mActivityPresenter;

    /**
     * When true, every submit callback returns without sending; fillTodo may also turn it on from
     * JeActUtil.isSubTaskOver when the caller gave no disable extra.
     */
    private boolean mDisablePunch = false;

    private AudioInfo mClockInAudio;
    /**
     * True means only the passed audio is shown, and mSubActionBean, the presenter and the
     * sub-task data stay null.
     */
    private boolean mFromRemote = false;

    /**
     * Puts no disable extra, so fillTodo decides disablement from JeActUtil.isSubTaskOver.
     */
    public static void startThisForResult(Activity activity, int requestCode, BeanActivitySubActionJoin subActionJoin) {
        Intent intent = new Intent(activity, TaskSubClockInActivity.class);
        intent.putExtra(EXTRA_SUB_BEAN, subActionJoin);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The extra is present even when disable is false, and its presence alone stops fillTodo from
     * recomputing mDisablePunch.
     */
    public static void startThisForResult(Activity activity, int requestCode, boolean disable, BeanActivitySubActionJoin subActionJoin) {
        Intent intent = new Intent(activity, TaskSubClockInActivity.class);
        intent.putExtra(EXTRA_SUB_BEAN, subActionJoin);
        intent.putExtra(EXTRA_CLOCK_DISABLE, disable);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Intent for the remote path: onCreate then skips loading and shows the audio fragment with
     * this AudioInfo as given.
     */
    public static Intent getThisIntent(Context context, AudioInfo clockInAudio, boolean fromRemote) {
        Intent intent = new Intent(context, TaskSubClockInActivity.class);
        intent.putExtra(EXTRA_CLOCK_IN_AUDIO, clockInAudio);
        intent.putExtra(EXTRA_FROM_REMOTE, fromRemote);
        return intent;
    }

    /**
     * Copies the ids onto subActionJoin and splits taskCategoryName at the first 【; for example
     * "Run【Day 3】" gives category "Run" and flow day "Day 3", with each 】 removed. A null name or
     * one without 【 is stored unchanged and the flow day is left as it was.
     */
    public static void fillNeededInfo(BeanActivitySubActionJoin subActionJoin, String signId, String taskId, String clientTaskJoinId, String taskCategoryName) {
        subActionJoin.setActivityId(signId);
        subActionJoin.setTaskId(taskId);
        subActionJoin.setClientJoinId(clientTaskJoinId);
        if (null != taskCategoryName && taskCategoryName.contains("【")) {
            subActionJoin.setTaskCategoryName(taskCategoryName.substring(0, taskCategoryName.indexOf("【")));
            subActionJoin.setFlowDay(taskCategoryName.substring(taskCategoryName.indexOf("【") + 1)
                    .replace("】", ""));
        } else {
            subActionJoin.setTaskCategoryName(taskCategoryName);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_task_clock_in);
        ButterKnife.bind(this);

        mKProgressHUD = new KProgressHUD(this);
        mTitleBar.setup(this);
        mTitleBar.getBottomDivider().setVisibility(View.GONE);

        mClockInActionImp = new ClockInActionImp(this);

        // Read before the branch so both paths honour an explicit disable flag.
        mDisablePunch = getIntent().getBooleanExtra(EXTRA_CLOCK_DISABLE, false);
        mFromRemote = getIntent().getBooleanExtra(EXTRA_FROM_REMOTE, false);
        // Remote path creates no presenter, so loadData and the detail callbacks are not reached
        // from here.
        if (mFromRemote) {
            mClockInAudio = getIntent().getParcelableExtra(EXTRA_CLOCK_IN_AUDIO);
            fillAudio();
        } else {
            mSubActionBean = getIntent().getParcelableExtra(EXTRA_SUB_BEAN);

            mActivityPresenter = new ActivityPresenter();
            mActivityPresenter.setActivitySubTaskView(this);
            addPresenter(mActivityPresenter);

            loadData();
        }
    }

    /**
     * Both results are cleared before the requests so fillTodo waits for a fresh pair; the
     * callbacks handle the answers in either order.
     */
    private void loadData() {
        mEmptyView.show(true);
        mTaskGroupInfo = null;
        mSubTaskInfo = null;
        mActivityPresenter.getSubTaskDetail(mSubActionBean.getTemplateTaskId());
        mActivityPresenter.getTaskGroupInfo(mSubActionBean.getTemplateGroupId());
    }

    /**
     * On the local path builds an AudioInfo from the sub bean and the detail's file path, so
     * mSubTaskInfo must already be loaded; on the remote path uses the intent's AudioInfo
     * unchanged. commitAllowingStateLoss lets the add go through even after the activity state was
     * saved.
     */
    private void fillAudio() {
        if (!mFromRemote) {
            mClockInAudio = new AudioInfo();
            ClockInAudioInfo clockInAudioInfo = new ClockInAudioInfo();
            clockInAudioInfo.setActivityId(mSubActionBean.getActivityId());
            clockInAudioInfo.setTaskId(mSubActionBean.getTaskId());
            clockInAudioInfo.setSubTaskId(mSubActionBean.getId());
            clockInAudioInfo.setClientTaskJoinId(mSubActionBean.getClientJoinId());
            clockInAudioInfo.setTaskCategoryName(mSubActionBean.getTaskCategoryName());
            clockInAudioInfo.setFlowDayName(mSubActionBean.getFlowDay());
            clockInAudioInfo.setTodoName(mSubActionBean.getTaskName());

            mClockInAudio.setContentType(2);
            mClockInAudio.setClockInAudioInfo(clockInAudioInfo);
            mClockInAudio.setMediaId(mSubTaskInfo.getFilePath());
            mClockInAudio.setSongTitle(mSubActionBean.getTaskName());
            mClockInAudio.setAlbumTitle(mSubActionBean.getTaskCategoryName());
        }

        TaskAudioPlayFragment taskAudioPlayFragment = TaskAudioPlayFragment.newInstance(
                mClockInAudio, mFromRemote, mClockInActionImp);
        getSupportFragmentManager().beginTransaction().add(R.id.clockInLayout, taskAudioPlayFragment).commitAllowingStateLoss();
    }

    /**
     * Runs after every detail or group callback and returns until both values are non-null.
     */
    private void fillTodo() {
        if (mSubTaskInfo == null
                || mTaskGroupInfo == null) {
            return;
        }
        mEmptyView.hide();

        // An explicit disable extra from the caller wins; only without it is the over-state
        // checked, and a flag that is already true is never cleared.
        if (!getIntent().hasExtra(EXTRA_CLOCK_DISABLE)
                && !mDisablePunch) {
            mDisablePunch = JeActUtil.isSubTaskOver(mSubActionBean);
        }

        TaskClockInBaseFragment fragment = null;
        mTaskTypeTextView.setText(mSubActionBean.getTaskCategoryName());
        String taskFlowNow = mTaskGroupInfo.getGroupName();
        // Example: group "Week 1" with flow day "Day 3" shows "Week 1 (Day 3)".
        if (null != mSubActionBean.getFlowDay()) {
            taskFlowNow = taskFlowNow + " (" + mSubActionBean.getFlowDay() + ")";
        }
        mTaskFlowNowTextView.setText(taskFlowNow);
        mTaskFlowContentTextView.setText(mSubTaskInfo.getName());
        // Image-text tasks use the weight-waist form when JeActUtil says so, otherwise the check
        // way selects image, text, image-text or reading; video gets the player; audio goes
        // through fillAudio, which adds its own fragment. Any other type or check way leaves
        // fragment null and the area empty.
        if ("image-text".equals(mSubTaskInfo.getType())) {
            if (JeActUtil.isTaskWeightWaist(mSubTaskInfo)) {
                fragment = TaskFormFillFragment.newInstance();
            } else {
                if ("image".equals(mSubTaskInfo.getCheckWay())) {
                    fragment = TaskImageFragment.newInstance();
                } else if ("text".equals(mSubTaskInfo.getCheckWay())) {
                    fragment = TaskInputFragment.newInstance();
                } else if ("image-text".equals(mSubTaskInfo.getCheckWay())) {
                    fragment = TaskImageTextFragment.newInstance();
                } else if ("nothing".equals(mSubTaskInfo.getCheckWay())) {
                    // The reading fragment also gets a white background.
                    mRootView.setBackgroundColor(Color.WHITE);
                    fragment = TaskReadingFragment.newInstance(mSubTaskInfo.getTextContent());
                }
            }
        } else if ("video".equals(mSubTaskInfo.getType())) {
            fragment = TaskVideoPlayFragment.newInstance(mSubTaskInfo.getFilePath());
        } else if ("audio".equals(mSubTaskInfo.getType())) {
            fillAudio();
        }

        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.clockInLayout, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // While the video fragment fills the clock-in area it receives the back press instead of
        // the activity; onDefaultBackPressed is the public way to run the normal back handling.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.clockInLayout);
        if (fragment != null && fragment instanceof TaskVideoPlayFragment) {
            ((TaskVideoPlayFragment) fragment).onBackPress();
        } else {
            onDefaultBackPressed();
        }
    }

    public void onDefaultBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onGetSubTaskDetail(boolean success, int errCode, String msg, BeanSubTaskInfo subTaskInfo) {
        // Stored even on failure, so a null result keeps fillTodo waiting and the retry can fill
        // it later.
        mSubTaskInfo = subTaskInfo;

        fillTodo();

        if (!success) {
            // Retry re-requests the detail, and the group info too when it is missing; group info
            // already held is kept.
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTaskGroupInfo == null) {
                        mActivityPresenter.getTaskGroupInfo(mSubActionBean.getTemplateGroupId());
                    }
                    mActivityPresenter.getSubTaskDetail(mSubActionBean.getTemplateTaskId());
                }
            });
        }
    }


    @Override
    public void onGetTaskGroupInfo(boolean success, int errCode, String msg, BeanSubTaskGroupInfo beanSubTaskGroup) {
        // Stored even on failure, so a null result keeps fillTodo waiting and the retry can fill
        // it later.
        mTaskGroupInfo = beanSubTaskGroup;

        fillTodo();

        if (!success) {
            // Retry re-requests the group info, and the detail too when it is missing; detail
            // already held is kept.
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSubTaskInfo == null) {
                        mActivityPresenter.getSubTaskDetail(mSubActionBean.getTemplateTaskId());
                    }
                    mActivityPresenter.getTaskGroupInfo(mSubActionBean.getTemplateGroupId());
                }
            });
        }
    }


    @Override
    public void onSubmitClockIn(List<String> images, String text) {
        if (mDisablePunch) {
            return;
        }
        mKProgressHUD.show();
        mClockInActionImp.clockIn(mSubActionBean.getActivityId(),
                mSubActionBean.getClientJoinId(), mSubActionBean.getTaskId(),
                mSubActionBean.getId(), text, images);
    }

    @Override
    public void onSubmitImages(ArrayList<String> uploadedPaths, ArrayList<String> picPaths) {
        // Null lists are dropped before the disable check, so neither the HUD nor a request is
        // started.
        if (uploadedPaths == null || picPaths == null) {
            return;
        }
        if (mDisablePunch) {
            return;
        }
        mKProgressHUD.show();
        mClockInActionImp.clockInImages(mSubActionBean.getActivityId(),
                mSubActionBean.getClientJoinId(), mSubActionBean.getTaskId(),
                mSubActionBean.getId(), uploadedPaths, picPaths);
    }

    @Override
    public void onSubmitWeightWaist(String json) {
        if (mDisablePunch) {
            return;
        }
        mKProgressHUD.show();
        // Kept so the retry dialog in onSignInWeightWaist can resend the same data.
        mWeightWaistJson = json;
        mClockInActionImp.clockInWeightWaist(mSubActionBean.getActivityId(),
                mSubActionBean.getClientJoinId(), mSubActionBean.getTaskId(),
                mSubActionBean.getId(), json);
    }

    @Override
    public void onSubmitClockIn() {
        if (mDisablePunch) {
            return;
        }
        mKProgressHUD.show();
        mClockInActionImp.clockIn(mSubActionBean.getActivityId(),
                mSubActionBean.getClientJoinId(), mSubActionBean.getTaskId(),
                mSubActionBean.getId(), null, null);
    }

    @Override
    public BeanActivitySubActionJoin getSubActionBean() {
        return mSubActionBean;
    }

    @Override
    public boolean isDisablePunch() {
        return mDisablePunch;
    }

    @Override
    public void onSignInActivity(boolean success, int errCode, String msg, Object data) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? getString(R.string.clock_in_success) : msg);
        if (success) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSignInWeightWaist(boolean success, int errCode, String msg, BeanActSignInData actSignInData) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? getString(R.string.clock_in_success) : msg);
        if (success) {
            Intent intent = getIntent();
            intent.putExtra("sign_in_data", actSignInData);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            JeDialogUtil.showRetryDlg(this, "打卡失败", "数据提交不成功，请重试", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onSubmitWeightWaist(mWeightWaistJson);
                }
            });
        }
    }

    @Override
    public void onAddSignInPics(boolean success, int errCode, String msg) {
    }

    @Override
    public void onGetSubItemsHasClockIn(boolean success, int errCode, String msg, String itemId, List<BeanSubTaskDay> subActWithStatesList) {
    }

    @Override
    public void onGetSubTaskSignInItems(boolean success, int errCode, String msg, String itemId, List<BeanActivitySubActionJoin> subActionJoins) {
    }
}
