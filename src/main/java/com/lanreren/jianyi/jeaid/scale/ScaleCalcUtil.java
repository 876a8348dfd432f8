/*
 * Turns raw scale readings into body-composition assessments and decodes hex-encoded BLE scan
 * records into weight and resistance values. calcScaleData normalises the resistance on the bean,
 * then passes that same bean to ScaleA3.fillHIndexData. Each assessment method picks a divider
 * array from sex, age, weight or height. It then finds which section the value falls in, sets a
 * type code and computes a 0–1 position over the whole scale, with every section equally wide.
 * getDeviceScanManufactureData must run first to set the protocol type and manufacture string that
 * parseDataOfScan later decodes into a caller-supplied array.
 */
package com.lanreren.jianyi.jeaid.scale;

import android.text.TextUtils;

import chipsea.bias.v235.CSBiasAPI;

import com.lanreren.jianyi.localmodel.BeanBleScanData;
import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;
import com.lanreren.jianyi.localmodel.BeanHealthIndexParse;

import java.util.Arrays;

public class ScaleCalcUtil {
    /**
     * Normalises resistance before delegating. A value above 2000 is divided by 10 (integer
     * division), then clamped to 200..1000; zero or negative becomes 0. Examples: 4500 → 450, 2500
     * → 250, 150 → 200, 1500 → 1000. The value is written back into the bean first, so the
     * delegate reads the adjusted value.
     */
    public static BeanFatScaleAssessData calcScaleData(BeanFatScaleAssessData data) throws IllegalArgumentException {
        int resistance = data.getResistance();
        if(resistance > 0) {
            if(resistance > 2000) {
                resistance /= 10;
            }
            if(resistance < 200) {
                resistance = 200;
            } else if(resistance > 1000) {
                resistance = 1000;
            }
        } else {
            resistance = 0;
        }
        data.setResistance(resistance);
        return calcScaleDataV2(data);
    }

    /**
     * Returns the same instance it was given, so any values that fillHIndexData sets on data reach
     * the caller through that object.
     */
    private static BeanFatScaleAssessData calcScaleDataV2(BeanFatScaleAssessData data) throws IllegalArgumentException {
        ScaleA3 scaleA3 = new ScaleA3(data);
        scaleA3.fillHIndexData();
        return data;
    }

    /**
     * The native call takes ints. Age is truncated and height and weight are scaled by 10 before
     * truncation, so 170.5 and 65.3 are sent as 1705 and 653. A non-zero result code throws
     * instead of returning. The output is a new bean, separate from any input bean.
     */
    private static BeanFatScaleAssessData calcScaleDataV1(int vkeyCode, int mode, int resistance, double age, double height, double weight, int sex) throws IllegalArgumentException{
        CSBiasAPI.CSBiasV235Resp csBiasV235Resp = CSBiasAPI.cs_bias_v235(vkeyCode, mode, resistance, (int)age, (int)(height * 10.0), (int)(weight * 10.0), sex);
        if(csBiasV235Resp.result != 0) {
            String errorMsg = null;
            // Codes -2 to -8 each get a message; any other non-zero code leaves errorMsg null, so
            // the exception carries no message.
            switch (csBiasV235Resp.result) {
                case -2:
                    errorMsg = "体重数据异常";
                    break;
                case -3:
                    errorMsg = "身高数据异常";
                    break;
                case -4:
                    errorMsg = "年龄数据异常";
                    break;
                case -5:
                    errorMsg = "性别数据异常";
                    break;
                case -6:
                    errorMsg = "阻抗数据异常";
                    break;
                case -7:
                    errorMsg = "MODE数据异常";
                    break;
                case -8:
                    errorMsg = "VkeyCode数据异常";
                    break;
            }
            throw new IllegalArgumentException(errorMsg);
        }
        BeanFatScaleAssessData result = new BeanFatScaleAssessData();
        CSBiasAPI.CSBiasDataV235 dataV235 = csBiasV235Resp.data;

        result.setBodyFatPercentage(dataV235.BFP);
        result.setSoftLeanMass(dataV235.SLM);
        result.setBoneMineralContent(dataV235.BMC);
        result.setBodyWaterPercentage(dataV235.BWP);
        result.setProteinPercentage(dataV235.PP);
        result.setSkeletalMuscleMass(dataV235.SMM);
        result.setVisceralFatRank(dataV235.VFR);
        result.setBodyMassIndex(dataV235.BMI);
        result.setStandardBodyWeight(dataV235.SBW);
        result.setMuscleControl(dataV235.MC);
        result.setWeightControl(dataV235.WC);
        result.setFatControl(dataV235.FC);
        result.setBasalMetabolicRate(dataV235.BMR);
        result.setMetabolicAge(dataV235.MA);
        result.setScoreOfBodyComposition(dataV235.SBC);
        return result;
    }

