package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanLatestFastDietMeInfo;
import com.lanreren.libshare.base.BaseView;

/**
 * View callback for the home screen entry that shows the current user's latest diet notice.
 */
public interface FastDietForHomeView extends BaseView {

    /**
     * 查询【我】用于首页显示的减肥公告的返回数据
     * @param success
     * @param what
     * @param msg
     * @param fastDietMe
     */
    void onQueryFastDietForHome(boolean success, final int what,
                                final String msg, BeanLatestFastDietMeInfo fastDietMe);


}
