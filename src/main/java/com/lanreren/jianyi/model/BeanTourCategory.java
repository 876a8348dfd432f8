/*
 * Holds one title string, readable and settable, null until set.
 */
package com.lanreren.jianyi.model;

public class BeanTourCategory {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
