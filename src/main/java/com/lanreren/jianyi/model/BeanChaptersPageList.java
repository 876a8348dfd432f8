/*
 * Holds a record with a title, details, a file path, a study type, a numeric id and a nested list
 * of child entries. It has getters only, so its methods cannot change it.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanChaptersPageList {
    private List<BeanChaptersChildList> childList;
    private String details;
    private String filePath;
    private long id;
    private String studyType;
    private String title;

    public List<BeanChaptersChildList> getChildList() {
        // Returns the stored list itself, so a caller's changes to it show through this object.
        return childList;
    }

    public String getDetails() {
        return details;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getId() {
        return id;
    }

    public String getStudyType() {
        return studyType;
    }

    public String getTitle() {
        return title;
    }
}
