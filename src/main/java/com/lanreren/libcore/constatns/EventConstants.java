/*
 * Numeric event type codes that signal logins, payments, and changes to moments, questions,
 * dreams, weight data, wear items, lectures, the mall and CRM records. Values are grouped by
 * feature, not sorted, but every value here is distinct, so the number alone identifies an event.
 * Any new constant must take an unused number, for example 35 or 1040.
 */
package com.lanreren.libcore.constatns;

public interface EventConstants {

    //EVENT相关
    int EVENT_TYPE_LOGIN=6;//重新登录
    int EVENT_TYPE_IDENTITY_AUTH=7;//实名认证成功
    /**
     * Codes from 1000 to 1039 are scattered across several groups below, so check the whole file
     * before picking a new one in that range.
     */
    int EVENT_ZI_GIVEN=1012;//孔子币增加
    int EVENT_WT_GADGET_GIVEN=1016;//物通促销完成
    int EVENT_WT_GADGET_RECEIVE=1017;//物通促销领取
    int EVENT_ZI_RECEIVE=1018;//孔子币领取


    int EVENT_SCALE_ADDED=1013;//增加称重数据刷新
    int EVENT_EXIT_PAGE_WT_LOTTERY=1014;//离开物通页面
    int EVENT_TYPE_RENEW_WT_MSG_UNREAD_CNT=1015;
    int EVENT_WT_GADGET_REFRESH=1019;//物通列表刷新
    int EVENT_WT_TO_MANUAL=1020;//从物通导航到人工服务
    int EVENT_WT_EXP_LIST_REFRESH=1021;//物通经验列表刷新
    int EVENT_WT_EXP_UPDATE=1022;//物通经验更新

    int EVENT_TM_MEMBER_UPDATE =1103;//团队成员
    int EVENT_PAY_RETURN=1102;//完成支付入口
    int EVENT_PAY_CALLED=1101;//调起支付
    int EVENT_MOMENT_HIDE =1100;
    /**
     * 10000 and 10001 are the only five-digit codes here, kept apart from the ranges used by the
     * feature events.
     */
    int EVENT_INIT_UMENG_IF_NEEDED=10001;//如果没授权：Main创建时初始化SDK，同时授权后也要初始化
    int EVENT_MAIN_MODULE_CACHE_CLEAR=10000;//首页各个模块清除缓存
    int EVENT_TYPE_CLOSE_PK_HISTORY=1000;
    //火花界面
    int EVENT_TYPE_RENEW_SPARK_UNREAD_CNT=1002;
    int EVENT_TYPE_SHOW_SPARK_ENTRY=1001;

    int EVENT_COLUMN_DAY_ADD=1023;
    int EVENT_COLUMN_DAY_DELETE=1024;

   //梦想
   int EVENT_DREAM_ADD=1025;
    int EVENT_DREAM_WORK_UPDATE=1029;
    int EVENT_DREAM_UPDATE=1026;//梦想修改
    int EVENT_DREAM_DELETE=1027;
    int EVENT_DREAM_WORK_ADD=1028;
    int EVENT_DREAM_WORK_DELETE=1030;
    int EVENT_DREAM_HELP_ADD=1031;//梦想协助
    int EVENT_DREAM_HELP_UPDATE=1032;//梦想更新协助
    int EVENT_DREAM_HELP_DELETE=1033;//梦想协助删除
    int EVENT_DREAM_PROGRESS_UPDATE=1034;//梦想进度更新
    int EVENT_DREAM_DELETE_EMPTY=1035;//删除无协助者的梦想
    int EVENT_DREAM_HELPED_NEW_PERSON=1036;//被协助了新人
    int EVENT_DREAM_THUMBUP_PERSON =1037;//帮助中点赞人数更新
    int EVENT_DREAM_AUDIT_PERSON_PASS =1038;//审批帮助通过
    int EVENT_DREAM_DETAIL_AUDIT =1039;//梦想详情审核


    int EVENT_TYPE_FAST_DIET_JUST_JOIN=1008;//轻断食页面加入按钮
    int EVENT_TYPE_NEW_MESSAGE = 24;//接收到新消息 message实体

    int EVENT_TYPE_STUDY300_DAY_COMPLETED=33;//300天学习当天完成
    int EVENT_TYPE_TASK_CLOCKED=20;//任务打卡
    int EVENT_TYPE_COURSE_PLAY=21;//课程播放

    //MOMENTS
    int EVENT_TYPE_MOMENT_ADDED = 25;//发布新动态
    int EVENT_TYPE_MOMENT_REPOST = 26;//被转发
    int EVENT_TYPE_MOMENT_THUMB_UP = 27;//动态：被点赞
    int EVENT_TYPE_MOMENT_FOLLOW = 28;//新粉丝
    int EVENT_TYPE_MOMENT_DELETE = 36;//删除动态

