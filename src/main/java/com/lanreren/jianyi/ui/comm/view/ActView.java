package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.jianyi.model.BeanLotteryAct;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for lottery activities. moduleType is passed separately from the list of
 * activities.
 */
public interface ActView extends BaseView {
    void onGetLotteryActs(boolean isSuccess, int code, String msg,
                          String moduleType, List<BeanLotteryAct> lotteryActs);
}
