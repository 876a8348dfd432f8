package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.libshare.base.BaseView;

/**
 * Summary save and delete; isAdd tells a new summary apart from an edit in one callback.
 */
public interface SummaryEditView extends BaseView {
    void onAddOrUpdateSummary(boolean isAdd, boolean success, int code, String msg, BeanSummary summary);

    void onDeleteSummary(boolean success, int code, String msg, int position, BeanSummary summary);
}
