/*
 * Holds one venue record as a plain bean: each field has a getter and setter that store and return
 * the value unchanged, with no checks. Latitude and longitude are strings, so they must be parsed,
 * for example with Double.parseDouble, before any numeric use. That parsing throws on empty or
 * malformed text. images is one string, not a list, and nothing here splits it.
 */
package com.lanreren.libshare.model;

/**
 * A lecture venue (base). Coordinates come as strings; pid is the parent base id.
 * sel is selection state in pickers.
 */
public class BeanLectureLocation {

    private long id;
    private long pid;
    private String name;
    private String province;
    private String city;
    private String county;
    private String address;
    private String latitude;
    private String longitude;
    private String images;
    private String remark;
    /**
     * peopleMumLimit, roomAvailable and score default to 0 when never set, which cannot be told
     * apart from a real zero.
     */
    private int peopleMumLimit;
    private int roomAvailable;
    private float score;
    /**
     * Selection state is kept on the model itself, so the same object shown in two pickers shares
     * one flag; clear it before reusing a list.
     */
    private boolean sel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPeopleMumLimit() {
        return peopleMumLimit;
    }

    public void setPeopleMumLimit(int peopleMumLimit) {
        this.peopleMumLimit = peopleMumLimit;
    }

    public int getRoomAvailable() {
        return roomAvailable;
    }

    public void setRoomAvailable(int roomAvailable) {
        this.roomAvailable = roomAvailable;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public boolean isSel() {
        return sel;
    }

    /**
     * Only sets this entry's flag; deselecting the other entries is up to the caller.
     */
    public void setSel(boolean sel) {
        this.sel = sel;
    }

}
