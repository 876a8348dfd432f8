/*
 * Callback for one page of lecture role records, with the page number and page count.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecRoleRecord;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface RoleRecordsView extends BaseView {
    void onGetRoleRecords(boolean success, int code, String msg, int page, int pageCount, List<BeanLecRoleRecord> list);
}
