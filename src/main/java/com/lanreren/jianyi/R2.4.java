package com.lanreren.jianyi;

/**
 * Holds only compile-time int constants. javac copies each value into every class that reads it,
 * so a changed number here has no effect on callers that are already compiled until they are
 * rebuilt too.
 */
public final class R2 {
    /**
     * Constants are read as R2.styleable.Name. They are static final ints with literal
     * initialisers, so they can be used where Java requires a constant expression, such as switch
     * case labels and annotation element values. A field set at run time could not be used there.
     */
    public static final class styleable {
        /**
         * Every value in this class is distinct and lies between 16613 and 16983. Two names that
         * end in the same attribute but carry different prefixes still get separate numbers, so a
         * lookup must use the full prefixed name it means.
         */
        public static final int MaterialAlertDialog_backgroundInsetStart = 16613;

        public static final int MaterialAlertDialog_backgroundInsetTop = 16614;

        public static final int MaterialAutoCompleteTextView_android_inputType = 16621;

        /**
         * Declaration order is not numeric order. This group is declared before MaterialButton_*,
         * yet its values, 16643 to 16645, come after that group's 16622 to 16642. Code that walks
         * these constants in source order and expects rising values would see them out of step.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 16643;

        public static final int MaterialButtonToggleGroup_selectionRequired = 16644;

        public static final int MaterialButtonToggleGroup_singleSelection = 16645;

        /**
         * Within one prefix the numbers rise with the attribute name. Here android_background is
         * 16622 and strokeWidth, the last name, is 16642. A new name placed inside a group cannot
         * take the next number without colliding with the entry that already holds it.
         */
        public static final int MaterialButton_android_background = 16622;

        public static final int MaterialButton_android_checkable = 16623;

        public static final int MaterialButton_android_insetBottom = 16624;

        public static final int MaterialButton_android_insetLeft = 16625;

        public static final int MaterialButton_android_insetRight = 16626;

        public static final int MaterialButton_android_insetTop = 16627;

        public static final int MaterialButton_backgroundTint = 16628;

        public static final int MaterialButton_backgroundTintMode = 16629;

        public static final int MaterialButton_cornerRadius = 16630;

        /**
         * The same suffix maps to unrelated numbers under different prefixes.
         * MaterialButton_elevation is 16631, NavigationBarView_elevation is 16775 and
         * NavigationView_elevation is 16799.
         */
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
         * MaterialCalendarItem_* (16656 to 16665) is declared before MaterialCalendar_* (16646 to
         * 16655), although its numbers are higher. Across groups the values follow the group name,
         * with MaterialCalendar before MaterialCalendarItem.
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

        public static final int MaterialCardView_android_checkable = 16666;

        public static final int MaterialCardView_cardForegroundColor = 16667;

        public static final int MaterialCardView_checkedIcon = 16668;

        public static final int MaterialCardView_checkedIconMargin = 16669;

        public static final int MaterialCardView_checkedIconSize = 16670;

        public static final int MaterialCardView_checkedIconTint = 16671;

        public static final int MaterialCardView_rippleColor = 16672;

        public static final int MaterialCardView_shapeAppearance = 16673;

        public static final int MaterialCardView_shapeAppearanceOverlay = 16674;

        public static final int MaterialCardView_state_dragged = 16675;

        public static final int MaterialCardView_strokeColor = 16676;

        public static final int MaterialCardView_strokeWidth = 16677;

        public static final int MaterialCheckBox_buttonTint = 16678;

        public static final int MaterialCheckBox_useMaterialThemeColors = 16679;

        public static final int MaterialDivider_dividerColor = 16680;

        public static final int MaterialDivider_dividerInsetEnd = 16681;

        public static final int MaterialDivider_dividerInsetStart = 16682;

        public static final int MaterialDivider_dividerThickness = 16683;

        public static final int MaterialRadioButton_buttonTint = 16684;

        public static final int MaterialRadioButton_useMaterialThemeColors = 16685;

        public static final int MaterialShape_shapeAppearance = 16686;

