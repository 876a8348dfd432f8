package com.lanreren.jianyi;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a constant and
 * copies the number into each class that reads it. A changed value only reaches callers that are
 * compiled again. A caller that is not rebuilt keeps the old number and raises no error.
 */
public final class R2 {
    /**
     * This block holds 286 values, from 17320 through 17605. Each entry is exactly one above the
     * entry before it, so an entry's value is 17320 plus its position. For example, Toolbar_title
     * is at position 55 and holds 17375. Inserting a name in the middle while keeping the run
     * unbroken renumbers every later entry.
     */
    public static final class styleable {
        public static final int TextInputLayout_errorTextColor = 17320;
        public static final int TextInputLayout_expandedHintEnabled = 17321;
        public static final int TextInputLayout_helperText = 17322;
        public static final int TextInputLayout_helperTextEnabled = 17323;
        public static final int TextInputLayout_helperTextTextAppearance = 17324;
        public static final int TextInputLayout_helperTextTextColor = 17325;
        public static final int TextInputLayout_hintAnimationEnabled = 17326;
        public static final int TextInputLayout_hintEnabled = 17327;
        public static final int TextInputLayout_hintTextAppearance = 17328;
        public static final int TextInputLayout_hintTextColor = 17329;
        public static final int TextInputLayout_passwordToggleContentDescription = 17330;
        public static final int TextInputLayout_passwordToggleDrawable = 17331;
        public static final int TextInputLayout_passwordToggleEnabled = 17332;
        public static final int TextInputLayout_passwordToggleTint = 17333;
        public static final int TextInputLayout_passwordToggleTintMode = 17334;
        public static final int TextInputLayout_placeholderText = 17335;
        public static final int TextInputLayout_placeholderTextAppearance = 17336;
        public static final int TextInputLayout_placeholderTextColor = 17337;
        public static final int TextInputLayout_prefixText = 17338;
        public static final int TextInputLayout_prefixTextAppearance = 17339;
        public static final int TextInputLayout_prefixTextColor = 17340;
        public static final int TextInputLayout_shapeAppearance = 17341;
        public static final int TextInputLayout_shapeAppearanceOverlay = 17342;
        public static final int TextInputLayout_startIconCheckable = 17343;
        public static final int TextInputLayout_startIconContentDescription = 17344;
        public static final int TextInputLayout_startIconDrawable = 17345;
        public static final int TextInputLayout_startIconTint = 17346;
        public static final int TextInputLayout_startIconTintMode = 17347;
        public static final int TextInputLayout_suffixText = 17348;
        public static final int TextInputLayout_suffixTextAppearance = 17349;
        public static final int TextInputLayout_suffixTextColor = 17350;
        public static final int ThemeEnforcement_android_textAppearance = 17351;
        public static final int ThemeEnforcement_enforceMaterialTheme = 17352;
        public static final int ThemeEnforcement_enforceTextAppearance = 17353;
        public static final int Toolbar_android_gravity = 17354;
        public static final int Toolbar_android_minHeight = 17355;
        public static final int Toolbar_buttonGravity = 17356;
        public static final int Toolbar_collapseContentDescription = 17357;
        public static final int Toolbar_collapseIcon = 17358;
        public static final int Toolbar_contentInsetEnd = 17359;
        public static final int Toolbar_contentInsetEndWithActions = 17360;
        public static final int Toolbar_contentInsetLeft = 17361;
        public static final int Toolbar_contentInsetRight = 17362;
        public static final int Toolbar_contentInsetStart = 17363;
        public static final int Toolbar_contentInsetStartWithNavigation = 17364;
        public static final int Toolbar_logo = 17365;
        public static final int Toolbar_logoDescription = 17366;
        public static final int Toolbar_maxButtonHeight = 17367;
        public static final int Toolbar_menu = 17368;
        public static final int Toolbar_navigationContentDescription = 17369;
        public static final int Toolbar_navigationIcon = 17370;
        public static final int Toolbar_popupTheme = 17371;
        public static final int Toolbar_subtitle = 17372;
        public static final int Toolbar_subtitleTextAppearance = 17373;
        public static final int Toolbar_subtitleTextColor = 17374;
        public static final int Toolbar_title = 17375;
        public static final int Toolbar_titleMargin = 17376;
        public static final int Toolbar_titleMarginBottom = 17377;
        public static final int Toolbar_titleMarginEnd = 17378;
        public static final int Toolbar_titleMarginStart = 17379;
        public static final int Toolbar_titleMarginTop = 17380;
        public static final int Toolbar_titleMargins = 17381;
        public static final int Toolbar_titleTextAppearance = 17382;
        public static final int Toolbar_titleTextColor = 17383;
        public static final int Tooltip_android_layout_margin = 17384;
        public static final int Tooltip_android_minHeight = 17385;
        public static final int Tooltip_android_minWidth = 17386;
        public static final int Tooltip_android_padding = 17387;
        public static final int Tooltip_android_text = 17388;
        public static final int Tooltip_android_textAppearance = 17389;
        public static final int Tooltip_android_textColor = 17390;
        public static final int Tooltip_backgroundTint = 17391;
        public static final int Transform_android_elevation = 17392;
        public static final int Transform_android_rotation = 17393;
        public static final int Transform_android_rotationX = 17394;
        public static final int Transform_android_rotationY = 17395;
        public static final int Transform_android_scaleX = 17396;
        public static final int Transform_android_scaleY = 17397;
        public static final int Transform_android_transformPivotX = 17398;
        public static final int Transform_android_transformPivotY = 17399;
        public static final int Transform_android_translationX = 17400;
        public static final int Transform_android_translationY = 17401;
        public static final int Transform_android_translationZ = 17402;
        public static final int Transition_android_id = 17403;
        public static final int Transition_autoTransition = 17404;
        public static final int Transition_constraintSetEnd = 17405;
        public static final int Transition_constraintSetStart = 17406;
        public static final int Transition_duration = 17407;
        public static final int Transition_layoutDuringTransition = 17408;
        public static final int Transition_motionInterpolator = 17409;
        public static final int Transition_pathMotionArc = 17410;
        public static final int Transition_staggered = 17411;
        public static final int Transition_transitionDisable = 17412;
        public static final int Transition_transitionFlags = 17413;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 17414;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 17415;
        public static final int TwoLevelHeader_srlFloorDuration = 17416;
        public static final int TwoLevelHeader_srlFloorRage = 17417;
        public static final int TwoLevelHeader_srlMaxRage = 17418;
        public static final int TwoLevelHeader_srlRefreshRage = 17419;
        public static final int Variant_constraints = 17420;
        public static final int Variant_region_heightLessThan = 17421;
        public static final int Variant_region_heightMoreThan = 17422;
        public static final int Variant_region_widthLessThan = 17423;
        public static final int Variant_region_widthMoreThan = 17424;
        /**
         * The View entries come before ViewBackgroundHelper even though '_' has a higher character
         * code than 'B'. The whole group name is compared first, and "View" is a prefix of
         * "ViewBackgroundHelper", so View sorts ahead.
         */
        public static final int View_android_focusable = 17425;
        public static final int View_android_theme = 17426;
        public static final int View_paddingEnd = 17427;
        public static final int View_paddingStart = 17428;
        public static final int View_theme = 17429;
        public static final int ViewBackgroundHelper_android_background = 17430;
        public static final int ViewBackgroundHelper_backgroundTint = 17431;
        public static final int ViewBackgroundHelper_backgroundTintMode = 17432;
        public static final int ViewPager2_android_orientation = 17433;
        public static final int ViewStubCompat_android_id = 17434;
        public static final int ViewStubCompat_android_inflatedId = 17435;
        public static final int ViewStubCompat_android_layout = 17436;
        public static final int ViewfinderView_cornerColor = 17437;
        public static final int ViewfinderView_cornerRectHeight = 17438;
        public static final int ViewfinderView_cornerRectWidth = 17439;
        public static final int ViewfinderView_frameColor = 17440;
        public static final int ViewfinderView_frameHeight = 17441;
        public static final int ViewfinderView_frameLineWidth = 17442;
        public static final int ViewfinderView_frameRatio = 17443;
        public static final int ViewfinderView_frameWidth = 17444;
        public static final int ViewfinderView_gridColumn = 17445;
        public static final int ViewfinderView_gridHeight = 17446;
        public static final int ViewfinderView_labelText = 17447;
        public static final int ViewfinderView_labelTextColor = 17448;
        public static final int ViewfinderView_labelTextLocation = 17449;
        public static final int ViewfinderView_labelTextPadding = 17450;
        public static final int ViewfinderView_labelTextSize = 17451;
        public static final int ViewfinderView_laserColor = 17452;
        public static final int ViewfinderView_laserStyle = 17453;
        public static final int ViewfinderView_maskColor = 17454;
        public static final int ViewfinderView_resultPointColor = 17455;
        /**
         * The scankit_ names are separate entries, each with its own value, not aliases of the
         * unprefixed names with the same suffix. For example, cornerColor is 17437 and
         * scankit_cornerColor is 17456, 19 positions apart. Reading one constant never yields the
         * other.
         */
        public static final int ViewfinderView_scankit_cornerColor = 17456;
        public static final int ViewfinderView_scankit_frameColor = 17457;
        public static final int ViewfinderView_scankit_frameHeight = 17458;
        public static final int ViewfinderView_scankit_frameWidth = 17459;
        public static final int ViewfinderView_scankit_gridColumn = 17460;
        public static final int ViewfinderView_scankit_gridHeight = 17461;
        public static final int ViewfinderView_scankit_labelText = 17462;
        public static final int ViewfinderView_scankit_labelTextColor = 17463;
        public static final int ViewfinderView_scankit_labelTextLocation = 17464;
        public static final int ViewfinderView_scankit_labelTextPadding = 17465;
        public static final int ViewfinderView_scankit_labelTextSize = 17466;
        public static final int ViewfinderView_scankit_laserColor = 17467;
        public static final int ViewfinderView_scankit_laserStyle = 17468;
        public static final int ViewfinderView_scankit_line_anim = 17469;
        public static final int ViewfinderView_scankit_maskColor = 17470;
        public static final int ViewfinderView_scankit_resultPointColor = 17471;
        public static final int ViewfinderView_scankit_showResultPoint = 17472;
        public static final int ViewfinderView_scankit_titleColor = 17473;
        public static final int ViewfinderView_scankit_titleSize = 17474;
        public static final int ViewfinderView_scannerAnimationDelay = 17475;
        public static final int ViewfinderView_scannerLineHeight = 17476;
        public static final int ViewfinderView_scannerLineMoveDistance = 17477;
        public static final int ViewfinderView_showResultPoint = 17478;
        public static final int WeightPanelInput_indicatorTopHeight = 17479;
        public static final int WeightPanelInput_panelSize = 17480;
        public static final int WeightPanelInput_pointerDrawable = 17481;
        public static final int WeightPanelInput_pointerH = 17482;
        public static final int WeightPanelInput_pointerW = 17483;
        public static final int WtResultItemView_wtri_arrow_show = 17484;
        public static final int WtResultItemView_wtri_icon = 17485;
        public static final int WtResultItemView_wtri_label = 17486;
        public static final int WtResultItemView_wtri_unit = 17487;
        /**
         * Lower-case group names follow all capitalised ones, matching character-code order. The
         * capitalised groups above fill 17320 through 17487, which is 168 values. The lower-case
         * groups run from 17488 through 17605.
         */
        public static final int download_download_bg_line_color = 17488;
        public static final int download_download_bg_line_width = 17489;
        public static final int download_download_line_color = 17490;
        public static final int download_download_line_width = 17491;
        public static final int download_download_text_color = 17492;
        public static final int download_download_text_size = 17493;
        public static final int lk_BubbleLayout_lk_bl_arrowDirection = 17494;
        public static final int lk_BubbleLayout_lk_bl_arrowHeight = 17495;
        public static final int lk_BubbleLayout_lk_bl_arrowPosition = 17496;
        public static final int lk_BubbleLayout_lk_bl_arrowWidth = 17497;
        public static final int lk_BubbleLayout_lk_bl_bubbleColor = 17498;
        public static final int lk_BubbleLayout_lk_bl_cornersRadius = 17499;
        public static final int lk_BubbleLayout_lk_bl_strokeColor = 17500;
        public static final int lk_BubbleLayout_lk_bl_strokeWidth = 17501;
        public static final int lk_LocationComponent_lk_accuracyAlpha = 17502;
        public static final int lk_LocationComponent_lk_accuracyAnimationEnabled = 17503;
        public static final int lk_LocationComponent_lk_accuracyColor = 17504;
        public static final int lk_LocationComponent_lk_backgroundDrawable = 17505;
        public static final int lk_LocationComponent_lk_backgroundDrawableStale = 17506;
        public static final int lk_LocationComponent_lk_backgroundStaleTintColor = 17507;
        public static final int lk_LocationComponent_lk_backgroundTintColor = 17508;
        public static final int lk_LocationComponent_lk_bearingDrawable = 17509;
        public static final int lk_LocationComponent_lk_bearingTintColor = 17510;
        public static final int lk_LocationComponent_lk_compassAnimationEnabled = 17511;
        public static final int lk_LocationComponent_lk_elevation = 17512;
        public static final int lk_LocationComponent_lk_enableStaleState = 17513;
        public static final int lk_LocationComponent_lk_foregroundDrawable = 17514;
        public static final int lk_LocationComponent_lk_foregroundDrawableStale = 17515;
        public static final int lk_LocationComponent_lk_foregroundStaleTintColor = 17516;
        public static final int lk_LocationComponent_lk_foregroundTintColor = 17517;
        public static final int lk_LocationComponent_lk_gpsDrawable = 17518;
        public static final int lk_LocationComponent_lk_iconPaddingBottom = 17519;
        public static final int lk_LocationComponent_lk_iconPaddingLeft = 17520;
        public static final int lk_LocationComponent_lk_iconPaddingRight = 17521;
        public static final int lk_LocationComponent_lk_iconPaddingTop = 17522;
        public static final int lk_LocationComponent_lk_layer_above = 17523;
        public static final int lk_LocationComponent_lk_layer_below = 17524;
        public static final int lk_LocationComponent_lk_maxZoomIconScale = 17525;
        public static final int lk_LocationComponent_lk_minZoomIconScale = 17526;
        public static final int lk_LocationComponent_lk_staleStateTimeout = 17527;
        public static final int lk_LocationComponent_lk_trackingAnimationDurationMultiplier = 17528;
        public static final int lk_LocationComponent_lk_trackingGesturesManagement = 17529;
        public static final int lk_LocationComponent_lk_trackingInitialMoveThreshold = 17530;
        public static final int lk_LocationComponent_lk_trackingMultiFingerMoveThreshold = 17531;
        public static final int lk_MapView_lk_cameraBearing = 17532;
        public static final int lk_MapView_lk_cameraBoundEastLng = 17533;
        public static final int lk_MapView_lk_cameraBoundNorthLat = 17534;
        public static final int lk_MapView_lk_cameraBoundSouthLat = 17535;
        public static final int lk_MapView_lk_cameraBoundWestLng = 17536;
        public static final int lk_MapView_lk_cameraTargetLat = 17537;
        public static final int lk_MapView_lk_cameraTargetLng = 17538;
        public static final int lk_MapView_lk_cameraTilt = 17539;
        public static final int lk_MapView_lk_cameraZoom = 17540;
        public static final int lk_MapView_lk_cameraZoomMax = 17541;
        public static final int lk_MapView_lk_cameraZoomMin = 17542;
        public static final int lk_MapView_lk_enableZMediaOverlay = 17543;
        public static final int lk_MapView_lk_localIdeographEnabled = 17544;
        public static final int lk_MapView_lk_localIdeographFontFamilies = 17545;
        public static final int lk_MapView_lk_localIdeographFontFamily = 17546;
        public static final int lk_MapView_lk_pixelRatio = 17547;
        public static final int lk_MapView_lk_prefetchZoomDelta = 17548;
        public static final int lk_MapView_lk_scaleEnable = 17549;
        public static final int lk_MapView_lk_scaleGravity = 17550;
        public static final int lk_MapView_lk_scaleMarginBottom = 17551;
        public static final int lk_MapView_lk_scaleMarginLeft = 17552;
        public static final int lk_MapView_lk_scaleMarginRight = 17553;
        public static final int lk_MapView_lk_scaleMarginTop = 17554;
        public static final int lk_MapView_lk_uiAttributionGravity = 17555;
        public static final int lk_MapView_lk_uiAttributionMarginBottom = 17556;
        public static final int lk_MapView_lk_uiAttributionMarginLeft = 17557;
        public static final int lk_MapView_lk_uiAttributionMarginRight = 17558;
        public static final int lk_MapView_lk_uiAttributionMarginTop = 17559;
        public static final int lk_MapView_lk_uiAttributionTintColor = 17560;
        public static final int lk_MapView_lk_uiCompass = 17561;
        public static final int lk_MapView_lk_uiCompassDrawable = 17562;
        public static final int lk_MapView_lk_uiCompassFadeFacingNorth = 17563;
        public static final int lk_MapView_lk_uiCompassGravity = 17564;
        public static final int lk_MapView_lk_uiCompassMarginBottom = 17565;
        public static final int lk_MapView_lk_uiCompassMarginLeft = 17566;
        public static final int lk_MapView_lk_uiCompassMarginRight = 17567;
        public static final int lk_MapView_lk_uiCompassMarginTop = 17568;
        public static final int lk_MapView_lk_uiDoubleTapGestures = 17569;
        public static final int lk_MapView_lk_uiLogoGravity = 17570;
        public static final int lk_MapView_lk_uiLogoMarginBottom = 17571;
        public static final int lk_MapView_lk_uiLogoMarginLeft = 17572;
        public static final int lk_MapView_lk_uiLogoMarginRight = 17573;
        public static final int lk_MapView_lk_uiLogoMarginTop = 17574;
        public static final int lk_MapView_lk_uiQuickZoomGestures = 17575;
        public static final int lk_MapView_lk_uiRotateGestures = 17576;
        public static final int lk_MapView_lk_uiScrollGestures = 17577;
        public static final int lk_MapView_lk_uiTiltGestures = 17578;
        public static final int lk_MapView_lk_uiZoomGestures = 17579;
        public static final int pickerview_wheelview_dividerColor = 17580;
        public static final int pickerview_wheelview_gravity = 17581;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 17582;
        public static final int pickerview_wheelview_textColorCenter = 17583;
        public static final int pickerview_wheelview_textColorOut = 17584;
        public static final int pickerview_wheelview_textSize = 17585;
        public static final int play_play_bg_line_color = 17586;
        public static final int play_play_bg_line_width = 17587;
        public static final int play_play_line_color = 17588;
        public static final int play_play_line_width = 17589;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 17590;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 17591;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 17592;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 17593;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 17594;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 17595;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 17596;
        public static final int ucrop_UCropView_ucrop_frame_color = 17597;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 17598;
        public static final int ucrop_UCropView_ucrop_grid_color = 17599;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 17600;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 17601;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 17602;
        public static final int ucrop_UCropView_ucrop_show_frame = 17603;
        public static final int ucrop_UCropView_ucrop_show_grid = 17604;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 17605;
    }

