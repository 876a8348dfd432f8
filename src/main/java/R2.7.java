/**
 * Holds only compile-time int constants, grouped by nested class, and has no methods or state.
 * Each field is static final with a literal initializer, so it can appear in switch case labels
 * and annotation arguments. The value is copied into every class that reads it, so after changing
 * a number, recompile those classes as well, or they keep the old value.
 */
public final class R2 {
    /**
     * Values here run from 93 to 352 and rise by exactly one per field, in the order written. 352
     * - 93 + 1 = 260, which matches the 260 fields, so no number is skipped or reused. A new field
     * must keep that run unbroken, or any code that treats these as a contiguous range can misread
     * it.
     */
    public static final class attr {

        /**
         * Fields are listed in ascending name order, using plain character order, so '_' sorts
         * after upper-case letters. The values follow that same order. A new name goes at its
         * sorted position, and every later value moves up by one to keep the sequence unbroken.
         */
        public static final int actionBarDivider=93;

        public static final int actionBarItemBackground=94;

        public static final int actionBarPopupTheme=95;

        public static final int actionBarSize=96;

        public static final int actionBarSplitStyle=97;

        public static final int actionBarStyle=98;

        public static final int actionBarTabBarStyle=99;

        public static final int actionBarTabStyle=100;

        public static final int actionBarTabTextStyle=101;

        public static final int actionBarTheme=102;

        public static final int actionBarWidgetTheme=103;

        public static final int actionButtonStyle=104;

        public static final int actionDropDownStyle=105;

        public static final int actionLayout=106;

        public static final int actionMenuTextAppearance=107;

        public static final int actionMenuTextColor=108;

        public static final int actionModeBackground=109;

        public static final int actionModeCloseButtonStyle=110;

        public static final int actionModeCloseContentDescription=111;

        public static final int actionModeCloseDrawable=112;

        public static final int actionModeCopyDrawable=113;

        public static final int actionModeCutDrawable=114;

        public static final int actionModeFindDrawable=115;

        public static final int actionModePasteDrawable=116;

        public static final int actionModePopupWindowStyle=117;

        public static final int actionModeSelectAllDrawable=118;

        public static final int actionModeShareDrawable=119;

        public static final int actionModeSplitBackground=120;

        public static final int actionModeStyle=121;

        public static final int actionModeTheme=122;

        public static final int actionModeWebSearchDrawable=123;

        public static final int actionOverflowButtonStyle=124;

        public static final int actionOverflowMenuStyle=125;

        public static final int actionProviderClass=126;

        public static final int actionTextColorAlpha=127;

        public static final int actionViewClass=128;

        public static final int activityChooserViewStyle=129;

        public static final int alertDialogButtonGroupStyle=130;

        public static final int alertDialogCenterButtons=131;

        public static final int alertDialogStyle=132;

        public static final int alertDialogTheme=133;

        public static final int alignContent=134;

        public static final int alignItems=135;

        public static final int allowStacking=136;

        public static final int alpha=137;

        public static final int alphabeticModifiers=138;

        public static final int altSrc=139;

        public static final int animate_relativeTo=140;

        public static final int animationMode=141;

        public static final int animation_duration=142;

        public static final int appBarLayoutStyle=143;

        public static final int applyMotionScene=144;

        public static final int arcMode=145;

        public static final int arrowHeadLength=146;

        public static final int arrowShaftLength=147;

        public static final int assetName=148;

        public static final int attributeName=149;

        public static final int autoCompleteTextViewStyle=150;

        public static final int autoSizeMaxTextSize=151;

        public static final int autoSizeMinTextSize=152;

        public static final int autoSizePresetSizes=153;

        public static final int autoSizeStepGranularity=154;

        public static final int autoSizeTextType=155;

        public static final int autoTransition=156;

        public static final int background=157;

        public static final int backgroundColor=158;

        public static final int backgroundInsetBottom=159;

        public static final int backgroundInsetEnd=160;

        public static final int backgroundInsetStart=161;

        public static final int backgroundInsetTop=162;

        public static final int backgroundOverlayColorAlpha=163;

        public static final int backgroundSplit=164;

        public static final int backgroundStacked=165;

