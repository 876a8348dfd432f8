/*
 * Customer-management codes and the labels shown for them, with several pairs of parallel arrays
 * where the same index links a title to its code. Also holds top-tab types, purchase kinds,
 * request codes, source and cooperation codes, relationship levels and gender values.
 */
package com.lanreren.jianyi.constants;

import java.util.LinkedHashMap;

public interface CustomerConstants {

    String DAY_ALL = "全部";
    int TAB_TOP_YESTERDAY = 0;
    int TAB_TOP_REVISIT = 1;
    int TAB_TOP_BIRTHDAY = 2;

    /**
     * Titles line up with TAB_TOP_TYPES, whose values equal their indexes, so index 1 gives "回访跟进"
     * and type TAB_TOP_REVISIT.
     */
    String[] TAB_TOP_TITLES = new String[]{"昨日新增", "回访跟进", "生日提醒"};
    int[] TAB_TOP_TYPES = new int[]{0, 1, 2};
    String CLASSIFY_ALL = "";
    String CLASSIFY_IMPORTANT = "A"; // 重点
    String CLASSIFY_POTENTIAL = "B";// 潜力
    String CLASSIFY_FUTURE = "C";// 未来

    String CLASSIFY_LABEL_ALL = "全部";
    String CLASSIFY_LABEL_IMPORTANT = "重点";
    String CLASSIFY_LABEL_POTENTIAL = "潜力";
    String CLASSIFY_LABEL_FUTURE = "未来";
    /**
     * Parallel to CRM_CLASSIFIES: index 0 "全部" pairs with the empty classify code, index 1 "重点"
     * with "A".
     */
    String[] TAB_CLASSIFY_TITLES = new String[]{CLASSIFY_LABEL_ALL, CLASSIFY_LABEL_IMPORTANT, CLASSIFY_LABEL_POTENTIAL,
            CLASSIFY_LABEL_FUTURE};
    String[] CRM_CLASSIFIES = new String[]{CLASSIFY_ALL, CLASSIFY_IMPORTANT, CLASSIFY_POTENTIAL, CLASSIFY_FUTURE};


    String GRADE_NEWBIE = "T";
    String GRADE_STUDENT = "D";
    String GRADE_TEACHER = "E";
    String GRADE_LEADER = "H";
    String GRADE_COMMISSAR = "G";
    String GRADE_COACH = "F";


    String GRADE_LABEL_NEWBIE = "新人";
    String GRADE_LABEL_STUDENT = "学生";
    String GRADE_LABEL_TEACHER = "老师";
    String GRADE_LABEL_LEADER = "领导人";
    String GRADE_LABEL_COMMISSAR = "政委";
    String GRADE_LABEL_COACH = "教练";
    /**
     * Order is newbie, student, teacher, coach, commissar, leader, matching GRADE_ARRAY by index,
     * which differs from declaration order; index 3 gives "教练" and "F".
     */
    String[] TAB_GRADE_TITLES = new String[]{GRADE_LABEL_NEWBIE, GRADE_LABEL_STUDENT, GRADE_LABEL_TEACHER,
            GRADE_LABEL_COACH, GRADE_LABEL_COMMISSAR, GRADE_LABEL_LEADER};


    String[] GRADE_ARRAY = new String[]{GRADE_NEWBIE, GRADE_STUDENT, GRADE_TEACHER, GRADE_COACH, GRADE_COMMISSAR,
            GRADE_LEADER};

    int BUY_TYPE_FIRST = 1;
    int BUY_TYPE_AGAIN = 2;


    int REQUEST_TRACK_CLICK = 20;
    int REQUEST_ITEM_CLICK = 21;
    int REQUEST_CUSTOMER_ALL = 22;
    int REQUEST_ADD_TRACK_CLICK = 23;

    String SOURCE_FRIENDS_INTRODUCE = "1";// 朋友介绍
    String SOURCE_STRANGER_VISIT = "2";// 陌生开发
    String SOURCE_STORE_VISIT = "3";// 门店到访
    String SOURCE_WELL_CONNECT = "4";// 熟悉人脉
    String SOURCE_APP = "5";// APP宣传

    //合作模式 默认 默认值
    String COOP_MODE_DEFAULT = "N";
    //合作模式 嘉宴
    String COOP_MODE_VIP = "V";
    //合作模式 代理
    String COOP_MODE_PROXY = "Z";

    //合作状态 已合作
    int COOPERATION_ALREADY = 2;
    //合作状态 未合作
    int COOPERATION_NOT = 1;
    //合作状态 全部
    int COOPERATION_ALL = 0;
    /**
     * Filled by an instance initializer, so iteration follows insertion: 1 then 2. COOPERATION_ALL
     * (0) is not a key, so get(0) returns null.
     */
    LinkedHashMap<Integer, String> COOPERATION_MAP = new LinkedHashMap<Integer, String>() {
        {
            put(COOPERATION_NOT, "未合作");
            put(COOPERATION_ALREADY, "已合作");
        }
    };

    String EXTRA_TOP_TYPE = "top_type";

    int MANNER_KNOW = 1;
    int MANNER_FAMILIAR = 2;
    int MANNER_LIKE = 3;
    int MANNER_TRUST = 4;

    String MANNER_KNOW_STR = "认识";
    String MANNER_FAMILIAR_STR = "熟悉";
    String MANNER_LIKE_STR = "喜欢";
    String MANNER_TRUST_STR = "信任";


    String MALE = "male";
    String FEMALE = "female";

    //来源labels  recommend分类时， 不显示 门店到访  sources 门店到访
    String[] SOURCE_LABELS = new String[]{"朋友介绍", "陌生开发", "门店到访", "熟悉人脉", "APP宣传"};
    /**
     * SOURCE_LABELS follows source code minus one ("1" is index 0); this shorter list drops two
     * labels, so "熟悉人脉" sits at index 2 although its code is "4".
     */
    String[] SOURCE_LABELS_1 = new String[]{"朋友介绍", "陌生开发", "熟悉人脉"};
}
