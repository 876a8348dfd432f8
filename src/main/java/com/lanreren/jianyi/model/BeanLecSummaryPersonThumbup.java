/*
 * Read-only entry for one person's thumbs-up, with a long clientId, name fields and a string
 * timestamp. clientId is 0 and the strings are null unless filled reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanLecSummaryPersonThumbup {
    private long clientId;
    private String avatar;
    private String nickname;
    private String realName;
    private String createTime;

    public long getClientId() {
        return clientId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealName() {
        return realName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
