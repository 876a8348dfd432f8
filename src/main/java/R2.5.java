/**
 * Final holder of int constants grouped by kind into nested classes. Every field is a static final
 * int set from a literal, so each is a compile-time constant. Its value is copied into any class
 * compiled against it. Changing a number here only reaches callers once they are recompiled too.
 */
public final class R2 {
    /**
     * Static nested class, so members are read as R2.drawable.name with no instance of R2. It
     * holds six entries numbered 0x00001102 to 0x00001107, which is 4354 to 4359 in decimal. That
     * range sits entirely above the dimen range below, so no value here repeats one there.
     */
    public static final class drawable {

        /**
         * Values in this group rise by exactly one per field, in the order the names appear. A new
         * entry fits only at 0x00001108 or later. Putting it in the middle would mean renumbering
         * the following fields, and reusing a number would make two names compare equal.
         */
        public static final int white = 0x00001102;
        public static final int white_radius = 0x00001103;

        /**
         * Names are used exactly as they stand. Only their distinct numbers matter to code that
         * compares them.
         */
        public static final int zhi = 0x00001104;
        public static final int zxl_torch_off = 0x00001105;
        public static final int zxl_torch_on = 0x00001106;
        /**
         * Last drawable entry, at 0x00001107 (4359). The next free number in this group is
         * 0x00001108.
         */
        public static final int zxl_torch_selector = 0x00001107;
    }

    /**
     * Static nested class of dimension-named constants. There are 358 entries, from 0x00000a69
     * (2665) to 0x00000bce (3022): 3022 - 2665 + 1 = 358, with no gaps and no repeats. The names
     * run in lexical order, and each value is one more than the value above it.
     */
    public static final class dimen {

        /**
         * First dimen value. Every later field here equals 0x00000a69 plus its position in the
         * list, counting from zero. For example, abc_action_bar_elevation_material is sixth (index
         * 5), so it is 0x00000a69 + 5 = 0x00000a6e.
         */
        public static final int abc_action_bar_content_inset_material = 0x00000a69;

        public static final int abc_action_bar_content_inset_with_nav = 0x00000a6a;

        public static final int abc_action_bar_default_height_material = 0x00000a6b;

        public static final int abc_action_bar_default_padding_end_material = 0x00000a6c;

        public static final int abc_action_bar_default_padding_start_material = 0x00000a6d;

        public static final int abc_action_bar_elevation_material = 0x00000a6e;

        public static final int abc_action_bar_icon_vertical_padding_material = 0x00000a6f;

        public static final int abc_action_bar_overflow_padding_end_material = 0x00000a70;

        public static final int abc_action_bar_overflow_padding_start_material = 0x00000a71;

        public static final int abc_action_bar_stacked_max_height = 0x00000a72;

        public static final int abc_action_bar_stacked_tab_max_width = 0x00000a73;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x00000a74;

        public static final int abc_action_bar_subtitle_top_margin_material = 0x00000a75;

        public static final int abc_action_button_min_height_material = 0x00000a76;

        public static final int abc_action_button_min_width_material = 0x00000a77;

        public static final int abc_action_button_min_width_overflow_material = 0x00000a78;

        public static final int abc_alert_dialog_button_bar_height = 0x00000a79;

        public static final int abc_alert_dialog_button_dimen = 0x00000a7a;

        public static final int abc_button_inset_horizontal_material = 0x00000a7b;

        public static final int abc_button_inset_vertical_material = 0x00000a7c;

        public static final int abc_button_padding_horizontal_material = 0x00000a7d;

        public static final int abc_button_padding_vertical_material = 0x00000a7e;

        public static final int abc_cascading_menus_min_smallest_width = 0x00000a7f;

        public static final int abc_config_prefDialogWidth = 0x00000a80;

        public static final int abc_control_corner_material = 0x00000a81;

        public static final int abc_control_inset_material = 0x00000a82;

        public static final int abc_control_padding_material = 0x00000a83;

        public static final int abc_dialog_corner_radius_material = 0x00000a84;

        public static final int abc_dialog_fixed_height_major = 0x00000a85;

        public static final int abc_dialog_fixed_height_minor = 0x00000a86;

        public static final int abc_dialog_fixed_width_major = 0x00000a87;

