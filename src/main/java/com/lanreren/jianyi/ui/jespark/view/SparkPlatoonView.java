package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanFlagCntCluster;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for platoon info, flag counts, members, platoon ranking, regional flags and cluster
 * counts.
 */
public interface SparkPlatoonView extends BaseView {
    void onGetMyPlatoonSparkInfo(boolean isSucc, int code, String msg, BeanSparkPlatoonInfo platoonInfo);
    /**
     * The search input is echoed so the count can be matched to the query that produced it.
     */
    void onGetSparkFlagsCnt(boolean isSucc, int code, String msg, BeanSparkFlagsSearchInput searchInput, int cnt);

    void onGetMembers(boolean isSucc, int code, String msg, int page, int pageCount
            , int dataCount, List<BeanSparkMember> memberList);

    /**
     * startTime and endTime echo the ranking period asked for.
     */
    void onGetSparkPlatoonRank(boolean isSucc, int code, String msg
            , int page, int pageCount, String startTime, String endTime, List<BeanSparkPlatoonInfo> rank);

    /**
     * searchInput is echoed back so a result for an outdated filter can be discarded.
     */
    void onGetRegionSparkFlags(boolean isSucc, int code, String msg, BeanSparkFlagsSearchInput searchInput
            , int page, int pageCount, int dataCount, List<BeanSparkMember> records);

    /**
     * clusterType comes back with the clusters, alongside the filter that produced them.
     */
    void onSearchClusterCnt(boolean isSucc, int code, String msg, BeanSparkFlagsSearchInput searchInput
            , int clusterType, List<BeanFlagCntCluster> clusters);
}