    int EVENT_TYPE_MOMENT_COMMENT_CNT = 37;
    //QUESTIONS
    int EVENT_TYPE_QUESTION_ADD = 43;//发布新提问
    int EVENT_TYPE_QUESTION_UPDATE=44;
    int EVENT_TYPE_QUESTION_DELETE= 45;
    int EVENT_TYPE_ANSWER_ADD = 46;//发布新回答
    int EVENT_TYPE_ANSWER_UPDATE=47;
    int EVENT_TYPE_ANSWER_DELETE= 48;


    int EVENT_TYPE_ANSWER_COMMENT_ADD = 49;//回答评论新增
    int EVENT_TYPE_ANSWER_COMMENT_UPDATE = 50;//回答评论更新
    int EVENT_TYPE_ANSWER_COMMENT_DELETE = 51;//回答评论删除
    int EVENT_TYPE_ANSWER_CNT_CHANGE=52;//回答数变化
    int EVENT_TYPE_ANSWER_ADOPT=53;//采纳回答
    int EVENT_TYPE_ANSWER_UN_ADOPT=54;//取消采纳


    //活动
    int EVENT_TYPE_ACT_ADD = 29;
    int EVENT_TYPE_ACT_UPDATE = 30;
    int EVENT_TYPE_ACT_JOIN_CHANGE = 31;

    int EVENT_TYPE_MOMENT_MSG_CLEAR = 32;

    int EVENT_TYPE_POINTS_UPDATE = 34;//积分更新
    int EVENT_TYPE_PLATOON_INFO_UPDATE = 100;

    /**
     * Wear and game codes fill 600 to 610 with no gaps, though they are declared out of order,
     * with 604 listed before 603.
     */
    int EVENT_TYPE_SOUND = 600;
    int EVENT_TYPE_STOP_SOUND = 601;
    int EVENT_TYPE_SHOW_MISSION_ENTRY = 602;
    int EVENT_TYPE_WEAR_TRY = 604;//试穿首页
    int EVENT_TYPE_WEAR_BOUGHT = 603;//更新购买状态
    int EVENT_TYPE_CHANGE_TO_WEAR = 605;//从个人信息更改到穿戴
    int EVENT_TYPE_CHANGE_TO_SUIT = 606;//从武库更改到套装

    int EVENT_TYPE_WEAR_SOLD_OUT = 607;//全部售完，个人信息置空
    int EVENT_TYPE_WEAR_PUT_ONOFF_CHANGE = 608;//仓库上架下架

    int EVENT_TYPE_WEAR_RECYCLED = 609;
    int EVENT_TYPE_QUIT_GAME = 610;
    int EVENT_TYPE_COMMENT_UPDATE = 703;


    /**
     * Together with 700 and 703, lecture codes fill 700 to 706.
     */
    int EVENT_TYPE_LEC_CREATED = 701;
    int EVENT_TYPE_LEC_EDIT = 702;
    int EVENT_TYPE_LEC_EXCEPTION = 704;
    int EVENT_TYPE_SUMMARY_REFRESH = 705;
    int EVENT_TYPE_SUMMARY_UPDATE = 700;
    //撤回
    int EVENT_TYPE_LEC_RECALL=706;

    //课程
    int EVENT_TYPE_COURSE_COMMENT_ADD = 22;//课程评论或回复
    int EVENT_TYPE_COURSE_NOTE_ADD = 23;//课程笔记

    //体重
    int EVENT_TYPE_WEIGHT_ADD=1006;
    int EVENT_TYPE_SCALE_PERSON_UPDATE=1005;
    int EVENT_TYPE_SCALE_PERSON_INIT=1004;
    int EVENT_TYPE_SPARK_BAN_WORDS=1003;
    int EVENT_TYPE_WEIGHT_DELETE=1007;
    int EVENT_TYPE_WEIGHT_QUESTION_ADD=1009;//发布成功刷新
    int EVENT_TYPE_WEIGHT_QUESTION_UPDATE=1010;//发布成功刷新
    int EVENT_TYPE_WEIGHT_BUY_PRESENT=1011;

     //商城
    int EVENT_TYPE_MALL_PAGE_FINISH=800;//关闭商城页面
    int EVENT_TYPE_MALL_QUIT=801;//立即退出，无弹窗


    //CRM
    int EVENT_TYPE_CRM_DELETE=38;//删除
    int EVENT_TYPE_CRM_ADD=39;//添加
    int EVENT_TYPE_CRM_UPDATE=40;//更新
    int EVENT_TYPE_RETAIL_ADD=41;//卖出一份系列
    int EVENT_TYPE_RETAIL_UPDATE=42;


}
