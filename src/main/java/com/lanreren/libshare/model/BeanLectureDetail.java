/*
 * Holds one lecture record as a plain bean with no logic: each getter and setter stores and
 * returns its value unchanged. Ids of related records sit beside the related objects themselves
 * (maBaseId with maBase, matTemplateId with matTemplate, maTypeId1 to maTypeId3 with maType1 to
 * maType3), and nothing keeps each pair consistent. There are four type ids but only three type
 * objects, so maTypeId4 has no object beside it.
 */
package com.lanreren.libshare.model;

import com.lanreren.libcore.model.BeanResponse;

/**
 * A lecture with its type levels, venue, room and procedure template. Times are
 * "yyyy-MM-dd HH:mm:ss" strings as the server sends them.
 */
public class BeanLectureDetail {

    private long id;
    private String theme;
    private int maLevel;
    private int maTypeId1;
    private int maTypeId2;
    private int maTypeId3;
    private int maTypeId4;
    private BeanLectureType maType1;
    private BeanLectureType maType2;
    private BeanLectureType maType3;
    private long maBaseId;
    private BeanLectureLocation maBase;
    private int matTemplateId;
    /**
     * Template and room are wrapped in BeanResponse, so callers unwrap them before reaching the
     * inner object; each stays null until set.
     */
    private BeanResponse<BeanProcedureChoose> matTemplate;
    private BeanResponse<BeanLectureRoom> room;
    /**
     * These are kept as text. The format is fixed-width and ordered from year down to second, so
     * two such strings compare in time order with String.compareTo, but any arithmetic on them
     * needs parsing first.
     */
    private String startTime;
    private String endTime;
    private String signupStartTime;
    private String signupEndTime;
    /**
     * peopleNum, signupCnt and signedCnt are independent ints; nothing here relates them or keeps
     * one within another.
     */
    private int peopleNum;
    /**
     * This is a double, so sums can carry binary rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Round before showing or comparing.
     */
    private double promotionPrice;
    private String remark;
    private int signupCnt;
    private int signedCnt;
    /**
     * Status is held as free text; no set of values is defined here.
     */
    private String status;
    /**
     * The accessors are named isPay and setPay, which bean tools read as a property called pay,
     * while the field itself is named isPay. Field-based and accessor-based mapping therefore
     * expect different keys.
     */
    private boolean isPay;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getMaLevel() {
        return maLevel;
    }

    public void setMaLevel(int maLevel) {
        this.maLevel = maLevel;
    }

    public int getMaTypeId1() {
        return maTypeId1;
    }

    public void setMaTypeId1(int maTypeId1) {
        this.maTypeId1 = maTypeId1;
    }

    public int getMaTypeId2() {
        return maTypeId2;
    }

    public void setMaTypeId2(int maTypeId2) {
        this.maTypeId2 = maTypeId2;
    }

    public int getMaTypeId3() {
        return maTypeId3;
    }

    public void setMaTypeId3(int maTypeId3) {
        this.maTypeId3 = maTypeId3;
    }

    public int getMaTypeId4() {
        return maTypeId4;
    }

    public void setMaTypeId4(int maTypeId4) {
        this.maTypeId4 = maTypeId4;
    }

    public BeanLectureType getMaType1() {
        return maType1;
    }

    public void setMaType1(BeanLectureType maType1) {
        this.maType1 = maType1;
    }

    public BeanLectureType getMaType2() {
        return maType2;
    }

    public void setMaType2(BeanLectureType maType2) {
        this.maType2 = maType2;
    }

    public BeanLectureType getMaType3() {
        return maType3;
    }

    public void setMaType3(BeanLectureType maType3) {
        this.maType3 = maType3;
    }

    public long getMaBaseId() {
        return maBaseId;
    }

    public void setMaBaseId(long maBaseId) {
        this.maBaseId = maBaseId;
    }

    public BeanLectureLocation getMaBase() {
        return maBase;
    }

    public void setMaBase(BeanLectureLocation maBase) {
        this.maBase = maBase;
    }

    public int getMatTemplateId() {
        return matTemplateId;
    }

    public void setMatTemplateId(int matTemplateId) {
        this.matTemplateId = matTemplateId;
    }

    public BeanResponse<BeanProcedureChoose> getMatTemplate() {
        return matTemplate;
    }

    public void setMatTemplate(BeanResponse<BeanProcedureChoose> matTemplate) {
        this.matTemplate = matTemplate;
    }

    public BeanResponse<BeanLectureRoom> getRoom() {
        return room;
    }

    public void setRoom(BeanResponse<BeanLectureRoom> room) {
        this.room = room;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSignupStartTime() {
        return signupStartTime;
    }

    public void setSignupStartTime(String signupStartTime) {
        this.signupStartTime = signupStartTime;
    }

    public String getSignupEndTime() {
        return signupEndTime;
    }

    public void setSignupEndTime(String signupEndTime) {
        this.signupEndTime = signupEndTime;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSignupCnt() {
        return signupCnt;
    }

    public void setSignupCnt(int signupCnt) {
        this.signupCnt = signupCnt;
    }

    public int getSignedCnt() {
        return signedCnt;
    }

    public void setSignedCnt(int signedCnt) {
        this.signedCnt = signedCnt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean Pay) {
        this.isPay = Pay;
    }

}