        public static final int abc_dialog_fixed_width_minor = 0x00000a88;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x00000a89;

        public static final int abc_dialog_list_padding_top_no_title = 0x00000a8a;

        public static final int abc_dialog_min_width_major = 0x00000a8b;

        public static final int abc_dialog_min_width_minor = 0x00000a8c;

        public static final int abc_dialog_padding_material = 0x00000a8d;

        public static final int abc_dialog_padding_top_material = 0x00000a8e;

        public static final int abc_dialog_title_divider_material = 0x00000a8f;

        public static final int abc_disabled_alpha_material_dark = 0x00000a90;

        public static final int abc_disabled_alpha_material_light = 0x00000a91;

        public static final int abc_dropdownitem_icon_width = 0x00000a92;

        public static final int abc_dropdownitem_text_padding_left = 0x00000a93;

        public static final int abc_dropdownitem_text_padding_right = 0x00000a94;

        public static final int abc_edit_text_inset_bottom_material = 0x00000a95;

        public static final int abc_edit_text_inset_horizontal_material = 0x00000a96;

        public static final int abc_edit_text_inset_top_material = 0x00000a97;

        public static final int abc_floating_window_z = 0x00000a98;

        public static final int abc_list_item_height_large_material = 0x00000a99;

        public static final int abc_list_item_height_material = 0x00000a9a;

        public static final int abc_list_item_height_small_material = 0x00000a9b;

        public static final int abc_list_item_padding_horizontal_material = 0x00000a9c;

        public static final int abc_panel_menu_list_width = 0x00000a9d;

        public static final int abc_progress_bar_height_material = 0x00000a9e;

        public static final int abc_search_view_preferred_height = 0x00000a9f;

        public static final int abc_search_view_preferred_width = 0x00000aa0;

        public static final int abc_seekbar_track_background_height_material = 0x00000aa1;

        public static final int abc_seekbar_track_progress_height_material = 0x00000aa2;

        public static final int abc_select_dialog_padding_start_material = 0x00000aa3;

        public static final int abc_star_big = 0x00000aa4;

        public static final int abc_star_medium = 0x00000aa5;

        public static final int abc_star_small = 0x00000aa6;

        public static final int abc_switch_padding = 0x00000aa7;

        public static final int abc_text_size_body_1_material = 0x00000aa8;

        public static final int abc_text_size_body_2_material = 0x00000aa9;

        public static final int abc_text_size_button_material = 0x00000aaa;

        public static final int abc_text_size_caption_material = 0x00000aab;

        public static final int abc_text_size_display_1_material = 0x00000aac;

        public static final int abc_text_size_display_2_material = 0x00000aad;

        public static final int abc_text_size_display_3_material = 0x00000aae;

        public static final int abc_text_size_display_4_material = 0x00000aaf;

        public static final int abc_text_size_headline_material = 0x00000ab0;

        public static final int abc_text_size_large_material = 0x00000ab1;

        public static final int abc_text_size_medium_material = 0x00000ab2;

        public static final int abc_text_size_menu_header_material = 0x00000ab3;

        public static final int abc_text_size_menu_material = 0x00000ab4;

        public static final int abc_text_size_small_material = 0x00000ab5;

        public static final int abc_text_size_subhead_material = 0x00000ab6;

        public static final int abc_text_size_subtitle_material_toolbar = 0x00000ab7;

        public static final int abc_text_size_title_material = 0x00000ab8;

        public static final int abc_text_size_title_material_toolbar = 0x00000ab9;

        /**
         * The ordering is by character, not by word. So action_bar_size comes after every abc_
         * entry, and appcompat_ comes after it, matching "ac" < "ap".
         */
        public static final int action_bar_size = 0x00000aba;

        public static final int appcompat_dialog_background_inset = 0x00000abb;

        public static final int cardview_compat_inset_shadow = 0x00000abc;

        public static final int cardview_default_elevation = 0x00000abd;

        public static final int cardview_default_radius = 0x00000abe;

        public static final int clock_face_margin_start = 0x00000abf;

        public static final int compat_button_inset_horizontal_material = 0x00000ac0;

        public static final int compat_button_inset_vertical_material = 0x00000ac1;

