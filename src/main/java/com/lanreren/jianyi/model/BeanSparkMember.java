/*
 * Holds one member's profile: client id, nickname and real name, mobile, avatar, location as
 * country, province, city and coordinates, rank, a fireCv string and a creation time; only
 * headThumb and nickname can be replaced.
 */
package com.lanreren.jianyi.model;

public class BeanSparkMember {
    private String city;
    private long clientId;
    private String country;
    private String createTime;
    private String fireCv;
    private String headThumb;
    /**
     * lat and lng are doubles that default to 0.0, so a member with no position reads as the point
     * 0,0.
     */
    private double lat;
    private double lng;
    private String mobile;
    private String nickname;
    private String province;
    private int rank;
    /**
     * real_name keeps snake_case while the other fields are camelCase, which gives its getter the
     * name getReal_name.
     */
    private String real_name;

    public String getCity() {
        return city;
    }

    public long getClientId() {
        return clientId;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFireCv() {
        return fireCv;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProvince() {
        return province;
    }

    public int getRank() {
        return rank;
    }

    public String getReal_name() {
        return real_name;
    }
}
