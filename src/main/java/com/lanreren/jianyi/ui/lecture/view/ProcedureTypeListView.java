/*
 * Callback for the list of procedure choices that belong to a type id.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanProcedureChoose;

import java.util.List;

public interface ProcedureTypeListView extends BaseView {
    void onGetProcedureTypeList(boolean success, int code, String msg, int typeId, List<BeanProcedureChoose> list);
}
