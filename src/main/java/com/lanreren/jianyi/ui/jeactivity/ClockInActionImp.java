/*
 * Submits clock-in requests for an activity subtask through an ActivityPresenter and passes the
 * outcome to an optional ActivitySignView. Each clockIn variant records the activity id and
 * whether the entry is a weight-and-waist one. When the presenter answers onSignInActivity, a
 * successful weight-waist entry first fetches the weight-waist data, and that answer is then
 * reported as onSignInWeightWaist; other results are forwarded directly. A finished clock-in audio
 * track also starts a clock-in through onCompleted.
 */
package com.lanreren.jianyi.ui.jeactivity;

import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySignView;
import com.lanreren.jianyi.ui.jeactivity.view.MyWeightWaistView;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libcore.provider.music.model.ClockInAudioInfo;
import com.lanreren.libshare.music.PlayActionCallback;

import java.util.ArrayList;
import java.util.List;

public class ClockInActionImp implements PlayActionCallback, ActivitySignView, MyWeightWaistView {

    /**
     * mActId and mIsWeightWaist describe the most recent clock-in call and decide how the next
     * sign-in answer is routed.
     */
    private String mActId;
    private ActivitySignView mSignView;
    private ActivityPresenter mActivityPresenter;
    private boolean mIsWeightWaist;

    /**
     * The presenter reports back to this object, which passes the results on to mSignView.
     */
    public ClockInActionImp() {
        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivitySignView(this);
        mActivityPresenter.setMyWeightWaistView(this);
    }

    /**
     * With the no-argument constructor mSignView stays null, and results are not passed on.
     */
    public ClockInActionImp(ActivitySignView signView) {
        this();
        mSignView = signView;
    }

    @Override
    public void onCompleted(AudioInfo audioInfo) {
        // content type 2: clock-in audio
        if (audioInfo.getContentType() == 2) {
            ClockInAudioInfo info = audioInfo.getClockInAudioInfo();
            // Audio clock-ins carry no text and no pictures.
            clockIn(info.getActivityId(), info.getClientTaskJoinId(), info.getTaskId(), info.getSubTaskId(),
                    null, null);
        }
    }

    public void clockIn(String activityId, String clientTaskJoinId, String taskId, String subTaskId, String text,
                        List<String> pics) {
        mIsWeightWaist = false;

        mActId = activityId;
        mActivityPresenter.signInSubTask(activityId, clientTaskJoinId,
                taskId, subTaskId, text, pics);
    }

    /**
     * Works like clockIn, but passes the uploaded paths where clockIn passes text, together with
     * the local picture paths.
     */
    public void clockInImages(String activityId, String clientTaskJoinId, String taskId, String subTaskId,
                              ArrayList<String> uploadedPaths, List<String> picPaths) {
        mIsWeightWaist = false;

        mActId = activityId;
        mActivityPresenter.signInSubTask(activityId, clientTaskJoinId,
                taskId, subTaskId, uploadedPaths, picPaths);
    }

    public void clockInWeightWaist(String activityId, String clientTaskJoinId, String taskId, String subTaskId,
                        String taskResult) {
        mIsWeightWaist = true;

        mActId = activityId;
        // The weight-waist result string travels in the text position, with no pictures.
        mActivityPresenter.signInSubTask(activityId, clientTaskJoinId,
                taskId, subTaskId, taskResult, null);
    }

    @Override
    public void onSignInActivity(boolean success, int code, String message, Object data) {
        // A weight-waist success needs the updated data first, so the report to mSignView waits
        // for onGetMyWeightWaistData; a failure is reported at once with null data.
        if (mIsWeightWaist && success) {
            mActivityPresenter.getMyWeightWaistData(mActId);
        } else if (mIsWeightWaist) {
            if (mSignView != null) {
                mSignView.onSignInWeightWaist(false, code, message, null);
            }
        } else if (mSignView != null) {
            mSignView.onSignInActivity(success, code, message, data);
        }
    }

    @Override
    public void onAddSignInPics(boolean success, int code, String message) {

    }

    @Override
    public void onGetMyWeightWaistData(boolean success, int code, String message, BeanActSignInData data) {
        if (mSignView != null) {
            mSignView.onSignInWeightWaist(success, code, message, data);
        }
    }

    /**
     * This object reports weight-waist outcomes to mSignView instead of handling them itself.
     */
    @Override
    public void onSignInWeightWaist(boolean success, int code, String message, BeanActSignInData data) {

    }
}
