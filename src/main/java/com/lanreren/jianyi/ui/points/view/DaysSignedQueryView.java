/*
 * Callbacks for sign-day queries. Only onGetRecentDaysSign must be implemented, since both month
 * variants, one with year and month and one without, default to doing nothing.
 */
package com.lanreren.jianyi.ui.points.view;

import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface DaysSignedQueryView extends BaseView {

    void onGetRecentDaysSign(boolean requestSuccess, int resultCode, String resultMsg, List<BeanDayRecentSign> recentDaysSign);

    default void onGetMonthDaysSign(boolean requestSuccess, int resultCode, String resultMsg, int year, int month, List<Integer> daysOfMonth) {
    }

    default void onGetMonthDaysSign(boolean requestSuccess, int resultCode, String resultMsg, List<Integer> daysOfMonth) {
    }

}
