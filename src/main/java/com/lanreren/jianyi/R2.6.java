package com.lanreren.jianyi;

/**
 * Resource identifiers; the nested style holder lists theme and widget style resource identifiers.
 */
public final class R2 {

    /**
     * Every field below is a static final int initialised with a literal, so each one is a
     * compile-time constant. javac copies the number into every class that reads it, which means
     * changing a value here has no effect on classes that are not recompiled. Being constants also
     * lets these names serve as switch case labels and annotation values.
     */
    public static final class style {

        /**
         * TopDialog is written first, but its value 14894 falls between TmRating (14893) and
         * Widget_AppCompat_ActionBar (14895). The numbering follows the sorted order of the names,
         * not the order of the lines, so moving this line changes nothing while renumbering it
         * would.
         */
        public static final int TopDialog = 14894;
        /**
         * The values run from 14755 to 15050 without a gap or a repeat, one for each of the 296
         * names. Two names sharing a value could not both appear as case labels in one switch,
         * because javac rejects duplicate case labels.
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
         * The Theme_ names continue at 14787, right after the last ThemeOverlay_ value of 14786.
         * In character-code order 'O' (0x4F) sorts before '_' (0x5F), so "ThemeOverlay" comes
         * before "Theme_".
         */
        public static final int Theme_AppCompat = 14787;

        public static final int Theme_AppCompat_CompactMenu = 14788;

        public static final int Theme_AppCompat_DayNight = 14789;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 14790;

        public static final int Theme_AppCompat_DayNight_Dialog = 14791;

        /**
         * DialogWhenLarge (14792) is numbered before Dialog_Alert (14793) because 'W' (0x57) sorts
         * before '_' (0x5F). The same rule places ButtonBar before Button_Borderless and ChipGroup
         * before Chip_Assist.
         */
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

        public static final int Theme_Design = 14809;

        public static final int Theme_Design_BottomSheetDialog = 14810;

        public static final int Theme_Design_Light = 14811;

        public static final int Theme_Design_Light_BottomSheetDialog = 14812;

        public static final int Theme_Design_Light_NoActionBar = 14813;

        public static final int Theme_Design_NoActionBar = 14814;

        /**
         * The Theme_Jianyi_ names share one alphabetical numbering with the AppCompat, Design and
         * Material names. Nothing in the value sets them apart, only the name does.
         */
        public static final int Theme_Jianyi_Notification = 14815;

        public static final int Theme_Jianyi_Notification_Title = 14816;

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
         * Theme_Simple_easy_dev and Theme_Simple_easy_devcopy are two separate ids (14890 and
         * 14891). Code that reads one of them never picks up the other.
         */
        public static final int Theme_Simple_easy_dev = 14890;

        public static final int Theme_Simple_easy_devcopy = 14891;

        public static final int Theme_UMDefault = 14892;

        /**
         * TmRating (14893) sorts after every Theme_ name because 'h' comes before 'm'. It sorts
         * before TopDialog (14894) because 'm' comes before 'o'.
         */
        public static final int TmRating = 14893;

        /**
         * The Widget_ names start at 14895, the first value after TopDialog. From here to the end,
         * each value is exactly one more than the line above it.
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
         * Widget_Compat_ comes after all the Widget_AppCompat_ names because 'A' sorts before 'C'.
         * The value keeps counting on from 14967 to 14968.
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

        /**
         * ChipGroup (15014) comes before Chip_Assist (15015) because 'G' (0x47) sorts before '_'
         * (0x5F). A new Chip_ name added in sorted order would therefore land after ChipGroup.
         */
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

        /**
         * 15050 is the highest value in the holder. A name added in sorted order ahead of this
         * point would push every later value up by one, and any class compiled against the old
         * numbers would then read a different style than the name it used.
         */
        public static final int Widget_Material3_FloatingActionButton_Surface = 15050;

    }

}
