/*
 * One callback that delivers a BeanGold321Day with the request's success flag, code and message.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanGold321Day;
import com.lanreren.libshare.base.BaseView;

public interface Gold321DayView extends BaseView {
    void onGet321DayInfo(boolean success, int code, String msg, BeanGold321Day dayInfo);
}
