package com.lanreren.jianyi;

/**
 * Every field here is an int with a literal initializer, so each is a compile-time constant that
 * javac copies into every class that reads it. After a value changes, every user must be
 * recompiled or it keeps the old number. Being final, the class cannot be subclassed.
 */
public final class R2 {

    /**
     * Values are unique across all groups and rise in runs of consecutive numbers, one run per
     * name prefix; for example, FlowLayout_itemSpacing is 16308 and FlowLayout_lineSpacing is
     * 16309. Lines are listed by name, not by value, so the highest number in use cannot be read
     * off the last line. As constant expressions, these fields can appear in annotation arguments
     * and as switch case labels; two fields with the same value in one switch would not compile.
     */
    public static final class styleable {
        /**
         * The ExtendedFloatingActionButton_ run is 16261 to 16265. Its elevation differs from
         * FloatingActionButton_elevation (16294), so the same attribute name under two prefixes is
         * never interchangeable.
         */
        public static final int ExtendedFloatingActionButton_elevation = 16261;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 16262;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 16263;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 16264;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 16265;

        /**
         * These are listed first but numbered after the FlexboxLayout_ entries below: the nested
         * _Layout_ run is 16280 to 16289, and the outer run is 16268 to 16279.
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
         * The Behavior_Layout entry takes the last number of this prefix, 16307, while the plain
         * FloatingActionButton_ run starts at 16290 on the next line.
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

        public static final int FlowLayout_itemSpacing = 16308;
        public static final int FlowLayout_lineSpacing = 16309;

        /**
         * FontFamilyFont_ runs 16317 to 16326 and follows FontFamily_ (16310 to 16316) in value,
         * although it is listed above it. Each android_ attribute and its unprefixed twin carry
         * numbers five apart; for example, android_font is 16317 and font is 16322.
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
        public static final int FontFamily_fontProviderAuthority = 16310;
        public static final int FontFamily_fontProviderCerts = 16311;
        public static final int FontFamily_fontProviderFetchStrategy = 16312;
        public static final int FontFamily_fontProviderFetchTimeout = 16313;
        public static final int FontFamily_fontProviderPackage = 16314;
        public static final int FontFamily_fontProviderQuery = 16315;
        public static final int FontFamily_fontProviderSystemFontFamily = 16316;

        public static final int ForegroundLinearLayout_android_foreground = 16327;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 16328;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 16329;

        public static final int Fragment_android_id = 16330;
        public static final int Fragment_android_name = 16331;
        public static final int Fragment_android_tag = 16332;
        /**
         * FragmentContainerView_ continues straight on from Fragment_ at 16333, right after
         * Fragment_android_tag at 16332.
         */
        public static final int FragmentContainerView_android_name = 16333;
        public static final int FragmentContainerView_android_tag = 16334;

        /**
         * GradientColorItem_ (16347, 16348) comes after the whole GradientColor_ run (16335 to
         * 16346) in value, though it is listed first.
         */
        public static final int GradientColorItem_android_color = 16347;
        public static final int GradientColorItem_android_offset = 16348;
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

        public static final int ImageFilterView_altSrc = 16349;
        public static final int ImageFilterView_brightness = 16350;
        public static final int ImageFilterView_contrast = 16351;
        public static final int ImageFilterView_crossfade = 16352;
        public static final int ImageFilterView_overlay = 16353;
        public static final int ImageFilterView_round = 16354;
        public static final int ImageFilterView_roundPercent = 16355;
        public static final int ImageFilterView_saturation = 16356;
        public static final int ImageFilterView_warmth = 16357;

        public static final int Insets_paddingBottomSystemWindowInsets = 16358;
        public static final int Insets_paddingLeftSystemWindowInsets = 16359;
        public static final int Insets_paddingRightSystemWindowInsets = 16360;
        public static final int Insets_paddingTopSystemWindowInsets = 16361;

        public static final int ItemImageView_android_src = 16362;
        public static final int ItemImageView_item_iv_borderColor = 16363;
        public static final int ItemImageView_item_iv_borderWidth = 16364;
        public static final int ItemImageView_item_iv_circle = 16365;
        public static final int ItemImageView_item_iv_cornerRadius = 16366;
        public static final int ItemImageView_item_iv_square = 16367;

        public static final int JeActorView_actor = 16368;

