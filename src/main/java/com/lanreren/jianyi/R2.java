package com.lanreren.jianyi;

/**
 * Every member is a public static final int set from a literal, so each is a compile-time
 * constant. That lets it serve as an annotation value or a switch case label. It also means javac
 * copies the number into every class that uses it, so a changed value takes effect only after
 * those classes are recompiled.
 */
public final class R2 {
    /**
     * Each value in this table is distinct; 15607 through 16050 are each used at most once. A
     * switch over several of these constants therefore compiles, and a duplicate value would stop
     * it compiling with a repeated case label.
     */
    public static final class styleable {
        /**
         * The BottomSheetBehavior_Layout block runs from 15607 up to 15618, in steps of one.
         * Giving a new entry an existing number would make the two names equal wherever they are
         * compared or switched on.
         */
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 15607;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 15608;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 15609;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 15610;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 15611;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 15612;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 15613;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 15614;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 15615;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 15616;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 15617;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 15618;
        /**
         * ButtonBarContainerTheme and ButtonBarLayout take 15619 through 15621, continuing
         * straight on from the previous block with no gap.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 15619;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 15620;
        public static final int ButtonBarLayout_allowStacking = 15621;
        /**
         * CalendarLayout uses 15622 through 15625. CalendarView follows at 15626 and runs to
         * 15685, which is 60 consecutive values in name order.
         */
        public static final int CalendarLayout_calendar_content_view_id = 15622;
        public static final int CalendarLayout_calendar_show_mode = 15623;
        public static final int CalendarLayout_default_status = 15624;
        public static final int CalendarLayout_gesture_mode = 15625;
        public static final int CalendarView_calendar_height = 15626;
        public static final int CalendarView_calendar_match_parent = 15627;
        public static final int CalendarView_calendar_padding = 15628;
        public static final int CalendarView_current_day_lunar_text_color = 15629;
        public static final int CalendarView_current_day_text_color = 15630;
        public static final int CalendarView_current_month_lunar_text_color = 15631;
        public static final int CalendarView_current_month_text_color = 15632;
        public static final int CalendarView_day_text_size = 15633;
        public static final int CalendarView_lunar_text_size = 15634;
        public static final int CalendarView_max_multi_select_size = 15635;
        public static final int CalendarView_max_select_range = 15636;
        public static final int CalendarView_max_year = 15637;
        public static final int CalendarView_max_year_day = 15638;
        public static final int CalendarView_max_year_month = 15639;
        public static final int CalendarView_min_select_range = 15640;
        public static final int CalendarView_min_year = 15641;
        public static final int CalendarView_min_year_day = 15642;
        public static final int CalendarView_min_year_month = 15643;
        public static final int CalendarView_month_view = 15644;
        public static final int CalendarView_month_view_auto_select_day = 15645;
        public static final int CalendarView_month_view_scrollable = 15646;
        public static final int CalendarView_month_view_show_mode = 15647;
        public static final int CalendarView_other_month_lunar_text_color = 15648;
        public static final int CalendarView_other_month_text_color = 15649;
        public static final int CalendarView_scheme_lunar_text_color = 15650;
        public static final int CalendarView_scheme_month_text_color = 15651;
        public static final int CalendarView_scheme_text = 15652;
        public static final int CalendarView_scheme_text_color = 15653;
        public static final int CalendarView_scheme_theme_color = 15654;
        public static final int CalendarView_select_mode = 15655;
        public static final int CalendarView_selected_lunar_text_color = 15656;
        public static final int CalendarView_selected_text_color = 15657;
        public static final int CalendarView_selected_theme_color = 15658;
        public static final int CalendarView_week_background = 15659;
        public static final int CalendarView_week_bar_height = 15660;
        public static final int CalendarView_week_bar_view = 15661;
        public static final int CalendarView_week_line_background = 15662;
        public static final int CalendarView_week_line_margin = 15663;
        public static final int CalendarView_week_start_with = 15664;
        public static final int CalendarView_week_text_color = 15665;
        public static final int CalendarView_week_text_size = 15666;
        public static final int CalendarView_week_view = 15667;
        public static final int CalendarView_week_view_scrollable = 15668;
        public static final int CalendarView_year_view = 15669;
        public static final int CalendarView_year_view_background = 15670;
        public static final int CalendarView_year_view_current_day_text_color = 15671;
        public static final int CalendarView_year_view_day_text_color = 15672;
        public static final int CalendarView_year_view_day_text_size = 15673;
        public static final int CalendarView_year_view_month_height = 15674;
        public static final int CalendarView_year_view_month_margin_bottom = 15675;
        public static final int CalendarView_year_view_month_margin_top = 15676;
        public static final int CalendarView_year_view_month_text_color = 15677;
        public static final int CalendarView_year_view_month_text_size = 15678;
        public static final int CalendarView_year_view_padding = 15679;
        public static final int CalendarView_year_view_scheme_color = 15680;
        public static final int CalendarView_year_view_scrollable = 15681;
        public static final int CalendarView_year_view_select_text_color = 15682;
        public static final int CalendarView_year_view_week_height = 15683;
        public static final int CalendarView_year_view_week_text_color = 15684;
        public static final int CalendarView_year_view_week_text_size = 15685;
        /**
         * Capability, CardView and CheckedTextView continue the sequence from 15686 to 15704.
         * Names with an android_ infix sit among the others in alphabetical order and share the
         * same numbering.
         */
        public static final int Capability_queryPatterns = 15686;
        public static final int Capability_shortcutMatchRequired = 15687;
        public static final int CardView_android_minHeight = 15688;
        public static final int CardView_android_minWidth = 15689;
        public static final int CardView_cardBackgroundColor = 15690;
        public static final int CardView_cardCornerRadius = 15691;
        public static final int CardView_cardElevation = 15692;
        public static final int CardView_cardMaxElevation = 15693;
        public static final int CardView_cardPreventCornerOverlap = 15694;
        public static final int CardView_cardUseCompatPadding = 15695;
        public static final int CardView_contentPadding = 15696;
        public static final int CardView_contentPaddingBottom = 15697;
        public static final int CardView_contentPaddingLeft = 15698;
        public static final int CardView_contentPaddingRight = 15699;
        public static final int CardView_contentPaddingTop = 15700;
        public static final int CheckedTextView_android_checkMark = 15701;
        public static final int CheckedTextView_checkMarkCompat = 15702;
        public static final int CheckedTextView_checkMarkTint = 15703;
        public static final int CheckedTextView_checkMarkTintMode = 15704;
        /**
         * The Chip entries run from 15705 to 15746. ChipGroup follows directly with 15747 through
         * 15753.
         */
        public static final int Chip_android_checkable = 15705;
        public static final int Chip_android_ellipsize = 15706;
        public static final int Chip_android_maxWidth = 15707;
        public static final int Chip_android_text = 15708;
        public static final int Chip_android_textAppearance = 15709;
        public static final int Chip_android_textColor = 15710;
        public static final int Chip_android_textSize = 15711;
        public static final int Chip_checkedIcon = 15712;
        public static final int Chip_checkedIconEnabled = 15713;
        public static final int Chip_checkedIconTint = 15714;
        public static final int Chip_checkedIconVisible = 15715;
        public static final int Chip_chipBackgroundColor = 15716;
        public static final int Chip_chipCornerRadius = 15717;
        public static final int Chip_chipEndPadding = 15718;
        public static final int Chip_chipIcon = 15719;
        public static final int Chip_chipIconEnabled = 15720;
        public static final int Chip_chipIconSize = 15721;
        public static final int Chip_chipIconTint = 15722;
        public static final int Chip_chipIconVisible = 15723;
        public static final int Chip_chipMinHeight = 15724;
        public static final int Chip_chipMinTouchTargetSize = 15725;
        public static final int Chip_chipStartPadding = 15726;
        public static final int Chip_chipStrokeColor = 15727;
        public static final int Chip_chipStrokeWidth = 15728;
        public static final int Chip_chipSurfaceColor = 15729;
        public static final int Chip_closeIcon = 15730;
        public static final int Chip_closeIconEnabled = 15731;
        public static final int Chip_closeIconEndPadding = 15732;
        public static final int Chip_closeIconSize = 15733;
        public static final int Chip_closeIconStartPadding = 15734;
        public static final int Chip_closeIconTint = 15735;
        public static final int Chip_closeIconVisible = 15736;
        public static final int Chip_ensureMinTouchTargetSize = 15737;
        public static final int Chip_hideMotionSpec = 15738;
        public static final int Chip_iconEndPadding = 15739;
        public static final int Chip_iconStartPadding = 15740;
        public static final int Chip_rippleColor = 15741;
        public static final int Chip_shapeAppearance = 15742;
        public static final int Chip_shapeAppearanceOverlay = 15743;
        public static final int Chip_showMotionSpec = 15744;
        public static final int Chip_textEndPadding = 15745;
        public static final int Chip_textStartPadding = 15746;
        public static final int ChipGroup_checkedChip = 15747;
        public static final int ChipGroup_chipSpacing = 15748;
        public static final int ChipGroup_chipSpacingHorizontal = 15749;
        public static final int ChipGroup_chipSpacingVertical = 15750;
        public static final int ChipGroup_selectionRequired = 15751;
        public static final int ChipGroup_singleLine = 15752;
        public static final int ChipGroup_singleSelection = 15753;
        /**
         * CircularProgress holds only 15754. CircularProgressBar, CircularProgressDrawable and
         * CircularProgressIndicator then follow without gaps, up to 15784.
         */
        public static final int CircularProgress_borderWidth = 15754;
        public static final int CircularProgressBar_cpbStyle = 15755;
        public static final int CircularProgressBar_cpb_cap_round = 15756;
        public static final int CircularProgressBar_cpb_color = 15757;
        public static final int CircularProgressBar_cpb_colors = 15758;
        public static final int CircularProgressBar_cpb_max_sweep_angle = 15759;
        public static final int CircularProgressBar_cpb_min_sweep_angle = 15760;
        public static final int CircularProgressBar_cpb_rotation_speed = 15761;
        public static final int CircularProgressBar_cpb_stroke_width = 15762;
        public static final int CircularProgressBar_cpb_sweep_speed = 15763;
        public static final int CircularProgressDrawable_cpd_inAnimDuration = 15764;
        public static final int CircularProgressDrawable_cpd_inStepColors = 15765;
        public static final int CircularProgressDrawable_cpd_inStepPercent = 15766;
        public static final int CircularProgressDrawable_cpd_initialAngle = 15767;
        public static final int CircularProgressDrawable_cpd_keepDuration = 15768;
        public static final int CircularProgressDrawable_cpd_maxSweepAngle = 15769;
        public static final int CircularProgressDrawable_cpd_minSweepAngle = 15770;
        public static final int CircularProgressDrawable_cpd_outAnimDuration = 15771;
        public static final int CircularProgressDrawable_cpd_padding = 15772;
        public static final int CircularProgressDrawable_cpd_reverse = 15773;
        public static final int CircularProgressDrawable_cpd_rotateDuration = 15774;
        public static final int CircularProgressDrawable_cpd_strokeColor = 15775;
        public static final int CircularProgressDrawable_cpd_strokeColors = 15776;
        public static final int CircularProgressDrawable_cpd_strokeSecondaryColor = 15777;
        public static final int CircularProgressDrawable_cpd_strokeSize = 15778;
        public static final int CircularProgressDrawable_cpd_transformDuration = 15779;
        public static final int CircularProgressDrawable_cpd_transformInterpolator = 15780;
        public static final int CircularProgressDrawable_pv_progressMode = 15781;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 15782;
        public static final int CircularProgressIndicator_indicatorInset = 15783;
        public static final int CircularProgressIndicator_indicatorSize = 15784;
        /**
         * ClassicsFooter (15785 to 15802) and ClassicsHeader (15803 to 15824) repeat several
         * attribute names, such as srlAccentColor. Each copy still has its own value, so the
         * footer and header constants are never interchangeable.
         */
        public static final int ClassicsFooter_srlAccentColor = 15785;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 15786;
        public static final int ClassicsFooter_srlDrawableArrow = 15787;
        public static final int ClassicsFooter_srlDrawableArrowSize = 15788;
        public static final int ClassicsFooter_srlDrawableMarginRight = 15789;
        public static final int ClassicsFooter_srlDrawableProgress = 15790;
        public static final int ClassicsFooter_srlDrawableProgressSize = 15791;
        public static final int ClassicsFooter_srlDrawableSize = 15792;
        public static final int ClassicsFooter_srlFinishDuration = 15793;
        public static final int ClassicsFooter_srlPrimaryColor = 15794;
        public static final int ClassicsFooter_srlTextFailed = 15795;
        public static final int ClassicsFooter_srlTextFinish = 15796;
        public static final int ClassicsFooter_srlTextLoading = 15797;
        public static final int ClassicsFooter_srlTextNothing = 15798;
        public static final int ClassicsFooter_srlTextPulling = 15799;
        public static final int ClassicsFooter_srlTextRefreshing = 15800;
        public static final int ClassicsFooter_srlTextRelease = 15801;
        public static final int ClassicsFooter_srlTextSizeTitle = 15802;
        public static final int ClassicsHeader_srlAccentColor = 15803;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 15804;
        public static final int ClassicsHeader_srlDrawableArrow = 15805;
        public static final int ClassicsHeader_srlDrawableArrowSize = 15806;
        public static final int ClassicsHeader_srlDrawableMarginRight = 15807;
        public static final int ClassicsHeader_srlDrawableProgress = 15808;
        public static final int ClassicsHeader_srlDrawableProgressSize = 15809;
        public static final int ClassicsHeader_srlDrawableSize = 15810;
        public static final int ClassicsHeader_srlEnableLastTime = 15811;
        public static final int ClassicsHeader_srlFinishDuration = 15812;
        public static final int ClassicsHeader_srlPrimaryColor = 15813;
        public static final int ClassicsHeader_srlTextFailed = 15814;
        public static final int ClassicsHeader_srlTextFinish = 15815;
        public static final int ClassicsHeader_srlTextLoading = 15816;
        public static final int ClassicsHeader_srlTextPulling = 15817;
        public static final int ClassicsHeader_srlTextRefreshing = 15818;
        public static final int ClassicsHeader_srlTextRelease = 15819;
        public static final int ClassicsHeader_srlTextSecondary = 15820;
        public static final int ClassicsHeader_srlTextSizeTime = 15821;
        public static final int ClassicsHeader_srlTextSizeTitle = 15822;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 15823;
        public static final int ClassicsHeader_srlTextUpdate = 15824;
        /**
         * The ClockFaceView and ClockHandView entries take 15825 through 15829. The next free
         * value in name order, 15830, goes to CollapsingToolbarLayout_collapsedTitleGravity below.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 15825;
        public static final int ClockFaceView_clockNumberTextColor = 15826;
        public static final int ClockHandView_clockHandColor = 15827;
        public static final int ClockHandView_materialCircleRadius = 15828;
        public static final int ClockHandView_selectorSize = 15829;
        /**
         * These two CollapsingToolbarLayout_Layout entries are declared before the plain
         * CollapsingToolbarLayout entries but hold the higher values. For example,
         * layout_collapseMode is 15853, one past toolbarId at 15852. Declaration order and numeric
         * order differ here, so nothing may assume that a later line has a larger value.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 15853;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 15854;
        /**
         * The plain CollapsingToolbarLayout entries fill 15830 through 15852. This is exactly the
         * span that sits below the two Layout entries declared above them.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 15830;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 15831;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 15832;
        public static final int CollapsingToolbarLayout_contentScrim = 15833;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 15834;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 15835;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 15836;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 15837;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 15838;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 15839;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 15840;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 15841;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 15842;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 15843;
        public static final int CollapsingToolbarLayout_maxLines = 15844;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 15845;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 15846;
        public static final int CollapsingToolbarLayout_statusBarScrim = 15847;
        public static final int CollapsingToolbarLayout_title = 15848;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 15849;
        public static final int CollapsingToolbarLayout_titleEnabled = 15850;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 15851;
        public static final int CollapsingToolbarLayout_toolbarId = 15852;
        /**
         * ColorStateListItem has both alpha (15855) and android_alpha (15856), and both lStar
         * (15858) and android_lStar (15859). Each pair is two separate constants, and neither
         * stands in for the other.
         */
        public static final int ColorStateListItem_alpha = 15855;
        public static final int ColorStateListItem_android_alpha = 15856;
        public static final int ColorStateListItem_android_color = 15857;
        public static final int ColorStateListItem_android_lStar = 15858;
        public static final int ColorStateListItem_lStar = 15859;
        /**
         * CommonTabLayout occupies 15860 through 15896, which is 37 consecutive values.
         */
        public static final int CommonTabLayout_tl_divider_color = 15860;
        public static final int CommonTabLayout_tl_divider_padding = 15861;
        public static final int CommonTabLayout_tl_divider_width = 15862;
        public static final int CommonTabLayout_tl_iconGravity = 15863;
        public static final int CommonTabLayout_tl_iconHeight = 15864;
        public static final int CommonTabLayout_tl_iconMargin = 15865;
        public static final int CommonTabLayout_tl_iconVisible = 15866;
        public static final int CommonTabLayout_tl_iconWidth = 15867;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 15868;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 15869;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 15870;
        public static final int CommonTabLayout_tl_indicator_color = 15871;
        public static final int CommonTabLayout_tl_indicator_corner_bottom_left_radius = 15872;
        public static final int CommonTabLayout_tl_indicator_corner_bottom_right_radius = 15873;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 15874;
        public static final int CommonTabLayout_tl_indicator_corner_top_left_radius = 15875;
        public static final int CommonTabLayout_tl_indicator_corner_top_right_radius = 15876;
        public static final int CommonTabLayout_tl_indicator_gravity = 15877;
        public static final int CommonTabLayout_tl_indicator_height = 15878;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 15879;
        public static final int CommonTabLayout_tl_indicator_margin_left = 15880;
        public static final int CommonTabLayout_tl_indicator_margin_right = 15881;
        public static final int CommonTabLayout_tl_indicator_margin_top = 15882;
        public static final int CommonTabLayout_tl_indicator_style = 15883;
        public static final int CommonTabLayout_tl_indicator_width = 15884;
        public static final int CommonTabLayout_tl_tab_background = 15885;
        public static final int CommonTabLayout_tl_tab_padding = 15886;
        public static final int CommonTabLayout_tl_tab_space_equal = 15887;
        public static final int CommonTabLayout_tl_tab_width = 15888;
        public static final int CommonTabLayout_tl_textAllCaps = 15889;
        public static final int CommonTabLayout_tl_textBold = 15890;
        public static final int CommonTabLayout_tl_textSelectColor = 15891;
        public static final int CommonTabLayout_tl_textUnselectColor = 15892;
        public static final int CommonTabLayout_tl_textsize = 15893;
        public static final int CommonTabLayout_tl_underline_color = 15894;
        public static final int CommonTabLayout_tl_underline_gravity = 15895;
        public static final int CommonTabLayout_tl_underline_height = 15896;
        /**
         * CompoundButton holds 15897 through 15900, the last values before the jump to 16011.
         */
        public static final int CompoundButton_android_button = 15897;
        public static final int CompoundButton_buttonCompat = 15898;
        public static final int CompoundButton_buttonTint = 15899;
        public static final int CompoundButton_buttonTintMode = 15900;
        /**
         * The values jump here from 15900, held by CompoundButton_buttonTintMode, to 16011. The
         * 110 values 15901 through 16010 belong to no constant in this class. Code must not treat
         * this table as one unbroken run or compute a constant from a neighbour's value.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 16011;
        public static final int ConstraintLayout_Layout_android_maxHeight = 16012;
        public static final int ConstraintLayout_Layout_android_maxWidth = 16013;
        public static final int ConstraintLayout_Layout_android_minHeight = 16014;
        public static final int ConstraintLayout_Layout_android_minWidth = 16015;
        public static final int ConstraintLayout_Layout_android_orientation = 16016;
        public static final int ConstraintLayout_Layout_android_padding = 16017;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 16018;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 16019;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 16020;
        public static final int ConstraintLayout_Layout_android_paddingRight = 16021;
        public static final int ConstraintLayout_Layout_android_paddingStart = 16022;
        public static final int ConstraintLayout_Layout_android_paddingTop = 16023;
        public static final int ConstraintLayout_Layout_android_visibility = 16024;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 16025;
        public static final int ConstraintLayout_Layout_barrierDirection = 16026;
        public static final int ConstraintLayout_Layout_barrierMargin = 16027;
        public static final int ConstraintLayout_Layout_chainUseRtl = 16028;
        public static final int ConstraintLayout_Layout_constraintSet = 16029;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 16030;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 16031;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 16032;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 16033;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 16034;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 16035;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 16036;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 16037;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 16038;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 16039;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 16040;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 16041;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 16042;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 16043;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 16044;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 16045;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 16046;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 16047;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 16048;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 16049;
        /**
         * This is the highest value in the class, 16050. The ConstraintLayout_Layout block runs
         * from 16011 to here, which is 40 consecutive values.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 16050;
    }
}