        public static final int backgroundTint=166;

        public static final int backgroundTintMode=167;

        public static final int badgeGravity=168;

        public static final int badgeRadius=169;

        public static final int badgeStyle=170;

        public static final int badgeTextColor=171;

        public static final int badgeWidePadding=172;

        public static final int badgeWithTextRadius=173;

        public static final int banner_orientation=174;

        public static final int banner_radius=175;

        public static final int barLength=176;

        public static final int barrierAllowsGoneWidgets=177;

        public static final int barrierDirection=178;

        public static final int barrierMargin=179;

        public static final int behavior_autoHide=180;

        public static final int behavior_autoShrink=181;

        public static final int behavior_draggable=182;

        public static final int behavior_expandedOffset=183;

        public static final int behavior_fitToContents=184;

        public static final int behavior_halfExpandedRatio=185;

        public static final int behavior_hideable=186;

        public static final int behavior_overlapTop=187;

        public static final int behavior_peekHeight=188;

        public static final int behavior_saveFlags=189;

        public static final int behavior_skipCollapsed=190;

        public static final int bigScaleLength=191;

        public static final int bigScaleWidth=192;

        public static final int borderWidth=193;

        public static final int borderlessButtonStyle=194;

        public static final int bottomAppBarStyle=195;

        public static final int bottomInsetScrimEnabled=196;

        public static final int bottomNavigationStyle=197;

        public static final int bottomSheetDialogTheme=198;

        public static final int bottomSheetStyle=199;

        public static final int boxBackgroundColor=200;

        public static final int boxBackgroundMode=201;

        public static final int boxCollapsedPaddingTop=202;

        public static final int boxCornerRadiusBottomEnd=203;

        public static final int boxCornerRadiusBottomStart=204;

        public static final int boxCornerRadiusTopEnd=205;

        public static final int boxCornerRadiusTopStart=206;

        public static final int boxStrokeColor=207;

        public static final int boxStrokeErrorColor=208;

        public static final int boxStrokeWidth=209;

        public static final int boxStrokeWidthFocused=210;

        public static final int brightness=211;

        public static final int buttonBarButtonStyle=212;

        public static final int buttonBarNegativeButtonStyle=213;

        public static final int buttonBarNeutralButtonStyle=214;

        public static final int buttonBarPositiveButtonStyle=215;

        public static final int buttonBarStyle=216;

        public static final int buttonCompat=217;

        public static final int buttonGravity=218;

        public static final int buttonIconDimen=219;

        public static final int buttonPanelSideLayout=220;

        public static final int buttonSize=221;

        public static final int buttonStyle=222;

        public static final int buttonStyleSmall=223;

        public static final int buttonTint=224;

        public static final int buttonTintMode=225;

        public static final int calendar_content_view_id=226;

        public static final int calendar_height=227;

        public static final int calendar_match_parent=228;

        public static final int calendar_padding=229;

        public static final int calendar_show_mode=230;

        public static final int canEdgeEffect=231;

        public static final int cardBackgroundColor=232;

        public static final int cardCornerRadius=233;

        public static final int cardElevation=234;

        public static final int cardForegroundColor=235;

        public static final int cardMaxElevation=236;

        public static final int cardPreventCornerOverlap=237;

        public static final int cardUseCompatPadding=238;

        public static final int cardViewStyle=239;

        public static final int chainUseRtl=240;

        public static final int checkMarkCompat=241;

        public static final int checkMarkTint=242;

        public static final int checkMarkTintMode=243;

        public static final int checkboxStyle=244;

        public static final int checkedButton=245;

        public static final int checkedChip=246;

        public static final int checkedIcon=247;

        public static final int checkedIconEnabled=248;

        public static final int checkedIconMargin=249;

        public static final int checkedIconSize=250;

        public static final int checkedIconTint=251;

        public static final int checkedIconVisible=252;

        public static final int checkedTextViewStyle=253;

        public static final int chipBackgroundColor=254;

        public static final int chipCornerRadius=255;

        public static final int chipEndPadding=256;

        public static final int chipGroupStyle=257;

        public static final int chipIcon=258;

        public static final int chipIconEnabled=259;

