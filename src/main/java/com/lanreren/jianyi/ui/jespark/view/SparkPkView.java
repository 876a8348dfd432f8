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
     * The first flag tells a new invite apart from other invite replies.
     */
    void onInviteToPk(boolean isCreateInvite, int code, String msg, long inviteId, Object data);
    /**
     * isAccept says which reply was sent; success says whether it went through.
     */
    void onReplyPkInvite(boolean isAccept, int code, String msg, long pkId, boolean success);
    void onStartPk(boolean isSucc, int code, String msg, long pkId);
    /**
     * With isRemoveAll true, every entry is removed instead of only removedId.
     */
    void onRemovePkToJoin(boolean isRemoveAll, int code, String msg, long removedId, long pkId);
}