        public static final int compat_button_padding_horizontal_material = 0x00000ac2;

        public static final int compat_button_padding_vertical_material = 0x00000ac3;

        public static final int compat_control_corner_material = 0x00000ac4;

        public static final int compat_notification_large_icon_max_height = 0x00000ac5;

        public static final int compat_notification_large_icon_max_width = 0x00000ac6;

        public static final int def_drawer_elevation = 0x00000ac7;

        public static final int def_height = 0x00000ac8;

        public static final int default_corner_radius = 0x00000ac9;

        public static final int default_dimension = 0x00000aca;

        public static final int default_shadow_radius = 0x00000acb;

        public static final int design_appbar_elevation = 0x00000acc;

        public static final int design_bottom_navigation_active_item_max_width = 0x00000acd;

        public static final int design_bottom_navigation_active_item_min_width = 0x00000ace;

        public static final int design_bottom_navigation_active_text_size = 0x00000acf;

        public static final int design_bottom_navigation_elevation = 0x00000ad0;

        public static final int design_bottom_navigation_height = 0x00000ad1;

        public static final int design_bottom_navigation_icon_size = 0x00000ad2;

        public static final int design_bottom_navigation_item_max_width = 0x00000ad3;

        public static final int design_bottom_navigation_item_min_width = 0x00000ad4;

        public static final int design_bottom_navigation_label_padding = 0x00000ad5;

        public static final int design_bottom_navigation_margin = 0x00000ad6;

        public static final int design_bottom_navigation_shadow_height = 0x00000ad7;

        public static final int design_bottom_navigation_text_size = 0x00000ad8;

        public static final int design_bottom_sheet_elevation = 0x00000ad9;

        public static final int design_bottom_sheet_modal_elevation = 0x00000ada;

        public static final int design_bottom_sheet_peek_height_min = 0x00000adb;

        public static final int design_fab_border_width = 0x00000adc;

        public static final int design_fab_elevation = 0x00000add;

        public static final int design_fab_image_size = 0x00000ade;

        public static final int design_fab_size_mini = 0x00000adf;

        public static final int design_fab_size_normal = 0x00000ae0;

        public static final int design_fab_translation_z_hovered_focused = 0x00000ae1;

        public static final int design_fab_translation_z_pressed = 0x00000ae2;

        public static final int design_navigation_elevation = 0x00000ae3;

        public static final int design_navigation_icon_padding = 0x00000ae4;

        public static final int design_navigation_icon_size = 0x00000ae5;

        public static final int design_navigation_item_horizontal_padding = 0x00000ae6;

        public static final int design_navigation_item_icon_padding = 0x00000ae7;

        public static final int design_navigation_item_vertical_padding = 0x00000ae8;

        public static final int design_navigation_max_width = 0x00000ae9;

        public static final int design_navigation_padding_bottom = 0x00000aea;

        public static final int design_navigation_separator_vertical_padding = 0x00000aeb;

        public static final int design_snackbar_action_inline_max_width = 0x00000aec;

        public static final int design_snackbar_action_text_color_alpha = 0x00000aed;

        public static final int design_snackbar_background_corner_radius = 0x00000aee;

        public static final int design_snackbar_elevation = 0x00000aef;

        public static final int design_snackbar_extra_spacing_horizontal = 0x00000af0;

        public static final int design_snackbar_max_width = 0x00000af1;

        public static final int design_snackbar_min_width = 0x00000af2;

        public static final int design_snackbar_padding_horizontal = 0x00000af3;

        public static final int design_snackbar_padding_vertical = 0x00000af4;

        public static final int design_snackbar_padding_vertical_2lines = 0x00000af5;

        public static final int design_snackbar_text_size = 0x00000af6;

        public static final int design_tab_max_width = 0x00000af7;

        public static final int design_tab_scrollable_min_width = 0x00000af8;

        public static final int design_tab_text_size = 0x00000af9;

        public static final int design_tab_text_size_2line = 0x00000afa;

        public static final int design_textinput_caption_translate_y = 0x00000afb;

        public static final int disabled_alpha_material_dark = 0x00000afc;

        public static final int disabled_alpha_material_light = 0x00000afd;

