/*
 * Callback through which the actor-of-lecture query reaches the screen: success flag, code,
 * message and the found bean.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.libshare.base.BaseView;

public interface ActorOfLectureView extends BaseView {
    void onQueryActorOfLecture(boolean success, int code, String msg, BeanActorOfLecture actorOfLecture);
}
