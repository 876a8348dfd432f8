/*
 * Callbacks for chat operations: sending one item, deleting a chat at a row position, paged lists
 * of BeanChatOne and of one chat's BeanChatItem entries, and fetching a BeanChatOfTwo for two user
 * ids. Each begins with a success flag, error code and message, and the paged ones add current
 * page, total pages and total count.
 */
package com.lanreren.jianyi.ui.chat.view;

import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MyChatView extends BaseView {
    void onSendChatToOne(boolean success, int errCode, String errMsg, BeanChatItem chatItem, String srcPath, Object extraObj);

    void onDeleteChatOne(boolean success, int errCode, String errMsg, long chatId, int position);

    void onGetSendToMeChatList(boolean isSuccess, int errCode, String errMsg, List<BeanChatOne> list, int currentPage, int totalPage, int totalCount);

    void onGetChatContentItems(boolean isSuccess, int errCode, String errMsg, long chatId, List<BeanChatItem> list, int currentPage, int totalPage, int totalCount);

    void onGetChatOfTwo(boolean isSuccess, int errCode, String errMsg, BeanChatOfTwo chat, long idFrom, long idTo);
}
