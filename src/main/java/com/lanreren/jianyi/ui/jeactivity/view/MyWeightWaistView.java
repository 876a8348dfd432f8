/*
 * Single callback that returns weight and waist data in the sign-in data bean.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.libshare.base.BaseView;

public interface MyWeightWaistView extends BaseView {
    void onGetMyWeightWaistData(boolean success, int code, String message, BeanActSignInData beanActSignInData);
}
