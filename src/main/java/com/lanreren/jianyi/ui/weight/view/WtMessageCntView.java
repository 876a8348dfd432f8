package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.libshare.base.BaseView;

/**
 * View callback that reports the number of unread messages.
 */
public interface WtMessageCntView extends BaseView {
    /**
     * 查询未读消息数的回调
     * @param success
     * @param what
     * @param msg
     * @param unReadCnt
     */
    void onGetUnReadMsgCnt(boolean success, int what, String msg, int unReadCnt);
}
