/*
 * Single callback for a paged activity list, returning the page and the page count along with the
 * results.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface ActivityGetView extends BaseView {
    void onGetActivity(boolean success, int code, String message, int page, int totalPage,
                       List<BeanActivity> beanActivities);
}