        /**
         * Under character ordering "dp_10" sorts before "dp_4", and "dp_4" before "dp_40". Their
         * values 0x00000afe, 0x00000aff and 0x00000b00 follow that order, not the size of the
         * digits in the names.
         */
        public static final int dp_10 = 0x00000afe;

        public static final int dp_4 = 0x00000aff;

        public static final int dp_40 = 0x00000b00;

        public static final int fastscroll_default_thickness = 0x00000b01;

        public static final int fastscroll_margin = 0x00000b02;

        public static final int fastscroll_minimum_range = 0x00000b03;

        public static final int highlight_alpha_material_colored = 0x00000b04;

        public static final int highlight_alpha_material_dark = 0x00000b05;

        public static final int highlight_alpha_material_light = 0x00000b06;

        public static final int hint_alpha_material_dark = 0x00000b07;

        public static final int hint_alpha_material_light = 0x00000b08;

        public static final int hint_pressed_alpha_material_dark = 0x00000b09;

        public static final int hint_pressed_alpha_material_light = 0x00000b0a;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x00000b0b;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x00000b0c;

        public static final int item_touch_helper_swipe_escape_velocity = 0x00000b0d;

        public static final int je_title_bar_height = 0x00000b0e;

        /**
         * The lk_map_ entries continue the same sequence without a break, from 0x00000b0f to
         * 0x00000b28. Mixed-case names such as lk_map_defaultMultiTapMovementThreshold are ordered
         * by character code, so an uppercase letter sorts before any lowercase one.
         */
        public static final int lk_map_angular_velocity_multiplier = 0x00000b0f;

        public static final int lk_map_defaultMultiTapMovementThreshold = 0x00000b10;

        public static final int lk_map_defaultScaleSpanSinceStartThreshold = 0x00000b11;

        public static final int lk_map_defaultShovePixelThreshold = 0x00000b12;

        public static final int lk_map_density_constant = 0x00000b13;

        public static final int lk_map_eight_dp = 0x00000b14;

        public static final int lk_map_four_dp = 0x00000b15;

        public static final int lk_map_infowindow_margin = 0x00000b16;

        public static final int lk_map_infowindow_tipview_width = 0x00000b17;

        public static final int lk_map_internalMinSpan23 = 0x00000b18;

        public static final int lk_map_internalMinSpan24 = 0x00000b19;

        public static final int lk_map_locationComponentTrackingInitialMoveThreshold = 0x00000b1a;

        public static final int lk_map_locationComponentTrackingMultiFingerMoveThreshold = 0x00000b1b;

        public static final int lk_map_minimum_angled_scale_speed = 0x00000b1c;

        public static final int lk_map_minimum_angular_velocity = 0x00000b1d;

        public static final int lk_map_minimum_scale_span_when_rotating = 0x00000b1e;

        public static final int lk_map_minimum_scale_speed = 0x00000b1f;

        public static final int lk_map_minimum_scale_velocity = 0x00000b20;

        public static final int lk_map_my_locationview_outer_circle = 0x00000b21;

        public static final int lk_map_ninety_two_dp = 0x00000b22;

        public static final int lk_map_scale_bar_border_width = 0x00000b23;

        public static final int lk_map_scale_bar_height = 0x00000b24;

        public static final int lk_map_scale_bar_margin_left = 0x00000b25;

        public static final int lk_map_scale_bar_margin_top = 0x00000b26;

        public static final int lk_map_scale_bar_text_margin = 0x00000b27;

        public static final int lk_map_scale_bar_text_size = 0x00000b28;

        /**
         * Names starting with a digit after the letter, such as m3_, sort before map_ and
         * material_ because '3' comes before 'a'. So this block sits between the lk_map_ entries
         * and map_spark_snap_height.
         */
        public static final int m3_alert_dialog_action_bottom_padding = 0x00000b29;

        public static final int m3_alert_dialog_action_top_padding = 0x00000b2a;

        public static final int m3_alert_dialog_corner_size = 0x00000b2b;

        public static final int m3_alert_dialog_elevation = 0x00000b2c;

        public static final int m3_alert_dialog_icon_margin = 0x00000b2d;

        public static final int m3_alert_dialog_icon_size = 0x00000b2e;

        public static final int m3_alert_dialog_title_bottom_margin = 0x00000b2f;

