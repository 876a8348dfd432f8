/*
 * Maps health-feature codes such as "highBloodSugar" to display labels, icons, titles and code
 * lists for five categories: uric acid, protein, blood sugar, blood pressure and blood fat. The
 * integer type 1 to 5 selects the category in getHFeatureCodes, getHIcon, getHTitle and
 * getFeatureFromRaw. getAllHealthFeatureLabels uses the same order as slots 0 to 4.
 * getLabelOfHealthFeature is the single code-to-label table, and the list and string helpers call
 * it. All members are static and keep no state except LABEL_UNKNOWN.
 */
package com.lanreren.jianyi.jeutil;

import android.content.Context;
import android.text.TextUtils;

import com.lanreren.jianyi.R;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.JeStringUtil;

import java.util.ArrayList;
import java.util.List;

public class JeHealthUtil {
    /**
     * Set when the class loads by asking getLabelOfHealthFeature about a null code, so it holds
     * the R.string.health_data_unknown text. TheAppContext must already be set up before any
     * member of this class is first used.
     */
    public static final String LABEL_UNKNOWN = getLabelOfHealthFeature(TheAppContext.getInstance().getApplicationContext(), null,false);


    /**
     * Joins the codes with commas and no spaces, dropping empty entries, the literal "unknown" and
     * the localized unknown label. For example ["highUricAcid", "unknown", "lowProtein"] gives
     * "highUricAcid,lowProtein". A list with no usable entries gives "", and a null list throws
     * from the for-each loop.
     */
    public static String formHealthFeatureServerStr(List<String> healthFeatures) {
        StringBuilder sb = new StringBuilder();
        for(String feature : healthFeatures) {
            if(TextUtils.isEmpty(feature) || feature.equals("unknown") || feature.equals(LABEL_UNKNOWN)) {
                continue;
            }
            // A comma goes in only after something has been written, so skipped entries never
            // leave a leading or doubled comma.
            if(sb.length() > 0) {
                sb.append(",");
            }
            sb.append(feature);
        }
        return sb.toString();
    }

    /**
     * Returns one long-form label per code, in the same order and of the same size. Unrecognized
     * or empty codes become the unknown label.
     */
    public static List<String> getHealthFeatureLabels(Context context, List<String> codes) {
        List<String> labels = new ArrayList<>();
        for(String code : codes) {
            labels.add(getLabelOfHealthFeature(context, code,false));
        }
        return labels;
    }

    /**
     * Each call builds a new mutable list whose first entry is "unknown". Any type outside 1 to 5
     * returns null, so callers must check for null before use.
     */
    public static List<String> getHFeatureCodes(int type) {
        switch (type) {
            case 1:
                return getUricAcidCodes();
            case 2:
                return getProteinCodes();
            case 3:
                return getBloodSugarCodes();
            case 4:
                return getBloodPressureCodes();
            case 5:
                return getBloodFatCodes();
        }
        return null;
    }

