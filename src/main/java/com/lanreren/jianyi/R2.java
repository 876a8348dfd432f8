/*
 * Holds a fixed table of int constants and nothing else: no method runs and no instance state
 * exists. The constants are split across ten nested classes, styleable, style, integer, layout,
 * id, color, attr, bool, anim and array, and a reference names both the nested class and the
 * member, as in R2.anim.fade_in, which yields 45. No two constants anywhere in R2 share a value,
 * and each nested class owns one or two unbroken runs of numbers, from 1 in anim up to 17671 at
 * the end of id. Because every field has the plain int type, the compiler cannot stop a value from
 * one nested class being used where a value from another is meant.
 */
package com.lanreren.jianyi;

/**
 * Every member is a public static final int set from a literal, so each is a compile-time
 * constant. That lets it serve as an annotation value or a switch case label. It also means javac
 * copies the number into every class that uses it, so a changed value takes effect only after
 * those classes are recompiled.
 */
// Styleable attribute ID constants for the ConstraintLayout, ConstraintSet,
// CoordinatorLayout, CropImageView, CustomAttribute, CustomFrameLayoutAttr,
// DefaultTimeBar, DrawerArrowToggle, DrawerLayout and ExtendedFloatingActionButton groups.
/**
 * Resource identifiers; the nested style holder lists theme and widget style resource identifiers.
 */
/**
 * Holder for int constants only. Every member is static, so nothing here needs an instance of R2.
 */
// Resource ID constants, grouped by resource type.
// Resource identifier constants, grouped by resource kind in the nested attr, array and anim classes.
public final class R2 {
    /**
     * Values in styleable form two runs, 15607 to 16983 and 17320 to 17605, with a step of 1
     * between neighbours once the constants are sorted by value. The text order differs from the
     * value order in places, so the next line is not always the next number. Decimal and
     * lower-case hexadecimal literals are mixed; every hexadecimal one lies between 15901 and
     * 16267, and both forms are plain int values, so 0x3e1d and 15901 are the same number.
     */
    public static final class styleable {
        /**
         * 15607 is the lowest value in styleable and sits 557 above 15050, the highest value in
         * style, so the two nested classes cannot overlap. The twelve BottomSheetBehavior_Layout_
         * constants shown here run 15607 to 15618 in text order.
         */
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 15607;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 15608;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 15609;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 15610;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 15611;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 15612;
        /**
         * The four padding...SystemWindowInsets suffixes here, 15613 to 15616, reappear under
         * Insets_ as 16358 to 16361; the same suffix under another prefix is a different number,
         * so the prefix decides which value is read.
         */
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 15613;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 15614;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 15615;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 15616;
        /**
         * shapeAppearance as a suffix occurs in many groups with a different value each time:
         * 15617 here, 15742 under Chip_, 16303 under FloatingActionButton_, 16639 under
         * MaterialButton_, 16673 under MaterialCardView_, 16686 under MaterialShape_, 16773 under
         * NavigationBarActiveIndicator_, 16818 under NavigationView_ and 17341 under
         * TextInputLayout_.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 15617;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 15618;
        /**
         * ButtonBarContainerTheme_ takes 15619 and 15620 and ButtonBarLayout_allowStacking takes
         * 15621; the prefixes differ after ButtonBar, so these are separate groups whose values
         * merely sit side by side. attr.allowStacking, with the same ending, is 145.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 15619;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 15620;
        public static final int ButtonBarLayout_allowStacking = 15621;
        /**
         * CalendarLayout_ holds four values, 15622 to 15625, just before the CalendarView_ run.
         * CalendarLayout_calendar_show_mode (15623) and attr.calendar_show_mode (245) share a name
         * ending but not a value.
         */
        public static final int CalendarLayout_calendar_content_view_id = 15622;
        public static final int CalendarLayout_calendar_show_mode = 15623;
        public static final int CalendarLayout_default_status = 15624;
        public static final int CalendarLayout_gesture_mode = 15625;
        /**
         * CalendarView_ is the largest group so far: 60 values from 15626 to 15685, in the same
         * text and value order. Its week_ members (15659 to 15668) and year_view_ members (15669
         * to 15685) mirror attr names such as week_background (1669) and year_view (1705), always
         * with a different number.
         */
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
         * Capability_ has two values, 15686 and 15687, the only ones between the CalendarView_ run
         * and CardView_.
         */
        public static final int Capability_queryPatterns = 15686;
        public static final int Capability_shortcutMatchRequired = 15687;
        /**
         * CardView_ runs 15688 to 15700, 13 values; the two android_ members come first in both
         * text and value order, then the card and contentPadding members. contentPadding here is
         * 15696, while attr.contentPadding is 372.
         */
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
        /**
         * CheckedTextView_ fills 15701 to 15704; checkMarkTint (15703) and checkMarkTintMode
         * (15704) match attr values 257 and 258 only by name.
         */
        public static final int CheckedTextView_android_checkMark = 15701;
        public static final int CheckedTextView_checkMarkCompat = 15702;
        public static final int CheckedTextView_checkMarkTint = 15703;
        public static final int CheckedTextView_checkMarkTintMode = 15704;
        /**
         * Chip_ spans 42 values, 15705 to 15746. Its first seven members carry the android_ infix
         * and take 15705 to 15711; after them come checkedIcon at 15712 and the chip, closeIcon
         * and padding members up to textStartPadding at 15746.
         */
        public static final int Chip_android_checkable = 15705;
        public static final int Chip_android_ellipsize = 15706;
        public static final int Chip_android_maxWidth = 15707;
        public static final int Chip_android_text = 15708;
        public static final int Chip_android_textAppearance = 15709;
        public static final int Chip_android_textColor = 15710;
        public static final int Chip_android_textSize = 15711;
        /**
         * checkedIcon is 15712 here and 16668 under MaterialCardView_, with attr.checkedIcon at
         * 262, three separate numbers for one ending.
         */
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
        /**
         * ChipGroup_ takes the seven values 15747 to 15753 that follow Chip_ directly. Its
         * selectionRequired (15751) and singleSelection (15753) reappear in
         * MaterialButtonToggleGroup_ as 16644 and 16645.
         */
        public static final int ChipGroup_checkedChip = 15747;
        public static final int ChipGroup_chipSpacing = 15748;
        public static final int ChipGroup_chipSpacingHorizontal = 15749;
        public static final int ChipGroup_chipSpacingVertical = 15750;
        public static final int ChipGroup_selectionRequired = 15751;
        public static final int ChipGroup_singleLine = 15752;
        public static final int ChipGroup_singleSelection = 15753;
        /**
         * CircularProgress_borderWidth, 15754, is a one-member prefix distinct from
         * CircularProgressBar_, which starts at the next value; FloatingActionButton_borderWidth
         * (16293) and attr.borderWidth (207) are separate numbers for the same ending.
         */
        public static final int CircularProgress_borderWidth = 15754;
        /**
         * CircularProgressBar_ fills 15755 to 15763; cpbStyle comes first, then the cpb_ members
         * in text order.
         */
        public static final int CircularProgressBar_cpbStyle = 15755;
        public static final int CircularProgressBar_cpb_cap_round = 15756;
        public static final int CircularProgressBar_cpb_color = 15757;
        public static final int CircularProgressBar_cpb_colors = 15758;
        public static final int CircularProgressBar_cpb_max_sweep_angle = 15759;
        public static final int CircularProgressBar_cpb_min_sweep_angle = 15760;
        public static final int CircularProgressBar_cpb_rotation_speed = 15761;
        public static final int CircularProgressBar_cpb_stroke_width = 15762;
        public static final int CircularProgressBar_cpb_sweep_speed = 15763;
        /**
         * CircularProgressDrawable_ covers 15764 to 15781, 18 values; the last, pv_progressMode at
         * 15781, has a different inner prefix from the cpd_ members but still closes the same run.
         */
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
        /**
         * CircularProgressIndicator_ uses three values, 15782 to 15784, and ClassicsFooter_ starts
         * at the next number.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 15782;
        public static final int CircularProgressIndicator_indicatorInset = 15783;
        public static final int CircularProgressIndicator_indicatorSize = 15784;
        /**
         * ClassicsFooter_ covers 18 values, 15785 to 15802, and ClassicsHeader_ the next 22, 15803
         * to 15824. Most endings occur in both groups, so srlAccentColor is 15785 in the footer
         * and 15803 in the header, and srlPrimaryColor is 15794, 15813 and, as
         * attr.srlPrimaryColor, 1383.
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
        /**
         * Shared endings sit at different offsets in the header and footer: srlFinishDuration is
         * the ninth footer value (15793) but the tenth header value (15812), because
         * srlEnableLastTime comes before it here, and the header has no srlTextNothing while
         * adding srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate.
         */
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
         * ClockFaceView_ has 15825 and 15826 and ClockHandView_ the three values 15827 to 15829.
         * ClockHandView_materialCircleRadius (15828) and RadialViewGroup_materialCircleRadius
         * (16923) are different constants despite the same ending.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 15825;
        public static final int ClockFaceView_clockNumberTextColor = 15826;
        public static final int ClockHandView_clockHandColor = 15827;
        public static final int ClockHandView_materialCircleRadius = 15828;
        public static final int ClockHandView_selectorSize = 15829;
        /**
         * These two CollapsingToolbarLayout_Layout_ values, 15853 and 15854, are listed ahead of
         * the 23 plain CollapsingToolbarLayout_ members although those take the lower numbers
         * 15830 to 15852. Sorted by value, the Layout_ pair closes the group and
         * ColorStateListItem_ continues at 15855.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 15853;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 15854;
        /**
         * The plain CollapsingToolbarLayout_ run starts at 15830, one above
         * ClockHandView_selectorSize, and ends with toolbarId at 15852. Its title member is 15848,
         * while Toolbar_title is 17375 and attr.title is 1547.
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
         * ColorStateListItem_ holds five values, 15855 to 15859, with alpha and lStar each present
         * twice: plain (15855, 15859) and with the android_ infix (15856, 15858). attr.alpha, by
         * contrast, is 146.
         */
        public static final int ColorStateListItem_alpha = 15855;
        public static final int ColorStateListItem_android_alpha = 15856;
        public static final int ColorStateListItem_android_color = 15857;
        public static final int ColorStateListItem_android_lStar = 15858;
        public static final int ColorStateListItem_lStar = 15859;
        /**
         * CommonTabLayout_ spans 37 values, 15860 to 15896, all with the tl_ infix.
         * SegmentTabLayout_ reuses some of these endings, so tl_divider_color is 15860 here, 16981
         * there and 1565 as attr.tl_divider_color.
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
         * CompoundButton_ ends the first decimal stretch at 15900. The next value in numeric
         * order, 15901, is written as 0x3e1d on the first Constraint_ line, so the hexadecimal
         * block picks up exactly where this one stops.
         */
        public static final int CompoundButton_android_button = 15897;
        public static final int CompoundButton_buttonCompat = 15898;
        public static final int CompoundButton_buttonTint = 15899;
        public static final int CompoundButton_buttonTintMode = 15900;
        /**
         * These 40 ConstraintLayout_Layout_ members, from android_elevation to layoutDescription,
         * are written in decimal as 16011 to 16050 and listed before the Constraint_ block
         * although every Constraint_ value is lower. Counting on from 16050, the hexadecimal
         * ConstraintLayout_Layout_layout_ members further down begin at 0x3eb3, which is 16051.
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
        public static final int ConstraintLayout_Layout_layoutDescription = 16050;
        /**
         * The Constraint_ block is written in hexadecimal: 0x3e1d is 15901 and the last member,
         * 0x3e8a, is 16010, giving 110 consecutive values. With 16010 as its end,
         * ConstraintLayout_Layout_android_elevation at 16011 is the next number even though it
         * appears earlier in the text.
         */
        public static final int Constraint_android_alpha = 0x3e1d;
        public static final int Constraint_android_elevation = 0x3e1e;
        /**
         * Constraint_android_id is 0x3e1f, which is 15903; ConstraintSet_android_id further down
         * is 0x3eea, which is 16106, and Fragment_android_id is 16330, so each prefix carries its
         * own number for the same ending.
         */
        public static final int Constraint_android_id = 0x3e1f;
        public static final int Constraint_android_layout_height = 0x3e20;
        public static final int Constraint_android_layout_marginBottom = 0x3e21;
        public static final int Constraint_android_layout_marginEnd = 0x3e22;
        public static final int Constraint_android_layout_marginLeft = 0x3e23;
        public static final int Constraint_android_layout_marginRight = 0x3e24;
        public static final int Constraint_android_layout_marginStart = 0x3e25;
        public static final int Constraint_android_layout_marginTop = 0x3e26;
        public static final int Constraint_android_layout_width = 0x3e27;
        public static final int Constraint_android_maxHeight = 0x3e28;
        public static final int Constraint_android_maxWidth = 0x3e29;
        public static final int Constraint_android_minHeight = 0x3e2a;
        public static final int Constraint_android_minWidth = 0x3e2b;
        public static final int Constraint_android_orientation = 0x3e2c;
        public static final int Constraint_android_rotation = 0x3e2d;
        public static final int Constraint_android_rotationX = 0x3e2e;
        public static final int Constraint_android_rotationY = 0x3e2f;
        public static final int Constraint_android_scaleX = 0x3e30;
        public static final int Constraint_android_scaleY = 0x3e31;
        public static final int Constraint_android_transformPivotX = 0x3e32;
        public static final int Constraint_android_transformPivotY = 0x3e33;
        public static final int Constraint_android_translationX = 0x3e34;
        public static final int Constraint_android_translationY = 0x3e35;
        public static final int Constraint_android_translationZ = 0x3e36;
        public static final int Constraint_android_visibility = 0x3e37;
        /**
         * animate_relativeTo here is 0x3e38, 15928; the same ending is 0x3f05 (16133) under
         * ConstraintSet_, 16744 under Motion_ and 149 as attr.animate_relativeTo.
         */
        public static final int Constraint_animate_relativeTo = 0x3e38;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x3e39;
        public static final int Constraint_barrierDirection = 0x3e3a;
        public static final int Constraint_barrierMargin = 0x3e3b;
        public static final int Constraint_chainUseRtl = 0x3e3c;
        public static final int Constraint_constraint_referenced_ids = 0x3e3d;
        public static final int Constraint_constraint_referenced_tags = 0x3e3e;
        /**
         * Constraint_drawPath is 0x3e3f, 15935, the 35th Constraint_ value; ConstraintSet_drawPath
         * is 0x3f0d, 16141, the 38th ConstraintSet_ value, so equal endings do not keep equal
         * positions across the two groups.
         */
        public static final int Constraint_drawPath = 0x3e3f;
        public static final int Constraint_flow_firstHorizontalBias = 0x3e40;
        public static final int Constraint_flow_firstHorizontalStyle = 0x3e41;
        public static final int Constraint_flow_firstVerticalBias = 0x3e42;
        public static final int Constraint_flow_firstVerticalStyle = 0x3e43;
        public static final int Constraint_flow_horizontalAlign = 0x3e44;
        public static final int Constraint_flow_horizontalBias = 0x3e45;
        public static final int Constraint_flow_horizontalGap = 0x3e46;
        public static final int Constraint_flow_horizontalStyle = 0x3e47;
        public static final int Constraint_flow_lastHorizontalBias = 0x3e48;
        public static final int Constraint_flow_lastHorizontalStyle = 0x3e49;
        public static final int Constraint_flow_lastVerticalBias = 0x3e4a;
        public static final int Constraint_flow_lastVerticalStyle = 0x3e4b;
        public static final int Constraint_flow_maxElementsWrap = 0x3e4c;
        public static final int Constraint_flow_verticalAlign = 0x3e4d;
        public static final int Constraint_flow_verticalBias = 0x3e4e;
        public static final int Constraint_flow_verticalGap = 0x3e4f;
        public static final int Constraint_flow_verticalStyle = 0x3e50;
        public static final int Constraint_flow_wrapMode = 0x3e51;
        /**
         * The layout_ members of Constraint_ start at 0x3e52, 15954, and run to
         * layout_goneMarginTop at 0x3e83, 16003.
         */
        public static final int Constraint_layout_constrainedHeight = 0x3e52;
        public static final int Constraint_layout_constrainedWidth = 0x3e53;
        public static final int Constraint_layout_constraintBaseline_creator = 0x3e54;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x3e55;
        public static final int Constraint_layout_constraintBottom_creator = 0x3e56;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x3e57;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x3e58;
        public static final int Constraint_layout_constraintCircle = 0x3e59;
        public static final int Constraint_layout_constraintCircleAngle = 0x3e5a;
        public static final int Constraint_layout_constraintCircleRadius = 0x3e5b;
        public static final int Constraint_layout_constraintDimensionRatio = 0x3e5c;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x3e5d;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x3e5e;
        public static final int Constraint_layout_constraintGuide_begin = 0x3e5f;
        public static final int Constraint_layout_constraintGuide_end = 0x3e60;
        public static final int Constraint_layout_constraintGuide_percent = 0x3e61;
        public static final int Constraint_layout_constraintHeight_default = 0x3e62;
        public static final int Constraint_layout_constraintHeight_max = 0x3e63;
        public static final int Constraint_layout_constraintHeight_min = 0x3e64;
        public static final int Constraint_layout_constraintHeight_percent = 0x3e65;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x3e66;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x3e67;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x3e68;
        public static final int Constraint_layout_constraintLeft_creator = 0x3e69;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x3e6a;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x3e6b;
        public static final int Constraint_layout_constraintRight_creator = 0x3e6c;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x3e6d;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x3e6e;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x3e6f;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x3e70;
        public static final int Constraint_layout_constraintTag = 0x3e71;
        public static final int Constraint_layout_constraintTop_creator = 0x3e72;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x3e73;
        /**
         * layout_constraintTop_toTopOf shows one ending with several numbers: 0x3e74 (15988) here,
         * 0x3ed5 (16085) under ConstraintLayout_Layout_, 0x3f42 (16194) under ConstraintSet_ and
         * 16560 under Layout_.
         */
        public static final int Constraint_layout_constraintTop_toTopOf = 0x3e74;
        public static final int Constraint_layout_constraintVertical_bias = 0x3e75;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x3e76;
        public static final int Constraint_layout_constraintVertical_weight = 0x3e77;
        public static final int Constraint_layout_constraintWidth_default = 0x3e78;
        public static final int Constraint_layout_constraintWidth_max = 0x3e79;
        public static final int Constraint_layout_constraintWidth_min = 0x3e7a;
        public static final int Constraint_layout_constraintWidth_percent = 0x3e7b;
        public static final int Constraint_layout_editor_absoluteX = 0x3e7c;
        public static final int Constraint_layout_editor_absoluteY = 0x3e7d;
        public static final int Constraint_layout_goneMarginBottom = 0x3e7e;
        public static final int Constraint_layout_goneMarginEnd = 0x3e7f;
        public static final int Constraint_layout_goneMarginLeft = 0x3e80;
        public static final int Constraint_layout_goneMarginRight = 0x3e81;
        public static final int Constraint_layout_goneMarginStart = 0x3e82;
        public static final int Constraint_layout_goneMarginTop = 0x3e83;
        /**
         * The last seven Constraint_ members take 0x3e84 to 0x3e8a, that is 16004 to 16010.
         * motionProgress, the first of them, is also 16210 under ConstraintSet_, 16446 under
         * KeyAttribute_, 16462 under KeyCycle_, 16494 under KeyTimeCycle_, 16756 under
         * MotionLayout_ and 16912 under PropertySet_.
         */
        public static final int Constraint_motionProgress = 0x3e84;
        public static final int Constraint_motionStagger = 0x3e85;
        public static final int Constraint_pathMotionArc = 0x3e86;
        public static final int Constraint_pivotAnchor = 0x3e87;
        public static final int Constraint_transitionEasing = 0x3e88;
        public static final int Constraint_transitionPathRotate = 0x3e89;
        /**
         * Constraint_visibilityMode, 0x3e8a or 16010, has counterparts in
         * PropertySet_visibilityMode (16913) and attr.visibilityMode (1661); ConstraintSet_ has no
         * member with this ending.
         */
        public static final int Constraint_visibilityMode = 0x3e8a;
        /**
         * These ConstraintLayout_Layout_layout_ members resume the ConstraintLayout_Layout_
         * numbering in hexadecimal: 0x3eb3 is 16051, one past layoutDescription's 16050, and the
         * run reaches 0x3ee5, 16101, at layout_optimizationLevel, 51 values in all.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x3eb3;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x3eb4;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x3eb5;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x3eb6;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x3eb7;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x3eb8;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x3eb9;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x3eba;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x3ebb;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x3ebc;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x3ebd;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x3ebe;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x3ebf;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x3ec0;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x3ec1;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x3ec2;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x3ec3;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x3ec4;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x3ec5;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x3ec6;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x3ec7;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x3ec8;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x3ec9;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x3eca;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x3ecb;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x3ecc;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x3ecd;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x3ece;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x3ecf;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x3ed0;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x3ed1;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x3ed2;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x3ed3;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x3ed4;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x3ed5;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x3ed6;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x3ed7;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x3ed8;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x3ed9;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x3eda;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x3edb;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x3edc;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x3edd;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x3ede;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x3edf;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x3ee0;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x3ee1;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x3ee2;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x3ee3;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x3ee4;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x3ee5;
        /**
         * ConstraintLayout_placeholder_content and
         * ConstraintLayout_placeholder_placeholder_emptyVisibility take 0x3ee6 and 0x3ee7, that is
         * 16102 and 16103, the last two ConstraintLayout_ numbers.
         */
        public static final int ConstraintLayout_placeholder_content = 0x3ee6;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x3ee7;
        /**
         * ConstraintSet_ fills 112 values from 0x3ee8 (16104) to 0x3f57 (16215). It mostly repeats
         * Constraint_'s endings but adds android_pivotX, android_pivotY and deriveConstraintsFrom
         * and has no visibilityMode, so android_alpha is the first member of each group while
         * barrierAllowsGoneWidgets is the 29th in Constraint_ but the 31st here.
         */
        public static final int ConstraintSet_android_alpha = 0x3ee8;
        public static final int ConstraintSet_android_elevation = 0x3ee9;
        public static final int ConstraintSet_android_id = 0x3eea;
        public static final int ConstraintSet_android_layout_height = 0x3eeb;
        public static final int ConstraintSet_android_layout_marginBottom = 0x3eec;
        public static final int ConstraintSet_android_layout_marginEnd = 0x3eed;
        public static final int ConstraintSet_android_layout_marginLeft = 0x3eee;
        public static final int ConstraintSet_android_layout_marginRight = 0x3eef;
        public static final int ConstraintSet_android_layout_marginStart = 0x3ef0;
        public static final int ConstraintSet_android_layout_marginTop = 0x3ef1;
        public static final int ConstraintSet_android_layout_width = 0x3ef2;
        public static final int ConstraintSet_android_maxHeight = 0x3ef3;
        public static final int ConstraintSet_android_maxWidth = 0x3ef4;
        public static final int ConstraintSet_android_minHeight = 0x3ef5;
        public static final int ConstraintSet_android_minWidth = 0x3ef6;
        public static final int ConstraintSet_android_orientation = 0x3ef7;
        public static final int ConstraintSet_android_pivotX = 0x3ef8;
        public static final int ConstraintSet_android_pivotY = 0x3ef9;
        public static final int ConstraintSet_android_rotation = 0x3efa;
        public static final int ConstraintSet_android_rotationX = 0x3efb;
        public static final int ConstraintSet_android_rotationY = 0x3efc;
        public static final int ConstraintSet_android_scaleX = 0x3efd;
        public static final int ConstraintSet_android_scaleY = 0x3efe;
        public static final int ConstraintSet_android_transformPivotX = 0x3eff;
        public static final int ConstraintSet_android_transformPivotY = 0x3f00;
        public static final int ConstraintSet_android_translationX = 0x3f01;
        public static final int ConstraintSet_android_translationY = 0x3f02;
        public static final int ConstraintSet_android_translationZ = 0x3f03;
        public static final int ConstraintSet_android_visibility = 0x3f04;
        public static final int ConstraintSet_animate_relativeTo = 0x3f05;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x3f06;
        public static final int ConstraintSet_barrierDirection = 0x3f07;
        public static final int ConstraintSet_barrierMargin = 0x3f08;
        public static final int ConstraintSet_chainUseRtl = 0x3f09;
        public static final int ConstraintSet_constraint_referenced_ids = 0x3f0a;
        public static final int ConstraintSet_constraint_referenced_tags = 0x3f0b;
        /**
         * deriveConstraintsFrom is 0x3f0c, 16140; because it sits between
         * constraint_referenced_tags and drawPath, every later ConstraintSet_ member is one place
         * further from the group start than the android_pivot pair alone would put it.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0x3f0c;
        public static final int ConstraintSet_drawPath = 0x3f0d;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x3f0e;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x3f0f;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x3f10;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x3f11;
        public static final int ConstraintSet_flow_horizontalAlign = 0x3f12;
        public static final int ConstraintSet_flow_horizontalBias = 0x3f13;
        public static final int ConstraintSet_flow_horizontalGap = 0x3f14;
        public static final int ConstraintSet_flow_horizontalStyle = 0x3f15;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x3f16;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x3f17;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x3f18;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x3f19;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x3f1a;
        public static final int ConstraintSet_flow_verticalAlign = 0x3f1b;
        public static final int ConstraintSet_flow_verticalBias = 0x3f1c;
        public static final int ConstraintSet_flow_verticalGap = 0x3f1d;
        public static final int ConstraintSet_flow_verticalStyle = 0x3f1e;
        public static final int ConstraintSet_flow_wrapMode = 0x3f1f;
        public static final int ConstraintSet_layout_constrainedHeight = 0x3f20;
        public static final int ConstraintSet_layout_constrainedWidth = 0x3f21;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x3f22;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x3f23;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x3f24;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x3f25;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x3f26;
        public static final int ConstraintSet_layout_constraintCircle = 0x3f27;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x3f28;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x3f29;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x3f2a;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x3f2b;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x3f2c;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x3f2d;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x3f2e;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x3f2f;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x3f30;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x3f31;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x3f32;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x3f33;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x3f34;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x3f35;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x3f36;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x3f37;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x3f38;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x3f39;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x3f3a;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x3f3b;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x3f3c;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x3f3d;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x3f3e;
        public static final int ConstraintSet_layout_constraintTag = 0x3f3f;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x3f40;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x3f41;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x3f42;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x3f43;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x3f44;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x3f45;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x3f46;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x3f47;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x3f48;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x3f49;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x3f4a;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x3f4b;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x3f4c;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x3f4d;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x3f4e;
        public static final int ConstraintSet_layout_goneMarginRight = 0x3f4f;
        public static final int ConstraintSet_layout_goneMarginStart = 0x3f50;
        public static final int ConstraintSet_layout_goneMarginTop = 0x3f51;
        /**
         * ConstraintSet_ ends with six motion and transition members at 0x3f52 to 0x3f57, 16210 to
         * 16215; the next number, 16216, belongs to CoordinatorLayout_keylines further down the
         * text.
         */
        public static final int ConstraintSet_motionProgress = 0x3f52;
        public static final int ConstraintSet_motionStagger = 0x3f53;
        public static final int ConstraintSet_pathMotionArc = 0x3f54;
        public static final int ConstraintSet_pivotAnchor = 0x3f55;
        public static final int ConstraintSet_transitionEasing = 0x3f56;
        public static final int ConstraintSet_transitionPathRotate = 0x3f57;
        /**
         * The seven CoordinatorLayout_Layout_ members, 0x3f5a to 0x3f60 or 16218 to 16224, are
         * listed before CoordinatorLayout_keylines and CoordinatorLayout_statusBarBackground,
         * which hold the lower values 0x3f58 and 0x3f59 (16216, 16217). layout_behavior here is
         * 0x3f5d, 16221.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x3f5a;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x3f5b;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x3f5c;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x3f5d;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x3f5e;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x3f5f;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x3f60;
        /**
         * These two take 16216 and 16217, directly after ConstraintSet_transitionPathRotate at
         * 16215. statusBarBackground is 0x3f59 here and 1413 as attr.statusBarBackground.
         */
        public static final int CoordinatorLayout_keylines = 0x3f58;
        public static final int CoordinatorLayout_statusBarBackground = 0x3f59;
        /**
         * CropImageView_crop is a one-member group at 0x3f61, 16225, just after
         * CoordinatorLayout_Layout_layout_keyline at 16224.
         */
        public static final int CropImageView_crop = 0x3f61;
        /**
         * CustomAttribute_ has nine members, 0x3f62 to 0x3f6a, that is 16226 to 16234;
         * attributeName is 16226 here and 160 as attr.attributeName.
         */
        public static final int CustomAttribute_attributeName = 0x3f62;
        public static final int CustomAttribute_customBoolean = 0x3f63;
        public static final int CustomAttribute_customColorDrawableValue = 0x3f64;
        public static final int CustomAttribute_customColorValue = 0x3f65;
        public static final int CustomAttribute_customDimension = 0x3f66;
        public static final int CustomAttribute_customFloatValue = 0x3f67;
        public static final int CustomAttribute_customIntegerValue = 0x3f68;
        public static final int CustomAttribute_customPixelDimension = 0x3f69;
        public static final int CustomAttribute_customStringValue = 0x3f6a;
        /**
         * CustomFrameLayoutAttr_ takes 0x3f6b and 0x3f6c, 16235 and 16236; its layout_maxHeight
         * and layout_maxWidth are different numbers from FlexboxLayout_Layout_layout_maxHeight
         * (16284) and layout_maxWidth (16285).
         */
        public static final int CustomFrameLayoutAttr_layout_maxHeight = 0x3f6b;
        public static final int CustomFrameLayoutAttr_layout_maxWidth = 0x3f6c;
        /**
         * DefaultTimeBar_ covers 14 values, 0x3f6d to 0x3f7a or 16237 to 16250. Many of its
         * endings recur under PlayerControlView_ and PlayerView_, so ad_marker_color is 16237
         * here, 16852 and 16875 there, and 137 as attr.ad_marker_color.
         */
        public static final int DefaultTimeBar_ad_marker_color = 0x3f6d;
        public static final int DefaultTimeBar_ad_marker_width = 0x3f6e;
        public static final int DefaultTimeBar_bar_gravity = 0x3f6f;
        public static final int DefaultTimeBar_bar_height = 0x3f70;
        public static final int DefaultTimeBar_buffered_color = 0x3f71;
        public static final int DefaultTimeBar_played_ad_marker_color = 0x3f72;
        public static final int DefaultTimeBar_played_color = 0x3f73;
        public static final int DefaultTimeBar_scrubber_color = 0x3f74;
        public static final int DefaultTimeBar_scrubber_disabled_size = 0x3f75;
        public static final int DefaultTimeBar_scrubber_dragged_size = 0x3f76;
        public static final int DefaultTimeBar_scrubber_drawable = 0x3f77;
        public static final int DefaultTimeBar_scrubber_enabled_size = 0x3f78;
        public static final int DefaultTimeBar_touch_target_height = 0x3f79;
        public static final int DefaultTimeBar_unplayed_color = 0x3f7a;
        /**
         * DrawerArrowToggle_ takes eight values, 0x3f7b to 0x3f82 (16251 to 16258). Its color
         * member is 0x3f7e, 16254, distinct from attr.color at 316 and from the nested class
         * R2.color, which is a type and not a value.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x3f7b;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x3f7c;
        public static final int DrawerArrowToggle_barLength = 0x3f7d;
        public static final int DrawerArrowToggle_color = 0x3f7e;
        public static final int DrawerArrowToggle_drawableSize = 0x3f7f;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x3f80;
        public static final int DrawerArrowToggle_spinBars = 0x3f81;
        public static final int DrawerArrowToggle_thickness = 0x3f82;
        /**
         * DrawerLayout_elevation is 0x3f83, 16259. elevation as an ending also appears as 16261
         * under ExtendedFloatingActionButton_, 16294 under FloatingActionButton_, 16631 under
         * MaterialButton_, 16775 under NavigationBarView_ and 16799 under NavigationView_.
         */
        public static final int DrawerLayout_elevation = 0x3f83;
        /**
         * The ExtendedFloatingActionButton_ numbers form one run of eight, 16260 to 16267, split
         * across notations and text order: collapsedSize is 0x3f84 (16260), the next two lines are
         * 0x3f8a and 0x3f8b (16266, 16267), and the decimal members below fill 16261 to 16265.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x3f84;
        /**
         * The two Behavior_Layout_ members are the last hexadecimal literals in styleable, 0x3f8a
         * and 0x3f8b, which are 16266 and 16267.
         * FloatingActionButton_Behavior_Layout_behavior_autoHide, with the same ending, is 16307,
         * and attr.behavior_autoHide is 194.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x3f8a;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x3f8b;
        /**
         * From here styleable stays in decimal, starting at 16261 and stepping by 1 to
         * shrinkMotionSpec at 16265; hideMotionSpec and showMotionSpec here (16263, 16264) differ
         * from Chip_'s (15738, 15744) and FloatingActionButton_'s (16298, 16305).
         */
        public static final int ExtendedFloatingActionButton_elevation = 16261;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 16262;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 16263;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 16264;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 16265;

