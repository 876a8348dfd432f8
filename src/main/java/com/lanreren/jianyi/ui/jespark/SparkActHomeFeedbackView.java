/*
 * Implements FeedbackView for SparkActHomeActivity and keeps the activity in a package-visible
 * field. Both callbacks have empty bodies, so feedback types and submit results passed here change
 * nothing on screen.
 */
package com.lanreren.jianyi.ui.jespark;

import com.lanreren.jianyi.model.BeanFeedbackType;
import com.lanreren.jianyi.ui.setting.view.FeedbackView;

import java.util.List;

class SparkActHomeFeedbackView implements FeedbackView {

    final SparkActHomeActivity activity;

    SparkActHomeFeedbackView(SparkActHomeActivity feedbackActHomeFragment) {
        this.activity = feedbackActHomeFragment;
    }

    @Override
    public void onGetFeedbackTypes(boolean success, int code, String message, List<BeanFeedbackType> list) {

    }

    @Override
    public void onSubmitFeedback(boolean success, int code, String message) {

    }
}
