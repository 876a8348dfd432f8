/**
 * Holds only static int constants in two nested groups, and nothing here changes at run time.
 * Every field is static, final and set from an int literal, so each is a compile-time constant.
 * Java copies the literal into every class that reads it. If a value here changes, those classes
 * keep the old number until they are recompiled too.
 */
public final class R2 {

  /**
   * Forty-five ids, from 1679 through 1723. Each one is one above the entry before it, so no two
   * colors share a value.
   */
  public static final class color {

    /**
     * Names here are in code-point order, so an underscore (0x5F) sorts before every lowercase
     * letter. That is why this leading-underscore name comes first. The numbers follow the same
     * order, so the value always grows with the name.
     */
    public static final int _xpopup_content_color = 1679;

    public static final int _xpopup_dark_color = 1680;

    public static final int _xpopup_list_dark_divider = 1681;

    public static final int _xpopup_list_divider = 1682;

    public static final int _xpopup_title_color = 1683;

    public static final int _xpopup_white_color = 1684;

    /**
     * Ids that differ only in a dark or light suffix are still separate values, 1685 and 1686.
     * Code that picks one must not assume the other is at a fixed offset unless that holds for
     * every pair used.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1685;

    public static final int abc_background_cache_hint_selector_material_light = 1686;

    public static final int abc_btn_colored_borderless_text_material = 1687;

    public static final int abc_btn_colored_text_material = 1688;

    public static final int abc_color_highlight_material = 1689;

    public static final int abc_decor_view_status_guard = 1690;

    public static final int abc_decor_view_status_guard_light = 1691;

    public static final int abc_hint_foreground_material_dark = 1692;

    public static final int abc_hint_foreground_material_light = 1693;

    public static final int abc_input_method_navigation_guard = 1694;

    public static final int abc_primary_text_disable_only_material_dark = 1695;

    public static final int abc_primary_text_disable_only_material_light = 1696;

    public static final int abc_primary_text_material_dark = 1697;

    public static final int abc_primary_text_material_light = 1698;

    public static final int abc_search_url_text = 1699;

    public static final int abc_search_url_text_normal = 1700;

    public static final int abc_search_url_text_pressed = 1701;

    public static final int abc_search_url_text_selected = 1702;

    public static final int abc_secondary_text_material_dark = 1703;

    public static final int abc_secondary_text_material_light = 1704;

    public static final int abc_tint_btn_checkable = 1705;

    public static final int abc_tint_default = 1706;

    public static final int abc_tint_edittext = 1707;

    public static final int abc_tint_seek_thumb = 1708;

    public static final int abc_tint_spinner = 1709;

    public static final int abc_tint_switch_track = 1710;

    public static final int accent_material_dark = 1711;

    public static final int accent_material_light = 1712;

    public static final int act_orange_dense = 1713;

    public static final int act_orange_light = 1714;

    public static final int act_retail_bg = 1715;

    public static final int act_share_name = 1716;

    public static final int act_yellow_dense = 1717;

    public static final int act_yellow_light = 1718;

    public static final int album_item_count_easy_photos = 1719;

    public static final int album_item_name_easy_photos = 1720;

    public static final int album_items_background_easy_photos = 1721;

    public static final int androidx_core_ripple_material_light = 1722;

    /**
     * The last color id is 1723. The dimen group starts at 3023, so the two ranges do not overlap.
     * A color id and a dimen id can never be equal in the shown code.
     */
    public static final int androidx_core_secondary_text_default_material_light = 1723;
  }

  /**
   * Three hundred ten ids, from 3023 through 3332, each one above the entry before it. As in the
   * color group, the values are distinct. They can appear together as case labels in one switch
   * without a duplicate-label compile error.
   */
  public static final class dimen {

    /**
     * Because these are constant variables, reading one does not initialize this nested class. The
     * compiled caller holds only the literal.
     */
    public static final int material_clock_period_toggle_width = 3023;

    public static final int material_clock_size = 3024;

    public static final int material_cursor_inset_bottom = 3025;

    public static final int material_cursor_inset_top = 3026;

    public static final int material_cursor_width = 3027;

    public static final int material_divider_thickness = 3028;

    public static final int material_emphasis_disabled = 3029;

    public static final int material_emphasis_disabled_background = 3030;

    public static final int material_emphasis_high_type = 3031;

    public static final int material_emphasis_medium = 3032;

    public static final int material_filled_edittext_font_1_3_padding_bottom = 3033;

    public static final int material_filled_edittext_font_1_3_padding_top = 3034;

    public static final int material_filled_edittext_font_2_0_padding_bottom = 3035;

