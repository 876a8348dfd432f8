/*
 * Callback for sending a picture and a text item together; it carries the outcome, both chat items
 * and the picture's local path.
 */
package com.lanreren.jianyi.ui.chat.view;

import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.libshare.base.BaseView;

public interface ChatExtendView extends BaseView {
    void onSendPicAndText(boolean isSuccess, int errCode, String errMsg,
                          BeanChatItem itemPic, String picLocalPath, BeanChatItem itemTxt);
}
