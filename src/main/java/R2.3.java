/**
 * Every field below is static final with a literal initializer, so each one is a compile-time
 * constant. Any class that reads one gets the number copied into it at compile time, and a changed
 * value reaches that class only when it is recompiled as well.
 */
public final class R2 {

    /**
     * Values here run from 9129 to 9320 with no gaps, 192 entries, each one higher than the line
     * before. They do not overlap the style range below (6031 to 6138), so an int taken from one
     * class never equals one taken from the other.
     */
    public static final class styleable {
        /**
         * Each name is an owner group, an underscore, then an attribute. The number belongs to
         * that pair, not to the attribute alone, so Transition_android_id (9132) and
         * ViewStubCompat_android_id (9163) are different values and cannot stand in for each
         * other.
         */
        public static final int Transform_android_translationX       = 9129;
        public static final int Transform_android_translationY       = 9130;
        public static final int Transform_android_translationZ       = 9131;

        /**
         * 11 entries, 9132 to 9142. Transition_android_id sits at the start of this group, right
         * after the last Transform value (9131).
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
         * Six entries, 9143 to 9148. The names are used exactly as spelled here; a reference has
         * to match them letter for letter.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9143;
        public static final int TwoLevelHeader_srlEnableTwoLevel            = 9144;
        public static final int TwoLevelHeader_srlFloorDuration             = 9145;
        public static final int TwoLevelHeader_srlFloorRage                 = 9146;
        public static final int TwoLevelHeader_srlMaxRage                   = 9147;
        public static final int TwoLevelHeader_srlRefreshRage               = 9148;

        public static final int Variant_constraints        = 9149;
        public static final int Variant_region_heightLessThan = 9150;
        public static final int Variant_region_heightMoreThan = 9151;
        public static final int Variant_region_widthLessThan  = 9152;
        public static final int Variant_region_widthMoreThan  = 9153;

        /**
         * View_android_theme (9155) and View_theme (9158) are separate values, as are the
         * paddingStart and paddingEnd pair.
         */
        public static final int View_android_focusable             = 9154;
        public static final int View_android_theme                 = 9155;
        public static final int View_paddingEnd                    = 9156;
        public static final int View_paddingStart                  = 9157;
        public static final int View_theme                         = 9158;

        public static final int ViewBackgroundHelper_android_background = 9159;
        public static final int ViewBackgroundHelper_backgroundTint     = 9160;
        public static final int ViewBackgroundHelper_backgroundTintMode  = 9161;

        public static final int ViewPager2_android_orientation      = 9162;
        public static final int ViewStubCompat_android_id           = 9163;
        public static final int ViewStubCompat_android_inflatedId   = 9164;
        public static final int ViewStubCompat_android_layout       = 9165;

        /**
         * This is the largest styleable group: 42 entries from 9166 to 9207, unprefixed and
         * scankit_ names together.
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
        public static final int ViewfinderView_laserColor             = 9181;
        public static final int ViewfinderView_laserStyle             = 9182;
        public static final int ViewfinderView_maskColor              = 9183;
        public static final int ViewfinderView_resultPointColor       = 9184;
        /**
         * The scankit_ entries are a second set beside the unprefixed ones and have their own
         * numbers. ViewfinderView_cornerColor is 9166 while ViewfinderView_scankit_cornerColor is
         * 9185, so reading one where the other was meant picks up a different slot.
         */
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
         * After the scankit_ run the unprefixed names resume at 9204.
         * ViewfinderView_showResultPoint (9207) and ViewfinderView_scankit_showResultPoint (9201)
         * are again distinct numbers.
         */
        public static final int ViewfinderView_scannerAnimationDelay     = 9204;
        public static final int ViewfinderView_scannerLineHeight         = 9205;
        public static final int ViewfinderView_scannerLineMoveDistance   = 9206;
        public static final int ViewfinderView_showResultPoint           = 9207;

        public static final int WeightPanelInput_indicatorTopHeight = 9208;
        public static final int WeightPanelInput_panelSize          = 9209;
        public static final int WeightPanelInput_pointerDrawable    = 9210;
        public static final int WeightPanelInput_pointerH           = 9211;
        public static final int WeightPanelInput_pointerW           = 9212;

        /**
         * Eight entries, 9213 to 9220, all carrying the repeated lk_ and lk_bl_ parts of the name.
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
         * 30 entries, 9221 to 9250. A name and its Stale counterpart, such as
         * lk_backgroundDrawable (9224) and lk_backgroundDrawableStale (9225), are separate
         * neighbouring values.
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
         * 48 entries, 9251 to 9298, the second largest styleable group.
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
        /**
         * This name and the one below differ by a single letter and by one in value (9264 and
         * 9265), so a near-miss in the name still compiles and silently reads the neighbouring
         * slot.
         */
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
         * Six entries, 9299 to 9304.
         */
        public static final int pickerview_wheelview_dividerColor        = 9299;
        public static final int pickerview_wheelview_gravity             = 9300;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 9301;
        public static final int pickerview_wheelview_textColorCenter     = 9302;
        public static final int pickerview_wheelview_textColorOut        = 9303;
        public static final int pickerview_wheelview_textSize            = 9304;

        /**
         * Three entries, 9305 to 9307, kept apart from the UCropView group that follows.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 9305;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x     = 9306;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y     = 9307;

        /**
         * ucrop_aspect_ratio_x here (9308) is a different value from
         * ucrop_AspectRatioTextView_ucrop_artv_ratio_x (9306), even though both names end in
         * ratio_x. This group has 13 entries, 9308 to 9320, and ends the class.
         */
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
     * Values run from 6031 to 6138 with no gaps, 108 entries, rising by one per line in the order
     * listed. None of them equals any styleable value above.
     */
    public static final class style {
        /**
         * Since these are constant expressions they can serve as switch case labels. Every value
         * in both classes is distinct, so any mix of them can share one switch without a
         * duplicate-label error.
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
        public static final int AppTheme                                = 6041;
        public static final int AppThemeSplash                          = 6042;
        public static final int AppThemeStatusWhite                     = 6043;
        public static final int BaseDialog                              = 6044;
        /**
         * A name with and without the Base_ prefix maps to two separate values. For example,
         * AlertDialog_AppCompat is 6032 and Base_AlertDialog_AppCompat is 6045.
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
         * The Material3 entries, 6101 to 6105, sit inside the Base_TextAppearance run because they
         * follow its naming order, not in a block of their own.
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
         * The Base_Theme_ entries run from here to the end of the class, 6129 to 6138. 6138 is the
         * highest style value.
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
}
