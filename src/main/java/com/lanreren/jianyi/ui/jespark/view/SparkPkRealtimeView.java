package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.libshare.base.BaseView;

/**
 * Callback for the live state of one PK.
 */
public interface SparkPkRealtimeView extends BaseView {

    /**
     * pkId lets a late reply for a different PK be ignored.
     */
    void onGetRealtimePk(boolean isSucc, int code, String msg, long pkId, BeanSparkPkRecord realtimePkRecord);
}
