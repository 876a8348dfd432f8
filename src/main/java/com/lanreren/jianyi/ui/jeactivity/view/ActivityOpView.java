/*
 * Callbacks for adding, updating and deleting an activity. Add and update return the activity
 * info, while delete reports only its status.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.libshare.base.BaseView;

public interface ActivityOpView extends BaseView {
    void onAddActivity(boolean success, int code, String message, BeanActivityInfo beanActivityInfo);

    void onUpdateActivity(boolean success, int code, String message, BeanActivityInfo beanActivityInfo);

    void onDeleteActivity(boolean success, int code, String message);
}
