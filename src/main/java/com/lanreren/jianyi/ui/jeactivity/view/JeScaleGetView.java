/*
 * Single callback that returns a list of activity scale beans after the success flag, code and
 * message.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanActScale;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface JeScaleGetView extends BaseView {
    void onGetScales(boolean success, int code, String message, List<BeanActScale> beanActScales);
}
