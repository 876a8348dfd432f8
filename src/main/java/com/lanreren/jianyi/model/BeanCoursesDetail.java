/*
 * Carries the details of one course: text descriptions, duration, grade and teacher names, ids, a
 * media type, a paid flag, a price, a study count and a thumbnail. Only the media type has a
 * setter.
 */
package com.lanreren.jianyi.model;

public class BeanCoursesDetail {
    private String description;
    private String details;
    /**
     * A string with no unit fixed in this class.
     */
    private String duration;
    private String gradeName;
    private String id;
    private String mediaType;
    private String name;
    private boolean paid;
    /**
     * The price is text, not a number, so arithmetic on it needs parsing first.
     */
    private String price;
    /**
     * A long that defaults to 0 when never filled.
     */
    private long studyCount;
    private String teacherId;
    private String teacherName;
    private String thumbSrc;

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getDuration() {
        return duration;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getId() {
        return id;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getName() {
        return name;
    }

    public boolean getPaid() {
        return paid;
    }

    public String getPrice() {
        return price;
    }

    public long getStudyCount() {
        return studyCount;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }
}