    public static final int material_filled_edittext_font_2_0_padding_top = 3036;

    public static final int material_font_1_3_box_collapsed_padding_top = 3037;

    public static final int material_font_2_0_box_collapsed_padding_top = 3038;

    public static final int material_helper_text_default_padding_top = 3039;

    public static final int material_helper_text_font_1_3_padding_horizontal = 3040;

    public static final int material_helper_text_font_1_3_padding_top = 3041;

    public static final int material_input_text_to_prefix_suffix_padding = 3042;

    public static final int material_text_view_test_line_height = 3043;

    public static final int material_text_view_test_line_height_override = 3044;

    public static final int material_textinput_default_width = 3045;

    public static final int material_textinput_max_width = 3046;

    public static final int material_textinput_min_width = 3047;

    public static final int material_time_picker_minimum_screen_height = 3048;

    public static final int material_time_picker_minimum_screen_width = 3049;

    public static final int material_timepicker_dialog_buttons_margin_top = 3050;

    public static final int mtrl_alert_dialog_background_inset_bottom = 3051;

    public static final int mtrl_alert_dialog_background_inset_end = 3052;

    public static final int mtrl_alert_dialog_background_inset_start = 3053;

    public static final int mtrl_alert_dialog_background_inset_top = 3054;

    public static final int mtrl_alert_dialog_picker_background_inset = 3055;

    public static final int mtrl_badge_horizontal_edge_offset = 3056;

    public static final int mtrl_badge_long_text_horizontal_padding = 3057;

    public static final int mtrl_badge_radius = 3058;

    public static final int mtrl_badge_text_horizontal_edge_offset = 3059;

    public static final int mtrl_badge_text_size = 3060;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3061;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3062;

    public static final int mtrl_badge_with_text_radius = 3063;

    /**
     * The capital O (0x4F) sorts before the underscore (0x5F). So this mixed-case name comes just
     * ahead of the snake-case siblings that share its prefix. Its id, 3064, sits below theirs,
     * 3065 to 3068.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 3064;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 3065;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 3066;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3067;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3068;

    public static final int mtrl_bottomappbar_height = 3069;

    public static final int mtrl_btn_corner_radius = 3070;

    public static final int mtrl_btn_dialog_btn_min_width = 3071;

    public static final int mtrl_btn_disabled_elevation = 3072;

    public static final int mtrl_btn_disabled_z = 3073;

    public static final int mtrl_btn_elevation = 3074;

    public static final int mtrl_btn_focused_z = 3075;

    public static final int mtrl_btn_hovered_z = 3076;

    public static final int mtrl_btn_icon_btn_padding_left = 3077;

    public static final int mtrl_btn_icon_padding = 3078;

    public static final int mtrl_btn_inset = 3079;

    public static final int mtrl_btn_letter_spacing = 3080;

    public static final int mtrl_btn_max_width = 3081;

    public static final int mtrl_btn_padding_bottom = 3082;

    public static final int mtrl_btn_padding_left = 3083;

    public static final int mtrl_btn_padding_right = 3084;

    public static final int mtrl_btn_padding_top = 3085;

    public static final int mtrl_btn_pressed_z = 3086;

    public static final int mtrl_btn_snackbar_margin_horizontal = 3087;

    public static final int mtrl_btn_stroke_size = 3088;

    public static final int mtrl_btn_text_btn_icon_padding = 3089;

    public static final int mtrl_btn_text_btn_padding_left = 3090;

    public static final int mtrl_btn_text_btn_padding_right = 3091;

    public static final int mtrl_btn_text_size = 3092;

    public static final int mtrl_btn_z = 3093;

    public static final int mtrl_calendar_action_confirm_button_min_width = 3094;

    public static final int mtrl_calendar_action_height = 3095;

    public static final int mtrl_calendar_action_padding = 3096;

    public static final int mtrl_calendar_bottom_padding = 3097;

    public static final int mtrl_calendar_content_padding = 3098;

    public static final int mtrl_calendar_day_corner = 3099;

    /**
     * Paired height and width names are separate values, 3100 and 3104 here. The numbers only
     * reflect name order, not any grouping by meaning.
     */
    public static final int mtrl_calendar_day_height = 3100;

    public static final int mtrl_calendar_day_horizontal_padding = 3101;

    public static final int mtrl_calendar_day_today_stroke = 3102;

    public static final int mtrl_calendar_day_vertical_padding = 3103;

    public static final int mtrl_calendar_day_width = 3104;

    public static final int mtrl_calendar_days_of_week_height = 3105;

    public static final int mtrl_calendar_dialog_background_inset = 3106;

    public static final int mtrl_calendar_header_content_padding = 3107;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 3108;

