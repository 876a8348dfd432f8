/*
 * Mutable set of search inputs: a keyword; province, city and district names with their integer
 * codes; a client id; two system ids; a center point; two latitudes and two longitudes; and a
 * resetting flag. Callers fill it through setters. Nothing here checks or relates the values, so
 * names and codes may disagree, and an unset number reads as 0.
 */
package com.lanreren.jianyi.localmodel;

public class BeanSparkFlagsSearchInput {
    /**
     * Coordinates are plain doubles with no range check. 0.0 is also what any coordinate reads
     * before it is set.
     */
    private double centerLat;
    private double centerLng;
    private String city;
    /**
     * Region codes are ints, so an unset code is 0 rather than null and cannot be told apart from
     * a code set to 0.
     */
    private int cityCode;
    private long clientId;
    private int countyCode;
    private String district;
    private int districtCode;
    private long jySystemId;
    private long jySystemTeamId;
    private String keyword;
    /**
     * lat1 and lat2, like lng1 and lng2, are stored separately. No method here orders them, so
     * lat1 may be greater than lat2.
     */
    private double lat1;
    private double lat2;
    private double lng1;
    private double lng2;
    private String province;
    private int provinceCode;
    /**
     * Starts false until setResetting(true) is called. The class itself gives the flag no further
     * meaning.
     */
    private boolean resetting;

    public double getCenterLat() {
        return centerLat;
    }

    public void setCenterLat(double centerLat) {
        this.centerLat = centerLat;
    }

    public double getCenterLng() {
        return centerLng;
    }

    public void setCenterLng(double centerLng) {
        this.centerLng = centerLng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setCountyCode(int countyCode) {
        this.countyCode = countyCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setJySystemId(long jySystemId) {
        this.jySystemId = jySystemId;
    }

    public long getJySystemTeamId() {
        return jySystemTeamId;
    }

    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public double getLat1() {
        return lat1;
    }

    public void setLat1(double lat1) {
        this.lat1 = lat1;
    }

    public double getLat2() {
        return lat2;
    }

    public void setLat2(double lat2) {
        this.lat2 = lat2;
    }

    public double getLng1() {
        return lng1;
    }

    public void setLng1(double lng1) {
        this.lng1 = lng1;
    }

    public double getLng2() {
        return lng2;
    }

    public void setLng2(double lng2) {
        this.lng2 = lng2;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public boolean isResetting() {
        return resetting;
    }

    public void setResetting(boolean resetting) {
        this.resetting = resetting;
    }
}
