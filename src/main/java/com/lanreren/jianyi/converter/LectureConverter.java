/*
 * Converts lecture data between server models, form input models and calendar widget days. toInput
 * builds a procedure input bound to a given lecture. lectureInputEquals checks whether an edited
 * lecture form still matches the saved detail. The schedule methods turn teacher or room schedule
 * dates into widget Calendar days, and both paths repeat the same parse steps, so a change to the
 * date format must be made in both.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.lanreren.jianyi.localmodel.BeanLectureInput;
import com.lanreren.jianyi.localmodel.BeanProcedureItemInput;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanRoomScheduleItem;
import com.lanreren.jianyi.model.BeanTeacherScheduleItem;
import com.lanreren.libshare.model.BeanLectureDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LectureConverter {

    /**
     * Copies the procedure's ids, remark and title into a new input object; the lecture id comes
     * from the caller, so the result is tied to whichever lecture id is passed in.
     */
    public static BeanProcedureItemInput toInput(long lectureId, BeanLectureItemProcedure lectureItemProcedure) {
        BeanProcedureItemInput procedureItem = new BeanProcedureItemInput();
        procedureItem.setId(lectureItemProcedure.getId());
        procedureItem.setLectureId(lectureId);
        procedureItem.setMaScheduleId(lectureItemProcedure.getMaScheduleId());
        procedureItem.setTemplateDetailId(lectureItemProcedure.getTemplateDetailId());
        procedureItem.setMaBaseId(lectureItemProcedure.getMaBaseId());
        procedureItem.setMaBaseScheduleId(lectureItemProcedure.getMaBaseScheduleId());
        procedureItem.setMaCourseId(lectureItemProcedure.getMaCourseId());
        procedureItem.setMaTeacherId(lectureItemProcedure.getMaTeacherId());
        procedureItem.setMaTeahcerScheduleId(lectureItemProcedure.getMaTeahcerScheduleId());

        procedureItem.setRemark(lectureItemProcedure.getRemark());
        procedureItem.setTitle(lectureItemProcedure.getTitle());

        return procedureItem;
    }

    /**
     * Returns true only when every compared field matches, stopping at the first difference;
     * fields not checked here are ignored, so objects that differ elsewhere still count as equal.
     */
    public static boolean lectureInputEquals(BeanLectureInput input, BeanLectureDetail detail) {
        if (!input.getTheme().equals(detail.getTheme())) {
            return false;
        }
        if (input.getMaLevel() != detail.getMaLevel()) {
            return false;
        }
        if (input.getMaTypeId1() != detail.getMaTypeId1()) {
            return false;
        }
        if (input.getMaTypeId2() != detail.getMaTypeId2()) {
            return false;
        }
        if (input.getMaTypeId3() != detail.getMaTypeId3()) {
            return false;
        }
        if (input.getMaTypeId4() != detail.getMaTypeId4()) {
            return false;
        }
        if (input.getMatTemplateId() != detail.getMatTemplateId()) {
            return false;
        }
        if (input.getMaBaseId() != detail.getMaBaseId()) {
            return false;
        }
        // The detail's remark is parsed as a number and compared with the input's room id; an
        // empty remark counts as a mismatch before any parse is attempted.
        if (TextUtils.isEmpty(detail.getRemark()) || input.getRoomId()  != Long.parseLong(detail.getRemark())) {
            return false;
        }
        if (!input.getSignupEndTime().equals(detail.getSignupEndTime())) {
            return false;
        }
        if (!input.getStartTime().equals(detail.getStartTime())) {
            return false;
        }
        if (!input.getEndTime().equals(detail.getEndTime())) {
            return false;
        }

        if (input.getPeopleNum() != detail.getPeopleNum()) {
            return false;
        }

        if (input.isPay() != detail.isPay()) {
            return false;
        }

        if (input.getPromotionPrice() != detail.getPromotionPrice()) {
            return false;
        }

        return true;
    }

    /**
     * Adds exactly one entry per item in iteration order; null items or unparsable dates become
     * null entries rather than being dropped, so the list size equals the input size.
     */
    public static List<Calendar> teacherScheduleItemsToCalendarList(Collection<BeanTeacherScheduleItem> items) {
        List<Calendar> calendarList = new ArrayList<>();
        for (BeanTeacherScheduleItem item : items) {
            calendarList.add(teacherScheduleItemToCalendar(item));
        }
        return calendarList;
    }

    /**
     * Parses the schedule date as year-month-day and copies its year, month and day into a widget
     * Calendar; returns null for a null item or a date that does not parse.
     */
    public static Calendar teacherScheduleItemToCalendar(BeanTeacherScheduleItem item) {
        if (item == null) {
            return null;
        }

        String dateStr = item.getScheduleDate();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        try {
            Date date = format.parse(dateStr);
            // getInstance uses the same default time zone as the formatter, so the fields read
            // back belong to the day that was parsed.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);

            Calendar widgetCalendar = new Calendar();
            widgetCalendar.setYear(calendar.get(java.util.Calendar.YEAR));
            // java.util.Calendar months start at zero while the widget expects one-based months: a
            // March date gives MONTH 2, which is stored as 3.
            widgetCalendar.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
            widgetCalendar.setDay(calendar.get(java.util.Calendar.DATE));

            return widgetCalendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Works like the teacher variant: one entry per item, with null entries for null items or bad
     * dates.
     */
    public static List<Calendar> roomScheduleItemsToCalendarList(Collection<BeanRoomScheduleItem> items) {
        List<Calendar> calendarList = new ArrayList<>();
        for (BeanRoomScheduleItem item : items) {
            calendarList.add(roomScheduleItemToCalendar(item));
        }
        return calendarList;
    }

    /**
     * Mirrors teacherScheduleItemToCalendar for room schedules, with the same pattern, time zone
     * handling and one-based month.
     */
    public static Calendar roomScheduleItemToCalendar(BeanRoomScheduleItem item) {
        if (item == null) {
            return null;
        }

        String dateStr = item.getScheduleDate();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        try {
            Date date = format.parse(dateStr);
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);

            Calendar widgetCalendar = new Calendar();
            widgetCalendar.setYear(calendar.get(java.util.Calendar.YEAR));
            widgetCalendar.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
            widgetCalendar.setDay(calendar.get(java.util.Calendar.DATE));

            return widgetCalendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


}
