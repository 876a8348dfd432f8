/*
 * Callbacks that report room list and room schedule lookups to a view, each with a success flag, a
 * code and a message.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanRoomScheduleItem;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureRoom;

import java.util.List;
import java.util.Map;

public interface RoomView extends BaseView {
    /**
     * Echoes the location and date range that were requested, so a reply can be matched to its
     * query.
     */
    void onGetRoomList(boolean success, int code, String msg, long locationId, String startDate, String endDate, Map<Long, List<BeanLectureRoom>> room);

    void onGetRoomSchedule(boolean success, int code, String msg, long locationId, long roomId, List<BeanRoomScheduleItem> schedule);
}
