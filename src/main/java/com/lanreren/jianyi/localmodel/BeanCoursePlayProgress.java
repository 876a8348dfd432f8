/*
 * Locates a playback position by course, chapter and section ids together with a progress value;
 * all four are long and read 0 until set.
 */
package com.lanreren.jianyi.localmodel;

public class BeanCoursePlayProgress {
    private long chapterId;
    private long courseId;
    private long progress;
    private long sectionId;

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getSectionId() {
        return sectionId;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }
}
