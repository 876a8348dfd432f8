/*
 * One callback that delivers a BeanCrmCooperationCntStats result with its success flag, code and
 * message.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanCrmCooperationCntStats;
import com.lanreren.libshare.base.BaseView;

public interface CrmCooperationCntStatsView extends BaseView {
    void onGetCrmCooperationCntStats(boolean success, int code, String msg, BeanCrmCooperationCntStats stats);
}
