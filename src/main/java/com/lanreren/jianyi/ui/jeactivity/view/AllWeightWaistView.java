/*
 * Single callback that returns weight and waist change data, preceded by a success flag, a code
 * and a message.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanAllWeightWaistChange;
import com.lanreren.libshare.base.BaseView;

public interface AllWeightWaistView extends BaseView {
    void onGetAllWeightWaistData(boolean success, int code, String message, BeanAllWeightWaistChange beanAllWeightWaistChange);
}
