/*
 * Input for joining, with the chosen province, city and district names and ids, location and team
 * details.
 */
package com.lanreren.jianyi.localmodel;

public class BeanJeSparkJoinInput {
    /**
     * addrDetail, clientId, jySystemId, jySystemTeamId, lat and lng have setters only, so they are
     * read from the fields, as a JSON serializer does.
     */
    private String addrDetail;
    private String city;
    private int cityId;
    private String clientId;
    private String district;
    private int districtId;
    private int jySystemId;
    /**
     * The team id is long while the other ids are int.
     */
    private long jySystemTeamId;
    /**
     * Coordinates are kept here as strings, whereas the area beans hold them as doubles.
     */
    private String lat;
    private String lng;
    private String province;
    private int provinceId;

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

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

    public void setClientId(String clientId) {
        this.clientId = clientId;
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

    public void setJySystemId(int jySystemId) {
        this.jySystemId = jySystemId;
    }

    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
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
