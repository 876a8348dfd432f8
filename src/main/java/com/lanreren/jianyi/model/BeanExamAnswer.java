/*
 * Holds one read-only string of chosen exam detail ids.
 */
package com.lanreren.jianyi.model;

public class BeanExamAnswer {
    private String choiceCourseChapterExamDetailIds;

    public String getChoiceCourseChapterExamDetailIds() {
        return choiceCourseChapterExamDetailIds;
    }
}
