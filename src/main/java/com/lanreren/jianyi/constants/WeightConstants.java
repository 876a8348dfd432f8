/*
 * Holds shared constant codes for scales, weight charts, fasting, prizes, health readings, gifts,
 * sex and body assessment, all compared by plain value rather than as enums.
 */
package com.lanreren.jianyi.constants;

public interface WeightConstants {
    String SCALE_PCODE_2 = "4658";
    String SCALE_PCODE_1 = "";

    /**
     * Scale protocol codes run from 0 to 3, and the scale types below use 0 and 1, so the two sets
     * overlap in value and must not be mixed.
     */
    int SCALE_PROTOCOL_NON = 0;
    int SCALE_PROTOCOL_1 = 1;
    int SCALE_PROTOCOL_2 = 2;
    int SCALE_PROTOCOL_3 = 3;
    int SCALE_TYPE_WEIGHT = 0;
    int SCALE_TYPE_WEIGHT_FAT = 1;
    /**
     * Chart granularity (per day or per month) and chart span (week up to half year) are separate
     * int sets that both start at 0.
     */
    int CHART_DATA_EACH_DAY = 0;
    int CHART_DATA_EACH_MONTH = 1;
    int CHART_DURATION_WEEK = 0;
    int CHART_DURATION_MONTH = 1;
    int CHART_DURATION_3_MONTH = 2;
    int CHART_DURATION_HALF_YEAR = 3;
    /**
     * Fasting state is kept both as these strings and as the int codes 1 to 3 further down, in the
     * same prepare, going, over order.
     */
    String FAST_DIET_PREPARE = "normal";
    String FAST_DIET_GOING = "processing";
    String FAST_DIET_OVER = "over";
    // upload
    int UPLOAD_WAY_MANUAL = 1;
    int UPLOAD_WAY_DEVICE = 2;
    int FAST_DIET_ALL = 0;
    int FAST_DIET_ONLINE = 1;
    int FAST_DIET_OFFLINE = 2;
    // zi
    String ZI_STATUS_NORMAL = "normal";
    /**
     * The composed state is stored as the string "success", not as a word matching the constant
     * name.
     */
    String ZI_STATUS_COMPOSED = "success";
    String ZI_STATUS_MERGE = "merge";
  int CODE_FAST_DIET_PREPARE = 1;
  int CODE_FAST_DIET_GOING = 2;
  int CODE_FAST_DIET_OVER = 3;

    /**
     * Prize type strings; the int categories below are a separate set running from 0 (unknown) to
     * 6 (none), so a type string and a category code are not interchangeable.
     */
    String PRIZE_SURPRISE = "surprise";
    String PRIZE_COUPON = "coupon";
    String PRIZE_GIFT = "gift";
    String PRIZE_QI = "qi";
    String PRIZE_XING = "xing";
    String PRIZE_FU = "fu";
    String PRIZE_SHI = "shi";
    String PRIZE_YI = "yi";
    String PRIZE_ZAI = "zai";
    String PRIZE_JIU = "jiu";
    String PRIZE_INTEGRAL = "integral";
    String PRIZE_NOTHING = "unWin";

    int PRIZE_CATEGORY_UNKNOWN = 0;
    int PRIZE_CATEGORY_ZI = 1;
    int PRIZE_CATEGORY_COMPOSED = 2;
    int PRIZE_CATEGORY_EGG = 3;
    int PRIZE_CATEGORY_ONLINE_GADGET = 4;
    int PRIZE_CATEGORY_POINTS = 5;
    int PRIZE_CATEGORY_NONE = 6;

    /**
     * Health reading types start at 1, and each has result strings below; uric acid has only
     * normal and high results, with no low one.
     */
    int HEALTH_TYPE_URICACID = 1;
    int HEALTH_TYPE_PROTEIN = 2;
    int HEALTH_TYPE_BLOOD_SUGAR = 3;
    int HEALTH_TYPE_BLOOD_PRESSURE = 4;
    int HEALTH_TYPE_BLOOD_FAT = 5;

