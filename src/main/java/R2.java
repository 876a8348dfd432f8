/**
 * Android R 类的资源 ID 常量
 */
public final class R2 {
    
    /**
     * Holds one int constant per styleable entry, named as a prefix, an underscore and an
     * attribute name. Each field is static final with a literal initializer, so it is a
     * compile-time constant: javac copies the number into every class that names it, and a changed
     * value reaches those classes only when they are recompiled. Shown values rise by one per line
     * in three runs, 7466 to 7766, 7877 to 7901 and 8791 to 9320, and no value repeats inside this
     * class.
     */
    public static final class styleable {
        /**
         * The BottomSheetBehavior_Layout_ entries take 7466 to 7484, nineteen values. The first
         * three carry an android_ segment, and that segment is part of the name, so code that
         * builds or searches names must keep it exactly.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7466;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7467;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7468;
        /**
         * The same trailing name appears under several prefixes with unrelated numbers:
         * backgroundTint is 7469 here, 8922 under SnackbarLayout_, 9120 under Tooltip_, 9160 under
         * ViewBackgroundHelper_ and 166 in R2.attr. The prefix decides the value, so a constant
         * must be picked by its full name.
         */
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7469;
        /**
         * behavior_draggable is 7470 in this class but 182 in R2.attr. Both are plain ints, so the
         * compiler accepts either one wherever an int is expected, and a mix-up shows only at run
         * time as a wrong or missing lookup.
         */
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7470;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7471;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7472;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7473;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7474;
        /**
         * behavior_peekHeight (7475) and behavior_hideable (7474) keep name order, not any order
         * of use, so neighbours here are not paired by meaning.
         */
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7475;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7476;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7477;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7478;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7479;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 7480;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 7481;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 7482;
        /**
         * shapeAppearance and shapeAppearanceOverlay also occur under Chip_ (7608, 7609),
         * ShapeableImageView_ (8818, 8819) and TextInputLayout_ (9070, 9071). Each pair sits side
         * by side, but the pairs share no offset.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7483;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7484;
        /**
         * ButtonBarContainerTheme_ takes 7485 and 7486. ButtonBarLayout_allowStacking (7487) is a
         * separate prefix, and R2.attr.allowStacking is 136.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 7485;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 7486;
        public static final int ButtonBarLayout_allowStacking = 7487;
        /**
         * CalendarLayout_ takes four values, 7488 to 7491. The longer CalendarView_ run that
         * follows is a different prefix, though both begin with the same word.
         */
        public static final int CalendarLayout_calendar_content_view_id = 7488;
        public static final int CalendarLayout_calendar_show_mode = 7489;
        public static final int CalendarLayout_default_status = 7490;
        public static final int CalendarLayout_gesture_mode = 7491;
        /**
         * CalendarView_ runs from 7492 to 7551, sixty entries. Within this prefix the names are in
         * alphabetical order, so calendar_height is first and year_view_week_text_size is last.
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
        /**
         * The select and range limits are not grouped by meaning. max_multi_select_size is 7501
         * and max_select_range is 7502, but min_select_range is 7506, after max_year_month (7505),
         * because m-a-x sorts before m-i-n.
         */
        public static final int CalendarView_max_multi_select_size = 7501;
        public static final int CalendarView_max_select_range = 7502;
        /**
         * The year limits come as two triples that are four apart: max_year, max_year_day and
         * max_year_month are 7503 to 7505, and min_year, min_year_day and min_year_month are 7507
         * to 7509. The gap holds only because min_select_range falls between them, so one triple
         * must never be computed from the other.
         */
        public static final int CalendarView_max_year = 7503;
        public static final int CalendarView_max_year_day = 7504;
        public static final int CalendarView_max_year_month = 7505;
        public static final int CalendarView_min_select_range = 7506;
        public static final int CalendarView_min_year = 7507;
        public static final int CalendarView_min_year_day = 7508;
        public static final int CalendarView_min_year_month = 7509;
        /**
         * month_view (7510), week_view (7533) and year_view (7535) are far apart even though their
         * names match in form. Each sits where its own name sorts.
         */
        public static final int CalendarView_month_view = 7510;
        public static final int CalendarView_month_view_auto_select_day = 7511;
        public static final int CalendarView_month_view_scrollable = 7512;
        public static final int CalendarView_month_view_show_mode = 7513;
        /**
         * other_month_lunar_text_color (7514) and other_month_text_color (7515) pair with
         * current_month_lunar_text_color (7497) and current_month_text_color (7498). The lunar
         * entry comes first in each pair because "l" sorts before "t".
         */
        public static final int CalendarView_other_month_lunar_text_color = 7514;
        public static final int CalendarView_other_month_text_color = 7515;
        /**
         * Five scheme_ entries take 7516 to 7520, and three selected_ entries take 7522 to 7524.
         * select_mode (7521) sits between them, because "select_" sorts before "selected_".
         */
        public static final int CalendarView_scheme_lunar_text_color = 7516;
        public static final int CalendarView_scheme_month_text_color = 7517;
        public static final int CalendarView_scheme_text = 7518;
        public static final int CalendarView_scheme_text_color = 7519;
        public static final int CalendarView_scheme_theme_color = 7520;
        public static final int CalendarView_select_mode = 7521;
        public static final int CalendarView_selected_lunar_text_color = 7522;
        public static final int CalendarView_selected_text_color = 7523;
        public static final int CalendarView_selected_theme_color = 7524;
        /**
         * The week_ entries hold 7525 to 7534, ten values. week_view_scrollable (7534) is next to
         * week_view (7533) because the longer name shares that prefix.
         */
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
        /**
         * The year_view entries hold 7535 to 7551, seventeen values, and year_view itself comes
         * first at 7535. CalendarView_ ends at 7551 and Capability_ begins at 7552.
         */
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
        /**
         * Capability_ has just two entries, 7552 and 7553.
         */
        public static final int Capability_queryPatterns = 7552;
        public static final int Capability_shortcutMatchRequired = 7553;
        /**
         * CardView_ takes 7554 to 7566, thirteen values. CardView_contentPadding (7562) and
         * ShapeableImageView_contentPadding (8811) share a trailing name but differ by 1249, so
         * neither can stand in for the other.
         */
        public static final int CardView_android_minHeight = 7554;
        public static final int CardView_android_minWidth = 7555;
        public static final int CardView_cardBackgroundColor = 7556;
        public static final int CardView_cardCornerRadius = 7557;
        public static final int CardView_cardElevation = 7558;
        public static final int CardView_cardMaxElevation = 7559;
        public static final int CardView_cardPreventCornerOverlap = 7560;
        public static final int CardView_cardUseCompatPadding = 7561;
        /**
         * contentPadding and its four side variants are 7562 to 7566. ShapeableImageView_ adds End
         * and Start variants, so its contentPadding group holds seven entries, not five.
         */
        public static final int CardView_contentPadding = 7562;
        public static final int CardView_contentPaddingBottom = 7563;
        public static final int CardView_contentPaddingLeft = 7564;
        public static final int CardView_contentPaddingRight = 7565;
        public static final int CardView_contentPaddingTop = 7566;
        /**
         * CheckedTextView_ takes 7567 to 7570, and the android_checkMark entry is first.
         * R2.attr.checkMarkCompat is 241, while the styleable entry here is 7568.
         */
        public static final int CheckedTextView_android_checkMark = 7567;
        public static final int CheckedTextView_checkMarkCompat = 7568;
        public static final int CheckedTextView_checkMarkTint = 7569;
        public static final int CheckedTextView_checkMarkTintMode = 7570;
        /**
         * Chip_ runs from 7571 to 7612, forty-two entries. ChipGroup_ follows at 7613 to 7619 and
         * is its own prefix, so a Chip_ loop bound must stop at 7612.
         */
        public static final int Chip_android_checkable = 7571;
        public static final int Chip_android_ellipsize = 7572;
        public static final int Chip_android_maxWidth = 7573;
        public static final int Chip_android_text = 7574;
        public static final int Chip_android_textAppearance = 7575;
        public static final int Chip_android_textColor = 7576;
        public static final int Chip_android_textSize = 7577;
        /**
         * The checkedIcon entries take 7578 to 7581, four in a row. R2.attr lists checkedIcon at
         * 247, with checkedIconMargin and checkedIconSize in between, so the two classes do not
         * line up by position.
         */
        public static final int Chip_checkedIcon = 7578;
        public static final int Chip_checkedIconEnabled = 7579;
        public static final int Chip_checkedIconTint = 7580;
        public static final int Chip_checkedIconVisible = 7581;
        /**
         * chip-prefixed attributes here, chipBackgroundColor (7582) to chipSurfaceColor (7595),
         * are fourteen values. R2.attr.chipBackgroundColor is 254.
         */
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
        /**
         * closeIcon and its variants take 7596 to 7602, seven values in name order: closeIcon,
         * Enabled, EndPadding, Size, StartPadding, Tint, Visible.
         */
        public static final int Chip_closeIcon = 7596;
        public static final int Chip_closeIconEnabled = 7597;
        public static final int Chip_closeIconEndPadding = 7598;
        public static final int Chip_closeIconSize = 7599;
        public static final int Chip_closeIconStartPadding = 7600;
        public static final int Chip_closeIconTint = 7601;
        public static final int Chip_closeIconVisible = 7602;
        /**
         * ensureMinTouchTargetSize (7603) is the Chip_ flag next to chipMinTouchTargetSize (7591);
         * the two names differ, so they get separate constants.
         */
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
        /**
         * ChipGroup_ entries span 7613 to 7619. checkedChip is 246 in R2.attr and 7613 here.
         */
        public static final int ChipGroup_checkedChip = 7613;
        public static final int ChipGroup_chipSpacing = 7614;
        public static final int ChipGroup_chipSpacingHorizontal = 7615;
        public static final int ChipGroup_chipSpacingVertical = 7616;
        public static final int ChipGroup_selectionRequired = 7617;
        public static final int ChipGroup_singleLine = 7618;
        public static final int ChipGroup_singleSelection = 7619;
        /**
         * CircularProgress_borderWidth (7620) stands alone under its prefix. The next prefix,
         * CircularProgressBar_, begins at 7621, and R2.attr.borderWidth is 193.
         */
        public static final int CircularProgress_borderWidth = 7620;
        /**
         * CircularProgressBar_ takes 7621 to 7629. cpbStyle uses camel case while the rest use
         * cpb_ with underscores, and each spelling is a distinct identifier that must be used as
         * written.
         */
        public static final int CircularProgressBar_cpbStyle = 7621;
        public static final int CircularProgressBar_cpb_cap_round = 7622;
        public static final int CircularProgressBar_cpb_color = 7623;
        public static final int CircularProgressBar_cpb_colors = 7624;
        public static final int CircularProgressBar_cpb_max_sweep_angle = 7625;
        public static final int CircularProgressBar_cpb_min_sweep_angle = 7626;
        public static final int CircularProgressBar_cpb_rotation_speed = 7627;
        public static final int CircularProgressBar_cpb_stroke_width = 7628;
        public static final int CircularProgressBar_cpb_sweep_speed = 7629;
        /**
         * CircularProgressDrawable_ runs from 7630 to 7647, eighteen values. The first seventeen
         * carry cpd_, and the last carries a different segment.
         */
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
         * pv_progressMode belongs to the CircularProgressDrawable_ prefix even though it lacks the
         * cpd_ segment. Its value, 7647, closes that run.
         */
        public static final int CircularProgressDrawable_pv_progressMode = 7647;
        /**
         * CircularProgressIndicator_ has three entries, 7648 to 7650.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7648;
        public static final int CircularProgressIndicator_indicatorInset = 7649;
        public static final int CircularProgressIndicator_indicatorSize = 7650;
        /**
         * ClassicsFooter_ takes 7651 to 7668 (eighteen), and ClassicsHeader_ takes 7669 to 7690
         * (twenty-two). The same names differ by varying amounts: srlAccentColor is 7651 and 7669,
         * 18 apart, while srlTextFailed is 7661 and 7680, 19 apart, because srlEnableLastTime is
         * present only in the header.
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
        /**
         * srlTextFailed, srlTextFinish and srlTextLoading (7661 to 7663) match header entries 7680
         * to 7682. The footer then has srlTextNothing, which has no header counterpart.
         */
        public static final int ClassicsFooter_srlTextFailed = 7661;
        public static final int ClassicsFooter_srlTextFinish = 7662;
        public static final int ClassicsFooter_srlTextLoading = 7663;
        /**
         * srlTextNothing (7664) exists only under ClassicsFooter_. After it the footer and header
         * sequences are offset by 19: srlTextPulling is 7665 here and 7683 in the header, but 7665
         * + 19 = 7684, so the offset is not constant from here on.
         */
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
        /**
         * srlEnableLastTime (7677) appears only under ClassicsHeader_. Its presence pushes every
         * later header entry one step further from its footer twin.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 7677;
        public static final int ClassicsHeader_srlFinishDuration = 7678;
        public static final int ClassicsHeader_srlPrimaryColor = 7679;
        public static final int ClassicsHeader_srlTextFailed = 7680;
        public static final int ClassicsHeader_srlTextFinish = 7681;
        public static final int ClassicsHeader_srlTextLoading = 7682;
        public static final int ClassicsHeader_srlTextPulling = 7683;
        public static final int ClassicsHeader_srlTextRefreshing = 7684;
        public static final int ClassicsHeader_srlTextRelease = 7685;
        /**
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate are
         * header-only. srlTextSizeTitle lands between them at 7688 because of name order.
         */
        public static final int ClassicsHeader_srlTextSecondary = 7686;
        public static final int ClassicsHeader_srlTextSizeTime = 7687;
        public static final int ClassicsHeader_srlTextSizeTitle = 7688;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 7689;
        public static final int ClassicsHeader_srlTextUpdate = 7690;
        /**
         * ClockFaceView_ holds 7691 and 7692, and ClockHandView_ holds 7693 to 7695. R2.attr uses
         * 278 and 281 for the clockFace and clockNumber names.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 7691;
        public static final int ClockFaceView_clockNumberTextColor = 7692;
        public static final int ClockHandView_clockHandColor = 7693;
        public static final int ClockHandView_materialCircleRadius = 7694;
        public static final int ClockHandView_selectorSize = 7695;
        /**
         * CollapsingToolbarLayout_ takes 7696 to 7718, twenty-three values. The
         * CollapsingToolbarLayout_Layout_ entries that follow are a separate prefix, though the
         * text begins the same way.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7696;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7697;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 7698;
        public static final int CollapsingToolbarLayout_contentScrim = 7699;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7700;
        /**
         * expandedTitleMargin and its four side forms are 7701 to 7705. The plain form sorts first
         * because it is a prefix of the others.
         */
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
         * The CollapsingToolbarLayout_Layout_ prefix holds only 7719 and 7720. Splitting a name at
         * its first underscore would wrongly put these under CollapsingToolbarLayout_.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7719;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7720;
        /**
         * ColorStateListItem_ holds 7721 to 7725. alpha and android_alpha (7721, 7722) are two
         * separate constants, and so are lStar and android_lStar (7725, 7724). R2.attr.alpha is
         * 137.
         */
        public static final int ColorStateListItem_alpha = 7721;
        public static final int ColorStateListItem_android_alpha = 7722;
        public static final int ColorStateListItem_android_color = 7723;
        public static final int ColorStateListItem_android_lStar = 7724;
        public static final int ColorStateListItem_lStar = 7725;
        /**
         * CommonTabLayout_ takes 7726 to 7762, thirty-seven values, all carrying tl_. Names that
         * follow tl_ sort in name order, so tl_divider_ entries come first and tl_underline_height
         * is last.
         */
        public static final int CommonTabLayout_tl_divider_color = 7726;
        public static final int CommonTabLayout_tl_divider_padding = 7727;
        public static final int CommonTabLayout_tl_divider_width = 7728;
        /**
         * Four icon entries, tl_iconGravity to tl_iconWidth (7729 to 7733, with tl_iconMargin and
         * tl_iconVisible between), exist only under this prefix. SlidingTabLayout_ has no tl_icon
         * names, so the tab prefixes cannot be mapped one-to-one by position.
         */
        public static final int CommonTabLayout_tl_iconGravity = 7729;
        public static final int CommonTabLayout_tl_iconHeight = 7730;
        public static final int CommonTabLayout_tl_iconMargin = 7731;
        public static final int CommonTabLayout_tl_iconVisible = 7732;
        public static final int CommonTabLayout_tl_iconWidth = 7733;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 7734;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 7735;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 7736;
        public static final int CommonTabLayout_tl_indicator_color = 7737;
        /**
         * The five tl_indicator_corner entries are 7738 to 7742: bottom_left, bottom_right, plain
         * radius, top_left and top_right. SlidingTabLayout_ has the same five at 8851 to 8855,
         * 1113 higher for each.
         */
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
        /**
         * tl_textAllCaps is 7755 here, 8791 under SegmentTabLayout_ and 8868 under
         * SlidingTabLayout_. Three prefixes share the name, and there are three unrelated values.
         */
        public static final int CommonTabLayout_tl_textAllCaps = 7755;
        public static final int CommonTabLayout_tl_textBold = 7756;
        public static final int CommonTabLayout_tl_textSelectColor = 7757;
        public static final int CommonTabLayout_tl_textUnselectColor = 7758;
        public static final int CommonTabLayout_tl_textsize = 7759;
        public static final int CommonTabLayout_tl_underline_color = 7760;
        public static final int CommonTabLayout_tl_underline_gravity = 7761;
        public static final int CommonTabLayout_tl_underline_height = 7762;
        /**
         * CompoundButton_ ends this first run at 7766. android_button comes first, then
         * buttonCompat, buttonTint and buttonTintMode.
         */
        public static final int CompoundButton_android_button = 7763;
        public static final int CompoundButton_buttonCompat = 7764;
        public static final int CompoundButton_buttonTint = 7765;
        public static final int CompoundButton_buttonTintMode = 7766;
        /**
         * ConstraintLayout_Layout_ runs from 7877 to 7901. Its fourteen android_ entries come
         * first (7877 to 7890), and then the plain names start with barrierAllowsGoneWidgets at
         * 7891.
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
        /**
         * The barrier trio is 7891 to 7893 here and 177 to 179 in R2.attr. The gap is 7714 for
         * each of the three only because both classes list them in the same order.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7891;
        public static final int ConstraintLayout_Layout_barrierDirection = 7892;
        public static final int ConstraintLayout_Layout_barrierMargin = 7893;
        public static final int ConstraintLayout_Layout_chainUseRtl = 7894;
        /**
         * constraintSet (7895) here matches R2.attr.constraintSet (343). constraint_referenced_ids
         * and constraint_referenced_tags follow at 7896 and 7897, as attr's 346 and 347.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 7895;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7896;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 7897;
        /**
         * The flow_ names at 7898 to 7901 close this run. flow_firstHorizontalBias and
         * flow_firstHorizontalStyle come before the vertical pair, in name order.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7898;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7899;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7900;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7901;
        
        /**
         * SegmentTabLayout_ entries run to 8795. The five shown here, from tl_textAllCaps to
         * tl_textsize, keep the same suffix order as the matching CommonTabLayout_ entries (7755
         * to 7759), so each is 1036 higher.
         */
        public static final int SegmentTabLayout_tl_textAllCaps = 8791;
        
