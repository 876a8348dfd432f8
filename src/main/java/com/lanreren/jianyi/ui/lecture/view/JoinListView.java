/*
 * Callbacks a view implements to receive pages of lecture people: one for the signed-up list, and
 * one for the checked-in list, which also carries an isCheckIn flag.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface JoinListView extends BaseView {
    void onGetSignedUpList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecPerson> list);

    void onGetCheckedInList(boolean success, int code, String msg, int page, int pageCount, int dataCount, boolean isCheckIn,
            List<BeanLecPerson> list);
}
