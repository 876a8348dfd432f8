/*
 * Holds one body-composition assessment as a plain mutable bean. The measured inputs (weight,
 * height, age, sex, resistance, device id) sit beside the figures derived from them, and each
 * field is read and written only through its paired getter and setter. Nothing here computes,
 * checks or links values, so each figure is whatever a caller last set. Numbers read as 0, the
 * flag as false and time as null until set. clone gives a field-by-field copy, so one reading can
 * be changed without touching another.
 */
package com.lanreren.jianyi.localmodel;

/**
 * 秤返回评估内容
 */

public class BeanFatScaleAssessData implements Cloneable{
    /**
     * A double, so fractional weights keep their decimals, while height, age and sex below are
     * whole numbers and any fraction must be dropped by the caller before set.
     */
    private double weight;
    private int height;
    private int age;
    /**
     * An int code with no mapping or range check here; BeanFatScaleRecord documents 1 as male and
     * 0 as female for its own sex field, and this class stores whatever value the caller passes.
     */
    private int sex;
    /**
     * Kept as a whole number with no scaling or range check, and typed the same as
     * BeanFatScaleRecord's resistance, so the value copies between the two beans without
     * conversion.
     */
    private int resistance;//电阻
    /**
     * A long, so the device id is never narrowed on set; 0 means it was never set.
     */
    private long deviceId;

    /**
     * Accessed through isManualInput() and setManualInput(boolean). The field itself keeps the is
     * prefix, so code that matches on field names sees isManualInput, not manualInput.
     */
    private boolean isManualInput;
    /**
     * The percentage and kilogram forms of body fat, soft lean mass, body water, protein and
     * skeletal muscle are stored as separate fields. Setting one form never updates its partner,
     * so a caller that changes one has to set the other to keep the pair consistent.
     */
    private double bodyFatPercentage;// 体脂率 %
    private double bodyFatKg;// 体脂量 Kg
    private double softLeanMass;// 软组织Kg
    private double softLeanMassPercentage;// 软组织%
    private double boneMineralContent;// 骨盐量Kg
    private double bodyWaterPercentage;// 身体总水量 %
    private double bodyWaterKg;// 身体总水量Kg
    private double proteinPercentage;//蛋白质%
    private double proteinKg;// 蛋白质Kg
    private double skeletalMuscleMass;// 骨骼肌 Kg
    private double skeletalMuscleMassPercentage;// 骨骼肌%
    /**
     * Held as a double although it is a rank, so fractional grades pass through unchanged.
     */
    private double visceralFatRank;// 内脏脂肪等级分级
    private double bodyMassIndex;// 身体质量BMI
    private double fatFreeMass;// 去脂体重kg
    private double obesityDegree;// 肥胖度
    private double basalMetabolicRate;// 基础代谢率
    /**
     * An int, unlike most derived figures here. A fractional age from a calculation must be
     * converted by the caller before setMetabolicAge, and whether it is rounded or truncated is
     * decided there.
     */
    private int metabolicAge;// 身体代谢年龄
    private double scoreOfBodyComposition;//身体组成评分
    private double standardBodyWeight;//标准体重
    private double muscleControl;// 肌肉控制
    private double weightControl;// 体重控制
    private double fatControl;// 脂肪控制
    /**
     * A free-form String with no parsing or format check; it stays null until setTime is called.
     */
    private String time;// 测量时间
    /**
     * Stored as an int with no range check.
     */
    private int electricPower;// 电量
    private double waistline;

