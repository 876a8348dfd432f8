/**
 * Android R 类的资源 ID 常量
 */
public final class R2 {
    
    /**
     * Every field is a static final int with a constant initializer, so each one is a compile-time
     * constant. Java copies such values into the classes that read them. That is what lets them
     * appear in annotation arguments and switch case labels. It also means a changed value here
     * does not reach a using class until that class is recompiled. The values rise by one from
     * 7466 through 7766, and again from 7877 on, so every value shown is distinct.
     */
    public static final class styleable {
        /**
         * Attribute names repeat across groups with different values. For example,
         * android_maxHeight is 7467 here but 7878 under ConstraintLayout_Layout. A constant is
         * tied to its group prefix, and one group's field cannot stand in for another's.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7466;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7467;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7468;
        /**
         * The BottomSheetBehavior_Layout group runs from 7466 to 7484. Its android_ attributes
         * come first at 7466 to 7468 and the rest follow from 7469.
         */
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7469;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7470;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7471;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7472;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7473;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7474;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7475;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7476;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7477;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7478;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7479;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 7480;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 7481;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 7482;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7483;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7484;
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 7485;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 7486;
        public static final int ButtonBarLayout_allowStacking = 7487;
        public static final int CalendarLayout_calendar_content_view_id = 7488;
        public static final int CalendarLayout_calendar_show_mode = 7489;
        public static final int CalendarLayout_default_status = 7490;
        public static final int CalendarLayout_gesture_mode = 7491;
        /**
         * The CalendarView entries run without a break from 7492 to 7551, 60 constants in all.
         * Within the group the attribute names are in alphabetical order, and the values rise in
         * that same order.
         */
        public static final int CalendarView_calendar_height = 7492;
        public static final int CalendarView_calendar_match_parent = 7493;
        public static final int CalendarView_calendar_padding = 7494;
        public static final int CalendarView_current_day_lunar_text_color = 7495;
        public static final int CalendarView_current_day_text_color = 7496;
        public static final int CalendarView_current_month_lunar_text_color = 7497;
        public static final int CalendarView_current_month_text_color = 7498;
        public static final int CalendarView_day_text_size = 7499;
        public static final int CalendarView_lunar_text_size = 7500;
        public static final int CalendarView_max_multi_select_size = 7501;
        public static final int CalendarView_max_select_range = 7502;
        public static final int CalendarView_max_year = 7503;
        public static final int CalendarView_max_year_day = 7504;
        public static final int CalendarView_max_year_month = 7505;
        public static final int CalendarView_min_select_range = 7506;
        public static final int CalendarView_min_year = 7507;
        public static final int CalendarView_min_year_day = 7508;
        public static final int CalendarView_min_year_month = 7509;
        public static final int CalendarView_month_view = 7510;
        public static final int CalendarView_month_view_auto_select_day = 7511;
        public static final int CalendarView_month_view_scrollable = 7512;
        public static final int CalendarView_month_view_show_mode = 7513;
        public static final int CalendarView_other_month_lunar_text_color = 7514;
        public static final int CalendarView_other_month_text_color = 7515;
        public static final int CalendarView_scheme_lunar_text_color = 7516;
        public static final int CalendarView_scheme_month_text_color = 7517;
        public static final int CalendarView_scheme_text = 7518;
        public static final int CalendarView_scheme_text_color = 7519;
        public static final int CalendarView_scheme_theme_color = 7520;
        public static final int CalendarView_select_mode = 7521;
        public static final int CalendarView_selected_lunar_text_color = 7522;
        public static final int CalendarView_selected_text_color = 7523;
        public static final int CalendarView_selected_theme_color = 7524;
        public static final int CalendarView_week_background = 7525;
        public static final int CalendarView_week_bar_height = 7526;
        public static final int CalendarView_week_bar_view = 7527;
        public static final int CalendarView_week_line_background = 7528;
        public static final int CalendarView_week_line_margin = 7529;
        public static final int CalendarView_week_start_with = 7530;
        public static final int CalendarView_week_text_color = 7531;
        public static final int CalendarView_week_text_size = 7532;
        public static final int CalendarView_week_view = 7533;
        public static final int CalendarView_week_view_scrollable = 7534;
        public static final int CalendarView_year_view = 7535;
        public static final int CalendarView_year_view_background = 7536;
        public static final int CalendarView_year_view_current_day_text_color = 7537;
        public static final int CalendarView_year_view_day_text_color = 7538;
        public static final int CalendarView_year_view_day_text_size = 7539;
        public static final int CalendarView_year_view_month_height = 7540;
        public static final int CalendarView_year_view_month_margin_bottom = 7541;
        public static final int CalendarView_year_view_month_margin_top = 7542;
        public static final int CalendarView_year_view_month_text_color = 7543;
        public static final int CalendarView_year_view_month_text_size = 7544;
        public static final int CalendarView_year_view_padding = 7545;
        public static final int CalendarView_year_view_scheme_color = 7546;
        public static final int CalendarView_year_view_scrollable = 7547;
        public static final int CalendarView_year_view_select_text_color = 7548;
        public static final int CalendarView_year_view_week_height = 7549;
        public static final int CalendarView_year_view_week_text_color = 7550;
        public static final int CalendarView_year_view_week_text_size = 7551;
        public static final int Capability_queryPatterns = 7552;
        public static final int Capability_shortcutMatchRequired = 7553;
        public static final int CardView_android_minHeight = 7554;
        public static final int CardView_android_minWidth = 7555;
        public static final int CardView_cardBackgroundColor = 7556;
        public static final int CardView_cardCornerRadius = 7557;
        public static final int CardView_cardElevation = 7558;
        public static final int CardView_cardMaxElevation = 7559;
        public static final int CardView_cardPreventCornerOverlap = 7560;
        public static final int CardView_cardUseCompatPadding = 7561;
        public static final int CardView_contentPadding = 7562;
        public static final int CardView_contentPaddingBottom = 7563;
        public static final int CardView_contentPaddingLeft = 7564;
        public static final int CardView_contentPaddingRight = 7565;
        public static final int CardView_contentPaddingTop = 7566;
        public static final int CheckedTextView_android_checkMark = 7567;
        public static final int CheckedTextView_checkMarkCompat = 7568;
        public static final int CheckedTextView_checkMarkTint = 7569;
        public static final int CheckedTextView_checkMarkTintMode = 7570;
        /**
         * Chip has 42 constants, from 7571 to 7612. The android_ attributes come first and the
         * rest follow. ChipGroup starts at 7613 directly after.
         */
        public static final int Chip_android_checkable = 7571;
        public static final int Chip_android_ellipsize = 7572;
        public static final int Chip_android_maxWidth = 7573;
        public static final int Chip_android_text = 7574;
        public static final int Chip_android_textAppearance = 7575;
        public static final int Chip_android_textColor = 7576;
        public static final int Chip_android_textSize = 7577;
        public static final int Chip_checkedIcon = 7578;
        public static final int Chip_checkedIconEnabled = 7579;
        public static final int Chip_checkedIconTint = 7580;
        public static final int Chip_checkedIconVisible = 7581;
        public static final int Chip_chipBackgroundColor = 7582;
        public static final int Chip_chipCornerRadius = 7583;
        public static final int Chip_chipEndPadding = 7584;
        public static final int Chip_chipIcon = 7585;
        public static final int Chip_chipIconEnabled = 7586;
        public static final int Chip_chipIconSize = 7587;
        public static final int Chip_chipIconTint = 7588;
        public static final int Chip_chipIconVisible = 7589;
        public static final int Chip_chipMinHeight = 7590;
        public static final int Chip_chipMinTouchTargetSize = 7591;
        public static final int Chip_chipStartPadding = 7592;
        public static final int Chip_chipStrokeColor = 7593;
        public static final int Chip_chipStrokeWidth = 7594;
        public static final int Chip_chipSurfaceColor = 7595;
        public static final int Chip_closeIcon = 7596;
        public static final int Chip_closeIconEnabled = 7597;
        public static final int Chip_closeIconEndPadding = 7598;
        public static final int Chip_closeIconSize = 7599;
        public static final int Chip_closeIconStartPadding = 7600;
        public static final int Chip_closeIconTint = 7601;
        public static final int Chip_closeIconVisible = 7602;
        public static final int Chip_ensureMinTouchTargetSize = 7603;
        public static final int Chip_hideMotionSpec = 7604;
        public static final int Chip_iconEndPadding = 7605;
        public static final int Chip_iconStartPadding = 7606;
        public static final int Chip_rippleColor = 7607;
        public static final int Chip_shapeAppearance = 7608;
        public static final int Chip_shapeAppearanceOverlay = 7609;
        public static final int Chip_showMotionSpec = 7610;
        public static final int Chip_textEndPadding = 7611;
        public static final int Chip_textStartPadding = 7612;
        public static final int ChipGroup_checkedChip = 7613;
        public static final int ChipGroup_chipSpacing = 7614;
        public static final int ChipGroup_chipSpacingHorizontal = 7615;
        public static final int ChipGroup_chipSpacingVertical = 7616;
        public static final int ChipGroup_selectionRequired = 7617;
        public static final int ChipGroup_singleLine = 7618;
        public static final int ChipGroup_singleSelection = 7619;
        /**
         * This field uses the CircularProgress prefix, not CircularProgressBar. It is numbered
         * 7620, one below the first CircularProgressBar_ field at 7621, and the two prefixes do
         * not share fields.
         */
        public static final int CircularProgress_borderWidth = 7620;
        public static final int CircularProgressBar_cpbStyle = 7621;
        public static final int CircularProgressBar_cpb_cap_round = 7622;
        public static final int CircularProgressBar_cpb_color = 7623;
        public static final int CircularProgressBar_cpb_colors = 7624;
        public static final int CircularProgressBar_cpb_max_sweep_angle = 7625;
        public static final int CircularProgressBar_cpb_min_sweep_angle = 7626;
        public static final int CircularProgressBar_cpb_rotation_speed = 7627;
        public static final int CircularProgressBar_cpb_stroke_width = 7628;
        public static final int CircularProgressBar_cpb_sweep_speed = 7629;
        public static final int CircularProgressDrawable_cpd_inAnimDuration = 7630;
        public static final int CircularProgressDrawable_cpd_inStepColors = 7631;
        public static final int CircularProgressDrawable_cpd_inStepPercent = 7632;
        public static final int CircularProgressDrawable_cpd_initialAngle = 7633;
        public static final int CircularProgressDrawable_cpd_keepDuration = 7634;
        public static final int CircularProgressDrawable_cpd_maxSweepAngle = 7635;
        public static final int CircularProgressDrawable_cpd_minSweepAngle = 7636;
        public static final int CircularProgressDrawable_cpd_outAnimDuration = 7637;
        public static final int CircularProgressDrawable_cpd_padding = 7638;
        public static final int CircularProgressDrawable_cpd_reverse = 7639;
        public static final int CircularProgressDrawable_cpd_rotateDuration = 7640;
        public static final int CircularProgressDrawable_cpd_strokeColor = 7641;
        public static final int CircularProgressDrawable_cpd_strokeColors = 7642;
        public static final int CircularProgressDrawable_cpd_strokeSecondaryColor = 7643;
        public static final int CircularProgressDrawable_cpd_strokeSize = 7644;
        public static final int CircularProgressDrawable_cpd_transformDuration = 7645;
        public static final int CircularProgressDrawable_cpd_transformInterpolator = 7646;
        /**
         * This field carries a pv_ attribute under the CircularProgressDrawable prefix. It is
         * numbered 7647, directly after the last cpd_ entry at 7646, and sits in the same run.
         */
        public static final int CircularProgressDrawable_pv_progressMode = 7647;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7648;
        public static final int CircularProgressIndicator_indicatorInset = 7649;
        public static final int CircularProgressIndicator_indicatorSize = 7650;
        /**
         * Footer and header carry many of the same attribute names, each with its own value. For
         * example, srlAccentColor is 7651 for ClassicsFooter and 7669 for ClassicsHeader, a
         * difference of 18. The difference is not fixed: srlTextFailed is 7661 against 7680, a
         * difference of 19. This is because the header has an extra entry, srlEnableLastTime at
         * 7677, partway through. Header ids therefore cannot be derived from footer ids.
         */
        public static final int ClassicsFooter_srlAccentColor = 7651;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 7652;
        public static final int ClassicsFooter_srlDrawableArrow = 7653;
        public static final int ClassicsFooter_srlDrawableArrowSize = 7654;
        public static final int ClassicsFooter_srlDrawableMarginRight = 7655;
        public static final int ClassicsFooter_srlDrawableProgress = 7656;
        public static final int ClassicsFooter_srlDrawableProgressSize = 7657;
        public static final int ClassicsFooter_srlDrawableSize = 7658;
        public static final int ClassicsFooter_srlFinishDuration = 7659;
        public static final int ClassicsFooter_srlPrimaryColor = 7660;
        public static final int ClassicsFooter_srlTextFailed = 7661;
        public static final int ClassicsFooter_srlTextFinish = 7662;
        public static final int ClassicsFooter_srlTextLoading = 7663;
        public static final int ClassicsFooter_srlTextNothing = 7664;
        public static final int ClassicsFooter_srlTextPulling = 7665;
        public static final int ClassicsFooter_srlTextRefreshing = 7666;
        public static final int ClassicsFooter_srlTextRelease = 7667;
        public static final int ClassicsFooter_srlTextSizeTitle = 7668;
        public static final int ClassicsHeader_srlAccentColor = 7669;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 7670;
        public static final int ClassicsHeader_srlDrawableArrow = 7671;
        public static final int ClassicsHeader_srlDrawableArrowSize = 7672;
        public static final int ClassicsHeader_srlDrawableMarginRight = 7673;
        public static final int ClassicsHeader_srlDrawableProgress = 7674;
        public static final int ClassicsHeader_srlDrawableProgressSize = 7675;
        public static final int ClassicsHeader_srlDrawableSize = 7676;
        public static final int ClassicsHeader_srlEnableLastTime = 7677;
        public static final int ClassicsHeader_srlFinishDuration = 7678;
        public static final int ClassicsHeader_srlPrimaryColor = 7679;
        public static final int ClassicsHeader_srlTextFailed = 7680;
        public static final int ClassicsHeader_srlTextFinish = 7681;
        public static final int ClassicsHeader_srlTextLoading = 7682;
        public static final int ClassicsHeader_srlTextPulling = 7683;
        public static final int ClassicsHeader_srlTextRefreshing = 7684;
        public static final int ClassicsHeader_srlTextRelease = 7685;
        public static final int ClassicsHeader_srlTextSecondary = 7686;
        public static final int ClassicsHeader_srlTextSizeTime = 7687;
        public static final int ClassicsHeader_srlTextSizeTitle = 7688;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 7689;
        public static final int ClassicsHeader_srlTextUpdate = 7690;
        public static final int ClockFaceView_clockFaceBackgroundColor = 7691;
        public static final int ClockFaceView_clockNumberTextColor = 7692;
        public static final int ClockHandView_clockHandColor = 7693;
        public static final int ClockHandView_materialCircleRadius = 7694;
        public static final int ClockHandView_selectorSize = 7695;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7696;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7697;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 7698;
        public static final int CollapsingToolbarLayout_contentScrim = 7699;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7700;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7701;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7702;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7703;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7704;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7705;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7706;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 7707;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7708;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7709;
        public static final int CollapsingToolbarLayout_maxLines = 7710;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7711;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7712;
        public static final int CollapsingToolbarLayout_statusBarScrim = 7713;
        public static final int CollapsingToolbarLayout_title = 7714;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 7715;
        public static final int CollapsingToolbarLayout_titleEnabled = 7716;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 7717;
        public static final int CollapsingToolbarLayout_toolbarId = 7718;
        /**
         * These two fields start with CollapsingToolbarLayout but carry an extra Layout segment in
         * the name. They continue the same sequence at 7719 and 7720 and are distinct from the
         * CollapsingToolbarLayout_ fields above them. Keep the full name when referencing them.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7719;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7720;
        /**
         * The plain and android_-prefixed forms of an attribute are separate constants. For
         * example, alpha is 7721 while android_alpha is 7722, and lStar is 7725 while
         * android_lStar is 7724. Using one in place of the other selects a different id.
         */
        public static final int ColorStateListItem_alpha = 7721;
        public static final int ColorStateListItem_android_alpha = 7722;
        public static final int ColorStateListItem_android_color = 7723;
        public static final int ColorStateListItem_android_lStar = 7724;
        public static final int ColorStateListItem_lStar = 7725;
        /**
         * CommonTabLayout spans 7726 to 7762, 37 constants in all. The indicator has a general
         * corner radius at 7740 and a separate id for each of the four per-corner radii. Setting
         * one of them does not use the id of another.
         */
        public static final int CommonTabLayout_tl_divider_color = 7726;
        public static final int CommonTabLayout_tl_divider_padding = 7727;
        public static final int CommonTabLayout_tl_divider_width = 7728;
        public static final int CommonTabLayout_tl_iconGravity = 7729;
        public static final int CommonTabLayout_tl_iconHeight = 7730;
        public static final int CommonTabLayout_tl_iconMargin = 7731;
        public static final int CommonTabLayout_tl_iconVisible = 7732;
        public static final int CommonTabLayout_tl_iconWidth = 7733;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 7734;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 7735;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 7736;
        public static final int CommonTabLayout_tl_indicator_color = 7737;
        public static final int CommonTabLayout_tl_indicator_corner_bottom_left_radius = 7738;
        public static final int CommonTabLayout_tl_indicator_corner_bottom_right_radius = 7739;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 7740;
        public static final int CommonTabLayout_tl_indicator_corner_top_left_radius = 7741;
        public static final int CommonTabLayout_tl_indicator_corner_top_right_radius = 7742;
        public static final int CommonTabLayout_tl_indicator_gravity = 7743;
        public static final int CommonTabLayout_tl_indicator_height = 7744;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 7745;
        public static final int CommonTabLayout_tl_indicator_margin_left = 7746;
        public static final int CommonTabLayout_tl_indicator_margin_right = 7747;
        public static final int CommonTabLayout_tl_indicator_margin_top = 7748;
        public static final int CommonTabLayout_tl_indicator_style = 7749;
        public static final int CommonTabLayout_tl_indicator_width = 7750;
        public static final int CommonTabLayout_tl_tab_background = 7751;
        public static final int CommonTabLayout_tl_tab_padding = 7752;
        public static final int CommonTabLayout_tl_tab_space_equal = 7753;
        public static final int CommonTabLayout_tl_tab_width = 7754;
        public static final int CommonTabLayout_tl_textAllCaps = 7755;
        public static final int CommonTabLayout_tl_textBold = 7756;
        public static final int CommonTabLayout_tl_textSelectColor = 7757;
        public static final int CommonTabLayout_tl_textUnselectColor = 7758;
        public static final int CommonTabLayout_tl_textsize = 7759;
        public static final int CommonTabLayout_tl_underline_color = 7760;
        public static final int CommonTabLayout_tl_underline_gravity = 7761;
        public static final int CommonTabLayout_tl_underline_height = 7762;
        /**
         * CompoundButton has four constants, 7763 to 7766, and the last of them ends the first
         * unbroken run of values in this class.
         */
        public static final int CompoundButton_android_button = 7763;
        public static final int CompoundButton_buttonCompat = 7764;
        public static final int CompoundButton_buttonTint = 7765;
        public static final int CompoundButton_buttonTintMode = 7766;
        /**
         * The numbering jumps here from 7766 to 7877, a step of 111 instead of 1. Values are not
         * contiguous across the class, so no constant can be worked out by adding an offset to
         * another one. Always reference the named field.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 7877;
        public static final int ConstraintLayout_Layout_android_maxHeight = 7878;
        public static final int ConstraintLayout_Layout_android_maxWidth = 7879;
        public static final int ConstraintLayout_Layout_android_minHeight = 7880;
        public static final int ConstraintLayout_Layout_android_minWidth = 7881;
        public static final int ConstraintLayout_Layout_android_orientation = 7882;
        public static final int ConstraintLayout_Layout_android_padding = 7883;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 7884;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 7885;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 7886;
        public static final int ConstraintLayout_Layout_android_paddingRight = 7887;
        public static final int ConstraintLayout_Layout_android_paddingStart = 7888;
        public static final int ConstraintLayout_Layout_android_paddingTop = 7889;
        public static final int ConstraintLayout_Layout_android_visibility = 7890;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7891;
        public static final int ConstraintLayout_Layout_barrierDirection = 7892;
        public static final int ConstraintLayout_Layout_barrierMargin = 7893;
        public static final int ConstraintLayout_Layout_chainUseRtl = 7894;
        public static final int ConstraintLayout_Layout_constraintSet = 7895;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7896;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 7897;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7898;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7899;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7900;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7901;
    }
}
