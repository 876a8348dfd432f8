/*
 * String keys for values passed between screens, request codes used when starting a screen for a
 * result, and login-source markers. Request codes here (111–113, 1001–1004) do not overlap
 * CustomerConstants' 20–23, and the study result code is 302.
 */
package com.lanreren.jianyi.constants;

public interface ExtraConstants {

    /**
     * Key strings must stay unique among each other, since two constants sharing a key would
     * overwrite each other's value when both are set.
     */
    String EXTRA_URI = "uri";
    String EXTRA_PARAM1 = "extra_param1";
    String EXTRA_NAME = "extra_name";
    String EXTRA_TITLE = "extra_title";
    String EXTRA_TYPE = "extra_type";
    String EXTRA_TARGET_CLIENT_ID = "target_client_id";

    String EXTRA_START_DATE = "extra_start_date";
    String EXTRA_END_DATE = "extra_end_date";
    String EXTRA_TIME = "extra_time";
    String EXTRA_NAME_1 = "extra_name1";
    String EXTRA_DREAM_CLIENTID = "dream_client_id";
    String EXTRA_DREAM_TYPE = "dream_type";
    String EXTRA_DREAM_ME_AUTHED = "me_authed";
    String EXTRA_PHONE = "extra_phone";
    String EXTRA_PARAM2 = "extra_param2";


    String EXTRA_ID = "extra_id";
    String EXTRA_IS_EDIT = "extra_is_edit";
    String EXTRA_CATEGORY_ID = "category_id";

    String EXTRA_CUSTOMER_ID = "extra_customer_id";
    String EXTRA_GROWING_ID = "extra_growing_id";
    String EXTRA_TEAM_ID = "team_id";
    String EXTRA_SYS_ID = "sys_id";
    String EXTRA_AWARD_ID = "award_id";
    String EXTRA_CLASSIFY = "extra_classify";

    String EXTRA_GAME_ACTOR = "game_actor";
    String EXTRA_POS_IN_LIST = "extra_pos_in_list";
    String EXTRA_LIST_JSON = "extra_list_json";
    String EXTRA_BEAN_JSON = "extra_bean_json";
    String EXTRA_COUNT = "extra_count";

    String EXTRA_STATUS = "extra_status";

    String EXTRA_WHICH_FROM = "extra_which_from";
    String EXTRA_CLIENT_ID = "client_id";
    String EXTRA_ISSUE_ID = "issue_id";
    String EXTRA_TASK_ID = "task_id";
    String EXTRA_STUDY300_PLAY_ONLY = "extra_play_only";
    String EXTRA_SIGN_IN_DATA = "sign_in_data";
    String EXTRA_ACT_ID = "act_id";
    String EXTRA_ACT_CATEGORY = "act_category";
    String EXTRA_ACT_STATE = "act_state";
    String EXTRA_ACT_TYPE = "act_type";
    String EXTRA_ACT_VALUE = "act_value";
    String EXTRA_ACT_REQUIRE_STR = "require_str";

    String EXTRA_ACT_INFO = "act_info";

    /**
     * Picture, camera, preview and video requests use the 1001–1004 range, separate from the
     * 111–113 verify, sign-up and track codes.
     */
    int REQUEST_PIC_SEL = 1001;
    int REQUEST_CAMERA = 1002;
    int REQUEST_PRE_PIC = 1003;
    int REQUEST_VIDEO_SEL = 1004;
    int REQUEST_VERIFY_USER = 111;
    int REQUEST_ACT_SIGN_UP = 112;
    //StartActivityForResult
    int REQUEST_TRACK_CHANGE = 113;

    //EventBus StartActivityForResult
    int RESULT_CODE_STUDY300_CRM_ACTION = 302;
    String EXTRA_MISSION_TASK_ID = "mission_task_id";
    String EXTRA_MISSION_TASK_TYPE = "mission_task_type";
    String EXTRA_MISSION_GAME_ID = "mission_game_id";

    String EXTRA_APP_ROLE = "app_role";

    //登录来源
    String LOGIN_FROM_VISTOR = "visitor";//来自手势密码解锁多次错误跳转登录，游客登录账号还在 放账号 登录密码框为空 进自己的模块
    String LOGIN_FROM_DEFAULT = "default";//默认
}
