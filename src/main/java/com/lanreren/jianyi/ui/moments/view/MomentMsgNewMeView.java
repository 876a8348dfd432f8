/*
 * Callbacks that receive a list of BeanMomentMsgNewMe entries and the outcome of clearing them.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.jianyi.model.BeanMomentMsgNewMe;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MomentMsgNewMeView extends BaseView {

    void onGetMomentMsgNewView(boolean success, int code, String message, List<BeanMomentMsgNewMe> datas);

    void onClearMomentMsgNewMe(boolean success, int code, String message);
}
