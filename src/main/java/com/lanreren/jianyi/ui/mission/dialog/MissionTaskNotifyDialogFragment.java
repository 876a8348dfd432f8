/*
 * Shows the result of completing the current mission task and then lets the player close the
 * dialog or go to the game's daily mission list. Task identity is taken from the shared data cache
 * in newInstance, copied into the arguments, and read back from them in onCreate. onCreateView
 * registers the fragment as the presenter's view. For check-in and challenge tasks it then calls
 * onCompleteMission directly with a success result. For any other task it asks the presenter to
 * complete the task. onCompleteMission shows either the next-step layout or the retry layout and
 * updates the mission data in MissionPersistenceHelper.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.databinding.DialogFragmentMissionTaskNotifyBinding;
import com.lanreren.jianyi.model.BeanRespMissionTaskCompleted;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.DayMissionActivity;
import com.lanreren.jianyi.ui.mission.presenter.MissionCompletePresenter;
import com.lanreren.jianyi.ui.mission.view.MissionCompleteView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog that completes the current mission task and then offers to close or go back to the game's
 * daily mission list. It reads its task state from the shared data cache when created, and keeps it
 * in its arguments for a dialog the system recreates.
 */
public class MissionTaskNotifyDialogFragment extends BaseDialogFragment implements View.OnClickListener, MissionCompleteView, DialogInterface.OnKeyListener {

    private DialogFragmentMissionTaskNotifyBinding mBinding;
    private MissionCompletePresenter mPresenter;

    /**
     * Set only by newInstance, so it is null after the system recreates the dialog; every callback
     * is null-checked for that reason.
     */
    private OnNavClickListener mOnNavClickListener;
    private long mTaskId;
    private String mTaskType;
    private int mGameId;
    private String mTaskName;
    private static final String ARG_GAME_ID = "game_id";
    private static final String ARG_TASK_ID = "task_id";
    private static final String ARG_TASK_TYPE = "task_type";
    private static final String ARG_TASK_NAME = "task_name";