        public static final int MaterialShape_shapeAppearanceOverlay = 16687;

        public static final int MaterialTextAppearance_android_letterSpacing = 16688;

        public static final int MaterialTextAppearance_android_lineHeight = 16689;

        public static final int MaterialTextAppearance_lineHeight = 16690;

        public static final int MaterialTextView_android_lineHeight = 16691;

        public static final int MaterialTextView_android_textAppearance = 16692;

        public static final int MaterialTextView_lineHeight = 16693;

        public static final int MaterialTimePicker_clockIcon = 16694;

        public static final int MaterialTimePicker_keyboardIcon = 16695;

        public static final int MaterialToolbar_navigationIconTint = 16696;

        public static final int MaterialToolbar_subtitleCentered = 16697;

        public static final int MaterialToolbar_titleCentered = 16698;

        public static final int MenuGroup_android_checkableBehavior = 16699;

        public static final int MenuGroup_android_enabled = 16700;

        public static final int MenuGroup_android_id = 16701;

        public static final int MenuGroup_android_menuCategory = 16702;

        public static final int MenuGroup_android_orderInCategory = 16703;

        public static final int MenuGroup_android_visible = 16704;

        public static final int MenuItem_actionLayout = 16705;

        public static final int MenuItem_actionProviderClass = 16706;

        public static final int MenuItem_actionViewClass = 16707;

        /**
         * Names with android_ sort by their whole suffix together with the other names. So
         * alphabeticModifiers gets 16708 and android_alphabeticShortcut gets 16709, and the
         * android_ names do not form a separate numbering block.
         */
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

        public static final int MenuView_android_headerBackground = 16728;

        public static final int MenuView_android_horizontalDivider = 16729;

        public static final int MenuView_android_itemBackground = 16730;

        public static final int MenuView_android_itemIconDisabledAlpha = 16731;

        public static final int MenuView_android_itemTextAppearance = 16732;

        public static final int MenuView_android_verticalDivider = 16733;

        public static final int MenuView_android_windowAnimationStyle = 16734;

        public static final int MenuView_preserveIconSpacing = 16735;

        public static final int MenuView_subMenuArrow = 16736;

        public static final int MissionAvatarView_levelTextSize = 16737;

        public static final int MockView_mock_diagonalsColor = 16738;

        public static final int MockView_mock_label = 16739;

        public static final int MockView_mock_labelBackgroundColor = 16740;

        public static final int MockView_mock_labelColor = 16741;

        public static final int MockView_mock_showDiagonals = 16742;

        public static final int MockView_mock_showLabel = 16743;

        /**
         * Here the shorter group name is declared first, and Motion_* (16744 to 16749) sits just
         * below MotionHelper_* (16750). In the MaterialButton pair the longer name is declared
         * first, so source order across groups gives no dependable rule.
         */
        public static final int Motion_animate_relativeTo = 16744;

        public static final int Motion_drawPath = 16745;

        public static final int Motion_motionPathRotate = 16746;

        public static final int Motion_motionStagger = 16747;

        public static final int Motion_pathMotionArc = 16748;

        public static final int Motion_transitionEasing = 16749;

        public static final int MotionHelper_onHide = 16750;

        public static final int MotionHelper_onShow = 16751;

        public static final int MotionLayout_applyMotionScene = 16752;

        public static final int MotionLayout_currentState = 16753;

        public static final int MotionLayout_layoutDescription = 16754;

        public static final int MotionLayout_motionDebug = 16755;

        public static final int MotionLayout_motionProgress = 16756;

        public static final int MotionLayout_showPaths = 16757;

        public static final int MotionScene_defaultDuration = 16758;

        public static final int MotionScene_layoutDuringTransition = 16759;

        public static final int MotionTelltales_telltales_tailColor = 16760;

        public static final int MotionTelltales_telltales_tailScale = 16761;

        public static final int MotionTelltales_telltales_velocityMode = 16762;

        public static final int MsgView_mv_backgroundColor = 16763;

        public static final int MsgView_mv_cornerRadius = 16764;

