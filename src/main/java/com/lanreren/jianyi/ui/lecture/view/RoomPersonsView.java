/*
 * Callback that lists the people in hotel rooms for the lecture whose id it carries.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecPersonInHotelRoom;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface RoomPersonsView extends BaseView {
    void onGetRoomPersons(boolean success, int code, String msg, long lectureId, List<BeanLecPersonInHotelRoom> list);
}
