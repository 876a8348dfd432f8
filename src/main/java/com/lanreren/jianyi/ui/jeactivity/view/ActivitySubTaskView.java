package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for sub-tasks: the group info, sub-task detail, sign-in items and clock-in days.
 */
public interface ActivitySubTaskView extends BaseView {
    void onGetTaskGroupInfo(boolean success, int code, String message, BeanSubTaskGroupInfo beanSubTaskGroupInfo);

    void onGetSubTaskDetail(boolean success, int code, String message, BeanSubTaskInfo beanSubTaskInfo);

    /**
     * The itemId is echoed so the items can be matched to the sub-task that requested them.
     */
    void onGetSubTaskSignInItems(boolean success, int code, String message, String itemId, List<BeanActivitySubActionJoin> beanSubTaskItems);

    /**
     * The itemId comes back with the days, so they can be matched to the sub-task that requested them.
     */
    void onGetSubItemsHasClockIn(boolean success, int code, String message, String itemId, List<BeanSubTaskDay> beanSubTaskDays);
}
