/*
 * Keys, codes and limits shared by networking, page state, media playback and activity creation.
 * Request body key names, server response codes, page states and media preferences are kept as
 * separate groups of constants.
 */
package com.lanreren.jianyi.constants;

public interface JeConstants {

    //body 参数参数名称 json格式
    String ACCESS_TOKEN = "access_token";
    String CLIENT_ID = "clientId";
    String DEVICE_TYPE = "android";
    String PAGE = "pn";
    String PAGESIZE = "ps";

    //网络错误
    String NET_ERROR = "网络异常";
    /**
     * Local failures use negative codes (-400 for the network, -2 for a canceled request, -409 for
     * input), kept apart from 0 for success and the positive 4xxx server codes.
     */
    int CODE_NET_ERROR = -400;
    int CODE_REQUEST_CANCELED = -2;
    String RETRY = "重试";

    String MESSAGE_NET_ERROR = "网络异常";
    String MESSAGE_REQUEST_CANCELD = "请求取消";
    String MESSAGE_OK = "ok";
    int CODE_NET_SUCCESS = 0;
    // 4101错误，帐户存在，需验证身份
    int CODE_LOGIN_VERIFY_USER = 4101;
    // 无数据
    int CODE_NO_DATA = 4008;
    // 4001错误，token过期
    int CODE_TOKEN_INVALID = 4001;
    // 操作太过频繁
    int CODE_OP_TOO_FREQUENT = 4016;
    // 今日已签到
    int CODE_TODAY_ALREADY_SIGNED = 4016;
    // 输入错误
    int CODE_INPUT_ERROR = -409;

    // 首页九宫格目录
    int HOME_MENU_STUDY300 = 1;
    int HOME_MENU_COURSE = 2;
    int HOME_MENU_CUSTOMER = 3;
    int HOME_MENU_POINTS = 4;
    int HOME_MENU_ACTIVITY = 5;

    // page state
    int STATE_LOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAIL = 3;
    int STATE_EMPTY = 4;

    // 播放媒体类型
    int MEDIA_TYPE_UNKNOWN = 0;
    int MEDIA_TYPE_VIDEO = 1;
    int MEDIA_TYPE_AUDIO = 2;

    // 媒体链接有效时长
    long MEDIA_URL_DURATION = 600;

    // 媒体播放偏好
    int MEDIA_PREFER_NONE = -1;
    /**
     * Preferences 0 to 2 each have a label below; NONE (-1) has no label.
     */
    int MEDIA_PREFER_AUTO = 0;
    int MEDIA_PREFER_VIDEO = 1;
    int MEDIA_PREFER_AUDIO = 2;
    String STRING_MEDIA_PREFER_AUTO = "自动";
    String STRING_MEDIA_PREFER_VIDEO = "视频";
    String STRING_MEDIA_PREFER_AUDIO = "音频";

    // 创建活动
    int ACTIVITY_MAX_DURATION = 120;
    int ACTIVITY_MAX_START_DAY = 120;

    // 客户手机号占位
    String CUSTOMER_PHONE_HOLDER = "88888888888";
}
