package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActJoinHistoryItem;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Paged join history, with the page, page count, total, income and completed count.
 */
public interface JeSysChallengeHistoryView extends BaseView {
    void onGetJoinHistory(boolean success, int code, String message, int page, int totalPage, int total, String income, int completedCnt, List<BeanActJoinHistoryItem> records);
}
