package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanMissionLevelInfo;
import com.lanreren.libshare.base.BaseView;

/**
 * gameId and levelId arrive beside the level info so the view can tell which level it belongs to.
 */
public interface MissionLevelInfoView extends BaseView{
    void onGetLevelInfo(boolean isOk, int code, String msg,
                        int gameId,long levelId,BeanMissionLevelInfo missionLevelInfo);
}