        public static final int m3_appbar_expanded_title_margin_bottom = 0x00000b30;

        public static final int m3_appbar_expanded_title_margin_horizontal = 0x00000b31;

        public static final int m3_appbar_scrim_height_trigger = 0x00000b32;

        public static final int m3_appbar_scrim_height_trigger_large = 0x00000b33;

        public static final int m3_appbar_scrim_height_trigger_medium = 0x00000b34;

        public static final int m3_appbar_size_compact = 0x00000b35;

        public static final int m3_appbar_size_large = 0x00000b36;

        public static final int m3_appbar_size_medium = 0x00000b37;

        public static final int m3_badge_horizontal_offset = 0x00000b38;

        public static final int m3_badge_radius = 0x00000b39;

        public static final int m3_badge_vertical_offset = 0x00000b3a;

        public static final int m3_badge_with_text_horizontal_offset = 0x00000b3b;

        public static final int m3_badge_with_text_radius = 0x00000b3c;

        public static final int m3_badge_with_text_vertical_offset = 0x00000b3d;

        public static final int m3_bottom_nav_item_active_indicator_height = 0x00000b3e;

        public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x00000b3f;

        public static final int m3_bottom_nav_item_active_indicator_width = 0x00000b40;

        public static final int m3_bottom_nav_item_padding_bottom = 0x00000b41;

        public static final int m3_bottom_nav_item_padding_top = 0x00000b42;

        public static final int m3_bottom_nav_min_height = 0x00000b43;

        public static final int m3_bottom_sheet_elevation = 0x00000b44;

        public static final int m3_bottom_sheet_modal_elevation = 0x00000b45;

        public static final int m3_bottomappbar_fab_cradle_margin = 0x00000b46;

        public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x00000b47;

        public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x00000b48;

        public static final int m3_btn_dialog_btn_min_width = 0x00000b49;

        public static final int m3_btn_dialog_btn_spacing = 0x00000b4a;

        public static final int m3_btn_disabled_elevation = 0x00000b4b;

        public static final int m3_btn_disabled_translation_z = 0x00000b4c;

        public static final int m3_btn_elevated_btn_elevation = 0x00000b4d;

        public static final int m3_btn_elevation = 0x00000b4e;

        public static final int m3_btn_icon_btn_padding_left = 0x00000b4f;

        public static final int m3_btn_icon_btn_padding_right = 0x00000b50;

        public static final int m3_btn_icon_only_default_padding = 0x00000b51;

        public static final int m3_btn_icon_only_default_size = 0x00000b52;

        public static final int m3_btn_icon_only_icon_padding = 0x00000b53;

        public static final int m3_btn_icon_only_min_width = 0x00000b54;

        public static final int m3_btn_inset = 0x00000b55;

        public static final int m3_btn_max_width = 0x00000b56;

        public static final int m3_btn_padding_bottom = 0x00000b57;

        public static final int m3_btn_padding_left = 0x00000b58;

        public static final int m3_btn_padding_right = 0x00000b59;

        public static final int m3_btn_padding_top = 0x00000b5a;

        public static final int m3_btn_stroke_size = 0x00000b5b;

        public static final int m3_btn_text_btn_icon_padding_left = 0x00000b5c;

        public static final int m3_btn_text_btn_icon_padding_right = 0x00000b5d;

        public static final int m3_btn_text_btn_padding_left = 0x00000b5e;

        public static final int m3_btn_text_btn_padding_right = 0x00000b5f;

        public static final int m3_btn_translation_z_base = 0x00000b60;

        public static final int m3_btn_translation_z_hovered = 0x00000b61;

        public static final int m3_card_dragged_z = 0x00000b62;

        public static final int m3_card_elevated_dragged_z = 0x00000b63;

        public static final int m3_card_elevated_elevation = 0x00000b64;

        public static final int m3_card_elevated_hovered_z = 0x00000b65;

        public static final int m3_card_elevation = 0x00000b66;

        public static final int m3_card_hovered_z = 0x00000b67;

        public static final int m3_card_stroke_width = 0x00000b68;

        public static final int m3_chip_checked_hovered_translation_z = 0x00000b69;

        public static final int m3_chip_corner_size = 0x00000b6a;

