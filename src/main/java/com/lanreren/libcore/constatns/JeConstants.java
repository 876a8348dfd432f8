/*
 * Shared values for date bounds, identity states, chat content kinds, home menu entries, load
 * states, result codes, media preferences and types, module and point type keys, and payment
 * channel names. Several strings match ones in BeanConstants, such as "wepay", "alipay" and
 * "integral", so values from either interface compare equal with equals.
 */
package com.lanreren.libcore.constatns;

public interface JeConstants {


    /**
     * Both bounds are fixed-width year-month-day text, so comparing them as strings gives the same
     * order as comparing the dates.
     */
    String JE_MIN_DATE="2019-01-01";
    String JE_MAX_DATE="2100-01-01";
    String IDENTITY_NORMAL="normal";//未实名认证
    String IDENTITY_SUCCESS="success";//实名认证成功

    /**
     * This must match the authorities value declared for the FileProvider in the manifest, or
     * content URIs cannot be built for the files it shares.
     */
    String JE_FILE_PROVIDER="com.lanreren.jianyi.fileprovider";//FileProvider的authority

    //火花接收消息种类
    int CHAT_CONTENT_TEXT=1;//文本消息
    int CHAT_CONTENT_IMAGE=2;//图片文件
    int CHAT_CONTENT_WT_GADGET=3;//物通道具
    int CHAT_CONTENT_ZI=4;//孔子币


    String RETRY="重试";

    //***********************状态相关

    //MENU HOME
    int HOME_MENU_CUSTOMER=1;
    int HOME_MENU_QUESTION=2;
    int HOME_MENU_CREATE_ACTIVITY=3;
    int HOME_MENU_POINTS_TASK=4;
    int HOME_MENU_SHOP=5;
    int HOME_MENU_ACT_STAR_FIRE=6;
    int HOME_MENU_WT=7;
    int HOME_MENU_LEC=8;

    /**
     * The load states run from 1 to 4 and none uses 0, so an int field that was never set matches
     * none of them.
     */
    int STATE_LOADING=1;
    int STATE_SUCCESS=2;
    int STATE_FAIL=3;
    int STATE_EMPTY=4;

    /**
     * Zero and the small negative codes sit apart from the 4000-range codes below, so the two sets
     * never clash.
     */
    int CODE_UNKNOWN_ERROR=-1;
    int CODE_REQUEST_CANCELED=-2;
    int CODE_NET_SUCCESS=0;
    int CODE_NET_ERROR=-400;
    int CODE_INPUT_ERROR=-409;
    int CODE_TOO_FREQUENCY=-410;
    int CODE_RUN_ERROR=-411;

    /**
     * CODE_OP_TOO_FREQUENT and CODE_TODAY_ALREADY_SIGNED both equal 4016, so they cannot both be
     * case labels in one switch, and a check for either one also matches the other.
     */
    int CODE_TOKEN_INVALID=4001;
    int CODE_NO_DATA=4008;
    int CODE_OP_TOO_FREQUENT=4016;
    int CODE_ORNAMENT_SOLD_OUT=4029;
    int CODE_MISSION_ALREADY_DONE=4048;
    int CODE_MISSION_EGG_CLICK_FULL=4049;
    int CODE_ORNAMENT_BOUGHT_ALREADY=4050;
    int CODE_LOGIN_VERIFY_USER=4101;
    int CODE_TODAY_ALREADY_SIGNED=4016;
    int CODE_WEAR_USED_ALREADY=4053;


    String MESSAGE_OK="ok";
    String MESSAGE_REQUEST_CANCELD="请求取消";
    String MESSAGE_ORNAMENT_BOUGHT_ALREADY="已兑换";



    int CODE_FROM_IGNORE=3030;
    int CODE_FROM_MEMORY=2031;
    int CODE_FROM_PRESENTER=2032;


    //课程类型
    String LIU_COURSE_PRE="延广世界";

    String PIC_SAVE_PRE_LEC="lec_";
    String PIC_SAVE_PRE_CERT="lec_";
    String PIC_SAVE_PRE_DREAM="dream_";


    int MODULE_DEFAULT=0;
    int MODULE_COURSE=1;//课程

    //分页大小
    int PAGE_SIZE=20;
    int PAGE_SIZE_10=10;
    int PAGE_SIZE_50=50;


    String ACCESS_TOKEN="access_token";
    String CLIENT_ID="clientId";

    String CUSTOMER_PHONE_HOLDER="88888888888";
    String DEFAULT_AVATAR_URL="/avatar/default.jpg";
    String DEFAULT_USER_NAME="简·易学员";