        public static final int SegmentTabLayout_tl_textBold = 8792;
        
        public static final int SegmentTabLayout_tl_textSelectColor = 8793;
        
        public static final int SegmentTabLayout_tl_textUnselectColor = 8794;
        
        public static final int SegmentTabLayout_tl_textsize = 8795;
        
        /**
         * ShadowLayout_ holds five sl_ entries, 8796 to 8800. sl_dx and sl_dy sit between
         * sl_cornerRadius and sl_shadowColor by name order.
         */
        public static final int ShadowLayout_sl_cornerRadius = 8796;
        
        public static final int ShadowLayout_sl_dx = 8797;
        
        public static final int ShadowLayout_sl_dy = 8798;
        
        public static final int ShadowLayout_sl_shadowColor = 8799;
        
        public static final int ShadowLayout_sl_shadowRadius = 8800;
        
        /**
         * ShapeAppearance_ takes 8801 to 8810: five cornerFamily entries and then five cornerSize
         * entries, each with the plain form before BottomLeft, BottomRight, TopLeft and TopRight.
         * A corner's size id is its family id plus 5, for example TopLeft at 8804 and 8809.
         */
        public static final int ShapeAppearance_cornerFamily = 8801;
        
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8802;
        
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8803;
        
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8804;
        
        public static final int ShapeAppearance_cornerFamilyTopRight = 8805;
        
        public static final int ShapeAppearance_cornerSize = 8806;
        
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8807;
        
        public static final int ShapeAppearance_cornerSizeBottomRight = 8808;
        
        public static final int ShapeAppearance_cornerSizeTopLeft = 8809;
        
        public static final int ShapeAppearance_cornerSizeTopRight = 8810;
        
        /**
         * ShapeableImageView_ runs from 8811 to 8821. Its contentPadding group has seven sides,
         * including End and Start, where CardView_ has five.
         */
        public static final int ShapeableImageView_contentPadding = 8811;
        
        public static final int ShapeableImageView_contentPaddingBottom = 8812;
        
        public static final int ShapeableImageView_contentPaddingEnd = 8813;
        
        public static final int ShapeableImageView_contentPaddingLeft = 8814;
        
        public static final int ShapeableImageView_contentPaddingRight = 8815;
        
        public static final int ShapeableImageView_contentPaddingStart = 8816;
        
