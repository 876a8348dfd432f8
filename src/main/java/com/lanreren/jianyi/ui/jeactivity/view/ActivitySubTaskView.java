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
     * The subId is echoed so the items can be matched to the sub-task that requested them.
     */
    void onGetSubTaskSignInItems(boolean success, int code, String message, String subId, List<BeanActivitySubActionJoin> beanSubTaskItems);

    /**
     * The today value comes back with the days, so the implementer can mark the current day.
     */
    void onGetSubItemsHasClockIn(boolean success, int code, String message, String today, List<BeanSubTaskDay> beanSubTaskDays);
}
