/*
 * Drives lecture attendance actions through one LectureModel and routes each parsed response to
 * one of four views, each set separately. The actions are sign-up, fetching the details shown
 * before a cancellation, cancelling, listing sign-up records, check-in and offline sign-up.
 * Sign-up, cancel preview and cancel report to AttendeeView; the list goes to RecallListView,
 * check-in to LecCheckInView and offline sign-up to SignUpOfflineView. Each callback reads its
 * view field when the response arrives and skips all work when isOut returns true for it. A
 * successful cancellation also posts an event on the default EventBus.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanLecPreSignup;
import com.lanreren.jianyi.model.BeanLecRecall;
import com.lanreren.jianyi.model.BeanLectureRecallPre;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.AttendeeView;
import com.lanreren.jianyi.ui.lecture.view.LecCheckInView;
import com.lanreren.jianyi.ui.lecture.view.RecallListView;
import com.lanreren.jianyi.ui.lecture.view.SignUpOfflineView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播报名
 * 热咖线下认证
 * 取消直播报名
 * 直播签到
 * 参与记录
 */

public class AttendeePresenter extends BasePresenter {

    /**
     * One Gson instance is shared by every callback of this presenter for parsing response bodies.
     */
    private final Gson gson = new Gson();

    private LectureModel mLectureModel;

    /**
     * The view fields are independent because each callback touches only its own view. A presenter
     * used only for check-in needs only mLecCheckInView set.
     */
    private AttendeeView mAttendeeView;
    private RecallListView mRecallListView;
    private LecCheckInView mLecCheckInView;
    private SignUpOfflineView mSignUpOfflineView;

    public AttendeePresenter() {
        mLectureModel = new LectureModel();
    }


