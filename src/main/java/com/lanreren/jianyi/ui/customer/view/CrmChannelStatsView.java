/*
 * Callbacks for channel statistics and for the paged customer list of one channel, each with a
 * success flag, a code and a message.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanItemCrmChannelStats;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CrmChannelStatsView extends BaseView {
    void onGetCrmChannelStats(boolean success, int code, String msg, List<BeanItemCrmChannelStats> stats);

    void onGetCrmListByChannel(boolean success, int code, String msg, int channel, int page, int total, List<BeanCrmShort> crms);
}
