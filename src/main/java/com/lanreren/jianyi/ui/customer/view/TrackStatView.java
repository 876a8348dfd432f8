/*
 * One callback that delivers a list of BeanCustomerData statistics with the success flag, code and
 * message.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanCustomerData;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TrackStatView extends BaseView {
    void onGetTrackStatistic(boolean success, int code, String msg, List<BeanCustomerData> statistics);
}
