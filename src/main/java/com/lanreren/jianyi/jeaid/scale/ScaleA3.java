/*
 * Estimates body-composition figures from sex, age, height, weight and resistance in a
 * BeanFatScaleAssessData and writes them back into that same object. The constructor sets two
 * validity flags once; each getter returns 0.0 when its flag is false. fillHIndexData calls the
 * getters in a fixed order, because several getters read values that earlier setters stored: body
 * water reads body fat, protein reads soft-lean percent, metabolic age and visceral fat read BMI,
 * and weight control and obesity degree read standard weight. Reordering those setters would make
 * a getter read a stale or zero field.
 */
package com.lanreren.jianyi.jeaid.scale;

import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;

public class ScaleA3 {
    private BeanFatScaleAssessData mData;
    /**
     * Set once in the constructor. It is true only for non-null data with positive weight,
     * resistance, height and age and a sex of 1 or 2, so later edits to mData do not re-validate.
     */
    private boolean mIsForFatValid;
    /**
     * Needs only positive height and weight; it is implied whenever the fat flag is true.
     */
    private boolean mIsForBmiValid;

    public ScaleA3(BeanFatScaleAssessData data) {
        mIsForFatValid = true;
        mIsForBmiValid = true;
        mData = data;

        // Both flags start true and the checks only ever clear them.
        checkForBmi();
        checkForFatValid();
    }

    /**
     * Each line may read fields set by earlier lines, so keep this order. For example, body fat kg
     * uses the percentage stored just above it.
     */
    public BeanFatScaleAssessData fillHIndexData() {
        mData.setBodyMassIndex(getBMI());                                       //BMI是不需要及格判断的
        mData.setBodyFatPercentage(getBFP());
        mData.setBodyFatKg(mData.getWeight() * mData.getBodyFatPercentage() / 100.0);
        mData.setFatFreeMass(mData.getWeight() - mData.getBodyFatKg());
        mData.setBodyWaterPercentage(getBWP());
        mData.setBodyWaterKg(mData.getWeight() * mData.getBodyWaterPercentage() / 100.0);
        mData.setSoftLeanMassPercentage(getSlmPercent());
        mData.setSoftLeanMass(getSlmKg(mData.getSoftLeanMassPercentage()));
        mData.setSkeletalMuscleMassPercentage(getSmmPercent());
        mData.setSkeletalMuscleMass(getSmmKg(mData.getSkeletalMuscleMassPercentage()));
        mData.setBoneMineralContent(getBMC());
        mData.setBasalMetabolicRate(getBMR());
        mData.setMetabolicAge((int) getMA());
        mData.setVisceralFatRank(getVFR());
        mData.setProteinPercentage(getPP());
        mData.setProteinKg(mData.getWeight() * mData.getProteinPercentage() / 100.0);
        mData.setScoreOfBodyComposition(getScore());
        mData.setStandardBodyWeight(getStdWt());
        mData.setWeightControl(getWtControl());
        mData.setObesityDegree(getObesityDegree());

        return mData;
    }

    /**
     * The score peaks at 100 at BMI 21.6 and falls on either side. For example, BMI 24 gives 21.6
     * / 24 * 100 = 90. It reads the stored BMI, so it must run after setBodyMassIndex.
     */
    public int getScore() {
        if (!mIsForFatValid) {
            return 0;
        }
        double bmi, score;

        bmi = mData.getBodyMassIndex();
        if (bmi < 21.6) {
            score = bmi / 21.6 * 100.0;
        } else {
            score = 21.6 / bmi * 100.0;
        }
        return (int) Math.min(100.0, Math.round(score));
    }

    /**
     * Height is in centimetres. For example, 170 cm and 65 kg give 22.49.
     */
    private double getBMI() {
        if (!mIsForBmiValid) {
            return 0.0;
        }
        double bmi, h;
        h = mData.getHeight() / 100.0;
        bmi = mData.getWeight() / (h * h);
        return bmi;
    }

