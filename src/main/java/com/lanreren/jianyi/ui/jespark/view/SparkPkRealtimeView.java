package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.libshare.base.BaseView;

/**
 * Callback for the live state of one PK.
 */
public interface SparkPkRealtimeView extends BaseView {

    /**
     * platoonId lets a late reply for a different platoon be ignored.
     */
    void onGetRealtimePk(boolean isSucc, int code, String msg, long platoonId, BeanSparkPkRecord realtimePkRecord);
}
