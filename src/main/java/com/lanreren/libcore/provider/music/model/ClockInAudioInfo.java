/*
 * Parcelable holder of eight string fields describing an activity, its task and subtask, their
 * join ids and display names. Values are set and read through plain accessors, flattened by
 * writeToParcel and rebuilt by the Parcel constructor that CREATOR calls.
 */
package com.lanreren.libcore.provider.music.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClockInAudioInfo implements Parcelable, Cloneable {

    private String activityId; //活动Id
    private String taskId; // 任务id
    private String subTaskId;  // 子任务id
    private String clientTaskJoinId;  // 活动任务参与id
    private String clientSubTaskJoinId;  // 活动子任务参与id
    private String taskCategoryName;  // 任务分类名
    private String flowDayName; // 流水日名称
    private String todoName; // 流水日内待办名称


    /**
     * The public no-argument constructor leaves every field null until it is set.
     */
    public ClockInAudioInfo() {
    }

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
        // All eight fields are strings written in a fixed order. Since a Parcel carries no field
        // names, the constructor below must read them in exactly this order, or values land in the
        // wrong fields, for example taskId in activityId.
        dest.writeString(this.activityId);
        dest.writeString(this.taskId);
        dest.writeString(this.subTaskId);
        dest.writeString(this.clientTaskJoinId);
        dest.writeString(this.clientSubTaskJoinId);
        dest.writeString(this.taskCategoryName);
        dest.writeString(this.flowDayName);
        dest.writeString(this.todoName);
    }

    /**
     * Mirror of writeToParcel: each readString call takes the next string written, so a null
     * written for any field comes back as null.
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
     * Parcel-based APIs look up this static field to rebuild single objects and sized arrays;
     * newArray fills nothing, leaving null slots.
     */
    public static final Creator<ClockInAudioInfo> CREATOR = new Creator<ClockInAudioInfo>() {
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