    /**
     * The linear formula is clamped to 5 to 50 percent, so extreme resistance readings cannot push
     * it outside that range.
     */
    private double getBFP() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double bfp = 0.0;
        double height = mData.getHeight();
        double weight = mData.getWeight();
        int sex = mData.getSex();
        int age = mData.getAge();
        double resistance = mData.getResistance();
        if (sex == 1) {
            bfp = 24.1911 + 0.0463 * (double) age - 0.460888 * height + 0.6341581 * weight + 0.0566524 * resistance;
        } else if (sex == 2) {
            bfp = 43.1912 + 0.0443 * (double) age - 0.5008 * height + 0.7042 * weight + 0.0449 * resistance;
        }
        return Math.max(5.0, Math.min(50.0, bfp));
    }

    /**
     * Reads the stored body fat, so it must run after setBodyFatPercentage. For example, 20
     * percent fat gives 60 for men and 57.6 for women.
     */
    private double getBWP() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double bwp = 0.0;
        int sex = mData.getSex();
        if (sex == 1) {
            bwp = 80 - mData.getBodyFatPercentage();
        } else if (sex == 2) {
            bwp = 0.96 * (80 - mData.getBodyFatPercentage());
        }
        return bwp;
    }

    /**
     * A linear estimate with no clamp; extreme inputs can yield negative or very large
     * percentages.
     */
    private double getSlmPercent() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double slm = 0.0;
        int sex = mData.getSex();
        int age = mData.getAge();
        int height = mData.getHeight();
        double weight = mData.getWeight();
        double resistance = mData.getResistance();
        if (sex == 1) {
            slm = 66.4907 - 0.1919 * (double) age + 0.2979 * (double) height - 0.302 * weight - 0.0414 * resistance;
        } else if (sex == 2) {
            slm = 58.4907 - 0.1919 * (double) age + 0.2778 * (double) height - 0.302 * weight - 0.0414 * resistance;
        }
        return slm;
    }

    private double getSlmKg(double slmPercent) {
        if (!mIsForFatValid) {
            return 0.0;
        }
        return mData.getWeight() * slmPercent / 100.0;
    }

    private double getSmmPercent() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double smm = 0.0;
        int sex = mData.getSex();
        int age = mData.getAge();
        int height = mData.getHeight();
        double weight = mData.getWeight();
        double resistance = mData.getResistance();
        if (sex == 1) {
            smm = 66.4907 - 0.1919 * (double) age + 0.2279 * (double) height - 0.402 * weight - 0.0514 * resistance;
        } else if (sex == 2) {
            smm = 58.4907 - 0.1919 * (double) age + 0.2278 * (double) height - 0.402 * weight - 0.0514 * resistance;
        }
        return smm;
    }

    private double getSmmKg(double smmPercent) {
        if (!mIsForFatValid) {
            return 0.0;
        }
        return mData.getWeight() * smmPercent / 100.0;
    }

    private double getBMR() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double bmr = 0.0;
        int sex = mData.getSex();
        int age = mData.getAge();
        int height = mData.getHeight();
        double weight = mData.getWeight();
        double resistance = mData.getResistance();
        if (sex == 1) {
            bmr = 180.3347 - 2.4414 * (double) age + 6.7997 * (double) height + 12.5974 * weight - 1.0073 * resistance;
        } else if (sex == 2) {
            bmr = 382.3347 - 2.441487 * (double) age + 4.5998 * (double) height + 14.5974 * weight - 1.197371 * resistance;
        }
        return bmr;
    }

    private double getBMC() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double bmc = 0.0;
        int sex = mData.getSex();
        int age = mData.getAge();
        int height = mData.getHeight();
        double weight = mData.getWeight();
        double resistance = mData.getResistance();
        if (sex == 1) {
            bmc = 1.3991 - 0.00213 * (double) age + 0.0105 * (double) height + 0.0205 * weight - 0.0026 * resistance;
        } else if (sex == 2) {
            bmc = 2.1191 - 0.00213 * (double) age + 0.0059 * (double) height + 0.010501 * weight - 0.001599 * resistance;
        }
        return bmc;
    }

    /**
     * The raw value is BMI * 10 * age / 270, then held within age - 10 and age + 6. For example,
     * BMI 21.6 at age 40 gives 32, and BMI 27 gives 40. Ages 18 and under return the real age, and
     * above that the result is at least 18. For example, age 25 with BMI 18 gives 16.67, which is
     * raised to 18.
     */
    private double getMA() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double ma = 0.0;
        double bmi = mData.getBodyMassIndex();
        int sex = mData.getSex();
        int age = mData.getAge();
        if (sex == 1 || sex == 2) {
            ma = bmi * 10.0 * (double) age / 270.0;
        }

        if (ma - (double) age > 6.0) {
            ma = age + 6;
        } else {
            if ((double) age - ma > 10.0) {
                ma = age - 10;
            }
        }
        // 18岁及以下直接使用实际年龄
        double result = age;
        if (age > 18) {
            result = Math.max(18.0, ma);
        }
        return result;
    }

    /**
     * For example, BMI 22 at age 30 gives (127179.8 + 507 + 934.18 - 328.7) / 10000 - 6 = 6.83.
     * Only negative results become 1.0, so values between 0 and 1 are kept.
     */
    private double getVFR() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double vfr = 0.0;
        double bmi = mData.getBodyMassIndex();
        int age = mData.getAge();
        int sex = mData.getSex();
        if (sex == 1 || sex == 2) {
            vfr = bmi * 578.09 * 10.0
                    + 16.9 * (double) age + 934.18 - 328.7;
            vfr /= 10000.0;
            vfr -= 6.0;
        }
        if (vfr < 0.0) {
            vfr = 1.0;
        }
        return vfr;
    }

    /**
     * Both sex branches use the same formula, for example 50 percent soft lean gives 18. It reads
     * the stored soft-lean percent, so it must run after setSoftLeanMassPercentage.
     */
    private double getPP() {
        if (!mIsForFatValid) {
            return 0.0;
        }
        double pp = 0.0;
        int sex = mData.getSex();
        if (sex == 1) {
            pp = mData.getSoftLeanMassPercentage() / 2.5 - 2.0;
        } else if (sex == 2) {
            pp = mData.getSoftLeanMassPercentage() / 2.5 - 2.0;
        }
        return pp;
    }

    /**
     * Weight at BMI 21.8 for the given height, for example 21.8 * 1.70 * 1.70 = 63.0 kg.
     */
    private double getStdWt() {
        if (!mIsForBmiValid) {
            return 0.0;
        }
        double stdWt = 0.0;
        double h = mData.getHeight() / 100.0;
        stdWt = 21.8 * h * h;
        return stdWt;
    }

    /**
     * Positive means the person is below standard weight. It reads the stored standard weight, so
     * it must run after setStandardBodyWeight.
     */
    private double getWtControl() {
        if (!mIsForBmiValid) {
            return 0.0;
        }
        double wtControl = 0.0;
        wtControl = mData.getStandardBodyWeight() - mData.getWeight();
        return wtControl;
    }

    /**
     * Percent over the stored standard weight, for example (70 - 63) / 63 * 100 = 11.1. A zero
     * standard weight is only possible when the BMI flag is false, and that case returns early.
     */
    private double getObesityDegree() {
        if (!mIsForBmiValid) {
            return 0.0;
        }

        double obesityDegree = 0.0;
        obesityDegree = (mData.getWeight() - mData.getStandardBodyWeight()) / mData.getStandardBodyWeight() * 100.0;
        return obesityDegree;
    }

    private void checkForBmi() {
        if (mData == null) {
            mIsForBmiValid = false;
        } else if (mData.getHeight() <= 0) {
            mIsForBmiValid = false;
        } else if (mData.getWeight() <= 0.0) {
            mIsForBmiValid = false;
        }
    }

    /**
     * The first failing check clears the flag; the null check comes first, so no getter is called
     * on null.
     */
    private void checkForFatValid() {
        if (mData == null) {
            mIsForFatValid = false;
        } else if (mData.getWeight() <= 0.0) {
            mIsForFatValid = false;
        } else if (mData.getResistance() <= 0) {
            mIsForFatValid = false;
        } else if (mData.getHeight() <= 0) {
            mIsForFatValid = false;
        } else if (mData.getAge() <= 0) {
            mIsForFatValid = false;
        } else if ((mData.getSex() != 1) && (mData.getSex() != 2)) {
            mIsForFatValid = false;
        }
    }
}
