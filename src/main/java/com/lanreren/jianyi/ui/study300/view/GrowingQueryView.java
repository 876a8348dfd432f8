/*
 * Receives the result of the growing lookup; data is null whenever status is false.
 */
package com.lanreren.jianyi.ui.study300.view;

import com.lanreren.jianyi.model.BeanGrowingLatestInfo;
import com.lanreren.libshare.base.BaseView;

public interface GrowingQueryView extends BaseView {
    void onGetGrowingQuery(boolean status, int code, String message, BeanGrowingLatestInfo data);
}
