package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Ticket group list and edits; most replies echo the lecture and group ids to update the matching
 * entry.
 */
public interface TicketGroupView extends BaseView {
    void onGetTicketGroups(boolean success, int code, String msg, long lectureId, List<BeanTicketGroup> groups);

    void onDeleteGroupTicket(boolean success, int code, String msg, long lectureId, int groupId);

    /**
     * courseInfo is typed Object, so the receiver must know its real type before using it.
     */
    void onGroupTicket(boolean success, int code, String msg, long id, int ticketId, Object courseInfo);

    void onUpdateGroupTicket(boolean success, int code, String msg, long lectureId, int id, BeanTicketGroup group);

    void onAddGroupTicket(boolean success, int code, String msg, BeanTicketGroup groupId);
}
