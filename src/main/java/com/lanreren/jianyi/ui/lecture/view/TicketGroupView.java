/*
 * Callbacks that report the listing, adding, updating, deleting and grouping of a lecture's ticket
 * groups.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TicketGroupView extends BaseView {
    void onGetTicketGroups(boolean success, int code, String msg, long lectureId, List<BeanTicketGroup> groups);

    /**
     * Echoes the group id and list position so the view can find the entry.
     */
    void onDeleteGroupTicket(boolean success, int code, String msg, long groupId, int listPos);

    /**
     * data is typed Object, so the receiver must know its real type before using it.
     */
    void onGroupTicket(boolean success, int code, String msg, long lectureId, int numGroups, Object data);

    /**
     * Returns the updated group with its id and list position.
     */
    void onUpdateGroupTicket(boolean success, int code, String msg, long groupId, int listPos, BeanTicketGroup group);

    void onAddGroupTicket(boolean success, int code, String msg, BeanTicketGroup group);
}
