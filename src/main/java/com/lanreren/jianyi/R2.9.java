package com.lanreren.jianyi;

// Resource ID constants, grouped by resource type.
public final class R2 {
    /**
     * Attribute constants take the unbroken range 99 to 376, one value per name, so this group
     * holds 376 - 99 + 1 = 278 entries. Each constant is a public static final int set from a
     * literal. That makes it a constant expression, so javac copies the number into every class
     * that reads it. A changed value reaches those classes only once they are recompiled too.
     */
    public static final class attr {
        /**
         * Values rise by exactly one per line, in the character (ASCII) order of the names.
         * Uppercase letters sort before underscore, and underscore sorts before lowercase. Adding
         * a name mid-group and keeping this pattern moves every later value in the group up by
         * one.
         */
        public static final int actionBarDivider = 99;
        public static final int actionBarItemBackground = 100;
        public static final int actionBarPopupTheme = 101;
        public static final int actionBarSize = 102;
        public static final int actionBarSplitStyle = 103;
        public static final int actionBarStyle = 104;
        public static final int actionBarTabBarStyle = 105;
        public static final int actionBarTabStyle = 106;
        public static final int actionBarTabTextStyle = 107;
        public static final int actionBarTheme = 108;
        public static final int actionBarWidgetTheme = 109;
        public static final int actionButtonStyle = 110;
        public static final int actionDropDownStyle = 111;
        public static final int actionLayout = 112;
        public static final int actionMenuTextAppearance = 113;
        public static final int actionMenuTextColor = 114;
        public static final int actionModeBackground = 115;
        public static final int actionModeCloseButtonStyle = 116;
        public static final int actionModeCloseContentDescription = 117;
        public static final int actionModeCloseDrawable = 118;
        public static final int actionModeCopyDrawable = 119;
        public static final int actionModeCutDrawable = 120;
        public static final int actionModeFindDrawable = 121;
        public static final int actionModePasteDrawable = 122;
        public static final int actionModePopupWindowStyle = 123;
        public static final int actionModeSelectAllDrawable = 124;
        public static final int actionModeShareDrawable = 125;
        public static final int actionModeSplitBackground = 126;
        public static final int actionModeStyle = 127;
        public static final int actionModeTheme = 128;
        public static final int actionModeWebSearchDrawable = 129;
        public static final int actionOverflowButtonStyle = 130;
        public static final int actionOverflowMenuStyle = 131;
        public static final int actionProviderClass = 132;
        public static final int actionTextColorAlpha = 133;
        public static final int actionViewClass = 134;
        public static final int activityChooserViewStyle = 135;
        /**
         * actor (136) follows activityChooserViewStyle (135) because the names are compared one
         * character at a time and 'i' sorts before 'o' at the fourth position. Length does not
         * decide the order.
         */
        public static final int actor = 136;
        public static final int ad_marker_color = 137;
        public static final int ad_marker_width = 138;
        public static final int alertDialogButtonGroupStyle = 139;
        public static final int alertDialogCenterButtons = 140;
        public static final int alertDialogStyle = 141;
        public static final int alertDialogTheme = 142;
        public static final int alignContent = 143;
        public static final int alignItems = 144;
        public static final int allowStacking = 145;
        public static final int alpha = 146;
        public static final int alphabeticModifiers = 147;
        public static final int altSrc = 148;
        public static final int animate_relativeTo = 149;
        /**
         * animationMode (150) comes before animation_duration (151) because 'M' is 77 and '_' is
         * 95 in ASCII. The same rule puts autoTransition (167) before auto_show (168).
         */
        public static final int animationMode = 150;
        public static final int animation_duration = 151;
        public static final int animation_enabled = 152;
        public static final int appBarLayoutStyle = 153;
        public static final int applyMotionScene = 154;
        public static final int arcMode = 155;
        public static final int arrowHeadLength = 156;
        public static final int arrowShaftLength = 157;
        public static final int assetName = 158;
        public static final int asv_show_max = 159;
        public static final int attributeName = 160;
        public static final int autoCompleteTextViewStyle = 161;
        public static final int autoSizeMaxTextSize = 162;
        public static final int autoSizeMinTextSize = 163;
        public static final int autoSizePresetSizes = 164;
        public static final int autoSizeStepGranularity = 165;
        public static final int autoSizeTextType = 166;
        public static final int autoTransition = 167;
        public static final int auto_show = 168;
        public static final int background = 169;
        public static final int backgroundColor = 170;
        public static final int backgroundInsetBottom = 171;
        public static final int backgroundInsetEnd = 172;
        public static final int backgroundInsetStart = 173;
        public static final int backgroundInsetTop = 174;
        public static final int backgroundOverlayColorAlpha = 175;
        public static final int backgroundSplit = 176;
        public static final int backgroundStacked = 177;
        public static final int backgroundTint = 178;
        public static final int backgroundTintMode = 179;
        public static final int badgeGravity = 180;
        public static final int badgeRadius = 181;
        public static final int badgeStyle = 182;
        public static final int badgeTextColor = 183;
        public static final int badgeWidePadding = 184;
        public static final int badgeWithTextRadius = 185;
        public static final int banner_orientation = 186;
        public static final int banner_radius = 187;
        /**
         * barLength (188), bar_gravity (189), bar_height (190) and then barrierAllowsGoneWidgets
         * (191) follow the order 'L' < '_' < 'r' at the fourth character.
         */
        public static final int barLength = 188;
        public static final int bar_gravity = 189;
        public static final int bar_height = 190;
        public static final int barrierAllowsGoneWidgets = 191;
        public static final int barrierDirection = 192;
        public static final int barrierMargin = 193;
        public static final int behavior_autoHide = 194;
        public static final int behavior_autoShrink = 195;
        public static final int behavior_draggable = 196;
        public static final int behavior_expandedOffset = 197;
        public static final int behavior_fitToContents = 198;
        public static final int behavior_halfExpandedRatio = 199;
        public static final int behavior_hideable = 200;
        public static final int behavior_overlapTop = 201;
        public static final int behavior_peekHeight = 202;
        public static final int behavior_saveFlags = 203;
        public static final int behavior_skipCollapsed = 204;
        public static final int bigScaleLength = 205;
        public static final int bigScaleWidth = 206;
        public static final int borderWidth = 207;
        public static final int borderlessButtonStyle = 208;
        public static final int bottomAppBarStyle = 209;
        public static final int bottomInsetScrimEnabled = 210;
        public static final int bottomNavigationStyle = 211;
        public static final int bottomSheetDialogTheme = 212;
        public static final int bottomSheetStyle = 213;
        public static final int boxBackgroundColor = 214;
        public static final int boxBackgroundMode = 215;
        public static final int boxCollapsedPaddingTop = 216;
        public static final int boxCornerRadiusBottomEnd = 217;
        public static final int boxCornerRadiusBottomStart = 218;
        public static final int boxCornerRadiusTopEnd = 219;
        public static final int boxCornerRadiusTopStart = 220;
        public static final int boxStrokeColor = 221;
        public static final int boxStrokeErrorColor = 222;
        public static final int boxStrokeWidth = 223;
        public static final int boxStrokeWidthFocused = 224;
        public static final int brightness = 225;
        public static final int buffered_color = 226;
        public static final int buttonBarButtonStyle = 227;
        public static final int buttonBarNegativeButtonStyle = 228;
        public static final int buttonBarNeutralButtonStyle = 229;
        public static final int buttonBarPositiveButtonStyle = 230;
        public static final int buttonBarStyle = 231;
        public static final int buttonCompat = 232;
        public static final int buttonGravity = 233;
        public static final int buttonIconDimen = 234;
        public static final int buttonPanelSideLayout = 235;
        public static final int buttonSize = 236;
        public static final int buttonStyle = 237;
        public static final int buttonStyleSmall = 238;
        public static final int buttonTint = 239;
        public static final int buttonTintMode = 240;
        public static final int calendar_content_view_id = 241;
        public static final int calendar_height = 242;
        public static final int calendar_match_parent = 243;
        public static final int calendar_padding = 244;
        public static final int calendar_show_mode = 245;
        public static final int canEdgeEffect = 246;
        public static final int cardBackgroundColor = 247;
        public static final int cardCornerRadius = 248;
        public static final int cardElevation = 249;
        public static final int cardForegroundColor = 250;
        public static final int cardMaxElevation = 251;
        public static final int cardPreventCornerOverlap = 252;
        public static final int cardUseCompatPadding = 253;
        public static final int cardViewStyle = 254;
        public static final int chainUseRtl = 255;
        public static final int checkMarkCompat = 256;
        public static final int checkMarkTint = 257;
        public static final int checkMarkTintMode = 258;
        public static final int checkboxStyle = 259;
        public static final int checkedButton = 260;
        public static final int checkedChip = 261;
        public static final int checkedIcon = 262;
        public static final int checkedIconEnabled = 263;
        public static final int checkedIconMargin = 264;
        public static final int checkedIconSize = 265;
        public static final int checkedIconTint = 266;
        public static final int checkedIconVisible = 267;
        public static final int checkedTextViewStyle = 268;
        public static final int chipBackgroundColor = 269;
        public static final int chipCornerRadius = 270;
        public static final int chipEndPadding = 271;
        public static final int chipGroupStyle = 272;
        public static final int chipIcon = 273;
        public static final int chipIconEnabled = 274;
        public static final int chipIconSize = 275;
        public static final int chipIconTint = 276;
        public static final int chipIconVisible = 277;
        public static final int chipMinHeight = 278;
        public static final int chipMinTouchTargetSize = 279;
        public static final int chipSpacing = 280;
        public static final int chipSpacingHorizontal = 281;
        public static final int chipSpacingVertical = 282;
        public static final int chipStandaloneStyle = 283;
        public static final int chipStartPadding = 284;
        public static final int chipStrokeColor = 285;
        public static final int chipStrokeWidth = 286;
        public static final int chipStyle = 287;
        public static final int chipSurfaceColor = 288;
        public static final int circleCrop = 289;
        public static final int circleRadius = 290;
        public static final int circularProgressIndicatorStyle = 291;
        public static final int clickAction = 292;
        public static final int clockFaceBackgroundColor = 293;
        public static final int clockHandColor = 294;
        public static final int clockIcon = 295;
        public static final int clockNumberTextColor = 296;
        public static final int closeIcon = 297;
        public static final int closeIconEnabled = 298;
        public static final int closeIconEndPadding = 299;
        public static final int closeIconSize = 300;
        public static final int closeIconStartPadding = 301;
        public static final int closeIconTint = 302;
        public static final int closeIconVisible = 303;
        public static final int closeItemLayout = 304;
        public static final int collapseContentDescription = 305;
        public static final int collapseIcon = 306;
        public static final int collapsedSize = 307;
        public static final int collapsedTitleGravity = 308;
        public static final int collapsedTitleTextAppearance = 309;
        public static final int collapsedTitleTextColor = 310;
        public static final int collapsingToolbarLayoutLargeSize = 311;
        public static final int collapsingToolbarLayoutLargeStyle = 312;
        public static final int collapsingToolbarLayoutMediumSize = 313;
        public static final int collapsingToolbarLayoutMediumStyle = 314;
        public static final int collapsingToolbarLayoutStyle = 315;
        public static final int color = 316;
        public static final int colorAccent = 317;
        public static final int colorBackgroundFloating = 318;
        public static final int colorButtonNormal = 319;
        public static final int colorContainer = 320;
        public static final int colorControlActivated = 321;
        public static final int colorControlHighlight = 322;
        public static final int colorControlNormal = 323;
        public static final int colorError = 324;
        public static final int colorErrorContainer = 325;
        public static final int colorOnBackground = 326;
        public static final int colorOnContainer = 327;
        public static final int colorOnError = 328;
        public static final int colorOnErrorContainer = 329;
        public static final int colorOnPrimary = 330;
        public static final int colorOnPrimaryContainer = 331;
        public static final int colorOnPrimarySurface = 332;
        public static final int colorOnSecondary = 333;
        public static final int colorOnSecondaryContainer = 334;
        public static final int colorOnSurface = 335;
        public static final int colorOnSurfaceInverse = 336;
        public static final int colorOnSurfaceVariant = 337;
        public static final int colorOnTertiary = 338;
        public static final int colorOnTertiaryContainer = 339;
        public static final int colorOutline = 340;
        public static final int colorPrimary = 341;
        public static final int colorPrimaryContainer = 342;
        public static final int colorPrimaryDark = 343;
        public static final int colorPrimaryInverse = 344;
        public static final int colorPrimarySurface = 345;
        public static final int colorPrimaryVariant = 346;
        public static final int colorScheme = 347;
        public static final int colorSecondary = 348;
        public static final int colorSecondaryContainer = 349;
        public static final int colorSecondaryVariant = 350;
        public static final int colorSurface = 351;
        public static final int colorSurfaceInverse = 352;
        public static final int colorSurfaceVariant = 353;
        public static final int colorSwitchThumbNormal = 354;
        public static final int colorTertiary = 355;
        public static final int colorTertiaryContainer = 356;
        public static final int commitIcon = 357;
        public static final int constraintSet = 358;
        public static final int constraintSetEnd = 359;
        public static final int constraintSetStart = 360;
        public static final int constraint_referenced_ids = 361;
        public static final int constraint_referenced_tags = 362;
        public static final int constraints = 363;
        public static final int content = 364;
        public static final int contentDescription = 365;
        public static final int contentInsetEnd = 366;
        public static final int contentInsetEndWithActions = 367;
        public static final int contentInsetLeft = 368;
        public static final int contentInsetRight = 369;
        public static final int contentInsetStart = 370;
        public static final int contentInsetStartWithNavigation = 371;
        public static final int contentPadding = 372;
        public static final int contentPaddingBottom = 373;
        public static final int contentPaddingEnd = 374;
        public static final int contentPaddingLeft = 375;
        public static final int contentPaddingRight = 376;
    }

