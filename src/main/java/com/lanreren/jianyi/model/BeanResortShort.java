/*
 * Holds a short summary card with a cover, a short description and a title, each readable and
 * writable.
 */
package com.lanreren.jianyi.model;

public class BeanResortShort {
    /**
     * The three fields are independent strings; no setter checks for null or empty values.
     */
    private String cover;
    private String shortDesc;
    private String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
