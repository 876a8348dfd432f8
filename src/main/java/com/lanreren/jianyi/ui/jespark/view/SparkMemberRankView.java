package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callback for a member ranking that also returns the current user and the leader separately.
 */
public interface SparkMemberRankView extends BaseView {
    /**
     * listType and rankType are passed back so the result can be matched to the request that made
     * it.
     */
    void onGetMembersFirstMeAndLeader(boolean success, int code, String message, int listType, int rankType, int total, List<BeanSparkMember> members, BeanSparkMember me, BeanSparkMember leader);
}
