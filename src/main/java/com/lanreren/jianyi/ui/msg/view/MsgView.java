package com.lanreren.jianyi.ui.msg.view;

import com.lanreren.libshare.base.BaseView;

/**
 * 消息标记已读 View
 */
public interface MsgView extends BaseView {

    void onSetMsgRead(boolean success, int code, String msg);
}
