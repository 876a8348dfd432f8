package com.lanreren.jianyi.jeaid.scale;

/**
 * Constant bounds and codes for scale data; every field is implicitly public static final, so
 * implementers inherit them. Each LOW/UP pair marks the range of values kept when saving.
 */
public interface ScaleAConst {

    /**
     * Sex codes are 1 and 2, so zero never stands for either.
     */
    int SEX_MALE = 1;
    int SEX_FEMALE = 2;

    /*
        保存数据范围
     */
    double HEIGHT_LOW = 90.0;
    double HEIGHT_UP = 220.0;    //cm

    double WEIGHT_LOW = 20.0;  //kg
    double WEIGHT_UP = 150.0;

    double AGE_LOW = 18;
    double AGE_UP = 99.0;

    double BODY_FAT_PERCENT_LOW = 5.0;  //%含

    double BODY_FAT_PERCENT_UP = 48.0;   //%含

    double BODY_WATER_PERCENT_LOW = 35.0;     //%含

    double BODY_WATER_PERCENT_UP = 75.0;     //%含

    double PROTEIN_PERCENT_LOW = 10.0;    //%含

    double PROTEIN_PERCENT_UP = 35.0;     //%含

    double VISCERAL_FAT_RANK_LOW = 1.0;  //内脏脂肪等级

    double VISCERAL_FAT_RANK_UP = 30;

    double SKELETAL_MUSCLE_PERCENT_LOW = 18.0; //%含

    double SKELETAL_MUSCLE_PERCENT_UP = 50.0; //%含

    double SOFT_LEAN_PERCENT_LOW = 20.0; //%含   瘦体率

    double SOFT_LEAN_PERCENT_UP = 90.0; // 瘦体率

    double BONE_MINERAL_CONTENT_LOW = 0.5; //含

    double BONE_MINERAL_CONTENT_UP = 5; //含

    double BASE_METABOLIC_RATE_LOW = 400.0; //单位Kcal  基础代谢

    double BASE_METABOLIC_RATE_UP = 3500.0; //单位Kcal

    /**
     * Resistance bounds are in ohms, both ends included.
     */
    double RESISTANCE_LOW = 228.0; //Ω 含

    double RESISTANCE_UP = 1060; //Ω 含

    /**
     * BMI bounds are in kg/m^2, both ends included.
     */
    double BODY_MASS_INDEX_LOW = 4.0; //kg/m^2 含  BMI

    double BODY_MASS_INDEX_UP = 185.5; //kg/m^2 含

}
