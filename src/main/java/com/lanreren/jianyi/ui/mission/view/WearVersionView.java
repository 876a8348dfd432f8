/*
 * Receives a single version number for wear data and a list of game wear versions, each with
 * success flag, code and message.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanGameWearVersion;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface WearVersionView extends BaseView {
    void onGetVersionDetail(boolean isOk, int code, String msg, int version);

    void onWearVersionList(boolean isOk, int code, String msg, List<BeanGameWearVersion> beanGameWearVersionList);
}