        public static final int chipIconSize=260;

        public static final int chipIconTint=261;

        public static final int chipIconVisible=262;

        public static final int chipMinHeight=263;

        public static final int chipMinTouchTargetSize=264;

        public static final int chipSpacing=265;

        public static final int chipSpacingHorizontal=266;

        public static final int chipSpacingVertical=267;

        public static final int chipStandaloneStyle=268;

        public static final int chipStartPadding=269;

        public static final int chipStrokeColor=270;

        public static final int chipStrokeWidth=271;

        public static final int chipStyle=272;

        public static final int chipSurfaceColor=273;

        public static final int circleCrop=274;

        public static final int circleRadius=275;

        public static final int circularProgressIndicatorStyle=276;

        public static final int clickAction=277;

        public static final int clockFaceBackgroundColor=278;

        public static final int clockHandColor=279;

        public static final int clockIcon=280;

        public static final int clockNumberTextColor=281;

        public static final int closeIcon=282;

        public static final int closeIconEnabled=283;

        public static final int closeIconEndPadding=284;

        public static final int closeIconSize=285;

        public static final int closeIconStartPadding=286;

        public static final int closeIconTint=287;

        public static final int closeIconVisible=288;

        public static final int closeItemLayout=289;

        public static final int collapseContentDescription=290;

        public static final int collapseIcon=291;

        public static final int collapsedSize=292;

        public static final int collapsedTitleGravity=293;

        public static final int collapsedTitleTextAppearance=294;

        public static final int collapsedTitleTextColor=295;

        public static final int collapsingToolbarLayoutLargeSize=296;

        public static final int collapsingToolbarLayoutLargeStyle=297;

        public static final int collapsingToolbarLayoutMediumSize=298;

        public static final int collapsingToolbarLayoutMediumStyle=299;

        public static final int collapsingToolbarLayoutStyle=300;

        /**
         * This is the field attr.color (301). It is distinct from the nested class color further
         * down, and the two share only a simple name.
         */
        public static final int color=301;

        public static final int colorAccent=302;

        public static final int colorBackgroundFloating=303;

        public static final int colorButtonNormal=304;

        public static final int colorContainer=305;

        public static final int colorControlActivated=306;

        public static final int colorControlHighlight=307;

        public static final int colorControlNormal=308;

        public static final int colorError=309;

        public static final int colorErrorContainer=310;

        public static final int colorOnBackground=311;

        public static final int colorOnContainer=312;

        public static final int colorOnError=313;

        public static final int colorOnErrorContainer=314;

        public static final int colorOnPrimary=315;

        public static final int colorOnPrimaryContainer=316;

        public static final int colorOnPrimarySurface=317;

        public static final int colorOnSecondary=318;

        public static final int colorOnSecondaryContainer=319;

        public static final int colorOnSurface=320;

        public static final int colorOnSurfaceInverse=321;

        public static final int colorOnSurfaceVariant=322;

        public static final int colorOnTertiary=323;

        public static final int colorOnTertiaryContainer=324;

        public static final int colorOutline=325;

        public static final int colorPrimary=326;

        public static final int colorPrimaryContainer=327;

        public static final int colorPrimaryDark=328;

        public static final int colorPrimaryInverse=329;

        public static final int colorPrimarySurface=330;

        public static final int colorPrimaryVariant=331;

        public static final int colorScheme=332;

        public static final int colorSecondary=333;

        public static final int colorSecondaryContainer=334;

        public static final int colorSecondaryVariant=335;

        public static final int colorSurface=336;

        public static final int colorSurfaceInverse=337;

        public static final int colorSurfaceVariant=338;

        public static final int colorSwitchThumbNormal=339;

        public static final int colorTertiary=340;

        public static final int colorTertiaryContainer=341;

        public static final int commitIcon=342;

        public static final int constraintSet=343;

        public static final int constraintSetEnd=344;

        public static final int constraintSetStart=345;

        public static final int constraint_referenced_ids=346;

        public static final int constraint_referenced_tags=347;

        public static final int constraints=348;

        public static final int content=349;

        public static final int contentDescription=350;

        public static final int contentInsetEnd=351;

