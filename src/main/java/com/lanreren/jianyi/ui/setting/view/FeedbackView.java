/*
 * Callbacks FeedbackPresenter reports to: each carries a success flag with a code and message, and
 * the presenter passes a null types list whenever success is false.
 */
package com.lanreren.jianyi.ui.setting.view;

import com.lanreren.jianyi.model.BeanFeedbackType;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface FeedbackView extends BaseView {

    /**
     * 获取反馈类型
     * @param success
     * @param feedbackTypes
     */
    void onGetFeedbackTypes(boolean success, int code, String msg, List<BeanFeedbackType> feedbackTypes);

    /**
     * 提交反馈
     * @param success
     */
    void onSubmitFeedback(boolean success, int code, String msg);

}