        /**
         * The ten FlexboxLayout_Layout_ members take 16280 to 16289 but are listed before the
         * twelve plain FlexboxLayout_ members, which hold the lower values 16268 to 16279. In
         * value order the plain members follow
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink (16267) and the Layout_
         * members end the group.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 16280;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 16281;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 16282;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 16283;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 16284;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 16285;
        public static final int FlexboxLayout_Layout_layout_minHeight = 16286;
        public static final int FlexboxLayout_Layout_layout_minWidth = 16287;
        public static final int FlexboxLayout_Layout_layout_order = 16288;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 16289;
        /**
         * The plain FlexboxLayout_ run starts at 16268 with alignContent, whose attr counterpart
         * is 143, and ends at showDividerVertical, 16279.
         */
        public static final int FlexboxLayout_alignContent = 16268;
        public static final int FlexboxLayout_alignItems = 16269;
        public static final int FlexboxLayout_dividerDrawable = 16270;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 16271;
        public static final int FlexboxLayout_dividerDrawableVertical = 16272;
        public static final int FlexboxLayout_flexDirection = 16273;
        public static final int FlexboxLayout_flexWrap = 16274;
        public static final int FlexboxLayout_justifyContent = 16275;
        public static final int FlexboxLayout_maxLine = 16276;
        public static final int FlexboxLayout_showDivider = 16277;
        public static final int FlexboxLayout_showDividerHorizontal = 16278;
        public static final int FlexboxLayout_showDividerVertical = 16279;

        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is listed first but holds 16307,
         * the highest FloatingActionButton_ number; the other 17 members below run 16290 to 16306,
         * continuing directly from FlexboxLayout_Layout_layout_wrapBefore at 16289.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 16307;
        public static final int FloatingActionButton_android_enabled = 16290;
        public static final int FloatingActionButton_backgroundTint = 16291;
        public static final int FloatingActionButton_backgroundTintMode = 16292;
        public static final int FloatingActionButton_borderWidth = 16293;
        public static final int FloatingActionButton_elevation = 16294;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 16295;
        public static final int FloatingActionButton_fabCustomSize = 16296;
        public static final int FloatingActionButton_fabSize = 16297;
        public static final int FloatingActionButton_hideMotionSpec = 16298;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 16299;
        public static final int FloatingActionButton_maxImageSize = 16300;
        public static final int FloatingActionButton_pressedTranslationZ = 16301;
        public static final int FloatingActionButton_rippleColor = 16302;
        public static final int FloatingActionButton_shapeAppearance = 16303;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 16304;
        public static final int FloatingActionButton_showMotionSpec = 16305;
        public static final int FloatingActionButton_useCompatPadding = 16306;

        /**
         * FlowLayout_ has two values, 16308 and 16309, right after the FloatingActionButton_
         * numbers end at 16307.
         */
        public static final int FlowLayout_itemSpacing = 16308;
        public static final int FlowLayout_lineSpacing = 16309;

        /**
         * FontFamilyFont_ holds 16317 to 16326 and is listed before FontFamily_, whose seven
         * members take the lower 16310 to 16316. Five endings, font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex, occur twice, with the android_ infix
         * (16317 to 16321) and without (16322 to 16326); attr.ttcIndex is a third number, 1633.
         */
        public static final int FontFamilyFont_android_font = 16317;
        public static final int FontFamilyFont_android_fontStyle = 16318;
        public static final int FontFamilyFont_android_fontVariationSettings = 16319;
        public static final int FontFamilyFont_android_fontWeight = 16320;
        public static final int FontFamilyFont_android_ttcIndex = 16321;
        public static final int FontFamilyFont_font = 16322;
        public static final int FontFamilyFont_fontStyle = 16323;
        public static final int FontFamilyFont_fontVariationSettings = 16324;
        public static final int FontFamilyFont_fontWeight = 16325;
        public static final int FontFamilyFont_ttcIndex = 16326;
        /**
         * FontFamily_ runs 16310 to 16316, directly after FlowLayout_lineSpacing at 16309.
         */
        public static final int FontFamily_fontProviderAuthority = 16310;
        public static final int FontFamily_fontProviderCerts = 16311;
        public static final int FontFamily_fontProviderFetchStrategy = 16312;
        public static final int FontFamily_fontProviderFetchTimeout = 16313;
        public static final int FontFamily_fontProviderPackage = 16314;
        public static final int FontFamily_fontProviderQuery = 16315;
        public static final int FontFamily_fontProviderSystemFontFamily = 16316;

        /**
         * ForegroundLinearLayout_ takes 16327 to 16329, one past the last FontFamilyFont_ value,
         * 16326.
         */
        public static final int ForegroundLinearLayout_android_foreground = 16327;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 16328;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 16329;

        /**
         * Fragment_ holds 16330 to 16332 and FragmentContainerView_ 16333 and 16334; android_name
         * and android_tag appear in both with different numbers, 16331 and 16332 against 16333 and
         * 16334.
         */
        public static final int Fragment_android_id = 16330;
        public static final int Fragment_android_name = 16331;
        public static final int Fragment_android_tag = 16332;
        public static final int FragmentContainerView_android_name = 16333;
        public static final int FragmentContainerView_android_tag = 16334;

        /**
         * GradientColorItem_ is listed ahead of GradientColor_ but takes the higher pair, 16347
         * and 16348; the twelve GradientColor_ members below run 16335 to 16346.
         */
        public static final int GradientColorItem_android_color = 16347;
        public static final int GradientColorItem_android_offset = 16348;
        /**
         * GradientColor_ starts at 16335, one past FragmentContainerView_android_tag, and all of
         * its members carry the android_ infix.
         */
        public static final int GradientColor_android_centerColor = 16335;
        public static final int GradientColor_android_centerX = 16336;
        public static final int GradientColor_android_centerY = 16337;
        public static final int GradientColor_android_endColor = 16338;
        public static final int GradientColor_android_endX = 16339;
        public static final int GradientColor_android_endY = 16340;
        public static final int GradientColor_android_gradientRadius = 16341;
        public static final int GradientColor_android_startColor = 16342;
        public static final int GradientColor_android_startX = 16343;
        public static final int GradientColor_android_startY = 16344;
        public static final int GradientColor_android_tileMode = 16345;
        public static final int GradientColor_android_type = 16346;

        /**
         * ImageFilterView_ covers nine values, 16349 to 16357; altSrc, brightness and warmth here
         * match attr names whose values are 148, 225 and 1663.
         */
        public static final int ImageFilterView_altSrc = 16349;
        public static final int ImageFilterView_brightness = 16350;
        public static final int ImageFilterView_contrast = 16351;
        public static final int ImageFilterView_crossfade = 16352;
        public static final int ImageFilterView_overlay = 16353;
        public static final int ImageFilterView_round = 16354;
        public static final int ImageFilterView_roundPercent = 16355;
        public static final int ImageFilterView_saturation = 16356;
        public static final int ImageFilterView_warmth = 16357;

        /**
         * Insets_ takes 16358 to 16361 for the same four padding endings that
         * BottomSheetBehavior_Layout_ holds at 15613 to 15616.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 16358;
        public static final int Insets_paddingLeftSystemWindowInsets = 16359;
        public static final int Insets_paddingRightSystemWindowInsets = 16360;
        public static final int Insets_paddingTopSystemWindowInsets = 16361;

        /**
         * ItemImageView_ fills 16362 to 16367; only the first member uses the android_ infix, the
         * rest share the item_iv_ infix.
         */
        public static final int ItemImageView_android_src = 16362;
        public static final int ItemImageView_item_iv_borderColor = 16363;
        public static final int ItemImageView_item_iv_borderWidth = 16364;
        public static final int ItemImageView_item_iv_circle = 16365;
        public static final int ItemImageView_item_iv_cornerRadius = 16366;
        public static final int ItemImageView_item_iv_square = 16367;

        /**
         * JeActorView_actor is 16368, a one-member group, while attr.actor is 136.
         */
        public static final int JeActorView_actor = 16368;

        /**
         * JeEmptyView_ (16369 to 16373) and JeLoadStateView_ (16390 to 16394) list the same five
         * endings in the same order, so each ending in the second group is exactly 21 higher than
         * in the first; je_btn_text, for example, is 16370 and 16391.
         */
        public static final int JeEmptyView_android_foregroundGravity = 16369;
        public static final int JeEmptyView_je_btn_text = 16370;
        public static final int JeEmptyView_je_detail_text = 16371;
        public static final int JeEmptyView_je_show_loading = 16372;
        public static final int JeEmptyView_je_title_text = 16373;

        /**
         * JeHeightRulerView_ holds sixteen values, 16374 to 16389. Several endings, such as
         * backgroundColor (attr 170), textColor (attr 1509), textSize (attr 1523) and
         * startLineValue (attr 1406), have different numbers in attr.
         */
        public static final int JeHeightRulerView_backgroundColor = 16374;
        public static final int JeHeightRulerView_highlightColor = 16375;
        public static final int JeHeightRulerView_highlightLineWidth = 16376;
        public static final int JeHeightRulerView_lineColor = 16377;
        public static final int JeHeightRulerView_lineWidth = 16378;
        public static final int JeHeightRulerView_lines = 16379;
        public static final int JeHeightRulerView_longLine = 16380;
        public static final int JeHeightRulerView_markerColor = 16381;
        public static final int JeHeightRulerView_markerSize = 16382;
        public static final int JeHeightRulerView_markerSpace = 16383;
        public static final int JeHeightRulerView_orientation = 16384;
        public static final int JeHeightRulerView_ratio = 16385;
        public static final int JeHeightRulerView_shortLine = 16386;
        public static final int JeHeightRulerView_startLineValue = 16387;
        public static final int JeHeightRulerView_textColor = 16388;
        public static final int JeHeightRulerView_textSize = 16389;

