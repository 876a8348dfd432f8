/*
 * Receives the filtered study list; study300List is null whenever status is false and holds the
 * page list otherwise.
 */
package com.lanreren.jianyi.ui.study300.view;

import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface Study300ListView extends BaseView {
    void onGetStudy300List(boolean status, int code, String message, List<BeanDay300PageList> study300List);
}
