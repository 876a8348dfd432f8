/*
 * Describes one course for display and playback: price and ownership flags, cover and titles,
 * teacher details, learner, chapter and section counts, media type, duration and play position,
 * plus a string map of extra values. It is a Parcelable: writeToParcel emits the scalar fields in
 * a fixed order and then the map as a size followed by key/value pairs. The Parcel constructor and
 * readFromParcel both consume that same sequence, so any new field must be written and read at the
 * same position in all three methods.
 */
package com.lanreren.jianyi.localmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class BeanCourseInfo implements Parcelable {

    private String courseId;
    /**
     * Both booleans are parcelled as single bytes, 1 for true and 0 for false, and any non-zero
     * byte reads back as true.
     */
    private boolean isFree; //是否是免费课程
    private boolean isBought; //是否是已经拥有此课程
    private String html;
    // <courseCover>课程封面</courseCover>
    private String courseCover;
    private String courseTitle;
    private String playTitle;
    private String description;
    private String teacherId;
    private String teacherAvatar;
    private String teacherName;
    private String teacherTitle;
    private String teacherLevel;

    //  <chapterCnt>课程包含章节数量</chapterCnt>
    // <sectionCnt>课程包含小节数量</sectionCnt>
    private long leanCount;
    /**
     * price is parcelled as a double right after leanCount's long, and the two int counts follow
     * it.
     */
    private double price;
    private int chapterCnt;
    private int sectionCnt;

    /**
     * Duration and play position are strings, so no unit or format is enforced; mediaType is an
     * int code.
     */
    private String mediaDuration;
    private int mediaType;
    private String playPos;
    /**
     * Starts as an empty HashMap, so a freshly built object parcels a size of 0. getExtra returns
     * the live map, so changes made through it appear in the next writeToParcel, and setExtra
     * replaces the reference.
     */
    private Map<String, String> extra = new HashMap<>();

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public boolean isBought() {
        return isBought;
    }

    public void setBought(boolean bought) {
        isBought = bought;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getPlayTitle() {
        return playTitle;
    }

    public void setPlayTitle(String playTitle) {
        this.playTitle = playTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }

    public String getTeacherLevel() {
        return teacherLevel;
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public long getLeanCount() {
        return leanCount;
    }

    public void setLeanCount(long leanCount) {
        this.leanCount = leanCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getChapterCnt() {
        return chapterCnt;
    }

    public void setChapterCnt(int chapterCnt) {
        this.chapterCnt = chapterCnt;
    }

    public int getSectionCnt() {
        return sectionCnt;
    }

    public void setSectionCnt(int sectionCnt) {
        this.sectionCnt = sectionCnt;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(String mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getPlayPos() {
        return playPos;
    }

    public void setPlayPos(String playPos) {
        this.playPos = playPos;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }


    /**
     * Returning 0 declares that the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Scalars go first in declaration order, then the map as its entry count followed by one key
     * string and one value string per entry. For example, an extra of {"k":"v"} appends the int 1,
     * then "k", then "v". HashMap iteration order is unspecified, but that is harmless because the
     * reader puts each pair into a new map.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeByte(this.isFree ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBought ? (byte) 1 : (byte) 0);
        dest.writeString(this.html);
        dest.writeString(this.courseCover);
        dest.writeString(this.courseTitle);
        dest.writeString(this.playTitle);
        dest.writeString(this.description);
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherTitle);
        dest.writeString(this.teacherLevel);
        dest.writeLong(this.leanCount);
        dest.writeDouble(this.price);
        dest.writeInt(this.chapterCnt);
        dest.writeInt(this.sectionCnt);
        dest.writeString(this.mediaDuration);
        dest.writeInt(this.mediaType);
        dest.writeString(this.playPos);
        // The count must come before the entries, because the reader uses it to know how many
        // pairs to consume.
        dest.writeInt(this.extra.size());
        for (Map.Entry<String, String> entry : this.extra.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public BeanCourseInfo() {
    }

    /**
     * Mirrors writeToParcel value for value. The map is presized with the count it reads; with a
     * count of 0 the loop is skipped and extra is an empty map.
     */
    protected BeanCourseInfo(Parcel in) {
        this.courseId = in.readString();
        this.isFree = in.readByte() != 0;
        this.isBought = in.readByte() != 0;
        this.html = in.readString();
        this.courseCover = in.readString();
        this.courseTitle = in.readString();
        this.playTitle = in.readString();
        this.description = in.readString();
        this.teacherId = in.readString();
        this.teacherAvatar = in.readString();
        this.teacherName = in.readString();
        this.teacherTitle = in.readString();
        this.teacherLevel = in.readString();
        this.leanCount = in.readLong();
        this.price = in.readDouble();
        this.chapterCnt = in.readInt();
        this.sectionCnt = in.readInt();
        this.mediaDuration = in.readString();
        this.mediaType = in.readInt();
        this.playPos = in.readString();
        int extraSize = in.readInt();
        // Replaces the map set by the field initializer instead of adding to it.
        this.extra = new HashMap<String, String>(extraSize);
        for (int i = 0; i < extraSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.extra.put(key, value);
        }
    }

    /**
     * Parcelable entry point: createFromParcel goes through the protected constructor, and
     * newArray allocates typed arrays.
     */
    public static final Creator<BeanCourseInfo> CREATOR = new Creator<BeanCourseInfo>() {
        @Override
        public BeanCourseInfo createFromParcel(Parcel source) {
            return new BeanCourseInfo(source);
        }

        @Override
        public BeanCourseInfo[] newArray(int size) {
            return new BeanCourseInfo[size];
        }
    };

    /**
     * Refills an existing instance in the same order as the constructor. It overwrites every field
     * and swaps in a new extra map, so the Parcel must be positioned at the start of data written
     * by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.courseId = source.readString();
        this.isFree = source.readByte() != 0;
        this.isBought = source.readByte() != 0;
        this.html = source.readString();
        this.courseCover = source.readString();
        this.courseTitle = source.readString();
        this.playTitle = source.readString();
        this.description = source.readString();
        this.teacherId = source.readString();
        this.teacherAvatar = source.readString();
        this.teacherName = source.readString();
        this.teacherTitle = source.readString();
        this.teacherLevel = source.readString();
        this.leanCount = source.readLong();
        this.price = source.readDouble();
        this.chapterCnt = source.readInt();
        this.sectionCnt = source.readInt();
        this.mediaDuration = source.readString();
        this.mediaType = source.readInt();
        this.playPos = source.readString();
        int extraSize = source.readInt();
        this.extra = new HashMap<String, String>(extraSize);
        for (int i = 0; i < extraSize; i++) {
            String key = source.readString();
            String value = source.readString();
            this.extra.put(key, value);
        }
    }
}