    String HEALTH_UNKNOWN = "unknown";
    String URIC_ACID_NORMAL = "normalUricAcid";
    String URIC_ACID_HIGH = "highUricAcid";
    String PROTEIN_NORMAL = "normalProtein";
    String PROTEIN_LOW = "lowProtein";
    String PROTEIN_HIGH = "highProtein";
    String BLOOD_SUGAR_NORMAL = "normalBloodSugar";
    String BLOOD_SUGAR_LOW = "lowBloodSugar";
    String BLOOD_SUGAR_HIGH = "highBloodSugar";
    String BLOOD_PRESSURE_NORMAL = "normalBloodPressure";
    String BLOOD_PRESSURE_LOW = "lowBloodPressure";
    String BLOOD_PRESSURE_HIGH = "highBloodPressure";
    String BLOOD_FAT_NORMAL = "normalBloodFat";
    String BLOOD_FAT_LOW = "lowBloodFat";
    String BLOOD_FAT_HIGH = "highBloodFat";

    int UNIT_INDEX_HALF_KG = 0;
    int UNIT_INDEX_KG = 1;

    /**
     * Gift codes are zero-padded three-digit strings; each of 001 to 009 has a matching display
     * name below, and 000 has none.
     */
    String GCODE_NONE = "000";
    String GCODE_DUMBBELL = "001";
    String GCODE_GYMSHOE = "002";
    String GCODE_RACQUET = "003";
    String GCODE_REDROSE = "004";
    String GCODE_ROCKET = "005";
    String GCODE_SKIPROPE = "006";
    String GCODE_SPORTBRACELET = "007";
    String GCODE_WARTERPOT = "008";
    String GCODE_YOGMAT = "009";

    String NAME_DUMBBELL = "哑铃";
    String NAME_GYMSHOE = "球鞋";
    String NAME_RACQUET = "球拍";
    String NAME_REDROSE = "小红花";
    String NAME_ROCKET = "火箭";
    String NAME_SKIPROPE = "跳绳";
    String NAME_SPORTBRACELET = "运动手环";
    String NAME_WARTERPOT = "水壶";
    String NAME_YOGMAT = "瑜伽垫";

    int SEX_MALE = 1;
    int SEX_FEMALE = 0;
    /**
     * Female codes are in the 100s and male codes in the 200s; the standard grade ends in 0 and
     * the other four grades use 1 to 4.
     */
    int PWT_M_XTHIN = 201;
    int PWT_M_THIN = 202;
    int PWT_M_STD = 200;
    int PWT_M_FAT = 203;
    int PWT_M_XFAT = 204;
    int PWT_F_XTHIN = 101;
    int PWT_F_THIN = 102;
    int PWT_F_STD = 100;
    int PWT_F_FAT = 103;
    int PWT_F_XFAT = 104;

    int WEIGHT_DIFF_ALERT = 10;
    /**
     * BMI
     */
    double BMI_FAT_UP_LIMIT = 28d;
    /**
     * Thresholds rise from 16.4 through 18.5 and 24 to 28, so a BMI of 26, for example, lies
     * between the good and fat limits; the 10 and 40 values sit outside all four bands.
     */
    double BMI_GOOD_UP_LIMIT = 24d;
    double BMI_THIN_UP_LIMIT = 18.5d;
    double BMI_X_THIN_UP_LIMIT = 16.4d;
    String BMI_LOW = "increaseWeight";
    String BMI_HIGH = "reduceWeight";
    double BMI_HIGH_LIMIT = 40d;
    double BMI_LOW_LIMIT = 10d;

    /**
     * Weight values are bounded from 1 to 180, and -1000 marks a missing reading, well outside
     * that range.
     */
    float WEIGHT_MIN = 1f;
    int WEIGHT_MAX = 180;
    int NO_SUCH_DATA = -1000;

    /**
     * Assessment
     */
    String LABEL_ASSESS_GOOD = "标准";
    String LABEL_ASSESS_FAT = "偏胖";
    String LABEL_ASSESS_THIN = "偏瘦";
    String LABEL_ASSESS_X_FAT = "肥胖";
    String LABEL_ASSESS_X_THIN = "极瘦";

    /**
     * Grades are ordered from 1 (extra thin) to 5 (extra fat), with 3 as standard and 0 as
     * unknown, so a larger code means heavier; the facet codes below use the same 1 to 5 layout.
     */
    int ASSESS_UNKNOWN = 0;
    int ASSESS_GOOD = 3;
    int ASSESS_FAT = 4;
    int ASSESS_THIN = 2;
    int ASSESS_X_FAT = 5;
    int ASSESS_X_THIN = 1;

    int ASSESS_FACET_HIGH = 4;
    int ASSESS_FACET_LOW = 2;
    int ASSESS_FACET_STD = 3;
    int ASSESS_FACET_X_HIGH = 5;
    int ASSESS_FACET_X_LOW = 1;

    int WAISTLINE_MAX = 300;
    int WAISTLINE_MIN = 10;
}