    public static final int mtrl_calendar_header_divider_thickness = 3109;

    public static final int mtrl_calendar_header_height = 3110;

    public static final int mtrl_calendar_header_height_fullscreen = 3111;

    public static final int mtrl_calendar_header_selection_line_height = 3112;

    public static final int mtrl_calendar_header_text_padding = 3113;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 3114;

    public static final int mtrl_calendar_header_toggle_margin_top = 3115;

    public static final int mtrl_calendar_landscape_header_width = 3116;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3117;

    public static final int mtrl_calendar_month_horizontal_padding = 3118;

    public static final int mtrl_calendar_month_vertical_padding = 3119;

    public static final int mtrl_calendar_navigation_bottom_padding = 3120;

    public static final int mtrl_calendar_navigation_height = 3121;

    public static final int mtrl_calendar_navigation_top_padding = 3122;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 3123;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3124;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3125;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3126;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 3127;

    public static final int mtrl_calendar_text_input_padding_top = 3128;

    public static final int mtrl_calendar_title_baseline_to_top = 3129;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3130;

    public static final int mtrl_calendar_year_corner = 3131;

    public static final int mtrl_calendar_year_height = 3132;

    public static final int mtrl_calendar_year_horizontal_padding = 3133;

    public static final int mtrl_calendar_year_vertical_padding = 3134;

    public static final int mtrl_calendar_year_width = 3135;

    public static final int mtrl_card_checked_icon_margin = 3136;

    public static final int mtrl_card_checked_icon_size = 3137;

    public static final int mtrl_card_corner_radius = 3138;

    public static final int mtrl_card_dragged_z = 3139;

    public static final int mtrl_card_elevation = 3140;

    public static final int mtrl_card_spacing = 3141;

    public static final int mtrl_chip_pressed_translation_z = 3142;

    public static final int mtrl_chip_text_size = 3143;

    public static final int mtrl_edittext_rectangle_top_offset = 3144;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3145;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3146;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3147;

    public static final int mtrl_extended_fab_bottom_padding = 3148;

    public static final int mtrl_extended_fab_corner_radius = 3149;

    public static final int mtrl_extended_fab_disabled_elevation = 3150;

    public static final int mtrl_extended_fab_disabled_translation_z = 3151;

    public static final int mtrl_extended_fab_elevation = 3152;

    public static final int mtrl_extended_fab_end_padding = 3153;

    public static final int mtrl_extended_fab_end_padding_icon = 3154;

    public static final int mtrl_extended_fab_icon_size = 3155;

    public static final int mtrl_extended_fab_icon_text_spacing = 3156;

    public static final int mtrl_extended_fab_min_height = 3157;

    public static final int mtrl_extended_fab_min_width = 3158;

    public static final int mtrl_extended_fab_start_padding = 3159;

    public static final int mtrl_extended_fab_start_padding_icon = 3160;

    public static final int mtrl_extended_fab_top_padding = 3161;

    public static final int mtrl_extended_fab_translation_z_base = 3162;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 3163;

    public static final int mtrl_extended_fab_translation_z_pressed = 3164;

    public static final int mtrl_fab_elevation = 3165;

    public static final int mtrl_fab_min_touch_target = 3166;

    public static final int mtrl_fab_translation_z_hovered_focused = 3167;

    public static final int mtrl_fab_translation_z_pressed = 3168;

    public static final int mtrl_high_ripple_default_alpha = 3169;

    public static final int mtrl_high_ripple_focused_alpha = 3170;

    public static final int mtrl_high_ripple_hovered_alpha = 3171;

    public static final int mtrl_high_ripple_pressed_alpha = 3172;

    public static final int mtrl_large_touch_target = 3173;

    public static final int mtrl_low_ripple_default_alpha = 3174;

    public static final int mtrl_low_ripple_focused_alpha = 3175;

    public static final int mtrl_low_ripple_hovered_alpha = 3176;

    public static final int mtrl_low_ripple_pressed_alpha = 3177;

    public static final int mtrl_min_touch_target_size = 3178;

    public static final int mtrl_navigation_bar_item_default_icon_size = 3179;

    public static final int mtrl_navigation_bar_item_default_margin = 3180;

    public static final int mtrl_navigation_elevation = 3181;

    public static final int mtrl_navigation_item_horizontal_padding = 3182;

    public static final int mtrl_navigation_item_icon_padding = 3183;

    public static final int mtrl_navigation_item_icon_size = 3184;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 3185;

    public static final int mtrl_navigation_item_shape_vertical_margin = 3186;

    public static final int mtrl_navigation_rail_active_text_size = 3187;

