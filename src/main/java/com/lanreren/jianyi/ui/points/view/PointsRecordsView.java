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
                             List<BeanPointsRecord> recentDaysSign, boolean isPoints, boolean isLoadMore,
                             String loadMoreTimeParam, String startTimeParam, String endTimeParam);

    /**
     * Sign-in statistics for the range from statStartDate to statEndDate.
     */
    void onGetPointsStats(boolean requestSuccess, int resultCode, String resultMsg,
                          List<BeanPointsStat> stats, String statStartDate,
                          String statEndDate, String totalSign);

    /**
     * Invitation summary: the invited people along with level, reward rate and total rewards
     * claimed.
     */
    void onGetInviteRecords(boolean requestSuccess, int resultCode, String resultMsg,
                            int totalPeople, List<BeanPersonInvited> invitedList, int totalInviteLevel,
                            int rewardRate, int totalRewardClaimed);

}
