/*
 * Mutable record for one dream entry, combining location text, a content body, media references, a
 * progress value and two linked people. Most fields have getter and setter pairs. id,
 * clientDreamId, createTime and dreamType have getters only, so this class cannot change them once
 * they are populated. Nested objects (checkClient, verifier and helpList) are stored and returned
 * by reference, so edits made through a getter reach the shared instance.
 */
package com.lanreren.jianyi.model;

import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.libshare.model.BeanUser;

import java.util.List;

public class BeanJeDream {
    private String addrDetail;
    /**
     * cateHeader and orderInCate are independent, so setting one does not update the other.
     */
    private boolean cateHeader;
    private BeanUser checkClient;
    private String city;
    private long clientDreamId;
    private int concealLevel;
    private String content;
    private String country;
    private String createTime;
    private String dreamType;
    /**
     * setHelpList keeps the given list object itself without copying, and getHelpList returns that
     * same object; the field stays null until it is set.
     */
    private List<BeanDreamHelp> helpList;
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    /**
     * A single string rather than a list; this class does not split it into separate images.
     */
    private String images;
    /**
     * lat and lng are kept as strings here, so any numeric check or parsing must happen wherever
     * they are read.
     */
    private String lat;
    private String lng;
    private int orderInCate;
    /**
     * The setter accepts any int and does not clamp the value to a range such as 0 to 100.
     */
    private int progressRate;
    private String province;
    private String remark;
    private String status;
    /**
     * A plain mutable flag that defaults to false; nothing in this class ties it to videoId or
     * videoStreamUrl.
     */
    private boolean toPlay;
    private BeanPerson verifier;
    private String videoId;
    private String videoStreamUrl;

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public boolean isCateHeader() {
        return cateHeader;
    }

    public void setCateHeader(boolean cateHeader) {
        this.cateHeader = cateHeader;
    }

    public BeanUser getCheckClient() {
        return checkClient;
    }

    public void setCheckClient(BeanUser checkClient) {
        this.checkClient = checkClient;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getClientDreamId() {
        return clientDreamId;
    }

    public int getConcealLevel() {
        return concealLevel;
    }

    public void setConcealLevel(int concealLevel) {
        this.concealLevel = concealLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDreamType() {
        return dreamType;
    }

    public List<BeanDreamHelp> getHelpList() {
        return helpList;
    }

    public void setHelpList(List<BeanDreamHelp> helpList) {
        this.helpList = helpList;
    }

    public long getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getOrderInCate() {
        return orderInCate;
    }

    public void setOrderInCate(int orderInCate) {
        this.orderInCate = orderInCate;
    }

    public int getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(int progressRate) {
        this.progressRate = progressRate;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isToPlay() {
        return toPlay;
    }

    public void setToPlay(boolean toPlay) {
        this.toPlay = toPlay;
    }

    public BeanPerson getVerifier() {
        return verifier;
    }

    public void setVerifier(BeanPerson verifier) {
        this.verifier = verifier;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoStreamUrl() {
        return videoStreamUrl;
    }

    public void setVideoStreamUrl(String videoStreamUrl) {
        this.videoStreamUrl = videoStreamUrl;
    }
}
