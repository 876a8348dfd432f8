/*
 * Exposes cnt, clientId, nickname, headThumb and mobile through getters only; with no setters or
 * constructor, these fields stay 0 or null unless filled by reflection.
 */
package com.lanreren.jianyi.model;

public class BeanQuestionPersonRank {
    private int cnt;

    private long clientId;
    private String nickname;
    private String headThumb;
    private String mobile;

    public long getClientId() {
        return clientId;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public int getCnt() {
        return cnt;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

}
