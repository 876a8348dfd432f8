/*
 * Two callbacks: one returns a BeanSparkPk together with a list of BeanSparkPkRecord, and the
 * other reports a join outcome for a pkId.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPk;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SparkSysPkView extends BaseView {
    void onGetSysPkConcernAndCanJoin(boolean isSucc, int code, String msg, BeanSparkPk pk, List<BeanSparkPkRecord> sysPks);
    /**
     * isJoinSucc sits where the other callbacks put isSucc. pkRule is passed back as a
     * BeanSparkPk.
     */
    void onJoinSysPk(boolean isJoinSucc, int code, String msg, long pkId, BeanSparkPk pkRule);
}