    /**
     * Game id, task id, task type and task name are copied from the data cache here, so the dialog
     * works on the task that was current when it was built, even if the cache changes later. They
     * go in the arguments too; the listener does not, so a recreated dialog has none.
     */
    public static MissionTaskNotifyDialogFragment newInstance(OnNavClickListener listener) {
        MissionTaskNotifyDialogFragment fragment = new MissionTaskNotifyDialogFragment();
        fragment.mOnNavClickListener = listener;
        fragment.mGameId = TheMainContext.getInstance().sDataCache.getGameId();
        fragment.mTaskId = TheMainContext.getInstance().sDataCache.getGameTaskId();
        fragment.mTaskType = TheMainContext.getInstance().sDataCache.getCurGameTaskType();
        fragment.mTaskName = TheMainContext.getInstance().sDataCache.getCurTaskName();
        Bundle args = new Bundle();
        args.putInt(ARG_GAME_ID, fragment.mGameId);
        args.putLong(ARG_TASK_ID, fragment.mTaskId);
        args.putString(ARG_TASK_TYPE, fragment.mTaskType);
        args.putString(ARG_TASK_NAME, fragment.mTaskName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has only its arguments, so these values replace whatever the fields
        // held.
        if (getArguments() != null) {
            mGameId = getArguments().getInt(ARG_GAME_ID);
            mTaskId = getArguments().getLong(ARG_TASK_ID);
            mTaskType = getArguments().getString(ARG_TASK_TYPE);
            mTaskName = getArguments().getString(ARG_TASK_NAME);
        }
        setStyle(STYLE_NO_TITLE, 0);
        // Not cancelable, so touching outside does not close it; the back key is handled in onKey
        // instead.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogFragmentMissionTaskNotifyBinding.inflate(inflater);

        mPresenter = new MissionCompletePresenter();
        mPresenter.setMissionCompleteView(this);

        // Both result layouts start hidden; onCompleteMission reveals one of them.
        mBinding.fetchRetryLayout.setVisibility(View.GONE);
        mBinding.nextGoLayout.setVisibility(View.GONE);
        mBinding.closeView.setOnClickListener(this);
        mBinding.cancelButton.setOnClickListener(this);
        mBinding.retryButton.setOnClickListener(this);
        mBinding.returnGameMainButton.setOnClickListener(this);

        // getDialog() is null when the fragment is not shown as a dialog; then no key listener or
        // transparent background is set.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(this);
            Window window = getDialog().getWindow();
            ColorDrawable dd = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(dd);
        }

        // Auto-complete tasks make no request: a request bean holding type, task id and game id is
        // passed as a successful result with code 0, so the same success branch updates the
        // mission data.
        if (isTaskCompleteAuto()) {
            BeanRespMissionTaskCompleted reqDataCompletedTask = new BeanRespMissionTaskCompleted();
            reqDataCompletedTask.setModuleType(mTaskType);
            reqDataCompletedTask.setTaskId(mTaskId);
            reqDataCompletedTask.setGameId(mGameId);
            onCompleteMission(true, 0, "ok", reqDataCompletedTask);
        } else {
            doCompletingTask();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // A sound event is posted for every click, including clicks that match no button.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1"));
        if (v == mBinding.cancelButton || v == mBinding.closeView) {
            // cancel
            dismiss();
            if (mOnNavClickListener != null) {
                mOnNavClickListener.onDismiss();
            }

        } else if (v == mBinding.retryButton) {
            // retry
            doCompletingTask();
        } else if (v == mBinding.returnGameMainButton) {
            // Opens the daily mission list for this game, then dismisses, then tells the listener.
            DayMissionActivity.startThisAfterTaskCompleted(getContext(), mGameId);
            dismiss();
            if (mOnNavClickListener != null) {
                mOnNavClickListener.onReturnGame();
            }
        }
    }

    // 签到和挑战类任务无需向服务器提交完成请求
    private boolean isTaskCompleteAuto() {
        // A null task type is not in the list, so such a task goes to the server request.
        ArrayList<String> autoComplate = new ArrayList<String>(Arrays.asList(new String[]{"checkIn", "challenge"}));
        return autoComplate.contains(mTaskType);
    }

    /**
     * Also used by the retry button; hiding both result layouts clears the retry view while the
     * new request runs.
     */
    private void doCompletingTask() {
        mBinding.progressView.setVisibility(View.VISIBLE);
        mBinding.msgTextView.setText("正在提交完成\"" + mTaskName + "\"的任务请求...");
        mBinding.fetchRetryLayout.setVisibility(View.GONE);
        mBinding.nextGoLayout.setVisibility(View.GONE);

        mPresenter.completeMissionTask(mGameId, mTaskId, mTaskType);
    }

    @Override
    public void onCompleteMission(boolean isSuccess, int code, String msg, BeanRespMissionTaskCompleted resp) {
        // Counted as success either when the call succeeded, or when the code is
        // CODE_MISSION_ALREADY_DONE and the message contains "已完成". With that code and a null
        // message, the error branch runs and shows a null message.
        if (isSuccess || (code == JeConstants.CODE_MISSION_ALREADY_DONE && msg != null && msg.contains("已完成"))) {
            //success
            if (mBinding.progressView != null) {
                mBinding.progressView.setVisibility(View.GONE);
                mBinding.msgTextView.setText("任务\"" + mTaskName + "\"已完成！");
                mBinding.nextGoLayout.setVisibility(View.VISIBLE);
            }
            if (code == JeConstants.CODE_MISSION_ALREADY_DONE) {
                // 任务已完成 但还没有更新任务列表内的状态 也需要重新刷新任务列表内容
                MissionPersistenceHelper.getInstance().markMissionDataInvalid();
            }
            // 更新任务列表数据
            MissionPersistenceHelper.getInstance().markOnTaskCompleted(resp);
            // Runs after markOnTaskCompleted, so it works on data that already includes the
            // completed response.
            MissionPersistenceHelper.getInstance().updateTaskOnCompletedOne();
        } else {
            //error
            if (mBinding.progressView != null) {
                mBinding.progressView.setVisibility(View.GONE);
                mBinding.msgTextView.setText(msg);
                mBinding.fetchRetryLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Back dismisses and notifies onDismiss, as cancel does, and consumes the event; other
        // keys return false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if (mOnNavClickListener != null) {
                mOnNavClickListener.onDismiss();
            }
            return true;
        }
        return false;
    }

    /**
     * Every method has an empty body, so callers override only what they need; this dialog calls
     * only onDismiss and onReturnGame.
     */
    public static abstract class OnNavClickListener {
        public void onReturnTaskList() {
        }

        public void onStay() {
        }

        public void onDismiss() {

        }

        public void onReturnGame() {

        }
    }
}
