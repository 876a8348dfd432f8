/*
 * Drives the attendee actions of the tour screens: signing up, cancelling, fetching pre-cancel
 * details, checking in and offline sign-up, each through the shared TourModel. Every public action
 * passes the returned Call to addCall. When a reply arrives, it first checks isOut for the view
 * that action reports to and returns without any callback when that is true. Replies that arrive
 * are parsed with the shared Gson into a BeanResponse, and requestSuccess sets the success flag
 * passed to the view along with the server's code and message. Transport failures report false
 * with getErrorCode and getErrorMsg. Each of the three views is attached through its own setter.
 */
package com.lanreren.jianyi.ui.tour.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanLectureRecallPre;
import com.lanreren.jianyi.ui.tour.model.TourModel;
import com.lanreren.jianyi.ui.tour.view.AttendeeView;
import com.lanreren.jianyi.ui.tour.view.SignUpOfflineView;
import com.lanreren.jianyi.ui.tour.view.TourCheckInView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

/**
 * @description 参会人presenter
 */
public class AttendeePresenter extends BasePresenter {
    /**
     * One Gson instance serves the parsing in every callback of this presenter.
     */
    private final Gson gson = new Gson();
    /**
     * Created once in the constructor and never replaced, so every action goes through the same
     * model.
     */
    private TourModel mLectureModel;
    /**
     * Receives the sign-up, cancel and pre-cancel results, while mTourCheckInView receives only
     * check-in and mSignUpOfflineView only offline sign-up.
     */
    private AttendeeView mAttendeeView;
    private TourCheckInView mTourCheckInView;
    private SignUpOfflineView mSignUpOfflineView;

    public AttendeePresenter() {
        this.mLectureModel = new TourModel();
    }

    /**
     * 报名
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param idCard           身份证
     * @param mobile           手机号
     * @param realName         姓名
     * @param isPaid           是否付费
     * @param maslOrderId      支付订单ID
     */
    public void signUpLecture(long meetingAffairsId, long groupTicketsId, String idCard, String mobile, String realName, boolean isPaid, long maslOrderId) {
        // Hands the Call to BasePresenter's addCall, as every action in this class does.
        addCall(mLectureModel.signUpForLecture(meetingAffairsId,
                groupTicketsId,
                idCard,
                mobile,
                realName,
                isPaid,
                maslOrderId,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mAttendeeView)) return;

                        // A raw BeanResponse type is enough here because only code and message are
                        // read; this result always passes null as the view's last argument.
                        Type type = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(resultState.getContent(), type);
                        // A reply that arrives but fails requestSuccess still reports the server's
                        // own code and message, so the view gets the server's reason rather than a
                        // transport error.
                        if (requestSuccess(response)) {
                            mAttendeeView.onSignUpLecture(true, response.getCode(), response.getMessage(), null);
                        } else {
                            mAttendeeView.onSignUpLecture(false, response.getCode(), response.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mAttendeeView)) return;
                        // A transport-level failure has no parsed body, so code and message come
                        // from the ResultState through getErrorCode and getErrorMsg.
                        mAttendeeView.onSignUpLecture(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                    }
                }));
    }

    /**
     * 取消报名
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param maslDetailId     报名信息ID
     */
    public void recallSignUp(long meetingAffairsId, long groupTicketsId, long maslDetailId) {
        addCall(mLectureModel.recallSignUp(meetingAffairsId,
                groupTicketsId,
                maslDetailId,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mAttendeeView)) return;

                        Type type = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(response)) {
                            mAttendeeView.onRecallSignUp(true, response.getCode(), response.getMessage(), null);
                        } else {
                            mAttendeeView.onRecallSignUp(false, response.getCode(), response.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mAttendeeView)) return;
                        mAttendeeView.onRecallSignUp(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                    }
                }
        ));
    }

    /**
     * 获取取消报名前的信息
     *
     * @param meetingAffairsId 课程ID
     * @param maslDetailId     报名信息ID
     */
    public void getRecallSignUpPre(long meetingAffairsId, long maslDetailId) {

        // The clientId is taken from this presenter's getClientId, not supplied by the caller.
        addCall(mLectureModel.getRecallPreInfo(
                meetingAffairsId,
                maslDetailId,
                getClientId(),
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mAttendeeView)) return;

                        // The TypeToken carries BeanLectureRecallPre so that getData returns that
                        // bean; only the success branch forwards it, and failures pass null.
                        Type type = new TypeToken<BeanResponse<BeanLectureRecallPre>>() {
                        }.getType();
                        BeanResponse<BeanLectureRecallPre> response = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(response)) {
                            mAttendeeView.onGetRecallPreInfo(true, response.getCode(), response.getMessage(), response.getData());
                        } else {
                            mAttendeeView.onGetRecallPreInfo(false, response.getCode(), response.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mAttendeeView)) return;
                        mAttendeeView.onGetRecallPreInfo(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                    }
                }
        ));
    }

    /**
     * 签到
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param maslDetailId     报名信息ID
     */
    public void lecCheckIn(long meetingAffairsId, long groupTicketsId, long maslDetailId) {

        // groupTicketsId and maslDetailId are captured by the callback and echoed to onLecCheckIn
        // on every outcome. This lets the check-in view match each result to its sign-up record
        // even when several requests are pending.
        addCall(mLectureModel.checkIn(meetingAffairsId, groupTicketsId, maslDetailId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Check-in results go to mTourCheckInView, so this path depends on
                // setLecCheckInView rather than setAttendeeView.
                if (isOut(mTourCheckInView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();

                BeanResponse response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTourCheckInView.onLecCheckIn(true, response.getCode(), response.getMessage(), groupTicketsId, maslDetailId);
                } else {
                    mTourCheckInView.onLecCheckIn(false, response.getCode(), response.getMessage(), groupTicketsId, maslDetailId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTourCheckInView)) return;
                mTourCheckInView.onLecCheckIn(false, getErrorCode(resultState), getErrorMsg(resultState), groupTicketsId, maslDetailId);
            }
        }));
    }

    /**
     * 线下报名
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param idCard           身份证
     * @param mobile           手机号
     * @param realName         姓名
     * @param extraInfo        额外信息
     */
    public void offlineSignUp(long meetingAffairsId, long groupTicketsId, String idCard, String mobile, String realName, String extraInfo) {
        // extraInfo is forwarded to addOfflineSignUp, which does not put it into the request body.
        addCall(mLectureModel.addOfflineSignUp(meetingAffairsId,
                groupTicketsId,
                idCard,
                mobile,
                realName,
                extraInfo,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mSignUpOfflineView)) return;

                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(response)) {
                            // onOfflineSignUp takes no data argument, so the view learns only the
                            // flag, code and message.
                            mSignUpOfflineView.onOfflineSignUp(true, response.getCode(), response.getMessage());
                        } else {
                            mSignUpOfflineView.onOfflineSignUp(false, response.getCode(), response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mSignUpOfflineView)) return;
                        mSignUpOfflineView.onOfflineSignUp(false, getErrorCode(resultState), getErrorMsg(resultState));
                    }
                }
        ));
    }

    /**
     * Each callback reads this field when its reply arrives, not when the request was sent, so
     * replacing a view redirects replies that are still pending.
     */
    public void setAttendeeView(AttendeeView attendeeView) {
        this.mAttendeeView = attendeeView;
    }

    public void setLecCheckInView(TourCheckInView tourCheckInView) {
        this.mTourCheckInView = tourCheckInView;
    }

    public void setSignUpOfflineView(SignUpOfflineView signUpOfflineView) {
        this.mSignUpOfflineView = signUpOfflineView;
    }
}
