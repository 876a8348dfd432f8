/*
 * Holds one option: content text, its own id, the id of its parent exam and a right-or-wrong flag,
 * all read-only.
 */
package com.lanreren.jianyi.model;

public class BeanDay300ExamsDetail {
    private String content;
    private int courseChapterExamId;
    private int id;
    /**
     * Exposed through getIsRight and defaults to false when never filled.
     */
    private boolean isRight;

    public String getContent() {
        return content;
    }

    public int getCourseChapterExamId() {
        return courseChapterExamId;
    }

    public int getId() {
        return id;
    }

    public boolean getIsRight() {
        return isRight;
    }
}
