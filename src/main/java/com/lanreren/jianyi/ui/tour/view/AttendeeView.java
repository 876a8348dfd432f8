/*
 * Callbacks reporting the results of fetching recall-pre info, signing up for a lecture and the
 * recall sign-up, each with a success flag, code and message.
 */
package com.lanreren.jianyi.ui.tour.view;

import com.lanreren.jianyi.model.BeanLectureRecallPre;
import com.lanreren.libshare.base.BaseView;

public interface AttendeeView extends BaseView {

    void onGetRecallPreInfo(boolean success, int code, String msg, BeanLectureRecallPre result);

    void onSignUpLecture(boolean success, int code, String msg, Object result);

    void onRecallSignUp(boolean success, int code, String msg, Object result);

}
