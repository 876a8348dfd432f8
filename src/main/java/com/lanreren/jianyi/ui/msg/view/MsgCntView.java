package com.lanreren.jianyi.ui.msg.view;

import com.lanreren.libshare.base.BaseView;

/**
 * 未读消息数 View
 */
public interface MsgCntView extends BaseView {

    void onGetMsgUnreadCnt(boolean success, int code, String msg, int unreadCnt);
}
