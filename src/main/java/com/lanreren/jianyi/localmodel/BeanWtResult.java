/*
 * Holds one measurement result as plain fields: a return code, a first group of values (weight,
 * height, age, sex, resistance, device id, input way) and a second group of body-composition
 * figures, each with a getter and setter. No method computes or checks anything, so pairs such as
 * bodyFatKg and bodyFatPercentage agree only if whoever fills the object keeps them so. Every
 * field starts at zero until set.
 */
package com.lanreren.jianyi.localmodel;

/**
 * Fields have package access, so code in the same package can set them directly and skip the
 * setters.
 */
public class BeanWtResult {
    /**
     * ret_code is a plain int; this class gives no meaning to any particular value, so callers
     * must decide which codes mark a usable result.
     */
    int ret_code;
    double weight;
    /**
     * height, age and sex are ints while weight and resistance are doubles, so a fractional height
     * or age must be rounded before it is stored.
     */
    int height;
    int age;
    /**
     * sex is an int whose encoding is not defined here.
     */
    int sex;
    double resistance;
    /**
     * deviceId is a long and inputWay an int; neither is checked against any set of known values.
     */
    long deviceId;
    int inputWay;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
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

    public double getResistance() {
        return resistance;
    }

    public void setResistance(double resistance) {
        this.resistance = resistance;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public int getInputWay() {
        return inputWay;
    }

    public void setInputWay(int inputWay) {
        this.inputWay = inputWay;
    }

    /**
     * These fields are declared after the first accessors but behave like the ones above: package
     * access, default zero, no validation.
     */
    double bodyFatPercentage;
    double bodyFatKg;
    double softLeanMass;
    double softLeanMassPercentage;
    double boneMineralContent;
    double bodyWaterPercentage;
    double bodyWaterKg;
    double proteinPercentage;
    double proteinKg;
    double skeletalMuscleMass;
    double skeletalMuscleMassPercentage;
    /**
     * visceralFatRank is a double even though it is named as a rank, so fractional values pass
     * through unchanged.
     */
    double visceralFatRank;
    double bodyMassIndex;
    double fatFreeMass;
    double obesityDegree;
    double basalMetabolicRate;
    int metabolicAge;
    double scoreOfBodyComposition;
    /**
     * standardBodyWeight and the three control figures are stored as given; nothing here links
     * them to weight.
     */
    double standardBodyWeight;
    double muscleControl;
    double weightControl;
    double fatControl;

    /**
     * Each getter returns the field as stored; an unset field reads as 0.0, which cannot be told
     * apart from a measured zero.
     */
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

    /**
     * Takes an int, unlike the neighbouring double setters; passing a double needs an explicit
     * cast, which truncates, e.g. 27.9 becomes 27.
     */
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
}
