/*
 * Read-only notice carrying a friend's nickname and head thumb, the text, a string time, an int
 * type and the BeanMomentOfTopic it refers to; moments may be null.
 */
package com.lanreren.jianyi.model;

public class BeanMomentMsgNewMe {
    private String content;
    private String friendHeadThumb;
    private String friendNickname;
    private BeanMomentOfTopic moments;
    private String notifyTime;
    private int type;

    public String getContent() {
        return content;
    }

    public String getFriendHeadThumb() {
        return friendHeadThumb;
    }

    public String getFriendNickname() {
        return friendNickname;
    }

    public BeanMomentOfTopic getMoments() {
        return moments;
    }

    public String getNotifyTime() {
        return notifyTime;
    }

    public int getType() {
        return type;
    }
}
