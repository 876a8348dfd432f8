/*
 * Receives TopicPresenter results: onGetTopicTop for the five-item top request and onGetTopic for
 * paged topic lists.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.jianyi.model.BeanTopic;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TopicGetView extends BaseView {

    void onGetTopicTop(boolean success, int code, String message, List<BeanTopic> data);

    void onGetTopic(boolean success, int code, String message, int pageNum, int pageCount, List<BeanTopic> datas);
}
