/*
 * Carries one place as a name and an int code for each administrative level, plus an address line
 * and a coordinate pair. Every field has a plain getter and setter, and the setters do no
 * validation or cross-checks between fields.
 */
package com.lanreren.libshare.model;

/**
 * A picked place: names and region codes from province down to district, the
 * address line and its coordinates.
 */
public class BeanLocation {

    /**
     * Each level is stored as a name and a code that are set separately, so a caller that changes
     * one must also change the other to keep them matching.
     */
    private String country;
    /**
     * The codes are ints that read 0 when unset, so a code of 0 cannot be told apart from a
     * missing level.
     */
    private int countryCode;
    private String province;
    private int provinceCode;
    private String city;
    private int cityCode;
    private String district;
    private int districtCode;
    private String addr;
    /**
     * Neither coordinate is range-checked, so a latitude outside −90..90 is stored as given. If
     * never set, both read 0.0, which is itself a valid position, so the numbers alone can't show
     * that a location is unset.
     */
    private double latitude;
    private double longitude;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