        public static final int ShapeableImageView_contentPaddingTop = 8817;
        
        public static final int ShapeableImageView_shapeAppearance = 8818;
        
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8819;
        
        /**
         * ShapeableImageView_strokeColor (8820) and StrokeTextView_strokeColor (8941) share the
         * trailing name. strokeWidth likewise appears as 8821 and 8942.
         */
        public static final int ShapeableImageView_strokeColor = 8820;
        
        public static final int ShapeableImageView_strokeWidth = 8821;
        
        /**
         * SignInButton_ takes 8822 to 8824. buttonSize and colorScheme are also R2.attr entries at
         * 221 and 332.
         */
        public static final int SignInButton_buttonSize = 8822;
        
        public static final int SignInButton_colorScheme = 8823;
        
        public static final int SignInButton_scopeUris = 8824;
        
        /**
         * Slider_ spans 8825 to 8846, twenty-two entries. Its five android_ names come first (8825
         * to 8829), and then halo, label, thumb, tick and track groups follow.
         */
        public static final int Slider_android_enabled = 8825;
        
        public static final int Slider_android_stepSize = 8826;
        
        public static final int Slider_android_value = 8827;
        
        public static final int Slider_android_valueFrom = 8828;
        
        public static final int Slider_android_valueTo = 8829;
        
        /**
         * haloColor and haloRadius are 8830 and 8831. After the two label entries, the thumb
         * entries run from 8834 to 8838.
         */
        public static final int Slider_haloColor = 8830;
        
        public static final int Slider_haloRadius = 8831;
        
        public static final int Slider_labelBehavior = 8832;
        
        public static final int Slider_labelStyle = 8833;
        
        public static final int Slider_thumbColor = 8834;
        
        public static final int Slider_thumbElevation = 8835;
        
        public static final int Slider_thumbRadius = 8836;
        
        public static final int Slider_thumbStrokeColor = 8837;
        
        public static final int Slider_thumbStrokeWidth = 8838;
        
        /**
         * tickColor, tickColorActive and tickColorInactive are 8839 to 8841. The trackColor triple
         * repeats the same order at 8843 to 8845, four higher, because tickVisible sits between
         * them.
         */
        public static final int Slider_tickColor = 8839;
        
        public static final int Slider_tickColorActive = 8840;
        
        public static final int Slider_tickColorInactive = 8841;
        
        public static final int Slider_tickVisible = 8842;
        
        public static final int Slider_trackColor = 8843;
        
        public static final int Slider_trackColorActive = 8844;
        
        public static final int Slider_trackColorInactive = 8845;
        
        public static final int Slider_trackHeight = 8846;
        
        /**
         * SlidingTabLayout_ runs from 8847 to 8875, twenty-nine values. Unlike CommonTabLayout_ it
         * has no tl_icon, tl_indicator_anim or tl_tab_background entries, and it adds
         * tl_indicator_width_equal_title.
         */
        public static final int SlidingTabLayout_tl_divider_color = 8847;
        
        public static final int SlidingTabLayout_tl_divider_padding = 8848;
        
        public static final int SlidingTabLayout_tl_divider_width = 8849;
        
        public static final int SlidingTabLayout_tl_indicator_color = 8850;
        
        public static final int SlidingTabLayout_tl_indicator_corner_bottom_left_radius = 8851;
        
        public static final int SlidingTabLayout_tl_indicator_corner_bottom_right_radius = 8852;
        
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 8853;
        
        public static final int SlidingTabLayout_tl_indicator_corner_top_left_radius = 8854;
        
        public static final int SlidingTabLayout_tl_indicator_corner_top_right_radius = 8855;
        
        public static final int SlidingTabLayout_tl_indicator_gravity = 8856;
        
        public static final int SlidingTabLayout_tl_indicator_height = 8857;
        
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 8858;
        
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8859;
        
        public static final int SlidingTabLayout_tl_indicator_margin_right = 8860;
        
        public static final int SlidingTabLayout_tl_indicator_margin_top = 8861;
        
        public static final int SlidingTabLayout_tl_indicator_style = 8862;
        
        public static final int SlidingTabLayout_tl_indicator_width = 8863;
        
        /**
         * tl_indicator_width_equal_title (8864) has no CommonTabLayout_ counterpart. It sorts
         * after tl_indicator_width because it extends that name.
         */
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 8864;
        
        /**
         * tl_tab_padding, tl_tab_space_equal and tl_tab_width are 8865 to 8867 here and 7752 to
         * 7754 under CommonTabLayout_, 1113 apart.
         */
        public static final int SlidingTabLayout_tl_tab_padding = 8865;
        
        public static final int SlidingTabLayout_tl_tab_space_equal = 8866;
        
        public static final int SlidingTabLayout_tl_tab_width = 8867;
        
        public static final int SlidingTabLayout_tl_textAllCaps = 8868;
        
        public static final int SlidingTabLayout_tl_textBold = 8869;
        
        public static final int SlidingTabLayout_tl_textSelectColor = 8870;
        
        public static final int SlidingTabLayout_tl_textUnselectColor = 8871;
        
        public static final int SlidingTabLayout_tl_textsize = 8872;
        
        public static final int SlidingTabLayout_tl_underline_color = 8873;
        
        public static final int SlidingTabLayout_tl_underline_gravity = 8874;
        
        public static final int SlidingTabLayout_tl_underline_height = 8875;
        
        /**
         * SmartRefreshLayout_ runs from 8876 to 8912, thirty-seven entries. Two android_ clip
         * entries come first, and every later one carries srl. The separate
         * SmartRefreshLayout_Layout_ prefix follows at 8913.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 8876;
        
        public static final int SmartRefreshLayout_android_clipToPadding = 8877;
        
        /**
         * srlAccentColor is 8878 here, 7651 under ClassicsFooter_ and 7669 under ClassicsHeader_.
         * srlPrimaryColor (8911) likewise differs from 7660 and 7679.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 8878;
        
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8879;
        
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8880;
        
        public static final int SmartRefreshLayout_srlDragRate = 8881;
        
        /**
         * The srlEnable flags take 8882 to 8898, seventeen values, in name order from AutoLoadMore
         * to ScrollContentWhenRefreshed. A flag's position gives no grouping by footer or header.
         */
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8882;
        
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 8883;
        
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8884;
        
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 8885;
        
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 8886;
        
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8887;
        
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8888;
        
        public static final int SmartRefreshLayout_srlEnableLoadMore = 8889;
        
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 8890;
        
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8891;
        
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8892;
        
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8893;
        
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8894;
        
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8895;
        
        public static final int SmartRefreshLayout_srlEnableRefresh = 8896;
        
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8897;
        
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 8898;
        
        /**
         * srlFixedFooterViewId (8899) comes before srlFixedHeaderViewId (8900). The Footer and
         * Header pairs below (Height, InsetStart, MaxDragRate, TranslationViewId, TriggerRate) are
         * 5 apart, for example 8901 and 8906.
         */
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 8899;
        
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8900;
        
        public static final int SmartRefreshLayout_srlFooterHeight = 8901;
        
        public static final int SmartRefreshLayout_srlFooterInsetStart = 8902;
        
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8903;
        
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8904;
        
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 8905;
        
        public static final int SmartRefreshLayout_srlHeaderHeight = 8906;
        
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 8907;
        
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8908;
        
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8909;
        
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8910;
        
        public static final int SmartRefreshLayout_srlPrimaryColor = 8911;
        
        public static final int SmartRefreshLayout_srlReboundDuration = 8912;
        
        /**
         * SmartRefreshLayout_Layout_ holds 8913 and 8914. These names start with layout_srl, and
         * the pair sits after srlReboundDuration (8912), the last entry under the shorter prefix.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8913;
        
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8914;
        
        /**
         * Snackbar_ (8915 to 8917) and SnackbarLayout_ (8918 to 8925) are separate prefixes. Only
         * SnackbarLayout_ entries take android_ or tint names.
         */
        public static final int Snackbar_snackbarButtonStyle = 8915;
        
        public static final int Snackbar_snackbarStyle = 8916;
        
        public static final int Snackbar_snackbarTextViewStyle = 8917;
        
        public static final int SnackbarLayout_actionTextColorAlpha = 8918;
        
        public static final int SnackbarLayout_android_maxWidth = 8919;
        
        public static final int SnackbarLayout_animationMode = 8920;
        
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8921;
        
        public static final int SnackbarLayout_backgroundTint = 8922;
        
        public static final int SnackbarLayout_backgroundTintMode = 8923;
        
        /**
         * SnackbarLayout_elevation (8924) has no android_ segment, while
         * SnackbarLayout_android_maxWidth (8919) does, and each must be named exactly as written.
         */
        public static final int SnackbarLayout_elevation = 8924;
        
        public static final int SnackbarLayout_maxActionInlineWidth = 8925;
        
        /**
         * Spinner_ takes 8926 to 8930, four android_ entries and then popupTheme.
         * Toolbar_popupTheme is 9100 and a different constant.
         */
        public static final int Spinner_android_dropDownWidth = 8926;
        
        public static final int Spinner_android_entries = 8927;
        
        public static final int Spinner_android_popupBackground = 8928;
        
        public static final int Spinner_android_prompt = 8929;
        
        public static final int Spinner_popupTheme = 8930;
        
        /**
         * The State-named prefixes are four distinct groups: State_ (8931, 8932),
         * StateListDrawable_ (8933 to 8938), StateListDrawableItem_ (8939) and StateSet_ (8940).
         */
        public static final int State_android_id = 8931;
        
        /**
         * State_constraints (8932) is not Variant_constraints (9149) or R2.attr.constraints (348),
         * although all three share the name.
         */
        public static final int State_constraints = 8932;
        
        public static final int StateListDrawable_android_constantSize = 8933;
        
        public static final int StateListDrawable_android_dither = 8934;
        
        public static final int StateListDrawable_android_enterFadeDuration = 8935;
        
        public static final int StateListDrawable_android_exitFadeDuration = 8936;
        
        public static final int StateListDrawable_android_variablePadding = 8937;
        
        public static final int StateListDrawable_android_visible = 8938;
        
        public static final int StateListDrawableItem_android_drawable = 8939;
        
        public static final int StateSet_defaultState = 8940;
        
        /**
         * StrokeTextView_ holds just strokeColor (8941) and strokeWidth (8942).
         */
        public static final int StrokeTextView_strokeColor = 8941;
        
        public static final int StrokeTextView_strokeWidth = 8942;
        
        /**
         * SubsamplingScaleImageView_ takes 8943 to 8948. Its assetName is 8943 here and 148 in
         * R2.attr.
         */
        public static final int SubsamplingScaleImageView_assetName = 8943;
        
        public static final int SubsamplingScaleImageView_panEnabled = 8944;
        
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 8945;
        
        public static final int SubsamplingScaleImageView_src = 8946;
        
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 8947;
        
