/*
 * Callback for a day-sign picture request, delivering the result status and the poster.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.jianyi.model.BeanMaterialPoster;
import com.lanreren.libshare.base.BaseView;

public interface DaySignPicView extends BaseView {
    void onGetDaySignPic(boolean success, int code, String msg,
                         BeanMaterialPoster poster);
}
