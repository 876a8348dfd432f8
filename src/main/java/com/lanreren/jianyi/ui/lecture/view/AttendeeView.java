/*
 * Callbacks that a presenter calls on the lecture attendee screen. They report a lecture sign-up,
 * the recall of a sign-up and the recall pre-info. Each callback gets a success flag, a code and a
 * message along with its data.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecPreSignup;
import com.lanreren.jianyi.model.BeanLectureRecallPre;
import com.lanreren.libshare.base.BaseView;

public interface AttendeeView extends BaseView {
    void onSignUpLecture(boolean success, int code, String msg, BeanLecPreSignup preSignup, long lectureId, long linkId,
            String idCard, String mobile, String realName, boolean isPaid, long orderNo);

    void onRecallSignUp(boolean success, int code, String msg, Object linkId);

    void onGetRecallPreInfo(boolean success, int code, String msg, BeanLectureRecallPre recallPre);
}
