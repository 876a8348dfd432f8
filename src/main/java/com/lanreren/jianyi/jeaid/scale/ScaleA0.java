/*
 * Adjusts body-composition values already stored in a BeanFatScaleAssessData by adding an offset
 * that depends on sex (1 or 2) and a BMI band from 1 to 5, then clamping each value to a fixed
 * range. fixResult validates the record, computes the band once with getAssessBmi, and passes it
 * to each fix method in turn; each fix method reads and writes only its own field. A field that
 * holds exactly 0.0 is treated as absent and returned unchanged. calBFP and calcBodyMassIndex are
 * standalone formulas; getAssessBmi calls calcBodyMassIndex.
 */
package com.lanreren.jianyi.jeaid.scale;

import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;

public class ScaleA0 {
    /**
     * Returns without changes if the record fails validation or has no body-fat value. The BMI
     * passed on is the stored one, while the band is recomputed from weight and height, so the two
     * can disagree if the stored BMI is stale.
     */
    public static void fixResult(BeanFatScaleAssessData data) {
        //检查有效性
        if (!checkForFatValid(data)) return;

        //体脂率为0时不修正
        if (data.getBodyFatPercentage() == 0.0) return;

        int sex = data.getSex();
        int age = data.getAge();
        int height = data.getHeight();
        double weight = data.getWeight();
        double resistance = data.getResistance();

        double bmi = data.getBodyMassIndex();
        int bmiAssess = getAssessBmi(weight, height);

        //修正数据
        data.setBodyFatPercentage(fixBFP(bmi, bmiAssess, data.getBodyFatPercentage(), sex, age, height, weight));
        data.setSoftLeanMass(fixSLM(bmi, bmiAssess, data.getSoftLeanMass(), sex, age, height, weight));
        data.setSkeletalMuscleMass(fixSMM(bmi, bmiAssess, data.getSkeletalMuscleMass(), sex, age, height, weight));
        data.setBodyWaterPercentage(fixBWP(bmi, bmiAssess, data.getBodyWaterPercentage(), sex, age, height, weight));

        double bmcValue = data.getBoneMineralContent();
        // The bone assessment runs on the value before correction, so the correction never affects
        // whether it applies; only an aType of 4 enables the BMC offset.
        boolean isBmcTypeFour = ScaleCalcUtil.assessBoneMineralContent(bmcValue, weight, sex).aType == 4;
        data.setBoneMineralContent(fixBMC(bmi, bmiAssess, isBmcTypeFour, bmcValue, sex, age, height, weight));

        data.setVisceralFatRank(fixVFR(bmi, bmiAssess, data.getVisceralFatRank(), sex, age, height, weight));
        data.setProteinPercentage(fixPP(bmi, bmiAssess, data.getProteinPercentage(), sex, age, height, weight));
        // The int casts drop the fraction toward zero, for example 1610.7 becomes 1610.
        data.setBasalMetabolicRate((int) fixBMR(bmi, bmiAssess, data.getBasalMetabolicRate(), sex, age, height, weight));
        data.setMetabolicAge((int) fixMA(bmi, bmiAssess, data.getMetabolicAge(), sex, age, height, weight));
    }

    /**
     * Height is in centimetres. The bands are BMI < 16.4 gives 1, < 18.5 gives 2, < 24 gives 3, <
     * 28 gives 4, otherwise 5; only entries 1 to 4 of the level table are compared. For example,
     * 70 kg at 175 cm gives BMI 22.86 and band 3. Zero weight or height gives band 0, which
     * matches no branch in the fix methods, so no offset is added.
     */
    public static int getAssessBmi(double weight, double height) {
        int aIndex = 0;
        double[] bmiLevel = {10.0, 16.4, 18.5, 24.0, 28.0, 40.0};
        if (weight == 0.0 || height == 0.0) {
            return aIndex;
        }

        double bmi = calcBodyMassIndex(weight, height);
        if (bmi < bmiLevel[1]) {
            aIndex = 1;
        } else if (bmi < bmiLevel[2]) {
            aIndex = 2;
        } else if (bmi < bmiLevel[3]) {
            aIndex = 3;
        } else if (bmi < bmiLevel[4]) {
            aIndex = 4;
        } else {
            aIndex = 5;
        }
        return aIndex;
    }