    /**
     * Clamps value into [start, end] and returns its fraction of that span. Example: 20 in
     * 18.5..24 gives 1.5 / 5.5 ≈ 0.273. Values below start give 0 and values above end give 1.
     */
    private static double getSectionRatio(double value, double start, double end) {
        if(value < start) {
            value = start;
        }
        if(value > end) {
            value = end;
        }
        return  Math.max(0, Math.min(1, (value - start) / (end - start)));
    }

    /**
     * These index constants are passed to the BeanHealthIndexParse constructor to tag which
     * measure a result describes.
     */
    public static final int INDEX_COMPO = 0;
    public static final int INDEX_WEIGHT = 1;
    public static final int INDEX_BMI = 2;

    /**
     * Classifies BMI into five sections split by the six dividers, with aType = section + 1
     * (1..5). Each section is 1/5 of the scale. Example: bmi 22 falls in 18.5..24, giving section
     * 2 and aType 3. ratioInSection is 3.5 / 5.5 ≈ 0.636, and ratio = 0.636 × 0.2 + 2 × 0.2 ≈
     * 0.527.
     */
    public static BeanHealthIndexParse getAssessBmi(double bmi, double weight, double height ) {
        int aType;
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_BMI);
        double[] dividers = new double[] {10, 16.4, 18.5, 24.0, 28.0, 40.0};
        // Without weight or height, only the reference dividers and aType 0 are set; the value and
        // ratio fields are left unassigned.
        if(weight == 0 || height == 0) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        // A zero bmi is taken to mean "not supplied", so it is derived from weight in kg and
        // height in cm.
        if(bmi == 0) {
            bmi = calcBodyMassIndex(weight, height);
        }
        int aIndexInAHIndex;
        if (bmi < dividers[1]) {
            aType = 1;
            aIndexInAHIndex = 0;
        } else if (bmi < dividers[2]) {
            aType = 2;
            aIndexInAHIndex = 1;
        } else if (bmi < dividers[3]) {
            aType = 3;
            aIndexInAHIndex = 2;
        } else if (bmi < dividers[4]) {
            aType = 4;
            aIndexInAHIndex = 3;
        } else {
            aType = 5;
            aIndexInAHIndex = 4;
        }
        double ratioInSection = getSectionRatio(bmi, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / 5d;
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = bmi;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    /**
     * Always recomputes BMI from weight and height, because a zero bmi is passed. It returns 1..5,
     * or 0 when either input is zero.
     */
    public static int assessWeightType(double weight, double height) {
        return getAssessBmi(0, weight, height).aType;
    }

    /**
     * Reuses the BMI classification but expresses each BMI divider as a weight at this height. For
     * 170 cm, 18.5 becomes 18.5 × 1.7 × 1.7 ≈ 53.47 kg and 24 becomes 69.36 kg. Type and ratios
     * are copied from the BMI result, and value holds the weight. A zero height makes every
     * divider 0.
     */
    public static BeanHealthIndexParse getAssessWeight(double weight, double height) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_WEIGHT);
        BeanHealthIndexParse bmiParse = getAssessBmi(0, weight, height);
        double[] dividers = new double[bmiParse.dividers.length];
        for(int i = 0; i < bmiParse.dividers.length; i ++) {
            dividers[i] = calcWtOfBmi(height, bmiParse.dividers[i]);
        }
        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = weight;
        beanHealthIndexParse.aType = bmiParse.aType;
        beanHealthIndexParse.ratioInSection = bmiParse.ratioInSection;
        beanHealthIndexParse.ratio = bmiParse.ratio;
        beanHealthIndexParse.aIndexInAHIndex = bmiParse.aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    public static final int INDEX_FAT_PERCENT = 3;

