package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.localmodel.BeanFireClickItem;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for join messages, current or invited PK messages, and the user's lighten history.
 */
public interface SparkMsgView extends BaseView {
    void onGetJoinMsg(boolean isSucc, int code, String msg, List<BeanSparkMember> joinedMembers);

    /**
     * pkId tells which PK the listed members belong to.
     */
    void onGetPkCurOrInviteMsg(boolean isSucc, int code, String msg, long pkId, List<BeanSparkPkMember> concernMembers);

    /**
     * page is echoed with the page count so results can go to the right page.
     */
    void onGetMyLightenList(boolean isSucc, int code, String msg, int page, int pageCount, List<BeanFireClickItem> records);
}
