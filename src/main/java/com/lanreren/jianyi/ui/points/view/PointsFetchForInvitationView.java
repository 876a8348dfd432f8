/*
 * Receives the outcome of a points request for inviting one client, with that client's id and the
 * points.
 */
package com.lanreren.jianyi.ui.points.view;

import com.lanreren.libshare.base.BaseView;

public interface PointsFetchForInvitationView extends BaseView {
    void onFetchPointsOnInviteOne(boolean requestSuccess, int resultCode, String resultMsg,
                                  String targetClientId, int points);
}
