package com.lanreren.jianyi.ui.msg.view;

import com.lanreren.jianyi.model.BeanFeedbackReply;
import com.lanreren.libshare.base.BaseView;

/**
 * 反馈回复 View
 */
public interface FeedbackReplyView extends BaseView {

    void onGetFeedbackReply(boolean success, int code, String msg, BeanFeedbackReply reply);
}
