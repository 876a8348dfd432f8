/*
 * Three callbacks: two return BeanSparkPkMember lists keyed by a pkId, and one returns paged
 * BeanSparkPkRecord history keyed by a platoonId.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SparkSysPkRecordView extends BaseView {
    void onGetSysPKingDetail(boolean isSucc, int code, String msg, long pkId, List<BeanSparkPkMember> members);
    /**
     * pkId names the PK that the members belong to.
     */
    void onGetSysPkPreparingMembers(boolean isSucc, int code, String msg, long pkId, List<BeanSparkPkMember> preparingMembers);
    /**
     * Unlike the two member callbacks, this one is keyed by platoonId rather than pkId. It adds
     * page, page count and total count around the records.
     */
    void onGetSysPkHistory(boolean isSucc, int code, String msg, long platoonId, int page, int pageCount, int dataCount, List<BeanSparkPkRecord> records);
}
