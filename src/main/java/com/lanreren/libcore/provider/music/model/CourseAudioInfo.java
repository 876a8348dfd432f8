/*
 * Parcelable holder of a course id, title, position string, tab index and paid flag. The values
 * are set and read through plain accessors and flattened to a Parcel as three strings, an int and
 * a byte.
 */
package com.lanreren.libcore.provider.music.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseAudioInfo implements Parcelable, Cloneable {

    private String courseId;
    private String courseTitle;
    private String posString;
    private int tabIndex;
    private boolean isPay;

    public CourseAudioInfo() {
    }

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
        // The paid flag goes out as one byte, 1 for true and 0 for false; the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.isPay ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the exact order written: three strings, then the int, then the byte. Changing one
     * side alone misaligns every later value.
     */
    protected CourseAudioInfo(Parcel in) {
        this.courseId = in.readString();
        this.courseTitle = in.readString();
        this.posString = in.readString();
        this.tabIndex = in.readInt();
        this.isPay = in.readByte() != 0;
    }

    /**
     * Parcel consumers call this to rebuild an instance; newArray returns a sized array with null
     * entries.
     */
    public static final Creator<CourseAudioInfo> CREATOR = new Creator<CourseAudioInfo>() {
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