        /**
         * JeLoadStateView_ sits at 16390 to 16394, directly after JeHeightRulerView_textSize at
         * 16389.
         */
        public static final int JeLoadStateView_android_foregroundGravity = 16390;
        public static final int JeLoadStateView_je_btn_text = 16391;
        public static final int JeLoadStateView_je_detail_text = 16392;
        public static final int JeLoadStateView_je_show_loading = 16393;
        public static final int JeLoadStateView_je_title_text = 16394;

        /**
         * JeLoadingView_ uses 16395 and 16396; its android_color member is a styleable value and
         * not one of the members of the color class further down.
         */
        public static final int JeLoadingView_android_color = 16395;
        public static final int JeLoadingView_je_loading_view_size = 16396;

        /**
         * JeRuler1_ is a 23-member group from 16397 to 16419. bigScaleLength and bigScaleWidth
         * here are 16397 and 16398, while attr.bigScaleLength and attr.bigScaleWidth are 205 and
         * 206.
         */
        public static final int JeRuler1_bigScaleLength = 16397;
        public static final int JeRuler1_bigScaleWidth = 16398;
        public static final int JeRuler1_canEdgeEffect = 16399;
        public static final int JeRuler1_count = 16400;
        public static final int JeRuler1_currentScale = 16401;
        public static final int JeRuler1_cursorDrawable = 16402;
        public static final int JeRuler1_cursorHeight = 16403;
        public static final int JeRuler1_cursorWidth = 16404;
        public static final int JeRuler1_edgeColor = 16405;
        public static final int JeRuler1_factor = 16406;
        public static final int JeRuler1_maxScale = 16407;
        public static final int JeRuler1_minScale = 16408;
        public static final int JeRuler1_numberTextColor = 16409;
        public static final int JeRuler1_numberTextSize = 16410;
        public static final int JeRuler1_outlineWidth = 16411;
        public static final int JeRuler1_paddingStartAndEnd = 16412;
        public static final int JeRuler1_rulerBackGround = 16413;
        public static final int JeRuler1_rulerStyle = 16414;
        public static final int JeRuler1_scaleColor = 16415;
        public static final int JeRuler1_scaleInterval = 16416;
        public static final int JeRuler1_smallScaleLength = 16417;
        public static final int JeRuler1_smallScaleWidth = 16418;
        public static final int JeRuler1_textMarginHead = 16419;

        /**
         * JeSearchBar_android_hint (16420) and JeSimpleSearchBar_android_hint (16421) are adjacent
         * and alike in ending but distinct; JeSimpleSearchBar_ runs on to 16425.
         */
        public static final int JeSearchBar_android_hint = 16420;

        public static final int JeSimpleSearchBar_android_hint = 16421;
        public static final int JeSimpleSearchBar_android_textColor = 16422;
        public static final int JeSimpleSearchBar_android_textSize = 16423;
        public static final int JeSimpleSearchBar_jssb_has_icon = 16424;
        public static final int JeSimpleSearchBar_jssb_iconColor = 16425;

        /**
         * JeTitleBar_ takes six values, 16426 to 16431; titleString and whiteIconTitle here
         * correspond by name to attr values 1558 and 1685.
         */
        public static final int JeTitleBar_jeShowDivider = 16426;
        public static final int JeTitleBar_jeTitleGravityStart = 16427;
        public static final int JeTitleBar_jeTitleSizeDp = 16428;
        public static final int JeTitleBar_jetbDividerType = 16429;
        public static final int JeTitleBar_titleString = 16430;
        public static final int JeTitleBar_whiteIconTitle = 16431;

        /**
         * KeyAttribute_ covers 18 values, 16432 to 16449, twelve of them android_ members.
         */
        public static final int KeyAttribute_android_alpha = 16432;
        public static final int KeyAttribute_android_elevation = 16433;
        public static final int KeyAttribute_android_rotation = 16434;
        public static final int KeyAttribute_android_rotationX = 16435;
        public static final int KeyAttribute_android_rotationY = 16436;
        public static final int KeyAttribute_android_scaleX = 16437;
        public static final int KeyAttribute_android_scaleY = 16438;
        public static final int KeyAttribute_android_transformPivotX = 16439;
        public static final int KeyAttribute_android_transformPivotY = 16440;
        public static final int KeyAttribute_android_translationX = 16441;
        public static final int KeyAttribute_android_translationY = 16442;
        public static final int KeyAttribute_android_translationZ = 16443;
        public static final int KeyAttribute_curveFit = 16444;
        public static final int KeyAttribute_framePosition = 16445;
        public static final int KeyAttribute_motionProgress = 16446;
        public static final int KeyAttribute_motionTarget = 16447;
        public static final int KeyAttribute_transitionEasing = 16448;
        public static final int KeyAttribute_transitionPathRotate = 16449;

        /**
         * KeyCycle_ covers 20 values, 16450 to 16469. Compared with KeyAttribute_ it has no
         * android_transformPivotX or android_transformPivotY but adds four wave members at the
         * end, 16466 to 16469.
         */
        public static final int KeyCycle_android_alpha = 16450;
        public static final int KeyCycle_android_elevation = 16451;
        public static final int KeyCycle_android_rotation = 16452;
        public static final int KeyCycle_android_rotationX = 16453;
        public static final int KeyCycle_android_rotationY = 16454;
        public static final int KeyCycle_android_scaleX = 16455;
        public static final int KeyCycle_android_scaleY = 16456;
        public static final int KeyCycle_android_translationX = 16457;
        public static final int KeyCycle_android_translationY = 16458;
        public static final int KeyCycle_android_translationZ = 16459;
        public static final int KeyCycle_curveFit = 16460;
        public static final int KeyCycle_framePosition = 16461;
        public static final int KeyCycle_motionProgress = 16462;
        public static final int KeyCycle_motionTarget = 16463;
        public static final int KeyCycle_transitionEasing = 16464;
        public static final int KeyCycle_transitionPathRotate = 16465;
        public static final int KeyCycle_waveOffset = 16466;
        public static final int KeyCycle_wavePeriod = 16467;
        public static final int KeyCycle_waveShape = 16468;
        public static final int KeyCycle_waveVariesBy = 16469;

        /**
         * KeyPosition_ holds twelve values, 16470 to 16481, none with the android_ infix.
         */
        public static final int KeyPosition_curveFit = 16470;
        public static final int KeyPosition_drawPath = 16471;
        public static final int KeyPosition_framePosition = 16472;
        public static final int KeyPosition_keyPositionType = 16473;
        public static final int KeyPosition_motionTarget = 16474;
        public static final int KeyPosition_pathMotionArc = 16475;
        public static final int KeyPosition_percentHeight = 16476;
        public static final int KeyPosition_percentWidth = 16477;
        public static final int KeyPosition_percentX = 16478;
        public static final int KeyPosition_percentY = 16479;
        public static final int KeyPosition_sizePercent = 16480;
        public static final int KeyPosition_transitionEasing = 16481;

        /**
         * KeyTimeCycle_ repeats KeyCycle_'s first 16 endings at 16482 to 16497, each 32 higher
         * than in KeyCycle_, then puts waveDecay before the other wave members; waveOffset is
         * therefore 16466 in KeyCycle_ but 16499 here, 33 higher.
         */
        public static final int KeyTimeCycle_android_alpha = 16482;
        public static final int KeyTimeCycle_android_elevation = 16483;
        public static final int KeyTimeCycle_android_rotation = 16484;
        public static final int KeyTimeCycle_android_rotationX = 16485;
        public static final int KeyTimeCycle_android_rotationY = 16486;
        public static final int KeyTimeCycle_android_scaleX = 16487;
        public static final int KeyTimeCycle_android_scaleY = 16488;
        public static final int KeyTimeCycle_android_translationX = 16489;
        public static final int KeyTimeCycle_android_translationY = 16490;
        public static final int KeyTimeCycle_android_translationZ = 16491;
        public static final int KeyTimeCycle_curveFit = 16492;
        public static final int KeyTimeCycle_framePosition = 16493;
        public static final int KeyTimeCycle_motionProgress = 16494;
        public static final int KeyTimeCycle_motionTarget = 16495;
        public static final int KeyTimeCycle_transitionEasing = 16496;
        public static final int KeyTimeCycle_transitionPathRotate = 16497;
        public static final int KeyTimeCycle_waveDecay = 16498;
        public static final int KeyTimeCycle_waveOffset = 16499;
        public static final int KeyTimeCycle_wavePeriod = 16500;
        public static final int KeyTimeCycle_waveShape = 16501;

        /**
         * KeyTrigger_ takes ten values, 16502 to 16511; triggerId, triggerReceiver and
         * triggerSlack here correspond by name to attr values 1630 to 1632.
         */
        public static final int KeyTrigger_framePosition = 16502;
        public static final int KeyTrigger_motionTarget = 16503;
        public static final int KeyTrigger_motion_postLayoutCollision = 16504;
        public static final int KeyTrigger_motion_triggerOnCollision = 16505;
        public static final int KeyTrigger_onCross = 16506;
        public static final int KeyTrigger_onNegativeCross = 16507;
        public static final int KeyTrigger_onPositiveCross = 16508;
        public static final int KeyTrigger_triggerId = 16509;
        public static final int KeyTrigger_triggerReceiver = 16510;
        public static final int KeyTrigger_triggerSlack = 16511;

        /**
         * Layout_ is a 68-member group from 16512 to 16579. Its layout_ members carry the
         * ConstraintLayout_Layout_layout_ endings, but no fixed offset links them:
         * layout_constrainedHeight is 16527 here and 16051 there, while
         * layout_constraintTop_toTopOf is 16560 and 16085, because Layout_ has no
         * layout_constraintTag before layout_constraintTop_creator.
         */
        public static final int Layout_android_layout_height = 16512;
        public static final int Layout_android_layout_marginBottom = 16513;
        public static final int Layout_android_layout_marginEnd = 16514;
        public static final int Layout_android_layout_marginLeft = 16515;
        public static final int Layout_android_layout_marginRight = 16516;
        public static final int Layout_android_layout_marginStart = 16517;
        public static final int Layout_android_layout_marginTop = 16518;
        public static final int Layout_android_layout_width = 16519;
        public static final int Layout_android_orientation = 16520;
        public static final int Layout_barrierAllowsGoneWidgets = 16521;
        public static final int Layout_barrierDirection = 16522;
        public static final int Layout_barrierMargin = 16523;
        public static final int Layout_chainUseRtl = 16524;
        public static final int Layout_constraint_referenced_ids = 16525;
        public static final int Layout_constraint_referenced_tags = 16526;
        public static final int Layout_layout_constrainedHeight = 16527;
        public static final int Layout_layout_constrainedWidth = 16528;
        public static final int Layout_layout_constraintBaseline_creator = 16529;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 16530;
        public static final int Layout_layout_constraintBottom_creator = 16531;
        public static final int Layout_layout_constraintBottom_toBottomOf = 16532;
        public static final int Layout_layout_constraintBottom_toTopOf = 16533;
        public static final int Layout_layout_constraintCircle = 16534;
        public static final int Layout_layout_constraintCircleAngle = 16535;
        public static final int Layout_layout_constraintCircleRadius = 16536;
        public static final int Layout_layout_constraintDimensionRatio = 16537;
        public static final int Layout_layout_constraintEnd_toEndOf = 16538;
        public static final int Layout_layout_constraintEnd_toStartOf = 16539;
        public static final int Layout_layout_constraintGuide_begin = 16540;
        public static final int Layout_layout_constraintGuide_end = 16541;
        public static final int Layout_layout_constraintGuide_percent = 16542;
        public static final int Layout_layout_constraintHeight_default = 16543;
        public static final int Layout_layout_constraintHeight_max = 16544;
        public static final int Layout_layout_constraintHeight_min = 16545;
        public static final int Layout_layout_constraintHeight_percent = 16546;
        public static final int Layout_layout_constraintHorizontal_bias = 16547;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 16548;
        public static final int Layout_layout_constraintHorizontal_weight = 16549;
        public static final int Layout_layout_constraintLeft_creator = 16550;
        public static final int Layout_layout_constraintLeft_toLeftOf = 16551;
        public static final int Layout_layout_constraintLeft_toRightOf = 16552;
        public static final int Layout_layout_constraintRight_creator = 16553;
        public static final int Layout_layout_constraintRight_toLeftOf = 16554;
        public static final int Layout_layout_constraintRight_toRightOf = 16555;
        public static final int Layout_layout_constraintStart_toEndOf = 16556;
        public static final int Layout_layout_constraintStart_toStartOf = 16557;
        public static final int Layout_layout_constraintTop_creator = 16558;
        public static final int Layout_layout_constraintTop_toBottomOf = 16559;
        public static final int Layout_layout_constraintTop_toTopOf = 16560;
        public static final int Layout_layout_constraintVertical_bias = 16561;
        public static final int Layout_layout_constraintVertical_chainStyle = 16562;
        public static final int Layout_layout_constraintVertical_weight = 16563;
        public static final int Layout_layout_constraintWidth_default = 16564;
        public static final int Layout_layout_constraintWidth_max = 16565;
        public static final int Layout_layout_constraintWidth_min = 16566;
        public static final int Layout_layout_constraintWidth_percent = 16567;
        public static final int Layout_layout_editor_absoluteX = 16568;
        public static final int Layout_layout_editor_absoluteY = 16569;
        public static final int Layout_layout_goneMarginBottom = 16570;
        public static final int Layout_layout_goneMarginEnd = 16571;
        public static final int Layout_layout_goneMarginLeft = 16572;
        public static final int Layout_layout_goneMarginRight = 16573;
        public static final int Layout_layout_goneMarginStart = 16574;
        public static final int Layout_layout_goneMarginTop = 16575;
        /**
         * Layout_ ends with four unprefixed size members, maxHeight to minWidth, at 16576 to
         * 16579; these differ from the android_ size members of ConstraintLayout_Layout_, 16012 to
         * 16015.
         */
        public static final int Layout_maxHeight = 16576;
        public static final int Layout_maxWidth = 16577;
        public static final int Layout_minHeight = 16578;
        public static final int Layout_minWidth = 16579;
        /**
         * LectureAvatarStackViewInList_asv_show_max is 16580, and attr.asv_show_max is 159.
         */
        public static final int LectureAvatarStackViewInList_asv_show_max = 16580;

        /**
         * The four LinearLayoutCompat_Layout_ members hold 16590 to 16593 and are listed before
         * the nine plain LinearLayoutCompat_ members at 16581 to 16589.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 16590;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 16591;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 16592;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 16593;
        /**
         * The plain LinearLayoutCompat_ run begins at 16581, one past
         * LectureAvatarStackViewInList_asv_show_max, and ends at showDividers, 16589.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 16581;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 16582;
        public static final int LinearLayoutCompat_android_gravity = 16583;
        public static final int LinearLayoutCompat_android_orientation = 16584;
        public static final int LinearLayoutCompat_android_weightSum = 16585;
        public static final int LinearLayoutCompat_divider = 16586;
        public static final int LinearLayoutCompat_dividerPadding = 16587;
        public static final int LinearLayoutCompat_measureWithLargestChild = 16588;
        public static final int LinearLayoutCompat_showDividers = 16589;

        /**
         * LinearProgressIndicator_ takes 16594 and 16595, directly after the
         * LinearLayoutCompat_Layout_ members end at 16593.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 16594;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 16595;

        /**
         * ListPopupWindow_ has two android_ members at 16596 and 16597.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 16596;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 16597;

        /**
         * LoadingImageView_ fills 16598 to 16600; circleCrop is 16598 here and 289 as
         * attr.circleCrop.
         */
        public static final int LoadingImageView_circleCrop = 16598;
        public static final int LoadingImageView_imageAspectRatio = 16599;
        public static final int LoadingImageView_imageAspectRatioAdjust = 16600;

        /**
         * MarqueeViewStyle_ holds ten mv-prefixed values, 16601 to 16610; the mv_ members of
         * MsgView_, 16763 to 16768, are a separate group.
         */
        public static final int MarqueeViewStyle_mvAnimDuration = 16601;
        public static final int MarqueeViewStyle_mvDirection = 16602;
        public static final int MarqueeViewStyle_mvFont = 16603;
        public static final int MarqueeViewStyle_mvGravity = 16604;
        public static final int MarqueeViewStyle_mvInterval = 16605;
        public static final int MarqueeViewStyle_mvItemPaddingLeft = 16606;
        public static final int MarqueeViewStyle_mvItemPaddingRight = 16607;
        public static final int MarqueeViewStyle_mvSingleLine = 16608;
        public static final int MarqueeViewStyle_mvTextColor = 16609;
        public static final int MarqueeViewStyle_mvTextSize = 16610;

        /**
         * MaterialAlertDialogTheme_ is listed first but holds 16615 to 16620, above the four
         * MaterialAlertDialog_ members at 16611 to 16614, the last of which, backgroundInsetTop,
         * appears after a blank line further down.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 16615;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 16616;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 16617;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 16618;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 16619;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 16620;
        /**
         * MaterialAlertDialog_ starts at 16611, right after MarqueeViewStyle_mvTextSize at 16610;
         * backgroundInsetBottom, End and Start here are 16611 to 16613, and attr has them as 171
         * to 173.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 16611;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 16612;
        public static final int MaterialAlertDialog_backgroundInsetStart = 16613;

        /**
         * backgroundInsetTop closes MaterialAlertDialog_ at 16614, one below the first
         * MaterialAlertDialogTheme_ value; attr.backgroundInsetTop is 174.
         */
        public static final int MaterialAlertDialog_backgroundInsetTop = 16614;

        /**
         * MaterialAutoCompleteTextView_android_inputType is 16621, and
         * SearchView_android_inputType is the separate 16963.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 16621;

        /**
         * MaterialButtonToggleGroup_ holds 16643 to 16645 but is listed ahead of the 21
         * MaterialButton_ members, which take 16622 to 16642. checkedButton here is 16643 and
         * attr.checkedButton is 260.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 16643;

        public static final int MaterialButtonToggleGroup_selectionRequired = 16644;

        public static final int MaterialButtonToggleGroup_singleSelection = 16645;

        /**
         * MaterialButton_ spans 21 values, 16622 to 16642, starting one past
         * MaterialAutoCompleteTextView_android_inputType. The blank lines between members do not
         * affect any value, since each member is set by its own literal.
         */
        public static final int MaterialButton_android_background = 16622;

        public static final int MaterialButton_android_checkable = 16623;

        public static final int MaterialButton_android_insetBottom = 16624;

        public static final int MaterialButton_android_insetLeft = 16625;

        public static final int MaterialButton_android_insetRight = 16626;

        public static final int MaterialButton_android_insetTop = 16627;

        public static final int MaterialButton_backgroundTint = 16628;

        public static final int MaterialButton_backgroundTintMode = 16629;

        /**
         * cornerRadius here is 16630; MsgView_mv_cornerRadius is 16764 and
         * CardView_cardCornerRadius is 15691, three separate numbers.
         */
        public static final int MaterialButton_cornerRadius = 16630;

        public static final int MaterialButton_elevation = 16631;

        public static final int MaterialButton_icon = 16632;

        public static final int MaterialButton_iconGravity = 16633;

        public static final int MaterialButton_iconPadding = 16634;

        public static final int MaterialButton_iconSize = 16635;

        public static final int MaterialButton_iconTint = 16636;

        public static final int MaterialButton_iconTintMode = 16637;

        public static final int MaterialButton_rippleColor = 16638;

        public static final int MaterialButton_shapeAppearance = 16639;

        public static final int MaterialButton_shapeAppearanceOverlay = 16640;

        public static final int MaterialButton_strokeColor = 16641;

        public static final int MaterialButton_strokeWidth = 16642;

