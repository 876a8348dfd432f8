/*
 * Reports a ticket-group lookup as a success flag, code, message and the fetched group.
 */
package com.lanreren.jianyi.ui.tour.view;

import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.libshare.base.BaseView;

public interface SignupGroupInfoView extends BaseView {

    void onGetGroupInfo(boolean success, int code, String msg, BeanTicketGroup result);

}
