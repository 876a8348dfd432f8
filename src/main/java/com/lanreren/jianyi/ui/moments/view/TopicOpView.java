/*
 * Receives follow-change results, with the topicId and follow flag passed back.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.libshare.base.BaseView;

public interface TopicOpView extends BaseView {

    void onFollowOrNot(boolean success, int code, String message,String topicId, boolean follow);
}
