package com.lanreren.jianyi.ui.tour.view;

import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface JoinListView extends BaseView {

    /**
     * Paged results of the signed-up list; page, pageCount and dataCount describe the page so the
     * view can append or reset.
     */
    void onGetSignedUpList(boolean success, int code, String msg
            , int page, int pageCount, int dataCount, List<BeanLecPerson> list);

    /**
     * Same paging contract as the signed-up list, for attendees who have checked in.
     */
    void onGetCheckedInList(boolean success, int code, String msg
            , int page, int pageCount, int dataCount, List<BeanLecPerson> list);

}
