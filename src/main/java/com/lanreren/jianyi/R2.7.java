package com.lanreren.jianyi;

/**
 * Holds int constants grouped by kind: integer, layout and id. Every field is public static final
 * with a literal initializer, so each is a compile-time constant. javac copies the number into
 * every class that reads it, and such fields can serve as switch case labels and annotation
 * arguments. A changed value here reaches other classes only once they are recompiled; a class
 * compiled earlier keeps the old number.
 */
public final class R2 {

    /**
     * Keys 12021 to 12129, one per name and 109 names in all, rising by one in the ASCII order of
     * the names. None of these numbers falls in the layout range (13336 to 13399) or the id range
     * (7358 to 7592), so a number from one nested class never equals one from another. A new entry
     * that reuses a number from another class could not be told apart from it wherever only the
     * int is passed.
     */
    public static final class integer {
        /**
         * Each field is a key, not the setting it names. 12021 is not a duration in any unit; it
         * follows only from where the name sorts.
         */
        public static final int abc_config_activityDefaultDur = 12021;
        public static final int abc_config_activityShortDur = 12022;
        public static final int animation_default_duration = 12023;
        public static final int app_bar_elevation_anim_duration = 12024;
        public static final int bottom_sheet_slide_duration = 12025;
        public static final int cancel_button_image_alpha = 12026;
        public static final int config_tooltipAnimTime = 12027;
        public static final int design_snackbar_text_max_lines = 12028;
        public static final int design_tab_indicator_anim_duration_ms = 12029;
        /**
         * 12030 is a key, not a percentage. It lies far outside 0 to 100 and must not be used as
         * an opacity.
         */
        public static final int exo_media_button_opacity_percentage_disabled = 12030;
        public static final int exo_media_button_opacity_percentage_enabled = 12031;
        /**
         * 12032 is a key and says nothing about any Play services version number.
         */
        public static final int google_play_services_version = 12032;
        public static final int hide_password_duration = 12033;
        /**
         * The three star keys are 12034, 12035 and 12036 in name order (default, max, min). Their
         * order says nothing about which star count is larger.
         */
        public static final int lec_comment_default_star = 12034;
        public static final int lec_comment_max_star = 12035;
        public static final int lec_comment_min_star = 12036;
        /**
         * The length_ keys run from 12037 to 12076, 40 names. Each is a key for a length limit,
         * not the limit itself: a check against 12037 would accept 12037 characters.
         */
        public static final int length_act_join_points = 12037;
        public static final int length_act_retail_amount = 12038;
        public static final int length_act_retail_crm_cnt = 12039;
        public static final int length_act_study300_days = 12040;
        /**
         * length_activity_comment (12041) sorts after length_act_study300_days (12040) because '_'
         * comes before 'i' in ASCII.
         */
        public static final int length_activity_comment = 12041;
        public static final int length_activity_comment_reply = 12042;
        public static final int length_activity_desc = 12043;
        public static final int length_activity_subject = 12044;
        public static final int length_course_comment = 12045;
        public static final int length_course_note = 12046;
        public static final int length_customer_address = 12047;
        public static final int length_customer_email = 12048;
        public static final int length_customer_important_record = 12049;
        public static final int length_customer_name = 12050;
        public static final int length_customer_option_other = 12051;
        public static final int length_customer_qq = 12052;
        public static final int length_customer_wechat = 12053;
        public static final int length_family_member_remark = 12054;
        public static final int length_feedback = 12055;
        public static final int length_lecture_title = 12056;
        public static final int length_moment_comment = 12057;
        public static final int length_moment_comment_reply = 12058;
        public static final int length_moment_content = 12059;
        public static final int length_nick_name = 12060;
        public static final int length_real_name = 12061;
        public static final int length_self_words = 12062;
        public static final int length_ship_receiver_address = 12063;
        public static final int length_ship_receiver_name = 12064;
        public static final int length_spark_peer_msg = 12065;
        public static final int length_spark_platoon_msg = 12066;
        public static final int length_spark_platoon_short_desc = 12067;
        public static final int length_study300_deed = 12068;
        public static final int length_study300_mental_desc = 12069;
        public static final int length_study300_mental_title = 12070;
        public static final int length_study300_remark = 12071;
        public static final int length_study300_self_assess = 12072;
        public static final int length_study300_supervisor_self = 12073;
        public static final int length_study300_target = 12074;
        public static final int length_trace_info = 12075;
        public static final int length_trace_question = 12076;
        /**
         * The m3_ keys run 12077 to 12091 and the material_ keys 12092 to 12098. Because they are
         * keys, m3_btn_anim_duration_ms = 12078 is not a count of milliseconds.
         */
        public static final int m3_btn_anim_delay_ms = 12077;
        public static final int m3_btn_anim_duration_ms = 12078;
        public static final int m3_card_anim_delay_ms = 12079;
        public static final int m3_card_anim_duration_ms = 12080;
        public static final int m3_chip_anim_duration = 12081;
        public static final int m3_sys_motion_duration_long1 = 12082;
        public static final int m3_sys_motion_duration_long2 = 12083;
        public static final int m3_sys_motion_duration_medium1 = 12084;
        public static final int m3_sys_motion_duration_medium2 = 12085;
        public static final int m3_sys_motion_duration_short1 = 12086;
        public static final int m3_sys_motion_duration_short2 = 12087;
        public static final int m3_sys_motion_path = 12088;
        public static final int m3_sys_shape_large_corner_family = 12089;
        public static final int m3_sys_shape_medium_corner_family = 12090;
        public static final int m3_sys_shape_small_corner_family = 12091;
        public static final int material_motion_duration_long_1 = 12092;
        public static final int material_motion_duration_long_2 = 12093;
        public static final int material_motion_duration_medium_1 = 12094;
        public static final int material_motion_duration_medium_2 = 12095;
        public static final int material_motion_duration_short_1 = 12096;
        public static final int material_motion_duration_short_2 = 12097;
        public static final int material_motion_path = 12098;
        /**
         * The max_ keys run 12099 to 12112, 14 names for picture and video count caps. The key
         * value, for example 12108 for max_moments_pics, is not the cap.
         */
        public static final int max_answer_list_pics = 12099;
        public static final int max_article_pic = 12100;
        public static final int max_clock_in_pics = 12101;
        public static final int max_customer_track_pics = 12102;
        public static final int max_feedback_pics = 12103;
        public static final int max_lecture_summary_pics = 12104;
        public static final int max_lecturer_vacate_pics = 12105;
        public static final int max_moment_comment_pics = 12106;
        public static final int max_moment_comment_reply_pics = 12107;
        public static final int max_moments_pics = 12108;
        public static final int max_moments_video = 12109;
        public static final int max_question_ask_pics = 12110;
        public static final int max_reimbursement_item_pic = 12111;
        public static final int max_team_member_pics = 12112;
        public static final int mtrl_badge_max_character_count = 12113;
        public static final int mtrl_btn_anim_delay_ms = 12114;
        public static final int mtrl_btn_anim_duration_ms = 12115;
        public static final int mtrl_calendar_header_orientation = 12116;
        public static final int mtrl_calendar_selection_text_lines = 12117;
        public static final int mtrl_calendar_year_selector_span = 12118;
        public static final int mtrl_card_anim_delay_ms = 12119;
        public static final int mtrl_card_anim_duration_ms = 12120;
        public static final int mtrl_chip_anim_duration = 12121;
        public static final int mtrl_tab_indicator_anim_duration_ms = 12122;
        /**
         * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible hold 12123, 12124 and 12125.
         * These are keys, not View visibility flags, so passing one to setVisibility would not
         * give the named state.
         */
        public static final int mtrl_view_gone = 12123;
        public static final int mtrl_view_invisible = 12124;
        public static final int mtrl_view_visible = 12125;
        public static final int photos_columns_easy_photos = 12126;
        public static final int show_password_duration = 12127;
        public static final int status_bar_notification_info_maxnum = 12128;
        /**
         * Ends the integer run: 12129 - 12021 + 1 = 109 fields.
         */
        public static final int ucrop_progress_loading_anim_time = 12129;
    }

