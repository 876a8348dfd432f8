package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callback for a member ranking that also returns the current user and the leader separately.
 */
public interface SparkMemberRankView extends BaseView {
    /**
     * page, pageCount and dataCount describe the page of members returned.
     */
    void onGetMembersFirstMeAndLeader(boolean success, int code, String message, int page, int pageCount, int dataCount, List<BeanSparkMember> members, BeanSparkMember me, BeanSparkMember leader);
}
