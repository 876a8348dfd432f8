/*
 * A single callback that delivers one ticket group's info, or the failure code and message.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.libshare.base.BaseView;

public interface SignupGroupInfoView extends BaseView {
    void onGetGroupInfo(boolean success, int code, String msg, BeanTicketGroup bean);
}
