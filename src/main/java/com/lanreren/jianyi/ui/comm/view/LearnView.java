package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Learning-time callbacks. flag is passed back unchanged so the caller can tell requests apart.
 */
public interface LearnView extends BaseView {
    void onAddLearnTime(boolean success, int code, String msg, Object flag);
    void onMarkLearnStart(boolean success, int code, String msg, Object flag);
}
