/**
 * Holder for int constants only: the class is final and declares no methods, and every member is a
 * static final int in a nested class. Each initializer is a plain literal, so each field is a
 * compile-time constant. The Java compiler copies such values into any class that references them.
 * If a number here changes, every user must be recompiled, or it keeps the old number.
 */
public final class R2 {

  /**
   * The three values here, 5622 to 5624, begin the run that continues through plurals and string.
   * Each nested class takes the next unused numbers, so no value appears twice across the whole of
   * R2.
   */
  public static final class menu {

    /**
     * Because these are constant expressions, they can serve as switch case labels and annotation
     * arguments. Two equal values used as labels in one switch would fail to compile as duplicate
     * labels. A non-literal initializer would stop these fields from being constants at all, which
     * breaks any such use.
     */
    public static final int example_menu = 5622;

    /**
     * This has its own value, one above example_menu. Nothing in this class ties the two names
     * together beyond sitting next to each other.
     */
    public static final int example_menu2 = 5623;

    public static final int ucrop_menu_activity = 5624;
  }

  /**
   * This nested class has one entry. Its value, 5625, sits between the last menu value and the
   * first string value, so it must not be reused by either neighbour.
   */
  public static final class plurals {

    /**
     * 5625 is the only number between menu's 5624 and string's 5626. Adding a second entry here
     * while keeping the run unbroken would mean shifting every string value up by one.
     */
    public static final int mtrl_badge_content_description = 5625;
  }

  /**
   * This class holds the largest group: 405 names with values 5626 through 6030, consecutive with
   * no gaps. Names are sorted by plain character code, so an underscore sorts before a lowercase
   * letter and uppercase before lowercase. Values rise in the same order. A new name inserted
   * mid-list while keeping both orders would push every later value up by one. Since callers hold
   * inlined copies, that change needs a full recompile.
   */
  public static final class string {

    /**
     * The first string value is 5626, one past the single plurals value, which keeps the numbering
     * continuous across nested classes.
     */
    public static final int abc_action_bar_home_description = 5626;

    public static final int abc_action_bar_up_description = 5627;

    public static final int abc_action_menu_overflow_description = 5628;

    public static final int abc_action_mode_done = 5629;

    public static final int abc_activity_chooser_view_see_all = 5630;

    public static final int abc_activitychooserview_choose_application = 5631;

    public static final int abc_capital_off = 5632;

    public static final int abc_capital_on = 5633;

    public static final int abc_font_family_body_1_material = 5634;

    public static final int abc_font_family_body_2_material = 5635;

    public static final int abc_font_family_button_material = 5636;

    public static final int abc_font_family_caption_material = 5637;

    public static final int abc_font_family_display_1_material = 5638;

    public static final int abc_font_family_display_2_material = 5639;

    public static final int abc_font_family_display_3_material = 5640;

    public static final int abc_font_family_display_4_material = 5641;

    public static final int abc_font_family_headline_material = 5642;

    public static final int abc_font_family_menu_material = 5643;

    public static final int abc_font_family_subhead_material = 5644;

    public static final int abc_font_family_title_material = 5645;

    public static final int abc_menu_alt_shortcut_label = 5646;

    public static final int abc_menu_ctrl_shortcut_label = 5647;

    public static final int abc_menu_delete_shortcut_label = 5648;

    public static final int abc_menu_enter_shortcut_label = 5649;

    public static final int abc_menu_function_shortcut_label = 5650;

    public static final int abc_menu_meta_shortcut_label = 5651;

    public static final int abc_menu_shift_shortcut_label = 5652;

    public static final int abc_menu_space_shortcut_label = 5653;

    public static final int abc_menu_sym_shortcut_label = 5654;

    public static final int abc_prepend_shortcut_label = 5655;

    public static final int abc_search_hint = 5656;

    public static final int abc_searchview_description_clear = 5657;

    public static final int abc_searchview_description_query = 5658;

    public static final int abc_searchview_description_search = 5659;

    public static final int abc_searchview_description_submit = 5660;

    public static final int abc_searchview_description_voice = 5661;

    public static final int abc_shareactionprovider_share_with = 5662;

    public static final int abc_shareactionprovider_share_with_application = 5663;

    public static final int abc_toolbar_collapse_description = 5664;

