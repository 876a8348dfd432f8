/*
 * Receives the outcomes of daily and make-up sign-ins; the make-up callback also echoes back the
 * requested year, month and day alongside the points, streak and recent list.
 */
package com.lanreren.jianyi.ui.points.view;

import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SignDayPointsView extends BaseView {

    void onSignDayPoints(boolean requestSuccess, int resultCode, String resultMsg, String signTime,
                         int addPoints, int continueDays, List<BeanDayRecentSign> recentDaysSign);

    void onRemedySignDay(boolean requestSuccess, int resultCode, String resultMsg, String signTime,
                         int year, int month, int day,
                         int addPoints, int continueDays, List<BeanDayRecentSign> recentDaysSign);
}
