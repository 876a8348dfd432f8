/*
 * Carries a course id, a chapter id, video and image references and client ids as plain mutable
 * fields, each with one getter and one setter and no logic between them. Nothing is checked or
 * derived, so unset ids read as 0 and unset references as null.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanLiuCourseInfo {
    private long courseId;
    private long courseChapterId;
    /**
     * Holds a single client id as text, while clientIdList holds numeric ids; nothing here keeps
     * the two consistent.
     */
    private String clientId;
    private String videoId;
    private String videoThumbSrc;
    private String introduceImage;
    private List<Long> clientIdList;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseChapterId() {
        return courseChapterId;
    }

    public void setCourseChapterId(long courseChapterId) {
        this.courseChapterId = courseChapterId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getIntroduceImage() {
        return introduceImage;
    }

    public void setIntroduceImage(String introduceImage) {
        this.introduceImage = introduceImage;
    }

    public String getVideoThumbSrc() {
        return videoThumbSrc;
    }

    public void setVideoThumbSrc(String videoThumbSrc) {
        this.videoThumbSrc = videoThumbSrc;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public List<Long> getClientIdList() {
        return clientIdList;
    }

    public void setClientIdList(List<Long> clientIdList) {
        this.clientIdList = clientIdList;
    }
}
