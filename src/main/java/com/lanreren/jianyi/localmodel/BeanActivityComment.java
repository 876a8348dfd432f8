/*
 * Carries one comment on an activity with its author details and pictures; id, createTime,
 * userAvatar and userName have getters only, the rest can also be set.
 */
package com.lanreren.jianyi.localmodel;

import java.util.List;

public class BeanActivityComment {
    private String annexPath;
    private String authorReply;
    private String clientId;
    private String content;
    private String createTime;
    private String doingsId;
    private String id;
    /**
     * Picture list; null when never set.
     */
    private List<String> pics;
    private String userAvatar;
    private String userName;

    public String getAnnexPath() {
        return annexPath;
    }

    public void setAnnexPath(String annexPath) {
        this.annexPath = annexPath;
    }

    public String getAuthorReply() {
        return authorReply;
    }

    public void setAuthorReply(String authorReply) {
        this.authorReply = authorReply;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoingsId() {
        return doingsId;
    }

    public void setDoingsId(String doingsId) {
        this.doingsId = doingsId;
    }

    public String getId() {
        return id;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }
}
