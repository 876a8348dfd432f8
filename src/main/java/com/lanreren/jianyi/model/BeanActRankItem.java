/*
 * Plain data holder for one ranking row, filled by Gson from JSON and read back through getters.
 * It carries a member's id, avatar, nickname, a check value, a nested BeanActivityActionJoin
 * detail and two float measurements. Unlike the other model classes here it is not Parcelable, so
 * it cannot be put into a Bundle or Intent as it stands.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanActRankItem {
    private String clientId;
    /**
     * Gson fills this from the snake_case key client_id. Under default naming, clientId above is
     * filled from a key spelled like the field, so a payload may set either one or both, and no
     * getter merges them.
     */
    @SerializedName("client_id")
    private String clientIdSql;
    /**
     * The same split as clientIdSql applies here: head_thumb lands in this field, while headThumb
     * is a separate field with its own accessors.
     */
    @SerializedName("head_thumb")
    private String headThumbSql;
    private String headThumb;
    private String nickname;
    private String checkValue;
    private BeanActivityActionJoin detail;
    /**
     * These are primitive floats, so a key missing from the JSON leaves 0, and 0 cannot be told
     * apart from an absent value.
     */
    private float waistline;
    private float weight;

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

    public BeanActivityActionJoin getDetail() {
        return detail;
    }

    public void setDetail(BeanActivityActionJoin detail) {
        this.detail = detail;
    }

    public float getWaistline() {
        return waistline;
    }

    public void setWaistline(float waistline) {
        this.waistline = waistline;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getClientIdSql() {
        return clientIdSql;
    }

    public void setClientIdSql(String clientIdSql) {
        this.clientIdSql = clientIdSql;
    }

    public String getHeadThumbSql() {
        return headThumbSql;
    }

    public void setHeadThumbSql(String headThumbSql) {
        this.headThumbSql = headThumbSql;
    }
}
