/*
 * A Parcelable record of one task within an activity join, with fourteen String fields. They cover
 * activity, join, task and template ids, plus status, check value and annex path. writeToParcel
 * and the Parcel constructor must visit the fields in the same order, because a Parcel stores
 * values by position, not by name. CREATOR exposes that constructor so Android can rebuild the
 * object after it crosses an Intent or Bundle.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanActivitySubActionJoin implements Parcelable {
    private String activityId;
    private String annexPath;
    private String checkValue;
    private String clientJoinId;
    private String flowDay;
    private String id;
    private String status;
    private String taskCategoryName;
    private String taskCheckWay;
    private String taskId;
    private String taskName;
    private String taskType;
    private String templateGroupId;
    private String templateTaskId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAnnexPath() {
        return annexPath;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public String getClientJoinId() {
        return clientJoinId;
    }

    public void setClientJoinId(String clientJoinId) {
        this.clientJoinId = clientJoinId;
    }

    public String getFlowDay() {
        return flowDay;
    }

    public void setFlowDay(String flowDay) {
        this.flowDay = flowDay;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaskCategoryName() {
        return taskCategoryName;
    }

    public void setTaskCategoryName(String taskCategoryName) {
        this.taskCategoryName = taskCategoryName;
    }

    public String getTaskCheckWay() {
        return taskCheckWay;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTemplateGroupId() {
        return templateGroupId;
    }

    public String getTemplateTaskId() {
        return templateTaskId;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors, which fits since every field is
        // a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format: activityId first, templateTaskId last. Adding a field
        // means appending it here and reading it at the same position in the Parcel constructor.
        dest.writeString(this.activityId);
        dest.writeString(this.annexPath);
        dest.writeString(this.checkValue);
        dest.writeString(this.clientJoinId);
        dest.writeString(this.flowDay);
        dest.writeString(this.id);
        dest.writeString(this.status);
        dest.writeString(this.taskCategoryName);
        dest.writeString(this.taskCheckWay);
        dest.writeString(this.taskId);
        dest.writeString(this.taskName);
        dest.writeString(this.taskType);
        dest.writeString(this.templateGroupId);
        dest.writeString(this.templateTaskId);
    }

    /**
     * Leaves every field null, for code that builds the bean through its setters or by reflection.
     */
    public BeanActivitySubActionJoin() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; for example, the sixth string read is id
     * because id was the sixth written, and a mismatch would shift every later field. readString
     * gives back null for a null written by writeString, so null fields survive the trip.
     */
    protected BeanActivitySubActionJoin(Parcel in) {
        this.activityId = in.readString();
        this.annexPath = in.readString();
        this.checkValue = in.readString();
        this.clientJoinId = in.readString();
        this.flowDay = in.readString();
        this.id = in.readString();
        this.status = in.readString();
        this.taskCategoryName = in.readString();
        this.taskCheckWay = in.readString();
        this.taskId = in.readString();
        this.taskName = in.readString();
        this.taskType = in.readString();
        this.templateGroupId = in.readString();
        this.templateTaskId = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class, so it must
     * stay public, static and keep that name.
     */
    public static final Creator<BeanActivitySubActionJoin> CREATOR = new Creator<BeanActivitySubActionJoin>() {
        @Override
        public BeanActivitySubActionJoin createFromParcel(Parcel source) {
            return new BeanActivitySubActionJoin(source);
        }

        @Override
        public BeanActivitySubActionJoin[] newArray(int size) {
            // Returns a typed array of the requested size with every slot null, as Parcelable
            // array handling requires.
            return new BeanActivitySubActionJoin[size];
        }
    };
}
