/*
 * Receives the result of adding experience by clicking an actor, with actor and types.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.libshare.base.BaseView;

public interface MissionExpByClickView extends BaseView {
    void onAddExpByClickActor(boolean isOk, int code, String msg, int actorId, int songType, int locationType);
}