        public static final int MsgView_mv_isRadiusHalfHeight = 16765;

        public static final int MsgView_mv_isWidthHeightEqual = 16766;

        public static final int MsgView_mv_strokeColor = 16767;

        public static final int MsgView_mv_strokeWidth = 16768;

        public static final int NavigationBarActiveIndicator_android_color = 16769;

        public static final int NavigationBarActiveIndicator_android_height = 16770;

        public static final int NavigationBarActiveIndicator_android_width = 16771;

        public static final int NavigationBarActiveIndicator_marginHorizontal = 16772;

        public static final int NavigationBarActiveIndicator_shapeAppearance = 16773;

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

        public static final int NavigationBarView_menu = 16787;

        public static final int NavigationRailView_headerLayout = 16788;

        public static final int NavigationRailView_itemMinHeight = 16789;

        public static final int NavigationRailView_menuGravity = 16790;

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

        public static final int OnClick_clickAction = 16838;

        public static final int OnClick_targetId = 16839;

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
         * PlayerView_* repeats many PlayerControlView_* suffixes with its own numbers.
         * PlayerControlView_ad_marker_color is 16852 and PlayerView_ad_marker_color is 16875, so
         * one set cannot stand in for the other.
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

        public static final int PopupWindow_android_popupAnimationStyle = 16905;

        public static final int PopupWindow_android_popupBackground = 16906;

        public static final int PopupWindow_overlapAnchor = 16907;

        public static final int PopupWindowBackgroundState_state_above_anchor = 16908;

        public static final int PropertySet_android_alpha = 16909;

        public static final int PropertySet_android_visibility = 16910;

        public static final int PropertySet_layout_constraintTag = 16911;

        public static final int PropertySet_motionProgress = 16912;

        public static final int PropertySet_visibilityMode = 16913;

        public static final int PuzzleView_animation_duration = 16914;

        public static final int PuzzleView_handle_bar_color = 16915;

        public static final int PuzzleView_line_color = 16916;

        public static final int PuzzleView_line_size = 16917;

        public static final int PuzzleView_need_draw_line = 16918;

        public static final int PuzzleView_need_draw_outer_line = 16919;

        public static final int PuzzleView_piece_padding = 16920;

        public static final int PuzzleView_radian = 16921;

        public static final int PuzzleView_selected_line_color = 16922;

        public static final int RadialViewGroup_materialCircleRadius = 16923;

        public static final int RangeSlider_minSeparation = 16924;

        public static final int RangeSlider_values = 16925;

        public static final int RealtimeBlurView_realtimeBlurRadius = 16926;

        public static final int RealtimeBlurView_realtimeDownsampleFactor = 16927;

        public static final int RealtimeBlurView_realtimeOverlayColor = 16928;

        public static final int RealtimeBlurView_xRadius = 16929;

        public static final int RealtimeBlurView_yRadius = 16930;

        /**
         * RecycleListView_* (16931, 16932) comes before RecyclerView_* (16933 onward). Group names
         * are compared letter by letter with capitals before lower case, so "RecycleL" sorts ahead
         * of "Recycler".
         */
        public static final int RecycleListView_paddingBottomNoButtons = 16931;

        public static final int RecycleListView_paddingTopNoTitle = 16932;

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

        public static final int Scale_disappearedScale = 16958;

        public static final int ScrimInsetsFrameLayout_insetForeground = 16959;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 16960;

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

        public static final int SegmentTabLayout_tl_bar_color = 16978;

        public static final int SegmentTabLayout_tl_bar_stroke_color = 16979;

        public static final int SegmentTabLayout_tl_bar_stroke_width = 16980;

        public static final int SegmentTabLayout_tl_divider_color = 16981;

        public static final int SegmentTabLayout_tl_divider_padding = 16982;

        /**
         * This is the highest value in the class, 16983. A constant added after it must use a
         * number that is not already taken above, or it will be indistinguishable from an existing
         * one.
         */
        public static final int SegmentTabLayout_tl_divider_width = 16983;
    }
}
