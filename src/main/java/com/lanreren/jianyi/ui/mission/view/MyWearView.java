/*
 * Receives the user's wear summary, and the user's item list together with a separate list of the
 * items in use.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanMyWearInfo;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MyWearView extends BaseView{
    void onGetMyWearInfo(boolean isOk, int code, String msg, BeanMyWearInfo myWearInfo);

    void onGetMyWearList(boolean isOk,int code,String msg,List<BeanWear> wearList,List<BeanWear> usedWears);
}
