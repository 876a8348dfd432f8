/**
 * Holds integer constants only and has no instance state, so everything in it is reached
 * statically, for example R2.styleable.Slider_thumbColor. Every field below is a static final int
 * set from a literal, so each is a compile-time constant. The Java compiler copies such a value
 * into every class that reads it, instead of looking it up at run time. If a number here changes,
 * classes already compiled against the old number keep the old one until they are recompiled too.
 */
public final class R2 {
    
    /**
     * Every name has a group prefix followed by an attribute name. The values are distinct and go
     * up by exactly one in name order, from 8791 for SegmentTabLayout_tl_textAllCaps to 9128 for
     * Transform_android_transformPivotY, which makes 338 constants (9128 - 8791 + 1). Because they
     * are compile-time constants, they can be used as annotation arguments and as case labels. Two
     * equal values in one switch would not compile, so keep them unique. Adding a name in the
     * middle and renumbering shifts every value after it.
     */
    public static final class styleable {
        
        /**
         * The values run on from earlier fields. Keep the numbering contiguous when adding or
         * removing entries at this edge.
         */
        public static final int SegmentTabLayout_tl_textAllCaps = 8791;
        
        public static final int SegmentTabLayout_tl_textBold = 8792;
        
        public static final int SegmentTabLayout_tl_textSelectColor = 8793;
        
        public static final int SegmentTabLayout_tl_textUnselectColor = 8794;
        
        public static final int SegmentTabLayout_tl_textsize = 8795;
        
        /**
         * The ShadowLayout prefix keeps these apart from similar names in other groups. The sl_
         * part is part of the attribute name and is kept as written.
         */
        public static final int ShadowLayout_sl_cornerRadius = 8796;
        
        public static final int ShadowLayout_sl_dx = 8797;
        
        public static final int ShadowLayout_sl_dy = 8798;
        
        public static final int ShadowLayout_sl_shadowColor = 8799;
        
        public static final int ShadowLayout_sl_shadowRadius = 8800;
        
        /**
         * The corner names come in a general form and four per-corner forms. cornerFamily is 8801
         * and its four corners are 8802 to 8805. cornerSize is 8806 and its corners are 8807 to
         * 8810. Each is a separate constant and they never share a value.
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
        
        public static final int ShapeableImageView_contentPadding = 8811;
        
        public static final int ShapeableImageView_contentPaddingBottom = 8812;
        
        public static final int ShapeableImageView_contentPaddingEnd = 8813;
        
        public static final int ShapeableImageView_contentPaddingLeft = 8814;
        
        public static final int ShapeableImageView_contentPaddingRight = 8815;
        
        public static final int ShapeableImageView_contentPaddingStart = 8816;
        
        public static final int ShapeableImageView_contentPaddingTop = 8817;
        
        /**
         * The same attribute names appear under other prefixes with different values.
         * ShapeableImageView_shapeAppearance is 8818, while TextInputLayout_shapeAppearance is
         * 9070. Use the constant whose prefix matches the group being read.
         */
        public static final int ShapeableImageView_shapeAppearance = 8818;
        
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8819;
        
        /**
         * ShapeableImageView_strokeColor is 8820 and StrokeTextView_strokeColor is 8941. The same
         * holds for the two strokeWidth constants, 8821 and 8942. Swapping prefixes gives a valid
         * but different number, so the compiler will not catch the mix-up.
         */
        public static final int ShapeableImageView_strokeColor = 8820;
        
        public static final int ShapeableImageView_strokeWidth = 8821;
        
        public static final int SignInButton_buttonSize = 8822;
        
        public static final int SignInButton_colorScheme = 8823;
        
        public static final int SignInButton_scopeUris = 8824;
        
        public static final int Slider_android_enabled = 8825;
        
        public static final int Slider_android_stepSize = 8826;
        
        public static final int Slider_android_value = 8827;
        
        public static final int Slider_android_valueFrom = 8828;
        
        public static final int Slider_android_valueTo = 8829;
        
        public static final int Slider_haloColor = 8830;
        
        public static final int Slider_haloRadius = 8831;
        
        public static final int Slider_labelBehavior = 8832;
        
        public static final int Slider_labelStyle = 8833;
        
        public static final int Slider_thumbColor = 8834;
        
        public static final int Slider_thumbElevation = 8835;
        
        public static final int Slider_thumbRadius = 8836;
        
        public static final int Slider_thumbStrokeColor = 8837;
        
        public static final int Slider_thumbStrokeWidth = 8838;
        
        public static final int Slider_tickColor = 8839;
        
        public static final int Slider_tickColorActive = 8840;
        
        public static final int Slider_tickColorInactive = 8841;
        
        public static final int Slider_tickVisible = 8842;
        
        public static final int Slider_trackColor = 8843;
        
        public static final int Slider_trackColorActive = 8844;
        
        public static final int Slider_trackColorInactive = 8845;
        