        /**
         * These share their suffixes with JeLoadStateView_ below but are numbered 16369 to 16373
         * against 16390 to 16394. All five pairs are exactly 21 apart, e.g. je_btn_text is 16370
         * here and 16391 there.
         */
        public static final int JeEmptyView_android_foregroundGravity = 16369;
        public static final int JeEmptyView_je_btn_text = 16370;
        public static final int JeEmptyView_je_detail_text = 16371;
        public static final int JeEmptyView_je_show_loading = 16372;
        public static final int JeEmptyView_je_title_text = 16373;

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
        /**
         * This is separate from Layout_android_orientation (16520) and
         * LinearLayoutCompat_android_orientation (16584), because each prefix has its own key for
         * a shared attribute name.
         */
        public static final int JeHeightRulerView_orientation = 16384;
        public static final int JeHeightRulerView_ratio = 16385;
        public static final int JeHeightRulerView_shortLine = 16386;
        public static final int JeHeightRulerView_startLineValue = 16387;
        public static final int JeHeightRulerView_textColor = 16388;
        public static final int JeHeightRulerView_textSize = 16389;

        public static final int JeLoadStateView_android_foregroundGravity = 16390;
        public static final int JeLoadStateView_je_btn_text = 16391;
        public static final int JeLoadStateView_je_detail_text = 16392;
        public static final int JeLoadStateView_je_show_loading = 16393;
        public static final int JeLoadStateView_je_title_text = 16394;

        public static final int JeLoadingView_android_color = 16395;
        public static final int JeLoadingView_je_loading_view_size = 16396;

        /**
         * The JeRuler1_ run spans 23 consecutive values, 16397 to 16419.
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

        public static final int JeSearchBar_android_hint = 16420;

        public static final int JeSimpleSearchBar_android_hint = 16421;
        public static final int JeSimpleSearchBar_android_textColor = 16422;
        public static final int JeSimpleSearchBar_android_textSize = 16423;
        public static final int JeSimpleSearchBar_jssb_has_icon = 16424;
        public static final int JeSimpleSearchBar_jssb_iconColor = 16425;

        public static final int JeTitleBar_jeShowDivider = 16426;
        public static final int JeTitleBar_jeTitleGravityStart = 16427;
        public static final int JeTitleBar_jeTitleSizeDp = 16428;
        public static final int JeTitleBar_jetbDividerType = 16429;
        public static final int JeTitleBar_titleString = 16430;
        public static final int JeTitleBar_whiteIconTitle = 16431;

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
         * KeyCycle_ and KeyTimeCycle_ share most suffixes but not a fixed offset. android_alpha is
         * 16450 and 16482 (32 apart), while waveOffset is 16466 and 16499 (33 apart). The extra
         * step comes from KeyTimeCycle_waveDecay (16498), which has no KeyCycle_ counterpart.
         * waveVariesBy exists only under KeyCycle_.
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
         * This is the longest run in the class: 68 consecutive values, 16512 to 16579.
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
        public static final int Layout_maxHeight = 16576;
        public static final int Layout_maxWidth = 16577;
        public static final int Layout_minHeight = 16578;
        public static final int Layout_minWidth = 16579;
        /**
         * 16580 sits between the Layout_ run and the LinearLayoutCompat_ run, and this prefix has
         * only this one entry.
         */
        public static final int LectureAvatarStackViewInList_asv_show_max = 16580;

        /**
         * The nested run, 16590 to 16593, is listed before the outer LinearLayoutCompat_ run,
         * 16581 to 16589, which precedes it in value.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 16590;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 16591;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 16592;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 16593;
        public static final int LinearLayoutCompat_android_baselineAligned = 16581;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 16582;
        public static final int LinearLayoutCompat_android_gravity = 16583;
        public static final int LinearLayoutCompat_android_orientation = 16584;
        public static final int LinearLayoutCompat_android_weightSum = 16585;
        public static final int LinearLayoutCompat_divider = 16586;
        public static final int LinearLayoutCompat_dividerPadding = 16587;
        public static final int LinearLayoutCompat_measureWithLargestChild = 16588;
        public static final int LinearLayoutCompat_showDividers = 16589;

        public static final int LinearProgressIndicator_indeterminateAnimationType = 16594;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 16595;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 16596;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 16597;

        public static final int LoadingImageView_circleCrop = 16598;
        public static final int LoadingImageView_imageAspectRatio = 16599;
        public static final int LoadingImageView_imageAspectRatioAdjust = 16600;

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
         * MaterialAlertDialogTheme_ runs 16615 to 16620 and is listed above MaterialAlertDialog_
         * (16611, 16612), which comes first in value.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 16615;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 16616;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 16617;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 16618;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 16619;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 16620;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 16611;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 16612;
    }
}