    /**
     * 报名
     *
     * @param lectureId
     * @param linkId
     * @param idCard
     * @param mobile
     * @param realName
     * @param extParam
     */
    public void signUpLecture(long lectureId, long linkId, String idCard, String mobile, String realName, String extParam, boolean isPaid,long orderNo) {
        // The model call's handle goes to addCall on the base presenter. The anonymous callback
        // captures the arguments so they can be handed back to the view. extParam is sent to the
        // model but is not passed back.
        addCall(mLectureModel.signUpForLecture(lectureId, linkId, idCard, mobile, realName, extParam, isPaid, orderNo,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mAttendeeView)) return;

                Type type = new TypeToken<BeanResponse<BeanLecPreSignup>>() {
                }.getType();
                BeanResponse<BeanLecPreSignup> rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    // The original request values are passed back on success and on every failure
                    // path. The view therefore receives the full sign-up details with each outcome
                    // and does not need to keep its own copy.
                    mAttendeeView.onSignUpLecture(true, rsp.getCode(), rsp.getMessage(), rsp.getData(),
                        lectureId, linkId, idCard, mobile, realName, isPaid, orderNo);
                } else {
                    mAttendeeView.onSignUpLecture(false, rsp.getCode(), rsp.getMessage(), null,
                        lectureId, linkId, idCard, mobile, realName, isPaid, orderNo);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mAttendeeView)) return;

                // On this path the code and message come from the ResultState through the base
                // helpers, not from a parsed body.
                mAttendeeView.onSignUpLecture(false, getErrorCode(resultState), getErrorMsg(resultState), null,
                            lectureId, linkId, idCard, mobile, realName, isPaid, orderNo);
            }
        }));
    }

    /**
     * 直播取消报名
     *
     * @param linkId
     */
    public void recallSignUp(long lectureId, long linkId, long lecCertificateId) {
        // lecCertificateId is only forwarded to the model and is not passed back to the view.
        addCall(mLectureModel.recallSignUp(lectureId, linkId, lecCertificateId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mAttendeeView)) return;

                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse<BeanLecRecall> rsp = gson.fromJson(resultState.getContent(), type);
                // The event carrying boxed lectureId and linkId is posted before the view is told.
                // It is posted only when the isOut check above let the callback continue, so when
                // the view is out, no event is posted either.
                if (requestSuccess(rsp)) {

                    //发布消息总线
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_LEC_RECALL, Long.valueOf(lectureId), Long.valueOf(linkId)));

                    // Success reports the cancelled linkId, autoboxed, in the last slot; failure
                    // puts null there. The view can tell from this which link was cancelled.
                    mAttendeeView.onRecallSignUp(true, rsp.getCode(), rsp.getMessage(), linkId);
                } else {
                    mAttendeeView.onRecallSignUp(false, rsp.getCode(), rsp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mAttendeeView)) return;

                mAttendeeView.onRecallSignUp(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * 获取取消报名前的信息
     */
    public void getRecallSignUpPre(long lectureId, long linkId) {
        // The request also carries the client id from the base presenter. The result goes to
        // AttendeeView.onGetRecallPreInfo with data only on success.
        addCall(mLectureModel.getRecallPreInfo(lectureId, linkId, getClientId(), new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mAttendeeView)) return;

                Type type = new TypeToken<BeanResponse<BeanLectureRecallPre>>() {
                }.getType();
                BeanResponse<BeanLectureRecallPre> rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    mAttendeeView.onGetRecallPreInfo(true, rsp.getCode(), rsp.getMessage(), rsp.getData());
                } else {
                    mAttendeeView.onGetRecallPreInfo(false, rsp.getCode(), rsp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mAttendeeView)) return;

                mAttendeeView.onGetRecallPreInfo(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * 获取已报名的直播列表
     */
    public void getRecallList(int curPage, int pageSize) {
        addCall(mLectureModel.getRecallList(curPage, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mRecallListView)) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanLecRecall>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLecRecall>> rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    // getPageList from the base presenter takes the item list out of the page.
                    // curPage is passed back from the request, while the page count comes from the
                    // response. For example, asking for page 2 of a 5-page result reports 2 and 5
                    // together.
                    List list = getPageList(rsp);
                    mRecallListView.onGetRecallList(true, rsp.getCode(), rsp.getMessage(), curPage, rsp.getData().getPageCount(), list);
                } else {
                    // Failures report the requested page with a page count of 0 and a null list.
                    mRecallListView.onGetRecallList(false, rsp.getCode(), rsp.getMessage(), curPage, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mRecallListView)) return;

                mRecallListView.onGetRecallList(false, getErrorCode(resultState), getErrorMsg(resultState), curPage, 0, null);
            }
        }));
    }



    /**
     * Checks in to one lecture link, with the result going to LecCheckInView. lectureLinkId and
     * lecCertificateId are passed back in all three outcomes, while lectureId is only sent to the
     * model.
     */
    public void lecCheckIn(long lectureId, long lectureLinkId, long lecCertificateId) {
        addCall(mLectureModel.checkIn(lectureId, lectureLinkId, lecCertificateId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLecCheckInView)) return;

                // Only code and message are used, so the data part is parsed as a plain Object and
                // the raw BeanResponse type is kept.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    mLecCheckInView.onLecCheckIn(true, rsp.getCode(), rsp.getMessage(), lectureLinkId, lecCertificateId);
                } else {
                    mLecCheckInView.onLecCheckIn(false, rsp.getCode(), rsp.getMessage(), lectureLinkId, lecCertificateId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLecCheckInView)) return;

                mLecCheckInView.onLecCheckIn(false, getErrorCode(resultState), getErrorMsg(resultState), lectureLinkId, lecCertificateId);
            }
        }));

    }


    /**
     * 线下报名
     *
     * @param idCard
     * @param mobile
     * @param name
     * @param sex
     * @param addr
     */
    public void offlineSignUp(long lectureId, long linkId, String idCard, String mobile, String name, String sex, String addr) {
        // Sends identity, contact, sex and address details for an offline sign-up. The view gets
        // only the success flag, code and message, with no data.
        addCall(mLectureModel.addOfflineSignUp(lectureId, linkId, idCard, mobile, name, sex, addr, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSignUpOfflineView)) return;


                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    mSignUpOfflineView.onOfflineSignUp(true, rsp.getCode(), rsp.getMessage());
                } else {
                    mSignUpOfflineView.onOfflineSignUp(false, rsp.getCode(), rsp.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSignUpOfflineView)) return;

                mSignUpOfflineView.onOfflineSignUp(false, getErrorCode(resultState), getErrorMsg(resultState));
            }
        }));
    }

    /**
     * The setters only store the reference. A request already in flight reports to whichever view
     * is set when it completes.
     */
    public void setAttendeeView(AttendeeView attendeeView) {
        this.mAttendeeView = attendeeView;
    }

    public void setRecallListView(RecallListView mRecallListView) {
        this.mRecallListView = mRecallListView;
    }

    public void setLecCheckInView(LecCheckInView mLecCheckInView) {
        this.mLecCheckInView = mLecCheckInView;
    }

    public void setSignUpOfflineView(SignUpOfflineView mSignUpOfflineView) {
        this.mSignUpOfflineView = mSignUpOfflineView;
    }
}
