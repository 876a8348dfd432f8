/*
 * Single callback that reports the result of querying the last activity issue as an award result
 * bean.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanLastAwardResult;
import com.lanreren.libshare.base.BaseView;

public interface JeQueryLastActIssueView extends BaseView {
    void onQueryLastActIssue(boolean success, int code, String message, BeanLastAwardResult result);
}
