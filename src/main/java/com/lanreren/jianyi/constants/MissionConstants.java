/*
 * String task-type codes, the single game id, its two egg labels with numeric codes, and
 * not-begun/completed task states.
 */
package com.lanreren.jianyi.constants;

public interface MissionConstants {

    String TASK_CHECK_IN = "checkIn";// //打卡
    String TASK_COURSE = "course";//上课
    String TASK_QUESTION_ASK = "question";//问题提问
    String TASK_ANSWER_QUESTION = "answer";//答疑问题
    String TASK_MOMENT_PUBLISH = "moments";//发表说说
    String TASK_EARLY_AND_WALK = "challenge";//早起走路挑战
    String TASK_CRM_ADD = "crm";//新增男女朋友信息到CRM晚宴分享人脉
    String TASK_CRM_TRACK_ADD = "track";//新增CRM跟进
    String TASK_GOLD_321 = "gold";//321
    String TASK_FAST_DIET = "doings";//1斤饮食行动打卡

    int GAME_1 = 1;// 蛋游戏


    String RED_EGG_STR = "阳妞";
    String BLUE_EGG_STR = "光仔";

    /**
     * Red pairs with RED_EGG_STR and code 2, blue with BLUE_EGG_STR and code 1.
     */
    int RED_EGE = 2;
    int BLUE_EGE = 1;


    int TASK_STATE_NOT_BEGIN = 0;//未开始
    int TASK_STATE_COMPLETED = 1;//已完成
}
