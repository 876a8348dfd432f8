package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.libshare.base.BaseView;

/**
 * Summary save and delete; isUpdate tells an edit apart from a new summary in one callback.
 */
public interface SummaryEditView extends BaseView {
    void onAddOrUpdateSummary(boolean success, boolean isUpdate, int code, String msg, BeanSummary summary);

    void onDeleteSummary(boolean success, int code, String msg, int lectureId, BeanSummary summary);
}