    public static final int mtrl_navigation_rail_compact_width = 3188;

    public static final int mtrl_navigation_rail_default_width = 3189;

    public static final int mtrl_navigation_rail_elevation = 3190;

    public static final int mtrl_navigation_rail_icon_margin = 3191;

    public static final int mtrl_navigation_rail_icon_size = 3192;

    public static final int mtrl_navigation_rail_margin = 3193;

    public static final int mtrl_navigation_rail_text_bottom_margin = 3194;

    public static final int mtrl_navigation_rail_text_size = 3195;

    public static final int mtrl_progress_circular_inset = 3196;

    public static final int mtrl_progress_circular_inset_extra_small = 3197;

    public static final int mtrl_progress_circular_inset_medium = 3198;

    public static final int mtrl_progress_circular_inset_small = 3199;

    public static final int mtrl_progress_circular_radius = 3200;

    public static final int mtrl_progress_circular_size = 3201;

    public static final int mtrl_progress_circular_size_extra_small = 3202;

    public static final int mtrl_progress_circular_size_medium = 3203;

    public static final int mtrl_progress_circular_size_small = 3204;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 3205;

    public static final int mtrl_progress_circular_track_thickness_medium = 3206;

    public static final int mtrl_progress_circular_track_thickness_small = 3207;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3208;

    public static final int mtrl_progress_track_thickness = 3209;

    public static final int mtrl_shape_corner_size_large_component = 3210;

    public static final int mtrl_shape_corner_size_medium_component = 3211;

    public static final int mtrl_shape_corner_size_small_component = 3212;

    public static final int mtrl_slider_halo_radius = 3213;

    public static final int mtrl_slider_label_padding = 3214;

    public static final int mtrl_slider_label_radius = 3215;

    public static final int mtrl_slider_label_square_side = 3216;

    public static final int mtrl_slider_thumb_elevation = 3217;

    public static final int mtrl_slider_thumb_radius = 3218;

    public static final int mtrl_slider_track_height = 3219;

    public static final int mtrl_slider_track_side_padding = 3220;

    public static final int mtrl_slider_track_top = 3221;

    public static final int mtrl_slider_widget_height = 3222;

    public static final int mtrl_snackbar_action_text_color_alpha = 3223;

    public static final int mtrl_snackbar_background_corner_radius = 3224;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 3225;

    public static final int mtrl_snackbar_margin = 3226;

    public static final int mtrl_snackbar_message_margin_horizontal = 3227;

    public static final int mtrl_snackbar_padding_horizontal = 3228;

    public static final int mtrl_switch_thumb_elevation = 3229;

    public static final int mtrl_textinput_box_corner_radius_medium = 3230;

    public static final int mtrl_textinput_box_corner_radius_small = 3231;

    public static final int mtrl_textinput_box_label_cutout_padding = 3232;

    public static final int mtrl_textinput_box_stroke_width_default = 3233;

    public static final int mtrl_textinput_box_stroke_width_focused = 3234;

    public static final int mtrl_textinput_counter_margin_start = 3235;

    public static final int mtrl_textinput_end_icon_margin_start = 3236;

    public static final int mtrl_textinput_outline_box_expanded_padding = 3237;

    public static final int mtrl_textinput_start_icon_margin_end = 3238;

    public static final int mtrl_toolbar_default_height = 3239;

    public static final int mtrl_tooltip_arrowSize = 3240;

    public static final int mtrl_tooltip_cornerSize = 3241;

    public static final int mtrl_tooltip_minHeight = 3242;

    public static final int mtrl_tooltip_minWidth = 3243;

    public static final int mtrl_tooltip_padding = 3244;

    public static final int mtrl_transition_shared_axis_slide_distance = 3245;

    public static final int notification_action_icon_size = 3246;

    public static final int notification_action_text_size = 3247;

    public static final int notification_big_circle_margin = 3248;

    public static final int notification_big_image_size = 3249;

    public static final int notification_content_margin_start = 3250;

    public static final int notification_large_icon_height = 3251;

    public static final int notification_large_icon_width = 3252;

    public static final int notification_main_column_padding_top = 3253;

    public static final int notification_media_narrow_margin = 3254;

    public static final int notification_right_icon_size = 3255;

    public static final int notification_right_side_padding_top = 3256;

    public static final int notification_small_icon_background_padding = 3257;

    public static final int notification_small_icon_size_as_large = 3258;

    public static final int notification_subtext_size = 3259;

    public static final int notification_top_pad = 3260;

    public static final int notification_top_pad_large_text = 3261;

    public static final int pickerview_textsize = 3262;

    public static final int pickerview_topbar_btn_textsize = 3263;