        public static final int Slider_trackHeight = 8846;
        
        /**
         * The tl_ attribute names repeat under SegmentTabLayout and SlidingTabLayout. For example,
         * tl_textAllCaps is 8791 under the first prefix and 8868 under the second.
         */
        public static final int SlidingTabLayout_tl_divider_color = 8847;
        
        public static final int SlidingTabLayout_tl_divider_padding = 8848;
        
        public static final int SlidingTabLayout_tl_divider_width = 8849;
        
        public static final int SlidingTabLayout_tl_indicator_color = 8850;
        
        /**
         * The four per-corner radius constants sit on either side of the general
         * tl_indicator_corner_radius at 8853 because the names are sorted, not grouped by meaning.
         */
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
        
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 8864;
        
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
         * From here to 8912 all names use the SmartRefreshLayout prefix. The two
         * SmartRefreshLayout_Layout_ constants that follow form their own longer prefix. They are
         * not members of the 8876 to 8912 run, even though the values continue directly from it.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 8876;
        
        public static final int SmartRefreshLayout_android_clipToPadding = 8877;
        
        public static final int SmartRefreshLayout_srlAccentColor = 8878;
        
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8879;
        
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8880;
        
        public static final int SmartRefreshLayout_srlDragRate = 8881;
        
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
         * These two carry the longer SmartRefreshLayout_Layout prefix and take the next values,
         * 8913 and 8914.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8913;
        
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8914;
        
        public static final int Snackbar_snackbarButtonStyle = 8915;
        
        public static final int Snackbar_snackbarStyle = 8916;
        
        public static final int Snackbar_snackbarTextViewStyle = 8917;
        
        public static final int SnackbarLayout_actionTextColorAlpha = 8918;
        
        public static final int SnackbarLayout_android_maxWidth = 8919;
        
        public static final int SnackbarLayout_animationMode = 8920;
        
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8921;
        
        public static final int SnackbarLayout_backgroundTint = 8922;
        
        public static final int SnackbarLayout_backgroundTintMode = 8923;
        
        public static final int SnackbarLayout_elevation = 8924;
        
        public static final int SnackbarLayout_maxActionInlineWidth = 8925;
        
        public static final int Spinner_android_dropDownWidth = 8926;
        
        public static final int Spinner_android_entries = 8927;
        
        public static final int Spinner_android_popupBackground = 8928;
        
        public static final int Spinner_android_prompt = 8929;
        
        /**
         * Spinner_popupTheme is 8930 and Toolbar_popupTheme is 9100. These are two constants with
         * one attribute name.
         */
        public static final int Spinner_popupTheme = 8930;
        
        public static final int State_android_id = 8931;
        
        public static final int State_constraints = 8932;
        
        public static final int StateListDrawable_android_constantSize = 8933;
        
        public static final int StateListDrawable_android_dither = 8934;
        
        public static final int StateListDrawable_android_enterFadeDuration = 8935;
        
        public static final int StateListDrawable_android_exitFadeDuration = 8936;
        
        public static final int StateListDrawable_android_variablePadding = 8937;
        
        public static final int StateListDrawable_android_visible = 8938;
        
        public static final int StateListDrawableItem_android_drawable = 8939;
        
        /**
         * StateSet has a single constant, so its group is one value wide.
         */
        public static final int StateSet_defaultState = 8940;
        
        public static final int StrokeTextView_strokeColor = 8941;
        
        public static final int StrokeTextView_strokeWidth = 8942;
        
        public static final int SubsamplingScaleImageView_assetName = 8943;
        
        public static final int SubsamplingScaleImageView_panEnabled = 8944;
        
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 8945;
        
        public static final int SubsamplingScaleImageView_src = 8946;
        
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 8947;
        
        public static final int SubsamplingScaleImageView_zoomEnabled = 8948;
        
        public static final int SwipeMenuLayout_contentViewId = 8949;
        
        public static final int SwipeMenuLayout_leftViewId = 8950;
        
        public static final int SwipeMenuLayout_rightViewId = 8951;
        
        public static final int SwitchCompat_android_textOff = 8952;
        
        public static final int SwitchCompat_android_textOn = 8953;
        
        public static final int SwitchCompat_android_thumb = 8954;
        
        public static final int SwitchCompat_showText = 8955;
        
        public static final int SwitchCompat_splitTrack = 8956;
        
        public static final int SwitchCompat_switchMinWidth = 8957;
        
        public static final int SwitchCompat_switchPadding = 8958;
        
        public static final int SwitchCompat_switchTextAppearance = 8959;
        
        public static final int SwitchCompat_thumbTextPadding = 8960;
        
        public static final int SwitchCompat_thumbTint = 8961;
        
        public static final int SwitchCompat_thumbTintMode = 8962;
        
        public static final int SwitchCompat_track = 8963;
        
        public static final int SwitchCompat_trackTint = 8964;
        
        public static final int SwitchCompat_trackTintMode = 8965;
        
