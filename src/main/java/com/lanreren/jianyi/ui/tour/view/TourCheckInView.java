package com.lanreren.jianyi.ui.tour.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Check-in result, echoing the ticket group and sign-up ids so the view can match the row.
 */
public interface TourCheckInView extends BaseView {

    void onLecCheckIn(boolean isSuccess, int status, String message, long groupTicketsId, long maslDetailId);

}
