package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanDay300StuydInfo;

/**
 * Callback view for the 300-day study detail; clientId is passed back so the caller can match the
 * result to its request.
 */
public interface Study300InfoView extends BaseView {
    /**
     * 获取滴答学习300天的详情
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param clientId 此次请求的clientId
     * @param beanDay300StuydInfo 滴答学习300天的详情
     */
    void onGetStudy300Info(boolean isSuccess, int responseCode, String msg, String clientId, BeanDay300StuydInfo beanDay300StuydInfo);
}