    /**
     * This block holds 53 values, from 14111 through 14163, and like the styleable block it rises
     * by one per entry. The range lies below 17320, so no number appears in both blocks. Inserting
     * a name in the middle shifts every later value here but leaves the styleable values
     * unchanged.
     */
    public static final class style {
        /**
         * Names are sorted by character code. That is why AnimationLeftFade, at 14115, precedes
         * Animation_AppCompat_Dialog, at 14116: 'L' sorts before '_'. By the same rule, BaseDialog
         * precedes Base_AlertDialog_AppCompat.
         */
        public static final int AlertActivity_AlertStyle = 14111;
        public static final int AlertDialog_AppCompat = 14112;
        public static final int AlertDialog_AppCompat_Light = 14113;
        public static final int AndroidThemeColorAccentYellow = 14114;
        public static final int AnimationLeftFade = 14115;
        public static final int Animation_AppCompat_Dialog = 14116;
        public static final int Animation_AppCompat_DropDownUp = 14117;
        public static final int Animation_AppCompat_Tooltip = 14118;
        public static final int Animation_Design_BottomSheetDialog = 14119;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 14120;
        public static final int AppTheme = 14121;
        public static final int AppThemeHome = 14122;
        public static final int AppThemeSplash = 14123;
        public static final int AppThemeStatusWhite = 14124;
        public static final int BaseDialog = 14125;
        public static final int Base_AlertDialog_AppCompat = 14126;
        public static final int Base_AlertDialog_AppCompat_Light = 14127;
        public static final int Base_Animation_AppCompat_Dialog = 14128;
        public static final int Base_Animation_AppCompat_DropDownUp = 14129;
        public static final int Base_Animation_AppCompat_Tooltip = 14130;
        public static final int Base_CardView = 14131;
        /**
         * Base_DialogWindowTitleBackground_AppCompat comes before Base_DialogWindowTitle_AppCompat
         * because, after the shared "Title", 'B' sorts before '_'. Their values are 14132 and
         * 14133.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 14132;
        public static final int Base_DialogWindowTitle_AppCompat = 14133;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 14134;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 14135;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 14136;
        public static final int Base_TextAppearance_AppCompat = 14137;
        public static final int Base_TextAppearance_AppCompat_Body1 = 14138;
        public static final int Base_TextAppearance_AppCompat_Body2 = 14139;
        public static final int Base_TextAppearance_AppCompat_Button = 14140;
        public static final int Base_TextAppearance_AppCompat_Caption = 14141;
        public static final int Base_TextAppearance_AppCompat_Display1 = 14142;
        public static final int Base_TextAppearance_AppCompat_Display2 = 14143;
        public static final int Base_TextAppearance_AppCompat_Display3 = 14144;
        public static final int Base_TextAppearance_AppCompat_Display4 = 14145;
        public static final int Base_TextAppearance_AppCompat_Headline = 14146;
        public static final int Base_TextAppearance_AppCompat_Inverse = 14147;
        public static final int Base_TextAppearance_AppCompat_Large = 14148;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 14149;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 14150;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 14151;
        public static final int Base_TextAppearance_AppCompat_Medium = 14152;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 14153;
        public static final int Base_TextAppearance_AppCompat_Menu = 14154;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 14155;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 14156;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 14157;
        public static final int Base_TextAppearance_AppCompat_Small = 14158;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 14159;
        public static final int Base_TextAppearance_AppCompat_Subhead = 14160;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 14161;
        public static final int Base_TextAppearance_AppCompat_Title = 14162;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 14163;
    }
}
