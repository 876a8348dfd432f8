package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightChat;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for a group chat. The image callback also carries the local file path, so the
 * view can match the returned chat entry to the picture it showed before upload.
 */
public interface FastDietChatView extends BaseView {

    /**
     * 获取某条公告的聊天记录列表的数据
     * @param success
     * @param what
     * @param msg
     * @param chatList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetWordsInGroup(boolean success, final int what,
                           final String msg, List<BeanWeightChat> chatList,
                           int page, int pageCount, int dataCount);

    /**
     * 往聊天群中添加图片的回调
     * @param success
     * @param what
     * @param msg
     * @param chat
     * @param localUrl
     */
    void onAddWordImageInGroup(boolean success, final int what,
                               final String msg, BeanWeightChat chat, String localUrl);
}