    public static final int action_next = 5665;

    public static final int action_play = 5666;

    public static final int action_play_next = 5667;

    public static final int action_play_pause = 5668;

    public static final int action_previous = 5669;

    public static final int action_search = 5670;

    public static final int added_title_to_playing_queue = 5671;

    public static final int added_x_titles_to_playing_queue = 5672;

    public static final int aimodule_exclude_domain = 5673;

    public static final int app_name = 5674;

    /**
     * Because '_' sorts before 'b', app_name comes before appbar_scrolling_view_behavior, and its
     * value is one lower. The same character-code order decides every neighbour pair in this
     * class.
     */
    public static final int appbar_scrolling_view_behavior = 5675;

    public static final int audio_focus_denied = 5676;

    public static final int banner_adapter_null_error = 5677;

    public static final int banner_adapter_use_error = 5678;

    public static final int bottom_sheet_behavior = 5679;

    public static final int bottomsheet_action_expand_halfway = 5680;

    public static final int brvah_load_complete = 5681;

    public static final int brvah_load_end = 5682;

    public static final int brvah_load_failed = 5683;

    public static final int brvah_loading = 5684;

    public static final int btn_paid = 5685;

    public static final int btn_pay_fail = 5686;

    public static final int btn_pay_result_checking = 5687;

    public static final int btn_pay_result_finished = 5688;

    public static final int btn_pay_result_unknown = 5689;

    public static final int camera_temp_file_error_easy_photos = 5690;

    public static final int cancel_easy_photos = 5691;

    public static final int character_counter_content_description = 5692;

    public static final int character_counter_overflowed_content_description = 5693;

    public static final int character_counter_pattern = 5694;

    public static final int chines_money_sign = 5695;

    public static final int chines_yuan = 5696;

    public static final int chip_text = 5697;

    public static final int clear_text_end_icon_content_description = 5698;

    public static final int common_google_play_services_enable_button = 5699;

    public static final int common_google_play_services_enable_text = 5700;

    public static final int common_google_play_services_enable_title = 5701;

    public static final int common_google_play_services_install_button = 5702;

    public static final int common_google_play_services_install_text = 5703;

    public static final int common_google_play_services_install_title = 5704;

    public static final int common_google_play_services_notification_channel_name = 5705;

    public static final int common_google_play_services_notification_ticker = 5706;

    public static final int common_google_play_services_unknown_issue = 5707;

    public static final int common_google_play_services_unsupported_text = 5708;

    public static final int common_google_play_services_update_button = 5709;

    public static final int common_google_play_services_update_text = 5710;

    public static final int common_google_play_services_update_title = 5711;

    public static final int common_google_play_services_updating_text = 5712;

    public static final int common_google_play_services_wear_update_text = 5713;

    public static final int common_open_on_phone = 5714;

    public static final int common_signin_button_text = 5715;

    public static final int common_signin_button_text_long = 5716;

    public static final int cv_app_name = 5717;

    public static final int define_roundedimageview = 5718;

    public static final int done_easy_photos = 5719;

    public static final int edit_easy_photos = 5720;

    public static final int empty_easy_photos = 5721;

    public static final int error_icon_content_description = 5722;

    public static final int exposed_dropdown_menu_content_description = 5723;

    public static final int fab_transformation_scrim_behavior = 5724;

    public static final int fab_transformation_sheet_behavior = 5725;

    public static final int fri = 5726;

    public static final int gif_easy_photos = 5727;

    public static final int hide_bottom_view_on_scroll_behavior = 5728;

    public static final int hms_abort = 5729;

    public static final int hms_abort_message = 5730;

    public static final int hms_apk_not_installed_hints = 5731;

    public static final int hms_bindfaildlg_message = 5732;

    public static final int hms_bindfaildlg_title = 5733;

    public static final int hms_cancel = 5734;

    public static final int hms_check_failure = 5735;

    public static final int hms_checking = 5736;

    public static final int hms_confirm = 5737;

    public static final int hms_download_failure = 5738;

    public static final int hms_download_no_space = 5739;

    public static final int hms_download_retry = 5740;

    public static final int hms_downloading_loading = 5741;

    public static final int hms_install = 5742;

    public static final int hms_install_message = 5743;

