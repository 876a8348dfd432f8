/*
 * Receives the topic type list; TopicPresenter fetches one page of up to 50.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.jianyi.model.BeanTopicType;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TopicTypeView extends BaseView {

    void onGetTopicTypes(boolean success, int code, String message, List<BeanTopicType> datas);
}
