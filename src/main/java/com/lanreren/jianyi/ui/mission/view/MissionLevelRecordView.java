/*
 * Receives a list of level upgrade records, along with the success flag, code and message.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanGameLevelRecord;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MissionLevelRecordView extends BaseView {

    void onGetLevelUpgradeRecord(boolean isOk, int code, String msg,
                                 List<BeanGameLevelRecord> beanGameLevelRecordList);
}
