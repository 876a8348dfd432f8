/*
 * One scheduled item that links a course, a teacher and two room objects, each as a nested bean
 * alongside its own id field. The nested beans and the id fields are independent: setMaTeacher
 * does not update maTeacherId, and setMaTeacherId does not update maTeacher, so code that changes
 * one must also set the other. Day, the teacher fields, remark, status, title and itemViewType are
 * writable; the rest are read-only.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanLectureTeacher;

public class BeanLectureItemProcedure {
    private String day;
    private String endTime;
    private long id;
    /**
     * Has a setter but no getter in this class, so the class itself never exposes the value.
     */
    private int itemViewType;
    private BeanLectureRoom maBase;
    private long maBaseId;
    /**
     * Same type as maBase but a separate reference, so the two can differ, or be null,
     * independently.
     */
    private BeanLectureRoom maBaseSchedule;
    /**
     * Typed as a string, unlike maBaseId, which is a long.
     */
    private String maBaseScheduleId;
    private BeanLectureCourse maCourse;
    private long maCourseId;
    private long maScheduleId;
    private BeanLectureTeacher maTeacher;
    private long maTeacherId;
    /**
     * The field keeps its spelling as it stands; a reflection-based mapper that uses field names
     * would see a different key if the field were renamed.
     */
    private String maTeahcerScheduleId;
    private String remark;
    private String startTime;
    private String status;
    private long templateDetailId;
    private String title;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public BeanLectureRoom getMaBase() {
        return maBase;
    }

    public long getMaBaseId() {
        return maBaseId;
    }

    public BeanLectureRoom getMaBaseSchedule() {
        return maBaseSchedule;
    }

    public String getMaBaseScheduleId() {
        return maBaseScheduleId;
    }

    public BeanLectureCourse getMaCourse() {
        return maCourse;
    }

    public long getMaCourseId() {
        return maCourseId;
    }

    public long getMaScheduleId() {
        return maScheduleId;
    }

    public BeanLectureTeacher getMaTeacher() {
        return maTeacher;
    }

    public void setMaTeacher(BeanLectureTeacher maTeacher) {
        this.maTeacher = maTeacher;
    }

    public long getMaTeacherId() {
        return maTeacherId;
    }

    public void setMaTeacherId(long maTeacherId) {
        this.maTeacherId = maTeacherId;
    }

    public String getMaTeahcerScheduleId() {
        return maTeahcerScheduleId;
    }

    public void setMaTeahcerScheduleId(String maTeahcerScheduleId) {
        this.maTeahcerScheduleId = maTeahcerScheduleId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTemplateDetailId() {
        return templateDetailId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
