/*
 * Declares the single callback that returns a user's roles in lectures as a list of
 * BeanRoleInLecture.
 */
package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanRoleInLecture;

import java.util.List;

public interface RoleInLectureView extends BaseView {
    void onGetRoleInLecture(boolean isSuccess, int responseCode, String msg, List<BeanRoleInLecture> bean);
}
