/*
 * Receives the result of a points summary request; data is null whenever requestSuccess is false.
 */
package com.lanreren.jianyi.ui.points.view;

import com.lanreren.jianyi.model.BeanUserPointsInfo;
import com.lanreren.libshare.base.BaseView;

public interface UserPointsInfoView extends BaseView {

    void onGetUserPointsInfo(boolean requestSuccess, int resultCode, String resultMsg, BeanUserPointsInfo data);
}