    public static final int hms_is_spoof = 5744;

    public static final int hms_push_channel = 5745;

    public static final int hms_push_google = 5746;

    public static final int hms_push_vmall = 5747;

    public static final int hms_retry = 5748;

    public static final int hms_spoof_hints = 5749;

    public static final int hms_update = 5750;

    public static final int hms_update_continue = 5751;

    public static final int hms_update_message = 5752;

    public static final int hms_update_message_new = 5753;

    public static final int hms_update_nettype = 5754;

    public static final int hms_update_title = 5755;

    public static final int icon_content_description = 5756;

    public static final int indicator_color_error = 5757;

    public static final int indicator_null_error = 5758;

    public static final int item_view_role_description = 5759;

    public static final int je_points = 5760;

    public static final int library_roundedimageview_author = 5761;

    public static final int library_roundedimageview_authorWebsite = 5762;

    public static final int library_roundedimageview_isOpenSource = 5763;

    public static final int library_roundedimageview_libraryDescription = 5764;

    public static final int library_roundedimageview_libraryName = 5765;

    public static final int library_roundedimageview_libraryVersion = 5766;

    public static final int library_roundedimageview_libraryWebsite = 5767;

    public static final int library_roundedimageview_licenseId = 5768;

    public static final int library_roundedimageview_repositoryLink = 5769;

    /**
     * In this lk_map_ group, names with an uppercase letter after "attribution" come before
     * attributionsDialogTitle, because uppercase sorts before lowercase by character code. The
     * values follow that order, so 5770 through 5775 precede 5776.
     */
    public static final int lk_map_attributionErrorNoBrowser = 5770;

    public static final int lk_map_attributionTelemetryMessage = 5771;

    public static final int lk_map_attributionTelemetryNegative = 5772;

    public static final int lk_map_attributionTelemetryNeutral = 5773;

    public static final int lk_map_attributionTelemetryPositive = 5774;

    public static final int lk_map_attributionTelemetryTitle = 5775;

    public static final int lk_map_attributionsDialogTitle = 5776;

    public static final int lk_map_attributionsIconContentDescription = 5777;

    public static final int lk_map_compassContentDescription = 5778;

    public static final int lk_map_mapActionDescription = 5779;

    public static final int lk_map_myLocationViewContentDescription = 5780;

    public static final int lk_map_offline_error_region_definition_invalid = 5781;

    public static final int lk_map_telemetryImproveMap = 5782;

    public static final int lk_map_telemetryLink = 5783;

    public static final int lk_map_telemetrySettings = 5784;

    public static final int loadmore_click_load_more = 5785;

    public static final int loadmore_data_empty = 5786;

    public static final int loadmore_load_error = 5787;

    public static final int loadmore_load_more_message = 5788;

    public static final int loadmore_more_not = 5789;

    public static final int m3_ref_typeface_brand_display_regular = 5790;

    public static final int m3_ref_typeface_brand_medium = 5791;

    public static final int m3_ref_typeface_brand_regular = 5792;

    public static final int m3_ref_typeface_plain_medium = 5793;

    public static final int m3_ref_typeface_plain_regular = 5794;

    public static final int m3_sys_motion_easing_accelerated = 5795;

    public static final int m3_sys_motion_easing_decelerated = 5796;

    public static final int m3_sys_motion_easing_emphasized = 5797;

    public static final int m3_sys_motion_easing_linear = 5798;

    public static final int m3_sys_motion_easing_standard = 5799;

    public static final int m3_sys_typescale_body_large_font = 5800;

    public static final int m3_sys_typescale_body_medium_font = 5801;

    public static final int m3_sys_typescale_body_small_font = 5802;

    public static final int m3_sys_typescale_display_large_font = 5803;

    public static final int m3_sys_typescale_display_medium_font = 5804;

    public static final int m3_sys_typescale_display_small_font = 5805;

    public static final int m3_sys_typescale_headline_large_font = 5806;

    public static final int m3_sys_typescale_headline_medium_font = 5807;

    public static final int m3_sys_typescale_headline_small_font = 5808;

    public static final int m3_sys_typescale_label_large_font = 5809;

    public static final int m3_sys_typescale_label_medium_font = 5810;

