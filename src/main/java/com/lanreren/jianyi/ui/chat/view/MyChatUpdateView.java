package com.lanreren.jianyi.ui.chat.view;

import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.libshare.base.BaseView;

/**
 * Callback for updating a chat gift; position is echoed back so the caller can find the row it
 * started from.
 */
public interface MyChatUpdateView extends BaseView {
    void onUpdateChatGift(boolean success, int errCode, String errMsg, long chatId,
                          final int position, BeanChatGift gift);
}
