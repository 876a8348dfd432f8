package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.libshare.base.BaseView;

public interface ActivityQueryView extends BaseView {
    /**
     * Reports the joined state together with the action type and the activity bean.
     */
    void onIsJoined(boolean success, int code, String message, boolean joined, int actionType, BeanActivity beanActivityInfo);
}