        public static final int m3_chip_disabled_translation_z = 0x00000b6b;

        public static final int m3_chip_dragged_translation_z = 0x00000b6c;

        public static final int m3_chip_elevated_elevation = 0x00000b6d;

        public static final int m3_chip_hovered_translation_z = 0x00000b6e;

        public static final int m3_chip_icon_size = 0x00000b6f;

        public static final int m3_datepicker_elevation = 0x00000b70;

        public static final int m3_divider_heavy_thickness = 0x00000b71;

        public static final int m3_extended_fab_bottom_padding = 0x00000b72;

        public static final int m3_extended_fab_end_padding = 0x00000b73;

        public static final int m3_extended_fab_icon_padding = 0x00000b74;

        public static final int m3_extended_fab_min_height = 0x00000b75;

        public static final int m3_extended_fab_start_padding = 0x00000b76;

        public static final int m3_extended_fab_top_padding = 0x00000b77;

        public static final int m3_fab_border_width = 0x00000b78;

        public static final int m3_fab_corner_size = 0x00000b79;

        public static final int m3_fab_translation_z_hovered_focused = 0x00000b7a;

        public static final int m3_fab_translation_z_pressed = 0x00000b7b;

        public static final int m3_large_fab_max_image_size = 0x00000b7c;

        public static final int m3_large_fab_size = 0x00000b7d;

        public static final int m3_menu_elevation = 0x00000b7e;

        public static final int m3_navigation_drawer_layout_corner_size = 0x00000b7f;

        public static final int m3_navigation_item_horizontal_padding = 0x00000b80;

        public static final int m3_navigation_item_icon_padding = 0x00000b81;

        public static final int m3_navigation_item_shape_inset_bottom = 0x00000b82;

        public static final int m3_navigation_item_shape_inset_end = 0x00000b83;

        public static final int m3_navigation_item_shape_inset_start = 0x00000b84;

        public static final int m3_navigation_item_shape_inset_top = 0x00000b85;

        public static final int m3_navigation_item_vertical_padding = 0x00000b86;

        public static final int m3_navigation_menu_divider_horizontal_padding = 0x00000b87;

        public static final int m3_navigation_menu_headline_horizontal_padding = 0x00000b88;

        public static final int m3_navigation_rail_default_width = 0x00000b89;

        public static final int m3_navigation_rail_item_active_indicator_height = 0x00000b8a;

        public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x00000b8b;

        public static final int m3_navigation_rail_item_active_indicator_width = 0x00000b8c;

        public static final int m3_navigation_rail_item_min_height = 0x00000b8d;

        public static final int m3_navigation_rail_item_padding_bottom = 0x00000b8e;

        public static final int m3_navigation_rail_item_padding_top = 0x00000b8f;

        public static final int m3_ripple_default_alpha = 0x00000b90;

        public static final int m3_ripple_focused_alpha = 0x00000b91;

        public static final int m3_ripple_hovered_alpha = 0x00000b92;

        public static final int m3_ripple_pressed_alpha = 0x00000b93;

        public static final int m3_ripple_selectable_pressed_alpha = 0x00000b94;

        public static final int m3_slider_thumb_elevation = 0x00000b95;

        public static final int m3_snackbar_action_text_color_alpha = 0x00000b96;

        public static final int m3_snackbar_margin = 0x00000b97;

        /**
         * The six level entries, level0 to level5, take consecutive values 0x00000b98 to
         * 0x00000b9d. Code comparing two of them sees the higher level as the larger number. No
         * other meaning of the number is implied.
         */
        public static final int m3_sys_elevation_level0 = 0x00000b98;

        public static final int m3_sys_elevation_level1 = 0x00000b99;

        public static final int m3_sys_elevation_level2 = 0x00000b9a;

        public static final int m3_sys_elevation_level3 = 0x00000b9b;

        public static final int m3_sys_elevation_level4 = 0x00000b9c;

        public static final int m3_sys_elevation_level5 = 0x00000b9d;

        public static final int m3_sys_shape_large_corner_size = 0x00000b9e;

        public static final int m3_sys_shape_medium_corner_size = 0x00000b9f;

        public static final int m3_sys_shape_small_corner_size = 0x00000ba0;

        public static final int m3_sys_state_dragged_state_layer_opacity = 0x00000ba1;

