package com.lanreren.jianyi.ui.chat.view;

import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.libshare.base.BaseView;

/**
 * Callback for replying to a request in a chat; carries the sender's client id, both user ids and
 * the gift involved.
 */
public interface ChatExTaskView extends BaseView {
    void onReplyZiAsk(boolean isSuccess, int errCode, String errMsg, int fromClientId, long fromIdThis, long toIdOther, BeanChatGift beanChatGift);
}
