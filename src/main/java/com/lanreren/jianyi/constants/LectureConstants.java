package com.lanreren.jianyi.constants;

public interface LectureConstants {
    //启动同课审核 进度说明 1正常 走教务审批 2走专员 3走领队 4系统创建
    String CREATOR_PERSONAL_STR = "负责人会议";
    String CREATOR_TEAM_STR = "组会议";
    String CREATOR_CLASS_STR = "队会议";
    String CREATOR_JSSYS_STR = "系统会议";

    /**
     * The ids do not follow the label order above. The personal creator is 1, system is 2, class
     * is 3 and team is 4.
     */
    int CREATOR_PERSONAL = 1;
    int CREATOR_JSSYS = 2;

    int CREATOR_CLASS = 3;
    int CREATOR_TEAM = 4;

    // 拉课场次请假类型：1 个人事务 2 疾病
    int LEAVE_TYPE_PERSONAL_AFFAIR = 1;
    int LEAVE_TYPE_ILL = 2;

    //请假说明
    String LEC_EXCEPTION_TEACH_LEAVE = "teacherLeave";

    int PAGE_LECTURE_WAIT = 1;
    int PAGE_LECTURE_GOING = 2;
    int PAGE_LECTURE_END = 3;

    // 普通用户 和教务
    String ENTITLE_NORMAL = "client";
    // 讲师
    String ENTITLE_TEACHER = "teacher";
    /**
     * ENTITLE_NORMAL is "client", not "normal". Entitle checks must compare against these strings
     * exactly.
     */
    String ENTITLE_WORKER = "organizer";
    // 创建人 队会议用 业务路径：STC->HHC->领队 新增兼职老师 entitle 先存创建人，
    String ENTITLE_CREATOR = "creator";

    // 拉课状态 1正常 2签到中 3 上课中 4已结束 9已取消
    String LECTURE_STATUS_NORMAL = "normal";
    /**
     * Registering and processing are set automatically. Registered is set after approval passes.
     */
    String LECTURE_STATUS_REGISTERING = "registering";// auto
    String LECTURE_STATUS_REGISTERED = "registered";//审批通过后 设置
    String LECTURE_STATUS_PROCESSING = "processing";// auto
    String LECTURE_STATUS_OVER = "over";
    String LECTURE_STATUS_CANCEL = "cancel";

    // 拉课 审批状态normal success fail
    String APPLY_STATUS_NORMAL = "normal";
    String APPLY_STATUS_SUCCESS = "success";
    String APPLY_STATUS_FAIL = "fail";

    //参会者状态 normal 正常 absented 缺席 confirmed 已确认 待签到 cancel 已取消 success已签到，鼓励 check_normal 未签到 重新签到: check_refers 被拒绝 签到成功，通过签到
    String JOIN_STATUS_NORMAL = "normal";
    String JOIN_STATUS_ABSENTED = "absented";
    String JOIN_STATUS_CONFIRMED = "confirmed";

    String JOIN_STATUS_SUCCESS = "success";
    /**
     * The RECALLED constant stores "cancel", the same string as LECTURE_STATUS_CANCEL and
     * ACCEPT_STATUS_CANCEL.
     */
    String JOIN_STATUS_RECALLED = "cancel";
    String JOIN_STATUS_CHECKIN = "checkIn";

    // 报销类型
    String REIMBURSEMENT_TRANSPORT = "transport";
    String REIMBURSEMENT_HOTEL = "hotel";
    String REIMBURSEMENT_TRIP_BUSINESS = "trip_business";

    String EXTRA_LEC_ID = "lec_id";
    String EXTRA_LEC_TITLE = "lec_title";
    String EXTRA_LEC_START_TIME = "lec_start_time";
    String EXTRA_LEC_END_TIME = "lec_end_time";
    String EXTRA_LEC_HOTEL = "lec_hotel";
    String EXTRA_LEC_DAYS = "lec_days";
    String EXTRA_LEC_DETAIL = "lec_detail";
    String EXTRA_LEC_DAY_INDEX = "lec_day_index";

    //申请状态,accepted 已接受，refused 拒接 apply_status normal待审批 fail拒绝 ? success 同意
    String ACCEPT_STATUS_NORMAL = "normal";
    /**
     * Accept status shares "normal" and "confirmed" with the join statuses, so the field
     * determines the meaning.
     */
    String ACCEPT_STATUS_CONFIRMED = "confirmed";
    String ACCEPT_STATUS_CANCEL = "cancel";
    //同课  报名费用可自定义，“线下收费”，
    String FEE_OFFLINE = "线下付费";
    /**
     * Both fee constants hold the identical string, so comparing against either one gives the same
     * result.
     */
    String FREE_FEE = "线下付费";
    //同课 教务审批 1无必要 2需要
    int PAY_NO = 1;
    int PAY_YES = 2;

    //签到打卡 最大范围
    int CHECK_IN_DISTANCE_MAX = 5000;
    //老师 client_id
    int CODE_CUSTOM_TEACHER_SYS = 4064;

    //同课流程项目 1普通 2线上课程自定义
    int PROCEDURE_ITEM_NORMAL = 1;
    int PROCEDURE_ITEM_COURSE = 2;
    //排期总结 成长银行积分奖励 1普通 2算上别人的
    int SUMMARY_TYPE_NORMAL = 1;
    int SUMMARY_TYPE_WORKER = 2;

    // 择课换课 新增 change status 占位 lecture result
    String PROCEDURE_ITEM_TEACHER_LEAVE = "leave";
    // 等待审核 lectureStatus=registering join_status=normal
    String LECTURE = "会议";
}
