/*
 * Single callback that delivers one page of BeanMoment items with its page number, page count and
 * total.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MomentsGetView extends BaseView {

    void onGetMoments(boolean success, int code, String message, int pageNum, int pageCount, int total, List<BeanMoment> datas);
}