    /**
     * Layout keys 13336 to 13399, 64 names, rising by one in ASCII name order from
     * view_flag_cnt_cluster to zxl_capture.
     */
    public static final class layout {
        public static final int view_flag_cnt_cluster = 13336;
        /**
         * Differs from view_flag_cnt_cluster only by the trailing 1, and the two keys differ by
         * one (13336 and 13337).
         */
        public static final int view_flag_cnt_cluster1 = 13337;
        public static final int view_flag_leader = 13338;
        public static final int view_gadget_anim = 13339;
        public static final int view_gadget_bubble = 13340;
        public static final int view_gold_321_item = 13341;
        public static final int view_item_person_h_feature_guide = 13342;
        /**
         * The view_je_actor_ keys pair an f name and an m name for each of 4 to 8, then egg. f
         * sorts before m, so within each pair the f key is always the lower number, for example
         * 13343 and 13344.
         */
        public static final int view_je_actor_4f = 13343;
        public static final int view_je_actor_4m = 13344;
        public static final int view_je_actor_5f = 13345;
        public static final int view_je_actor_5m = 13346;
        public static final int view_je_actor_6f = 13347;
        public static final int view_je_actor_6m = 13348;
        public static final int view_je_actor_7f = 13349;
        public static final int view_je_actor_7m = 13350;
        public static final int view_je_actor_8f = 13351;
        public static final int view_je_actor_8m = 13352;
        public static final int view_je_actor_egg = 13353;
        public static final int view_je_audio_item = 13354;
        public static final int view_je_simple_search_bar = 13355;
        public static final int view_je_title_bar = 13356;
        public static final int view_lec_certificate_pic = 13357;
        public static final int view_lec_certificate_pic_thumb = 13358;
        public static final int view_lec_certificate_share = 13359;
        public static final int view_lec_sidnup_qr = 13360;
        public static final int view_lec_teacher_avatar_stack_in_list = 13361;
        public static final int view_lecture_avatar_stack = 13362;
        public static final int view_lecture_avatar_stack_in_list = 13363;
        public static final int view_mission_avatar = 13364;
        public static final int view_msg_avatar_stack = 13365;
        public static final int view_pic_gallery = 13366;
        public static final int view_scale_player = 13367;
        public static final int view_share_act_early_post_sign = 13368;
        public static final int view_share_act_post_sign = 13369;
        public static final int view_share_act_step_post_sign = 13370;
        public static final int view_share_actor_wear = 13371;
        public static final int view_share_actor_wear_pic = 13372;
        public static final int view_share_customer = 13373;
        public static final int view_share_day = 13374;
        public static final int view_share_day_sign = 13375;
        public static final int view_share_day_sign_pic = 13376;
        public static final int view_share_day_sign_pic_v2 = 13377;
        public static final int view_share_fastdiet_sum_data = 13378;
        public static final int view_share_medal = 13379;
        public static final int view_share_spark_join = 13380;
        public static final int view_share_spark_pk_result = 13381;
        public static final int view_share_spring_act_pic = 13382;
        public static final int view_spark_avatar = 13383;
        public static final int view_spark_medal = 13384;
        public static final int view_spark_medal_share = 13385;
        public static final int view_spark_sys_pk_medal = 13386;
        public static final int view_spark_sys_pk_medal_share = 13387;
        public static final int view_star = 13388;
        public static final int view_wt_assess_bar = 13389;
        public static final int view_wt_chart_share = 13390;
        public static final int view_wt_chart_view = 13391;
        public static final int view_wt_lottry_item_card = 13392;
        public static final int view_wt_result = 13393;
        public static final int view_wt_result_item = 13394;
        public static final int view_wt_vs_item = 13395;
        public static final int webview_progress_bar = 13396;
        public static final int x_recycler_view_item = 13397;
        public static final int x_recycler_view_load_more = 13398;
        /**
         * Ends the layout run: 13399 - 13336 + 1 = 64 fields.
         */
        public static final int zxl_capture = 13399;
    }