        /**
         * MaterialCalendarItem_ holds 16656 to 16665 and is listed before the ten
         * MaterialCalendar_ members at 16646 to 16655. Its four android_inset members (16656 to
         * 16659) mirror MaterialButton_'s (16624 to 16627) by name only.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 16656;

        public static final int MaterialCalendarItem_android_insetLeft = 16657;

        public static final int MaterialCalendarItem_android_insetRight = 16658;

        public static final int MaterialCalendarItem_android_insetTop = 16659;

        public static final int MaterialCalendarItem_itemFillColor = 16660;

        public static final int MaterialCalendarItem_itemShapeAppearance = 16661;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 16662;

        public static final int MaterialCalendarItem_itemStrokeColor = 16663;

        public static final int MaterialCalendarItem_itemStrokeWidth = 16664;

        public static final int MaterialCalendarItem_itemTextColor = 16665;

        /**
         * MaterialCalendar_ begins at 16646, directly after
         * MaterialButtonToggleGroup_singleSelection at 16645. yearSelectedStyle, yearStyle and
         * yearTodayStyle here (16653 to 16655) are 1702 to 1704 in attr.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 16646;

        public static final int MaterialCalendar_dayInvalidStyle = 16647;

        public static final int MaterialCalendar_daySelectedStyle = 16648;

        public static final int MaterialCalendar_dayStyle = 16649;

        public static final int MaterialCalendar_dayTodayStyle = 16650;

        public static final int MaterialCalendar_nestedScrollable = 16651;

        public static final int MaterialCalendar_rangeFillColor = 16652;

        public static final int MaterialCalendar_yearSelectedStyle = 16653;

        public static final int MaterialCalendar_yearStyle = 16654;

        public static final int MaterialCalendar_yearTodayStyle = 16655;

        /**
         * MaterialCardView_ covers twelve values, 16666 to 16677, starting right after
         * MaterialCalendarItem_itemTextColor at 16665. rippleColor here is 16672, while
         * Chip_rippleColor is 15741, FloatingActionButton_rippleColor 16302 and
         * MaterialButton_rippleColor 16638.
         */
        public static final int MaterialCardView_android_checkable = 16666;

        public static final int MaterialCardView_cardForegroundColor = 16667;

        public static final int MaterialCardView_checkedIcon = 16668;

        public static final int MaterialCardView_checkedIconMargin = 16669;

        public static final int MaterialCardView_checkedIconSize = 16670;

        public static final int MaterialCardView_checkedIconTint = 16671;

        public static final int MaterialCardView_rippleColor = 16672;

        public static final int MaterialCardView_shapeAppearance = 16673;

        public static final int MaterialCardView_shapeAppearanceOverlay = 16674;

        /**
         * MaterialCardView_state_dragged is 16675, and attr.state_dragged is 1410.
         */
        public static final int MaterialCardView_state_dragged = 16675;

        public static final int MaterialCardView_strokeColor = 16676;

        public static final int MaterialCardView_strokeWidth = 16677;

        /**
         * MaterialCheckBox_ and MaterialRadioButton_ both hold buttonTint and
         * useMaterialThemeColors, at 16678 and 16679 for the check box and 16684 and 16685 for the
         * radio button; attr.buttonTint is 239 and attr.useMaterialThemeColors is 1654.
         */
        public static final int MaterialCheckBox_buttonTint = 16678;

        public static final int MaterialCheckBox_useMaterialThemeColors = 16679;

        /**
         * MaterialDivider_ takes four values, 16680 to 16683, between the check box and radio
         * button pairs.
         */
        public static final int MaterialDivider_dividerColor = 16680;

        public static final int MaterialDivider_dividerInsetEnd = 16681;

        public static final int MaterialDivider_dividerInsetStart = 16682;

        public static final int MaterialDivider_dividerThickness = 16683;

        public static final int MaterialRadioButton_buttonTint = 16684;

        public static final int MaterialRadioButton_useMaterialThemeColors = 16685;

        /**
         * MaterialShape_ takes 16686 and 16687, one past the MaterialRadioButton_ pair.
         */
        public static final int MaterialShape_shapeAppearance = 16686;

        public static final int MaterialShape_shapeAppearanceOverlay = 16687;

        /**
         * MaterialTextAppearance_ (16688 to 16690) and MaterialTextView_ (16691 to 16693) each
         * have lineHeight twice, with and without the android_ infix, so the four lineHeight
         * constants are 16689, 16690, 16691 and 16693.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 16688;

        public static final int MaterialTextAppearance_android_lineHeight = 16689;

        public static final int MaterialTextAppearance_lineHeight = 16690;

        public static final int MaterialTextView_android_lineHeight = 16691;

        public static final int MaterialTextView_android_textAppearance = 16692;

        public static final int MaterialTextView_lineHeight = 16693;

        /**
         * MaterialTimePicker_ uses 16694 and 16695; clockIcon here is 16694 and attr.clockIcon is
         * 295.
         */
        public static final int MaterialTimePicker_clockIcon = 16694;

        public static final int MaterialTimePicker_keyboardIcon = 16695;

        /**
         * MaterialToolbar_ takes 16696 to 16698; its subtitleCentered and titleCentered are 1425
         * and 1548 in attr.
         */
        public static final int MaterialToolbar_navigationIconTint = 16696;

        public static final int MaterialToolbar_subtitleCentered = 16697;

        public static final int MaterialToolbar_titleCentered = 16698;

        /**
         * MenuGroup_ has six android_ members, 16699 to 16704. Five endings, enabled, id,
         * menuCategory, orderInCategory and visible, also occur in MenuItem_ at other numbers,
         * such as android_id at 16701 here and 16714 there.
         */
        public static final int MenuGroup_android_checkableBehavior = 16699;

        public static final int MenuGroup_android_enabled = 16700;

        public static final int MenuGroup_android_id = 16701;

        public static final int MenuGroup_android_menuCategory = 16702;

        public static final int MenuGroup_android_orderInCategory = 16703;

        public static final int MenuGroup_android_visible = 16704;

        /**
         * MenuItem_ spans 23 values, 16705 to 16727, mixing plain members such as actionLayout
         * (16705; attr 112) with android_ members from alphabeticShortcut to visible (16709 to
         * 16721).
         */
        public static final int MenuItem_actionLayout = 16705;

        public static final int MenuItem_actionProviderClass = 16706;

        public static final int MenuItem_actionViewClass = 16707;

        public static final int MenuItem_alphabeticModifiers = 16708;

        public static final int MenuItem_android_alphabeticShortcut = 16709;

        public static final int MenuItem_android_checkable = 16710;

        public static final int MenuItem_android_checked = 16711;

        public static final int MenuItem_android_enabled = 16712;

        public static final int MenuItem_android_icon = 16713;

        public static final int MenuItem_android_id = 16714;

        public static final int MenuItem_android_menuCategory = 16715;

        public static final int MenuItem_android_numericShortcut = 16716;

        public static final int MenuItem_android_onClick = 16717;

        public static final int MenuItem_android_orderInCategory = 16718;

        public static final int MenuItem_android_title = 16719;

        public static final int MenuItem_android_titleCondensed = 16720;

        public static final int MenuItem_android_visible = 16721;

        public static final int MenuItem_contentDescription = 16722;

        public static final int MenuItem_iconTint = 16723;

        public static final int MenuItem_iconTintMode = 16724;

        public static final int MenuItem_numericModifiers = 16725;

        public static final int MenuItem_showAsAction = 16726;

        public static final int MenuItem_tooltipText = 16727;

        /**
         * MenuView_ fills nine values, 16728 to 16736; its last two, preserveIconSpacing and
         * subMenuArrow, are the only ones without the android_ infix, and attr.subMenuArrow is
         * 1418.
         */
        public static final int MenuView_android_headerBackground = 16728;

        public static final int MenuView_android_horizontalDivider = 16729;

        public static final int MenuView_android_itemBackground = 16730;

        public static final int MenuView_android_itemIconDisabledAlpha = 16731;

        public static final int MenuView_android_itemTextAppearance = 16732;

        public static final int MenuView_android_verticalDivider = 16733;

        public static final int MenuView_android_windowAnimationStyle = 16734;

        public static final int MenuView_preserveIconSpacing = 16735;

        public static final int MenuView_subMenuArrow = 16736;

        /**
         * MissionAvatarView_levelTextSize is the single value 16737.
         */
        public static final int MissionAvatarView_levelTextSize = 16737;

        /**
         * MockView_ takes six values, 16738 to 16743, all with the mock_ infix.
         */
        public static final int MockView_mock_diagonalsColor = 16738;

        public static final int MockView_mock_label = 16739;

        public static final int MockView_mock_labelBackgroundColor = 16740;

        public static final int MockView_mock_labelColor = 16741;

        public static final int MockView_mock_showDiagonals = 16742;

        public static final int MockView_mock_showLabel = 16743;

        /**
         * Motion_ (16744 to 16749), MotionHelper_ (16750, 16751), MotionLayout_ (16752 to 16757),
         * MotionScene_ (16758, 16759) and MotionTelltales_ (16760 to 16762) follow one another
         * without a gap. Motion_ is its own prefix, so Motion_transitionEasing (16749) and
         * Constraint_transitionEasing (0x3e88, 16008) are unrelated numbers.
         */
        public static final int Motion_animate_relativeTo = 16744;

        public static final int Motion_drawPath = 16745;

        public static final int Motion_motionPathRotate = 16746;

        public static final int Motion_motionStagger = 16747;

        public static final int Motion_pathMotionArc = 16748;

        public static final int Motion_transitionEasing = 16749;

        public static final int MotionHelper_onHide = 16750;

        public static final int MotionHelper_onShow = 16751;

        /**
         * MotionLayout_layoutDescription is 16754, while ConstraintLayout_Layout_layoutDescription
         * is 16050; MotionLayout_motionProgress is 16756.
         */
        public static final int MotionLayout_applyMotionScene = 16752;

        public static final int MotionLayout_currentState = 16753;

        public static final int MotionLayout_layoutDescription = 16754;

        public static final int MotionLayout_motionDebug = 16755;

        public static final int MotionLayout_motionProgress = 16756;

        public static final int MotionLayout_showPaths = 16757;

        /**
         * MotionScene_layoutDuringTransition is 16759, and Transition_layoutDuringTransition is
         * 17408.
         */
        public static final int MotionScene_defaultDuration = 16758;

        public static final int MotionScene_layoutDuringTransition = 16759;

        public static final int MotionTelltales_telltales_tailColor = 16760;

        public static final int MotionTelltales_telltales_tailScale = 16761;

        public static final int MotionTelltales_telltales_velocityMode = 16762;

        /**
         * MsgView_ holds six values, 16763 to 16768.
         */
        public static final int MsgView_mv_backgroundColor = 16763;

        public static final int MsgView_mv_cornerRadius = 16764;

        public static final int MsgView_mv_isRadiusHalfHeight = 16765;

        public static final int MsgView_mv_isWidthHeightEqual = 16766;

        public static final int MsgView_mv_strokeColor = 16767;

        public static final int MsgView_mv_strokeWidth = 16768;

        /**
         * NavigationBarActiveIndicator_ takes five values, 16769 to 16773; three carry the
         * android_ infix.
         */
        public static final int NavigationBarActiveIndicator_android_color = 16769;

        public static final int NavigationBarActiveIndicator_android_height = 16770;

        public static final int NavigationBarActiveIndicator_android_width = 16771;

        public static final int NavigationBarActiveIndicator_marginHorizontal = 16772;

        public static final int NavigationBarActiveIndicator_shapeAppearance = 16773;

        /**
         * NavigationBarView_ covers 14 values, 16774 to 16787. itemBackground (16777),
         * itemIconSize (16778), itemIconTint (16779) and itemTextColor (16785) recur in
         * NavigationView_ as 16801, 16804, 16805 and 16815.
         */
        public static final int NavigationBarView_backgroundTint = 16774;

        public static final int NavigationBarView_elevation = 16775;

        public static final int NavigationBarView_itemActiveIndicatorStyle = 16776;

        public static final int NavigationBarView_itemBackground = 16777;

        public static final int NavigationBarView_itemIconSize = 16778;

        public static final int NavigationBarView_itemIconTint = 16779;

        public static final int NavigationBarView_itemPaddingBottom = 16780;

        public static final int NavigationBarView_itemPaddingTop = 16781;

        public static final int NavigationBarView_itemRippleColor = 16782;

        public static final int NavigationBarView_itemTextAppearanceActive = 16783;

        public static final int NavigationBarView_itemTextAppearanceInactive = 16784;

        public static final int NavigationBarView_itemTextColor = 16785;

        public static final int NavigationBarView_labelVisibilityMode = 16786;

        /**
         * NavigationBarView_menu is 16787; NavigationView_menu is 16817 and Toolbar_menu is 17368.
         */
        public static final int NavigationBarView_menu = 16787;

        /**
         * NavigationRailView_ takes 16788 to 16790; its headerLayout (16788) is separate from
         * NavigationView_headerLayout (16800).
         */
        public static final int NavigationRailView_headerLayout = 16788;

        public static final int NavigationRailView_itemMinHeight = 16789;

        public static final int NavigationRailView_menuGravity = 16790;

        /**
         * NavigationView_ is a 34-member group from 16791 to 16824, beginning with four android_
         * members and ending at topInsetScrimEnabled, whose attr counterpart is 1611.
         */
        public static final int NavigationView_android_background = 16791;

        public static final int NavigationView_android_fitsSystemWindows = 16792;

        public static final int NavigationView_android_layout_gravity = 16793;

        public static final int NavigationView_android_maxWidth = 16794;

        public static final int NavigationView_bottomInsetScrimEnabled = 16795;

        public static final int NavigationView_dividerInsetEnd = 16796;

        public static final int NavigationView_dividerInsetStart = 16797;

        public static final int NavigationView_drawerLayoutCornerSize = 16798;

        public static final int NavigationView_elevation = 16799;

        public static final int NavigationView_headerLayout = 16800;

        public static final int NavigationView_itemBackground = 16801;

        public static final int NavigationView_itemHorizontalPadding = 16802;

        public static final int NavigationView_itemIconPadding = 16803;

        public static final int NavigationView_itemIconSize = 16804;

        public static final int NavigationView_itemIconTint = 16805;

        public static final int NavigationView_itemMaxLines = 16806;

        public static final int NavigationView_itemShapeAppearance = 16807;

        public static final int NavigationView_itemShapeAppearanceOverlay = 16808;

        public static final int NavigationView_itemShapeFillColor = 16809;

        public static final int NavigationView_itemShapeInsetBottom = 16810;

        public static final int NavigationView_itemShapeInsetEnd = 16811;

        public static final int NavigationView_itemShapeInsetStart = 16812;

        public static final int NavigationView_itemShapeInsetTop = 16813;

        public static final int NavigationView_itemTextAppearance = 16814;

        public static final int NavigationView_itemTextColor = 16815;

        public static final int NavigationView_itemVerticalPadding = 16816;

        public static final int NavigationView_menu = 16817;

        public static final int NavigationView_shapeAppearance = 16818;

        public static final int NavigationView_shapeAppearanceOverlay = 16819;

        public static final int NavigationView_subheaderColor = 16820;

        public static final int NavigationView_subheaderInsetEnd = 16821;

        public static final int NavigationView_subheaderInsetStart = 16822;

        public static final int NavigationView_subheaderTextAppearance = 16823;

        public static final int NavigationView_topInsetScrimEnabled = 16824;

        /**
         * NinePhotoLayout_ fills 13 values, 16825 to 16837, all with the npl_ infix.
         */
        public static final int NinePhotoLayout_npl_deleteDrawable = 16825;

        public static final int NinePhotoLayout_npl_deleteDrawableOverlapQuarter = 16826;

        public static final int NinePhotoLayout_npl_editable = 16827;

        public static final int NinePhotoLayout_npl_itemCornerRadius = 16828;

        public static final int NinePhotoLayout_npl_itemSpanCount = 16829;

        public static final int NinePhotoLayout_npl_itemWhiteSpacing = 16830;

        public static final int NinePhotoLayout_npl_itemWidth = 16831;

        public static final int NinePhotoLayout_npl_maxItemCount = 16832;

        public static final int NinePhotoLayout_npl_otherWhiteSpacing = 16833;

        public static final int NinePhotoLayout_npl_placeholderDrawable = 16834;

        public static final int NinePhotoLayout_npl_plusDrawable = 16835;

        public static final int NinePhotoLayout_npl_plusEnable = 16836;

        public static final int NinePhotoLayout_npl_sortable = 16837;

        /**
         * OnClick_ has clickAction at 16838 and targetId at 16839; attr has them as 292 and 1467.
         */
        public static final int OnClick_clickAction = 16838;

        public static final int OnClick_targetId = 16839;

        /**
         * OnSwipe_ covers twelve values, 16840 to 16851; touchAnchorId, touchAnchorSide and
         * touchRegionId close it at 16849 to 16851, while attr holds the same names at 1612 to
         * 1614.
         */
        public static final int OnSwipe_dragDirection = 16840;

        public static final int OnSwipe_dragScale = 16841;

        public static final int OnSwipe_dragThreshold = 16842;

        public static final int OnSwipe_limitBoundsTo = 16843;

        public static final int OnSwipe_maxAcceleration = 16844;

        public static final int OnSwipe_maxVelocity = 16845;

        public static final int OnSwipe_moveWhenScrollAtTop = 16846;

        public static final int OnSwipe_nestedScrollFlags = 16847;

        public static final int OnSwipe_onTouchUp = 16848;

        public static final int OnSwipe_touchAnchorId = 16849;

        public static final int OnSwipe_touchAnchorSide = 16850;

        public static final int OnSwipe_touchRegionId = 16851;

        /**
         * PlayerControlView_ spans 23 values, 16852 to 16874. It shares most of DefaultTimeBar_'s
         * endings, so scrubber_color is 16861 here and 0x3f74, 16244, there.
         */
        public static final int PlayerControlView_ad_marker_color = 16852;

        public static final int PlayerControlView_ad_marker_width = 16853;

        public static final int PlayerControlView_bar_gravity = 16854;

        public static final int PlayerControlView_bar_height = 16855;

        public static final int PlayerControlView_buffered_color = 16856;

        public static final int PlayerControlView_controller_layout_id = 16857;

        public static final int PlayerControlView_played_ad_marker_color = 16858;

        public static final int PlayerControlView_played_color = 16859;

        public static final int PlayerControlView_repeat_toggle_modes = 16860;

        public static final int PlayerControlView_scrubber_color = 16861;

        public static final int PlayerControlView_scrubber_disabled_size = 16862;

        public static final int PlayerControlView_scrubber_dragged_size = 16863;

        public static final int PlayerControlView_scrubber_drawable = 16864;

        public static final int PlayerControlView_scrubber_enabled_size = 16865;

        public static final int PlayerControlView_show_fastforward_button = 16866;

        public static final int PlayerControlView_show_next_button = 16867;

        public static final int PlayerControlView_show_previous_button = 16868;

        public static final int PlayerControlView_show_rewind_button = 16869;

        public static final int PlayerControlView_show_shuffle_button = 16870;

        public static final int PlayerControlView_show_timeout = 16871;

        public static final int PlayerControlView_time_bar_min_update_interval = 16872;

        public static final int PlayerControlView_touch_target_height = 16873;

        public static final int PlayerControlView_unplayed_color = 16874;

        /**
         * PlayerView_ spans 30 values, 16875 to 16904, and repeats many PlayerControlView_
         * endings: show_timeout is 16871 there and 16897 here, controller_layout_id 16857 and
         * 16880.
         */
        public static final int PlayerView_ad_marker_color = 16875;

        public static final int PlayerView_ad_marker_width = 16876;

        public static final int PlayerView_auto_show = 16877;

        public static final int PlayerView_bar_height = 16878;

        public static final int PlayerView_buffered_color = 16879;

        public static final int PlayerView_controller_layout_id = 16880;

        public static final int PlayerView_default_artwork = 16881;

        public static final int PlayerView_hide_during_ads = 16882;

        public static final int PlayerView_hide_on_touch = 16883;

        public static final int PlayerView_keep_content_on_player_reset = 16884;

        public static final int PlayerView_played_ad_marker_color = 16885;

        public static final int PlayerView_played_color = 16886;

        public static final int PlayerView_player_layout_id = 16887;

        public static final int PlayerView_repeat_toggle_modes = 16888;

        public static final int PlayerView_resize_mode = 16889;

        public static final int PlayerView_scrubber_color = 16890;

        public static final int PlayerView_scrubber_disabled_size = 16891;

        public static final int PlayerView_scrubber_dragged_size = 16892;

        public static final int PlayerView_scrubber_drawable = 16893;

        public static final int PlayerView_scrubber_enabled_size = 16894;

        public static final int PlayerView_show_buffering = 16895;

        public static final int PlayerView_show_shuffle_button = 16896;

        public static final int PlayerView_show_timeout = 16897;

        public static final int PlayerView_shutter_background_color = 16898;

        public static final int PlayerView_surface_type = 16899;

        public static final int PlayerView_time_bar_min_update_interval = 16900;

        public static final int PlayerView_touch_target_height = 16901;

        public static final int PlayerView_unplayed_color = 16902;

        public static final int PlayerView_use_artwork = 16903;

        public static final int PlayerView_use_controller = 16904;

        /**
         * PopupWindow_ holds 16905 to 16907 and PopupWindowBackgroundState_state_above_anchor the
         * next value, 16908; attr.state_above_anchor is 1407.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 16905;

        public static final int PopupWindow_android_popupBackground = 16906;

        public static final int PopupWindow_overlapAnchor = 16907;

        public static final int PopupWindowBackgroundState_state_above_anchor = 16908;

        /**
         * PropertySet_ takes five values, 16909 to 16913, including layout_constraintTag at 16911,
         * an ending that Constraint_ holds at 0x3e71, 15985.
         */
        public static final int PropertySet_android_alpha = 16909;

        public static final int PropertySet_android_visibility = 16910;

        public static final int PropertySet_layout_constraintTag = 16911;

        public static final int PropertySet_motionProgress = 16912;

        public static final int PropertySet_visibilityMode = 16913;

