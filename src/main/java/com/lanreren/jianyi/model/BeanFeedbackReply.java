/*
 * Holds three read-only strings for one reply; with no setters or constructor here, the fields
 * stay null unless filled reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanFeedbackReply {
    private String content;
    private String modifyTime;
    private String reply;

    public String getContent() {
        return content;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getReply() {
        return reply;
    }
}