        public static final int SubsamplingScaleImageView_zoomEnabled = 8948;
        
        /**
         * SwipeMenuLayout_ holds three view-id entries, 8949 to 8951: content, left and right in
         * name order.
         */
        public static final int SwipeMenuLayout_contentViewId = 8949;
        
        public static final int SwipeMenuLayout_leftViewId = 8950;
        
        public static final int SwipeMenuLayout_rightViewId = 8951;
        
        /**
         * SwitchCompat_ spans 8952 to 8965, fourteen values, and starts with three android_
         * entries. The single SwitchMaterial_ entry follows at 8966.
         */
        public static final int SwitchCompat_android_textOff = 8952;
        
        public static final int SwitchCompat_android_textOn = 8953;
        
        public static final int SwitchCompat_android_thumb = 8954;
        
        public static final int SwitchCompat_showText = 8955;
        
        public static final int SwitchCompat_splitTrack = 8956;
        
        public static final int SwitchCompat_switchMinWidth = 8957;
        
        public static final int SwitchCompat_switchPadding = 8958;
        
        public static final int SwitchCompat_switchTextAppearance = 8959;
        
        public static final int SwitchCompat_thumbTextPadding = 8960;
        
        /**
         * thumbTint and thumbTintMode (8961, 8962) are matched by trackTint and trackTintMode
         * (8964, 8965). track (8963) sits between them, so the offset is 3, not 2.
         */
        public static final int SwitchCompat_thumbTint = 8961;
        
        public static final int SwitchCompat_thumbTintMode = 8962;
        
        public static final int SwitchCompat_track = 8963;
        
        public static final int SwitchCompat_trackTint = 8964;
        
        public static final int SwitchCompat_trackTintMode = 8965;
        
        public static final int SwitchMaterial_useMaterialThemeColors = 8966;
        
        /**
         * TabItem_ takes 8967 to 8969, all android_ names. TabLayout_ begins at 8970.
         */
        public static final int TabItem_android_icon = 8967;
        
        public static final int TabItem_android_layout = 8968;
        
        public static final int TabItem_android_text = 8969;
        
        /**
         * TabLayout_ runs from 8970 to 8995, twenty-six entries, none with android_ or tl_
         * segments. These are separate from the tl_ names under the three other tab prefixes.
         */
        public static final int TabLayout_tabBackground = 8970;
        
        public static final int TabLayout_tabContentStart = 8971;
        
        public static final int TabLayout_tabGravity = 8972;
        
        public static final int TabLayout_tabIconTint = 8973;
        
        public static final int TabLayout_tabIconTintMode = 8974;
        
        /**
         * tabIndicator and its seven variants fill 8975 to 8981. The plain tabIndicator is first
         * because it is a prefix of the rest.
         */
        public static final int TabLayout_tabIndicator = 8975;
        
        public static final int TabLayout_tabIndicatorAnimationDuration = 8976;
        
        public static final int TabLayout_tabIndicatorAnimationMode = 8977;
        
        public static final int TabLayout_tabIndicatorColor = 8978;
        
        public static final int TabLayout_tabIndicatorFullWidth = 8979;
        
        public static final int TabLayout_tabIndicatorGravity = 8980;
        
        public static final int TabLayout_tabIndicatorHeight = 8981;
        
        public static final int TabLayout_tabInlineLabel = 8982;
        
        public static final int TabLayout_tabMaxWidth = 8983;
        
        public static final int TabLayout_tabMinWidth = 8984;
        
        public static final int TabLayout_tabMode = 8985;
        
        public static final int TabLayout_tabPadding = 8986;
        
        public static final int TabLayout_tabPaddingBottom = 8987;
        
        public static final int TabLayout_tabPaddingEnd = 8988;
        
        public static final int TabLayout_tabPaddingStart = 8989;
        
        public static final int TabLayout_tabPaddingTop = 8990;
        
        public static final int TabLayout_tabRippleColor = 8991;
        
        public static final int TabLayout_tabSelectedTextColor = 8992;
        
        public static final int TabLayout_tabTextAppearance = 8993;
        
        public static final int TabLayout_tabTextColor = 8994;
        
        public static final int TabLayout_tabUnboundedRipple = 8995;
        
        /**
         * TagFlowLayout_ holds max_select (8996) and tag_gravity (8997).
         */
        public static final int TagFlowLayout_max_select = 8996;
        
        public static final int TagFlowLayout_tag_gravity = 8997;
        
        /**
         * TextAppearance_ runs from 8998 to 9013, sixteen values: twelve android_ names and then
         * four plain ones. TextAppearance_fontFamily (9010) and TextAppearance_android_fontFamily
         * (8998) are separate constants, twelve apart.
         */
        public static final int TextAppearance_android_fontFamily = 8998;
        
        public static final int TextAppearance_android_shadowColor = 8999;
        
        public static final int TextAppearance_android_shadowDx = 9000;
        
        public static final int TextAppearance_android_shadowDy = 9001;
        
        public static final int TextAppearance_android_shadowRadius = 9002;
        
        public static final int TextAppearance_android_textColor = 9003;
        
        public static final int TextAppearance_android_textColorHint = 9004;
        
        public static final int TextAppearance_android_textColorLink = 9005;
        
        public static final int TextAppearance_android_textFontWeight = 9006;
        
        public static final int TextAppearance_android_textSize = 9007;
        
        public static final int TextAppearance_android_textStyle = 9008;
        
        public static final int TextAppearance_android_typeface = 9009;
        
        public static final int TextAppearance_fontFamily = 9010;
        
        public static final int TextAppearance_fontVariationSettings = 9011;
        
        /**
         * TextAppearance_textAllCaps (9012) is unrelated to the tl_textAllCaps entries under the
         * tab prefixes, or to any R2.bool name that ends in all_caps.
         */
        public static final int TextAppearance_textAllCaps = 9012;
        
        public static final int TextAppearance_textLocale = 9013;
        
        /**
         * TextInputEditText_ has one entry, 9014. TextInputLayout_ begins right after, at 9015.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9014;
        
        /**
         * TextInputLayout_ runs from 9015 to 9079, sixty-five entries, the longest single prefix
         * here. Its five android_ names (9015 to 9019) come first.
         */
        public static final int TextInputLayout_android_enabled = 9015;
        
        public static final int TextInputLayout_android_hint = 9016;
        
        public static final int TextInputLayout_android_maxWidth = 9017;
        
        public static final int TextInputLayout_android_minWidth = 9018;
        
        public static final int TextInputLayout_android_textColorHint = 9019;
        
        /**
         * The eleven box entries, boxBackgroundColor to boxStrokeWidthFocused, are 9020 to 9030.
         * R2.attr lists the same eleven names in the same order at 200 to 210, so each pair is
         * 8820 apart, but that offset comes from matching order, not from any rule in the code.
         */
        public static final int TextInputLayout_boxBackgroundColor = 9020;
        
        public static final int TextInputLayout_boxBackgroundMode = 9021;
        
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9022;
        
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9023;
        
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9024;
        
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9025;
        
        public static final int TextInputLayout_boxCornerRadiusTopStart = 9026;
        
        public static final int TextInputLayout_boxStrokeColor = 9027;
        
        public static final int TextInputLayout_boxStrokeErrorColor = 9028;
        
        public static final int TextInputLayout_boxStrokeWidth = 9029;
        
        public static final int TextInputLayout_boxStrokeWidthFocused = 9030;
        
        /**
         * Six counter entries take 9031 to 9036. counterMaxLength (9032) sits between
         * counterEnabled and the overflow pair because of name order.
         */
        public static final int TextInputLayout_counterEnabled = 9031;
        
        public static final int TextInputLayout_counterMaxLength = 9032;
        
        public static final int TextInputLayout_counterOverflowTextAppearance = 9033;
        
        public static final int TextInputLayout_counterOverflowTextColor = 9034;
        
        public static final int TextInputLayout_counterTextAppearance = 9035;
        
        public static final int TextInputLayout_counterTextColor = 9036;
        
        /**
         * endIcon entries take 9037 to 9042 and startIcon entries take 9072 to 9076. The start
         * group has no Mode entry, so the two groups are not parallel.
         */
        public static final int TextInputLayout_endIconCheckable = 9037;
        
        public static final int TextInputLayout_endIconContentDescription = 9038;
        
        public static final int TextInputLayout_endIconDrawable = 9039;
        
        public static final int TextInputLayout_endIconMode = 9040;
        
        public static final int TextInputLayout_endIconTint = 9041;
        
        public static final int TextInputLayout_endIconTintMode = 9042;
        
        /**
         * The error entries run from 9043 to 9049, then expandedHintEnabled (9050) and four
         * helperText entries (9051 to 9054). The next four names begin with hint.
         */
        public static final int TextInputLayout_errorContentDescription = 9043;
        
        public static final int TextInputLayout_errorEnabled = 9044;
        
        public static final int TextInputLayout_errorIconDrawable = 9045;
        
        public static final int TextInputLayout_errorIconTint = 9046;
        
        public static final int TextInputLayout_errorIconTintMode = 9047;
        
        public static final int TextInputLayout_errorTextAppearance = 9048;
        
        public static final int TextInputLayout_errorTextColor = 9049;
        
        public static final int TextInputLayout_expandedHintEnabled = 9050;
        
        public static final int TextInputLayout_helperText = 9051;
        
        public static final int TextInputLayout_helperTextEnabled = 9052;
        
        public static final int TextInputLayout_helperTextTextAppearance = 9053;
        
        public static final int TextInputLayout_helperTextTextColor = 9054;
        
        public static final int TextInputLayout_hintAnimationEnabled = 9055;
        
        public static final int TextInputLayout_hintEnabled = 9056;
        
        public static final int TextInputLayout_hintTextAppearance = 9057;
        
        public static final int TextInputLayout_hintTextColor = 9058;
        
        /**
         * The five passwordToggle entries are 9059 to 9063, and the placeholder, prefix and suffix
         * triples follow. prefixText (9067) and suffixText (9077) are each the first of their
         * triple.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 9059;
        
        public static final int TextInputLayout_passwordToggleDrawable = 9060;
        
        public static final int TextInputLayout_passwordToggleEnabled = 9061;
        
        public static final int TextInputLayout_passwordToggleTint = 9062;
        
        public static final int TextInputLayout_passwordToggleTintMode = 9063;
        
        public static final int TextInputLayout_placeholderText = 9064;
        
        public static final int TextInputLayout_placeholderTextAppearance = 9065;
        
        public static final int TextInputLayout_placeholderTextColor = 9066;
        
        public static final int TextInputLayout_prefixText = 9067;
        
        public static final int TextInputLayout_prefixTextAppearance = 9068;
        
        public static final int TextInputLayout_prefixTextColor = 9069;
        
        public static final int TextInputLayout_shapeAppearance = 9070;
        
        public static final int TextInputLayout_shapeAppearanceOverlay = 9071;
        
        public static final int TextInputLayout_startIconCheckable = 9072;
        
        public static final int TextInputLayout_startIconContentDescription = 9073;
        
        public static final int TextInputLayout_startIconDrawable = 9074;
        
        public static final int TextInputLayout_startIconTint = 9075;
        
        public static final int TextInputLayout_startIconTintMode = 9076;
        
        public static final int TextInputLayout_suffixText = 9077;
        
        public static final int TextInputLayout_suffixTextAppearance = 9078;
        
        public static final int TextInputLayout_suffixTextColor = 9079;
        
        /**
         * ThemeEnforcement_ holds 9080 to 9082, one android_ name and two enforce names.
         */
        public static final int ThemeEnforcement_android_textAppearance = 9080;
        
