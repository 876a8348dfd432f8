package com.lanreren.jianyi;

/**
 * Holder for int constants only. Every member is static, so nothing here needs an instance of R2.
 */
public final class R2 {
  /**
   * Names are sorted in plain character order, and values rise by exactly one per line. They run
   * from 0x707 through 0x89F with no gaps and no repeats. Each field is a compile-time constant,
   * so Java copies its number into every class that reads it. If a value changes, every class that
   * reads it must be recompiled, or that class keeps the old number. These constants can also
   * serve as switch case labels. Two equal values used in one switch stop it from compiling, so
   * every value must stay distinct.
   */
  public static final class color {
    /**
     * Base of the sequence. An entry's value is 0x707 plus its position from zero in this list.
     * For example, the entry at position 2 is 0x707 + 2 = 0x709, which matches
     * bgColor_alertview_alert.
     */
    public static final int bgColor_actionsheet_cancel_nor=0x00000707;
    public static final int bgColor_alert_button_press=0x00000708;
    public static final int bgColor_alertview_alert=0x00000709;
    public static final int bgColor_alertview_alert_start=0x0000070A;
    public static final int bgColor_divier=0x0000070B;
    public static final int bgColor_je_audio_seekBar=0x0000070C;
    public static final int bgColor_overlay=0x0000070D;
    /**
     * Sorting is by character code, not by word. Uppercase 'C' comes before 'D', so every bgColor_
     * name comes before bgDarkColor.
     */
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
    /**
     * The underscore has a higher character code than any uppercase letter. That is why bg_black
     * follows bgStudy300DialogPlay here, although it would come earlier in a case-blind sort.
     */
    public static final int bg_black=0x00000718;
    public static final int bg_dialog=0x00000719;
    public static final int bg_gray=0x0000071A;
    public static final int bg_play_btn=0x0000071B;
    public static final int bg_play_btn_press=0x0000071C;
    public static final int bg_topbar=0x0000071D;
    public static final int bg_white=0x0000071E;
    /**
     * "bg" sorts before "bl" because 'g' comes before 'l'. So black continues the sequence right
     * after bg_white, at 0x71E + 1 = 0x71F.
     */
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
    /**
     * Mixed-case names like colorAccent sort before color_ names, for the same reason: uppercase
     * letters come before the underscore. The color_ group therefore starts only at 0x773, after
     * colorXLighterTheme.
     */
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
    /**
     * The step of one continues across 0x7FF to 0x800. No value is skipped where the count moves
     * into the next block of 0x100.
     */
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
    /**
     * The numeric suffixes sort as text, not as numbers. So neutral100 (0x837) sits between
     * neutral10 (0x836) and neutral20 (0x838). Code that walks these values in order sees 0, 10,
     * 100, 20, 30 and so on, not a rising numeric scale. The same holds for every palette group
     * below that has a 100 entry.
     */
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
    /**
     * The neutral_variant names follow every plain neutral entry. "neutral9..." sorts before
     * "neutral_" because '9' has a lower character code than the underscore.
     */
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
    /**
     * The error group starts right after dynamic_tertiary99 (0x875), at 0x876. The "dynamic" names
     * sort before "error", so all dynamic groups come first.
     */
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
    /**
     * Last entry. 0x89F − 0x707 = 0x198 = 408, so the list holds 409 values in all. A new constant
     * that takes the next free value, 0x8A0, keeps every existing number unchanged. Inserting a
     * name mid-list while keeping the sorted, step-of-one layout would shift every later value by
     * one. Classes compiled against the old numbers would then point at the wrong entries.
     */
    public static final int m3_ref_palette_primary100=0x0000089F;
  }
}