    /**
     * View id keys 7358 to 7592, 235 names. The order is ASCII, so uppercase sorts before
     * lowercase.
     */
    public static final class id {
        /**
         * BLOCK through BOTTOM_START are plain consecutive keys from 7358 to 7363, not bit flags.
         * OR-ing BOTH (7359) with BOTTOM (7360) gives no meaningful value.
         */
        public static final int BLOCK = 7358;
        public static final int BOTH = 7359;
        public static final int BOTTOM = 7360;
        public static final int BOTTOM_END = 7361;
        public static final int BOTTOM_HEAD = 7362;
        public static final int BOTTOM_START = 7363;
        /**
         * BaseQuickAdapter_databinding_support (7364) follows BOTTOM_START (7363) because 'O'
         * sorts before 'a' in ASCII.
         */
        public static final int BaseQuickAdapter_databinding_support = 7364;
        public static final int BaseQuickAdapter_dragging_support = 7365;
        public static final int BaseQuickAdapter_swiping_support = 7366;
        public static final int BaseQuickAdapter_viewholder_support = 7367;
        public static final int ContentAddress_delete = 7368;
        public static final int ContentAddress_edit = 7369;
        public static final int ContentAddress_iv_left = 7370;
        public static final int ContentAddress_tv_address = 7371;
        public static final int ContentAddress_tv_isDefault = 7372;
        public static final int ContentAddress_tv_name = 7373;
        public static final int ContentAddress_tv_phone = 7374;
        public static final int ContentBalanceList_balance = 7375;
        public static final int ContentBalanceList_date = 7376;
        public static final int ContentBalanceList_title = 7377;
        public static final int ContentCourseImg = 7378;
        public static final int ContentCourseIntroChild_LeftIv = 7379;
        public static final int ContentCourseIntroChild_Title = 7380;
        public static final int ContentCourseIntroChild_TitleRight = 7381;
        public static final int ContentCourseIntroFather_tv = 7382;
        public static final int ContentCourseNums = 7383;
        public static final int ContentCourseStudy_Close = 7384;
        public static final int ContentCourseStudy_fengxiang = 7385;
        public static final int ContentCourseStudy_jibij = 7386;
        public static final int ContentCourseStudy_pinglun = 7387;
        public static final int ContentCourseStudy_xiazai = 7388;
        public static final int ContentCourseTitle = 7389;
        public static final int ContentCustomerManage_level = 7390;
        public static final int ContentCustomerManage_name = 7391;
        public static final int ContentCustomerManage_phone = 7392;
        public static final int ContentCustomerStat_num = 7393;
        public static final int ContentCustomerStat_num_tv = 7394;
        public static final int ContentCustomerStat_persons = 7395;
        public static final int ContentCustomerStat_persons_tv = 7396;
        public static final int ContentCustomerStudy_Date = 7397;
        public static final int ContentCustomerStudy_Status = 7398;
        public static final int ContentCustomerStudy_Title = 7399;
        public static final int ContentCustomerStudy_Type = 7400;
        public static final int ContentCustomerTrackinfo_date = 7401;
        public static final int ContentCustomerTrackinfo_title = 7402;
        public static final int ContentList_content = 7403;
        public static final int ContentMyorder_Price = 7404;
        public static final int ContentMyorder_Style = 7405;
        public static final int ContentMyorder_Title = 7406;
        public static final int ContentMyorder_btnComment = 7407;
        public static final int ContentMyorder_btnDetail = 7408;
        public static final int ContentMyorder_orderid = 7409;
        public static final int ContentMyorder_status = 7410;
        public static final int ContentScoreExchangerecord_detail = 7411;
        public static final int ContentScoreExchangerecord_img = 7412;
        public static final int ContentScoreExchangerecord_orderid = 7413;
        public static final int ContentScoreExchangerecord_status = 7414;
        public static final int ContentScoreExchangerecord_title = 7415;
        public static final int ContentScoreOrderdetail_buytime = 7416;
        public static final int ContentScoreOrderdetail_orderid = 7417;
        public static final int ContentScoreOrderdetail_pluname = 7418;
        public static final int ContentScoreOrderdetail_status = 7419;
        public static final int ContentStudy300DetailCustom_EndTime = 7420;
        public static final int ContentStudy300DetailCustom_Grid1 = 7421;
        public static final int ContentStudy300DetailCustom_Important = 7422;
        public static final int ContentStudy300DetailCustom_Sort = 7423;
        public static final int ContentStudy300DetailCustom_StartTime = 7424;
        public static final int ContentStudy300DetailCustom_close = 7425;
        public static final int ContentStudy300DetailCustom_content = 7426;
        public static final int ContentStudy300DetailCustom_rv_char = 7427;
        public static final int ContentStudy300DetailCustom_rv_num = 7428;
        public static final int ContentStudy300DetailCustom_save = 7429;
        public static final int ContentToast_content = 7430;
        public static final int ContentUpdatePersoninfo = 7431;
        public static final int ContentUpdatePersoninfo_close = 7432;
        public static final int Course2_smartRefreshLayout = 7433;
        public static final int CourseCap_add = 7434;
        public static final int CourseCap_player = 7435;
        public static final int CourseCap_tablayout = 7436;
        public static final int CourseCap_vpager = 7437;
        public static final int CourseIntro_Collect = 7438;
        public static final int CourseIntro_CollectImage = 7439;
        public static final int CourseIntro_MoneyCollect = 7440;
        public static final int CourseIntro_MoneyCollectImage = 7441;
        public static final int CourseIntro_PadMoney = 7442;
        public static final int CourseIntro_cap = 7443;
        public static final int CourseIntro_cap_list = 7444;
        public static final int CourseIntro_cap_loadmore = 7445;
        public static final int CourseIntro_cap_loadmore_tv = 7446;
        public static final int CourseIntro_comment = 7447;
        public static final int CourseIntro_comment_click = 7448;
        public static final int CourseIntro_comment_click1 = 7449;
        public static final int CourseIntro_comment_content = 7450;
        public static final int CourseIntro_comment_name = 7451;
        public static final int CourseIntro_comment_photo = 7452;
        public static final int CourseIntro_comment_star = 7453;
        public static final int CourseIntro_finish = 7454;
        public static final int CourseIntro_free = 7455;
        public static final int CourseIntro_intro = 7456;
        public static final int CourseIntro_isPad = 7457;
        public static final int CourseIntro_jj = 7458;
        public static final int CourseIntro_jj_content = 7459;
        public static final int CourseIntro_jj_job = 7460;
        public static final int CourseIntro_jj_lv1 = 7461;
        public static final int CourseIntro_jj_name = 7462;
        public static final int CourseIntro_jj_photo = 7463;
        public static final int CourseIntro_ll_money = 7464;
        public static final int CourseIntro_rv_tuijian = 7465;
        public static final int CourseIntro_title = 7466;
        public static final int CourseIntro_title_duration = 7467;
        public static final int CourseIntro_title_gradeName = 7468;
        public static final int CourseIntro_title_psersons = 7469;
        public static final int CourseIntro_title_score = 7470;
        public static final int CourseIntro_title_tags = 7471;
        public static final int CustomerHomeinfo_TopTitle = 7472;
        public static final int CustomerHomeinfo_et_birthday = 7473;
        public static final int CustomerHomeinfo_et_idcard = 7474;
        public static final int CustomerHomeinfo_et_name = 7475;
        public static final int CustomerHomeinfo_et_phone = 7476;
        public static final int CustomerHomeinfo_et_professinal = 7477;
        public static final int CustomerHomeinfo_et_relation = 7478;
        public static final int CustomerHomeinfo_finish = 7479;
        public static final int CustomerHomeinfo_remark = 7480;
        public static final int CustomerHomeinfo_rl_birthday = 7481;
        public static final int CustomerHomeinfo_rl_professinal = 7482;
        public static final int CustomerHomeinfo_rl_relation = 7483;
        public static final int CustomerHomeinfo_save = 7484;
        public static final int CustomerHomeinfo_tfl_tag = 7485;
        public static final int CustomerInfo_Important = 7486;
        public static final int CustomerInfo_attiude_1 = 7487;
        public static final int CustomerInfo_attiude_2 = 7488;
        public static final int CustomerInfo_attiude_3 = 7489;
        public static final int CustomerInfo_attiude_4 = 7490;
        public static final int CustomerInfo_attiude_explain = 7491;
        public static final int CustomerInfo_attiude_iv1 = 7492;
        public static final int CustomerInfo_attiude_iv2 = 7493;
        public static final int CustomerInfo_attiude_iv3 = 7494;
        public static final int CustomerInfo_attiude_iv4 = 7495;
        public static final int CustomerInfo_attiude_tv1 = 7496;
        public static final int CustomerInfo_attiude_tv2 = 7497;
        public static final int CustomerInfo_attiude_tv3 = 7498;
        public static final int CustomerInfo_attiude_tv4 = 7499;
        public static final int CustomerInfo_custom_TrackRecord = 7500;
        public static final int CustomerInfo_custom_class_A = 7501;
        public static final int CustomerInfo_custom_class_Aiv = 7502;
        public static final int CustomerInfo_custom_class_Atv = 7503;
        public static final int CustomerInfo_custom_class_B = 7504;
        public static final int CustomerInfo_custom_class_Biv = 7505;
        public static final int CustomerInfo_custom_class_Btv = 7506;
        public static final int CustomerInfo_custom_class_C = 7507;
        public static final int CustomerInfo_custom_class_Civ = 7508;
        public static final int CustomerInfo_custom_class_Ctv = 7509;
        public static final int CustomerInfo_custom_class_explain = 7510;
        public static final int CustomerInfo_custom_class_tag = 7511;
        public static final int CustomerInfo_et_address = 7512;
        public static final int CustomerInfo_et_address1 = 7513;
        public static final int CustomerInfo_et_dream = 7514;
        public static final int CustomerInfo_et_dream_right = 7515;
        public static final int CustomerInfo_et_ecnomic = 7516;
        public static final int CustomerInfo_et_ecnomic_right = 7517;
        public static final int CustomerInfo_et_email = 7518;
        public static final int CustomerInfo_et_hangye = 7519;
        public static final int CustomerInfo_et_hangye_right = 7520;
        public static final int CustomerInfo_et_health = 7521;
        public static final int CustomerInfo_et_health_right = 7522;
        public static final int CustomerInfo_et_hj = 7523;
        public static final int CustomerInfo_et_homerelation = 7524;
        public static final int CustomerInfo_et_homerelation_right = 7525;
        public static final int CustomerInfo_et_idcard = 7526;
        public static final int CustomerInfo_et_intreast = 7527;
        public static final int CustomerInfo_et_intreast_right = 7528;
        public static final int CustomerInfo_et_name = 7529;
        public static final int CustomerInfo_et_phone = 7530;
        public static final int CustomerInfo_et_qq = 7531;
        public static final int CustomerInfo_et_weixin = 7532;
        public static final int CustomerInfo_homeinfoadd = 7533;
        public static final int CustomerInfo_homeinfolist = 7534;
        public static final int CustomerInfo_iv_finish = 7535;
        public static final int CustomerInfo_ll_man = 7536;
        public static final int CustomerInfo_ll_women = 7537;
        public static final int CustomerInfo_man_iv = 7538;
        public static final int CustomerInfo_man_tv = 7539;
        public static final int CustomerInfo_record_add = 7540;
        public static final int CustomerInfo_record_list = 7541;
        public static final int CustomerInfo_rl_dream = 7542;
        public static final int CustomerInfo_rl_ecnomic = 7543;
        public static final int CustomerInfo_rl_hangye = 7544;
        public static final int CustomerInfo_rl_health = 7545;
        public static final int CustomerInfo_rl_hj = 7546;
        public static final int CustomerInfo_rl_homerelation = 7547;
        public static final int CustomerInfo_rl_intreast = 7548;
        public static final int CustomerInfo_save = 7549;
        public static final int CustomerInfo_sys_suggest = 7550;
        public static final int CustomerInfo_teamwork_J = 7551;
        public static final int CustomerInfo_teamwork_N = 7552;
        public static final int CustomerInfo_teamwork_V = 7553;
        public static final int CustomerInfo_teamwork_Z = 7554;
        public static final int CustomerInfo_teamwork_explain = 7555;
        public static final int CustomerInfo_teamwork_ivJ = 7556;
        public static final int CustomerInfo_teamwork_ivN = 7557;
        public static final int CustomerInfo_teamwork_ivV = 7558;
        public static final int CustomerInfo_teamwork_ivZ = 7559;
        public static final int CustomerInfo_teamwork_tvJ = 7560;
        public static final int CustomerInfo_teamwork_tvN = 7561;
        public static final int CustomerInfo_teamwork_tvV = 7562;
        public static final int CustomerInfo_teamwork_tvZ = 7563;
        public static final int CustomerInfo_tfl_tag = 7564;
        public static final int CustomerInfo_women_iv = 7565;
        public static final int CustomerInfo_women_tv = 7566;
        public static final int CustomerManage_SearchCancel = 7567;
        public static final int CustomerManage_SearchText = 7568;
        public static final int CustomerManage_find = 7569;
        public static final int CustomerManage_finish = 7570;
        public static final int CustomerManage_list = 7571;
        public static final int CustomerManage_ll_Search = 7572;
        public static final int CustomerManage_stat = 7573;
        public static final int CustomerTrackInfo_History = 7574;
        /**
         * CustomerTrackInfo__finish has a double underscore; a reference with a single underscore
         * names no field here.
         */
        public static final int CustomerTrackInfo__finish = 7575;
        public static final int CustomerTrackInfo_add = 7576;
        public static final int CustomerTrackInfo_list = 7577;
        /**
         * CustomerTrackinfo_ with a lowercase i is a separate prefix from CustomerTrackInfo_.
         * ASCII order puts the capital-I names (7574 to 7577) first, then these (7578 to 7581).
         */
        public static final int CustomerTrackinfo_EditRemark = 7578;
        public static final int CustomerTrackinfo_SuccessRate = 7579;
        public static final int CustomerTrackinfo_TrackNum = 7580;
        public static final int CustomerTrackinfo_remark = 7581;
        public static final int FgCourse2_Search = 7582;
        public static final int FgCourseCap2_intro = 7583;
        public static final int FgCourseCap2_jj = 7584;
        public static final int FgCourseCap2_jj_content = 7585;
        public static final int FgCourseCap2_jj_job = 7586;
        public static final int FgCourseCap2_jj_lv1 = 7587;
        public static final int FgCourseCap2_jj_name = 7588;
        public static final int FgCourseCap2_jj_photo = 7589;
        public static final int FgCourseCap2_title = 7590;
        public static final int FgCourseCap3_rv = 7591;
        /**
         * Ends the id run: 7592 - 7358 + 1 = 235 fields.
         */
        public static final int FgCourseCap4_rv = 7592;
    }
}
