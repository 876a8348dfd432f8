package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.libshare.base.BaseView;

/**
 *    Desc : 梦想帮助回复
 */

public interface HelpReplyView extends BaseView {

    /**
     * 添加梦想帮助评论
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param helpId
     * @param content
     * @param nickName
     * @param sex
     * @param userId
     * @param page
     * @param pageSize
     * @param createTime
     */
    void onAddHelpReply(boolean result, int code, String msg,
                        long dreamId, long helpId, String content, String nickName, int sex, long userId, int page, int pageSize, String createTime);

    /**
     * 删除回复
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param helpId
     * @param replyId
     * @param page
     * @param pageSize
     * @param pageCount
     */
    void onDeleteHelpReply(boolean result, int code, String msg,
                           long dreamId, long helpId, long replyId, int page, int pageSize, int pageCount);
}
