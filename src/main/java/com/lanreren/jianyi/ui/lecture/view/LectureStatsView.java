/*
 * Callback that delivers lecture statistics, or a failure code and message.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecStats;
import com.lanreren.libshare.base.BaseView;

public interface LectureStatsView extends BaseView {
    void onGetLecStats(boolean success, int code, String msg, BeanLecStats stats);
}