        /**
         * PuzzleView_ fills nine values, 16914 to 16922; animation_duration here is 16914 and
         * attr.animation_duration is 151.
         */
        public static final int PuzzleView_animation_duration = 16914;

        public static final int PuzzleView_handle_bar_color = 16915;

        public static final int PuzzleView_line_color = 16916;

        public static final int PuzzleView_line_size = 16917;

        public static final int PuzzleView_need_draw_line = 16918;

        public static final int PuzzleView_need_draw_outer_line = 16919;

        public static final int PuzzleView_piece_padding = 16920;

        public static final int PuzzleView_radian = 16921;

        public static final int PuzzleView_selected_line_color = 16922;

        /**
         * RadialViewGroup_materialCircleRadius is 16923, different from
         * ClockHandView_materialCircleRadius at 15828.
         */
        public static final int RadialViewGroup_materialCircleRadius = 16923;

        /**
         * RangeSlider_ has minSeparation at 16924 and values at 16925; attr.values is 1657.
         */
        public static final int RangeSlider_minSeparation = 16924;

        public static final int RangeSlider_values = 16925;

        /**
         * RealtimeBlurView_ takes five values, 16926 to 16930; xRadius and yRadius here (16929,
         * 16930) are 1700 and 1701 in attr.
         */
        public static final int RealtimeBlurView_realtimeBlurRadius = 16926;

        public static final int RealtimeBlurView_realtimeDownsampleFactor = 16927;

        public static final int RealtimeBlurView_realtimeOverlayColor = 16928;

        public static final int RealtimeBlurView_xRadius = 16929;

        public static final int RealtimeBlurView_yRadius = 16930;

        /**
         * RecycleListView_, with 16931 and 16932, is a different prefix from RecyclerView_, which
         * starts at the next value, 16933.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 16931;

        public static final int RecycleListView_paddingTopNoTitle = 16932;

        /**
         * RecyclerView_ covers twelve values, 16933 to 16944, from three android_ members to
         * stackFromEnd, which attr holds at 1398.
         */
        public static final int RecyclerView_android_clipToPadding = 16933;

        public static final int RecyclerView_android_descendantFocusability = 16934;

        public static final int RecyclerView_android_orientation = 16935;

        public static final int RecyclerView_fastScrollEnabled = 16936;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 16937;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 16938;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 16939;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 16940;

        public static final int RecyclerView_layoutManager = 16941;

        public static final int RecyclerView_reverseLayout = 16942;

        public static final int RecyclerView_spanCount = 16943;

        public static final int RecyclerView_stackFromEnd = 16944;

        /**
         * RoundedImageView_ fills 13 values, 16945 to 16957; all but android_scaleType carry the
         * riv_ infix.
         */
        public static final int RoundedImageView_android_scaleType = 16945;

        public static final int RoundedImageView_riv_border_color = 16946;

        public static final int RoundedImageView_riv_border_width = 16947;

        public static final int RoundedImageView_riv_corner_radius = 16948;

        public static final int RoundedImageView_riv_corner_radius_bottom_left = 16949;

        public static final int RoundedImageView_riv_corner_radius_bottom_right = 16950;

        public static final int RoundedImageView_riv_corner_radius_top_left = 16951;

        public static final int RoundedImageView_riv_corner_radius_top_right = 16952;

        public static final int RoundedImageView_riv_mutate_background = 16953;

        public static final int RoundedImageView_riv_oval = 16954;

        public static final int RoundedImageView_riv_tile_mode = 16955;

        public static final int RoundedImageView_riv_tile_mode_x = 16956;

        public static final int RoundedImageView_riv_tile_mode_y = 16957;

        /**
         * Scale_disappearedScale (16958), ScrimInsetsFrameLayout_insetForeground (16959) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (16960) are three one-member groups in
         * a row; attr.behavior_overlapTop is 201.
         */
        public static final int Scale_disappearedScale = 16958;

        public static final int ScrimInsetsFrameLayout_insetForeground = 16959;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 16960;

        /**
         * SearchView_ spans 17 values, 16961 to 16977. Its closeIcon, 16965, is neither
         * Chip_closeIcon, 15730, nor attr.closeIcon, 297.
         */
        public static final int SearchView_android_focusable = 16961;

        public static final int SearchView_android_imeOptions = 16962;

        public static final int SearchView_android_inputType = 16963;

        public static final int SearchView_android_maxWidth = 16964;

        public static final int SearchView_closeIcon = 16965;

        public static final int SearchView_commitIcon = 16966;

        public static final int SearchView_defaultQueryHint = 16967;

        public static final int SearchView_goIcon = 16968;

        public static final int SearchView_iconifiedByDefault = 16969;

        public static final int SearchView_layout = 16970;

        public static final int SearchView_queryBackground = 16971;

        public static final int SearchView_queryHint = 16972;

        public static final int SearchView_searchHintIcon = 16973;

        public static final int SearchView_searchIcon = 16974;

        public static final int SearchView_submitBackground = 16975;

        public static final int SearchView_suggestionRowLayout = 16976;

        public static final int SearchView_voiceIcon = 16977;

        /**
         * SegmentTabLayout_ takes the six values 16978 to 16983, the highest of styleable's first
         * run. Its tl_bar_ members have attr counterparts 1562 to 1564 and its tl_divider_ members
         * match CommonTabLayout_ names at 15860 to 15862.
         */
        public static final int SegmentTabLayout_tl_bar_color = 16978;

        public static final int SegmentTabLayout_tl_bar_stroke_color = 16979;

        public static final int SegmentTabLayout_tl_bar_stroke_width = 16980;

        public static final int SegmentTabLayout_tl_divider_color = 16981;

        public static final int SegmentTabLayout_tl_divider_padding = 16982;

        public static final int SegmentTabLayout_tl_divider_width = 16983;
        /**
         * The text jumps from SegmentTabLayout_tl_divider_width at 16983 to
         * TextInputLayout_errorTextColor at 17320, 337 higher; no styleable constant uses a value
         * in between. The 31 TextInputLayout_ members here run 17320 to 17350.
         */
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
        /**
         * placeholderText, prefixText and suffixText here are 17335, 17338 and 17348;
         * attr.suffixText is 1429.
         */
        public static final int TextInputLayout_placeholderText = 17335;
        public static final int TextInputLayout_placeholderTextAppearance = 17336;
        public static final int TextInputLayout_placeholderTextColor = 17337;
        public static final int TextInputLayout_prefixText = 17338;
        public static final int TextInputLayout_prefixTextAppearance = 17339;
        public static final int TextInputLayout_prefixTextColor = 17340;
        public static final int TextInputLayout_shapeAppearance = 17341;
        public static final int TextInputLayout_shapeAppearanceOverlay = 17342;
        /**
         * The startIcon members take 17343 to 17347 and match attr names at 1401 to 1405.
         */
        public static final int TextInputLayout_startIconCheckable = 17343;
        public static final int TextInputLayout_startIconContentDescription = 17344;
        public static final int TextInputLayout_startIconDrawable = 17345;
        public static final int TextInputLayout_startIconTint = 17346;
        public static final int TextInputLayout_startIconTintMode = 17347;
        public static final int TextInputLayout_suffixText = 17348;
        public static final int TextInputLayout_suffixTextAppearance = 17349;
        public static final int TextInputLayout_suffixTextColor = 17350;
        /**
         * ThemeEnforcement_ holds 17351 to 17353, directly after TextInputLayout_suffixTextColor
         * at 17350.
         */
        public static final int ThemeEnforcement_android_textAppearance = 17351;
        public static final int ThemeEnforcement_enforceMaterialTheme = 17352;
        public static final int ThemeEnforcement_enforceTextAppearance = 17353;
        /**
         * Toolbar_ is a 30-member group from 17354 to 17383. Its contentInset members (17359 to
         * 17364) match attr names at 366 to 371, and its title members (17375 to 17383) match attr
         * names at 1547, 1551 to 1556, 1559 and 1560.
         */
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
        /**
         * Tooltip_ takes eight values, 17384 to 17391, seven with the android_ infix and
         * backgroundTint last.
         */
        public static final int Tooltip_android_layout_margin = 17384;
        public static final int Tooltip_android_minHeight = 17385;
        public static final int Tooltip_android_minWidth = 17386;
        public static final int Tooltip_android_padding = 17387;
        public static final int Tooltip_android_text = 17388;
        public static final int Tooltip_android_textAppearance = 17389;
        public static final int Tooltip_android_textColor = 17390;
        public static final int Tooltip_backgroundTint = 17391;
        /**
         * Transform_ fills eleven android_ values, 17392 to 17402; transformPivotX is 17398 here,
         * 0x3e32 (15922) under Constraint_ and 16439 under KeyAttribute_.
         */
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
        /**
         * Transition_ covers eleven values, 17403 to 17413; autoTransition, staggered and
         * transitionFlags here are 167, 1400 and 1627 in attr.
         */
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
        /**
         * TwoLevelHeader_ holds six srl values, 17414 to 17419; attr has the same six names at
         * 1360, 1365, 1369, 1370, 1381 and 1385, so the attr numbers are not consecutive even
         * though these are.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 17414;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 17415;
        public static final int TwoLevelHeader_srlFloorDuration = 17416;
        public static final int TwoLevelHeader_srlFloorRage = 17417;
        public static final int TwoLevelHeader_srlMaxRage = 17418;
        public static final int TwoLevelHeader_srlRefreshRage = 17419;
        /**
         * Variant_ takes 17420 to 17424; constraints is 17420 here and 363 in attr.
         */
        public static final int Variant_constraints = 17420;
        public static final int Variant_region_heightLessThan = 17421;
        public static final int Variant_region_heightMoreThan = 17422;
        public static final int Variant_region_widthLessThan = 17423;
        public static final int Variant_region_widthMoreThan = 17424;
        /**
         * View_ holds five values, 17425 to 17429, with theme present twice, android_theme at
         * 17426 and theme at 17429; attr.theme is 1525.
         */
        public static final int View_android_focusable = 17425;
        public static final int View_android_theme = 17426;
        public static final int View_paddingEnd = 17427;
        public static final int View_paddingStart = 17428;
        public static final int View_theme = 17429;
        /**
         * ViewBackgroundHelper_ (17430 to 17432), ViewPager2_android_orientation (17433) and
         * ViewStubCompat_ (17434 to 17436) follow on without gaps.
         */
        public static final int ViewBackgroundHelper_android_background = 17430;
        public static final int ViewBackgroundHelper_backgroundTint = 17431;
        public static final int ViewBackgroundHelper_backgroundTintMode = 17432;
        public static final int ViewPager2_android_orientation = 17433;
        public static final int ViewStubCompat_android_id = 17434;
        public static final int ViewStubCompat_android_inflatedId = 17435;
        public static final int ViewStubCompat_android_layout = 17436;
        /**
         * ViewfinderView_ is a 42-member group from 17437 to 17478. Several endings appear twice,
         * once bare and once after an extra infix, for example cornerColor at 17437 and again at
         * 17456, so the two spellings are different constants.
         */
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
        /**
         * WeightPanelInput_ takes five values, 17479 to 17483.
         */
        public static final int WeightPanelInput_indicatorTopHeight = 17479;
        public static final int WeightPanelInput_panelSize = 17480;
        public static final int WeightPanelInput_pointerDrawable = 17481;
        public static final int WeightPanelInput_pointerH = 17482;
        public static final int WeightPanelInput_pointerW = 17483;
        /**
         * WtResultItemView_ holds four wtri_ values, 17484 to 17487, each 15788 above the attr
         * member with the same wtri_ name.
         */
        public static final int WtResultItemView_wtri_arrow_show = 17484;
        public static final int WtResultItemView_wtri_icon = 17485;
        public static final int WtResultItemView_wtri_label = 17486;
        public static final int WtResultItemView_wtri_unit = 17487;
        /**
         * download_ is the first lower-case prefix in styleable and comes after every upper-case
         * one, both in the text and by value; its six members run 17488 to 17493.
         */
        public static final int download_download_bg_line_color = 17488;
        public static final int download_download_bg_line_width = 17489;
        public static final int download_download_line_color = 17490;
        public static final int download_download_line_width = 17491;
        public static final int download_download_text_color = 17492;
        public static final int download_download_text_size = 17493;
        /**
         * lk_BubbleLayout_ fills eight values, 17494 to 17501.
         */
        public static final int lk_BubbleLayout_lk_bl_arrowDirection = 17494;
        public static final int lk_BubbleLayout_lk_bl_arrowHeight = 17495;
        public static final int lk_BubbleLayout_lk_bl_arrowPosition = 17496;
        public static final int lk_BubbleLayout_lk_bl_arrowWidth = 17497;
        public static final int lk_BubbleLayout_lk_bl_bubbleColor = 17498;
        public static final int lk_BubbleLayout_lk_bl_cornersRadius = 17499;
        public static final int lk_BubbleLayout_lk_bl_strokeColor = 17500;
        public static final int lk_BubbleLayout_lk_bl_strokeWidth = 17501;
        /**
         * lk_LocationComponent_ spans 30 values, 17502 to 17531.
         */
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
        /**
         * lk_MapView_ is a 48-member group, 17532 to 17579; its camera members take 17532 to 17542
         * and its ui members 17555 to 17579.
         */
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
        /**
         * pickerview_wheelview_ holds six values, 17580 to 17585, matching the six attr wheelview_
         * names at 1679 to 1684.
         */
        public static final int pickerview_wheelview_dividerColor = 17580;
        public static final int pickerview_wheelview_gravity = 17581;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 17582;
        public static final int pickerview_wheelview_textColorCenter = 17583;
        public static final int pickerview_wheelview_textColorOut = 17584;
        public static final int pickerview_wheelview_textSize = 17585;
        /**
         * play_ takes four values, 17586 to 17589, with the same four line endings as the first
         * four download_ members at 17488 to 17491.
         */
        public static final int play_play_bg_line_color = 17586;
        public static final int play_play_bg_line_width = 17587;
        public static final int play_play_line_color = 17588;
        public static final int play_play_line_width = 17589;
        /**
         * The last sixteen styleable constants run 17590 to 17605, three in one group and thirteen
         * in the next; 17605 is the highest styleable value, and the second id run starts at
         * 17606.
         */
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
     * style holds two runs, 14111 to 14163 and 14755 to 15050, all in decimal. The first run is 53
     * values ending with Base_TextAppearance_AppCompat_Title_Inverse; the second is 296 values,
     * and within it TopDialog is listed near the top although its value, 14894, falls between
     * TmRating (14893) and Widget_AppCompat_ActionBar (14895).
     */
    public static final class style {
        /**
         * 14111 is the lowest style value and lies 712 above 13399, the highest layout value, so
         * style and layout numbers cannot meet.
         */
        public static final int AlertActivity_AlertStyle = 14111;
        public static final int AlertDialog_AppCompat = 14112;
        public static final int AlertDialog_AppCompat_Light = 14113;
        public static final int AndroidThemeColorAccentYellow = 14114;
        /**
         * AnimationLeftFade (14115) and Animation_AppCompat_Dialog (14116) are adjacent in value
         * and differ in spelling only by an underscore, yet Java treats them as unrelated names.
         */
        public static final int AnimationLeftFade = 14115;
        public static final int Animation_AppCompat_Dialog = 14116;
        public static final int Animation_AppCompat_DropDownUp = 14117;
        public static final int Animation_AppCompat_Tooltip = 14118;
        public static final int Animation_Design_BottomSheetDialog = 14119;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 14120;
        /**
         * AppTheme through AppThemeStatusWhite take 14121 to 14124, and BaseDialog at 14125 sits
         * before the Base_ members that start at 14126.
         */
        public static final int AppTheme = 14121;
        public static final int AppThemeHome = 14122;
        public static final int AppThemeSplash = 14123;
        public static final int AppThemeStatusWhite = 14124;
        public static final int BaseDialog = 14125;
        /**
         * The Base_ members here run 14126 to 14163; Base_AlertDialog_AppCompat (14126) is a
         * separate constant from AlertDialog_AppCompat (14112).
         */
        public static final int Base_AlertDialog_AppCompat = 14126;
        public static final int Base_AlertDialog_AppCompat_Light = 14127;
        public static final int Base_Animation_AppCompat_Dialog = 14128;
        public static final int Base_Animation_AppCompat_DropDownUp = 14129;
        public static final int Base_Animation_AppCompat_Tooltip = 14130;
        public static final int Base_CardView = 14131;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 14132;
        public static final int Base_DialogWindowTitle_AppCompat = 14133;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 14134;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 14135;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 14136;
        /**
         * The Base_TextAppearance_AppCompat members take 14137 to 14163, the end of the first
         * style run; the next style number used in the text is 14755, 592 higher.
         */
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

        /**
         * TopDialog is 14894; sorted by value it belongs between TmRating and
         * Widget_AppCompat_ActionBar further down, and moving the line would not change any
         * number.
         */
        public static final int TopDialog = 14894;
        /**
         * The ThemeOverlay_MaterialComponents_ members run 14755 to 14786, 32 values, and start
         * the second style run.
         */
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 14755;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 14756;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 14757;

        public static final int ThemeOverlay_MaterialComponents_Dark = 14758;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 14759;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 14760;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 14761;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 14762;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 14763;

        public static final int ThemeOverlay_MaterialComponents_Light = 14764;

        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 14765;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 14766;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 14767;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 14768;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 14769;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 14770;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 14771;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 14772;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 14773;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 14774;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 14775;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 14776;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 14777;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 14778;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 14779;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 14780;

        public static final int ThemeOverlay_MaterialComponents_TimePicker = 14781;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 14782;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 14783;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 14784;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 14785;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 14786;

        /**
         * Theme_AppCompat_ covers 22 values, 14787 to 14808, directly after
         * ThemeOverlay_MaterialComponents_Toolbar_Surface at 14786.
         */
        public static final int Theme_AppCompat = 14787;

        public static final int Theme_AppCompat_CompactMenu = 14788;

        public static final int Theme_AppCompat_DayNight = 14789;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 14790;

        public static final int Theme_AppCompat_DayNight_Dialog = 14791;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 14792;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 14793;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 14794;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 14795;

        public static final int Theme_AppCompat_Dialog = 14796;

        public static final int Theme_AppCompat_DialogWhenLarge = 14797;

        public static final int Theme_AppCompat_Dialog_Alert = 14798;

        public static final int Theme_AppCompat_Dialog_MinWidth = 14799;

        public static final int Theme_AppCompat_Empty = 14800;

        public static final int Theme_AppCompat_Light = 14801;

        public static final int Theme_AppCompat_Light_DarkActionBar = 14802;

        public static final int Theme_AppCompat_Light_Dialog = 14803;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = 14804;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 14805;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 14806;

        public static final int Theme_AppCompat_Light_NoActionBar = 14807;

        public static final int Theme_AppCompat_NoActionBar = 14808;

        /**
         * The Theme_Design members take six values, 14809 to 14814.
         */
        public static final int Theme_Design = 14809;

        public static final int Theme_Design_BottomSheetDialog = 14810;

        public static final int Theme_Design_Light = 14811;

        public static final int Theme_Design_Light_BottomSheetDialog = 14812;

        public static final int Theme_Design_Light_NoActionBar = 14813;

        public static final int Theme_Design_NoActionBar = 14814;

        /**
         * These two Theme_ members take 14815 and 14816, between Theme_Design_NoActionBar and
         * Theme_Material3_Dark.
         */
        public static final int Theme_Jianyi_Notification = 14815;

        public static final int Theme_Jianyi_Notification_Title = 14816;

        /**
         * Theme_Material3_ spans 24 values, 14817 to 14840, in Dark, DayNight, DynamicColors and
         * Light order.
         */
        public static final int Theme_Material3_Dark = 14817;

        public static final int Theme_Material3_Dark_BottomSheetDialog = 14818;

        public static final int Theme_Material3_Dark_Dialog = 14819;

        public static final int Theme_Material3_Dark_DialogWhenLarge = 14820;

        public static final int Theme_Material3_Dark_Dialog_Alert = 14821;

        public static final int Theme_Material3_Dark_Dialog_MinWidth = 14822;

        public static final int Theme_Material3_Dark_NoActionBar = 14823;

        public static final int Theme_Material3_DayNight = 14824;

        public static final int Theme_Material3_DayNight_BottomSheetDialog = 14825;

        public static final int Theme_Material3_DayNight_Dialog = 14826;

        public static final int Theme_Material3_DayNight_DialogWhenLarge = 14827;

        public static final int Theme_Material3_DayNight_Dialog_Alert = 14828;

        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 14829;

        public static final int Theme_Material3_DayNight_NoActionBar = 14830;

        public static final int Theme_Material3_DynamicColors_Dark = 14831;

        public static final int Theme_Material3_DynamicColors_DayNight = 14832;

        public static final int Theme_Material3_DynamicColors_Light = 14833;

        public static final int Theme_Material3_Light = 14834;

        public static final int Theme_Material3_Light_BottomSheetDialog = 14835;

        public static final int Theme_Material3_Light_Dialog = 14836;

        public static final int Theme_Material3_Light_DialogWhenLarge = 14837;

        public static final int Theme_Material3_Light_Dialog_Alert = 14838;

        public static final int Theme_Material3_Light_Dialog_MinWidth = 14839;

