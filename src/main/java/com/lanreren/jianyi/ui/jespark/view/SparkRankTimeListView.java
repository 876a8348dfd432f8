/*
 * A single callback delivers an unpaged list of BeanSparkRankTime records, after a success flag,
 * code and message.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkRankTime;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SparkRankTimeListView extends BaseView {
    void onGetSparkRankTimeList(boolean success, int code, String message, List<BeanSparkRankTime> records);
}
