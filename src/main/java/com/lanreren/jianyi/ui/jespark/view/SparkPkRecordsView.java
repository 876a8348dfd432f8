package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callback for a paged list of PK records.
 */
public interface SparkPkRecordsView extends BaseView {
    /**
     * platoonId is echoed so pages are not mixed between platoons.
     */
    void onGetRecordList(boolean isSucc, int code, String msg, long platoonId, int page, int pageCount, int dataCount
            , List<BeanSparkPkRecord> items);
}
