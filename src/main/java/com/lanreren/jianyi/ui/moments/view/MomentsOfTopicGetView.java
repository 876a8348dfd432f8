/*
 * Single callback that delivers a page of BeanMomentOfTopic items along with a topicId and a
 * sortBy value.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MomentsOfTopicGetView extends BaseView {

    void onGetMomentsOfTopic(boolean success, int code, String message, int pageNum, int pageCount, String topicId, int sortBy, List<BeanMomentOfTopic> datas);
}
