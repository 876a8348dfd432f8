package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.libshare.base.BaseView;

/**
 * View for single-moment actions; position points at the affected list row.
 */
public interface MomentsOpView extends BaseView {

    /**
     * isThumbUp is the new liked state and thumbCount the count to show.
     */
    void onThumbUpMoments(boolean success, int code,
                          String message, boolean isThumbUp, String momentId, int position, int thumbCount);

    void onDeleteMoments(boolean success, int code, String message, String momentId, int position);

    /**
     * count is a String here, unlike the int counts elsewhere.
     */
    void onRepost(boolean success, int code, String message, String momentId, String count);
}
