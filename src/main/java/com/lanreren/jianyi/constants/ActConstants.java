/*
 * Fixed string and int codes for activities: ids and category codes, task cycles, sub-task check
 * modes, check and status values, activity types, body-measure keys with units, deal handler keys,
 * item types and notify types. Each value is a literal that callers match against stored or
 * received data, so changing one changes every match on it.
 */
package com.lanreren.jianyi.constants;

public interface ActConstants {

    /**
     * These ids are strings, so they must be matched with equals against string ids; walk is "1"
     * and early is "2".
     */
    String ACT_EARLY_ID = "2";
    String ACT_WALK_ID = "1";

    String ACT_EARLY = "ZQDK";//早起打卡
    String ACT_STEP = "BSTZ";//步数挑战


    int START_CREATE_INTERVAL = 2;
    //查询用户结束日期， 最早结束日期

    String TASK_CYCLE_DAY = "day";
    String TASK_CYCLE_CYCLE = "cycle";
    String TASK_CYCLE_FIXEDPROCESS = "fixedProcess";

    String SUB_TASK_CHECK_TEXT = "text";
    String SUB_TASK_CHECK_IAMGE = "image";
    /**
     * Holds the same "image-text" value as SUB_TASK_IMAGE_TEXT, so a value match cannot tell the
     * two apart.
     */
    String SUB_TASK_CHECK_IAMGE_TEXT = "image-text";
    String SUB_TASK_CHECK_NOTHING = "nothing";//不校验 某分类：早睡早起不需要校验签到
    String SUB_TASK_IMAGE_TEXT = "image-text";
    String SUB_TASK_AUDIO = "audio";
    String SUB_TASK_VIDEO = "video";

    String ACT_CHECK_SUCCESS = "success";
    String ACT_CHECK_FAIL = "fail";

    //0 正常 未上传任何信息 执行任务  1 防恶意操作  自己删除了自己的信息  2 打卡任务，抽查到，未退回  3 已通过校验
    String ACT_CHECK_NOT_SIGN = "normal";

    /**
     * "normal" is also the value of ACT_TIME_NORMAL and the not-signed check code, so the string
     * alone does not show which group it came from.
     */
    String ACT_STATUS_NORMAL = "normal";
    String ACT_STATUS_FAIL = "fail";
    String ACT_STATUS_OVER = "over";
    String ACT_STATUS_SUCCESS = "success";
    String ACT_STATUS_GOING = "processing";


    String ACT_TIME_NORMAL = "normal";
    String ACT_TIME_OVER = "over";

    int ACTIVITY_TYPE_GROUP = 1;
    int ACTIVITY_TYPE_PERSONAL = 2;
    int ACTIVITY_TYPE_JOIN = 3;
    int PEOPLE_JOIN_CNT_TOP = 3;// 活动详情 显示几个已参与人头像

    String ACTIVITY_DATA_STRING = "string";
    String ACTIVITY_DATA_INT = "int";


    String WEIGHT = "weight";
    String WEIGHT_UNIT = "kg";
    String WAISTLINE = "waistline";
    String WAISTLINE_UNIT = "cm";

    String ACTIVITY_DEAL_GROWING = "growing";//成长银行
    String ACTIVITY_DEAL_EXERCISE_FORM = "jtsx";// 晋升池塑形

    String ACTIVITY_DEAL_FAST_DIET = "qds";// 1斤减掉

    String ACTIVITY_DEAL_ADD_CRM = "insertCrm";// 增加CRM
    String ACTIVITY_DEAL_RUN_STEP = "stepCount";// 跑步步数排名
    String ACTIVITY_DEAL_GET_UP = "upEarly";// 早睡早起
    String ACTIVITY_DEAL_RETAIL = "returnVisit";// 零售访问
    String ACTIVITY_DEAL_REVISIT = "returnVisit1";// 回访

    int ACT_ITEM_TYPE_STUDY300 = 1;
    int ACT_ITEM_TYPE_FAST_DIET = 2;

    int ACT_ITEM_TYPE_EXERCISE_SLIM = 3;

    int ACT_ITEM_TYPE_STEP = 4;
    int ACT_ITEM_TYPE_EARLY = 5;
    int ACT_ITEM_TYPE_RETAIL = 6;

    //通知类型 personal 个人、team 团队、platform 平台、system 系统
    String NOTIFY_PERSONAL = "personal";
    String NOTIFY_TEAM = "team";
    String NOTIFY_PLATFORM = "platform";
    String NOTIFY_SYSTEM = "system";

}
