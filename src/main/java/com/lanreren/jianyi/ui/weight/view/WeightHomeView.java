package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.libshare.base.BaseView;

/**
 * View callbacks for the weight home screen, covering whether the required settings page should be
 * shown and whether the prompt to complete the profile should be shown.
 */
public interface WeightHomeView extends BaseView {
    /**
     * 查询是否需要显示体重首页必要设置项页面的回调
     * @param success 是否成功
     * @param what 回调结果
     * @param msg 回调信息
     */
    void onGetNecessaryInfo(boolean success, final int what,
                            final String msg);

    /**
     * 查询是否显示首页的去完善自己的基本信息的点击项的回调
     * @param success
     * @param what
     * @param msg
     * @param shouldShow
     */
    void onGetIsShowPropToCompleteInfo(boolean success, final int what,
                          final String msg, boolean shouldShow);
}
