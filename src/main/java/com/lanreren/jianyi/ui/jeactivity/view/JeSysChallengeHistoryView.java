package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActJoinHistoryItem;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Paged join history; page, pageSize, total, username and type are all echoed back.
 */
public interface JeSysChallengeHistoryView extends BaseView {
    void onGetJoinHistory(boolean success, int code, String message, int page, int pageSize, int total, String username, int type, List<BeanActJoinHistoryItem> records);
}
