/*
 * Shows an activity's joined tasks split into completed and not-completed lists and lets the user
 * clock in to one task at a time. On start it auto-submits sign-ins for tasks JeActUtil flags,
 * waits for every response through a counter, then reloads join details through ActivityPresenter
 * and rebuilds both lists. For not-completed tasks with subtasks it fetches subtask lists into a
 * map keyed by task id. Tapping a task or subtask checks it and programmatically clicks the
 * confirm button; submit then routes to a subtask, step-count or early-rise screen, or signs in
 * directly, after which a picture upload popup opens. Child-screen results and presenter callbacks
 * trigger reloads, and any recorded clock-in makes back press post an EventBus event.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanActivityJoinResult;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanActivityUserResult;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.specific.ui.JeActivityShowUtil;
import com.lanreren.jianyi.ui.jeactivity.adapter.ToBeCompletedHolder;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityUploadPicPopupWindow;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityJoinView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySignView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySubTaskView;
import com.lanreren.jianyi.ui.study300.Study300Activity;
import com.lanreren.jianyi.util.ImageLoadUtil;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.lanreren.jianyi.widget.SubTaskSelView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 不使用。原多任务联合打卡页
 */
public class TaskClockActivity extends BaseActivity implements View.OnClickListener,
        ActivitySubTaskView, ActivityJoinView, ActivitySignView,
        ActivityUploadPicPopupWindow.OnNormalTaskSubmitListener,
        ActivityUploadPicPopupWindow.OnUploadPicsSelectedListener {


    /**
     * Request codes for child screens, matched in onActivityResult: picture and camera results are
     * forwarded to the upload popup, walk, early-sign and subtask results reload the task details,
     * and the customer and study codes rerun the automatic clock-in.
     */
    public static final int REQUEST_PIC_SEL = 1001;
    public static final int REQUEST_CAMERA = 1002;
    public static final int REQUEST_WAKL = 1003;
    public static final int REQUEST_SUBTASK = 1004;
    public static final int REQUEST_STUDY_300 = 1005;
    public static final int REQUEST_REVIST_CUSTOMER = 1006;
    public static final int REQUEST_ADD_CUSTOMER = 1007;
    public static final int REQUEST_EARLY_SIGN = 1008;

    @BindView(R.id.notCompletedRecyclerView) RecyclerView mNotCompletedRecyclerView;
    @BindView(R.id.completedRecyclerView) RecyclerView mCompletedRecyclerView;
    @BindView(R.id.confirmButton) Button mConfirmButton;
    @BindView(R.id.picLayout) ActivitySignPicLayout mPicLayout;

    @BindView(R.id.emptyView) JeEmptyView mEmptyView;
    @BindView(R.id.titleBar) JeTitleBar mTitleBar;

    /**
     * Intent extra keys written by startThis and read in onCreate; the item list and activity info
     * travel as Gson JSON strings.
     */
    public static final String EXTRA_ACTION_ITEMS = "extra_action_items";
    public static final String EXTRA_ACTIVITY_INFO = "extra_activity_info";
    public static final String EXTRA_CAN_CLOCK = "extra_can_clock";

    /**
     * Shown around manual sign-in, subtask fetch and picture upload requests, and dismissed in
     * their callbacks.
     */
    KProgressHUD mKProgressHUD;

    private NotCompletedTaskAdapter mNotCompletedTaskAdapter;
    private CompletedTaskAdapter mCompletedTaskAdapter;
    private ActivityPresenter mActivityPresenter;
    /**
     * Subtask lists keyed by task id, filled by onGetSubTaskSignInItems. A missing key means not
     * fetched yet, and the shared EXPIRATION_ENTITY instance marks an expired task.
     */
    private Map<String, List<BeanActivitySubActionJoin>> mSubListMap;
    /**
     * Current task list, replaced as a whole by onGetJoinDetail before each rebuild.
     */
    private List<BeanActivityActionJoin> mJoinItems;
    private BeanActivityInfo mActivityInfo;
    private ActivityUploadPicPopupWindow mUploadPicPopupWindow;
    /**
     * Picture paths of completed tasks shown in mPicLayout; it must stay an ArrayList because the
     * preview click casts it to one.
     */
    private List<String> mPics = new ArrayList<>();
    /**
     * Task chosen by the latest submit, or by a tap that fetched subtasks. Later callbacks use it
     * for the picture upload, HUD dismissal and the "go complete" dialog.
     */
    private BeanActivityActionJoin mClockInTask;
    /**
     * Subtask picked in an expanded list. submit requires it for fixedProcess tasks, and it is
     * cleared when a task without subtasks is tapped.
     */
    private BeanActivitySubActionJoin mSubSelBean;

    // 子任务已过期时放入 mSubListMap 的标记列表
    public final List<BeanActivitySubActionJoin> EXPIRATION_ENTITY = new ArrayList<>();

    /**
     * Automatic sign-in requests still awaiting a response; while above zero, onSignInActivity
     * treats every response as automatic.
     */
    private int mAutoClockInCnt;

    /**
     * Read from EXTRA_CAN_CLOCK; it gates the confirm button and the expired-task toast.
     */
    private boolean mCanSignIn = true;
    /**
     * Set once a clock-in succeeds here or a child screen returns RESULT_OK; onBackPressed then
     * posts the task-clocked event.
     */
    private boolean mHasClockIn = false;

    /**
     * The list and info are serialized to JSON because the intent carries them as strings;
     * onCreate parses them back with Gson.
     */
    public static void startThis(Context context, boolean canClock, BeanActivityInfo activityInfo, List<BeanActivityActionJoin> items) {
        Intent it = new Intent(context, TaskClockActivity.class);
        Gson gson = new Gson();
        it.putExtra(EXTRA_ACTION_ITEMS, gson.toJson(items));
        it.putExtra(EXTRA_ACTIVITY_INFO, gson.toJson(activityInfo));
        it.putExtra(EXTRA_CAN_CLOCK, canClock);
        context.startActivity(it);
    }


    /**
     * The presenter is registered for all three view callbacks and mSubListMap is created before
     * clockInItemsAuto runs, since its requests answer into those callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_clock);
        ButterKnife.bind(this);
        mKProgressHUD = new KProgressHUD(this);

        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivitySubTaskView(this);
        mActivityPresenter.setActivityJoinView(this);
        mActivityPresenter.setActivitySignView(this);
        addPresenter(mActivityPresenter);

        mSubListMap = new HashMap<>();
        // Stamps creation time; submit ignores direct sign-ins until 5000 ms after this moment.
        mMillis = System.currentTimeMillis();

        String actionJoinItemsJson = getIntent().getStringExtra(EXTRA_ACTION_ITEMS);
        String activityInfoJson = getIntent().getStringExtra(EXTRA_ACTIVITY_INFO);
        // A missing extra defaults to allowing clock-in.
        mCanSignIn = getIntent().getBooleanExtra(EXTRA_CAN_CLOCK, true);
        Gson gson = new Gson();
        mActivityInfo = gson.fromJson(activityInfoJson, BeanActivityInfo.class);
        Type type = new TypeToken<List<BeanActivityActionJoin>>() {
        }.getType();
        mJoinItems = gson.fromJson(actionJoinItemsJson, type);

        // Tapping a thumbnail opens the image dialog over every collected picture, starting at the
        // tapped index.
        mPicLayout.setPicItemClickListener(new ActivitySignPicLayout.OnPicItemClickListener() {
            @Override
            public void onClickItem(int position) {
                JeDialogUtil.showImagesDlg(TaskClockActivity.this, (ArrayList<String>) mPics, position);
            }
        });

        // With clock-in disallowed the button is disabled, and onClick checks isEnabled because
        // the adapters call performClick, which runs the listener even on a disabled view.
        mConfirmButton.setEnabled(mCanSignIn);
        mConfirmButton.setOnClickListener(this);
        mTitleBar.setup(this);

        clockInItemsAuto();

    }

    /**
     * 自动打卡任务
     */
    private void clockInItemsAuto() {
        // Shows the loading state and counts requests sent. Each response lowers mAutoClockInCnt
        // in onSignInActivity, and the last one triggers a join-detail reload that calls
        // setupView, so the lists are built only after all auto sign-ins answer; e.g. three
        // flagged tasks send three requests and the third response reloads.
        mEmptyView.show(true);
        mAutoClockInCnt = 0;
        for (BeanActivityActionJoin item : mJoinItems) {
            boolean isNeedAutoClockIn = JeActUtil.isNeedAutoClockIn(item);
            if (isNeedAutoClockIn) {
                mActivityPresenter.signInActivity(mActivityInfo.getId(), item.getDoingsClientJoinId(), item.getId(), null, null);
                mAutoClockInCnt++;
            }
        }
        // With nothing auto-submitted no callback will come, so the lists are built at once from
        // the current items.
        if (mAutoClockInCnt == 0) {
            mEmptyView.hide();
            setupView();
        }
    }

    /**
     * 设置任务信息
     */
    private void setupView() {

        // Tasks are split by JeActUtil.hasTaskCompleted, and pictures are gathered from completed
        // tasks' comma-separated annexPath, e.g. "a.jpg,b.jpg" adds two entries. mPics is cleared
        // first so reloads don't add them twice.
        List<BeanActivityActionJoin> completedItems = new ArrayList<>();
        List<BeanActivityActionJoin> notCompletedItems = new ArrayList<>();
        mPics.clear();
        for (BeanActivityActionJoin item : mJoinItems) {
            boolean completed = JeActUtil.hasTaskCompleted(item);
            if (completed) {
                completedItems.add(item);
                if (!TextUtils.isEmpty(item.getAnnexPath())) {
                    String[] pics = item.getAnnexPath().split(",");
                    mPics.addAll(Arrays.asList(pics));
                }
            } else {
                notCompletedItems.add(item);
            }
        }
        // Both adapters are recreated on every call, so any checked task and expanded subtask list
        // from the previous build are dropped.
        mCompletedRecyclerView.setHasFixedSize(true);
        mCompletedRecyclerView.setNestedScrollingEnabled(false);
        mCompletedRecyclerView.setItemAnimator(null);
        mNotCompletedRecyclerView.setHasFixedSize(true);
        mNotCompletedRecyclerView.setNestedScrollingEnabled(false);
        mNotCompletedRecyclerView.setItemAnimator(null);
        mCompletedTaskAdapter = new CompletedTaskAdapter(completedItems);
        mNotCompletedTaskAdapter = new NotCompletedTaskAdapter(notCompletedItems);
        mCompletedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mNotCompletedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCompletedRecyclerView.setAdapter(mCompletedTaskAdapter);
        mNotCompletedRecyclerView.setAdapter(mNotCompletedTaskAdapter);
        mPicLayout.setImages(mPics);
        mEmptyView.hide();

        // Starts subtask fetches for the not-completed tasks, clearing mSubListMap first so lists
        // from earlier loads are fetched again.
        refreshTasks(notCompletedItems, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmButton:
                // Guards the programmatic performClick calls, which bypass the disabled state.
                if (v.isEnabled()) {
                    submit();
                }
                break;
        }
    }

    /**
     * 提交打卡
     */
    private void submit() {
        // Collects checked rows from the not-completed adapter; exactly one must be checked, and
        // selItem ends as the last match. mClockInTask is reset so a failed check leaves no stale
        // task.
        BeanActivityActionJoin selItem = null;
        mClockInTask = null;
        List<BeanActivityActionJoin> items = mNotCompletedTaskAdapter.getData();
        List<BeanActivityActionJoin> selItems = new ArrayList<>();
        for (BeanActivityActionJoin item : items) {
            if (item.isChecked()) {
                selItems.add(item);
                selItem = item;
            }
        }
        if (selItems.isEmpty()) {
            JeToastUtil.toast("请选择要打卡的任务");
            return;
        }
        if (selItems.size() > 1) {
            JeToastUtil.toast("目前只支持一次打卡一个任务，请只选中1个要打卡的任务");
            return;
        }
        // A "fixedProcess" check type signs in per subtask, so a subtask must already be picked in
        // the expanded list.
        boolean hasSubTask = "fixedProcess".equals(selItem.getTemplate().getCheckType());
        if (hasSubTask && mSubSelBean == null) {
            JeToastUtil.toast("请选择要打卡的子任务");
            return;
        }

        mClockInTask = selItem;

        // Subtask clock-in runs on TaskSubClockInActivity; fillNeededInfo receives the ids and
        // template name before launch, and a RESULT_OK return reloads the tasks.
        if (hasSubTask) {
            TaskSubClockInActivity.fillNeededInfo(mSubSelBean, mActivityInfo.getId(), mClockInTask.getId(), mClockInTask.getDoingsClientJoinId(), mClockInTask.getTemplate().getName());
            TaskSubClockInActivity.startThisForResult(this, REQUEST_SUBTASK, mSubSelBean);
        } else {
            // Tasks already punched today stop here with a toast; step-count and early-rise tasks
            // go to their own screens, carrying the activity and task as JSON.
            boolean punched = JeActUtil.isTaskTodayPunched(mClockInTask);
            if (punched) {
                JeToastUtil.toast("该任务今日已打卡");
                return;
            }
            if (mClockInTask.getTemplate().getDealType().equals("stepCount")) {
                // 步数打卡页
                Gson gson = new Gson();
                WalkActivity.startThisForResult(this, REQUEST_WAKL, gson.toJson(mActivityInfo), gson.toJson(mClockInTask));
                return;
            }
            if (mClockInTask.getTemplate().getDealType().equals("upEarly")) {
                Gson gson = new Gson();
                EarlySignActivity.startThisForResult(this, REQUEST_EARLY_SIGN, gson.toJson(mActivityInfo), gson.toJson(mClockInTask));
                return;
            }
            // Direct sign-ins within 5000 ms of onCreate return with no message; e.g. a tap 3000
            // ms after opening does nothing.
            if (System.currentTimeMillis() - mMillis < 5000)
                return;
            mKProgressHUD.show();
            // Sent with null memo and pictures; the response arrives in onSignInActivity.
            mActivityPresenter.signInActivity(mActivityInfo.getId(), mClockInTask.getDoingsClientJoinId(), mClockInTask.getId(), null, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PIC_SEL:
            case REQUEST_CAMERA:
                // Picture and camera results reach the upload popup only if it exists and data
                // came back.
                if (data != null && mUploadPicPopupWindow != null) {
                    mUploadPicPopupWindow.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case REQUEST_EARLY_SIGN:
            case REQUEST_WAKL:
                // A successful walk or early-sign screen reloads join details and records the
                // clock-in for onBackPressed.
                if (resultCode == RESULT_OK) {
                    refreshTasks(null, false);
                    mHasClockIn = true;
                }
                break;
            case REQUEST_SUBTASK:
                if (resultCode == RESULT_OK) {
                    // 子任务打卡完成，刷新任务
                    refreshTasks(null, false);
                    mHasClockIn = true;
                }
                break;
            // Returning from these screens, whatever the result code, reruns automatic clock-in,
            // which resubmits flagged tasks and rebuilds the lists.
            case REQUEST_ADD_CUSTOMER:
            case REQUEST_STUDY_300:
            case REQUEST_REVIST_CUSTOMER:
                clockInItemsAuto();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The EventBus event is posted only when mHasClockIn was set during this screen's life.
        if (mHasClockIn) {
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_TASK_CLOCKED, null));
        }
        super.onBackPressed();
    }

    /**
     * 刷新任务
     *
     * @param notCompletedItems 需要获取子任务的任务
     * @param clearFirst        true 时清空并重新获取子任务，false 时重新获取任务详情
     */
    private void refreshTasks(List<BeanActivityActionJoin> notCompletedItems, boolean clearFirst) {
        // With clearFirst true and a list, one subtask request goes out per task that has
        // subtasks; with clearFirst false, join details reload under the loading view; clearFirst
        // true with a null list does nothing.
        if (clearFirst && notCompletedItems != null) {
            mSubListMap.clear();
            for (BeanActivityActionJoin item : notCompletedItems) {
                if (JeActUtil.hasSubTasks(item)) {
                    mActivityPresenter.getGroupTaskSignInItems(mActivityInfo.getId(), item.getId());
                }
            }
        } else if (clearFirst == false) {
            mEmptyView.show(true);
            mActivityPresenter.getJoinDetail(mActivityInfo.getId());
        }

    }

    @Override
    public void onGetTaskGroupInfo(boolean success, int code, String message, BeanSubTaskGroupInfo result) {

    }

    @Override
    public void onGetSubTaskDetail(boolean success, int code, String message, BeanSubTaskInfo result) {

    }

    @Override
    public void onSignInWeightWaist(boolean success, int code, String message, BeanActSignInData result) {

    }

    @Override
    public void onGetSubTaskSignInItems(boolean success, int code, String message, String actionJoinId, List<BeanActivitySubActionJoin> items) {
        // Code -1 stores the shared EXPIRATION_ENTITY instance, which the adapter recognises by
        // identity; a failure with null items leaves the key absent, so a later tap fetches again.
        if (code == -1) {
            // 已过期
            mSubListMap.put(actionJoinId, EXPIRATION_ENTITY);
        } else if (items != null) {
            mSubListMap.put(actionJoinId, items);
        }
        // The HUD was shown by a tap on this task, so only its response dismisses it.
        if (mClockInTask != null && mClockInTask.getId().equals(actionJoinId)) {
            mKProgressHUD.dismiss();
        }
        // Rebinds the rows so the task can expand its subtask list once loaded.
        mNotCompletedTaskAdapter.refreshItemById(actionJoinId);
    }

    @Override
    public void onGetSubItemsHasClockIn(boolean success, int code, String message, String actionJoinId, List<BeanSubTaskDay> result) {

    }

    @Override
    public void onGetActivityUserResult(boolean success, int code, String message, BeanActivityUserResult result) {

    }

    @Override
    public void onGetJoinDetail(boolean success, int code, String message, List<BeanActivityActionJoin> items) {
        // Each old item's template data is copied onto the new item with the same id before the
        // list is replaced; new items with no old match keep their own data.
        if (success && items != null) {
            for (BeanActivityActionJoin item : mJoinItems) {
                for (BeanActivityActionJoin item1 : items) {
                    if (item.getId().equals(item1.getId())) {
                        item1.getTemplate().setData(item.getTemplate().getData());
                        break;
                    }
                }
            }
            mEmptyView.hide();
            mJoinItems = items;
            setupView();
        } else {
            // On failure the empty view shows the message with a retry that reloads join details
            // again.
            mEmptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshTasks(null, false);
                }
            });

        }
    }

    @Override
    public void onJoinActivity(boolean success, int code, String message, BeanActivityJoinResult result) {

    }

    @Override
    public void onCancelJoin(boolean success, int code, String message, Object result) {

    }

    @Override
    public void onAddActivityTeams(boolean success, int code, String message, List<String> result) {

    }

    /**
     * Set in onCreate and read only by the 5000 ms guard in submit.
     */
    private long mMillis = 0;

    /**
     * 任务打卡
     */
    @Override
    public void onSignInActivity(boolean success, int code, String message, Object result) {
        // While automatic requests are outstanding, every response is only counted here, with no
        // toast or dialog; the last one triggers the reload.
        if (mAutoClockInCnt > 0) {
            mAutoClockInCnt--;
            if (mAutoClockInCnt == 0) {
                // 刷新任务
                refreshTasks(null, false);
            }
            if (success) {
                mHasClockIn = true;
            }
            return;
        }
        mKProgressHUD.dismiss();
        // An empty success message falls back to the clock_in_success string; code 4016 also shows
        // its message but skips the dialog.
        if (success && TextUtils.isEmpty(message)) {
            message = getString(R.string.clock_in_success);
        }
        if (success || code == 4016) {
            JeToastUtil.toast(message);
        }
        // On success, reload and open the picture upload popup for the task just signed in.
        if (success) {
            // 刷新任务
            refreshTasks(null, false);
            nextStepUpload();
            return;
        }
        // mClockInTask is set for manual sign-ins from submit; when null there is no task to send
        // the user to.
        if (mClockInTask == null) {
            return;
        }
        final String dealType = mClockInTask.getTemplate().getDealType();
        // Other failures ask whether to go complete the task; confirming opens the page for the
        // dealType captured before the dialog, so a later change of mClockInTask doesn't affect
        // it.
        if (code != 4016) {
            JeDialogUtil.showDialog(TaskClockActivity.this,
                    message + "\n是否去完成？", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                goPageToDoTask(dealType);
                            }
                        }
                    });
        }
    }

    /**
     * Opens the upload popup for the activity; pictures chosen there come back through
     * onUploadPicsSelected and are attached to mClockInTask. It also reloads details and sets
     * mHasClockIn.
     */
    private void nextStepUpload() {
        mUploadPicPopupWindow = new ActivityUploadPicPopupWindow(this, mActivityInfo, null);
        JeDialogUtil.getPopupWindow(this, mUploadPicPopupWindow).show();

        refreshTasks(null, false);
        mHasClockIn = true;
    }

    @Override
    public void onUploadPicsSelected(List<String> selPics) {
        // Selected pictures are uploaded against mClockInTask's join id and task id; an empty or
        // null selection just closes the popup.
        if (selPics != null && !selPics.isEmpty()) {
            mKProgressHUD.show();
            mActivityPresenter.addSignInPics(mActivityInfo.getId(),
                    mClockInTask.getDoingsClientJoinId(), mClockInTask.getId(), selPics);
        } else {
            mUploadPicPopupWindow.dismiss();
        }
    }

    @Override
    public void onAddSignInPics(boolean success, int code, String message) {
        mKProgressHUD.dismiss();
        // An empty success message shows "上传成功"; on failure the popup stays open.
        JeToastUtil.toast(success && TextUtils.isEmpty(message) ? "上传成功" : message);
        if (success) {
            mUploadPicPopupWindow.dismiss();
        }
    }

    @Deprecated
    @Override
    public void onSubmitNormal(String activityId, String joinId, String doneJoinId, String memo, List<String> pics) {
        // Normal-submit path from the popup: signs in with memo and pictures, and onSignInActivity
        // handles the response like a manual sign-in.
        mKProgressHUD.show();
        mActivityPresenter.signInActivity(activityId, joinId, doneJoinId, memo, pics);
    }

    /**
     * 跳转去完成任务
     */
    private void goPageToDoTask(String dealType) {
        // Only "growing" opens a page, Study300Activity, whose return reruns automatic clock-in;
        // "returnVisit1", "insertCrm" and any other type do nothing.
        switch (dealType) {
            case "growing":
                // 300成长
                startActivityForResult(new Intent(this, Study300Activity.class), REQUEST_STUDY_300);
                break;
            case "returnVisit1":
                break;
            case "insertCrm":
                break;
        }

    }

    /**
     * 未完成的任务
     */
    public class NotCompletedTaskAdapter extends BaseQuickAdapter<BeanActivityActionJoin, ToBeCompletedHolder> {
        /**
         * Action button labels: ACTION_GUIDE for cycle tasks, ACTION_TASK_DETAIL for tasks with
         * subtasks.
         */
        static final String ACTION_GUIDE = "去完成";
        static final String ACTION_TASK_DETAIL = "任务明细";

        NotCompletedTaskAdapter(List<BeanActivityActionJoin> data) {
            super(R.layout.list_not_completed_activity_task, data);
        }

        /**
         * Supplies ToBeCompletedHolder so convert can use its typed views.
         */
        @Override
        protected ToBeCompletedHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_not_completed_activity_task, parent, false);
            ToBeCompletedHolder holder = new ToBeCompletedHolder(view);
            return holder;
        }


        /**
         * Rebinds the whole list, not one row, when a task with this id is present; an unknown id
         * changes nothing.
         */
        void refreshItemById(String actionJoinId) {
            int index = -1;
            for (int i = 0; i < getData().size(); i++) {
                if (actionJoinId.equals(getData().get(i).getId())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                notifyDataSetChanged();
            }
        }

        @Override
        protected void convert(final ToBeCompletedHolder helper, final BeanActivityActionJoin item) {
            // Each bind hides the subtask list and unchecks the item, so a check lasts only until
            // the next rebind; taps set it with checkTaskItem right before performClick, so submit
            // reads it first.
            final boolean hasSubTask = JeActUtil.hasSubTasks(item);
            boolean needShowDetailBtn = "cycle".equals(item.getTemplate().getCheckType());
            helper.subTasksRecyclerView.setVisibility(View.GONE);
            item.setChecked(false);

            JeActivityShowUtil.showTaskTitleView(helper.titleView, item);
            try {
                // The logo field may hold several comma-separated URLs and the first is shown;
                // exceptions such as a null logo are printed and the icon left unset.
                String url = item.getTemplate().getLogo().split(",")[0];
                ImageLoadUtil.loadImage(TaskClockActivity.this, url, helper.iconView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (hasSubTask) {
                helper.actionView.setVisibility(View.VISIBLE);
                helper.actionView.setText(ACTION_TASK_DETAIL);

                // A loaded subtask list opens by itself when this is the only task or the current
                // clock-in task; e.g. after a tap fetches task A's subtasks, the refresh from
                // onGetSubTaskSignInItems expands A.
                if (getItemCount() == 1 || mClockInTask != null && item.getId().equals(mClockInTask.getId())) {
                    List<BeanActivitySubActionJoin> list = mSubListMap.get(item.getId());
                    if (list != null) {
                        showSubListView(helper.subTasksRecyclerView, list, helper.getAdapterPosition());
                    }
                }

            } else if (needShowDetailBtn) {
                helper.actionView.setVisibility(View.VISIBLE);
                helper.actionView.setText(ACTION_GUIDE);
            } else {
                helper.actionView.setVisibility(View.GONE);
            }

            helper.taskItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tasks with subtasks: the first tap fetches them, expired ones only toast,
                    // loaded ones toggle the list. Tasks without subtasks are checked and
                    // submitted at once.
                    if (hasSubTask) {
                        List<BeanActivitySubActionJoin> list = mSubListMap.get(item.getId());
                        if (list == null) {
                            // 没有数据，获取子任务明细
                            mKProgressHUD.show();
                            // Set so onGetSubTaskSignInItems dismisses the HUD and convert expands
                            // this task.
                            mClockInTask = item;
                            mActivityPresenter.getGroupTaskSignInItems(mActivityInfo.getId(), item.getId());
                        } else if (list == EXPIRATION_ENTITY) {
                            // 已过期
                            if (mCanSignIn) {
                                JeToastUtil.toast("任务在时限内没有完成，可点击任务明细查看");
                            }
                        } else {
                            if (helper.subTasksRecyclerView.getVisibility() == View.VISIBLE) {
                                helper.subTasksRecyclerView.setVisibility(View.GONE);
                            } else {
                                showSubListView(helper.subTasksRecyclerView, list, helper.getAdapterPosition());
                            }
                        }
                    } else {
                        checkTaskItem(helper.getAdapterPosition());
                        // Clearing the subtask choice keeps an earlier subtask selection out of
                        // this submit.
                        mSubSelBean = null;
                        mConfirmButton.performClick();
                    }
                }
            });

            helper.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tasks with subtasks open their record page; others go to the completion page
                    // for their dealType.
                    if (hasSubTask) {
                        TaskRecordActivity.startThis(v.getContext(), mActivityInfo.getId(), item.getId(), item.getTemplate().getName());
                    } else {
                        goPageToDoTask(item.getTemplate().getDealType());
                    }
                }
            });
        }

        /**
         * 显示子任务列表
         */
        private void showSubListView(RecyclerView subTasksRecyclerView, List<BeanActivitySubActionJoin> list, int parentPosition) {
            // The row's adapter is reused when present: a different list instance is swapped in
            // with replaceData, the same instance is just redrawn. The click listener is attached
            // only on creation, so it keeps the parentPosition from that first call.
            subTasksRecyclerView.setVisibility(View.VISIBLE);
            SubTaskAdapter adapter = (SubTaskAdapter) subTasksRecyclerView.getAdapter();
            if (adapter == null) {
                adapter = new SubTaskAdapter(list);
                subTasksRecyclerView.setLayoutManager(new LinearLayoutManager(subTasksRecyclerView.getContext()));
                subTasksRecyclerView.setHasFixedSize(true);
                subTasksRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    BeanActivitySubActionJoin subBean = ((SubTaskAdapter)baseQuickAdapter).getItem(position);
                    // A finished subtask only toasts; otherwise its parent is checked, the subtask
                    // remembered, and the confirm button clicked to submit.
                    boolean over = JeActUtil.isSubTaskOver(subBean);
                    if (!over) {
                        // 未完成
                        checkTaskItem(parentPosition);
                        mSubSelBean = subBean;
                        mConfirmButton.performClick();
                    } else {
                        JeToastUtil.toast("该子任务已完成");
                    }
                });
            } else if (adapter.getData() != list) {
                adapter.replaceData(list);
            } else {
                adapter.notifyDataSetChanged();
            }

        }

        /**
         * 只选中1个任务
         */
        private void checkTaskItem(int position) {
            // Checks only the given position, e.g. position 2 of 4 leaves indices 0, 1 and 3
            // unchecked; a position such as -1 unchecks all, and submit then asks for a selection.
            for (int i = 0; i < getItemCount(); i++) {
                getData().get(i).setChecked(i == position);
            }

        }

        private class SubTaskAdapter extends BaseQuickAdapter<BeanActivitySubActionJoin, BaseViewHolder> {

            SubTaskAdapter(List<BeanActivitySubActionJoin> data) {
                super(R.layout.list_sub_task, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, BeanActivitySubActionJoin item) {
                // Each row hands its subtask to SubTaskSelView for display.
                SubTaskSelView subTaskSelView = helper.getView(R.id.subView);
                subTaskSelView.setSubTask(item);
            }
        }
    }

    /**
     * 完成的任务
     */
    private class CompletedTaskAdapter extends BaseQuickAdapter<BeanActivityActionJoin, BaseViewHolder> {

        CompletedTaskAdapter(List<BeanActivityActionJoin> data) {
            super(R.layout.list_completed_activity_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BeanActivityActionJoin item) {
            TextView taskNameTextView = helper.getView(R.id.taskNameTextView);
            // Same title and first-logo handling as the not-completed rows.
            JeActivityShowUtil.showTaskTitleView(taskNameTextView, item);
            try {
                String url = item.getTemplate().getLogo().split(",")[0];
                ImageLoadUtil.loadImage(mContext, url, (ImageView) helper.getView(R.id.iconImageView));
            } catch (Exception e) {
                e.printStackTrace();
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only tasks with subtasks open a record page on tap; other taps are ignored.
                    boolean subTaskHasCompleted = JeActUtil.hasSubTasks(item);
                    if (subTaskHasCompleted) {
                        TaskRecordActivity.startThis(mContext, mActivityInfo.getId(), item.getId(), item.getTemplate().getName());
                    }
                }
            });

        }

    }
}
