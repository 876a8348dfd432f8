package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Learning-time callbacks. data is the response's data, passed on unparsed.
 */
public interface LearnView extends BaseView {
    void onAddLearnTime(boolean success, int code, String msg, Object data);
    void onMarkLearnStart(boolean success, int code, String msg, Object data);
}
