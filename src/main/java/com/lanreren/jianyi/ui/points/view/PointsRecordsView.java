package com.lanreren.jianyi.ui.points.view;

import com.lanreren.jianyi.model.BeanPersonInvited;
import com.lanreren.jianyi.model.BeanPointsRecord;
import com.lanreren.jianyi.model.BeanPointsStat;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface PointsRecordsView extends BaseView {

    /**
     * The paging and time-range parameters come back with the records so the caller can tell which
     * request they answer.
     */
    void onGetPointsRecords(boolean requestSuccess, int resultCode, String resultMsg,
                             List<BeanPointsRecord> records, boolean hasMore, boolean isRefresh,
                             String sourceType, String startTime, String endTime);

    /**
     * Points statistics for sourceType over the range from startTime to endTime.
     */
    void onGetPointsStats(boolean requestSuccess, int resultCode, String resultMsg,
                          List<BeanPointsStat> stats, String sourceType,
                          String startTime, String endTime);

    /**
     * Invitation summary: the invited people along with the total points earned by inviting, and
     * the page, page count and data count.
     */
    void onGetInviteRecords(boolean requestSuccess, int resultCode, String resultMsg,
                            int totalInviteIntegral, List<BeanPersonInvited> invitedList, int page,
                            int pageCount, int dataCount);

}