    /**
     * Returns 0 for types outside 1 to 5, which is not a valid drawable id.
     */
    public static int getHIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.ic_person_h_uricacid;
            case 2:
                return R.drawable.ic_person_h_protein;
            case 3:
                return R.drawable.ic_person_h_blood_sugar;
            case 4:
                return R.drawable.ic_person_h_blood_pressure;
            case 5:
                return R.drawable.ic_person_h_blood_fat;
        }
        return 0;
    }

    public static String getHTitle(Context context, int type) {
        int strId = 0;
        switch (type) {
            case 1:
                strId = R.string.feature_uricacid;
                break;
            case 2:
                strId = R.string.feature_protein;
                break;
            case 3:
                strId = R.string.feature_blood_sugar;
                break;
            case 4:
                strId = R.string.feature_blood_pressure;
                break;
            case 5:
                strId = R.string.feature_blood_fat;
                break;
        }
        // strId stays 0 only when the type matched no case, and that case yields an empty title.
        if(strId == 0) {
            return "";
        }
        return context.getString(strId);
    }

    /**
     * This category has no low code, so its list holds three entries where the others hold four.
     */
    public static List<String> getUricAcidCodes() {
        List<String> labels = new ArrayList<>();
        labels.add("unknown");
        labels.add("normalUricAcid");
        labels.add("highUricAcid");
        return labels;
    }

    public static List<String> getProteinCodes() {
        List<String> labels = new ArrayList<>();
        labels.add("unknown");
        labels.add("lowProtein");
        labels.add("normalProtein");
        labels.add("highProtein");
        return labels;
    }

    public static List<String> getBloodSugarCodes() {
        List<String> labels = new ArrayList<>();
        labels.add("unknown");
        labels.add("lowBloodSugar");
        labels.add("normalBloodSugar");
        labels.add("highBloodSugar");
        return labels;
    }

    public static List<String> getBloodPressureCodes() {
        List<String> labels = new ArrayList<>();
        labels.add("unknown");
        labels.add("lowBloodPressure");
        labels.add("normalBloodPressure");
        labels.add("highBloodPressure");
        return labels;
    }

    public static List<String> getBloodFatCodes() {
        List<String> labels = new ArrayList<>();
        labels.add("unknown");
        labels.add("lowBloodFat");
        labels.add("normalBloodFat");
        labels.add("highBloodFat");
        return labels;
    }

    public static String getLabelOfHealthFeature(Context context, String code, boolean isShort) {
        //尿酸:normalUricAcid/highUricAcid
        // 蛋白:lowProtein/normalProtein/highProtein
        // 血糖:lowBloodSugar/normalBloodSugar/highBloodSugar
        //血压:lowBloodPressure/normalBloodPressure/highBloodPressure
        //血脂:lowBloodFat/normalBloodFat/highBloodFat
        String labelUnknown = context.getResources().getString(R.string.health_data_unknown);
        // A null or empty code gives the unknown label before the switch runs, which keeps switch
        // from being handed a null.
        if (TextUtils.isEmpty(code)) {
            return labelUnknown;
        }
        String label = labelUnknown;
        // Only the "normal…" codes depend on isShort: the short form names the category, and the
        // long form says just "normal". Low and high labels are the same either way. Unmatched
        // codes, including "unknown", keep the unknown label.
        switch (code) {
            case "normalBloodPressure":
                label = isShort ? "血压正常" : "正常";
                break;
            case "normalUricAcid":
                label = isShort ? "尿酸正常" : "正常";
                break;
            case "highUricAcid":
                label = "高尿酸";
                break;
            case "normalBloodSugar":
                label = isShort ? "血糖正常" : "正常";
                break;
            case "highBloodSugar":
                label = "高血糖";
                break;
            case "lowBloodSugar":
                label = "低血糖";
                break;
            case "normalProtein":
                label = isShort ? "蛋白正常" : "正常";
                break;
            case "lowProtein":
                label = "低蛋白";
                break;
            case "highProtein":
                label = "高蛋白";
                break;
            case "lowBloodPressure":
                label = "低血压";
                break;
            case "highBloodPressure":
                label = "高血压";
                break;
            case "lowBloodFat":
                label = "低血脂";
                break;
            case "normalBloodFat":
                label = isShort ? "血脂正常" : "正常";
                break;
            case "highBloodFat":
                label = "高血脂";
                break;
        }
        return label;
    }

    /**
     * Returns the first code in the list that belongs to category type, or "unknown" if there is
     * none. For example, type 4 with ["highUricAcid", "lowBloodPressure"] sets codeType to 1, then
     * 4, and returns "lowBloodPressure".
     */
    public static String getFeatureFromRaw(int type, List<String> codes) {
        //尿酸:normalUricAcid/highUricAcid
        // 蛋白:lowProtein/normalProtein/highProtein
        // 血糖:lowBloodSugar/normalBloodSugar/highBloodSugar
        //血压:lowBloodPressure/normalBloodPressure/highBloodPressure
        //血脂:lowBloodFat/normalBloodFat/highBloodFat
        String label = "unknown";
        if(codes == null || codes.isEmpty()) {
            return label;
        }
        int codeType = -1;
        for(String code : codes) {
            switch (code) {
                case "normalUricAcid":
                case "highUricAcid":
                    codeType = 1;
                    break;
                case "lowProtein":
                case "normalProtein":
                case "highProtein":
                    codeType = 2;
                    break;
                case "lowBloodSugar":
                case "normalBloodSugar":
                case "highBloodSugar":
                    codeType = 3;
                    break;
                case "lowBloodPressure":
                case "normalBloodPressure":
                case "highBloodPressure":
                    codeType = 4;
                    break;
                case "lowBloodFat":
                case "normalBloodFat":
                case "highBloodFat":
                    codeType = 5;
                    break;
                case "unknown":
                    codeType = -1;
                    break;
            }
            // codeType is not reset for an unrecognized code. It then keeps the previous code's
            // category, which had already failed to match, so unrecognized codes can never be
            // returned.
            if(codeType == type && codeType != -1) {
                label = code;
                break;
            }
        }

        return label;
    }

    //尿酸:normalUricAcid/highUricAcid
    // 蛋白:lowProtein/highProtein
    // 血糖:lowBloodSugar/highBloodSugar
    //血压:lowBloodPressure/highBloodPressure
    //血脂:lowBloodFat/highBloodFat
    public static List<String> getAllHealthFeatureLabels(Context context, String healthFeatures) {
        // Slot order 0 to 4 matches types 1 to 5 minus one. Each slot starts as a per-category
        // "unclear" placeholder and is replaced only when the input holds a code for that
        // category.
        List<String> orgLabels = new ArrayList<>();
        orgLabels.add("尿酸不清楚");
        orgLabels.add("蛋白不清楚");
        orgLabels.add("血糖不清楚");
        orgLabels.add("血压不清楚");
        orgLabels.add("血脂不清楚");
        List<String> codes = JeStringUtil.parseStringList(healthFeatures, ",");
        if(codes == null || codes.isEmpty()) {
            return orgLabels;
        }


        int type = -1;
        for(String code : codes) {
            switch (code) {
                case "normalUricAcid":
                case "highUricAcid":
                    type = 0;
                    break;
                case "lowProtein":
                case "normalProtein":
                case "highProtein":
                    type = 1;
                    break;
                case "lowBloodSugar":
                case "normalBloodSugar":
                case "highBloodSugar":
                    type = 2;
                    break;
                case "lowBloodPressure":
                case "normalBloodPressure":
                case "highBloodPressure":
                    type = 3;
                    break;
                case "lowBloodFat":
                case "normalBloodFat":
                case "highBloodFat":
                    type = 4;
                    break;
                case "unknown":
                    type = -1;
                    break;
            }
            // A recognized code replaces its slot with the short label, so a later code of the
            // same category overwrites an earlier one. For example,
            // "highBloodSugar,normalBloodFat" fills slots 2 and 4 and leaves the other three as
            // placeholders.
            if(type >= 0) {
                orgLabels.set(type, getLabelOfHealthFeature(context, code,true));
            }
            // The reset stops an unrecognized code that follows a recognized one from reusing the
            // earlier slot.
            type = -1;
        }

        return orgLabels;
    }

}
