/*
 * Record with a location (province, city and district as strings, and lat and lng as doubles),
 * several long ids, and two int values that can change, fireCv and level. Every other field is
 * read-only through this class.
 */
package com.lanreren.jianyi.model;

public class BeanMySparkActInfo {
    private String city;
    private long clientId;
    private String createTime;
    private String district;
    private int fireCv;
    /**
     * A read-only int; nothing in this class relates it to level or fireCv.
     */
    private int flagTeamSort;
    private long id;
    private long jySystemId;
    private long jySystemTeamId;
    private double lat;
    private int level;
    private double lng;
    private String province;

    public String getCity() {
        return city;
    }

    public long getClientId() {
        return clientId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public int getFireCv() {
        return fireCv;
    }

    /**
     * No range check is applied, so any int, including a negative one, is stored.
     */
    public void setFireCv(int fireCv) {
        this.fireCv = fireCv;
    }

    public int getFlagTeamSort() {
        return flagTeamSort;
    }

    public long getId() {
        return id;
    }

    public long getJySystemId() {
        return jySystemId;
    }

    public long getJySystemTeamId() {
        return jySystemTeamId;
    }

    public double getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }
}