    public static final int m3_sys_typescale_label_small_font = 5811;

    public static final int m3_sys_typescale_title_large_font = 5812;

    public static final int m3_sys_typescale_title_medium_font = 5813;

    public static final int m3_sys_typescale_title_small_font = 5814;

    public static final int material_clock_display_divider = 5815;

    public static final int material_clock_toggle_content_description = 5816;

    public static final int material_hour_selection = 5817;

    public static final int material_hour_suffix = 5818;

    public static final int material_minute_selection = 5819;

    public static final int material_minute_suffix = 5820;

    public static final int material_motion_easing_accelerated = 5821;

    public static final int material_motion_easing_decelerated = 5822;

    public static final int material_motion_easing_emphasized = 5823;

    public static final int material_motion_easing_linear = 5824;

    public static final int material_motion_easing_standard = 5825;

    public static final int material_slider_range_end = 5826;

    public static final int material_slider_range_start = 5827;

    public static final int material_timepicker_am = 5828;

    public static final int material_timepicker_clock_mode_description = 5829;

    public static final int material_timepicker_hour = 5830;

    public static final int material_timepicker_minute = 5831;

    public static final int material_timepicker_pm = 5832;

    public static final int material_timepicker_select_time = 5833;

    public static final int material_timepicker_text_input_mode_description = 5834;

    public static final int mon = 5835;

    public static final int msg_no_camera_easy_photos = 5836;

    public static final int mtrl_badge_numberless_content_description = 5837;

    public static final int mtrl_chip_close_icon_content_description = 5838;

    public static final int mtrl_exceed_max_badge_number_content_description = 5839;

    public static final int mtrl_exceed_max_badge_number_suffix = 5840;

    public static final int mtrl_picker_a11y_next_month = 5841;

    public static final int mtrl_picker_a11y_prev_month = 5842;

    public static final int mtrl_picker_announce_current_selection = 5843;

    public static final int mtrl_picker_cancel = 5844;

    public static final int mtrl_picker_confirm = 5845;

    public static final int mtrl_picker_date_header_selected = 5846;

    public static final int mtrl_picker_date_header_title = 5847;

    public static final int mtrl_picker_date_header_unselected = 5848;

    public static final int mtrl_picker_day_of_week_column_header = 5849;

    public static final int mtrl_picker_invalid_format = 5850;

    public static final int mtrl_picker_invalid_format_example = 5851;

    public static final int mtrl_picker_invalid_format_use = 5852;

    public static final int mtrl_picker_invalid_range = 5853;

    public static final int mtrl_picker_navigate_to_year_description = 5854;

    public static final int mtrl_picker_out_of_range = 5855;

    public static final int mtrl_picker_range_header_only_end_selected = 5856;

    public static final int mtrl_picker_range_header_only_start_selected = 5857;

    public static final int mtrl_picker_range_header_selected = 5858;

    public static final int mtrl_picker_range_header_title = 5859;

    public static final int mtrl_picker_range_header_unselected = 5860;

    public static final int mtrl_picker_save = 5861;

    public static final int mtrl_picker_text_input_date_hint = 5862;

    public static final int mtrl_picker_text_input_date_range_end_hint = 5863;

    public static final int mtrl_picker_text_input_date_range_start_hint = 5864;

    public static final int mtrl_picker_text_input_day_abbr = 5865;

    public static final int mtrl_picker_text_input_month_abbr = 5866;

    public static final int mtrl_picker_text_input_year_abbr = 5867;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 5868;

    public static final int mtrl_picker_toggle_to_day_selection = 5869;

    public static final int mtrl_picker_toggle_to_text_input_mode = 5870;

    public static final int mtrl_picker_toggle_to_year_selection = 5871;

    public static final int mtrl_timepicker_confirm = 5872;

    public static final int networkkit_httpdns_domain = 5873;

    public static final int no_photos_easy_photos = 5874;

    public static final int no_videos_easy_photos = 5875;

    public static final int not_create_for_me_pk_preparing = 5876;

    public static final int not_create_for_me_pking = 5877;

    public static final int not_create_for_target_pking = 5878;

    public static final int original_easy_photos = 5879;

    public static final int password_toggle_content_description = 5880;

    public static final int path_password_eye = 5881;

