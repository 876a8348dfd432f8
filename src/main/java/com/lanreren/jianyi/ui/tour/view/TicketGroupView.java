/*
 * Receives the outcomes of listing, adding, updating and deleting a lecture's ticket groups, plus
 * a group-ticket operation keyed by lecture and group type. Each callback starts with a success
 * flag, code and message.
 */
package com.lanreren.jianyi.ui.tour.view;

import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for ticket group operations; ticketGroupId and ticketIndex come back so the view can find
 * which row changed.
 */
public interface TicketGroupView extends BaseView {

    /**
     * The lectureId tells the view which lecture the returned list belongs to.
     */
    void onGetTicketGroups(boolean success, int code, String msg, long lectureId,
                           List<BeanTicketGroup> result);

    void onAddGroupTicket(boolean success, int code, String msg, BeanTicketGroup result);

    void onUpdateGroupTicket(boolean success, int code, String msg, long ticketGroupId,
                             int ticketIndex, BeanTicketGroup result);

    void onDeleteGroupTicket(boolean success, int code, String msg, long ticketGroupId,
                             int ticketIndex);

    void onGroupTicket(boolean success, int code, String msg, long lectureId,
                       int ticketGroupType, Object result);
}
