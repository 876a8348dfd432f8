package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanMissionLevelInfo;
import com.lanreren.libshare.base.BaseView;

/**
 * endExp and userExp arrive beside the level info so the view can show progress within a level.
 */
public interface MissionLevelInfoView extends BaseView{
    void onGetLevelInfo(boolean isOk, int code, String msg,
                        int endExp,long userExp,BeanMissionLevelInfo missionLevelInfo);
}
