/*
 * Callback the presenter uses to report each points outcome, with points 0 on failure.
 */
package com.lanreren.libshare.points;

import com.lanreren.libshare.base.BaseView;

public interface PointsTriggerView extends BaseView {
    void onRegisterPointsIn(boolean success,int code,String msg , int points, String type);
}
