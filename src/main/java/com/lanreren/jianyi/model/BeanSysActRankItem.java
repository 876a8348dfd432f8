/*
 * Holds one item's clientId, headThumb, nickname, checkValue and a BeanJeSysChallengeIssue in
 * detail, with a plain getter and setter for each and no logic.
 */
package com.lanreren.jianyi.model;

public class BeanSysActRankItem {

    /**
     * Text here, whereas BeanSparkPlatoonInfo stores leaderClientId as a long, so comparing the
     * two needs a conversion.
     */
    private String clientId;
    private String headThumb;
    private String nickname;
    /**
     * A String, so ordering or comparing it as a number needs a parse first.
     */
    private String checkValue;
    private BeanJeSysChallengeIssue detail;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public BeanJeSysChallengeIssue getDetail() {
        return detail;
    }

    public void setDetail(BeanJeSysChallengeIssue detail) {
        this.detail = detail;
    }
}
