package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanStudyTime;

/**
 * Callback view for the current user's study time, reported with the request outcome.
 */
public interface StudyTimeView extends BaseView {
    /**
     * 获取当前用户的学习时长
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param beanStudyTime 用户学习时长
     */
    void onGetStudyTime(boolean isSuccess, int responseCode, String msg, BeanStudyTime beanStudyTime);
}