        public static final int ThemeEnforcement_enforceMaterialTheme = 9081;
        
        public static final int ThemeEnforcement_enforceTextAppearance = 9082;
        
        /**
         * Toolbar_ spans 9083 to 9112, thirty values, starting with android_gravity and
         * android_minHeight.
         */
        public static final int Toolbar_android_gravity = 9083;
        
        public static final int Toolbar_android_minHeight = 9084;
        
        public static final int Toolbar_buttonGravity = 9085;
        
        public static final int Toolbar_collapseContentDescription = 9086;
        
        public static final int Toolbar_collapseIcon = 9087;
        
        public static final int Toolbar_contentInsetEnd = 9088;
        
        public static final int Toolbar_contentInsetEndWithActions = 9089;
        
        public static final int Toolbar_contentInsetLeft = 9090;
        
        public static final int Toolbar_contentInsetRight = 9091;
        
        public static final int Toolbar_contentInsetStart = 9092;
        
        public static final int Toolbar_contentInsetStartWithNavigation = 9093;
        
        public static final int Toolbar_logo = 9094;
        
        public static final int Toolbar_logoDescription = 9095;
        
        public static final int Toolbar_maxButtonHeight = 9096;
        
        public static final int Toolbar_menu = 9097;
        
        public static final int Toolbar_navigationContentDescription = 9098;
        
        public static final int Toolbar_navigationIcon = 9099;
        
        public static final int Toolbar_popupTheme = 9100;
        
        public static final int Toolbar_subtitle = 9101;
        
        public static final int Toolbar_subtitleTextAppearance = 9102;
        
        public static final int Toolbar_subtitleTextColor = 9103;
        
        public static final int Toolbar_title = 9104;
        
        /**
         * titleMargin (9105) and titleMargins (9110) differ by one trailing letter. The four side
         * margins lie between them, so a typo in that letter picks a value five away.
         */
        public static final int Toolbar_titleMargin = 9105;
        
        public static final int Toolbar_titleMarginBottom = 9106;
        
        public static final int Toolbar_titleMarginEnd = 9107;
        
        public static final int Toolbar_titleMarginStart = 9108;
        
        public static final int Toolbar_titleMarginTop = 9109;
        
        public static final int Toolbar_titleMargins = 9110;
        
        public static final int Toolbar_titleTextAppearance = 9111;
        
        public static final int Toolbar_titleTextColor = 9112;
        
        /**
         * Tooltip_ takes 9113 to 9120, seven android_ entries and backgroundTint. Its
         * android_textAppearance (9118) differs from ThemeEnforcement_android_textAppearance
         * (9080).
         */
        public static final int Tooltip_android_layout_margin = 9113;
        
        public static final int Tooltip_android_minHeight = 9114;
        
        public static final int Tooltip_android_minWidth = 9115;
        
        public static final int Tooltip_android_padding = 9116;
        
        public static final int Tooltip_android_text = 9117;
        
        public static final int Tooltip_android_textAppearance = 9118;
        
        public static final int Tooltip_android_textColor = 9119;
        
        public static final int Tooltip_backgroundTint = 9120;
        
        /**
         * Transform_ holds eleven android_ entries, 9121 to 9131: elevation, three rotations, two
         * scales, two pivots and three translations, in name order.
         */
        public static final int Transform_android_elevation = 9121;
        
        public static final int Transform_android_rotation = 9122;
        
        public static final int Transform_android_rotationX = 9123;
        
        public static final int Transform_android_rotationY = 9124;
        
        public static final int Transform_android_scaleX = 9125;
        
        public static final int Transform_android_scaleY = 9126;
        
        public static final int Transform_android_transformPivotX = 9127;
        
        public static final int Transform_android_transformPivotY = 9128;
        public static final int Transform_android_translationX       = 9129;
        public static final int Transform_android_translationY       = 9130;
        public static final int Transform_android_translationZ       = 9131;

        /**
         * Transition_ runs from 9132 to 9142. autoTransition, constraintSetEnd and
         * constraintSetStart are 9133 to 9135 here but 156, 344 and 345 in R2.attr.
         */
        public static final int Transition_android_id                = 9132;
        public static final int Transition_autoTransition            = 9133;
        public static final int Transition_constraintSetEnd          = 9134;
        public static final int Transition_constraintSetStart        = 9135;
        public static final int Transition_duration                  = 9136;
        public static final int Transition_layoutDuringTransition    = 9137;
        public static final int Transition_motionInterpolator        = 9138;
        public static final int Transition_pathMotionArc             = 9139;
        public static final int Transition_staggered                 = 9140;
        public static final int Transition_transitionDisable         = 9141;
        public static final int Transition_transitionFlags           = 9142;

        /**
         * TwoLevelHeader_ holds six srl entries, 9143 to 9148, none shared with
         * SmartRefreshLayout_ names.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9143;
        public static final int TwoLevelHeader_srlEnableTwoLevel            = 9144;
        public static final int TwoLevelHeader_srlFloorDuration             = 9145;
        public static final int TwoLevelHeader_srlFloorRage                 = 9146;
        public static final int TwoLevelHeader_srlMaxRage                   = 9147;
        public static final int TwoLevelHeader_srlRefreshRage               = 9148;

        /**
         * Variant_ takes 9149 to 9153. Its four region_ entries come in height-then-width order,
         * and each side's LessThan comes before MoreThan.
         */
        public static final int Variant_constraints        = 9149;
        public static final int Variant_region_heightLessThan = 9150;
        public static final int Variant_region_heightMoreThan = 9151;
        public static final int Variant_region_widthLessThan  = 9152;
        public static final int Variant_region_widthMoreThan  = 9153;

        /**
         * View_ holds five entries. View_android_theme (9155) and View_theme (9158) are both
         * present as distinct ints, and the padding pair sits between them.
         */
        public static final int View_android_focusable             = 9154;
        public static final int View_android_theme                 = 9155;
        public static final int View_paddingEnd                    = 9156;
        public static final int View_paddingStart                  = 9157;
        public static final int View_theme                         = 9158;

        /**
         * ViewBackgroundHelper_ takes 9159 to 9161, with the android_background entry first.
         */
        public static final int ViewBackgroundHelper_android_background = 9159;
        public static final int ViewBackgroundHelper_backgroundTint     = 9160;
        public static final int ViewBackgroundHelper_backgroundTintMode  = 9161;

        /**
         * ViewPager2_ has one entry (9162). ViewStubCompat_ follows with three android_ entries,
         * 9163 to 9165.
         */
        public static final int ViewPager2_android_orientation      = 9162;
        public static final int ViewStubCompat_android_id           = 9163;
        public static final int ViewStubCompat_android_inflatedId   = 9164;
        public static final int ViewStubCompat_android_layout       = 9165;

        /**
         * ViewfinderView_ runs from 9166 to 9207, forty-two values. Most plain names have a twin
         * that adds one more segment after the prefix, such as cornerColor 9166 and its twin 9185,
         * 19 apart. The twins do not all keep that gap, because each set has entries the other
         * lacks.
         */
        public static final int ViewfinderView_cornerColor            = 9166;
        public static final int ViewfinderView_cornerRectHeight       = 9167;
        public static final int ViewfinderView_cornerRectWidth        = 9168;
        public static final int ViewfinderView_frameColor             = 9169;
        public static final int ViewfinderView_frameHeight            = 9170;
        public static final int ViewfinderView_frameLineWidth         = 9171;
        public static final int ViewfinderView_frameRatio             = 9172;
        public static final int ViewfinderView_frameWidth             = 9173;
        public static final int ViewfinderView_gridColumn             = 9174;
        public static final int ViewfinderView_gridHeight             = 9175;
        public static final int ViewfinderView_labelText              = 9176;
        public static final int ViewfinderView_labelTextColor         = 9177;
        public static final int ViewfinderView_labelTextLocation      = 9178;
        public static final int ViewfinderView_labelTextPadding       = 9179;
        public static final int ViewfinderView_labelTextSize          = 9180;
        /**
         * laserColor (9181), laserStyle, maskColor and resultPointColor close the plain names
         * before the longer-named set begins at 9185.
         */
        public static final int ViewfinderView_laserColor             = 9181;
        public static final int ViewfinderView_laserStyle             = 9182;
        public static final int ViewfinderView_maskColor              = 9183;
        public static final int ViewfinderView_resultPointColor       = 9184;
        public static final int ViewfinderView_scankit_cornerColor    = 9185;
        public static final int ViewfinderView_scankit_frameColor     = 9186;
        public static final int ViewfinderView_scankit_frameHeight    = 9187;
        public static final int ViewfinderView_scankit_frameWidth     = 9188;
        public static final int ViewfinderView_scankit_gridColumn     = 9189;
        public static final int ViewfinderView_scankit_gridHeight     = 9190;
        public static final int ViewfinderView_scankit_labelText      = 9191;
        public static final int ViewfinderView_scankit_labelTextColor = 9192;
        public static final int ViewfinderView_scankit_labelTextLocation = 9193;
        public static final int ViewfinderView_scankit_labelTextPadding  = 9194;
        public static final int ViewfinderView_scankit_labelTextSize     = 9195;
        public static final int ViewfinderView_scankit_laserColor        = 9196;
        public static final int ViewfinderView_scankit_laserStyle        = 9197;
        public static final int ViewfinderView_scankit_line_anim         = 9198;
        public static final int ViewfinderView_scankit_maskColor         = 9199;
        public static final int ViewfinderView_scankit_resultPointColor  = 9200;
        public static final int ViewfinderView_scankit_showResultPoint   = 9201;
        public static final int ViewfinderView_scankit_titleColor        = 9202;
        public static final int ViewfinderView_scankit_titleSize         = 9203;
        /**
         * The three scanner entries (9204 to 9206) and showResultPoint (9207) follow the
         * longer-named set, because capital letters sort before lowercase ones.
         */
        public static final int ViewfinderView_scannerAnimationDelay     = 9204;
        public static final int ViewfinderView_scannerLineHeight         = 9205;
        public static final int ViewfinderView_scannerLineMoveDistance   = 9206;
        public static final int ViewfinderView_showResultPoint           = 9207;

