/*
 * Single callback that delivers retail data in the sign-in data bean, after the usual success
 * flag, code and message.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.libshare.base.BaseView;

public interface AllRetailView extends BaseView {
    void onGetAllRetailData(boolean success, int code, String message, BeanActSignInData beanActSignInData);
}
