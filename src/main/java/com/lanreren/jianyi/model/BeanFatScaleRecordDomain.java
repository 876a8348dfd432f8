/*
 * Holds one body measurement record: age, height, weight, waistline, body fat, resistance, sex, a
 * record type, record and creation dates, a first-record flag, comparisons with the last record,
 * and ids that link it to a client and a fasting entry. Some fields can be set and others can only
 * be read. clientId has a setter but no getter.
 */
package com.lanreren.jianyi.model;

public class BeanFatScaleRecordDomain {
    private double age;
    /**
     * bodyFat and body_fat are separate fields with separate getters. Only bodyFat has a setter,
     * so calling setBodyFat leaves getBody_fat unchanged.
     */
    private double bodyFat;
    private double body_fat;
    private long clientId;
    /**
     * The compareLast values are stored as given and are never computed from weight or other
     * fields here. Body fat and weight comparisons have setters, but the waistline comparison is
     * read-only.
     */
    private double compareLastBodyFat;
    private double compareLastWaistline;
    private double compareLastWeight;
    /**
     * createTime and record_date are two distinct strings. Setting createTime does not change what
     * getRecord_date returns.
     */
    private String createTime;
    /**
     * Defaults to false until setFirst is called.
     */
    private boolean first;
    private double height;
    private long id;
    private long lightFastingId;
    /**
     * An int code with no check in its setter. It is 0 by default.
     */
    private int recordType;
    private String record_date;
    private String remark;
    private double resistance;
    private String sex;
    private double waistline;
    private double weight;

    public double getAge() {
        return age;
    }

    public double getBodyFat() {
        return bodyFat;
    }

    public void setBodyFat(double bodyFat) {
        this.bodyFat = bodyFat;
    }

    public double getBody_fat() {
        return body_fat;
    }

    /**
     * No getter pairs with this setter, so clientId cannot be read back through this class.
     */
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public double getCompareLastBodyFat() {
        return compareLastBodyFat;
    }

    public void setCompareLastBodyFat(double compareLastBodyFat) {
        this.compareLastBodyFat = compareLastBodyFat;
    }

    public double getCompareLastWaistline() {
        return compareLastWaistline;
    }

    public double getCompareLastWeight() {
        return compareLastWeight;
    }

    public void setCompareLastWeight(double compareLastWeight) {
        this.compareLastWeight = compareLastWeight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public double getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLightFastingId() {
        return lightFastingId;
    }

    public void setLightFastingId(long lightFastingId) {
        this.lightFastingId = lightFastingId;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecord_date() {
        return record_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getResistance() {
        return resistance;
    }

    public String getSex() {
        return sex;
    }

    public double getWaistline() {
        return waistline;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
