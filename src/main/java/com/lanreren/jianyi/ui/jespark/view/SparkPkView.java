package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Callbacks for PK create, invite, reply, start and remove actions.
 */
public interface SparkPkView extends BaseView {
    /**
     * The boxed Integer pkId may be null, for example when creation fails.
     */
    void onCreatePk(boolean success, int code, String message, Integer pkId);
    /**
     * platoonId is the platoon that was invited.
     */
    void onInviteToPk(boolean success, int code, String msg, long platoonId, Object data);
    /**
     * isAccept says which reply was sent; success says whether it went through.
     */
    void onReplyPkInvite(boolean success, int code, String msg, long pkId, boolean isAccept);
    void onStartPk(boolean isSucc, int code, String msg, long pkId);
    /**
     * jySystemTeamMemberId is the member taken off the PK's join list.
     */
    void onRemovePkToJoin(boolean success, int code, String msg, long pkId, long jySystemTeamMemberId);
}
