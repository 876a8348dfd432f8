/*
 * Callback for ColumnPresenter.getColumnLiuId, which gets the cached or freshly parsed course
 * info, or null on failure.
 */
package com.lanreren.jianyi.ui.column.view;

import com.lanreren.jianyi.model.BeanLiuCourseInfo;
import com.lanreren.libshare.base.BaseView;

public interface ColumnLiuIdView extends BaseView {
    void onGetColumnLiuCourseId(boolean success, int code, String message, BeanLiuCourseInfo bean);
}