        public static final int Theme_Material3_Light_NoActionBar = 14840;

        /**
         * Theme_MaterialComponents_ spans 49 values, 14841 to 14889; many names come in pairs with
         * a _Bridge ending, each a separate constant, such as Theme_MaterialComponents_Light
         * (14870) and Theme_MaterialComponents_Light_Bridge (14873).
         */
        public static final int Theme_MaterialComponents = 14841;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 14842;

        public static final int Theme_MaterialComponents_Bridge = 14843;

        public static final int Theme_MaterialComponents_CompactMenu = 14844;

        public static final int Theme_MaterialComponents_DayNight = 14845;

        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 14846;

        public static final int Theme_MaterialComponents_DayNight_Bridge = 14847;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 14848;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 14849;

        public static final int Theme_MaterialComponents_DayNight_Dialog = 14850;

        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 14851;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 14852;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 14853;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 14854;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 14855;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 14856;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 14857;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 14858;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 14859;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 14860;

        public static final int Theme_MaterialComponents_Dialog = 14861;

        public static final int Theme_MaterialComponents_DialogWhenLarge = 14862;

        public static final int Theme_MaterialComponents_Dialog_Alert = 14863;

        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 14864;

        public static final int Theme_MaterialComponents_Dialog_Bridge = 14865;

        public static final int Theme_MaterialComponents_Dialog_FixedSize = 14866;

        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 14867;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 14868;

        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 14869;

        public static final int Theme_MaterialComponents_Light = 14870;

        public static final int Theme_MaterialComponents_Light_BarSize = 14871;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 14872;

        public static final int Theme_MaterialComponents_Light_Bridge = 14873;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 14874;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14875;

        public static final int Theme_MaterialComponents_Light_Dialog = 14876;

        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 14877;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 14878;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 14879;

        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 14880;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 14881;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 14882;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 14883;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 14884;

        public static final int Theme_MaterialComponents_Light_LargeTouch = 14885;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 14886;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 14887;

        public static final int Theme_MaterialComponents_NoActionBar = 14888;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 14889;

        /**
         * The four one-off members from here to TmRating take 14890 to 14893; with TopDialog at
         * 14894 they fill the stretch between the MaterialComponents themes and the widget styles.
         */
        public static final int Theme_Simple_easy_dev = 14890;

        public static final int Theme_Simple_easy_devcopy = 14891;

        public static final int Theme_UMDefault = 14892;

        public static final int TmRating = 14893;

        /**
         * Widget_AppCompat_ spans 73 values, 14895 to 14967, with the Light variants (14921 to
         * 14942) listed in the middle of the run.
         */
        public static final int Widget_AppCompat_ActionBar = 14895;

        public static final int Widget_AppCompat_ActionBar_Solid = 14896;

        public static final int Widget_AppCompat_ActionBar_TabBar = 14897;

        public static final int Widget_AppCompat_ActionBar_TabText = 14898;

        public static final int Widget_AppCompat_ActionBar_TabView = 14899;

        public static final int Widget_AppCompat_ActionButton = 14900;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 14901;

        public static final int Widget_AppCompat_ActionButton_Overflow = 14902;

        public static final int Widget_AppCompat_ActionMode = 14903;

        public static final int Widget_AppCompat_ActivityChooserView = 14904;

        public static final int Widget_AppCompat_AutoCompleteTextView = 14905;

        public static final int Widget_AppCompat_Button = 14906;

        public static final int Widget_AppCompat_ButtonBar = 14907;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 14908;

        public static final int Widget_AppCompat_Button_Borderless = 14909;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 14910;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 14911;

        public static final int Widget_AppCompat_Button_Colored = 14912;

        public static final int Widget_AppCompat_Button_Small = 14913;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 14914;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 14915;

        public static final int Widget_AppCompat_CompoundButton_Switch = 14916;

        public static final int Widget_AppCompat_DrawerArrowToggle = 14917;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 14918;

        public static final int Widget_AppCompat_EditText = 14919;

        public static final int Widget_AppCompat_ImageButton = 14920;

        public static final int Widget_AppCompat_Light_ActionBar = 14921;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 14922;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 14923;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 14924;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 14925;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 14926;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 14927;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 14928;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 14929;

        public static final int Widget_AppCompat_Light_ActionButton = 14930;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 14931;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 14932;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 14933;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 14934;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 14935;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 14936;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 14937;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 14938;

        public static final int Widget_AppCompat_Light_PopupMenu = 14939;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 14940;

        public static final int Widget_AppCompat_Light_SearchView = 14941;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 14942;

        public static final int Widget_AppCompat_ListMenuView = 14943;

        public static final int Widget_AppCompat_ListPopupWindow = 14944;

        public static final int Widget_AppCompat_ListView = 14945;

        public static final int Widget_AppCompat_ListView_DropDown = 14946;

        public static final int Widget_AppCompat_ListView_Menu = 14947;

        public static final int Widget_AppCompat_PopupMenu = 14948;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 14949;

        public static final int Widget_AppCompat_PopupWindow = 14950;

        public static final int Widget_AppCompat_ProgressBar = 14951;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 14952;

        public static final int Widget_AppCompat_RatingBar = 14953;

        public static final int Widget_AppCompat_RatingBar_Indicator = 14954;

        public static final int Widget_AppCompat_RatingBar_Small = 14955;

        public static final int Widget_AppCompat_SearchView = 14956;

        public static final int Widget_AppCompat_SearchView_ActionBar = 14957;

        public static final int Widget_AppCompat_SeekBar = 14958;

        public static final int Widget_AppCompat_SeekBar_Discrete = 14959;

        public static final int Widget_AppCompat_Spinner = 14960;

        public static final int Widget_AppCompat_Spinner_DropDown = 14961;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 14962;

        public static final int Widget_AppCompat_Spinner_Underlined = 14963;

        public static final int Widget_AppCompat_TextView = 14964;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 14965;

        public static final int Widget_AppCompat_Toolbar = 14966;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 14967;

        /**
         * Widget_Compat_ takes 14968 and 14969, and Widget_Design_ follows with eleven values,
         * 14970 to 14980.
         */
        public static final int Widget_Compat_NotificationActionContainer = 14968;

        public static final int Widget_Compat_NotificationActionText = 14969;

        public static final int Widget_Design_AppBarLayout = 14970;

        public static final int Widget_Design_BottomNavigationView = 14971;

        public static final int Widget_Design_BottomSheet_Modal = 14972;

        public static final int Widget_Design_CollapsingToolbar = 14973;

        public static final int Widget_Design_FloatingActionButton = 14974;

        public static final int Widget_Design_NavigationView = 14975;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 14976;

        public static final int Widget_Design_Snackbar = 14977;

        public static final int Widget_Design_TabLayout = 14978;

        public static final int Widget_Design_TextInputEditText = 14979;

        public static final int Widget_Design_TextInputLayout = 14980;

        /**
         * Widget_Material3_ covers 70 values, 14981 to 15050; its last member, at 15050, is the
         * highest style value, and styleable begins 557 higher at 15607.
         */
        public static final int Widget_Material3_ActionBar_Solid = 14981;

        public static final int Widget_Material3_ActionMode = 14982;

        public static final int Widget_Material3_AppBarLayout = 14983;

        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 14984;

        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 14985;

        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 14986;

        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 14987;

        public static final int Widget_Material3_Badge = 14988;

        public static final int Widget_Material3_BottomAppBar = 14989;

        public static final int Widget_Material3_BottomNavigationView = 14990;

        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 14991;

        public static final int Widget_Material3_BottomSheet = 14992;

        public static final int Widget_Material3_BottomSheet_Modal = 14993;

        /**
         * The Widget_Material3_Button members take 14994 to 15009, sixteen values.
         */
        public static final int Widget_Material3_Button = 14994;

        public static final int Widget_Material3_Button_ElevatedButton = 14995;

        public static final int Widget_Material3_Button_ElevatedButton_Icon = 14996;

        public static final int Widget_Material3_Button_Icon = 14997;

        public static final int Widget_Material3_Button_IconButton = 14998;

        public static final int Widget_Material3_Button_OutlinedButton = 14999;

        public static final int Widget_Material3_Button_OutlinedButton_Icon = 15000;

        public static final int Widget_Material3_Button_TextButton = 15001;

        public static final int Widget_Material3_Button_TextButton_Dialog = 15002;

        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 15003;

        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 15004;

        public static final int Widget_Material3_Button_TextButton_Icon = 15005;

        public static final int Widget_Material3_Button_TextButton_Snackbar = 15006;

        public static final int Widget_Material3_Button_TonalButton = 15007;

        public static final int Widget_Material3_Button_TonalButton_Icon = 15008;

        public static final int Widget_Material3_Button_UnelevatedButton = 15009;

        public static final int Widget_Material3_CardView_Elevated = 15010;

        public static final int Widget_Material3_CardView_Filled = 15011;

        public static final int Widget_Material3_CardView_Outlined = 15012;

        public static final int Widget_Material3_CheckedTextView = 15013;

        public static final int Widget_Material3_ChipGroup = 15014;

        public static final int Widget_Material3_Chip_Assist = 15015;

        public static final int Widget_Material3_Chip_Assist_Elevated = 15016;

        public static final int Widget_Material3_Chip_Filter = 15017;

        public static final int Widget_Material3_Chip_Filter_Elevated = 15018;

        public static final int Widget_Material3_Chip_Input = 15019;

        public static final int Widget_Material3_Chip_Input_Elevated = 15020;

        public static final int Widget_Material3_Chip_Input_Icon = 15021;

        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 15022;

        public static final int Widget_Material3_Chip_Suggestion = 15023;

        public static final int Widget_Material3_Chip_Suggestion_Elevated = 15024;

        public static final int Widget_Material3_CircularProgressIndicator = 15025;

        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 15026;

        public static final int Widget_Material3_CircularProgressIndicator_Medium = 15027;

        public static final int Widget_Material3_CircularProgressIndicator_Small = 15028;

        public static final int Widget_Material3_CollapsingToolbar = 15029;

        public static final int Widget_Material3_CollapsingToolbar_Large = 15030;

        public static final int Widget_Material3_CollapsingToolbar_Medium = 15031;

        public static final int Widget_Material3_CompoundButton_CheckBox = 15032;

        public static final int Widget_Material3_CompoundButton_RadioButton = 15033;

        public static final int Widget_Material3_CompoundButton_Switch = 15034;

        public static final int Widget_Material3_DrawerLayout = 15035;

        /**
         * The ExtendedFloatingActionButton styles take 15036 to 15043 and the FloatingActionButton
         * styles 15044 to 15050; as style values they are unrelated to the styleable
         * ExtendedFloatingActionButton_ and FloatingActionButton_ numbers near 16260 and 16290.
         */
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 15036;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 15037;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 15038;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 15039;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 15040;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 15041;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 15042;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 15043;

        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 15044;

        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 15045;

        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 15046;

        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 15047;

        public static final int Widget_Material3_FloatingActionButton_Primary = 15048;

        public static final int Widget_Material3_FloatingActionButton_Secondary = 15049;

        public static final int Widget_Material3_FloatingActionButton_Surface = 15050;

    }

