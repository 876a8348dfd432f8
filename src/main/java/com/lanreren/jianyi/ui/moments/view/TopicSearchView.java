/*
 * Receives the result of a topic lookup by ID, with that ID passed back.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.jianyi.model.BeanTopic;
import com.lanreren.libshare.base.BaseView;

public interface TopicSearchView extends BaseView {

    void onGetTopicById(boolean success, int code, String message, String topicId, BeanTopic data);
}