        /**
         * This is the highest value in attr (352). The next class starts at 1660, so the numbers
         * between are not used by any class shown here.
         */
        public static final int contentInsetEndWithActions=352;

    }

    /**
     * Values here run from 1660 to 1678, one per field: 1678 - 1660 + 1 = 19 fields. The range
     * does not overlap attr (93..352) or color (2484..2664). Reusing a number from another nested
     * class would make two different names compare equal in a switch.
     */
    public static final class bool {

        /**
         * This is the lowest value in bool (1660). Fields are still in sorted name order, which is
         * why the abc_ entries come before the m3_ and mtrl_ ones.
         */
        public static final int abc_action_bar_embed_tabs=1660;

        public static final int abc_allow_stacked_button_bar=1661;

        public static final int abc_config_actionMenuItemAllCaps=1662;

        /**
         * These fifteen entries differ only in the size and level words inside the name. Their
         * values run 1663 to 1677 in the same sorted order, so the name alone does not tell you
         * the number.
         */
        public static final int m3_sys_typescale_body_large_text_all_caps=1663;

        public static final int m3_sys_typescale_body_medium_text_all_caps=1664;

        public static final int m3_sys_typescale_body_small_text_all_caps=1665;

        public static final int m3_sys_typescale_display_large_text_all_caps=1666;

        public static final int m3_sys_typescale_display_medium_text_all_caps=1667;

        public static final int m3_sys_typescale_display_small_text_all_caps=1668;

        public static final int m3_sys_typescale_headline_large_text_all_caps=1669;

        public static final int m3_sys_typescale_headline_medium_text_all_caps=1670;

        public static final int m3_sys_typescale_headline_small_text_all_caps=1671;

        public static final int m3_sys_typescale_label_large_text_all_caps=1672;

        public static final int m3_sys_typescale_label_medium_text_all_caps=1673;

        public static final int m3_sys_typescale_label_small_text_all_caps=1674;

        public static final int m3_sys_typescale_title_large_text_all_caps=1675;

        public static final int m3_sys_typescale_title_medium_text_all_caps=1676;

        public static final int m3_sys_typescale_title_small_text_all_caps=1677;

        /**
         * This is the highest value in bool (1678). A field added after it takes 1679, provided no
         * other nested class already uses that number.
         */
        public static final int mtrl_btn_textappearance_all_caps=1678;

    }

    /**
     * Values here run from 2484 to 2664, one per field: 2664 - 2484 + 1 = 181 fields with no gaps.
     * The nested class is named color, and attr also has a field named color (value 301). A bare
     * "color" can therefore resolve to either one, depending on imports, so qualify it as
     * attr.color or as a member of this class.
     */
    public static final class color {

        /**
         * This is the lowest value in color (2484). Every later field is this value plus its
         * position in the list, so text_white at position 114 gives 2484 + 114 = 2598.
         */
        public static final int primary_text_disabled_material_light=2484;

        public static final int profesion_line=2485;

        public static final int purple_200=2486;

        public static final int purple_500=2487;

        public static final int purple_700=2488;

        public static final int purple_normal=2489;

        public static final int purple_pressed=2490;

        public static final int radiobutton_themeable_attribute_color=2491;

        public static final int red_normal=2492;

        public static final int red_pressed=2493;

        public static final int ripple_material_dark=2494;

        public static final int ripple_material_light=2495;

        public static final int scankit_mask=2496;

        public static final int scankit_viewfinder_corner=2497;

        public static final int scankit_viewfinder_frame=2498;

        public static final int scankit_viewfinder_lasers=2499;

        public static final int scankit_viewfinder_mask=2500;

        public static final int scankit_viewfinder_result_point_color=2501;

        public static final int scankit_viewfinder_text_color=2502;

        public static final int scankit_viewfinder_translant=2503;

        public static final int scoreYellow=2504;

        public static final int secondary_text_default_material_dark=2505;

        public static final int secondary_text_default_material_light=2506;

        public static final int secondary_text_disabled_material_dark=2507;

        public static final int secondary_text_disabled_material_light=2508;

        public static final int semi_dark_mask=2509;

        public static final int semi_light_mask=2510;