        /**
         * WeightPanelInput_ holds 9208 to 9212. pointerH and pointerW are separate entries with
         * names that differ by one letter.
         */
        public static final int WeightPanelInput_indicatorTopHeight = 9208;
        public static final int WeightPanelInput_panelSize          = 9209;
        public static final int WeightPanelInput_pointerDrawable    = 9210;
        public static final int WeightPanelInput_pointerH           = 9211;
        public static final int WeightPanelInput_pointerW           = 9212;

        /**
         * Prefixes that start in lowercase, lk_, pickerview_ and ucrop_, sit after every uppercase
         * prefix. lk_BubbleLayout_ takes 9213 to 9220, and each name repeats lk_ after the prefix.
         */
        public static final int lk_BubbleLayout_lk_bl_arrowDirection = 9213;
        public static final int lk_BubbleLayout_lk_bl_arrowHeight    = 9214;
        public static final int lk_BubbleLayout_lk_bl_arrowPosition  = 9215;
        public static final int lk_BubbleLayout_lk_bl_arrowWidth     = 9216;
        public static final int lk_BubbleLayout_lk_bl_bubbleColor    = 9217;
        public static final int lk_BubbleLayout_lk_bl_cornersRadius  = 9218;
        public static final int lk_BubbleLayout_lk_bl_strokeColor    = 9219;
        public static final int lk_BubbleLayout_lk_bl_strokeWidth    = 9220;

        /**
         * lk_LocationComponent_ runs from 9221 to 9250, thirty values. The Drawable and Stale
         * pairs show that a Stale name always follows its plain form, for example
         * foregroundDrawable 9233 and foregroundDrawableStale 9234.
         */
        public static final int lk_LocationComponent_lk_accuracyAlpha                 = 9221;
        public static final int lk_LocationComponent_lk_accuracyAnimationEnabled       = 9222;
        public static final int lk_LocationComponent_lk_accuracyColor                  = 9223;
        public static final int lk_LocationComponent_lk_backgroundDrawable             = 9224;
        public static final int lk_LocationComponent_lk_backgroundDrawableStale        = 9225;
        public static final int lk_LocationComponent_lk_backgroundStaleTintColor       = 9226;
        public static final int lk_LocationComponent_lk_backgroundTintColor            = 9227;
        public static final int lk_LocationComponent_lk_bearingDrawable                = 9228;
        public static final int lk_LocationComponent_lk_bearingTintColor               = 9229;
        public static final int lk_LocationComponent_lk_compassAnimationEnabled        = 9230;
        public static final int lk_LocationComponent_lk_elevation                      = 9231;
        public static final int lk_LocationComponent_lk_enableStaleState               = 9232;
        public static final int lk_LocationComponent_lk_foregroundDrawable             = 9233;
        public static final int lk_LocationComponent_lk_foregroundDrawableStale        = 9234;
        public static final int lk_LocationComponent_lk_foregroundStaleTintColor       = 9235;
        public static final int lk_LocationComponent_lk_foregroundTintColor            = 9236;
        public static final int lk_LocationComponent_lk_gpsDrawable                    = 9237;
        /**
         * The four icon padding entries, Bottom, Left, Right and Top, are 9238 to 9241.
         */
        public static final int lk_LocationComponent_lk_iconPaddingBottom              = 9238;
        public static final int lk_LocationComponent_lk_iconPaddingLeft                = 9239;
        public static final int lk_LocationComponent_lk_iconPaddingRight               = 9240;
        public static final int lk_LocationComponent_lk_iconPaddingTop                 = 9241;
        public static final int lk_LocationComponent_lk_layer_above                    = 9242;
        public static final int lk_LocationComponent_lk_layer_below                    = 9243;
        public static final int lk_LocationComponent_lk_maxZoomIconScale               = 9244;
        public static final int lk_LocationComponent_lk_minZoomIconScale               = 9245;
        public static final int lk_LocationComponent_lk_staleStateTimeout              = 9246;
        public static final int lk_LocationComponent_lk_trackingAnimationDurationMultiplier = 9247;
        public static final int lk_LocationComponent_lk_trackingGesturesManagement     = 9248;
        public static final int lk_LocationComponent_lk_trackingInitialMoveThreshold   = 9249;
        public static final int lk_LocationComponent_lk_trackingMultiFingerMoveThreshold = 9250;

        /**
         * lk_MapView_ spans 9251 to 9298, forty-eight entries. camera entries come first (9251 to
         * 9261), and the ui gesture flags come last.
         */
        public static final int lk_MapView_lk_cameraBearing             = 9251;
        public static final int lk_MapView_lk_cameraBoundEastLng        = 9252;
        public static final int lk_MapView_lk_cameraBoundNorthLat       = 9253;
        public static final int lk_MapView_lk_cameraBoundSouthLat       = 9254;
        public static final int lk_MapView_lk_cameraBoundWestLng        = 9255;
        public static final int lk_MapView_lk_cameraTargetLat           = 9256;
        public static final int lk_MapView_lk_cameraTargetLng           = 9257;
        public static final int lk_MapView_lk_cameraTilt                = 9258;
        public static final int lk_MapView_lk_cameraZoom                = 9259;
        public static final int lk_MapView_lk_cameraZoomMax             = 9260;
        public static final int lk_MapView_lk_cameraZoomMin             = 9261;
        public static final int lk_MapView_lk_enableZMediaOverlay       = 9262;
        public static final int lk_MapView_lk_localIdeographEnabled     = 9263;
        public static final int lk_MapView_lk_localIdeographFontFamilies = 9264;
        public static final int lk_MapView_lk_localIdeographFontFamily  = 9265;
        public static final int lk_MapView_lk_pixelRatio                = 9266;
        public static final int lk_MapView_lk_prefetchZoomDelta         = 9267;
        public static final int lk_MapView_lk_scaleEnable               = 9268;
        public static final int lk_MapView_lk_scaleGravity              = 9269;
        public static final int lk_MapView_lk_scaleMarginBottom         = 9270;
        public static final int lk_MapView_lk_scaleMarginLeft           = 9271;
        public static final int lk_MapView_lk_scaleMarginRight          = 9272;
        public static final int lk_MapView_lk_scaleMarginTop            = 9273;
        /**
         * Attribution, compass and logo margins each come as Bottom, Left, Right and Top in four
         * consecutive values, for example compass at 9284 to 9287.
         */
        public static final int lk_MapView_lk_uiAttributionGravity      = 9274;
        public static final int lk_MapView_lk_uiAttributionMarginBottom = 9275;
        public static final int lk_MapView_lk_uiAttributionMarginLeft   = 9276;
        public static final int lk_MapView_lk_uiAttributionMarginRight  = 9277;
        public static final int lk_MapView_lk_uiAttributionMarginTop    = 9278;
        public static final int lk_MapView_lk_uiAttributionTintColor    = 9279;
        public static final int lk_MapView_lk_uiCompass                 = 9280;
        public static final int lk_MapView_lk_uiCompassDrawable         = 9281;
        public static final int lk_MapView_lk_uiCompassFadeFacingNorth  = 9282;
        public static final int lk_MapView_lk_uiCompassGravity          = 9283;
        public static final int lk_MapView_lk_uiCompassMarginBottom     = 9284;
        public static final int lk_MapView_lk_uiCompassMarginLeft       = 9285;
        public static final int lk_MapView_lk_uiCompassMarginRight      = 9286;
        public static final int lk_MapView_lk_uiCompassMarginTop        = 9287;
        public static final int lk_MapView_lk_uiDoubleTapGestures       = 9288;
        public static final int lk_MapView_lk_uiLogoGravity             = 9289;
        public static final int lk_MapView_lk_uiLogoMarginBottom        = 9290;
        public static final int lk_MapView_lk_uiLogoMarginLeft          = 9291;
        public static final int lk_MapView_lk_uiLogoMarginRight         = 9292;
        public static final int lk_MapView_lk_uiLogoMarginTop           = 9293;
        public static final int lk_MapView_lk_uiQuickZoomGestures       = 9294;
        public static final int lk_MapView_lk_uiRotateGestures          = 9295;
        public static final int lk_MapView_lk_uiScrollGestures          = 9296;
        public static final int lk_MapView_lk_uiTiltGestures            = 9297;
        public static final int lk_MapView_lk_uiZoomGestures            = 9298;

        /**
         * pickerview_wheelview_ holds six entries, 9299 to 9304. textColorCenter and textColorOut
         * are adjacent, and textSize ends the group.
         */
        public static final int pickerview_wheelview_dividerColor        = 9299;
        public static final int pickerview_wheelview_gravity             = 9300;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 9301;
        public static final int pickerview_wheelview_textColorCenter     = 9302;
        public static final int pickerview_wheelview_textColorOut        = 9303;
        public static final int pickerview_wheelview_textSize            = 9304;

