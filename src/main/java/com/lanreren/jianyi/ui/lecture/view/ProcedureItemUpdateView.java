/*
 * Callback for a procedure item update, handing back the input item it concerns.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.localmodel.BeanProcedureItemInput;
import com.lanreren.libshare.base.BaseView;

public interface ProcedureItemUpdateView extends BaseView {
    void onUpdateProcedureItem(boolean success, int code, String msg, BeanProcedureItemInput item);
}
