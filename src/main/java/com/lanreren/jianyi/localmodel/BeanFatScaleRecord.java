/*
 * Holds one stored scale record: weight, waistline and body-fat readings, the change of each
 * against an earlier record, a fast-diet link and a record type code. It also keeps the age,
 * height, resistance and sex used for quick recalculation, and flags for grouping records by day
 * and month. The class derives nothing. Deltas and flags are only as current as the last setter
 * call, so code that edits, inserts or reorders records has to set them again.
 */
package com.lanreren.jianyi.localmodel;

/**
 * 体脂秤历史记录
 */

public class BeanFatScaleRecord {
    private long id;
    //体重
    private double weight;
    /**
     * Stores whatever difference the caller set. Changing weight afterwards leaves this value
     * untouched, and no sign convention is enforced here.
     */
    private double weightDelta;
    //腰围
    private double waistline;
    //腰围相比上一次的差
    private double waistlineDelta;
    //体脂百分比
    private double bodyFatPercentage;
    //脂肪相比上一次的差
    private double fatDelta;
    /**
     * Free text, null until setRemark is called.
     */
    private String remark;
    //轻断食id
    private long fastDietId;
    //0标准1轻断食天开始2轻断结束3轻断中加的记录
    private int recordType;


    //这几项数据快速计算所需数据
    private int age;
    /**
     * A whole number, like height in BeanFatScaleAssessData, so values copy across without
     * conversion.
     */
    private int height;
    /**
     * Same int type as the assessment bean's resistance, with no range check.
     */
    private int resistance;
    //1为男,0为女
    private int sex;



    /**
     * Not derived from date or time. It stays false until setFirstRecordOfDay(true), and nothing
     * here clears it when the records of a day change.
     */
    private boolean isFirstRecordOfDay;//是否是当天的第一条数据
    /**
     * Time and date are separate unparsed Strings, and nothing here keeps the two consistent with
     * each other.
     */
    private String time;
    private String date;
    /**
     * Set through setFirstShowInMonth. Like the year and month below, it is filled by the caller
     * and only meaningful where that caller fills it.
     */
    private boolean isFirstShowInMonth;
    /**
     * Reads as 0 when unset, which is not a real year, so a reader can tell an unfilled record
     * from a filled one.
     */
    private int yearIfMonthMode;
    /**
     * Reads as 0 when unset. No range is checked, so the month base (0- or 1-based) is whatever
     * the caller uses.
     */
    private int monthIfMonthMode;
    /**
     * Accessed through isFirst() and setFirst(boolean). It is separate from isFirstRecordOfDay and
     * isFirstShowInMonth, and setting one never changes the others.
     */
    private boolean isFirst;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeightDelta() {
        return weightDelta;
    }

    public void setWeightDelta(double weightDelta) {
        this.weightDelta = weightDelta;
    }

    public double getWaistline() {
        return waistline;
    }

    public void setWaistline(double waistline) {
        this.waistline = waistline;
    }

    public double getWaistlineDelta() {
        return waistlineDelta;
    }

    public void setWaistlineDelta(double waistlineDelta) {
        this.waistlineDelta = waistlineDelta;
    }

    public double getBodyFatPercentage() {
        return bodyFatPercentage;
    }

    public void setBodyFatPercentage(double bodyFatPercentage) {
        this.bodyFatPercentage = bodyFatPercentage;
    }

    public double getFatDelta() {
        return fatDelta;
    }

    public void setFatDelta(double fatDelta) {
        this.fatDelta = fatDelta;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getFastDietId() {
        return fastDietId;
    }

    public void setFastDietId(long fastDietId) {
        this.fastDietId = fastDietId;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getResistance() {
        return resistance;
    }

    public void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isFirstRecordOfDay() {
        return isFirstRecordOfDay;
    }

    public void setFirstRecordOfDay(boolean firstRecordOfDay) {
        isFirstRecordOfDay = firstRecordOfDay;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isFirstShowInMonth() {
        return isFirstShowInMonth;
    }

    public void setFirstShowInMonth(boolean firstShowInMonth) {
        isFirstShowInMonth = firstShowInMonth;
    }

    public int getYearIfMonthMode() {
        return yearIfMonthMode;
    }

    public void setYearIfMonthMode(int yearIfMonthMode) {
        this.yearIfMonthMode = yearIfMonthMode;
    }

    public int getMonthIfMonthMode() {
        return monthIfMonthMode;
    }

    public void setMonthIfMonthMode(int monthIfMonthMode) {
        this.monthIfMonthMode = monthIfMonthMode;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
}