        /**
         * ucrop_AspectRatioTextView_ takes 9305 to 9307. ucrop_UCropView_ follows with thirteen
         * entries up to 9320, the highest value in this class.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 9305;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x     = 9306;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y     = 9307;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_x         = 9308;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y         = 9309;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer    = 9310;
        public static final int ucrop_UCropView_ucrop_dimmed_color           = 9311;
        public static final int ucrop_UCropView_ucrop_frame_color            = 9312;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size      = 9313;
        public static final int ucrop_UCropView_ucrop_grid_color             = 9314;
        public static final int ucrop_UCropView_ucrop_grid_column_count      = 9315;
        public static final int ucrop_UCropView_ucrop_grid_row_count         = 9316;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size       = 9317;
        public static final int ucrop_UCropView_ucrop_show_frame             = 9318;
        public static final int ucrop_UCropView_ucrop_show_grid              = 9319;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame   = 9320;
    }

    /**
     * Style constants run from 6031 to 6138 with no gaps, one per line, 108 values. The run starts
     * one above R2.string's last value, 6030, and no shown value in any other nested class reuses
     * these numbers.
     */
    public static final class style {
        /**
         * The entries before the Base_ group, 6031 to 6044, sort by name with capital letters
         * first. That is why AnimationLeftFade (6035) precedes Animation_AppCompat_Dialog (6036):
         * 'L' sorts before '_'.
         */
        public static final int AlertActivity_AlertStyle                = 6031;
        public static final int AlertDialog_AppCompat                   = 6032;
        public static final int AlertDialog_AppCompat_Light             = 6033;
        public static final int AndroidThemeColorAccentYellow           = 6034;
        public static final int AnimationLeftFade                       = 6035;
        public static final int Animation_AppCompat_Dialog              = 6036;
        public static final int Animation_AppCompat_DropDownUp          = 6037;
        public static final int Animation_AppCompat_Tooltip             = 6038;
        public static final int Animation_Design_BottomSheetDialog      = 6039;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6040;
        /**
         * AppTheme, AppThemeSplash and AppThemeStatusWhite are 6041 to 6043. They are distinct
         * constants, each picked by its full name.
         */
        public static final int AppTheme                                = 6041;
        public static final int AppThemeSplash                          = 6042;
        public static final int AppThemeStatusWhite                     = 6043;
        public static final int BaseDialog                              = 6044;
        /**
         * The Base_ entries start at 6045 and reach the last line of the class. Each Base_ name
         * here lists its qualifiers with underscores in one flat identifier.
         */
        public static final int Base_AlertDialog_AppCompat              = 6045;
        public static final int Base_AlertDialog_AppCompat_Light        = 6046;
        public static final int Base_Animation_AppCompat_Dialog         = 6047;
        public static final int Base_Animation_AppCompat_DropDownUp     = 6048;
        public static final int Base_Animation_AppCompat_Tooltip        = 6049;
        public static final int Base_CardView                           = 6050;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6051;
        public static final int Base_DialogWindowTitle_AppCompat        = 6052;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6053;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6054;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text  = 6055;
        /**
         * Base_TextAppearance_AppCompat and its forty-four longer variants fill 6056 to 6100.
         * Light_Widget_PopupMenu entries (6069, 6070) sit among the size names because of name
         * order, not among the Widget_ entries.
         */
        public static final int Base_TextAppearance_AppCompat           = 6056;
        public static final int Base_TextAppearance_AppCompat_Body1     = 6057;
        public static final int Base_TextAppearance_AppCompat_Body2     = 6058;
        public static final int Base_TextAppearance_AppCompat_Button    = 6059;
        public static final int Base_TextAppearance_AppCompat_Caption   = 6060;
        public static final int Base_TextAppearance_AppCompat_Display1  = 6061;
        public static final int Base_TextAppearance_AppCompat_Display2  = 6062;
        public static final int Base_TextAppearance_AppCompat_Display3  = 6063;
        public static final int Base_TextAppearance_AppCompat_Display4  = 6064;
        public static final int Base_TextAppearance_AppCompat_Headline  = 6065;
        public static final int Base_TextAppearance_AppCompat_Inverse   = 6066;
        public static final int Base_TextAppearance_AppCompat_Large     = 6067;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6068;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6069;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6070;
        public static final int Base_TextAppearance_AppCompat_Medium    = 6071;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6072;
        public static final int Base_TextAppearance_AppCompat_Menu       = 6073;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6074;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6075;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title    = 6076;
        public static final int Base_TextAppearance_AppCompat_Small     = 6077;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6078;
        public static final int Base_TextAppearance_AppCompat_Subhead   = 6079;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6080;
        public static final int Base_TextAppearance_AppCompat_Title     = 6081;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6082;
        public static final int Base_TextAppearance_AppCompat_Tooltip   = 6083;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6084;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6085;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6086;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6087;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6088;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6089;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6090;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6091;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6092;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6093;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6094;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6095;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6096;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6097;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6098;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6099;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6100;
        /**
         * Five Base_TextAppearance_Material3_ entries take 6101 to 6105, followed by four
         * MaterialComponents entries (6106 to 6109).
         */
        public static final int Base_TextAppearance_Material3_LabelLarge = 6101;
        public static final int Base_TextAppearance_Material3_LabelMedium = 6102;
        public static final int Base_TextAppearance_Material3_LabelSmall = 6103;
        public static final int Base_TextAppearance_Material3_TitleMedium = 6104;
        public static final int Base_TextAppearance_Material3_TitleSmall = 6105;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6106;
        public static final int Base_TextAppearance_MaterialComponents_Button = 6107;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6108;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6109;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6110;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6111;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6112;
        /**
         * Base_ThemeOverlay_ entries run from 6113 to 6128, sixteen in all, before Base_Theme_
         * begins at 6129. ThemeOverlay sorts first because 'O' comes before '_'.
         */
        public static final int Base_ThemeOverlay_AppCompat             = 6113;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar   = 6114;
        public static final int Base_ThemeOverlay_AppCompat_Dark        = 6115;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6116;
        public static final int Base_ThemeOverlay_AppCompat_Dialog      = 6117;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6118;
        public static final int Base_ThemeOverlay_AppCompat_Light       = 6119;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 6120;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 6121;
        public static final int Base_ThemeOverlay_Material3_Dialog      = 6122;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 6123;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6124;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6125;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6126;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6127;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6128;
        /**
         * Base_Theme_AppCompat_ entries take 6129 to 6138. The class ends at
         * Base_Theme_AppCompat_Light_Dialog.
         */
        public static final int Base_Theme_AppCompat                    = 6129;
        public static final int Base_Theme_AppCompat_CompactMenu       = 6130;
        public static final int Base_Theme_AppCompat_Dialog            = 6131;
        public static final int Base_Theme_AppCompat_DialogWhenLarge   = 6132;
        public static final int Base_Theme_AppCompat_Dialog_Alert      = 6133;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize  = 6134;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth   = 6135;
        public static final int Base_Theme_AppCompat_Light             = 6136;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6137;
        public static final int Base_Theme_AppCompat_Light_Dialog      = 6138;
    }

    /**
     * Menu constants hold 5622 to 5624. The fields are less indented than in other classes, but
     * they still sit inside this class's braces, so callers name them through R2.menu.
     */
    public static final class menu {

    public static final int example_menu = 5622;

    public static final int example_menu2 = 5623;

    public static final int ucrop_menu_activity = 5624;
    }

    public static final class plurals {

    /**
     * The single plurals constant, 5625, sits between menu's 5624 and string's 5626.
     */
    public static final int mtrl_badge_content_description = 5625;
    }

    /**
     * String constants run from 5626 to 6030, one per line, 405 values, again inside this class
     * despite the shallower indent. The last value, 6030, is followed by style's 6031.
     */
    public static final class string {

    /**
     * abc_ strings take 5626 to 5664, thirty-nine values, before the action_ names begin at 5665.
     */
    public static final int abc_action_bar_home_description = 5626;

    public static final int abc_action_bar_up_description = 5627;

    public static final int abc_action_menu_overflow_description = 5628;

    public static final int abc_action_mode_done = 5629;

    public static final int abc_activity_chooser_view_see_all = 5630;

    public static final int abc_activitychooserview_choose_application = 5631;

    public static final int abc_capital_off = 5632;

    public static final int abc_capital_on = 5633;

    /**
     * The ten font_family entries take 5634 to 5643, with the body, button, caption, display,
     * headline, menu, subhead and title names in name order.
     */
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

    /**
     * Nine menu shortcut labels fill 5646 to 5654. abc_prepend_shortcut_label (5655) follows them
     * because "p" sorts after "m".
     */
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

    /**
     * The action_ strings hold 5665 to 5670. action_play, action_play_next and action_play_pause
     * are 5666 to 5668, and action_previous comes after them at 5669.
     */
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

    public static final int appbar_scrolling_view_behavior = 5675;

    public static final int audio_focus_denied = 5676;

    public static final int banner_adapter_null_error = 5677;

    public static final int banner_adapter_use_error = 5678;

    public static final int bottom_sheet_behavior = 5679;

    public static final int bottomsheet_action_expand_halfway = 5680;

    /**
     * brvah_ strings take 5681 to 5684: load_complete, load_end, load_failed and loading.
     */
    public static final int brvah_load_complete = 5681;

    public static final int brvah_load_end = 5682;

    public static final int brvah_load_failed = 5683;

    public static final int brvah_loading = 5684;

    /**
     * The btn_pay strings take 5685 to 5689. pay_result_checking (5885) and waiting_pay_result
     * (6021) are elsewhere in name order.
     */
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

    /**
     * The day names are not in weekday order: fri is 5726, mon 5835, sat 5905, sun 5958, thu 5965,
     * tue 5967 and wed 6022. A day must never be reached by adding to another day's constant.
     */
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

    /**
     * loadmore_ (5785 to 5789) and x_recycler_ (6023 to 6027) share the same five suffixes in the
     * same order. Each pair differs by 238, which follows only from that matching order.
     */
    public static final int loadmore_click_load_more = 5785;

    public static final int loadmore_data_empty = 5786;

    public static final int loadmore_load_error = 5787;

    public static final int loadmore_load_more_message = 5788;

    public static final int loadmore_more_not = 5789;

    /**
     * m3_ref_typeface strings take 5790 to 5794, and then five m3_sys_motion_easing entries follow
     * at 5795 to 5799.
     */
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

    /**
     * The fifteen m3_sys_typescale font strings (5800 to 5814) match fifteen bool entries (1663 to
     * 1677) and thirty dimen entries by name. For body_large the values are 5800, 1663 and
     * 0x00000ba5/0x00000ba6 (2981/2982), so the classes share names but no numbers.
     */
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

    /**
     * material_clock strings take 5815 and 5816. The timepicker entries run from 5828 to 5834, and
     * mtrl_timepicker_confirm is at 5872.
     */
    public static final int material_clock_display_divider = 5815;

    public static final int material_clock_toggle_content_description = 5816;

    public static final int material_hour_selection = 5817;

    public static final int material_hour_suffix = 5818;

    public static final int material_minute_selection = 5819;

    public static final int material_minute_suffix = 5820;

    /**
     * material_motion_easing (5821 to 5825) repeats the five suffixes of m3_sys_motion_easing
     * (5795 to 5799), each 26 higher.
     */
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

    /**
     * mtrl_picker_ strings span 5841 to 5871, thirty-one values, and the toggle entries end the
     * run at 5868 to 5871.
     */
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

    /**
     * pickerview_ strings take 5888 to 5895 (cancel, units and submit). They are separate from the
     * pickerview_wheelview_ styleable entries (9299 to 9304) and the pickerview_ dimens (3262 to
     * 3266).
     */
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

    public static final int spec_ip_0 = 5936;

    public static final int spec_ip_1 = 5937;

    public static final int spec_ip_2 = 5938;

    /**
     * srl_ strings span 5939 to 5955. The footer group has seven entries (5941 to 5947) and the
     * header group has eight (5948 to 5955), so the same suffix is not always seven apart: failed
     * is 5941 and 5948, but pulling is 5945 and 5951.
     */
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

    /**
     * ucrop_ strings take 5968 to 5975. ucrop_menu_crop (5972) and the menu constant
     * ucrop_menu_activity (5624) are in different classes.
     */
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

    /**
     * upsdk_ strings span 5983 to 6005, twenty-three values, in name order.
     */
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

    /**
     * versionchecklib_ strings take 6006 to 6018, thirteen entries.
     */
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

    /**
     * xpopup_cancel, xpopup_ok and xpopup_save close the string run at 6028 to 6030.
     */
    public static final int xpopup_cancel = 6028;

    public static final int xpopup_ok = 6029;

    public static final int xpopup_save = 6030;
    }
    /**
     * Drawable constants are written in hexadecimal, but the type and the value are plain int:
     * 0x00001102 is 4354, and the six entries run to 0x00001107, or 4359.
     */
    public static final class drawable {