        public static final int SwitchMaterial_useMaterialThemeColors = 8966;
        
        public static final int TabItem_android_icon = 8967;
        
        public static final int TabItem_android_layout = 8968;
        
        public static final int TabItem_android_text = 8969;
        
        public static final int TabLayout_tabBackground = 8970;
        
        public static final int TabLayout_tabContentStart = 8971;
        
        public static final int TabLayout_tabGravity = 8972;
        
        public static final int TabLayout_tabIconTint = 8973;
        
        public static final int TabLayout_tabIconTintMode = 8974;
        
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
        
        /**
         * TabLayout runs from 8970 to 8995. TabItem, just before it, takes 8967 to 8969 with its
         * own prefix.
         */
        public static final int TabLayout_tabRippleColor = 8991;
        
        public static final int TabLayout_tabSelectedTextColor = 8992;
        
        public static final int TabLayout_tabTextAppearance = 8993;
        
        public static final int TabLayout_tabTextColor = 8994;
        
        public static final int TabLayout_tabUnboundedRipple = 8995;
        
        public static final int TagFlowLayout_max_select = 8996;
        
        public static final int TagFlowLayout_tag_gravity = 8997;
        
        /**
         * TextAppearance holds both android_ forms and plain forms of similar names.
         * TextAppearance_android_fontFamily is 8998 and TextAppearance_fontFamily is 9010. They
         * are separate constants.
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
        
        public static final int TextAppearance_textAllCaps = 9012;
        
        public static final int TextAppearance_textLocale = 9013;
        
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9014;
        
        /**
         * TextInputLayout is the largest group shown, running from 9015 to 9079, which makes 65
         * values.
         */
        public static final int TextInputLayout_android_enabled = 9015;
        
        public static final int TextInputLayout_android_hint = 9016;
        
        public static final int TextInputLayout_android_maxWidth = 9017;
        
        public static final int TextInputLayout_android_minWidth = 9018;
        
        public static final int TextInputLayout_android_textColorHint = 9019;
        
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
        
        public static final int TextInputLayout_counterEnabled = 9031;
        
        public static final int TextInputLayout_counterMaxLength = 9032;
        
        public static final int TextInputLayout_counterOverflowTextAppearance = 9033;
        
        public static final int TextInputLayout_counterOverflowTextColor = 9034;
        
        public static final int TextInputLayout_counterTextAppearance = 9035;
        
        public static final int TextInputLayout_counterTextColor = 9036;
        
        public static final int TextInputLayout_endIconCheckable = 9037;
        
        public static final int TextInputLayout_endIconContentDescription = 9038;
        
        public static final int TextInputLayout_endIconDrawable = 9039;
        
        public static final int TextInputLayout_endIconMode = 9040;
        
        public static final int TextInputLayout_endIconTint = 9041;
        
        public static final int TextInputLayout_endIconTintMode = 9042;
        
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
        
        public static final int ThemeEnforcement_android_textAppearance = 9080;
        
        public static final int ThemeEnforcement_enforceMaterialTheme = 9081;
        
        public static final int ThemeEnforcement_enforceTextAppearance = 9082;
        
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
         * Toolbar_titleMargin is 9105 and Toolbar_titleMargins is 9110. The names differ by one
         * letter, but the values are separate.
         */
        public static final int Toolbar_titleMargin = 9105;
        
        public static final int Toolbar_titleMarginBottom = 9106;
        
        public static final int Toolbar_titleMarginEnd = 9107;
        
        public static final int Toolbar_titleMarginStart = 9108;
        
        public static final int Toolbar_titleMarginTop = 9109;
        
        public static final int Toolbar_titleMargins = 9110;
        
        public static final int Toolbar_titleTextAppearance = 9111;
        
        public static final int Toolbar_titleTextColor = 9112;
        
        public static final int Tooltip_android_layout_margin = 9113;
        
        public static final int Tooltip_android_minHeight = 9114;
        
        public static final int Tooltip_android_minWidth = 9115;
        
        public static final int Tooltip_android_padding = 9116;
        
        public static final int Tooltip_android_text = 9117;
        
        public static final int Tooltip_android_textAppearance = 9118;
        
        public static final int Tooltip_android_textColor = 9119;
        
        public static final int Tooltip_backgroundTint = 9120;
        
        public static final int Transform_android_elevation = 9121;
        
        public static final int Transform_android_rotation = 9122;
        
        public static final int Transform_android_rotationX = 9123;
        
        public static final int Transform_android_rotationY = 9124;
        
        public static final int Transform_android_scaleX = 9125;
        
        public static final int Transform_android_scaleY = 9126;
        
        public static final int Transform_android_transformPivotX = 9127;
        
        /**
         * This is the last value in the block. The next entry added after it in name order would
         * take 9129 to keep the run contiguous.
         */
        public static final int Transform_android_transformPivotY = 9128;
    }
}