    public static final int path_password_eye_mask_strike_through = 5882;

    public static final int path_password_eye_mask_visible = 5883;

    public static final int path_password_strike_through = 5884;

    public static final int pay_result_checking = 5885;

    public static final int permissions_again_easy_photos = 5886;

    public static final int permissions_die_easy_photos = 5887;

    public static final int pickerview_cancel = 5888;

    public static final int pickerview_day = 5889;

    public static final int pickerview_hours = 5890;

    public static final int pickerview_minutes = 5891;

    public static final int pickerview_month = 5892;

    public static final int pickerview_seconds = 5893;

    public static final int pickerview_submit = 5894;

    public static final int pickerview_year = 5895;

    public static final int picture_selection_easy_photos = 5896;

    public static final int play_repeat_mode = 5897;

    public static final int playing_notification_description = 5898;

    public static final int playing_notification_name = 5899;

    public static final int playlist_is_empty = 5900;

    public static final int preview_current_number_easy_photos = 5901;

    public static final int push_cat_body = 5902;

    public static final int push_cat_head = 5903;

    public static final int puzzle_easy_photos = 5904;

    public static final int sat = 5905;

    /**
     * scale_data_unknown2 directly follows this entry with the next value, 5907. The suffix only
     * separates the two names; each is its own constant.
     */
    public static final int scale_data_unknown = 5906;

    public static final int scale_data_unknown2 = 5907;

    public static final int scankit_confirm = 5908;

    public static final int scankit_light = 5909;

    public static final int scankit_light_off = 5910;

    public static final int scankit_no_code_tip = 5911;

    public static final int scankit_scan_tip = 5912;

    public static final int scankit_talkback_back = 5913;

    public static final int scankit_talkback_photo = 5914;

    public static final int scankit_title = 5915;

    public static final int scankit_title_all = 5916;

    public static final int scankit_title_all_level_two = 5917;

    public static final int scankit_title_qr = 5918;

    public static final int scankit_title_qr_level_two = 5919;

    public static final int search_menu_title = 5920;

    public static final int select_puzzle_photos = 5921;

    public static final int selector_action_done_easy_photos = 5922;

    public static final int selector_easy_photos = 5923;

    public static final int selector_folder_all_easy_photos = 5924;

    public static final int selector_folder_all_video_photo_easy_photos = 5925;

    public static final int selector_folder_video_easy_photos = 5926;

    public static final int selector_image_size_error_easy_photos = 5927;

    public static final int selector_image_type_error_easy_photos = 5928;

    public static final int selector_permission_error_easy_photos = 5929;

    public static final int selector_preview_easy_photos = 5930;

    public static final int selector_reach_max_hint_easy_photos = 5931;

    public static final int selector_reach_max_image_hint_easy_photos = 5932;

    public static final int selector_reach_max_video_hint_easy_photos = 5933;

    public static final int selector_single_type_hint_easy_photos = 5934;

    public static final int spark_pk_remove_player = 5935;

    /**
     * spec_ip_0, spec_ip_1 and spec_ip_2 take 5936, 5937 and 5938. The digit in a name is one less
     * than the value's last digit only by chance of placement, so no code should compute one from
     * the other.
     */
    public static final int spec_ip_0 = 5936;

    public static final int spec_ip_1 = 5937;

    public static final int spec_ip_2 = 5938;

    public static final int srl_component_falsify = 5939;

    public static final int srl_content_empty = 5940;

    public static final int srl_footer_failed = 5941;

    public static final int srl_footer_finish = 5942;

    public static final int srl_footer_loading = 5943;

    public static final int srl_footer_nothing = 5944;

    public static final int srl_footer_pulling = 5945;

    public static final int srl_footer_refreshing = 5946;

    public static final int srl_footer_release = 5947;

    public static final int srl_header_failed = 5948;

    public static final int srl_header_finish = 5949;

    public static final int srl_header_loading = 5950;

    public static final int srl_header_pulling = 5951;

    public static final int srl_header_refreshing = 5952;

    public static final int srl_header_release = 5953;

    public static final int srl_header_secondary = 5954;

    public static final int srl_header_update = 5955;

    public static final int status_bar_notification_info_overflow = 5956;

    public static final int step_channel_name = 5957;

