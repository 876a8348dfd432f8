/*
 * Callbacks that deliver an activity's detail, its paged user list, its join categories and an
 * award result to a view. Each callback starts with a success flag, a code and a message, followed
 * by its payload.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanPersonJoin;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface ActivityDetailView extends BaseView {
    void onGetActivityDetail(boolean success, int code, String message, BeanActivityInfo beanActivityInfo);

    /**
     * page and totalPage come back with the list, so the caller can tell which page arrived and
     * whether more remain.
     */
    void onGetActivityUserList(boolean success, int code, String message, int page, int totalPage,
                               List<BeanPersonJoin> beanPersonJoins);

    void onGetActivityCategories(boolean success, int code, String message,
                                 List<BeanActivityCategoryJoin> categories);

    /**
     * The response data is passed as Object, so the implementer must not assume a specific type.
     */
    void onGetAward(boolean success, int code, String message, Object data);
}
