package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.libshare.base.BaseView;

/**
 *    Desc : 完成点，更新梦想进步
 */

public interface DreamProgressView extends BaseView {

    /**
     * 梦想完成的百分点
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param progress
     * @param pos
     */
    void onUpdateDreamProgress(boolean result, int code, String msg,
                               long dreamId, int progress, int pos);
}
