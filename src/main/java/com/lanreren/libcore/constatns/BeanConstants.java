/*
 * Shared string and numeric codes for banner slots, activity and order states, payment channels,
 * order types, device size tags, time spans, award thresholds, customer target kinds and upload
 * folder names. As fields of an interface they are implicitly public static final, and the String
 * and primitive ones are compile-time constants copied into each class that reads them, so
 * changing a value means rebuilding those classes too.
 */
package com.lanreren.libcore.constatns;

public interface BeanConstants {

    //横幅位置
    String BANNER_HOME="index";
    String BANNER_HOME_COLUMNIST="indexTopic";//专栏作家
    String BANNER_MALL="mall";
    String BANNER_COURSE_MAIN="course";//课程中心其他栏目
    String BANNER_COURSE_MINISTER="courseColumnRecommend";//部长课
    String BANNER_COURSE_AD="courseTopic";//课程广告
    String BANNER_LIGHTFASTING ="lightFasting";//轻断食横幅


    //活动获取方式
    int ACTIVITY_FETCH_GROUP=1;
    int ACTIVITY_FETCH_PERSONAL=2;
    int ACTIVITY_FETCH_JOIN=3;
    //活动任务状态
    String ACTIVITY_TASK_PROCESSING="processing";
    String ACTIVITY_TASK_OVER="over";

    /**
     * AWARD_STATUS_CANCEL and ORDER_STATUS_CANCEL hold the same text, as do ORDER_STATUS_CREATE
     * and PAY_STATUS_CREATE, so an equals check on such a value cannot tell which group it came
     * from.
     */
    String AWARD_STATUS_CANCEL="cancel";//取消
    String AWARD_STATUS_EXCEPTION="special";//特殊处理
    //订单状态
    String ORDER_STATUS_CANCEL="cancel";//取消
    String ORDER_STATUS_DELETED="deleted";//已删除
    String ORDER_STATUS_CREATE="created";//创建
    String ORDER_STATUS_SENT="transporting";//已发货
    String ORDER_STATUS_WAIT_SEND="transported";//已发货待确认
    String ORDER_STATUS_REFUNDED="refunded";//已退钱
    String ORDER_STATUS_REFUNDING="refunding";//退钱中
    String ORDER_STATUS_COMPLETED="completed";//已完成
    String ORDER_STATUS_DELAY="transportingDelay";//被延迟

    //支付状态
    String PAY_STATUS_CREATE="created";//支付-创建
    String PAY_STATUS_PAID="paid";//支付-完成
    String PAY_ALI="alipay";//支付宝
    String PAY_WECHAT="wepay";//微信
    String PAY_INTEGRAL="integral";//积分支付


    //订单类型
    String ORDER_TYPE_COURSE="course";
    String ORDER_TYPE_MALL="mall";
    String ORDER_TYPE_ACTIVITY ="activity";
    String ORDER_TYPE_LECTURE ="meetingAffairs";
    String ORDER_TYPE_MEETING ="meeting";
    String ORDER_TYPE_CHARGE="charge";//充值类订单
    String ORDER_TYPE_VIP="vip";
    String ORDER_TYPE_REWARD="reward";

    //设备型号
    String LONG_DEVICE="w1080h2220";//1080*2220
    String NORMAL_DEVICE="w720h1280";//720*1280

    /**
     * Each product is computed in int and then widened to long; ONE_DAY is 86,400,000, well under
     * the int limit of 2,147,483,647, but 25 days written the same way gives 2,160,000,000 and
     * would overflow before widening unless one operand is made long.
     */
    long ONE_MINUTE=1000*60;
    long ONE_HOUR=1000*60*60;
    long ONE_DAY=1000*60*60*24;
    int SUIT_ID_SPRING_ACT=0;
    String TOP_LEADER="TOP_LEADER";
    int LK_CHINA_ID=560000;//中国的地域ID
    /**
     * The five thresholds rise with the award level; the ORIGINAL set below keeps a second ladder
     * of 10, 20, 40, 60 and 99.
     */
    int CNT_FOR_LEVEL_1_AWARD=15;
    int CNT_FOR_LEVEL_2_AWARD=25;
    int CNT_FOR_LEVEL_3_AWARD=45;
    int CNT_FOR_LEVEL_4_AWARD=65;
    int CNT_FOR_LEVEL_5_AWARD=100;

    int CNT_FOR_LEVEL_1_AWARD_ORIGINAL=10;
    int CNT_FOR_LEVEL_2_AWARD_ORIGINAL=20;
    int CNT_FOR_LEVEL_3_AWARD_ORIGINAL=40;
    int CNT_FOR_LEVEL_4_AWARD_ORIGINAL=60;
    int CNT_FOR_LEVEL_5_AWARD_ORIGINAL=99;



    int ID_SYS_SPRING_FESTIVAL_INVITE=1;
    String SYS_SPRING_FESTIVAL_INVITE="NEW_YEAR_GAME_PRESENT";


    /**
     * A three-state filter where 0 means either, 1 means no and 2 means yes, so it cannot be read
     * as a 0/1 boolean.
     */
    int PARAM_BOOL_ANY=0;
    int PARAM_BOOL_YES=2;
    int PARAM_BOOL_NO=1;

    //客户目标类型
    int TARGET_NORMAL_SYSTEM=1;//系统标准客户
    int TARGET_CUSTOMER=2;//自定义候选客户
    int TARGET_CUSTOMER_REVISIT=3;//客户回访
    int TARGET_PLAIN=4;//自定客户

//推送type
    String EXTRA_PUSH_RECEIVE_TYPE = "push_receive_type";

 //***************附件类型归属*********************
    String UPLOAD_FOLDER_LIGHT_FASTING = "lightFasting";
    String UPLOAD_FOLDER_FEEDBACK = "feedback";
    String UPLOAD_FOLDER_USER = "avatar";
    String UPLOAD_FOLDER_CRM = "crm";
    String UPLOAD_FOLDER_CUSTOMER_TRACK = "track";
    String UPLOAD_FOLDER_MOMENTS = "moments";
    String UPLOAD_FOLDER_MOMENT_COMMENT = "momentsEvaluation";
    String UPLOAD_FOLDER_RETAIL = "salesRecord";
    String UPLOAD_FOLDER_TEAM = "team";
    String UPLOAD_FOLDER_ACTIVITY_SIGN = "doingsCheck";
    String UPLOAD_FOLDER_ACTIVITY_COMMENT = "doingsDiscuss";
    String UPLOAD_FOLDER_QUESTION = "question";
    String UPLOAD_FOLDER_LECTURE_SUMMARY = "meetingAffairsSummary";
    String UPLOAD_FOLDER_LECTURE_REIMBURSE = "meetingAffairsRecoverable";//申请报销
    String UPLOAD_FOLDER_TEACHER_LEAVE ="meetingAffairsLeave";//申请请假
    String UPLOAD_FOLDER_JE_DREAM="clientDream";
    String UPLOAD_FOLDER_SPARK="starFire";
    String UPLOAD_FOLDER_COURSE_CHAPTER="courseChapter";
}