        public static final int semi_low_med_mask=2511;

        public static final int semi_mask=2512;

        public static final int semi_med_mask=2513;

        public static final int share_bg_early=2514;

        public static final int slide_cancel=2515;

        public static final int slide_cancel_press=2516;

        public static final int slide_delete=2517;

        public static final int slide_delete_press=2518;

        public static final int sparkActMainMask=2519;

        public static final int strike_gray=2520;

        public static final int study300TitleColor=2521;

        public static final int study300detail=2522;

        public static final int study300detail1=2523;

        public static final int study_bar_background_color=2524;

        public static final int study_bar_dot_begin=2525;

        public static final int study_bar_dot_end=2526;

        public static final int study_bar_dot_end_complete=2527;

        public static final int study_bar_progress=2528;

        public static final int study_bar_stage_string_waiting=2529;

        public static final int switch_thumb_disabled_material_dark=2530;

        public static final int switch_thumb_disabled_material_light=2531;

        public static final int switch_thumb_material_dark=2532;

        public static final int switch_thumb_material_light=2533;

        public static final int switch_thumb_normal_material_dark=2534;

        public static final int switch_thumb_normal_material_light=2535;

        public static final int teal_200=2536;

        public static final int teal_700=2537;

        public static final int test_color=2538;

        public static final int test_mtrl_calendar_day=2539;

        public static final int test_mtrl_calendar_day_selected=2540;

        public static final int testaa=2541;

        public static final int textColorActDarkPink=2542;

        public static final int textColorActDarkYellow=2543;

        public static final int textColorActFastDiet=2544;

        public static final int textColorActFastDietInfo=2545;

        public static final int textColorActPink=2546;

        public static final int textColorActRetail=2547;

        public static final int textColorActRetailSecond=2548;

        public static final int textColorActSlim=2549;

        public static final int textColorActSlimSecond=2550;

        public static final int textColorActStudy300=2551;

        public static final int textColorActYellow=2552;

        public static final int textColorBlack=2553;

        public static final int textColorDark=2554;

        public static final int textColorDisable=2555;

        public static final int textColorHoloLight=2556;

        public static final int textColorLight=2557;

        public static final int textColorLightWhite=2558;

        public static final int textColorLighter=2559;

        public static final int textColorMed=2560;

        public static final int textColorMedLight=2561;

        public static final int textColorMoreLight=2562;

        public static final int textColorNormal=2563;

        public static final int textColorPriceYellow=2564;

        public static final int textColorStrong=2565;

        public static final int textColorTheme=2566;

        public static final int textColorThemeLight=2567;

        public static final int textColorTime=2568;

        public static final int textColorTitleLight=2569;

        public static final int textColorYellow=2570;

        /**
         * These names use '_' after textColor. '_' sorts after every upper-case letter, so they
         * follow textColorYellow (2570) rather than sitting beside textColor-prefixed camel-case
         * names.
         */
        public static final int textColor_actionsheet_msg=2571;

        public static final int textColor_actionsheet_title=2572;

        public static final int textColor_alert_button_cancel=2573;

        public static final int textColor_alert_button_destructive=2574;

        public static final int textColor_alert_button_others=2575;

        public static final int textColor_alert_msg=2576;

        public static final int textColor_alert_title=2577;

        public static final int textSpecialColor=2578;

        public static final int textSpecialSubTitle=2579;

        public static final int textSpecialTitle=2580;

        public static final int textTitleColor=2581;

        /**
         * text_color (2582) is placed after textTitleColor (2581) because '_' sorts after 'T'. It
         * is a separate field from the textColor-prefixed names above.
         */
        public static final int text_color=2582;

        public static final int text_gray=2583;

        public static final int text_red1=2584;

        public static final int text_sticker_black_easy_photos=2585;

        public static final int text_sticker_blue_easy_photos=2586;

        public static final int text_sticker_cyan_easy_photos=2587;

        public static final int text_sticker_editor_fragment_bar_easy_photos=2588;

        public static final int text_sticker_editor_fragment_bg_easy_photos=2589;

        public static final int text_sticker_gray_easy_photos=2590;

        public static final int text_sticker_green_easy_photos=2591;

