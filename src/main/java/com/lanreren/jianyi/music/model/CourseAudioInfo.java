/*
 * Describes a series-course audio item and makes it Parcelable. The item holds a course id, a
 * title, a play-position string, a tab mode and a paid flag. writeToParcel and the Parcel
 * constructor share one field order, and CREATOR rebuilds instances.
 */
package com.lanreren.jianyi.music.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系列课程音频
 */
public class CourseAudioInfo implements Parcelable,Cloneable{
    //课程ID
    private String courseId;
    //课程名称
    private String courseTitle;
    //播放位置
    private String posString;
    /**
     * 0普通试听，1打卡试听进度文件，2打卡试听课程内容
     */
    private int tabIndex;
    //是否付费 true，付费，false，未付费
    private boolean isPay;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getPosString() {
        return posString;
    }

    public void setPosString(String posString) {
        this.posString = posString;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.courseTitle);
        dest.writeString(this.posString);
        dest.writeInt(this.tabIndex);
        // isPay is written as a single byte, 1 for true and 0 for false. The constructor maps any
        // non-zero byte back to true.
        dest.writeByte(this.isPay ? (byte) 1 : (byte) 0);
    }

    public CourseAudioInfo() {
    }

    /**
     * Must read courseId, courseTitle, posString, tabIndex and isPay in the same order
     * writeToParcel wrote them. Moving a field would misalign the int and byte reads that follow
     * the strings.
     */
    protected CourseAudioInfo(Parcel in) {
        this.courseId = in.readString();
        this.courseTitle = in.readString();
        this.posString = in.readString();
        this.tabIndex = in.readInt();
        this.isPay = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CourseAudioInfo> CREATOR = new Parcelable.Creator<CourseAudioInfo>() {
        @Override
        public CourseAudioInfo createFromParcel(Parcel source) {
            return new CourseAudioInfo(source);
        }

        @Override
        public CourseAudioInfo[] newArray(int size) {
            return new CourseAudioInfo[size];
        }
    };
}
