/*
 * Receives results of putting on or taking off an item or suit, and of exchanging an item, each
 * with success flag, code and message.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.libshare.base.BaseView;

public interface DressUpView extends BaseView {
    void onUseWear(boolean isOk, int code, String msg, BeanWear beanWear, boolean putOn, int changeWay);

    void onUseSuit(boolean isOk, int code, String msg, int suitId, boolean putOn);

    void onExchangeWear(boolean isOk, int code, String msg, int wearId);
}