        public static final int text_sticker_orange_easy_photos=2592;

        public static final int text_sticker_purple_easy_photos=2593;

        public static final int text_sticker_red_easy_photos=2594;

        public static final int text_sticker_white_easy_photos=2595;

        public static final int text_sticker_yellow_easy_photos=2596;

        public static final int text_topbar=2597;

        public static final int text_white=2598;

        public static final int text_yellow=2599;

        public static final int themePress=2600;

        public static final int tipTextColor=2601;

        public static final int toLine=2602;

        public static final int tooltip_background_dark=2603;

        public static final int tooltip_background_light=2604;

        public static final int top_line=2605;

        public static final int translucent=2606;

        public static final int translucent2=2607;

        public static final int transparent=2608;

        public static final int transparent_easy_photos=2609;

        public static final int ucrop_color_active_aspect_ratio=2610;

        public static final int ucrop_color_active_controls_color=2611;

        public static final int ucrop_color_black=2612;

        public static final int ucrop_color_blaze_orange=2613;

        public static final int ucrop_color_crop_background=2614;

        public static final int ucrop_color_default_crop_frame=2615;

        public static final int ucrop_color_default_crop_grid=2616;

        public static final int ucrop_color_default_dimmed=2617;

        public static final int ucrop_color_default_logo=2618;

        public static final int ucrop_color_ebony_clay=2619;

        public static final int ucrop_color_heather=2620;

        public static final int ucrop_color_inactive_aspect_ratio=2621;

        public static final int ucrop_color_inactive_controls_color=2622;

        public static final int ucrop_color_progress_wheel_line=2623;

        public static final int ucrop_color_statusbar=2624;

        public static final int ucrop_color_toolbar=2625;

        public static final int ucrop_color_toolbar_widget=2626;

        public static final int ucrop_color_white=2627;

        public static final int ucrop_color_widget=2628;

        public static final int ucrop_color_widget_active=2629;

        public static final int ucrop_color_widget_background=2630;

        public static final int ucrop_color_widget_rotate_angle=2631;

        public static final int ucrop_color_widget_rotate_mid_line=2632;

        public static final int ucrop_color_widget_text=2633;

        public static final int ucrop_scale_text_view_selector=2634;

        public static final int upsdk_color_gray_1=2635;

        public static final int upsdk_color_gray_10=2636;

        public static final int upsdk_color_gray_7=2637;

        public static final int upush_notification_content_color=2638;

        public static final int upush_notification_title_color=2639;

        public static final int versionchecklib_theme_color=2640;

        public static final int viewfinder_corner=2641;

        public static final int viewfinder_frame=2642;

        public static final int viewfinder_laser=2643;

        public static final int viewfinder_mask=2644;

        public static final int viewfinder_result_point_color=2645;

        public static final int viewfinder_text_color=2646;

        public static final int waitDialogBackgroundDark=2647;

        public static final int waitDialogBackgroundLight=2648;

        /**
         * white (2649) comes before whiteAlpha10 (2650), because a name sorts before any longer
         * name that begins with it.
         */
        public static final int white=2649;

        /**
         * The suffixes 10, 30 and 50 sort as text, so whiteAlpha10, whiteAlpha30 and whiteAlpha50
         * take 2650, 2651 and 2652 in that order.
         */
        public static final int whiteAlpha10=2650;

        public static final int whiteAlpha30=2651;

        public static final int whiteAlpha50=2652;

        public static final int white_easy_photos=2653;

        public static final int white_pressed=2654;

        public static final int wtIndexHigh=2655;

        public static final int wtIndexLow=2656;

        public static final int wtIndexStd=2657;

        public static final int wtIndexXGood=2658;

        public static final int wtIndexXHigh=2659;

        public static final int wtIndexXLow=2660;

        public static final int x_recycler_color_loading_color1=2661;

        public static final int x_recycler_color_loading_color2=2662;

        public static final int x_recycler_color_loading_color3=2663;

        /**
         * This is the highest value in color (2664) and the largest number in the whole class. All
         * values stay far below the int limit, so nothing here can overflow.
         */
        public static final int x_recycler_color_text_gray=2664;

    }
}
