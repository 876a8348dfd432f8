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
     * @param word
     * @param audioUrl
     * @param audioSeconds
     * @param replyToHelpClientId
     * @param posDream
     * @param posHelp
     * @param localAudioPath
     */
    void onAddHelpReply(boolean result, int code, String msg,
                        long dreamId, long helpId, String word, String audioUrl, int audioSeconds, long replyToHelpClientId, int posDream, int posHelp, String localAudioPath);

    /**
     * 删除回复
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param helpId
     * @param replyId
     * @param posDream
     * @param posHelp
     * @param posReply
     */
    void onDeleteHelpReply(boolean result, int code, String msg,
                           long dreamId, long helpId, long replyId, int posDream, int posHelp, int posReply);
}