    //活动时长
    int ACTIVITY_MAX_DURATION=120;//最大时长120天
    int ACTIVITY_MAX_START_DAY=120;//最晚开始天数120天

    String DEVICE_TYPE="android";


    int APP_BG=2;
    int APP_FG=1;
    int APP_EMPTY=3;
    /**
     * Preference codes are -1 for none, 0 for automatic, 1 for video and 2 for audio; only video,
     * audio and automatic have display labels below.
     */
    int MEDIA_PREFER_VIDEO=1;
    int MEDIA_PREFER_AUDIO=2;
    int MEDIA_PREFER_NONE=-1;
    int MEDIA_PREFER_AUTO=0;
    String STRING_MEDIA_PREFER_VIDEO="视频";
    String STRING_MEDIA_PREFER_AUDIO="音频";
    String STRING_MEDIA_PREFER_AUTO="自动";
    /**
     * The media type codes are a separate set from the preference codes, even though video and
     * audio are 1 and 2 in both.
     */
    int MEDIA_TYPE_VIDEO=1;
    int MEDIA_TYPE_AUDIO=2;
    int MEDIA_TYPE_IMAGE=3;
    int MEDIA_TYPE_UNKNOWN=0;
    int MEDIA_TYPE_ONLY_TEXT=4;
    long MEDIA_URL_DURATION=600L;


    String MESSAGE_NET_ERROR="网络异常";
    String MEDIA_STR_AUDIO="audio";
    String MEDIA_STR_VIDEO="video";
    String NET_ERROR="网络异常";
    String MEDIA_STR_AUDIO_VIDEO="audio-video";
    String MEDIA_STR_IMAGE="image-text";


    String STR_MODULE_POINTS="integral";
    String STR_MODULE_BALANCE="balance";
    String STR_MODULE_STUDY300="growing";

    String STR_MODULE_MESSAGE="message";
    String STR_MODULE_MALL_EXCHANGE="exchange";
    String STR_MODULE_CRM="crm";
    String STR_MODULE_SPARK_MSG="chat";
    String STR_MODULE_COURSE="course";
    String STR_MODULE_LIGHT_FAST="lightFasting";
    String STR_MODULE_LECTURE="meetingAffairs";

    String STR_MODULE_CUSTOM_ACT="doings";

    String WORDS_MODULE_QUESTION="question";
    String WORDS_MODULE_CHAT="chat";
    String WORDS_MODULE_SPARK_PLATOON="starFireLeave";
    String WORDS_MODULE_CRM="crm";
    String WORDS_MODULE_MOMENTS="moments";
    String WORDS_MODULE_GROWING="growing";
    String WORDS_MODULE_GAME="game";
    String WORDS_MODULE_ALL="all";

    //活动模块
    String ACT_MODULE_MALL="mall";

    String PAGESIZE="ps";
    String PAGE="pn";
    //point_type就是这些
    String POINTS_AUTH="certification";
    String POINTS_STUDY300="growing";
    String POINTS_SHARE="share";
    String POINTS_COURSE="studyChapter";
    String POINTS_MOMENT_PUBLISH="moments";
    String POINTS_MOMENT_THUMB="momentsThumbUp";
    String POINTS_MOMENT_COMMENT="momentsDiscuss";
    String POINTS_CRM_INSERT="insertCrm";
    String POINTS_CRM_REVISIT="returnVisit";
    String POINTS_ASK_QUESTION="question";
    String POINTS_ANSWER_QUESTION="questionAnswer";
    String POINTS_DAY_SIGN="check";
    String POINTS_DAY_LOGIN="everydayLogin";
    String POINTS_ACT_CREATE="insertDoings";

    /**
     * The array holds 13 of the 14 point type strings above; POINTS_ACT_CREATE is not in it, so
     * code that loops over the array never meets that type.
     */
    String[] POINTS_TYPE_ARRAY={POINTS_AUTH,POINTS_STUDY300,POINTS_SHARE,POINTS_COURSE,POINTS_MOMENT_PUBLISH,
            POINTS_MOMENT_THUMB,POINTS_MOMENT_COMMENT,POINTS_CRM_INSERT,POINTS_CRM_REVISIT,POINTS_ASK_QUESTION
            ,POINTS_ANSWER_QUESTION,POINTS_DAY_SIGN,POINTS_DAY_LOGIN};

    String PAY_WEPAY = "wepay";
    String PAY_WEPAY_JS="wepay-js";
    String PAY_ALIPAY = "alipay";
    String PAY_POINTS = "integral";
    String PAY_POINTS_MONEY = "match";
    String PAY_BALANCE = "balance";

}
