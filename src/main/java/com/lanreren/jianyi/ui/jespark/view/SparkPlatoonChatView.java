/*
 * Two callbacks: one delivers a page of BeanSparkPlatoonChat records with paging counts, and the
 * other delivers the single item just sent.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPlatoonChat;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SparkPlatoonChatView extends BaseView {
    void onGetPlatoonChatList(boolean isSucc, int code, String msg, List<BeanSparkPlatoonChat> records, int page, int pageCount, int dataCount);
    void onSendPlatoonChat(boolean isSucc, int code, String msg, BeanSparkPlatoonChat newItem);
}
