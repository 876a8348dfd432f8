/*
 * Two callbacks, each carrying a pkId and a list of BeanSparkPkMember.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SparkPkDetailView extends BaseView {

    void onGetPKingDetail(boolean isSucc, int code, String msg, long pkId, List<BeanSparkPkMember> pkMembers);

    /**
     * Has the same signature as onGetPKingDetail, so the echoed pkId tells an implementation which
     * PK an invite list belongs to.
     */
    void onGetPKInviteList(boolean isSucc, int code, String msg, long pkId, List<BeanSparkPkMember> pkMembers);
}
