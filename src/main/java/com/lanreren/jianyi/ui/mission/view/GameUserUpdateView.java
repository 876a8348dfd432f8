/*
 * Receives the result of updating a game user, with the mission info returned.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.libshare.base.BaseView;

public interface GameUserUpdateView extends BaseView {
    void onUpdateGameUser(boolean isOk, int code, String msg, BeanMissionInfo beanMissionInfo);
}
