package com.lanreren.jianyi.ui.chat.view;

import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.libshare.base.BaseView;

/**
 * Callback for replying to a request in a chat; carries the row position, the chat item id, the
 * other user's id and the gift involved.
 */
public interface ChatExTaskView extends BaseView {
    void onReplyZiAsk(boolean isSuccess, int errCode, String errMsg, int position, long chatItemId, long otherId, BeanChatGift beanChatGift);
}
