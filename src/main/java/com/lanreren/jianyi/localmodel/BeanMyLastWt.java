/*
 * Holds one weight record: weight, wl and fat readings, each with a delta and a delta-to-pre
 * value, plus the person's age, sex and height, date, time, resistance and remark. Only fat,
 * height, id, remark and wt can be read back; every field can be set.
 */
package com.lanreren.jianyi.localmodel;

public class BeanMyLastWt {
    private int age;
    private String date;
    private double fat;
    private double fatDelta;
    private double fatDeltaToPre;
    /**
     * Height is a float here, while age and sex are ints.
     */
    private float height;
    private long id;
    private int recordType;
    private String remark;
    private int resistance;
    private int sex;
    private String time;
    /**
     * wl, wt and fat each come with a Delta and a DeltaToPre field, all doubles that read 0 until
     * set.
     */
    private double wl;
    private double wlDelta;
    private double wlDeltaToPre;
    private double wt;
    private double wtDelta;
    private double wtDeltaToPre;

    public void setAge(int age) {
        this.age = age;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public void setFatDelta(double fatDelta) {
        this.fatDelta = fatDelta;
    }

    public void setFatDeltaToPre(double fatDeltaToPre) {
        this.fatDeltaToPre = fatDeltaToPre;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWl(double wl) {
        this.wl = wl;
    }

    public void setWlDelta(double wlDelta) {
        this.wlDelta = wlDelta;
    }

    public void setWlDeltaToPre(double wlDeltaToPre) {
        this.wlDeltaToPre = wlDeltaToPre;
    }

    public double getWt() {
        return wt;
    }

    public void setWt(double wt) {
        this.wt = wt;
    }

    public void setWtDelta(double wtDelta) {
        this.wtDelta = wtDelta;
    }

    public void setWtDeltaToPre(double wtDeltaToPre) {
        this.wtDeltaToPre = wtDeltaToPre;
    }
}