    public static final int sun = 5958;

    public static final int system_default_channel = 5959;

    public static final int template_easy_photos = 5960;

    public static final int text_sticker_date_easy_photos = 5961;

    public static final int text_sticker_easy_photos = 5962;

    public static final int text_sticker_hint_easy_photos = 5963;

    public static final int text_sticker_hint_name_easy_photos = 5964;

    public static final int thu = 5965;

    public static final int title_notification_bar = 5966;

    public static final int tue = 5967;

    public static final int ucrop_crop = 5968;

    public static final int ucrop_error_input_data_is_absent = 5969;

    public static final int ucrop_label_edit_photo = 5970;

    public static final int ucrop_label_original = 5971;

    public static final int ucrop_menu_crop = 5972;

    public static final int ucrop_mutate_exception_hint = 5973;

    public static final int ucrop_rotate = 5974;

    public static final int ucrop_scale = 5975;

    public static final int umeng_socialize_sharetodouban = 5976;

    public static final int umeng_socialize_sharetolinkin = 5977;

    public static final int umeng_socialize_sharetorenren = 5978;

    public static final int umeng_socialize_sharetosina = 5979;

    public static final int umeng_socialize_sharetotencent = 5980;

    public static final int umeng_socialize_sharetotwitter = 5981;

    public static final int unplayable_file = 5982;

    public static final int upsdk_app_download_info_new = 5983;

    public static final int upsdk_app_download_installing = 5984;

    public static final int upsdk_app_size = 5985;

    public static final int upsdk_app_version = 5986;

    public static final int upsdk_appstore_install = 5987;

    public static final int upsdk_cancel = 5988;

    public static final int upsdk_checking_update_prompt = 5989;

    public static final int upsdk_choice_update = 5990;

    public static final int upsdk_detail = 5991;

    public static final int upsdk_getting_message_fail_prompt_toast = 5992;

    public static final int upsdk_mobile_dld_warn = 5993;

    public static final int upsdk_no_available_network_prompt_toast = 5994;

    public static final int upsdk_ota_app_name = 5995;

    public static final int upsdk_ota_cancel = 5996;

    public static final int upsdk_ota_force_cancel_new = 5997;

    public static final int upsdk_ota_notify_updatebtn = 5998;

    public static final int upsdk_ota_title = 5999;

    public static final int upsdk_storage_utils = 6000;

    public static final int upsdk_store_url = 6001;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 6002;

    public static final int upsdk_third_app_dl_install_failed = 6003;

    public static final int upsdk_third_app_dl_sure_cancel_download = 6004;

    public static final int upsdk_update_check_no_new_version = 6005;

    public static final int versionchecklib_cancel = 6006;

    public static final int versionchecklib_check_new_version = 6007;

    public static final int versionchecklib_confirm = 6008;

    public static final int versionchecklib_download_apkname = 6009;

    public static final int versionchecklib_download_fail = 6010;

    public static final int versionchecklib_download_fail_retry = 6011;

    public static final int versionchecklib_download_finish = 6012;

    public static final int versionchecklib_download_progress = 6013;

    public static final int versionchecklib_downloading = 6014;

    public static final int versionchecklib_progress = 6015;

    public static final int versionchecklib_retry = 6016;

    public static final int versionchecklib_version_service_runing = 6017;

    public static final int versionchecklib_write_permission_deny = 6018;

    public static final int video_easy_photos = 6019;

    public static final int video_selection_easy_photos = 6020;

    public static final int waiting_pay_result = 6021;

    public static final int wed = 6022;

    public static final int x_recycler_click_load_more = 6023;

    public static final int x_recycler_data_empty = 6024;

    public static final int x_recycler_load_error = 6025;

    public static final int x_recycler_load_more_message = 6026;

    public static final int x_recycler_more_not = 6027;

    public static final int xpopup_cancel = 6028;

    /**
     * Values keep rising by exactly one up to the end of the class. Any gap or repeat would break
     * the one-to-one pairing of names and numbers that the rest of R2 follows.
     */
    public static final int xpopup_ok = 6029;

    /**
     * 6030 is the highest value in R2. A name that sorts after every existing string name could
     * take 6031 without moving any other value.
     */
    public static final int xpopup_save = 6030;
  }
}
