/*
 * Mutable record for one cluster: an int count, a numeric lat/lng pair, and province, city and
 * district, each as a name string plus an int id. Each field except clusterType has both a getter
 * and a setter.
 */
package com.lanreren.jianyi.model;

public class BeanFlagCntCluster {
    private String city;
    private int cityId;
    /**
     * Has a setter but no getter in this class, so it can be written but not read back through its
     * public methods.
     */
    private int clusterType;
    private String district;
    private int districtId;
    /**
     * setFlagCnt stores any int, negatives included, with no check.
     */
    private int flagCnt;
    /**
     * Stored as a double here, unlike BeanJeDream, which keeps its coordinates as strings.
     */
    private double lat;
    private double lng;
    private String province;
    private int provinceId;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setClusterType(int clusterType) {
        this.clusterType = clusterType;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getFlagCnt() {
        return flagCnt;
    }

    public void setFlagCnt(int flagCnt) {
        this.flagCnt = flagCnt;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
