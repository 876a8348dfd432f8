/*
 * Holds one entry of a weight ranking as bound by Gson: identity, contact and team fields, the
 * total_less_* amounts for weight, waistline, body age and body fat, a rank number, and a nested
 * BeanScaleRecordInRank held in finalRecord. The fields are plain data behind pass-through
 * accessors, and no method computes or checks anything, so any value the JSON omits stays 0, false
 * or null.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanWeightPersonRank {
    /**
     * Scale reading nested inside a rank entry; Gson fills its public fields directly, so their
     * names are the JSON keys, here in camelCase unlike the outer class's snake_case fields.
     */
    public static class BeanScaleRecordInRank {
        public double age;
        public double bodyAge;
        public double bodyFat;
        public double height;
        public long id;
        /**
         * Gson reads the key "isFirst" into this primitive boolean, so an absent key leaves false
         * rather than null.
         */
        public boolean isFirst;
        public long lightFastingId;
        public int recordType;
        public double resistance;
        /**
         * Kept as the raw string sent; nothing here restricts its values.
         */
        public String sex;
        public double waistline;
        public double weight;
    }
    private long client_id;

    private String head_thumb;

    /**
     * Primitive double, so a missing total reads as 0.0 and cannot be told apart from a real zero.
     */
    private double total_less_weight;

    private String nickname;

    private long id;

    private double total_less_waistline;

    private double total_less_body_age;

    private String mobile;

    private String id_card;

    private long jy_system_team_id;

    private String remark;

    private String real_name;

    private long jy_system_id;

    private String team_name;

    /**
     * Bound from the camelCase key "finalRecord"; it stays null when the key is missing, so
     * callers must check it before reading its fields.
     */
    private BeanScaleRecordInRank finalRecord;

    private long light_fasting_id;

    /**
     * The JSON key "ranking" fills rankNo, so the Java name can change freely but the annotation
     * value must match the key sent.
     */
    @SerializedName("ranking")
    private int rankNo;

    private String system_name;

    private double total_less_body_fat;

    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public double getTotal_less_body_fat() {
        return total_less_body_fat;
    }

    public void setTotal_less_body_fat(double total_less_body_fat) {
        this.total_less_body_fat = total_less_body_fat;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public long getJy_system_team_id() {
        return jy_system_team_id;
    }

    public void setJy_system_team_id(long jy_system_team_id) {
        this.jy_system_team_id = jy_system_team_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public long getJy_system_id() {
        return jy_system_id;
    }

    public void setJy_system_id(long jy_system_id) {
        this.jy_system_id = jy_system_id;
    }

    public long getClient_id() {
        return client_id;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public long getLight_fasting_id() {
        return light_fasting_id;
    }

    public void setLight_fasting_id(long light_fasting_id) {
        this.light_fasting_id = light_fasting_id;
    }

    public String getHead_thumb() {
        return this.head_thumb;
    }

    public void setHead_thumb(String head_thumb) {
        this.head_thumb = head_thumb;
    }

    public double getTotal_less_weight() {
        return this.total_less_weight;
    }

    public void setTotal_less_weight(double total_less_weight) {
        this.total_less_weight = total_less_weight;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getTotal_less_waistline() {
        return this.total_less_waistline;
    }

    public void setTotal_less_waistline(double total_less_waistline) {
        this.total_less_waistline = total_less_waistline;
    }

    public double getTotal_less_body_age() {
        return this.total_less_body_age;
    }

    public void setTotal_less_body_age(double total_less_body_age) {
        this.total_less_body_age = total_less_body_age;
    }

    /**
     * Returns the stored nested object itself, so edits made through it change this entry.
     */
    public BeanScaleRecordInRank getFinalRecord() {
        return finalRecord;
    }

    public void setFinalRecord(BeanScaleRecordInRank finalRecord) {
        this.finalRecord = finalRecord;
    }

    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }
}