    /**
     * integer holds one run of 109 values, 12021 to 12129. Whatever the nested class name
     * suggests, each member is an ordinary int whose value is the number shown, so
     * R2.integer.design_snackbar_text_max_lines evaluates to 12028 wherever it is read.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 12021;
        public static final int abc_config_activityShortDur = 12022;
        public static final int animation_default_duration = 12023;
        public static final int app_bar_elevation_anim_duration = 12024;
        public static final int bottom_sheet_slide_duration = 12025;
        public static final int cancel_button_image_alpha = 12026;
        public static final int config_tooltipAnimTime = 12027;
        public static final int design_snackbar_text_max_lines = 12028;
        public static final int design_tab_indicator_anim_duration_ms = 12029;
        public static final int exo_media_button_opacity_percentage_disabled = 12030;
        public static final int exo_media_button_opacity_percentage_enabled = 12031;
        public static final int google_play_services_version = 12032;
        public static final int hide_password_duration = 12033;
        public static final int lec_comment_default_star = 12034;
        public static final int lec_comment_max_star = 12035;
        public static final int lec_comment_min_star = 12036;
        public static final int length_act_join_points = 12037;
        public static final int length_act_retail_amount = 12038;
        public static final int length_act_retail_crm_cnt = 12039;
        public static final int length_act_study300_days = 12040;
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
        public static final int mtrl_view_gone = 12123;
        public static final int mtrl_view_invisible = 12124;
        public static final int mtrl_view_visible = 12125;
        public static final int photos_columns_easy_photos = 12126;
        public static final int show_password_duration = 12127;
        public static final int status_bar_notification_info_maxnum = 12128;
        public static final int ucrop_progress_loading_anim_time = 12129;
    }

    public static final class layout {
        public static final int view_flag_cnt_cluster = 13336;
        public static final int view_flag_cnt_cluster1 = 13337;
        public static final int view_flag_leader = 13338;
        public static final int view_gadget_anim = 13339;
        public static final int view_gadget_bubble = 13340;
        public static final int view_gold_321_item = 13341;
        public static final int view_item_person_h_feature_guide = 13342;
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
        public static final int zxl_capture = 13399;
    }

    public static final class id {
        public static final int BLOCK = 7358;
        public static final int BOTH = 7359;
        public static final int BOTTOM = 7360;
        public static final int BOTTOM_END = 7361;
        public static final int BOTTOM_HEAD = 7362;
        public static final int BOTTOM_START = 7363;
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
        public static final int CustomerTrackInfo__finish = 7575;
        public static final int CustomerTrackInfo_add = 7576;
        public static final int CustomerTrackInfo_list = 7577;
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
        public static final int FgCourseCap4_rv = 7592;
        public static final int PersoninfoModify_address_rl = 17606;
        public static final int PersoninfoModify_finish = 17607;
        public static final int PersoninfoModify_group_rl = 17608;
        public static final int PersoninfoModify_image = 17609;
        public static final int PersoninfoModify_image_rl = 17610;
        public static final int PersoninfoModify_nickname = 17611;
        public static final int PersoninfoModify_nickname_rl = 17612;
        public static final int PersoninfoModify_passw_rl = 17613;
        public static final int PersoninfoModify_phone = 17614;
        public static final int PersoninfoModify_phone_rl = 17615;
        public static final int PersoninfoModify_profession = 17616;
        public static final int PersoninfoModify_profession_rl = 17617;
        public static final int PersoninfoModify_sex = 17618;
        public static final int PersoninfoModify_sex_rl = 17619;
        public static final int PersoninfoModify_sys_rl = 17620;
        public static final int PersoninfoModify_sys_tv = 17621;
        public static final int PersoninfoModify_team_tv = 17622;
        public static final int activityAddImageView = 17623;
        public static final int appbarLayout = 17624;
        public static final int attentionTextView = 17625;
        public static final int avatarStackView = 17626;
        public static final int backImageView = 17627;
        public static final int barrier = 17628;
        public static final int btn_alert_iknow = 17629;
        public static final int checkOthersTextView = 17630;
        public static final int checkRuleTextView = 17631;
        public static final int collapsingToolbarLayout = 17632;
        public static final int contentLayout = 17633;
        public static final int contentRootView = 17634;
        public static final int coverImageView = 17635;
        public static final int createPersonTextView = 17636;
        public static final int desLabelView = 17637;
        public static final int emptyView = 17638;
        public static final int fastDietHeaderTextView = 17639;
        public static final int initiatorAvatarView = 17640;
        public static final int initiatorLayout = 17641;
        public static final int initiatorNameView = 17642;
        public static final int iv_close = 17643;
        public static final int joinNowTextView = 17644;
        public static final int ll_alert = 17645;
        public static final int missMsgTextView = 17646;
        public static final int peopleCntTextView = 17647;
        public static final int peopleJoinLayout = 17648;
        public static final int recyclerView = 17649;
        public static final int requirementTextView = 17650;
        public static final int rightIconView = 17651;
        public static final int selfWordsLayout = 17652;
        public static final int selfWordsTextView = 17653;
        public static final int shareImageView = 17654;
        public static final int slimHeaderTextView = 17655;
        public static final int smartRefreshLayout = 17656;
        public static final int sortByHotTextView = 17657;
        public static final int sortByTimeTextView = 17658;
        public static final int study300HeaderTextView = 17659;
        public static final int subjectTextView = 17660;
        public static final int tabLayout = 17661;
        public static final int titleBar = 17662;
        public static final int titleLayout = 17663;
        public static final int titleTextView = 17664;
        public static final int topicContentTextView = 17665;
        public static final int topicMomentDivider = 17666;
        public static final int topicRelateTextView = 17667;
        public static final int topicTitleTextView = 17668;
        public static final int tv_alert = 17669;
        public static final int tv_alert_title = 17670;
        public static final int watchTextView = 17671;
    }
    public static final class color {
    public static final int bgColor_actionsheet_cancel_nor=0x00000707;
    public static final int bgColor_alert_button_press=0x00000708;
    public static final int bgColor_alertview_alert=0x00000709;
    public static final int bgColor_alertview_alert_start=0x0000070A;
    public static final int bgColor_divier=0x0000070B;
    public static final int bgColor_je_audio_seekBar=0x0000070C;
    public static final int bgColor_overlay=0x0000070D;
    public static final int bgDarkColor=0x0000070E;
    public static final int bgFatFat=0x0000070F;
    public static final int bgFatNormal=0x00000710;
    public static final int bgFatThin=0x00000711;
    public static final int bgFatXFat=0x00000712;
    public static final int bgFatXThin=0x00000713;
    public static final int bgLightColor=0x00000714;
    public static final int bgNormalColor=0x00000715;
    public static final int bgStudy300DayColor=0x00000716;
    public static final int bgStudy300DialogPlay=0x00000717;
    public static final int bg_black=0x00000718;
    public static final int bg_dialog=0x00000719;
    public static final int bg_gray=0x0000071A;
    public static final int bg_play_btn=0x0000071B;
    public static final int bg_play_btn_press=0x0000071C;
    public static final int bg_topbar=0x0000071D;
    public static final int bg_white=0x0000071E;
    public static final int black=0x0000071F;
    public static final int blackAlpha10=0x00000720;
    public static final int blackAlpha30=0x00000721;
    public static final int bottom_container_bg=0x00000722;
    public static final int bright_foreground_disabled_material_dark=0x00000723;
    public static final int bright_foreground_disabled_material_light=0x00000724;
    public static final int bright_foreground_inverse_material_dark=0x00000725;
    public static final int bright_foreground_inverse_material_light=0x00000726;
    public static final int bright_foreground_material_dark=0x00000727;
    public static final int bright_foreground_material_light=0x00000728;
    public static final int button_material_dark=0x00000729;
    public static final int button_material_light=0x0000072A;
    public static final int capture_navigation_bar_color=0x0000072B;
    public static final int capture_status_bar_color=0x0000072C;
    public static final int cardview_dark_background=0x0000072D;
    public static final int cardview_light_background=0x0000072E;
    public static final int cardview_shadow_end_color=0x0000072F;
    public static final int cardview_shadow_start_color=0x00000730;
    public static final int checkbox_themeable_attribute_color=0x00000731;
    public static final int colorAccent=0x00000732;
    public static final int colorBack=0x00000733;
    public static final int colorBg2CrmFuture=0x00000734;
    public static final int colorBg2CrmImport=0x00000735;
    public static final int colorBg2CrmPotential=0x00000736;
    public static final int colorBgCrmFuture=0x00000737;
    public static final int colorBgCrmFutureSel=0x00000738;
    public static final int colorBgCrmImport=0x00000739;
    public static final int colorBgCrmImportSel=0x0000073A;
    public static final int colorBgCrmPotential=0x0000073B;
    public static final int colorBgCrmPotentialSel=0x0000073C;
    public static final int colorBgRed=0x0000073D;
    public static final int colorBlack=0x0000073E;
    public static final int colorCourseLeft=0x0000073F;
    public static final int colorCourse_tabback=0x00000740;
    public static final int colorDarkDivider=0x00000741;
    public static final int colorDarken=0x00000742;
    public static final int colorDefault=0x00000743;
    public static final int colorDisable=0x00000744;
    public static final int colorDivider=0x00000745;
    public static final int colorFindTopSelectText=0x00000746;
    public static final int colorFindTopText=0x00000747;
    public static final int colorLightDivider=0x00000748;
    public static final int colorLightTheme=0x00000749;
    public static final int colorLightYellow=0x0000074A;
    public static final int colorLighterDivider=0x0000074B;
    public static final int colorLighterTheme=0x0000074C;
    public static final int colorLine=0x0000074D;
    public static final int colorLine_person=0x0000074E;
    public static final int colorLinkBlue=0x0000074F;
    public static final int colorLoginHint=0x00000750;
    public static final int colorLoginLine=0x00000751;
    public static final int colorLoginRegister=0x00000752;
    public static final int colorLoginTitle=0x00000753;
    public static final int colorMain=0x00000754;
    public static final int colorMediumTheme=0x00000755;
    public static final int colorMissionClickExp=0x00000756;
    public static final int colorMusicBg=0x00000757;
    public static final int colorPopText=0x00000758;
    public static final int colorPrimary=0x00000759;
    public static final int colorPrimaryDark=0x0000075A;
    public static final int colorRed=0x0000075B;
    public static final int colorRedLecTeacherLeave=0x0000075C;
    public static final int colorRegister=0x0000075D;
    public static final int colorScaleBase=0x0000075E;
    public static final int colorScaleDark=0x0000075F;
    public static final int colorScaleLight=0x00000760;
    public static final int colorSemiTheme=0x00000761;
    public static final int colorSlightDivider=0x00000762;
    public static final int colorSpring=0x00000763;
    public static final int colorSpringPress=0x00000764;
    public static final int colorTextCrmFuture=0x00000765;
    public static final int colorTextCrmImport=0x00000766;
    public static final int colorTextCrmPotential=0x00000767;
    public static final int colorTextNomal=0x00000768;
    public static final int colorTheme=0x00000769;
    public static final int colorThemeDark=0x0000076A;
    public static final int colorThemeLeast=0x0000076B;
    public static final int colorToast=0x0000076C;
    public static final int colorTopBar=0x0000076D;
    public static final int colorWaist=0x0000076E;
    public static final int colorWalkPage=0x0000076F;
    public static final int colorWeight=0x00000770;
    public static final int colorWhite=0x00000771;
    public static final int colorXLighterTheme=0x00000772;
    public static final int color_act_rank_radio_button=0x00000773;
    public static final int color_check_activity_task=0x00000774;
    public static final int color_feedback_type_sel=0x00000775;
    public static final int color_homebottom=0x00000776;
    public static final int color_item_buy_tag_text=0x00000777;
    public static final int color_item_pd_facet_option=0x00000778;
    public static final int color_primary=0x00000779;
    public static final int color_primary_dark=0x0000077A;
    public static final int color_text_gray_white=0x0000077B;
    public static final int color_theme_normal=0x0000077C;
    public static final int color_toast_text=0x0000077D;
    public static final int color_white_dark=0x0000077E;
    public static final int colorcorner=0x0000077F;
    public static final int colortext=0x00000780;
    public static final int colortextall=0x00000781;
    public static final int common_google_signin_btn_text_dark=0x00000782;
    public static final int common_google_signin_btn_text_dark_default=0x00000783;
    public static final int common_google_signin_btn_text_dark_disabled=0x00000784;
    public static final int common_google_signin_btn_text_dark_focused=0x00000785;
    public static final int common_google_signin_btn_text_dark_pressed=0x00000786;
    public static final int common_google_signin_btn_text_light=0x00000787;
    public static final int common_google_signin_btn_text_light_default=0x00000788;
    public static final int common_google_signin_btn_text_light_disabled=0x00000789;
    public static final int common_google_signin_btn_text_light_focused=0x0000078A;
    public static final int common_google_signin_btn_text_light_pressed=0x0000078B;
    public static final int common_google_signin_btn_tint=0x0000078C;
    public static final int coverForeground=0x0000078D;
    public static final int dark=0x0000078E;
    public static final int dd=0x0000078F;
    public static final int design_bottom_navigation_shadow_color=0x00000790;
    public static final int design_box_stroke_color=0x00000791;
    public static final int design_dark_default_color_background=0x00000792;
    public static final int design_dark_default_color_error=0x00000793;
    public static final int design_dark_default_color_on_background=0x00000794;
    public static final int design_dark_default_color_on_error=0x00000795;
    public static final int design_dark_default_color_on_primary=0x00000796;
    public static final int design_dark_default_color_on_secondary=0x00000797;
    public static final int design_dark_default_color_on_surface=0x00000798;
    public static final int design_dark_default_color_primary=0x00000799;
    public static final int design_dark_default_color_primary_dark=0x0000079A;
    public static final int design_dark_default_color_primary_variant=0x0000079B;
    public static final int design_dark_default_color_secondary=0x0000079C;
    public static final int design_dark_default_color_secondary_variant=0x0000079D;
    public static final int design_dark_default_color_surface=0x0000079E;
    public static final int design_default_color_background=0x0000079F;
    public static final int design_default_color_error=0x000007A0;
    public static final int design_default_color_on_background=0x000007A1;
    public static final int design_default_color_on_error=0x000007A2;
    public static final int design_default_color_on_primary=0x000007A3;
    public static final int design_default_color_on_secondary=0x000007A4;
    public static final int design_default_color_on_surface=0x000007A5;
    public static final int design_default_color_primary=0x000007A6;
    public static final int design_default_color_primary_dark=0x000007A7;
    public static final int design_default_color_primary_variant=0x000007A8;
    public static final int design_default_color_secondary=0x000007A9;
    public static final int design_default_color_secondary_variant=0x000007AA;
    public static final int design_default_color_surface=0x000007AB;
    public static final int design_error=0x000007AC;
    public static final int design_fab_shadow_end_color=0x000007AD;
    public static final int design_fab_shadow_mid_color=0x000007AE;
    public static final int design_fab_shadow_start_color=0x000007AF;
    public static final int design_fab_stroke_end_inner_color=0x000007B0;
    public static final int design_fab_stroke_end_outer_color=0x000007B1;
    public static final int design_fab_stroke_top_inner_color=0x000007B2;
    public static final int design_fab_stroke_top_outer_color=0x000007B3;
    public static final int design_icon_tint=0x000007B4;
    public static final int design_snackbar_background_color=0x000007B5;
    public static final int dialogBkgDark=0x000007B6;
    public static final int dialogBkgIOSLight=0x000007B7;
    public static final int dialogButtonBlueDark=0x000007B8;
    public static final int dialogButtonBlueDarkPress=0x000007B9;
    public static final int dialogButtonBlueLight=0x000007BA;
    public static final int dialogButtonBlueLightPress=0x000007BB;
    public static final int dialogButtonGrayDark=0x000007BC;
    public static final int dialogButtonGrayDarkPress=0x000007BD;
    public static final int dialogButtonGrayLight=0x000007BE;
    public static final int dialogButtonGrayLightPress=0x000007BF;
    public static final int dialogButtonIOSLightPress=0x000007C0;
    public static final int dialogButtonIOSNormal=0x000007C1;
    public static final int dialogButtonMIUITextGray=0x000007C2;
    public static final int dialogSplitIOSDark=0x000007C3;
    public static final int dialogSplitIOSLight=0x000007C4;
    public static final int dim_foreground_disabled_material_dark=0x000007C5;
    public static final int dim_foreground_disabled_material_light=0x000007C6;
    public static final int dim_foreground_material_dark=0x000007C7;
    public static final int dim_foreground_material_light=0x000007C8;
    public static final int div_white=0x000007C9;
    public static final int divider_color=0x000007CA;
    public static final int easy_photos_bar_primary=0x000007CB;
    public static final int easy_photos_bar_primary_dark=0x000007CC;
    public static final int easy_photos_bar_primary_translation=0x000007CD;
    public static final int easy_photos_bg_dialog_loading=0x000007CE;
    public static final int easy_photos_bg_primary=0x000007CF;
    public static final int easy_photos_fg_accent=0x000007D0;
    public static final int easy_photos_fg_primary=0x000007D1;
    public static final int easy_photos_fg_primary_dark=0x000007D2;
    public static final int easy_photos_status_bar=0x000007D3;
    public static final int empty=0x000007D4;
    public static final int emui_color_gray_1=0x000007D5;
    public static final int emui_color_gray_10=0x000007D6;
    public static final int emui_color_gray_7=0x000007D7;
    public static final int error_color_material_dark=0x000007D8;
    public static final int error_color_material_light=0x000007D9;
    public static final int exo_black_opacity_60=0x000007DA;
    public static final int exo_black_opacity_70=0x000007DB;
    public static final int exo_bottom_bar_background=0x000007DC;
    public static final int exo_edit_mode_background_color=0x000007DD;
    public static final int exo_error_message_background_color=0x000007DE;
    public static final int exo_styled_error_message_background=0x000007DF;
    public static final int exo_white=0x000007E0;
    public static final int exo_white_opacity_70=0x000007E1;
    public static final int fatFat=0x000007E2;
    public static final int fatNormal=0x000007E3;
    public static final int fatThin=0x000007E4;
    public static final int fatXFat=0x000007E5;
    public static final int fatXThin=0x000007E6;
    public static final int foreground_material_dark=0x000007E7;
    public static final int foreground_material_light=0x000007E8;
    public static final int green_normal=0x000007E9;
    public static final int green_pressed=0x000007EA;
    public static final int highlighted_text_material_dark=0x000007EB;
    public static final int highlighted_text_material_light=0x000007EC;
    public static final int homeFont1=0x000007ED;
    public static final int homeFont2=0x000007EE;
    public static final int homeLine=0x000007EF;
    public static final int homeLine1=0x000007F0;
    public static final int homeLine2=0x000007F1;
    public static final int ic_je_logo_background=0x000007F2;
    public static final int je_config_color_white=0x000007F3;
    public static final int je_stoke_yellow_press=0x000007F4;
    public static final int je_thick_yellow=0x000007F5;
    public static final int je_yellow=0x000007F6;
    public static final int kongzueDarkBkgColor=0x000007F7;
    public static final int kprogresshud_default_color=0x000007F8;
    public static final int kprogresshud_grey_color=0x000007F9;
    public static final int lecBase=0x000007FA;
    public static final int lk_map_D81B60=0x000007FB;
    public static final int lk_map_blue=0x000007FC;
    public static final int lk_map_gray=0x000007FD;
    public static final int lk_map_gray_dark=0x000007FE;
    public static final int lk_map_location_layer_blue=0x000007FF;
    public static final int lk_map_location_layer_gray=0x00000800;
    public static final int lk_map_white=0x00000801;
    public static final int loadmore_color_loading_color1=0x00000802;
    public static final int loadmore_color_loading_color2=0x00000803;
    public static final int loadmore_color_loading_color3=0x00000804;
    public static final int loadmore_color_text_gray=0x00000805;
    public static final int m3_appbar_overlay_color=0x00000806;
    public static final int m3_assist_chip_icon_tint_color=0x00000807;
    public static final int m3_assist_chip_stroke_color=0x00000808;
    public static final int m3_button_background_color_selector=0x00000809;
    public static final int m3_button_foreground_color_selector=0x0000080A;
    public static final int m3_button_outline_color_selector=0x0000080B;
    public static final int m3_button_ripple_color=0x0000080C;
    public static final int m3_button_ripple_color_selector=0x0000080D;
    public static final int m3_calendar_item_disabled_text=0x0000080E;
    public static final int m3_calendar_item_stroke_color=0x0000080F;
    public static final int m3_card_foreground_color=0x00000810;
    public static final int m3_card_ripple_color=0x00000811;
    public static final int m3_card_stroke_color=0x00000812;
    public static final int m3_chip_assist_text_color=0x00000813;
    public static final int m3_chip_background_color=0x00000814;
    public static final int m3_chip_ripple_color=0x00000815;
    public static final int m3_chip_stroke_color=0x00000816;
    public static final int m3_chip_text_color=0x00000817;
    public static final int m3_dark_default_color_primary_text=0x00000818;
    public static final int m3_dark_default_color_secondary_text=0x00000819;
    public static final int m3_dark_highlighted_text=0x0000081A;
    public static final int m3_dark_hint_foreground=0x0000081B;
    public static final int m3_dark_primary_text_disable_only=0x0000081C;
    public static final int m3_default_color_primary_text=0x0000081D;
    public static final int m3_default_color_secondary_text=0x0000081E;
    public static final int m3_dynamic_dark_default_color_primary_text=0x0000081F;
    public static final int m3_dynamic_dark_default_color_secondary_text=0x00000820;
    public static final int m3_dynamic_dark_highlighted_text=0x00000821;
    public static final int m3_dynamic_dark_hint_foreground=0x00000822;
    public static final int m3_dynamic_dark_primary_text_disable_only=0x00000823;
    public static final int m3_dynamic_default_color_primary_text=0x00000824;
    public static final int m3_dynamic_default_color_secondary_text=0x00000825;
    public static final int m3_dynamic_highlighted_text=0x00000826;
    public static final int m3_dynamic_hint_foreground=0x00000827;
    public static final int m3_dynamic_primary_text_disable_only=0x00000828;
    public static final int m3_elevated_chip_background_color=0x00000829;
    public static final int m3_highlighted_text=0x0000082A;
    public static final int m3_hint_foreground=0x0000082B;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x0000082C;
    public static final int m3_navigation_bar_item_with_indicator_label_tint=0x0000082D;
    public static final int m3_navigation_bar_ripple_color_selector=0x0000082E;
    public static final int m3_navigation_item_background_color=0x0000082F;
    public static final int m3_navigation_item_icon_tint=0x00000830;
    public static final int m3_navigation_item_text_color=0x00000831;
    public static final int m3_popupmenu_overlay_color=0x00000832;
    public static final int m3_primary_text_disable_only=0x00000833;
    public static final int m3_radiobutton_ripple_tint=0x00000834;
    public static final int m3_ref_palette_dynamic_neutral0=0x00000835;
    public static final int m3_ref_palette_dynamic_neutral10=0x00000836;
    public static final int m3_ref_palette_dynamic_neutral100=0x00000837;
    public static final int m3_ref_palette_dynamic_neutral20=0x00000838;
    public static final int m3_ref_palette_dynamic_neutral30=0x00000839;
    public static final int m3_ref_palette_dynamic_neutral40=0x0000083A;
    public static final int m3_ref_palette_dynamic_neutral50=0x0000083B;
    public static final int m3_ref_palette_dynamic_neutral60=0x0000083C;
    public static final int m3_ref_palette_dynamic_neutral70=0x0000083D;
    public static final int m3_ref_palette_dynamic_neutral80=0x0000083E;
    public static final int m3_ref_palette_dynamic_neutral90=0x0000083F;
    public static final int m3_ref_palette_dynamic_neutral95=0x00000840;
    public static final int m3_ref_palette_dynamic_neutral99=0x00000841;
    public static final int m3_ref_palette_dynamic_neutral_variant0=0x00000842;
    public static final int m3_ref_palette_dynamic_neutral_variant10=0x00000843;
    public static final int m3_ref_palette_dynamic_neutral_variant100=0x00000844;
    public static final int m3_ref_palette_dynamic_neutral_variant20=0x00000845;
    public static final int m3_ref_palette_dynamic_neutral_variant30=0x00000846;
    public static final int m3_ref_palette_dynamic_neutral_variant40=0x00000847;
    public static final int m3_ref_palette_dynamic_neutral_variant50=0x00000848;
    public static final int m3_ref_palette_dynamic_neutral_variant60=0x00000849;
    public static final int m3_ref_palette_dynamic_neutral_variant70=0x0000084A;
    public static final int m3_ref_palette_dynamic_neutral_variant80=0x0000084B;
    public static final int m3_ref_palette_dynamic_neutral_variant90=0x0000084C;
    public static final int m3_ref_palette_dynamic_neutral_variant95=0x0000084D;
    public static final int m3_ref_palette_dynamic_neutral_variant99=0x0000084E;
    public static final int m3_ref_palette_dynamic_primary0=0x0000084F;
    public static final int m3_ref_palette_dynamic_primary10=0x00000850;
    public static final int m3_ref_palette_dynamic_primary100=0x00000851;
    public static final int m3_ref_palette_dynamic_primary20=0x00000852;
    public static final int m3_ref_palette_dynamic_primary30=0x00000853;
    public static final int m3_ref_palette_dynamic_primary40=0x00000854;
    public static final int m3_ref_palette_dynamic_primary50=0x00000855;
    public static final int m3_ref_palette_dynamic_primary60=0x00000856;
    public static final int m3_ref_palette_dynamic_primary70=0x00000857;
    public static final int m3_ref_palette_dynamic_primary80=0x00000858;
    public static final int m3_ref_palette_dynamic_primary90=0x00000859;
    public static final int m3_ref_palette_dynamic_primary95=0x0000085A;
    public static final int m3_ref_palette_dynamic_primary99=0x0000085B;
    public static final int m3_ref_palette_dynamic_secondary0=0x0000085C;
    public static final int m3_ref_palette_dynamic_secondary10=0x0000085D;
    public static final int m3_ref_palette_dynamic_secondary100=0x0000085E;
    public static final int m3_ref_palette_dynamic_secondary20=0x0000085F;
    public static final int m3_ref_palette_dynamic_secondary30=0x00000860;
    public static final int m3_ref_palette_dynamic_secondary40=0x00000861;
    public static final int m3_ref_palette_dynamic_secondary50=0x00000862;
    public static final int m3_ref_palette_dynamic_secondary60=0x00000863;
    public static final int m3_ref_palette_dynamic_secondary70=0x00000864;
    public static final int m3_ref_palette_dynamic_secondary80=0x00000865;
    public static final int m3_ref_palette_dynamic_secondary90=0x00000866;
    public static final int m3_ref_palette_dynamic_secondary95=0x00000867;
    public static final int m3_ref_palette_dynamic_secondary99=0x00000868;
    public static final int m3_ref_palette_dynamic_tertiary0=0x00000869;
    public static final int m3_ref_palette_dynamic_tertiary10=0x0000086A;
    public static final int m3_ref_palette_dynamic_tertiary100=0x0000086B;
    public static final int m3_ref_palette_dynamic_tertiary20=0x0000086C;
    public static final int m3_ref_palette_dynamic_tertiary30=0x0000086D;
    public static final int m3_ref_palette_dynamic_tertiary40=0x0000086E;
    public static final int m3_ref_palette_dynamic_tertiary50=0x0000086F;
    public static final int m3_ref_palette_dynamic_tertiary60=0x00000870;
    public static final int m3_ref_palette_dynamic_tertiary70=0x00000871;
    public static final int m3_ref_palette_dynamic_tertiary80=0x00000872;
    public static final int m3_ref_palette_dynamic_tertiary90=0x00000873;
    public static final int m3_ref_palette_dynamic_tertiary95=0x00000874;
    public static final int m3_ref_palette_dynamic_tertiary99=0x00000875;
    public static final int m3_ref_palette_error0=0x00000876;
    public static final int m3_ref_palette_error10=0x00000877;
    public static final int m3_ref_palette_error100=0x00000878;
    public static final int m3_ref_palette_error20=0x00000879;
    public static final int m3_ref_palette_error30=0x0000087A;
    public static final int m3_ref_palette_error40=0x0000087B;
    public static final int m3_ref_palette_error50=0x0000087C;
    public static final int m3_ref_palette_error60=0x0000087D;
    public static final int m3_ref_palette_error70=0x0000087E;
    public static final int m3_ref_palette_error80=0x0000087F;
    public static final int m3_ref_palette_error90=0x00000880;
    public static final int m3_ref_palette_error95=0x00000881;
    public static final int m3_ref_palette_error99=0x00000882;
    public static final int m3_ref_palette_neutral0=0x00000883;
    public static final int m3_ref_palette_neutral10=0x00000884;
    public static final int m3_ref_palette_neutral100=0x00000885;
    public static final int m3_ref_palette_neutral20=0x00000886;
    public static final int m3_ref_palette_neutral30=0x00000887;
    public static final int m3_ref_palette_neutral40=0x00000888;
    public static final int m3_ref_palette_neutral50=0x00000889;
    public static final int m3_ref_palette_neutral60=0x0000088A;
    public static final int m3_ref_palette_neutral70=0x0000088B;
    public static final int m3_ref_palette_neutral80=0x0000088C;
    public static final int m3_ref_palette_neutral90=0x0000088D;
    public static final int m3_ref_palette_neutral95=0x0000088E;
    public static final int m3_ref_palette_neutral99=0x0000088F;
    public static final int m3_ref_palette_neutral_variant0=0x00000890;
    public static final int m3_ref_palette_neutral_variant10=0x00000891;
    public static final int m3_ref_palette_neutral_variant100=0x00000892;
    public static final int m3_ref_palette_neutral_variant20=0x00000893;
    public static final int m3_ref_palette_neutral_variant30=0x00000894;
    public static final int m3_ref_palette_neutral_variant40=0x00000895;
    public static final int m3_ref_palette_neutral_variant50=0x00000896;
    public static final int m3_ref_palette_neutral_variant60=0x00000897;
    public static final int m3_ref_palette_neutral_variant70=0x00000898;
    public static final int m3_ref_palette_neutral_variant80=0x00000899;
    public static final int m3_ref_palette_neutral_variant90=0x0000089A;
    public static final int m3_ref_palette_neutral_variant95=0x0000089B;
    public static final int m3_ref_palette_neutral_variant99=0x0000089C;
    public static final int m3_ref_palette_primary0=0x0000089D;
    public static final int m3_ref_palette_primary10=0x0000089E;
    public static final int m3_ref_palette_primary100=0x0000089F;
        public static final int secondary_text_default_material_light = 2586;
        public static final int secondary_text_disabled_material_dark = 2587;
        public static final int secondary_text_disabled_material_light = 2588;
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
        public static final int whiteAlpha10 = 2750;
        public static final int whiteAlpha30 = 2751;
        public static final int whiteAlpha50 = 2752;
        public static final int white_easy_photos = 2753;
        public static final int white_pressed = 2754;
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
    public static final class attr {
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
        public static final int srlEnableHorizontalDrag = 1352;
        public static final int srlEnableLastTime = 1353;
        public static final int srlEnableLoadMore = 1354;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1355;
        public static final int srlEnableNestedScrolling = 1356;
        public static final int srlEnableOverScrollBounce = 1357;
        public static final int srlEnableOverScrollDrag = 1358;
        public static final int srlEnablePreviewInEditMode = 1359;
        public static final int srlEnablePullToCloseTwoLevel = 1360;
        public static final int srlEnablePureScrollMode = 1361;
        public static final int srlEnableRefresh = 1362;
        public static final int srlEnableScrollContentWhenLoaded = 1363;
        public static final int srlEnableScrollContentWhenRefreshed = 1364;
        public static final int srlEnableTwoLevel = 1365;
        public static final int srlFinishDuration = 1366;
        public static final int srlFixedFooterViewId = 1367;
        public static final int srlFixedHeaderViewId = 1368;
        public static final int srlFloorDuration = 1369;
        public static final int srlFloorRage = 1370;
        public static final int srlFooterHeight = 1371;
        public static final int srlFooterInsetStart = 1372;
        public static final int srlFooterMaxDragRate = 1373;
        public static final int srlFooterTranslationViewId = 1374;
        public static final int srlFooterTriggerRate = 1375;
        public static final int srlHeaderHeight = 1376;
        public static final int srlHeaderInsetStart = 1377;
        public static final int srlHeaderMaxDragRate = 1378;
        public static final int srlHeaderTranslationViewId = 1379;
        public static final int srlHeaderTriggerRate = 1380;
        public static final int srlMaxRage = 1381;
        public static final int srlNormalColor = 1382;
        public static final int srlPrimaryColor = 1383;
        public static final int srlReboundDuration = 1384;
        public static final int srlRefreshRage = 1385;
        public static final int srlTextFailed = 1386;
        public static final int srlTextFinish = 1387;
        public static final int srlTextLoading = 1388;
        public static final int srlTextNothing = 1389;
        public static final int srlTextPulling = 1390;
        public static final int srlTextRefreshing = 1391;
        public static final int srlTextRelease = 1392;
        public static final int srlTextSecondary = 1393;
        public static final int srlTextSizeTime = 1394;
        public static final int srlTextSizeTitle = 1395;
        public static final int srlTextTimeMarginTop = 1396;
        public static final int srlTextUpdate = 1397;
        public static final int stackFromEnd = 1398;
        public static final int stageAnimateDuration = 1399;
        public static final int staggered = 1400;
        public static final int startIconCheckable = 1401;
        public static final int startIconContentDescription = 1402;
        public static final int startIconDrawable = 1403;
        public static final int startIconTint = 1404;
        public static final int startIconTintMode = 1405;
        public static final int startLineValue = 1406;
        public static final int state_above_anchor = 1407;
        public static final int state_collapsed = 1408;
        public static final int state_collapsible = 1409;
        public static final int state_dragged = 1410;
        public static final int state_liftable = 1411;
        public static final int state_lifted = 1412;
        public static final int statusBarBackground = 1413;
        public static final int statusBarForeground = 1414;
        public static final int statusBarScrim = 1415;
        public static final int strokeColor = 1416;
        public static final int strokeWidth = 1417;
        public static final int subMenuArrow = 1418;
        public static final int subheaderColor = 1419;
        public static final int subheaderInsetEnd = 1420;
        public static final int subheaderInsetStart = 1421;
        public static final int subheaderTextAppearance = 1422;
        public static final int submitBackground = 1423;
        public static final int subtitle = 1424;
        public static final int subtitleCentered = 1425;
        public static final int subtitleTextAppearance = 1426;
        public static final int subtitleTextColor = 1427;
        public static final int subtitleTextStyle = 1428;
        public static final int suffixText = 1429;
        public static final int suffixTextAppearance = 1430;
        public static final int suffixTextColor = 1431;
        public static final int suggestionRowLayout = 1432;
        public static final int surface_type = 1433;
        public static final int switchMinWidth = 1434;
        public static final int switchPadding = 1435;
        public static final int switchStyle = 1436;
        public static final int switchTextAppearance = 1437;
        public static final int tabBackground = 1438;
        public static final int tabContentStart = 1439;
        public static final int tabGravity = 1440;
        public static final int tabIconTint = 1441;
        public static final int tabIconTintMode = 1442;
        public static final int tabIndicator = 1443;
        public static final int tabIndicatorAnimationDuration = 1444;
        public static final int tabIndicatorAnimationMode = 1445;
        public static final int tabIndicatorColor = 1446;
        public static final int tabIndicatorFullWidth = 1447;
        public static final int tabIndicatorGravity = 1448;
        public static final int tabIndicatorHeight = 1449;
        public static final int tabInlineLabel = 1450;
        public static final int tabMaxWidth = 1451;
        public static final int tabMinWidth = 1452;
        public static final int tabMode = 1453;
        public static final int tabPadding = 1454;
        public static final int tabPaddingBottom = 1455;
        public static final int tabPaddingEnd = 1456;
        public static final int tabPaddingStart = 1457;
        public static final int tabPaddingTop = 1458;
        public static final int tabRippleColor = 1459;
        public static final int tabSecondaryStyle = 1460;
        public static final int tabSelectedTextColor = 1461;
        public static final int tabStyle = 1462;
        public static final int tabTextAppearance = 1463;
        public static final int tabTextColor = 1464;
        public static final int tabUnboundedRipple = 1465;
        public static final int tag_gravity = 1466;
        public static final int targetId = 1467;
        public static final int telltales_tailColor = 1468;
        public static final int telltales_tailScale = 1469;
        public static final int telltales_velocityMode = 1470;
        public static final int textAllCaps = 1471;
        public static final int textAppearanceBody1 = 1472;
        public static final int textAppearanceBody2 = 1473;
        public static final int textAppearanceBodyLarge = 1474;
        public static final int textAppearanceBodyMedium = 1475;
        public static final int textAppearanceBodySmall = 1476;
        public static final int textAppearanceButton = 1477;
        public static final int textAppearanceCaption = 1478;
        public static final int textAppearanceDisplayLarge = 1479;
        public static final int textAppearanceDisplayMedium = 1480;
        public static final int textAppearanceDisplaySmall = 1481;
        public static final int textAppearanceHeadline1 = 1482;
        public static final int textAppearanceHeadline2 = 1483;
        public static final int textAppearanceHeadline3 = 1484;
        public static final int textAppearanceHeadline4 = 1485;
        public static final int textAppearanceHeadline5 = 1486;
        public static final int textAppearanceHeadline6 = 1487;
        public static final int textAppearanceHeadlineLarge = 1488;
        public static final int textAppearanceHeadlineMedium = 1489;
        public static final int textAppearanceHeadlineSmall = 1490;
        public static final int textAppearanceLabelLarge = 1491;
        public static final int textAppearanceLabelMedium = 1492;
        public static final int textAppearanceLabelSmall = 1493;
        public static final int textAppearanceLargePopupMenu = 1494;
        public static final int textAppearanceLineHeightEnabled = 1495;
        public static final int textAppearanceListItem = 1496;
        public static final int textAppearanceListItemSecondary = 1497;
        public static final int textAppearanceListItemSmall = 1498;
        public static final int textAppearanceOverline = 1499;
        public static final int textAppearancePopupMenuHeader = 1500;
        public static final int textAppearanceSearchResultSubtitle = 1501;
        public static final int textAppearanceSearchResultTitle = 1502;
        public static final int textAppearanceSmallPopupMenu = 1503;
        public static final int textAppearanceSubtitle1 = 1504;
        public static final int textAppearanceSubtitle2 = 1505;
        public static final int textAppearanceTitleLarge = 1506;
        public static final int textAppearanceTitleMedium = 1507;
        public static final int textAppearanceTitleSmall = 1508;
        public static final int textColor = 1509;
        public static final int textColorAlertDialogListItem = 1510;
        public static final int textColorSearchUrl = 1511;
        public static final int textEndPadding = 1512;
        public static final int textInputFilledDenseStyle = 1513;
        public static final int textInputFilledExposedDropdownMenuStyle = 1514;
        public static final int textInputFilledStyle = 1515;
        public static final int textInputLayoutFocusedRectEnabled = 1516;
        public static final int textInputOutlinedDenseStyle = 1517;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1518;
        public static final int textInputOutlinedStyle = 1519;
        public static final int textInputStyle = 1520;
        public static final int textLocale = 1521;
        public static final int textMarginHead = 1522;
        public static final int textSize = 1523;
        public static final int textStartPadding = 1524;
        public static final int theme = 1525;
        public static final int themeLineHeight = 1526;
        public static final int thickness = 1527;
        public static final int thumbColor = 1528;
        public static final int thumbElevation = 1529;
        public static final int thumbRadius = 1530;
        public static final int thumbStrokeColor = 1531;
        public static final int thumbStrokeWidth = 1532;
        public static final int thumbTextPadding = 1533;
        public static final int thumbTint = 1534;
        public static final int thumbTintMode = 1535;
        public static final int tickColor = 1536;
        public static final int tickColorActive = 1537;
        public static final int tickColorInactive = 1538;
        public static final int tickMark = 1539;
        public static final int tickMarkTint = 1540;
        public static final int tickMarkTintMode = 1541;
        public static final int tickVisible = 1542;
        public static final int tileBackgroundColor = 1543;
        public static final int time_bar_min_update_interval = 1544;
        public static final int tint = 1545;
        public static final int tintMode = 1546;
        public static final int title = 1547;
        public static final int titleCentered = 1548;
        public static final int titleCollapseMode = 1549;
        public static final int titleEnabled = 1550;
        public static final int titleMargin = 1551;
        public static final int titleMarginBottom = 1552;
        public static final int titleMarginEnd = 1553;
        public static final int titleMarginStart = 1554;
        public static final int titleMarginTop = 1555;
        public static final int titleMargins = 1556;
        public static final int titlePositionInterpolator = 1557;
        public static final int titleString = 1558;
        public static final int titleTextAppearance = 1559;
        public static final int titleTextColor = 1560;
        public static final int titleTextStyle = 1561;
        public static final int tl_bar_color = 1562;
        public static final int tl_bar_stroke_color = 1563;
        public static final int tl_bar_stroke_width = 1564;
        public static final int tl_divider_color = 1565;
        public static final int tl_divider_padding = 1566;
        public static final int tl_divider_width = 1567;
        public static final int tl_iconGravity = 1568;
        public static final int tl_iconHeight = 1569;
        public static final int tl_iconMargin = 1570;
        public static final int tl_iconVisible = 1571;
        public static final int tl_iconWidth = 1572;
        public static final int tl_indicator_anim_duration = 1573;
        public static final int tl_indicator_anim_enable = 1574;
        public static final int tl_indicator_bounce_enable = 1575;
        public static final int tl_indicator_color = 1576;
        public static final int tl_indicator_corner_bottom_left_radius = 1577;
        public static final int tl_indicator_corner_bottom_right_radius = 1578;
        public static final int tl_indicator_corner_radius = 1579;
        public static final int tl_indicator_corner_top_left_radius = 1580;
        public static final int tl_indicator_corner_top_right_radius = 1581;
        public static final int tl_indicator_gravity = 1582;
        public static final int tl_indicator_height = 1583;
        public static final int tl_indicator_margin_bottom = 1584;
        public static final int tl_indicator_margin_left = 1585;
        public static final int tl_indicator_margin_right = 1586;
        public static final int tl_indicator_margin_top = 1587;
        public static final int tl_indicator_style = 1588;
        public static final int tl_indicator_width = 1589;
        public static final int tl_indicator_width_equal_title = 1590;
        public static final int tl_tab_background = 1591;
        public static final int tl_tab_padding = 1592;
        public static final int tl_tab_space_equal = 1593;
        public static final int tl_tab_width = 1594;
        public static final int tl_textAllCaps = 1595;
        public static final int tl_textBold = 1596;
        public static final int tl_textSelectColor = 1597;
        public static final int tl_textUnselectColor = 1598;
        public static final int tl_textsize = 1599;
        public static final int tl_underline_color = 1600;
        public static final int tl_underline_gravity = 1601;
        public static final int tl_underline_height = 1602;
        public static final int toolbarId = 1603;
        public static final int toolbarNavigationButtonStyle = 1604;
        public static final int toolbarStyle = 1605;
        public static final int toolbarSurfaceStyle = 1606;
        public static final int tooltipForegroundColor = 1607;
        public static final int tooltipFrameBackground = 1608;
        public static final int tooltipStyle = 1609;
        public static final int tooltipText = 1610;
        public static final int topInsetScrimEnabled = 1611;
        public static final int touchAnchorId = 1612;
        public static final int touchAnchorSide = 1613;
        public static final int touchRegionId = 1614;
        public static final int touch_target_height = 1615;
        public static final int track = 1616;
        public static final int trackColor = 1617;
        public static final int trackColorActive = 1618;
        public static final int trackColorInactive = 1619;
        public static final int trackCornerRadius = 1620;
        public static final int trackHeight = 1621;
        public static final int trackThickness = 1622;
        public static final int trackTint = 1623;
        public static final int trackTintMode = 1624;
        public static final int transitionDisable = 1625;
        public static final int transitionEasing = 1626;
        public static final int transitionFlags = 1627;
        public static final int transitionPathRotate = 1628;
        public static final int transitionShapeAppearance = 1629;
        public static final int triggerId = 1630;
        public static final int triggerReceiver = 1631;
        public static final int triggerSlack = 1632;
        public static final int ttcIndex = 1633;
        public static final int ucrop_artv_ratio_title = 1634;
        public static final int ucrop_artv_ratio_x = 1635;
        public static final int ucrop_artv_ratio_y = 1636;
        public static final int ucrop_aspect_ratio_x = 1637;
        public static final int ucrop_aspect_ratio_y = 1638;
        public static final int ucrop_circle_dimmed_layer = 1639;
        public static final int ucrop_dimmed_color = 1640;
        public static final int ucrop_frame_color = 1641;
        public static final int ucrop_frame_stroke_size = 1642;
        public static final int ucrop_grid_color = 1643;
        public static final int ucrop_grid_column_count = 1644;
        public static final int ucrop_grid_row_count = 1645;
        public static final int ucrop_grid_stroke_size = 1646;
        public static final int ucrop_show_frame = 1647;
        public static final int ucrop_show_grid = 1648;
        public static final int ucrop_show_oval_crop_frame = 1649;
        public static final int unSelectedColor = 1650;
        public static final int unSelectedRaduis = 1651;
        public static final int unplayed_color = 1652;
        public static final int useCompatPadding = 1653;
        public static final int useMaterialThemeColors = 1654;
        public static final int use_artwork = 1655;
        public static final int use_controller = 1656;
        public static final int values = 1657;
        public static final int verticalOffset = 1658;
        public static final int verticalOffsetWithText = 1659;
        public static final int viewInflaterClass = 1660;
        public static final int visibilityMode = 1661;
        public static final int voiceIcon = 1662;
        public static final int warmth = 1663;
        public static final int waveDecay = 1664;
        public static final int waveOffset = 1665;
        public static final int wavePeriod = 1666;
        public static final int waveShape = 1667;
        public static final int waveVariesBy = 1668;
        public static final int week_background = 1669;
        public static final int week_bar_height = 1670;
        public static final int week_bar_view = 1671;
        public static final int week_line_background = 1672;
        public static final int week_line_margin = 1673;
        public static final int week_start_with = 1674;
        public static final int week_text_color = 1675;
        public static final int week_text_size = 1676;
        public static final int week_view = 1677;
        public static final int week_view_scrollable = 1678;
        public static final int wheelview_dividerColor = 1679;
        public static final int wheelview_gravity = 1680;
        public static final int wheelview_lineSpacingMultiplier = 1681;
        public static final int wheelview_textColorCenter = 1682;
        public static final int wheelview_textColorOut = 1683;
        public static final int wheelview_textSize = 1684;
        public static final int whiteIconTitle = 1685;
        public static final int windowActionBar = 1686;
        public static final int windowActionBarOverlay = 1687;
        public static final int windowActionModeOverlay = 1688;
        public static final int windowFixedHeightMajor = 1689;
        public static final int windowFixedHeightMinor = 1690;
        public static final int windowFixedWidthMajor = 1691;
        public static final int windowFixedWidthMinor = 1692;
        public static final int windowMinWidthMajor = 1693;
        public static final int windowMinWidthMinor = 1694;
        public static final int windowNoTitle = 1695;
        public static final int wtri_arrow_show = 1696;
        public static final int wtri_icon = 1697;
        public static final int wtri_label = 1698;
        public static final int wtri_unit = 1699;
        public static final int xRadius = 1700;
        public static final int yRadius = 1701;
        public static final int yearSelectedStyle = 1702;
        public static final int yearStyle = 1703;
        public static final int yearTodayStyle = 1704;
        public static final int year_view = 1705;
        public static final int year_view_background = 1706;
        public static final int year_view_current_day_text_color = 1707;
        public static final int year_view_day_text_color = 1708;
        public static final int year_view_day_text_size = 1709;
        public static final int year_view_month_height = 1710;
        public static final int year_view_month_margin_bottom = 1711;
        public static final int year_view_month_margin_top = 1712;
        public static final int year_view_month_text_color = 1713;
        public static final int year_view_month_text_size = 1714;
        public static final int year_view_padding = 1715;
        public static final int year_view_scheme_color = 1716;
        public static final int year_view_scrollable = 1717;
        public static final int year_view_select_text_color = 1718;
        public static final int year_view_week_height = 1719;
        public static final int year_view_week_text_color = 1720;
        public static final int year_view_week_text_size = 1721;
        public static final int zoomEnabled = 1722;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1723;
        public static final int abc_allow_stacked_button_bar = 1724;
        public static final int abc_config_actionMenuItemAllCaps = 1725;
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

    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int alpha_exit = 13;
        public static final int anim_bottom_in = 14;
        public static final int anim_bottom_out = 15;
        public static final int anim_left_in = 16;
        public static final int anim_left_out = 17;
        public static final int anim_pop = 18;
        public static final int anim_right_in = 19;
        public static final int anim_right_out = 20;
        public static final int anim_top_in = 21;
        public static final int anim_top_out = 22;
        public static final int bottom_menu_enter = 23;
        public static final int bottom_menu_exit = 24;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 25;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 26;
        public static final int btn_checkbox_to_checked_icon_null_animation = 27;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 28;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 29;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 30;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 31;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 32;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 33;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 34;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 35;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 36;
        public static final int design_bottom_sheet_slide_in = 37;
        public static final int design_bottom_sheet_slide_out = 38;
        public static final int design_snackbar_in = 39;
        public static final int design_snackbar_out = 40;
        public static final int dialog_anim_default_enter = 41;
        public static final int dialog_anim_default_exit = 42;
        public static final int enter_ios_anim = 43;
        public static final int exit_ios_anim = 44;
        public static final int fade_in = 45;
        public static final int fade_in_center = 46;
        public static final int fade_out = 47;
        public static final int fade_out_center = 48;
        public static final int fade_out_delay = 49;
        public static final int fragment_close_enter = 50;
        public static final int fragment_close_exit = 51;
        public static final int fragment_fade_enter = 52;
        public static final int fragment_fade_exit = 53;
        public static final int fragment_fast_out_extra_slow_in = 54;
        public static final int fragment_open_enter = 55;
        public static final int fragment_open_exit = 56;
        public static final int in_from_left = 57;
        public static final int in_lefttoright = 58;
        public static final int mtrl_bottom_sheet_slide_in = 59;
        public static final int mtrl_bottom_sheet_slide_out = 60;
        public static final int mtrl_card_lowers_interpolator = 61;
        public static final int notification_enter_anim = 62;
        public static final int notification_exit_anim = 63;
        public static final int out_righttoleft = 64;
        public static final int out_to_right = 65;
        public static final int pickerview_dialog_scale_in = 66;
        public static final int pickerview_dialog_scale_out = 67;
        public static final int pickerview_slide_in_bottom = 68;
        public static final int pickerview_slide_out_bottom = 69;
        public static final int rotation = 70;
        public static final int scale_down = 71;
        public static final int scale_up = 72;
        public static final int slide_in_bottom = 73;
        public static final int slide_out_bottom = 74;
        public static final int top_menu_enter = 75;
        public static final int top_menu_exit = 76;
        public static final int ucrop_loader_circle_path = 77;
        public static final int ucrop_loader_circle_scale = 78;
    }

    public static final class array {
        public static final int branch_integer_array = 79;
        public static final int branch_string_array = 80;
        public static final int chinese_week_string_array = 81;
        public static final int com_google_android_gms_fonts_certs = 82;
        public static final int com_google_android_gms_fonts_certs_dev = 83;
        public static final int com_google_android_gms_fonts_certs_prod = 84;
        public static final int exo_playback_speeds = 85;
        public static final int exo_speed_multiplied_by_100 = 86;
        public static final int huawei_module_network_services = 87;
        public static final int lunar_first_of_month = 88;
        public static final int lunar_str = 89;
        public static final int month_string_array = 90;
        public static final int solar_festival = 91;
        public static final int solar_term = 92;
        public static final int special_festivals = 93;
        public static final int tradition_festival = 94;
        public static final int trunk_integer_array = 95;
        public static final int trunk_string_array = 96;
        public static final int week_string_array = 97;
        public static final int year_view_week_string_array = 98;
    }
}