        public static final int m3_sys_state_focus_state_layer_opacity = 0x00000ba2;

        public static final int m3_sys_state_hover_state_layer_opacity = 0x00000ba3;

        public static final int m3_sys_state_pressed_state_layer_opacity = 0x00000ba4;

        public static final int m3_sys_typescale_body_large_letter_spacing = 0x00000ba5;

        public static final int m3_sys_typescale_body_large_text_size = 0x00000ba6;

        public static final int m3_sys_typescale_body_medium_letter_spacing = 0x00000ba7;

        public static final int m3_sys_typescale_body_medium_text_size = 0x00000ba8;

        public static final int m3_sys_typescale_body_small_letter_spacing = 0x00000ba9;

        public static final int m3_sys_typescale_body_small_text_size = 0x00000baa;

        public static final int m3_sys_typescale_display_large_letter_spacing = 0x00000bab;

        public static final int m3_sys_typescale_display_large_text_size = 0x00000bac;

        public static final int m3_sys_typescale_display_medium_letter_spacing = 0x00000bad;

        public static final int m3_sys_typescale_display_medium_text_size = 0x00000bae;

        public static final int m3_sys_typescale_display_small_letter_spacing = 0x00000baf;

        public static final int m3_sys_typescale_display_small_text_size = 0x00000bb0;

        public static final int m3_sys_typescale_headline_large_letter_spacing = 0x00000bb1;

        public static final int m3_sys_typescale_headline_large_text_size = 0x00000bb2;

        public static final int m3_sys_typescale_headline_medium_letter_spacing = 0x00000bb3;

        public static final int m3_sys_typescale_headline_medium_text_size = 0x00000bb4;

        public static final int m3_sys_typescale_headline_small_letter_spacing = 0x00000bb5;

        public static final int m3_sys_typescale_headline_small_text_size = 0x00000bb6;

        public static final int m3_sys_typescale_label_large_letter_spacing = 0x00000bb7;

        public static final int m3_sys_typescale_label_large_text_size = 0x00000bb8;

        public static final int m3_sys_typescale_label_medium_letter_spacing = 0x00000bb9;

        public static final int m3_sys_typescale_label_medium_text_size = 0x00000bba;

        public static final int m3_sys_typescale_label_small_letter_spacing = 0x00000bbb;

        public static final int m3_sys_typescale_label_small_text_size = 0x00000bbc;

        public static final int m3_sys_typescale_title_large_letter_spacing = 0x00000bbd;

        public static final int m3_sys_typescale_title_large_text_size = 0x00000bbe;

        public static final int m3_sys_typescale_title_medium_letter_spacing = 0x00000bbf;

        public static final int m3_sys_typescale_title_medium_text_size = 0x00000bc0;

        public static final int m3_sys_typescale_title_small_letter_spacing = 0x00000bc1;

        public static final int m3_sys_typescale_title_small_text_size = 0x00000bc2;

        public static final int m3_timepicker_display_stroke_width = 0x00000bc3;

        public static final int m3_timepicker_window_elevation = 0x00000bc4;

        /**
         * map_spark_snap_height sits between the m3_ block and the material_ block only because of
         * name order. Its value 0x00000bc5 is the next number after m3_timepicker_window_elevation
         * (0x00000bc4).
         */
        public static final int map_spark_snap_height = 0x00000bc5;

        public static final int material_bottom_sheet_max_width = 0x00000bc6;

        public static final int material_clock_display_padding = 0x00000bc7;

        public static final int material_clock_face_margin_top = 0x00000bc8;

        public static final int material_clock_hand_center_dot_radius = 0x00000bc9;

        public static final int material_clock_hand_padding = 0x00000bca;

        public static final int material_clock_hand_stroke_width = 0x00000bcb;

        public static final int material_clock_number_text_size = 0x00000bcc;

        public static final int material_clock_period_toggle_height = 0x00000bcd;

        /**
         * Last dimen entry, at 0x00000bce (3022). The next unused number in this group is
         * 0x00000bcf. That is still far below the drawable range starting at 0x00001102, so
         * appending here cannot collide with it.
         */
        public static final int material_clock_period_toggle_margin_left = 0x00000bce;

    }
}
