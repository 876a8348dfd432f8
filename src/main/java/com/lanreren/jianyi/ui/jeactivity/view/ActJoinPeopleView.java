package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callback for the join list of one activity, carrying the page so a reply can be matched to the
 * page it was requested for.
 */
public interface ActJoinPeopleView extends BaseView {
    void onGetActJoinPeople(boolean success, int code, String message, int page, int totalPage,
                            List<BeanActJoinPerson> beanActJoinUsers);

}