    @Override
    public BeanFatScaleAssessData clone() throws CloneNotSupportedException {
        return (BeanFatScaleAssessData) super.clone();
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getResistance() {
        return resistance;
    }

    public void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isManualInput() {
        return isManualInput;
    }

    public void setManualInput(boolean manualInput) {
        isManualInput = manualInput;
    }

    public double getBodyFatPercentage() {
        return bodyFatPercentage;
    }

    public void setBodyFatPercentage(double bodyFatPercentage) {
        this.bodyFatPercentage = bodyFatPercentage;
    }

    public double getBodyFatKg() {
        return bodyFatKg;
    }

    public void setBodyFatKg(double bodyFatKg) {
        this.bodyFatKg = bodyFatKg;
    }

    public double getSoftLeanMass() {
        return softLeanMass;
    }

    public void setSoftLeanMass(double softLeanMass) {
        this.softLeanMass = softLeanMass;
    }

    public double getSoftLeanMassPercentage() {
        return softLeanMassPercentage;
    }

    public void setSoftLeanMassPercentage(double softLeanMassPercentage) {
        this.softLeanMassPercentage = softLeanMassPercentage;
    }

    public double getBoneMineralContent() {
        return boneMineralContent;
    }

    public void setBoneMineralContent(double boneMineralContent) {
        this.boneMineralContent = boneMineralContent;
    }

    public double getBodyWaterPercentage() {
        return bodyWaterPercentage;
    }

    public void setBodyWaterPercentage(double bodyWaterPercentage) {
        this.bodyWaterPercentage = bodyWaterPercentage;
    }

    public double getBodyWaterKg() {
        return bodyWaterKg;
    }

    public void setBodyWaterKg(double bodyWaterKg) {
        this.bodyWaterKg = bodyWaterKg;
    }

    public double getProteinPercentage() {
        return proteinPercentage;
    }


    public void setProteinPercentage(double proteinPercentage) {
        this.proteinPercentage = proteinPercentage;
    }

    public double getProteinKg() {
        return proteinKg;
    }

    public void setProteinKg(double proteinKg) {
        this.proteinKg = proteinKg;
    }

    public double getSkeletalMuscleMass() {
        return skeletalMuscleMass;
    }

    public void setSkeletalMuscleMass(double skeletalMuscleMass) {
        this.skeletalMuscleMass = skeletalMuscleMass;
    }

    public double getSkeletalMuscleMassPercentage() {
        return skeletalMuscleMassPercentage;
    }


    public void setSkeletalMuscleMassPercentage(double skeletalMuscleMassPercentage) {
        this.skeletalMuscleMassPercentage = skeletalMuscleMassPercentage;
    }

    public double getVisceralFatRank() {
        return visceralFatRank;
    }

    public void setVisceralFatRank(double visceralFatRank) {
        this.visceralFatRank = visceralFatRank;
    }

    public double getBodyMassIndex() {
        return bodyMassIndex;
    }

    public void setBodyMassIndex(double bodyMassIndex) {
        this.bodyMassIndex = bodyMassIndex;
    }

    public double getFatFreeMass() {
        return fatFreeMass;
    }

    public void setFatFreeMass(double fatFreeMass) {
        this.fatFreeMass = fatFreeMass;
    }

    public double getObesityDegree() {
        return obesityDegree;
    }

    public void setObesityDegree(double obesityDegree) {
        this.obesityDegree = obesityDegree;
    }

    public double getBasalMetabolicRate() {
        return basalMetabolicRate;
    }

    public void setBasalMetabolicRate(double basalMetabolicRate) {
        this.basalMetabolicRate = basalMetabolicRate;
    }

    public int getMetabolicAge() {
        return metabolicAge;
    }

    public void setMetabolicAge(int metabolicAge) {
        this.metabolicAge = metabolicAge;
    }

    public double getScoreOfBodyComposition() {
        return scoreOfBodyComposition;
    }

    public void setScoreOfBodyComposition(double scoreOfBodyComposition) {
        this.scoreOfBodyComposition = scoreOfBodyComposition;
    }

    public double getStandardBodyWeight() {
        return standardBodyWeight;
    }

    public void setStandardBodyWeight(double standardBodyWeight) {
        this.standardBodyWeight = standardBodyWeight;
    }

    public double getMuscleControl() {
        return muscleControl;
    }

    public void setMuscleControl(double muscleControl) {
        this.muscleControl = muscleControl;
    }

    public double getWeightControl() {
        return weightControl;
    }

    public void setWeightControl(double weightControl) {
        this.weightControl = weightControl;
    }

    public double getFatControl() {
        return fatControl;
    }

    public void setFatControl(double fatControl) {
        this.fatControl = fatControl;
    }

    /**
     * Returns null when no time was ever set.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getElectricPower() {
        return electricPower;
    }

    public void setElectricPower(int electricPower) {
        this.electricPower = electricPower;
    }

    public double getWaistline() {
        return waistline;
    }

    public void setWaistline(double waistline) {
        this.waistline = waistline;
    }

}