    // 偏低 标准 偏高 肥胖
    public static int assessFatType(double fatPercent, int age, int sex) {
        // Returns 2..5 for a valid reading, or 0 when an input is missing or sex is neither 1 nor
        // 2.
        return getAssessFatPercent(fatPercent, age, sex).aType;
    }

    /**
     * Dividers depend on sex (1 or 2) and on age band: under 18, up to 39, up to 59, over 59. The
     * first two bands share the same values. Five dividers make four sections of 1/4 each, with
     * aType = section + 2. Example: sex 1, age 30, fat 18 falls in 10..21, giving aType 3.
     * ratioInSection is 8 / 11 ≈ 0.727, and ratio = 0.727 × 0.25 + 0.25 ≈ 0.432.
     */
    public static BeanHealthIndexParse getAssessFatPercent(double fatPercent, int age, int sex) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_FAT_PERCENT);
        int aType, aIndexInAHIndex;
        double[] dividers = null;
        if(sex == 1 && age < 18) {
            dividers = new double[] {5, 10, 21, 26, 38};
        } else if(sex == 1 && age <= 39) {
            dividers = new double[] {5, 10, 21, 26, 38};
        } else if(sex == 1 && age <= 59) {
            dividers = new double[] {5, 11, 22, 27, 38};
        } else if(sex == 1 && age > 59) {
            dividers = new double[] {5, 13, 24, 29, 38};
        } else if(sex == 2 && age < 18) {
            dividers = new double[] {5, 20, 34, 39, 48};
        } else if(sex == 2 && age <= 39) {
            dividers = new double[] {5, 20, 34, 39, 48};
        } else if(sex == 2 && age <= 59) {
            dividers = new double[] {5, 21, 35, 40, 48};
        } else if(sex == 2 && age > 59) {
            dividers = new double[] {5, 22, 36, 41, 48};
        }
        // Dividers are chosen before this check, so a caller with a known sex and age still gets
        // the reference bands when the reading is 0. Any other sex leaves dividers null.
        if(fatPercent == 0 || age == 0 || sex == 0 || dividers == null) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        if(fatPercent < dividers[1]) {
            aType = 2;
            aIndexInAHIndex = 0;
        } else if(fatPercent < dividers[2]) {
            aType = 3;
            aIndexInAHIndex = 1;
        } else if(fatPercent < dividers[3]) {
            aType = 4;
            aIndexInAHIndex = 2;
        } else {
            aType = 5;
            aIndexInAHIndex = 3;
        }
        double ratioInSection = getSectionRatio(fatPercent, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / (dividers.length - 1d);
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = fatPercent;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    public static final int INDEX_SOFT_LEAN_MASS = 4;

    /**
     * The dividers are percentages of a reference weight, converted to kg. The standard weight is
     * used when the person weighs less than it; otherwise their own weight is used. Example: sex
     * 1, 175 cm, 60 kg gives a standard weight of 66.5, so the dividers are 16.625, 26.6, 39.9 and
     * 59.85. A mass of 45 gives aType 4 and ratioInSection 5.1 / 19.95 ≈ 0.256. ratio is 0.256 / 3
     * + 2 / 3 ≈ 0.752.
     */
    public static BeanHealthIndexParse assessSoftLeanType(double mass, double weight, int height, int age, int sex) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_SOFT_LEAN_MASS);
        int aType, aIndexInAHIndex;
        double[] dividers = null;
        if (sex == 1) {
            dividers = new double[] {25, 40.0, 60.0, 90.0};
        } else if( sex == 2) {
            dividers = new double[] {20.0, 30.0, 50.0, 85.0};
        }
        double standWt = calSBW(sex, height);
        // Requiring a positive standard weight sends unknown sex, and heights that give a zero or
        // negative standard weight (men at 80 cm or below), to the actual-weight branch.
        if(height > 0 && standWt > 0 && weight < standWt) {
            convertPercentToKg(dividers, standWt);
        } else {
            convertPercentToKg(dividers, weight);
        }
        // The kg conversion has already run, so the returned dividers are in kg even when aType is
        // 0. With weight 0 on the actual-weight branch, they are all zero.
        if(mass == 0 || weight == 0 || age == 0 || sex == 0 || dividers == null) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        if(mass < dividers[1]) {
            aType = 2;
            aIndexInAHIndex = 0;
        } else if(mass < dividers[2]) {
            aType = 3;
            aIndexInAHIndex = 1;
        } else {
            aType = 4;
            aIndexInAHIndex = 2;
        }
        double ratioInSection = getSectionRatio(mass, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / (dividers.length - 1d);
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = mass;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    /**
     * Rewrites the array in place. Each percentage is clamped to 0..100 and multiplied by the
     * weight, so 40 at 70 kg becomes 28.0. A zero weight zeroes every entry, and a null array is
     * ignored. Callers allocate a fresh array each call, so no divider table is shared between
     * results.
     */
    private static void convertPercentToKg(double[] dividers, double weight) {
        if(dividers == null) {
            return;
        }
        if(weight == 0) {
            Arrays.fill(dividers, 0);
            return;
        }
        for(int i = 0; i < dividers.length; i ++) {
            dividers[i] = Math.max(0, Math.min(1, dividers[i] / 100d)) * weight;
        }
    }

    public static final int INDEX_SKELETAL_MUSCLE_MASS = 5;

    /**
     * Uses the same reference-weight scheme as the soft lean mass assessment, with different
     * percentages. Example: sex 2, 160 cm, 58 kg gives a standard weight of about 54. Since 58 ≥
     * 54, the actual weight is used, giving dividers 10.44, 15.08, 17.4 and 23.2. A value of 16
     * gives aType 3 and ratioInSection 0.92 / 2.32 ≈ 0.397. ratio is about 0.466.
     */
    public static BeanHealthIndexParse assessSkeletalMuscleType(double value, double weight, int height, int age, int sex) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_SKELETAL_MUSCLE_MASS);
        int aType, aIndexInAHIndex;
        double[] dividers = null;
        if (sex == 1) {
            dividers = new double[] {20, 31.0, 39.0, 50.0};
        } else if( sex == 2) {
            dividers = new double[] {18.0, 26.0, 30.0, 40.0};
        }
        double standWt = calSBW(sex, height);
        if(height > 0 && standWt > 0 && weight < standWt) {
            convertPercentToKg(dividers, standWt);
        } else {
            convertPercentToKg(dividers, weight);
        }
        if(value == 0 || weight == 0 || age == 0 || sex == 0 || dividers == null) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        if(value < dividers[1]) {
            aType = 2;
            aIndexInAHIndex = 0;
        } else if(value < dividers[2]) {
            aType = 3;
            aIndexInAHIndex = 1;
        } else {
            aType = 4;
            aIndexInAHIndex = 2;
        }

        double ratioInSection = getSectionRatio(value, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / (dividers.length - 1d);
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = value;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    public static final int INDEX_WATER_PERCENT = 6;

    /**
     * Dividers are plain percentages chosen by sex only; age is only checked for non-zero.
     * Example: sex 1, value 55 falls in 50..65, giving aType 3. ratioInSection is 5 / 15 ≈ 0.333,
     * and ratio ≈ 0.444.
     */
    public static BeanHealthIndexParse assessWaterPercent(double value, int age, int sex) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_WATER_PERCENT);
        int aType, aIndexInAHIndex;
        double[] dividers = null;
        if (sex == 1) {
            dividers = new double[] {40, 50, 65, 75};
        } else if( sex == 2) {
            dividers = new double[] {35, 45, 60, 70};
        }
        if(value == 0 || age == 0 || sex == 0 || dividers == null) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        if(value < dividers[1]) {
            aType = 2;
            aIndexInAHIndex = 0;
        } else if(value < dividers[2]) {
            aType = 3;
            aIndexInAHIndex = 1;
        } else {
            aType = 4;
            aIndexInAHIndex = 2;
        }

        double ratioInSection = getSectionRatio(value, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / (dividers.length - 1d);
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = value;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    public static final int INDEX_BONE_MINERAL_CONTENT = 7;

    /**
     * Dividers depend on sex and a weight band. For men the bands are under 60, up to 75 and
     * above. For women they are under 45, up to 60 and above. Example: sex 1, weight 70, value 2.9
     * falls in 2.5..3.3, giving aType 3. ratioInSection is about 0.5, and ratio about 0.5.
     */
    public static BeanHealthIndexParse assessBoneMineralContent(double value, double weight, int sex) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_BONE_MINERAL_CONTENT);
        int aType, aIndexInAHIndex;
        double[] dividers = null;
        if (sex == 1) {
            if(weight < 60) {
                dividers = new double[] {0.80f, 2.10f, 3.00f, 5.5d};
            } else if(weight <= 75) {
                dividers = new double[] {0.80f, 2.50f, 3.30f, 5.5d};
            } else {
                dividers = new double[] {0.80f, 2.80f, 3.70f, 5.5d};
            }
        } else if( sex == 2) {
            if(weight < 45) {
                dividers = new double[] {0.5f, 1.4f, 2.3f, 5.00f};
            } else if(weight <= 60) {
                dividers = new double[] {0.5f, 1.8f, 2.7f, 5.00f};
            } else {
                dividers = new double[] {0.5f, 2.1f, 3.0f, 5.00f};
            }
        }
        if(value == 0 || weight == 0 || sex == 0 || dividers == null) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        if(value < dividers[1]) {
            aType = 2;
            aIndexInAHIndex = 0;
        } else if(value < dividers[2]) {
            aType = 3;
            aIndexInAHIndex = 1;
        } else {
            aType = 4;
            aIndexInAHIndex = 2;
        }

        double ratioInSection = getSectionRatio(value, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / (dividers.length - 1d);
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = value;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    public static final int INDEX_PROTEIN_PERCENT = 8;

    /**
     * Fixed dividers give three sections of 1/3 each, with aType 2..4. Example: 18 falls in
     * 16..20, so ratioInSection = 0.5 and ratio = 0.5 / 3 + 1 / 3 = 0.5.
     */
    public static BeanHealthIndexParse assessProtein(double value) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_PROTEIN_PERCENT);
        int aType, aIndexInAHIndex;
        double[] dividers = new double[] {10, 16, 20, 35};
        if(value == 0) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        if(value < dividers[1]) {
            aType = 2;
            aIndexInAHIndex = 0;
        } else if(value < dividers[2]) {
            aType = 3;
            aIndexInAHIndex = 1;
        } else {
            aType = 4;
            aIndexInAHIndex = 2;
        }

        double ratioInSection = getSectionRatio(value, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / (dividers.length - 1d);
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = value;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    public static final int INDEX_VISCERAL_FAT_RANK = 9;

    /**
     * Unlike the other three-section assessments, aType runs 3..5 here. Example: 12 falls in
     * 10..15, giving aType 4. ratioInSection is 0.4, and ratio = 0.4 / 3 + 1 / 3 ≈ 0.467. Values
     * below 1 stay in section 0 with ratioInSection 0.
     */
    public static BeanHealthIndexParse assessVisceralFatRate(double value) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_VISCERAL_FAT_RANK);
        int aType, aIndexInAHIndex;
        double[] dividers = new double[] {1, 10, 15, 30};
        if(value == 0 ) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        if(value < dividers[1]) {
            aType = 3;
            aIndexInAHIndex = 0;
        } else if(value < dividers[2]) {
            aType = 4;
            aIndexInAHIndex = 1;
        } else {
            aType = 5;
            aIndexInAHIndex = 2;
        }

        double ratioInSection = getSectionRatio(value, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / (dividers.length - 1d);
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = value;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    public static final int INDEX_BASE_METABOLIC_RATE = 10;

    /**
     * Dividers are 0.5×, 1× and 1.5× the rate predicted from weight, height, age and sex. That
     * makes two half-scale sections, with aType 2 (below the prediction) or 3. Example: male, 70
     * kg, 175 cm, age 30 predicts 1640, giving dividers 820, 1640 and 2460. A value of 1500 gives
     * aType 2, ratioInSection ≈ 0.829 and ratio ≈ 0.415.
     */
    public static BeanHealthIndexParse assessBaseMetabolicRate(double value, double weight, int height, int age, int sex) {
        BeanHealthIndexParse beanHealthIndexParse = new BeanHealthIndexParse(INDEX_BASE_METABOLIC_RATE);
        int aType, aIndexInAHIndex;
        double[] dividers = null;
        double baseRate = calcBaseMetabolicRate(weight, height, age, sex);
        // A zero prediction (missing input or unknown sex) leaves dividers null, which the next
        // check turns into aType 0.
        if(baseRate != 0) {
            dividers = new double[]{0.5 * baseRate, baseRate, baseRate * 1.5};
        }
        if(value == 0 || weight == 0 || height == 0 || age == 0 || sex == 0  || dividers == null) {
            beanHealthIndexParse.dividers = dividers;
            beanHealthIndexParse.aType = 0;
            return beanHealthIndexParse;
        }
        if(value < dividers[1]) {
            aType = 2;
            aIndexInAHIndex = 0;
        } else {
            aType = 3;
            aIndexInAHIndex = 1;
        }

        double ratioInSection = getSectionRatio(value, dividers[aIndexInAHIndex], dividers[aIndexInAHIndex + 1]);
        double sectionPercent = 1 / (dividers.length - 1d);
        double ratio = ratioInSection * sectionPercent + aIndexInAHIndex * sectionPercent;

        beanHealthIndexParse.dividers = dividers;
        beanHealthIndexParse.value = value;
        beanHealthIndexParse.aType = aType;
        beanHealthIndexParse.ratioInSection = ratioInSection;
        beanHealthIndexParse.ratio = ratio;
        beanHealthIndexParse.aIndexInAHIndex = aIndexInAHIndex;
        return beanHealthIndexParse;
    }

    public static final int INDEX_METABOLIC_AGE = 11;

    /**
     * Stored when the scan record matches no known marker, or when the product code is not the
     * expected one.
     */
    private static final int PROTOCOL_TYPE_NO = 0x00;

    /**
     * Searches the hex scan record for the first marker and takes 44 characters from it. The
     * product code is characters 26..30 of that slice, and a protocol is assigned only when that
     * code matches. Otherwise it tries the second marker: 34 characters, with the product code at
     * 16..20. All three results are written to data, nulls included. Because of the else-if, a
     * record containing the first marker is never tested for the second, even when it is too short
     * to slice.
     */
    public static void getDeviceScanManufactureData(String scanRecord, BeanBleScanData data) throws Exception {
        int protocolType = PROTOCOL_TYPE_NO;
        String pdCode = null;
        String manufactureData = null;
        if(scanRecord.contains("15FFC001")) {
            manufactureData = getManufactureStr(scanRecord,"15FFC001", 44);
            if (manufactureData != null) {
                pdCode = manufactureData.substring(26, 30);
                boolean isConnect = scanRecord.startsWith("02010603095344");
                // The choice between the two protocols rests only on the record's leading bytes.
                // It takes effect only if the product code check that follows passes.
                int testDeviceProtocolType = (isConnect) ? PROTOCOL_TYPE_BROADCAST : PROTOCOL_TYPE_NEW_ABLe;
                if(pdCode.equals(DEVICE_PD_CODE_TEST)) {
                    protocolType = testDeviceProtocolType;
                }
            }
        } else if(scanRecord.contains("10FFC0")) {
            manufactureData = getManufactureStr(scanRecord,"10FFC0", 34);
            if (manufactureData != null) {
                protocolType = PROTOCOL_TYPE_HEMING;
                pdCode = manufactureData.substring(16, 20);
            }
        }
        data.setProtocolType(protocolType);
        data.setPdCode(pdCode);
        data.setManufactureData(manufactureData);
    }

    /**
     * Returns length characters starting at the first occurrence of the marker, marker included.
     * It returns null if the marker is absent or the record is too short. Example: a marker at
     * index 10 with length 44 needs at least 54 characters.
     */
    private static String getManufactureStr(String scanRecord, String manufactureMarker, int length) {
        if(!scanRecord.contains(manufactureMarker)) {
            return null;
        }
        int index = scanRecord.indexOf(manufactureMarker);
        if(index < 0 || index + length > scanRecord.length()) {
            return null;
        }
        return scanRecord.substring(index, index + length);
    }

    private static final int PROTOCOL_TYPE_HEMING = 0x01;
    private static final int PROTOCOL_TYPE_BROADCAST = 0x02;
    private static final int PROTOCOL_TYPE_NEW_ABLe = 0x03;

    /**
     * Only one of the three protocol codes is reported as supported, and parseDataOfScan checks
     * this before decoding.
     */
    public static boolean isDeviceSupport(int protocolType) {
        return protocolType == PROTOCOL_TYPE_NEW_ABLe;
    }

    private static final String DEVICE_PD_CODE_TEST = "4658"; // FX

    /**
     * Returns true when sex is not 1 or 2, age is outside 1..120, or weight is outside 50..250.
     * For example, weight 45 is reported invalid.
     */
    public static boolean checkBasicDataInvalid(int sex, double weight, int age) {
        return !(sex == 1 || sex == 2) || age < 1 || age > 120 ||
                weight < 50 || weight > 250 ;
    }

    /**
     * weights must hold at least four entries. For an unsupported protocol they are zeroed,
     * bodiData[0] is zeroed when present, and true is returned without decoding. Decode exceptions
     * are printed and then rethrown to the caller.
     */
    public static boolean parseDataOfScan(int protocolType, String manufactureData, double weights[], int  []bodiData) throws Exception{
        if(!isDeviceSupport(protocolType)) {
            if(bodiData != null && bodiData.length > 0) {
                bodiData[0] = 0;
            }
            weights[0] = 0;
            weights[1] = 0;
            weights[2] = 0;
            weights[3] = 0;
            return true;
        }
        if(protocolType == PROTOCOL_TYPE_HEMING || protocolType == PROTOCOL_TYPE_BROADCAST  || protocolType == PROTOCOL_TYPE_NEW_ABLe) {
            try {
                return doParseDataOfScan(protocolType, manufactureData, weights, bodiData);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
        return true;
    }

    /**
     * Rejects empty data and unsupported protocols first. It then reads a flag byte: bits 3–4
     * select the unit (only 0 or 1 allowed), bits 1–2 give a decimal code (3 is rejected), and bit
     * 0 is returned as the result. Example: flag "0B" gives unit 1, decimal code 1 and a result of
     * true.
     */
    private static boolean doParseDataOfScan(int protocolType, String manufactureData, double weights[], int  []bodiData) throws Exception{
        if(TextUtils.isEmpty(manufactureData)) {
            throw new WeightScaleException("manufactureData is empty");
        }
        if(!isDeviceSupport(protocolType)) {
            throw new WeightScaleException("protocol type not supported");
        }
        String hexOfWeight = null;
        String hexOfResis = null;
        String hexOfSN = null;
        String hexOfProductType = null;
        int dataOfBody = 0;

        if(protocolType == PROTOCOL_TYPE_HEMING) {
            dataOfBody = Integer.parseInt(manufactureData.substring(20, 22), 16);
        } else if(protocolType == PROTOCOL_TYPE_BROADCAST || protocolType == PROTOCOL_TYPE_NEW_ABLe) {
            dataOfBody = Integer.parseInt(manufactureData.substring(30, 32), 16);//广播数据从16进制转10进制
        }
        // With flag 0x19, (0x19 & 0x18) >> 3 = 3, which is rejected by the next check.
        int dataOfUnit=(dataOfBody&0x18)>>3;//00 KG 01 Lb
        if(dataOfUnit!=0 && dataOfUnit!=1){
            throw new WeightScaleException("unit not support, code: "+dataOfUnit);
        }
        int dataOfDateD=(dataOfBody&0x6)>>1;   //小数
        if(dataOfDateD == 0x03){
            throw new WeightScaleException("faction digital size error");
        }
        boolean isNum=((dataOfBody&0x1) == 0x01);   // 0与1奇偶判断
        if(protocolType == PROTOCOL_TYPE_HEMING) {
            hexOfWeight=manufactureData.substring(8,12);//体重
            hexOfResis=manufactureData.substring(12,16);//阻抗
        } else if (protocolType == PROTOCOL_TYPE_NEW_ABLe) {
            hexOfWeight=manufactureData.substring(14,18);//广播数据
            hexOfResis=manufactureData.substring(10,14);//广播数据
            hexOfSN = manufactureData.substring(18, 22);//广播数据
            hexOfProductType = manufactureData.substring(22,26);
        } else if(protocolType == PROTOCOL_TYPE_BROADCAST) {
            hexOfWeight=manufactureData.substring(14,18);
            hexOfResis=manufactureData.substring(10,14);
            hexOfSN = manufactureData.substring(18, 22);
            hexOfProductType = manufactureData.substring(22,26);
        }
        if(hexOfWeight==null || hexOfResis==null){
            throw new WeightScaleException("weight hex or resistance hex null");
        }
        // Example: weight hex "02A3" is 675. Decimal code 0 turns it into 67.5, code 1 keeps 675
        // and code 2 gives 6.75. Resistance hex "1194" is 4500, which becomes 450.0 after the
        // divide by 10.
        int weight = Integer.parseInt(hexOfWeight, 16); //先转16进制，再转10进制 体重
        double resisValue = Integer.parseInt(hexOfResis,16);
        if(protocolType == PROTOCOL_TYPE_HEMING){
            resisValue /= 10;
        }
        if(protocolType == PROTOCOL_TYPE_NEW_ABLe){
            resisValue /= 10;
        }
        double finalWeight = 0;
        if(dataOfDateD == 0) {
            finalWeight = weight / 10.0; //体重小数位数
        } else if(dataOfDateD == 1) {
            finalWeight = weight;
        } else if(dataOfDateD == 2) {
            finalWeight = weight / 100.0;
        }
        // Halving for unit code 1 is skipped for the supported protocol, so its weight passes
        // through unconverted.
        if((protocolType != PROTOCOL_TYPE_NEW_ABLe)){
            if((dataOfUnit == 1)) {
                finalWeight = finalWeight / 2;
            }
        }

        // These -1000 defaults remain when the layout has no serial or product-type field.
        int serialNumber = -1000;
        double productType = -1000;
        if(hexOfSN != null) {
            serialNumber = Integer.parseInt(hexOfSN, 16);
        }
        if(hexOfProductType != null) {
            // Product type is stored in tenths, so hex "00C8" (200) becomes 20.0.
            productType = Integer.parseInt(hexOfProductType, 16) / 10d;
        }

        if(bodiData!=null && bodiData.length>0){
            // bodiData receives the raw integer weight before the decimal and unit scaling, for
            // example 675 rather than 67.5.
            bodiData[0]=weight;
        }
        // The output layout is: [0] weight, [1] resistance, [2] serial number, [3] product type.
        weights[0] = finalWeight;
        weights[1] = resisValue;
        weights[2] = serialNumber;
        weights[3] = productType;
        return isNum;
    }


    /**
     * Height is in cm. Examples: male 175 gives (175 − 80) × 0.7 = 66.5, and female 160 gives
     * about 54.0. Any other sex returns 0, which the assessments treat as "no standard weight".
     */
    public static double calSBW(int sex, double height){
//        '女:标准体重=（身高-70）*0.6
//        '男:标准体重=（身高-80）*0.7
        if (sex == 1) {
            return (height - 80) * 0.7;
        } else if (sex == 2) {
            return (height - 70) * 0.60f;
        }
        return 0f;
    }


    /**
     * Any zero input returns 0, as does a sex other than 1 or 2. Example: male, 70 kg, 175 cm, 30
     * years gives 700 + 1085 − 150 + 5 = 1640. Female, 60 kg, 160 cm, 30 years gives 600 + 992 −
     * 150 − 161 = 1281.
     */
    public static double calcBaseMetabolicRate(double weight, int height, int age, int sex) {
        if(weight == 0 || height == 0 || age == 0 || sex == 0) {
            return  0;
        }
        double baseRate = 0;
        if (sex == 1) {
            baseRate = ( 10 * weight ) + ( 6.2 * height ) - ( 5 * age ) + 5;//kcal
        } else if (sex == 2) {
            baseRate = ( 10 * weight ) + ( 6.2 * height ) - ( 5 * age ) -161;//kcal
        }
        return baseRate;
    }

    /**
     * Weight is in kg and height in cm. Example: 70 kg at 175 cm gives 70 / 3.0625 ≈ 22.86. A zero
     * input returns 0 and avoids dividing by zero.
     */
    public static double calcBodyMassIndex(double weight, double height) {
        if(weight == 0 || height == 0) {
            return 0;
        }
        return weight / ((height / 100) * (height / 100));
    }

    /**
     * Inverse of calcBodyMassIndex. Example: 170 cm and bmi 24 gives 24 × 1.7 × 1.7 = 69.36 kg. A
     * zero input returns 0.
     */
    public static double calcWtOfBmi(double height, double bmi) {
        if(height == 0 || bmi == 0) {
            return 0;
        }
        return bmi * (height / 100) * (height / 100);
    }
}
