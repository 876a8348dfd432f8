/*
 * Mutable holder for a single title string, null until setTitle runs.
 */
package com.lanreren.jianyi.localmodel;

public class BeanTimeDuration {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
