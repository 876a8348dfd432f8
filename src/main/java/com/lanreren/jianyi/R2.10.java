package com.lanreren.jianyi;

// Resource identifier constants, grouped by resource kind in the nested attr, array and anim classes.
public final class R2 {

    /**
     * Every value in this file is a compile-time constant, so javac copies the number into each
     * class that reads it. After changing a value, recompile every class that uses it, or those
     * classes keep the old number. Constants can also serve as switch case labels. That is one
     * reason two names must never share a value, because two cases with the same constant in one
     * switch do not compile.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, and no constant in this file has the value 0.
         */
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
        /**
         * A name that is a prefix of another sorts first, as fade_in (45) does before
         * fade_in_center (46) and fade_out (47) before fade_out_center (48).
         */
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
        /**
         * At 78, this is the highest anim id. The anim block holds 78 entries, one for each value
         * from 1 to 78.
         */
        public static final int ucrop_loader_circle_scale = 78;
    }

    /**
     * The array ids continue where anim stops. Its last entry, ucrop_loader_circle_scale, is 78,
     * so this block starts at 79 and its 20 entries run to 98. Keeping the run contiguous means
     * that adding or removing an anim entry shifts every array id as well.
     */
    public static final class array {
        /**
         * The 20 array ids follow the same sorting rule as anim, so exo_playback_speeds (85)
         * precedes exo_speed_multiplied_by_100 (86) because p sorts before s.
         */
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

    /**
     * The attr ids form a separate run, 1352 through 1722, which is 1722 - 1352 + 1 = 371 entries
     * with no gaps. It lies wholly above the 1 to 98 used by anim and array, so each id in this
     * file belongs to exactly one name across all three classes.
     */
    public static final class attr {
        /**
         * Within each class, ids rise in the character-code order of the names, so uppercase
         * letters sort before underscore and underscore before lowercase. For example,
         * subMenuArrow (1418) comes before subheaderColor (1419), and touchRegionId (1614) before
         * touch_target_height (1615). A new name inserted in its sorted place moves every later id
         * in the run up by one.
         */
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
        /**
         * In character-code order, unSelectedColor (1650) sorts ahead of unplayed_color (1652)
         * because S comes before p. Likewise, useCompatPadding (1653) and useMaterialThemeColors
         * (1654) come before use_artwork (1655) because C and M come before the underscore.
         */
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
        /**
         * yearSelectedStyle (1702), yearStyle (1703) and yearTodayStyle (1704) all precede
         * year_view (1705), since S and T sort before the underscore. Any new year_view_ attribute
         * therefore belongs after 1705, and entries after it shift up by one.
         */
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
        /**
         * zoomEnabled, at 1722, is the highest id in the file and closes the attr run that began
         * at 1352.
         */
        public static final int zoomEnabled = 1722;
    }
}