    /**
     * Checks run in order and the first failure decides. Null data fails first, so the later
     * getters are never called on null.
     */
    private static boolean checkForFatValid(BeanFatScaleAssessData data) {
        boolean isValid = true;
        if (data == null) {
            isValid = false;
        } else if (data.getWeight() <= 0.0) {
            isValid = false;
        } else if (data.getResistance() <= 0) {
            isValid = false;
        } else if (data.getHeight() <= 0) {
            isValid = false;
        } else if (data.getAge() <= 0) {
            isValid = false;
        } else if ((data.getSex() != 1) && (data.getSex() != 2)) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Linear estimate of body fat percent from BMI, age and sex code. Because sex is 1 or 2, the
     * sex term subtracts 10.8 or 21.6. For example, BMI 22, age 30 and sex 1 give 26.4 + 6.9 - 5.4
     * - 10.8 = 17.1.
     */
    public static double calBFP(double bmi, int age, int sex) {
        double bfp = 1.2 * bmi + 0.23 * age - 5.4 - 10.8 * sex;
        return bfp;
    }

    /**
     * Converts centimetres to metres before squaring. For example, 65 kg at 170 cm gives 65 / 2.89
     * = 22.49. A zero input returns 0 instead of dividing by zero; negative inputs are not
     * guarded.
     */
    public static double calcBodyMassIndex(double weight, double height) {
        double bmi = 0.0;
        if (weight == 0.0 || height == 0.0) {
            return bmi;
        }

        double m = height / 100;
        bmi = weight / (m * m);
        return bmi;
    }

    public static double fixBFP(double bmi, int bmi_assess, double bfp, int sex, int age, int height, double weight) {
        if (bfp == 0.0) return bfp;
        // Above BMI 33 the value is returned as is, without the offset and without the 5 to 48
        // clamp.
        if (bmi > 33.0) return bfp;

        double a = 0.0;

        //修正公式
        if (sex == 1) {
            // Men in band 1 get no offset, while women in band 1 get -2.0.
            if (bmi_assess == 2) {
                a = -2.0;
            } else if (bmi_assess == 3) {
                a = -1.4;
            } else if (bmi_assess == 4) {
                a = -1.2;
            } else if (bmi_assess == 5) {
                a = -1.0;
            }
        } else if (sex == 2) {
            if ((bmi_assess == 1) || (bmi_assess == 2)) {
                a = -2.0;
            } else if (bmi_assess == 3) {
                a = -1.4;
            } else if (bmi_assess == 4) {
                a = -1.2;
            } else if (bmi_assess == 5) {
                a = -1.0;
            }
        }
        //修正公式结束

        if (a != 0.0) {
            // For example, a man in band 3 with 20.0 percent gets 18.6.
            bfp = bfp + a;
        }

        //范围控制
        if (bfp < 5.0) bfp = 5.0;
        if (bfp > 48.0) bfp = 48.0;
        return bfp;
    }

    public static double fixBMC(double bmi, int bmi_assess, boolean bmc_type_4, double bmc, int sex, int age, int height, double weight) {
        double a = 0.0;
        if (bmc == 0.0) return bmc;

        //修正逻辑
        if (sex == 1) {
            if (bmi_assess == 1) {
                a = -0.1;
            } else if ((bmi_assess == 2) || (bmi_assess == 3)) {
                a = -0.3;
            } else if ((bmi_assess == 4) || (bmi_assess == 5)) {
                a = -0.2;
            }
        } else if (sex == 2) {
            if (bmi_assess == 1) {
                a = -0.5;
            } else if ((bmi_assess == 2) || (bmi_assess == 3) || (bmi_assess == 4)) {
                a = -0.8;
            } else if (bmi_assess == 5) {
                a = -0.5;
            }
        }
        //修正逻辑

        //只有骨盐量评估为第4类时才修正
        double bmc_temp = 0.0;
        // The offset is chosen for every band, but it is added only for bone assessment type 4.
        // For example, a woman in band 3 with 2.5 kg becomes 1.7 kg.
        if (bmc_type_4) {
            bmc_temp = a;
        } else {
            bmc_temp = 0;
        }
        bmc = bmc + bmc_temp;

        //范围
        if (bmc < 0.5) bmc = 0.5;
        if (bmc > 5.0) bmc = 5.0;
        return bmc;
    }

    public static double fixBMR(double bmi, int bmi_assess, double bmr, int sex, int age, int height, double weight) {
        int a = 0;
        if (bmr == 0.0) return bmr;

        //修正逻辑
        if (sex == 1) {
            if (bmi_assess == 1) {
                a = 50;
            } else if (bmi_assess == 2) {
                a = 45;
            } else if (bmi_assess == 3) {
                a = 110;
            } else if ((bmi_assess == 4) || (bmi_assess == 5)) {
                a = 40;
            }
        } else if (sex == 2) {
            if (bmi_assess == 1) {
                a = 0;
            } else if (bmi_assess == 2) {
                a = 10;
            } else if (bmi_assess == 3) {
                a = 80;
            } else if ((bmi_assess == 4) || (bmi_assess == 5)) {
                a = 40;
            }
        }
        //修正逻辑

        bmr = bmr + (double) a;
        //范围
        if (bmr < 400.0) bmr = 400.0;
        if (bmr > 3500.0) bmr = 3500.0;
        return bmr;
    }

    public static double fixBWP(double bmi, int bmi_assess, double bwp, int sex, int age, int height, double weight) {
        if (bwp == 0.0) return bwp;

        //修正逻辑
        double a = 0.0;

        if (sex == 1) {
            if (bmi_assess == 1) {
                a = 1.0;
            } else if (bmi_assess == 2) {
                a = 1.5;
            } else if (bmi_assess == 3) {
                a = 1.2;
            } else if (bmi_assess == 4) {
                a = 1.0;
            } else if (bmi_assess == 5) {
                a = 0.8;
            }
        } else if (sex == 2) {
            if (bmi_assess == 1) {
                a = 1.2;
            } else if (bmi_assess == 2) {
                a = 1.5;
            } else if (bmi_assess == 3) {
                a = 1.2;
            } else if (bmi_assess == 4) {
                a = 1.0;
            } else if (bmi_assess == 5) {
                a = 0.8;
            }
        }
        //修正逻辑

        bwp = bwp + a;
        //范围
        if (bwp < 35.0) bwp = 35.0;
        if (bwp > 75.0) bwp = 75.0;
        return bwp;
    }

    public static double fixMA(double bmi, int bmi_assess, double ma, int sex, int age, int height, double weight) {
        if (ma != 0.0) {
            //修正逻辑
            double a = 0.5;
            // Only a metabolic age above the real age is pulled halfway back toward it. For
            // example, age 30 and 40 become 35; values at or below the real age skip this step.
            if (ma - (double) age > 0.0) {
                ma = a * (ma - (double) age) + (double) age;
            }
            //修正逻辑

            double ma_min = (double) (age - 10);
            double ma_max = (double) (age + 6);
            //范围
            if (ma < ma_min) ma = ma_min;
            if (ma > ma_max) ma = ma_max;
            if (ma < 10.0) ma = 10.0;
            if (ma > 80.0) ma = 80.0;
            return ma;
        }
        return ma;
    }

    public static double fixPP(double bmi, int bmi_assess, double pp, int sex, int age, int height, double weight) {
        if (pp == 0.0) return pp;

        //修正逻辑
        double a = 0.0;
        if (sex == 1) {
            if ((bmi_assess == 1) || (bmi_assess == 2)) {
                a = 0.0;
            } else if (bmi_assess == 3) {
                a = -1.5;
            } else if (bmi_assess == 4) {
                a = -0.5;
            }
        } else if (sex == 2) {
            if (bmi_assess == 1) {
                a = 0.0;
            } else if (bmi_assess == 2) {
                a = 0.2;
            } else if (bmi_assess == 3) {
                a = 0.8;
            } else if (bmi_assess == 4) {
                a = 1.5;
            } else if (bmi_assess == 5) {
                a = 3.0;
            }
        }
        //修正逻辑

        //只在蛋白质率偏低时上调、偏高时下调
        if (((a > 0.0) && (pp < 17.0)) || ((a < 0.0) && (pp > 20.0))) {
            pp = pp + a;
        }

        //范围
        if (pp < 10.0) pp = 10.0;
        if (pp > 35.0) pp = 35.0;
        return pp;
    }

    public static double fixSLM(double bmi, int bmi_assess, double slm, int sex, int age, int height, double weight) {
        if (slm == 0.0) return slm;

        //修正逻辑
        double a = 0.0;
        if (sex == 1) {
            if (bmi_assess == 1) {
                a = 1.8;
            } else if (bmi_assess == 2) {
                a = 2.0;
            } else if (bmi_assess == 3) {
                a = 1.5;
            } else if (bmi_assess == 4) {
                a = 2.0;
            } else if (bmi_assess == 5) {
                a = 1.2;
            }
        } else if (sex == 2) {
            if (bmi_assess == 1) {
                a = 1.8;
            } else if (bmi_assess == 2) {
                a = 2.0;
            } else if (bmi_assess == 3) {
                a = 1.5;
            } else if (bmi_assess == 4) {
                a = 1.8;
            } else if (bmi_assess == 5) {
                a = 1.2;
            }
        }
        //修正逻辑

        slm = slm + a;

        //范围
        double slm_min = (20.0 * weight / 100.0);
        double slm_max = (90.0 * weight / 100.0);

        if (slm < slm_min) slm = slm_min;
        if (slm > slm_max) slm = slm_max;
        return slm;
    }

    public static double fixSMM(double bmi, int bmi_assess, double smm, int sex, int age, int height, double weight) {
        if (smm == 0.0) return smm;

        //修正逻辑
        double a = 0.0;
        if (sex == 1) {
            if (bmi_assess == 1) {
                a = 1.8;
            } else if (bmi_assess == 2) {
                a = 2.0;
            } else if (bmi_assess == 3) {
                a = 1.5;
            } else if (bmi_assess == 4) {
                a = 2.0;
            } else if (bmi_assess == 5) {
                a = 1.2;
            }
        } else if (sex == 2) {
            if (bmi_assess == 1) {
                a = 1.8;
            } else if (bmi_assess == 2) {
                a = 2.0;
            } else if (bmi_assess == 3) {
                a = 1.5;
            } else if (bmi_assess == 4) {
                a = 1.8;
            } else if (bmi_assess == 5) {
                a = 1.2;
            }
        }
        //修正逻辑

        smm = smm + a;

        //范围
        double smm_min = (18.0 * weight / 100.0);
        double smm_max = (50.0 * weight / 100.0);

        if (smm < smm_min) smm = smm_min;
        if (smm > smm_max) smm = smm_max;
        return smm;
    }

    public static double fixVFR(double bmi, int bmi_assess, double vfr, int sex, int age, int height, double weight) {
        //不变
        if (vfr == 0.0) return vfr;

        //修正逻辑
        double a = 0.0;
        // Only men in bands 3 to 5 are lowered by one level; women and other bands keep their
        // value, apart from the 1 to 30 clamp.
        if (sex == 1) {
            if (bmi_assess == 1) {
                a = 0.0;
            } else if (bmi_assess == 2) {
                a = 0.0;
            } else if (bmi_assess == 3) {
                a = -1.0;
            } else if (bmi_assess == 4) {
                a = -1.0;
            } else if (bmi_assess == 5) {
                a = -1.0;
            }
        } else {
            a = 0.0;
        }
        //修正逻辑

        vfr = vfr + a;

        //范围
        if (vfr < 1.0) vfr = 1.0;
        if (vfr > 30.0) vfr = 30.0;
        return vfr;
    }
}