        /**
         * drawable.white (0x00001102, 4354) and color.white (2649) share a name but not a value.
         * Both are ints, so the class qualifier is the only thing that tells them apart at a call
         * site.
         */
        public static final int white = 0x00001102;
        public static final int white_radius = 0x00001103;

        public static final int zhi = 0x00001104;
        /**
         * The three zxl_torch entries are 0x00001105 to 0x00001107, or 4357 to 4359.
         */
        public static final int zxl_torch_off = 0x00001105;
        public static final int zxl_torch_on = 0x00001106;
        public static final int zxl_torch_selector = 0x00001107;
    }

    /**
     * Dimen constants start in hex at 0x00000a69 (2665) and end at 0x00000bce (3022). Then they
     * carry on in decimal from 3023 to 3332, 668 values with no break, so the change of notation
     * changes nothing. The first value is one above the first color run's end, 2664.
     */
    public static final class dimen {

        /**
         * The abc_ dimen entries begin at 0x00000a69, or 2560 + 105 = 2665.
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

        /**
         * The abc_text_size entries fill 0x00000aa8 to 0x00000ab9, or 2728 to 2745, eighteen
         * values.
         */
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
         * action_bar_size (0x00000aba) is a separate constant from R2.attr.actionBarSize (96).
         * Only the case and underscores in the two names differ.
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

        /**
         * design_ dimens take 0x00000acc to 0x00000afb, or 2764 to 2811, forty-eight values.
         */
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
         * dp_10, dp_4 and dp_40 take 0x00000afe, 0x00000aff and 0x00000b00 (2814, 2815, 2816) by
         * name order, so dp_4 sits between dp_10 and dp_40. The digits in a name say nothing about
         * the value.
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
         * lk_map_ dimens span 0x00000b0f to 0x00000b28, or 2831 to 2856, twenty-six values.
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
         * m3_ dimens run from 0x00000b29 (2857) to 0x00000bc4 (3012).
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
         * m3_sys_elevation_level0 to level5 are 0x00000b98 to 0x00000b9d, or 2968 to 2973. The
         * level digits line up with the value minus 2968 only because the names sort in digit
         * order.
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

        /**
         * The typescale dimens come in pairs for each of fifteen names, letter_spacing then
         * text_size: 0x00000ba5 to 0x00000bc2, thirty values. For any name, text_size is its
         * letter_spacing value plus 1.
         */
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
         * map_spark_snap_height (0x00000bc5, 3013) is followed by material_ entries from
         * 0x00000bc6 (3014).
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
         * This is the last hex literal, 0x00000bce, which is 2816 + 206 = 3022. The next field
         * uses 3023 in decimal.
         */
        public static final int material_clock_period_toggle_margin_left = 0x00000bce;


    /**
     * From here the fields are less indented and use decimal. They are still members of R2.dimen,
     * since the class's closing brace comes after the last of them.
     * material_clock_period_toggle_width is 3023, one above the hex entry before it.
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

    /**
     * mtrl_ dimens take 3051 to 3245, 195 values. mtrl_alert_dialog entries come first.
     */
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

    /**
     * mtrl_calendar_ dimens span 3094 to 3135, forty-two values, with the year entries last at
     * 3131 to 3135.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 3094;

    public static final int mtrl_calendar_action_height = 3095;

    public static final int mtrl_calendar_action_padding = 3096;

    public static final int mtrl_calendar_bottom_padding = 3097;

    public static final int mtrl_calendar_content_padding = 3098;

    public static final int mtrl_calendar_day_corner = 3099;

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

    /**
     * The mtrl_progress_circular entries take 3196 to 3207. inset and size each appear in plain,
     * extra_small, medium and small forms, but the track_thickness entries lack a plain form, so
     * their counts differ.
     */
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

    /**
     * mtrl_slider_ dimens run from 3213 to 3222. mtrl_slider_thumb_elevation (3217) and
     * m3_slider_thumb_elevation (0x00000b95, 2965) are separate.
     */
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

    /**
     * notification_ dimens fill 3246 to 3261, sixteen values.
     */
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

    /**
     * pickerview_ dimens take 3262 to 3266, and sp_14 follows at 3267.
     */
    public static final int pickerview_textsize = 3262;

    public static final int pickerview_topbar_btn_textsize = 3263;

    public static final int pickerview_topbar_height = 3264;

    public static final int pickerview_topbar_padding = 3265;

    public static final int pickerview_topbar_title_textsize = 3266;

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

    /**
     * The test_ dimens span 3281 to 3293. Eleven of them are test_navigation_bar entries, 3283 to
     * 3293.
     */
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

    /**
     * ucrop_ dimens take 3305 to 3326, twenty-two values.
     */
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
     * yms_dimens_50_0_px ends R2.dimen at 3332.
     */
    public static final int yms_dimens_50_0_px = 3332;
    }

    /**
     * Color constants have two runs: 1679 to 1723, one above R2.bool's last value 1678, and 2484
     * to 2664, one below R2.dimen's first value 2665. Both runs sit inside this class, though the
     * first is indented like the class header.
     */
    public static final class color {

    /**
     * Names may start with an underscore, so _xpopup_content_color (1679) is a legal field. It
     * sorts before the abc_ colors, and its six entries run to 1684.
     */
    public static final int _xpopup_content_color = 1679;

    public static final int _xpopup_dark_color = 1680;

    public static final int _xpopup_list_dark_divider = 1681;

    public static final int _xpopup_list_divider = 1682;

    public static final int _xpopup_title_color = 1683;

    public static final int _xpopup_white_color = 1684;

    /**
     * abc_ colors take 1685 to 1710, twenty-six values.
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

    /**
     * accent_material_dark and accent_material_light are 1711 and 1712. R2.attr.colorAccent (302)
     * is another constant.
     */
    public static final int accent_material_dark = 1711;

    public static final int accent_material_light = 1712;

    /**
     * Six act_ colors take 1713 to 1718. The album_ trio (1719 to 1721) follows.
     */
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

    public static final int androidx_core_secondary_text_default_material_light = 1723;

        /**
         * The second run begins at 2484. The fields are indented again, and '=' has no spaces
         * around it, which does not change the value. They are still R2.color members.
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

        /**
         * Five semi_ mask colors take 2509 to 2513.
         */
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

        /**
         * The six switch_thumb colors are 2530 to 2535, in dark/light pairs.
         */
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

        /**
         * The text-color names here are case-sensitive and all distinct: textColorActDarkPink
         * (2542) through textColorYellow (2570), then textColor_actionsheet_msg (2571). The
         * underscore forms sort after the letters.
         */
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

        public static final int text_color=2582;

        public static final int text_gray=2583;

        public static final int text_red1=2584;

        /**
         * text_sticker colors span 2585 to 2596, twelve values.
         */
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

        /**
         * ucrop_color_ entries fill 2610 to 2633, twenty-four values, and
         * ucrop_scale_text_view_selector follows at 2634.
         */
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

        /**
         * Six viewfinder_ colors, 2641 to 2646, are separate from the ViewfinderView_ styleable
         * entries (9166 to 9207).
         */
        public static final int viewfinder_corner=2641;

        public static final int viewfinder_frame=2642;

        public static final int viewfinder_laser=2643;

        public static final int viewfinder_mask=2644;

        public static final int viewfinder_result_point_color=2645;

        public static final int viewfinder_text_color=2646;

        public static final int waitDialogBackgroundDark=2647;

        public static final int waitDialogBackgroundLight=2648;

        /**
         * color.white is 2649. whiteAlpha10, whiteAlpha30 and whiteAlpha50 follow at 2650 to 2652.
         */
        public static final int white=2649;

        public static final int whiteAlpha10=2650;

        public static final int whiteAlpha30=2651;

        public static final int whiteAlpha50=2652;

        public static final int white_easy_photos=2653;

        public static final int white_pressed=2654;

        /**
         * The six wtIndex colors (2655 to 2660) sort by name: High, Low, Std, XGood, XHigh, XLow.
         * Their order says nothing else about them.
         */
        public static final int wtIndexHigh=2655;

        public static final int wtIndexLow=2656;

        public static final int wtIndexStd=2657;

        public static final int wtIndexXGood=2658;

        public static final int wtIndexXHigh=2659;

        public static final int wtIndexXLow=2660;

        /**
         * x_recycler_color entries take 2661 to 2664. 2664 is the top of the color run, and
         * R2.dimen starts at 2665.
         */
        public static final int x_recycler_color_loading_color1=2661;

        public static final int x_recycler_color_loading_color2=2662;

        public static final int x_recycler_color_loading_color3=2663;

        public static final int x_recycler_color_text_gray=2664;

    }
    /**
     * Attr constants run from 93 to 352, one per line, 260 values. These are the lowest numbers in
     * R2, and many names here reappear as suffixes of R2.styleable entries with much larger
     * values.
     */
    public static final class attr {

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

        /**
         * attr.alpha is 137, while ColorStateListItem_alpha is 7721 and
         * ColorStateListItem_android_alpha is 7722. All three are separate constants.
         */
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

        /**
         * The behavior_ attrs are 180 to 190. R2.attr adds behavior_autoHide, behavior_autoShrink
         * and behavior_overlapTop, which BottomSheetBehavior_Layout_ lacks, so the two sets cannot
         * be mapped by position.
         */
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

        /**
         * The box attrs 200 to 210 line up by name and order with TextInputLayout_ box entries
         * 9020 to 9030.
         */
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

        /**
         * The calendar attrs 226 to 230 use the names that CalendarLayout_ and CalendarView_
         * entries carry after their prefixes: calendar_content_view_id is 226 here and 7488 there.
         */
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
         * The field named color (301) sits inside R2.attr. It is unrelated to the nested class
         * R2.color, because one is an int field and the other is a type.
         */
        public static final int color=301;

        /**
         * colorAccent to colorTertiaryContainer fill 302 to 341, forty values in name order.
         * colorScheme (332) falls among them and is also the trailing name of
         * SignInButton_colorScheme (8823).
         */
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
         * contentInsetEndWithActions is the last attr, at 352. Toolbar_contentInsetEndWithActions
         * is 9089.
         */
        public static final int contentInsetEndWithActions=352;

    }

    /**
     * Bool constants run from 1660 to 1678, nineteen values. R2.color's first value, 1679, follows
     * directly.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs=1660;

        public static final int abc_allow_stacked_button_bar=1661;

        public static final int abc_config_actionMenuItemAllCaps=1662;

        /**
         * The fifteen m3_sys_typescale text_all_caps flags take 1663 to 1677 in the same name
         * order as the font strings 5800 to 5814. Each pair differs by 4137, but only because of
         * that shared order.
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
         * mtrl_btn_textappearance_all_caps closes R2.bool at 1678.
         */
        public static final int mtrl_btn_textappearance_all_caps=1678;

    }
}
