package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callback for a paged list of PK records.
 */
public interface SparkPkRecordsView extends BaseView {
    /**
     * pkId is echoed so pages are not mixed between PKs.
     */
    void onGetRecordList(boolean isSucc, int code, String msg, long pkId, int page, int pageSize, int recordCount
            , List<BeanSparkPkRecord> items);
}