    /**
     * Boolean constants take 1723 to 1741, which is 19 entries. The attribute range ends at 376,
     * so no value here equals an attribute value. Java rejects duplicate case labels, so a switch
     * that mixes constants from both groups compiles only while they stay distinct.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1723;
        public static final int abc_allow_stacked_button_bar = 1724;
        public static final int abc_config_actionMenuItemAllCaps = 1725;
        /**
         * The m3_sys_typescale entries run body, display, headline, label, title, with large,
         * medium, small inside each. That is plain alphabetical order. Their values say nothing
         * about text size.
         */
        public static final int m3_sys_typescale_body_large_text_all_caps = 1726;
        public static final int m3_sys_typescale_body_medium_text_all_caps = 1727;
        public static final int m3_sys_typescale_body_small_text_all_caps = 1728;
        public static final int m3_sys_typescale_display_large_text_all_caps = 1729;
        public static final int m3_sys_typescale_display_medium_text_all_caps = 1730;
        public static final int m3_sys_typescale_display_small_text_all_caps = 1731;
        public static final int m3_sys_typescale_headline_large_text_all_caps = 1732;
        public static final int m3_sys_typescale_headline_medium_text_all_caps = 1733;
        public static final int m3_sys_typescale_headline_small_text_all_caps = 1734;
        public static final int m3_sys_typescale_label_large_text_all_caps = 1735;
        public static final int m3_sys_typescale_label_medium_text_all_caps = 1736;
        public static final int m3_sys_typescale_label_small_text_all_caps = 1737;
        public static final int m3_sys_typescale_title_large_text_all_caps = 1738;
        public static final int m3_sys_typescale_title_medium_text_all_caps = 1739;
        public static final int m3_sys_typescale_title_small_text_all_caps = 1740;
        public static final int mtrl_btn_textappearance_all_caps = 1741;
    }

    /**
     * Color constants take 2586 to 2764, which is 179 entries. This range starts above the end of
     * the bool range at 1741, so the three groups never share a value.
     */
    public static final class color {
        public static final int secondary_text_default_material_light = 2586;
        public static final int secondary_text_disabled_material_dark = 2587;
        public static final int secondary_text_disabled_material_light = 2588;
        /**
         * sel_color_normal_white (2589) sits before the selector_ names because '_' (95) sorts
         * before 'e' (101) at the fourth character.
         */
        public static final int sel_color_normal_white = 2589;
        public static final int selector_color_active_edit_show = 2590;
        public static final int selector_color_gray_blue = 2591;
        public static final int selector_color_light_theme = 2592;
        public static final int selector_color_normal_edit_show = 2593;
        public static final int selector_color_normal_gray = 2594;
        public static final int selector_color_normal_theme = 2595;
        public static final int selector_color_person_h_feature_guide = 2596;
        public static final int selector_color_spring = 2597;
        public static final int selector_color_theme_disable = 2598;
        public static final int selector_color_theme_lightgray = 2599;
        public static final int selector_color_white_gray = 2600;
        public static final int selector_color_white_med = 2601;
        public static final int selector_color_white_theme = 2602;
        public static final int selector_color_yellow_lightgray = 2603;
        public static final int selector_color_yellow_normal = 2604;
        public static final int selector_tab_person_home_color = 2605;
        public static final int semi_dark_mask = 2606;
        public static final int semi_light_mask = 2607;
        public static final int semi_low_med_mask = 2608;
        public static final int semi_mask = 2609;
        public static final int semi_med_mask = 2610;
        public static final int share_bg_early = 2611;
        public static final int slide_cancel = 2612;
        public static final int slide_cancel_press = 2613;
        public static final int slide_delete = 2614;
        public static final int slide_delete_press = 2615;
        public static final int sparkActMainMask = 2616;
        public static final int strike_gray = 2617;
        public static final int study300TitleColor = 2618;
        public static final int study300detail = 2619;
        public static final int study300detail1 = 2620;
        public static final int study_bar_background_color = 2621;
        public static final int study_bar_dot_begin = 2622;
        public static final int study_bar_dot_end = 2623;
        public static final int study_bar_dot_end_complete = 2624;
        public static final int study_bar_progress = 2625;
        public static final int study_bar_stage_string_waiting = 2626;
        public static final int style_color = 2627;
        public static final int switch_thumb_disabled_material_dark = 2628;
        public static final int switch_thumb_disabled_material_light = 2629;
        public static final int switch_thumb_material_dark = 2630;
        public static final int switch_thumb_material_light = 2631;
        public static final int switch_thumb_normal_material_dark = 2632;
        public static final int switch_thumb_normal_material_light = 2633;
        public static final int tag_activity_category = 2634;
        public static final int tag_step_gear = 2635;
        public static final int teal_200 = 2636;
        public static final int teal_700 = 2637;
        public static final int test_color = 2638;
        public static final int test_mtrl_calendar_day = 2639;
        public static final int test_mtrl_calendar_day_selected = 2640;
        public static final int testaa = 2641;
        public static final int textColorActDarkPink = 2642;
        public static final int textColorActDarkYellow = 2643;
        public static final int textColorActFastDiet = 2644;
        public static final int textColorActFastDietInfo = 2645;
        public static final int textColorActPink = 2646;
        public static final int textColorActRetail = 2647;
        public static final int textColorActRetailSecond = 2648;
        public static final int textColorActSlim = 2649;
        public static final int textColorActSlimSecond = 2650;
        public static final int textColorActStudy300 = 2651;
        public static final int textColorActYellow = 2652;
        public static final int textColorBlack = 2653;
        public static final int textColorDark = 2654;
        public static final int textColorDisable = 2655;
        public static final int textColorHoloLight = 2656;
        public static final int textColorLight = 2657;
        public static final int textColorLightWhite = 2658;
        public static final int textColorLighter = 2659;
        public static final int textColorMed = 2660;
        public static final int textColorMedLight = 2661;
        public static final int textColorMoreLight = 2662;
        public static final int textColorNormal = 2663;
        public static final int textColorPriceYellow = 2664;
        public static final int textColorStrong = 2665;
        public static final int textColorTheme = 2666;
        public static final int textColorThemeLight = 2667;
        public static final int textColorTime = 2668;
        public static final int textColorTitleLight = 2669;
        public static final int textColorYellow = 2670;
        /**
         * textColorYellow (2670) precedes textColor_actionsheet_msg (2671) because 'Y' sorts
         * before '_'. The underscored names then come before textSpecialColor (2678) because '_'
         * sorts before 'S' does not hold; here the comparison is at an earlier character, where
         * "textColor" sorts before "textS".
         */
        public static final int textColor_actionsheet_msg = 2671;
        public static final int textColor_actionsheet_title = 2672;
        public static final int textColor_alert_button_cancel = 2673;
        public static final int textColor_alert_button_destructive = 2674;
        public static final int textColor_alert_button_others = 2675;
        public static final int textColor_alert_msg = 2676;
        public static final int textColor_alert_title = 2677;
        public static final int textSpecialColor = 2678;
        public static final int textSpecialSubTitle = 2679;
        public static final int textSpecialTitle = 2680;
        /**
         * textTitleColor (2681) comes before text_color (2682) because uppercase 'T' sorts before
         * '_' at the fifth character.
         */
        public static final int textTitleColor = 2681;
        public static final int text_color = 2682;
        public static final int text_gray = 2683;
        public static final int text_red1 = 2684;
        public static final int text_sticker_black_easy_photos = 2685;
        public static final int text_sticker_blue_easy_photos = 2686;
        public static final int text_sticker_cyan_easy_photos = 2687;
        public static final int text_sticker_editor_fragment_bar_easy_photos = 2688;
        public static final int text_sticker_editor_fragment_bg_easy_photos = 2689;
        public static final int text_sticker_gray_easy_photos = 2690;
        public static final int text_sticker_green_easy_photos = 2691;
        public static final int text_sticker_orange_easy_photos = 2692;
        public static final int text_sticker_purple_easy_photos = 2693;
        public static final int text_sticker_red_easy_photos = 2694;
        public static final int text_sticker_white_easy_photos = 2695;
        public static final int text_sticker_yellow_easy_photos = 2696;
        public static final int text_topbar = 2697;
        public static final int text_white = 2698;
        public static final int text_yellow = 2699;
        public static final int themePress = 2700;
        public static final int tipTextColor = 2701;
        public static final int toLine = 2702;
        public static final int tooltip_background_dark = 2703;
        public static final int tooltip_background_light = 2704;
        public static final int top_line = 2705;
        public static final int translucent = 2706;
        public static final int translucent2 = 2707;
        public static final int transparent = 2708;
        public static final int transparent_easy_photos = 2709;
        public static final int ucrop_color_active_aspect_ratio = 2710;
        public static final int ucrop_color_active_controls_color = 2711;
        public static final int ucrop_color_black = 2712;
        public static final int ucrop_color_blaze_orange = 2713;
        public static final int ucrop_color_crop_background = 2714;
        public static final int ucrop_color_default_crop_frame = 2715;
        public static final int ucrop_color_default_crop_grid = 2716;
        public static final int ucrop_color_default_dimmed = 2717;
        public static final int ucrop_color_default_logo = 2718;
        public static final int ucrop_color_ebony_clay = 2719;
        public static final int ucrop_color_heather = 2720;
        public static final int ucrop_color_inactive_aspect_ratio = 2721;
        public static final int ucrop_color_inactive_controls_color = 2722;
        public static final int ucrop_color_progress_wheel_line = 2723;
        public static final int ucrop_color_statusbar = 2724;
        public static final int ucrop_color_toolbar = 2725;
        public static final int ucrop_color_toolbar_widget = 2726;
        public static final int ucrop_color_white = 2727;
        public static final int ucrop_color_widget = 2728;
        public static final int ucrop_color_widget_active = 2729;
        public static final int ucrop_color_widget_background = 2730;
        public static final int ucrop_color_widget_rotate_angle = 2731;
        public static final int ucrop_color_widget_rotate_mid_line = 2732;
        public static final int ucrop_color_widget_text = 2733;
        public static final int ucrop_scale_text_view_selector = 2734;
        /**
         * upsdk_color_gray_10 (2736) lies between gray_1 (2735) and gray_7 (2737). After the
         * shared "gray_1", the longer name follows the shorter one, and '1' sorts before '7'.
         * Numbered names here never sort by their numeric value.
         */
        public static final int upsdk_color_gray_1 = 2735;
        public static final int upsdk_color_gray_10 = 2736;
        public static final int upsdk_color_gray_7 = 2737;
        public static final int upush_notification_content_color = 2738;
        public static final int upush_notification_title_color = 2739;
        public static final int versionchecklib_theme_color = 2740;
        public static final int viewfinder_corner = 2741;
        public static final int viewfinder_frame = 2742;
        public static final int viewfinder_laser = 2743;
        public static final int viewfinder_mask = 2744;
        public static final int viewfinder_result_point_color = 2745;
        public static final int viewfinder_text_color = 2746;
        public static final int waitDialogBackgroundDark = 2747;
        public static final int waitDialogBackgroundLight = 2748;
        public static final int white = 2749;
        /**
         * whiteAlpha10, whiteAlpha30 and whiteAlpha50 (2750 to 2752) fall in numeric order only
         * because every suffix has two digits. A one-digit suffix such as 5 would sort after 50.
         */
        public static final int whiteAlpha10 = 2750;
        public static final int whiteAlpha30 = 2751;
        public static final int whiteAlpha50 = 2752;
        public static final int white_easy_photos = 2753;
        public static final int white_pressed = 2754;
        /**
         * The wtIndex entries follow letter order: High 2755, Low 2756, Std 2757, XGood 2758,
         * XHigh 2759, XLow 2760. Comparing these values tells nothing about the order of their
         * meanings.
         */
        public static final int wtIndexHigh = 2755;
        public static final int wtIndexLow = 2756;
        public static final int wtIndexStd = 2757;
        public static final int wtIndexXGood = 2758;
        public static final int wtIndexXHigh = 2759;
        public static final int wtIndexXLow = 2760;
        public static final int x_recycler_color_loading_color1 = 2761;
        public static final int x_recycler_color_loading_color2 = 2762;
        public static final int x_recycler_color_loading_color3 = 2763;
        public static final int x_recycler_color_text_gray = 2764;
    }
}