    public static final int pickerview_topbar_height = 3264;

    public static final int pickerview_topbar_padding = 3265;

    public static final int pickerview_topbar_title_textsize = 3266;

    /**
     * The underscore before the digits puts this name ahead of the other names starting with "sp"
     * that follow. That gives 3267 here and 3268 on the next entry.
     */
    public static final int sp_14 = 3267;

    public static final int spark_entry_item_height = 3268;

    public static final int spark_entry_item_margin_top = 3269;

    public static final int spark_entry_item_width = 3270;

    public static final int spark_fire_me_h_5 = 3271;

    public static final int spark_fire_me_w_5 = 3272;

    public static final int spark_fire_platoon_h_5 = 3273;

    public static final int spark_fire_platoon_w_5 = 3274;

    public static final int spark_home_top_gap = 3275;

    public static final int sticker_text_size_easy_photos = 3276;

    public static final int subtitle_corner_radius = 3277;

    public static final int subtitle_outline_width = 3278;

    public static final int subtitle_shadow_offset = 3279;

    public static final int subtitle_shadow_radius = 3280;

    public static final int test_dimen = 3281;

    public static final int test_mtrl_calendar_day_cornerSize = 3282;

    public static final int test_navigation_bar_active_item_max_width = 3283;

    public static final int test_navigation_bar_active_item_min_width = 3284;

    public static final int test_navigation_bar_active_text_size = 3285;

    public static final int test_navigation_bar_elevation = 3286;

    public static final int test_navigation_bar_height = 3287;

    public static final int test_navigation_bar_icon_size = 3288;

    public static final int test_navigation_bar_item_max_width = 3289;

    public static final int test_navigation_bar_item_min_width = 3290;

    public static final int test_navigation_bar_label_padding = 3291;

    public static final int test_navigation_bar_shadow_height = 3292;

    public static final int test_navigation_bar_text_size = 3293;

    /**
     * The mixed-case names in this group still follow the same code-point order. "textSize" falls
     * after every "test_" name because 's' comes before 'x'. "torchMarginTop" falls after every
     * "tooltip_" name because 'o' comes before 'r'.
     */
    public static final int textSize = 3294;

    public static final int toolbar_size_easy_photos = 3295;

    public static final int tooltip_corner_radius = 3296;

    public static final int tooltip_horizontal_padding = 3297;

    public static final int tooltip_margin = 3298;

    public static final int tooltip_precise_anchor_extra_offset = 3299;

    public static final int tooltip_precise_anchor_threshold = 3300;

    public static final int tooltip_vertical_padding = 3301;

    public static final int tooltip_y_offset_non_touch = 3302;

    public static final int tooltip_y_offset_touch = 3303;

    public static final int torchMarginTop = 3304;

    public static final int ucrop_default_crop_frame_stoke_width = 3305;

    public static final int ucrop_default_crop_grid_stoke_width = 3306;

    public static final int ucrop_default_crop_logo_size = 3307;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 3308;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 3309;

    public static final int ucrop_default_crop_rect_min_size = 3310;

    public static final int ucrop_height_crop_aspect_ratio_text = 3311;

    public static final int ucrop_height_divider_shadow = 3312;

    public static final int ucrop_height_horizontal_wheel_progress_line = 3313;

    public static final int ucrop_height_wrapper_controls = 3314;

    public static final int ucrop_height_wrapper_states = 3315;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 3316;

    public static final int ucrop_margin_top_controls_text = 3317;

    public static final int ucrop_margin_top_widget_text = 3318;

    public static final int ucrop_padding_crop_frame = 3319;

    public static final int ucrop_progress_size = 3320;

    public static final int ucrop_size_dot_scale_text_view = 3321;

    public static final int ucrop_size_wrapper_rotate_button = 3322;

    public static final int ucrop_text_size_controls_text = 3323;

    public static final int ucrop_text_size_widget_text = 3324;

    public static final int ucrop_width_horizontal_wheel_progress_line = 3325;

    public static final int ucrop_width_middle_wheel_progress_line = 3326;

    public static final int upsdk_margin_l = 3327;

    public static final int upsdk_margin_m = 3328;

    public static final int upsdk_margin_xs = 3329;

    public static final int upsdk_master_body_2 = 3330;

    public static final int upsdk_master_subtitle = 3331;

    /**
     * The last dimen id is 3332, which is 3023 + 310 − 1. That matches the 310 fields declared, so
     * the run has no gaps. Adding or removing a field while keeping this no-gap pattern changes
     * the value of every later entry.
     */
    public static final int yms_dimens_50_0_px = 3332;
  }
}
