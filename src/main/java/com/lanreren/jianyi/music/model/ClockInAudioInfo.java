/*
 * Holds the identifiers and display names of an activity check-in course audio item and carries
 * them between Android components as a Parcelable. The eight string fields are written by
 * writeToParcel and read back by the Parcel constructor in the same order. CREATOR is the entry
 * point the framework uses to rebuild instances, while the no-argument constructor plus the
 * setters is the way to build one in code.
 */
package com.lanreren.jianyi.music.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动打卡课程音频
 */
public class ClockInAudioInfo implements Parcelable, Cloneable{
    //活动id
    private String activityId;
    //任务id
    private String taskId;
    //子任务id
    private String subTaskId;
    //用户参与任务id
    private String clientTaskJoinId;
    //用户参与子任务id
    private String clientSubTaskJoinId;
    //任务分类名称
    private String taskCategoryName;
    //进度文件名称
    private String flowDayName;
    //课程内容名称
    private String todoName;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(String subTaskId) {
        this.subTaskId = subTaskId;
    }

    public String getClientTaskJoinId() {
        return clientTaskJoinId;
    }

    public void setClientTaskJoinId(String clientTaskJoinId) {
        this.clientTaskJoinId = clientTaskJoinId;
    }

    public String getClientSubTaskJoinId() {
        return clientSubTaskJoinId;
    }

    public void setClientSubTaskJoinId(String clientSubTaskJoinId) {
        this.clientSubTaskJoinId = clientSubTaskJoinId;
    }

    public String getTaskCategoryName() {
        return taskCategoryName;
    }

    public void setTaskCategoryName(String taskCategoryName) {
        this.taskCategoryName = taskCategoryName;
    }

    public String getFlowDayName() {
        return flowDayName;
    }

    public void setFlowDayName(String flowDayName) {
        this.flowDayName = flowDayName;
    }

    public String getTodoName() {
        return todoName;
    }

    public void setTodoName(String todoName) {
        this.todoName = todoName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        dest.writeString(this.taskId);
        dest.writeString(this.subTaskId);
        dest.writeString(this.clientTaskJoinId);
        dest.writeString(this.clientSubTaskJoinId);
        dest.writeString(this.taskCategoryName);
        dest.writeString(this.flowDayName);
        dest.writeString(this.todoName);
    }

    public ClockInAudioInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Because every field is a
     * String, a mismatch would not fail; it would silently put values into the wrong fields.
     */
    protected ClockInAudioInfo(Parcel in) {
        this.activityId = in.readString();
        this.taskId = in.readString();
        this.subTaskId = in.readString();
        this.clientTaskJoinId = in.readString();
        this.clientSubTaskJoinId = in.readString();
        this.taskCategoryName = in.readString();
        this.flowDayName = in.readString();
        this.todoName = in.readString();
    }

    /**
     * The framework uses this to rebuild instances from a Parcel, and it finds it only because the
     * field is public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ClockInAudioInfo> CREATOR = new Parcelable.Creator<ClockInAudioInfo>() {
        @Override
        public ClockInAudioInfo createFromParcel(Parcel source) {
            return new ClockInAudioInfo(source);
        }

        @Override
        public ClockInAudioInfo[] newArray(int size) {
            return new ClockInAudioInfo[size];
        }
    };
}
