/*
 * Holds one note with an id, a title, content and two time strings; only title and content can be
 * changed once the object is filled.
 */
package com.lanreren.jianyi.model;

public class BeanNote {
    private String content;
    private String createTime;
    /**
     * id has no setter, so edits through setTitle and setContent leave the note's identity
     * unchanged.
     */
    private String id;
    private String modifyTime;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
