/*
 * Holds fixed int identifiers, grouped by kind into six static nested holder classes (strings,
 * menus, layouts, view ids, drawables and colors), so callers name a value as, for example,
 * AppResources.StringRes.app_name. There is no behaviour, shared mutable state or call order:
 * every member is a static final int set from a literal, which makes it a Java compile-time
 * constant that javac copies into each class that references it. Because of that inlining,
 * changing any value here only reaches code that is recompiled against the new value. The six
 * classes use disjoint numeric ranges, and inside each class the values climb strictly in the
 * order listed.
 */
package exp;

/**
 * The outer class declares no fields or methods of its own and serves only as a namespace for the
 * nested holders. Being final, it cannot be subclassed, so a constant can only be reached through
 * its own nested class and never through an inherited alias. Some simple names repeat across
 * nested classes with different values, so references must keep the nested class qualifier to pick
 * the right one.
 */
public final class AppResources
{
    /**
     * The text identifiers run from 2131755008 to 2131755418. That range lies above every other
     * nested class's range here; the next lower one is MenuRes, which tops out at 2131558405.
     * Names are listed in character-code order of their spelling, and the values rise with that
     * order, so a new name slotted between two neighbours needs a value strictly between theirs to
     * keep the listing sorted.
     */
    public static final class StringRes
    {
        /**
         * The first value in the class. From here to abc_toolbar_collapse_description, each step
         * adds exactly one: 2131755008 plus 38 gives 2131755046 on the last line of that run. The
         * run is dense, with no value skipped.
         */
        public static final int abc_action_bar_home_description = 2131755008;
        public static final int abc_action_bar_up_description = 2131755009;
        public static final int abc_action_menu_overflow_description = 2131755010;
        public static final int abc_action_mode_done = 2131755011;
        public static final int abc_activity_chooser_view_see_all = 2131755012;
        public static final int abc_activitychooserview_choose_application = 2131755013;
        public static final int abc_capital_off = 2131755014;
        public static final int abc_capital_on = 2131755015;
        public static final int abc_font_family_body_1_material = 2131755016;
        public static final int abc_font_family_body_2_material = 2131755017;
        public static final int abc_font_family_button_material = 2131755018;
        public static final int abc_font_family_caption_material = 2131755019;
        public static final int abc_font_family_display_1_material = 2131755020;
        public static final int abc_font_family_display_2_material = 2131755021;
        public static final int abc_font_family_display_3_material = 2131755022;
        public static final int abc_font_family_display_4_material = 2131755023;
        public static final int abc_font_family_headline_material = 2131755024;
        public static final int abc_font_family_menu_material = 2131755025;
        public static final int abc_font_family_subhead_material = 2131755026;
        public static final int abc_font_family_title_material = 2131755027;
        /**
         * The menu shortcut label names are ordered by the word after abc_menu_: alt, ctrl,
         * delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label
         * (2131755037) comes after them because "prepend" sorts after "menu_".
         */
        public static final int abc_menu_alt_shortcut_label = 2131755028;
        public static final int abc_menu_ctrl_shortcut_label = 2131755029;
        public static final int abc_menu_delete_shortcut_label = 2131755030;
        public static final int abc_menu_enter_shortcut_label = 2131755031;
        public static final int abc_menu_function_shortcut_label = 2131755032;
        public static final int abc_menu_meta_shortcut_label = 2131755033;
        public static final int abc_menu_shift_shortcut_label = 2131755034;
        public static final int abc_menu_space_shortcut_label = 2131755035;
        public static final int abc_menu_sym_shortcut_label = 2131755036;
        public static final int abc_prepend_shortcut_label = 2131755037;
        /**
         * abc_search_hint (2131755038) is a different constant from the plain search_hint further
         * down (2131755335), and the two differ by 297. Dropping the abc_ prefix in a reference
         * silently selects the other value rather than failing to compile.
         */
        public static final int abc_search_hint = 2131755038;
        public static final int abc_searchview_description_clear = 2131755039;
        public static final int abc_searchview_description_query = 2131755040;
        public static final int abc_searchview_description_search = 2131755041;
        public static final int abc_searchview_description_submit = 2131755042;
        public static final int abc_searchview_description_voice = 2131755043;
        public static final int abc_shareactionprovider_share_with = 2131755044;
        public static final int abc_shareactionprovider_share_with_application = 2131755045;
        public static final int abc_toolbar_collapse_description = 2131755046;
        /**
         * The values jump here from 2131755046 on the previous line to 2131755078, so the 31
         * integers in between (2131755047 through 2131755077) are not named anywhere in this
         * class. Code cannot assume consecutive names have consecutive values. The simple name add
         * also appears in IdRes with the unrelated value 2131296295.
         */
        public static final int add = 2131755078;
        public static final int add_apps = 2131755079;
        public static final int add_disable_apps = 2131755080;
        /**
         * Names ending in _taichi pair with the same name without the suffix and get their own
         * value. Here add_disable_apps is 2131755080 and this one is 2131755081. Each pair member
         * is an independent constant, so replacing one does not touch its partner. add_shortcut
         * (2131755082) follows because "add_disable_apps_taichi" sorts before "add_shortcut".
         */
        public static final int add_disable_apps_taichi = 2131755081;
        public static final int add_shortcut = 2131755082;
        public static final int add_shortcut_manual = 2131755083;
        /**
         * A single value with a gap on each side: the previous entry is 2131755083 and this one is
         * 2131755093, a step of ten.
         */
        public static final int app_name = 2131755093;
        public static final int appbar_scrolling_view_behavior = 2131755099;
        /**
         * This run is consecutive from 2131755100 to 2131755106. Its order shows the sorting rule:
         * auto_disable sorts first because it is a prefix of the others, and auto_disable_30s and
         * auto_disable_60s come before auto_disable_action_back because digits sort before
         * lowercase letters.
         */
        public static final int auto_disable = 2131755100;
        public static final int auto_disable_30s = 2131755101;
        public static final int auto_disable_60s = 2131755102;
        public static final int auto_disable_action_back = 2131755103;
        public static final int auto_disable_close = 2131755104;
        public static final int auto_disable_conditions = 2131755105;
        public static final int auto_disable_immediately = 2131755106;
        /**
         * A new block begins at 2131755109 after two skipped values, 2131755107 and 2131755108.
         * The three automatic_disable_app_ names are consecutive at 2131755109 to 2131755111 and
         * sort after all the auto_disable ones, since "automatic" extends past "auto_".
         */
        public static final int automatic_disable_app_accessibility_service = 2131755109;
        public static final int automatic_disable_app_action_back = 2131755110;
        public static final int automatic_disable_app_back_to_desktop = 2131755111;
        public static final int bottom_sheet_behavior = 2131755113;
        public static final int cancel_select = 2131755114;
        public static final int character_counter_content_description = 2131755115;
        public static final int character_counter_pattern = 2131755116;
        /**
         * After the 2131755116 that ends the previous run, this run of three starts at 2131755147,
         * a jump of 31. custom_app is a prefix of custom_app_logo and custom_app_name, so it sorts
         * and numbers first.
         */
        public static final int custom_app = 2131755147;
        public static final int custom_app_logo = 2131755148;
        public static final int custom_app_name = 2131755149;
        /**
         * The disable_ entries run from 2131755153 to 2131755155 and are followed immediately by
         * the display_ entries at 2131755156. "disable" sorts before "display" because 'a' comes
         * before 'p' at their fourth letter.
         */
        public static final int disable_apps = 2131755153;
        public static final int disable_success = 2131755154;
        public static final int disable_success_taichi = 2131755155;
        public static final int display_all_apps = 2131755156;
        public static final int display_all_apps_subtitle = 2131755157;
        public static final int display_system_apps = 2131755158;
        public static final int display_system_apps_subtitle = 2131755159;
        /**
         * enable_app, enable_app_success and enable_app_success_taichi are consecutive at
         * 2131755169 to 2131755171. The shorter enable_success (2131755172) comes after all three
         * because "enable_s" sorts after "enable_a".
         */
        public static final int enable_app = 2131755169;
        public static final int enable_app_success = 2131755170;
        public static final int enable_app_success_taichi = 2131755171;
        public static final int enable_success = 2131755172;
        public static final int fab_transformation_scrim_behavior = 2131755182;
        public static final int fab_transformation_sheet_behavior = 2131755183;
        public static final int hide_bottom_view_on_scroll_behavior = 2131755201;
        /**
         * Stands alone between gaps: the previous value is 2131755201 and the next is 2131755228.
         * The name is used as it stands.
         */
        public static final int jdeferred = 2131755210;
        public static final int load_failed = 2131755228;
        public static final int load_failed_custom = 2131755229;
        public static final int manual_shortcut_subtitle = 2131755237;
        /**
         * The largest single jump in this class comes just before this line: from 2131755237 to
         * 2131755301, leaving 63 unnamed integers in between.
         */
        public static final int mtrl_chip_close_icon_content_description = 2131755301;
        /**
         * no_data, no_disable_apps, no_disable_apps_taichi and no_more_data are consecutive at
         * 2131755303 to 2131755306. "no_data" is first because 'a' precedes 'i' and 'm' at the
         * fourth character.
         */
        public static final int no_data = 2131755303;
        public static final int no_disable_apps = 2131755304;
        public static final int no_disable_apps_taichi = 2131755305;
        public static final int no_more_data = 2131755306;
        public static final int password_toggle_content_description = 2131755313;
        public static final int path_password_eye = 2131755314;
        public static final int path_password_eye_mask_strike_through = 2131755315;
        public static final int path_password_eye_mask_visible = 2131755316;
        public static final int path_password_strike_through = 2131755317;
        /**
         * The remove_ entries are a dense run from 2131755326 to 2131755334. The order shows that
         * an underscore-extended name can sort after a longer sibling: remove_list_taichi takes
         * the run's last value, 2131755334, after remove_list_success_taichi (2131755333), because
         * 't' follows 's'.
         */
        public static final int remove_disable_apps_list = 2131755326;
        public static final int remove_disable_apps_list_taichi = 2131755327;
        public static final int remove_list = 2131755328;
        public static final int remove_list_enable = 2131755329;
        public static final int remove_list_enable_success = 2131755330;
        public static final int remove_list_enable_success_taichi = 2131755331;
        public static final int remove_list_success = 2131755332;
        public static final int remove_list_success_taichi = 2131755333;
        public static final int remove_list_taichi = 2131755334;
        /**
         * search_hint, search_menu_title and search_no_app are consecutive at 2131755335 to
         * 2131755337. They continue straight on from the remove_ run, so 2131755334 plus one is
         * the first of them.
         */
        public static final int search_hint = 2131755335;
        public static final int search_menu_title = 2131755336;
        public static final int search_no_app = 2131755337;
        public static final int setting = 2131755345;
        /**
         * Two big gaps surround this area: from setting at 2131755345 to this line at 2131755382,
         * then on to 2131755395. The stop_ entries that follow are consecutive up to 2131755398.
         */
        public static final int status_bar_notification_info_overflow = 2131755382;
        public static final int stop_app_title = 2131755395;
        public static final int stop_app_title_taichi = 2131755396;
        public static final int stop_system_app_alert_msg = 2131755397;
        public static final int stop_system_app_alert_msg_taichi = 2131755398;
        public static final int system_apps = 2131755403;
        public static final int uninstall_app = 2131755412;
        /**
         * The largest value in StringRes. Any new string name that sorts after user_apps would
         * need a value above 2131755418 to keep the ascending order.
         */
        public static final int user_apps = 2131755418;
    }

    /**
     * Has exactly two constants, 2131558404 and 2131558405, which are adjacent. menu_applist sorts
     * before menu_main because 'a' precedes 'm'. This range sits between LayoutRes (up to
     * 2131492974) and StringRes (from 2131755008), overlapping neither.
     */
    public static final class MenuRes
    {
        public static final int menu_applist = 2131558404;
        public static final int menu_main = 2131558405;
    }

    /**
     * The layout identifiers run from 2131492876 to 2131492974, so the whole class fits in a span
     * of 98. The range is above IdRes's highest value, 2131296644, and below MenuRes's lowest,
     * 2131558404.
     */
    public static final class LayoutRes
    {
        /**
         * The first value in the class. The abc_ run that starts here is dense and ends at
         * abc_tooltip on 2131492903, which is 2131492876 plus 27.
         */
        public static final int abc_action_bar_title_item = 2131492876;
        public static final int abc_action_bar_up_container = 2131492877;
        public static final int abc_action_menu_item_layout = 2131492878;
        public static final int abc_action_menu_layout = 2131492879;
        public static final int abc_action_mode_bar = 2131492880;
        public static final int abc_action_mode_close_item_material = 2131492881;
        public static final int abc_activity_chooser_view = 2131492882;
        public static final int abc_activity_chooser_view_list_item = 2131492883;
        public static final int abc_alert_dialog_button_bar_material = 2131492884;
        public static final int abc_alert_dialog_material = 2131492885;
        public static final int abc_alert_dialog_title_material = 2131492886;
        public static final int abc_cascading_menu_item_layout = 2131492887;
        public static final int abc_dialog_title_material = 2131492888;
        public static final int abc_expanded_menu_layout = 2131492889;
        public static final int abc_list_menu_item_checkbox = 2131492890;
        public static final int abc_list_menu_item_icon = 2131492891;
        public static final int abc_list_menu_item_layout = 2131492892;
        public static final int abc_list_menu_item_radio = 2131492893;
        public static final int abc_popup_menu_header_item_layout = 2131492894;
        public static final int abc_popup_menu_item_layout = 2131492895;
        public static final int abc_screen_content_include = 2131492896;
        public static final int abc_screen_simple = 2131492897;
        public static final int abc_screen_simple_overlay_action_mode = 2131492898;
        public static final int abc_screen_toolbar = 2131492899;
        /**
         * abc_search_dropdown_item_icons_2line sorts before abc_search_view because '_' after
         * "search" is compared with 'v'... actually the compared characters are "d" of dropdown
         * against "v" of view, and 'd' is lower. Both sit inside the dense run at 2131492900 and
         * 2131492901.
         */
        public static final int abc_search_dropdown_item_icons_2line = 2131492900;
        public static final int abc_search_view = 2131492901;
        public static final int abc_select_dialog_material = 2131492902;
        public static final int abc_tooltip = 2131492903;
        /**
         * Two values are skipped before this one (2131492904 and 2131492905). activity_setting and
         * activity_stopapp are consecutive at 2131492912 and 2131492913, with a gap of five after
         * activity_app_list.
         */
        public static final int activity_app_list = 2131492906;
        public static final int activity_setting = 2131492912;
        public static final int activity_stopapp = 2131492913;
        public static final int app_bar_main = 2131492915;
        /**
         * The design_ layouts are consecutive from 2131492916 to 2131492929.
         * design_layout_snackbar comes before design_layout_snackbar_include because it is a
         * prefix of it.
         */
        public static final int design_bottom_navigation_item = 2131492916;
        public static final int design_bottom_sheet_dialog = 2131492917;
        public static final int design_layout_snackbar = 2131492918;
        public static final int design_layout_snackbar_include = 2131492919;
        public static final int design_layout_tab_icon = 2131492920;
        public static final int design_layout_tab_text = 2131492921;
        /**
         * The same name, design_menu_item_action_area, appears in IdRes with the value 2131296351.
         * The two are unrelated numbers in disjoint ranges, so a reference must be qualified with
         * the right nested class.
         */
        public static final int design_menu_item_action_area = 2131492922;
        public static final int design_navigation_item = 2131492923;
        public static final int design_navigation_item_header = 2131492924;
        public static final int design_navigation_item_separator = 2131492925;
        public static final int design_navigation_item_subheader = 2131492926;
        public static final int design_navigation_menu = 2131492927;
        public static final int design_navigation_menu_item = 2131492928;
        public static final int design_text_input_password_icon = 2131492929;
        /**
         * fragment_app_list and fragment_stopapp are adjacent at 2131492931 and 2131492932. They
         * follow on after one skipped value from design_text_input_password_icon at 2131492929.
         */
        public static final int fragment_app_list = 2131492931;
        public static final int fragment_stopapp = 2131492932;
        /**
         * The item_ layouts have holes between them: item_app 2131492933, item_disable 2131492935,
         * item_empty 2131492936, item_footer 2131492938, item_section 2131492941. Values
         * 2131492934, 2131492937, 2131492939 and 2131492940 are not named here.
         */
        public static final int item_app = 2131492933;
        public static final int item_disable = 2131492935;
        public static final int item_empty = 2131492936;
        public static final int item_footer = 2131492938;
        public static final int item_section = 2131492941;
        /**
         * A jump of 21 from item_section (2131492941) leads to this value, 2131492962. The mtrl_,
         * notification_ and select_dialog_ names after it are dense up to 2131492972.
         */
        public static final int mtrl_layout_snackbar = 2131492962;
        public static final int mtrl_layout_snackbar_include = 2131492963;
        public static final int notification_action = 2131492964;
        public static final int notification_action_tombstone = 2131492965;
        public static final int notification_template_custom_big = 2131492966;
        public static final int notification_template_icon_group = 2131492967;
        public static final int notification_template_part_chronometer = 2131492968;
        public static final int notification_template_part_time = 2131492969;
        public static final int select_dialog_item_material = 2131492970;
        public static final int select_dialog_multichoice_material = 2131492971;
        public static final int select_dialog_singlechoice_material = 2131492972;
        /**
         * The largest value in LayoutRes, reached after skipping 2131492973.
         */
        public static final int support_simple_spinner_dropdown_item = 2131492974;
    }

    /**
     * The view identifiers run from 2131296263 to 2131296644, making this the widest range of the
     * six classes. The range lies above DrawableRes (ending at 2131230912) and below LayoutRes
     * (starting at 2131492876). Mixed-case names appear here, and uppercase letters sort before
     * lowercase ones and before the underscore.
     */
    public static final class IdRes
    {
        /**
         * The first value in the class. action_bar through action_bar_title are consecutive up to
         * 2131296269; then 2131296270 is skipped before action_container.
         */
        public static final int action_bar = 2131296263;
        public static final int action_bar_activity_content = 2131296264;
        public static final int action_bar_container = 2131296265;
        public static final int action_bar_root = 2131296266;
        public static final int action_bar_spinner = 2131296267;
        public static final int action_bar_subtitle = 2131296268;
        public static final int action_bar_title = 2131296269;
        public static final int action_container = 2131296271;
        public static final int action_context_bar = 2131296272;
        public static final int action_divider = 2131296276;
        public static final int action_image = 2131296277;
        public static final int action_menu_divider = 2131296279;
        public static final int action_menu_presenter = 2131296280;
        public static final int action_mode_bar = 2131296281;
        public static final int action_mode_bar_stub = 2131296282;
        public static final int action_mode_close_button = 2131296283;
        /**
         * action_text (2131296288) comes before actions (2131296292) because '_' (code 95) sorts
         * before 's' (code 115). In the same way, action_ names come before activity_ names, since
         * 'o' sorts before 'v'.
         */
        public static final int action_text = 2131296288;
        public static final int actions = 2131296292;
        public static final int activity_chooser_view_content = 2131296293;
        /**
         * Same simple name as StringRes.add (2131755078), but a different value. If both nested
         * classes are wildcard static-imported, an unqualified use of add is ambiguous and fails
         * to compile.
         */
        public static final int add = 2131296295;
        /**
         * alertTitle (2131296297) precedes all (2131296298) because the third letters 'e' and 'l'
         * decide the order. The capital T does not matter, since the strings already differ
         * earlier.
         */
        public static final int alertTitle = 2131296297;
        public static final int all = 2131296298;
        public static final int always = 2131296299;
        public static final int appbar_layout = 2131296306;
        public static final int async = 2131296307;
        public static final int auto = 2131296309;
        public static final int baseline = 2131296311;
        public static final int beginning = 2131296312;
        public static final int blocking = 2131296313;
        public static final int bottom = 2131296314;
        public static final int bottom_sheet = 2131296316;
        public static final int buttonPanel = 2131296317;
        /**
         * cb_select_all_apps (2131296319) numbers below cb_select_apps (2131296320). After
         * "cb_select_a" the next characters are 'l' against 'p', so the longer name sorts first.
         */
        public static final int cb_select_all_apps = 2131296319;
        public static final int cb_select_apps = 2131296320;
        public static final int center = 2131296321;
        public static final int center_horizontal = 2131296323;
        public static final int center_vertical = 2131296324;
        public static final int checkbox = 2131296327;
        public static final int chronometer = 2131296328;
        public static final int clip_horizontal = 2131296330;
        public static final int clip_vertical = 2131296331;
        public static final int collapseActionView = 2131296332;
        public static final int column = 2131296333;
        public static final int column_reverse = 2131296334;
        public static final int container = 2131296335;
        /**
         * The order here follows character codes rather than dictionary order. content
         * (2131296336) is a prefix and comes first, then contentFrame (2131296337), then
         * contentPanel (2131296338), because 'F' sorts before 'P'.
         */
        public static final int content = 2131296336;
        public static final int contentFrame = 2131296337;
        public static final int contentPanel = 2131296338;
        public static final int coordinator = 2131296339;
        public static final int coordinatorLayout = 2131296340;
        public static final int custom = 2131296344;
        public static final int customPanel = 2131296345;
        public static final int decor_content_parent = 2131296347;
        public static final int default_activity_button = 2131296348;
        public static final int design_bottom_sheet = 2131296350;
        public static final int design_menu_item_action_area = 2131296351;
        public static final int design_menu_item_action_area_stub = 2131296352;
        public static final int design_menu_item_text = 2131296353;
        public static final int design_navigation_view = 2131296354;
        /**
         * disableHome (2131296357) is directly followed by edit_query (2131296363), skipping five
         * values.
         */
        public static final int disableHome = 2131296357;
        public static final int edit_query = 2131296363;
        public static final int end = 2131296366;
        public static final int enterAlways = 2131296367;
        public static final int enterAlwaysCollapsed = 2131296368;
        public static final int exitUntilCollapsed = 2131296369;
        public static final int expand_activities_button = 2131296370;
        public static final int expanded_menu = 2131296371;
        /**
         * fab (2131296372) and fab_disable (2131296373) are adjacent. The shorter name is a prefix
         * of the longer one and sorts first.
         */
        public static final int fab = 2131296372;
        public static final int fab_disable = 2131296373;
        public static final int fill = 2131296376;
        public static final int fill_horizontal = 2131296377;
        public static final int fill_vertical = 2131296378;
        public static final int filled = 2131296379;
        public static final int fixed = 2131296380;
        public static final int flex_end = 2131296381;
        public static final int flex_start = 2131296382;
        public static final int forever = 2131296383;
        public static final int ghost_view = 2131296384;
        public static final int group_divider = 2131296387;
        public static final int home = 2131296389;
        public static final int homeAsUp = 2131296390;
        public static final int icon = 2131296392;
        public static final int icon_group = 2131296393;
        public static final int ifRoom = 2131296394;
        public static final int image = 2131296395;
        public static final int info = 2131296396;
        public static final int italic = 2131296399;
        /**
         * A gap of 16 precedes this value: italic is 2131296399 and this one is 2131296416.
         * iv_app_icon follows at 2131296417 because "item" sorts before "iv_".
         */
        public static final int item_touch_helper_previous_elevation = 2131296416;
        public static final int iv_app_icon = 2131296417;
        public static final int labeled = 2131296419;
        public static final int largeLabel = 2131296420;
        public static final int left = 2131296421;
        public static final int line1 = 2131296422;
        public static final int line3 = 2131296423;
        /**
         * listMode (2131296425) comes before list_item (2131296427) because 'M' (code 77) sorts
         * before '_' (code 95). 2131296426 is left unnamed between them.
         */
        public static final int listMode = 2131296425;
        public static final int list_item = 2131296427;
        /**
         * The ll_ identifiers are a dense run from 2131296428 to 2131296439. ll_remove_list,
         * ll_remove_list_enable and ll_remove_list_text keep prefix-first order at 2131296437,
         * 2131296438 and 2131296439.
         */
        public static final int ll_add_shortcut = 2131296428;
        public static final int ll_add_shortcut_manual = 2131296429;
        public static final int ll_auto_disable = 2131296430;
        public static final int ll_cancel_select = 2131296431;
        public static final int ll_custom_app = 2131296432;
        public static final int ll_display_all_apps = 2131296433;
        public static final int ll_display_system_apps = 2131296434;
        public static final int ll_enable_app = 2131296435;
        public static final int ll_item = 2131296436;
        public static final int ll_remove_list = 2131296437;
        public static final int ll_remove_list_enable = 2131296438;
        public static final int ll_remove_list_text = 2131296439;
        public static final int masked = 2131296444;
        /**
         * menu_add (2131296462) follows masked (2131296444) after a gap of 18. menu_search and
         * menu_setting are adjacent at 2131296469 and 2131296470 because "sea" sorts before "set".
         */
        public static final int menu_add = 2131296462;
        public static final int menu_search = 2131296469;
        public static final int menu_setting = 2131296470;
        public static final int message = 2131296474;
        public static final int middle = 2131296475;
        public static final int mini = 2131296476;
        public static final int mtrl_child_content_container = 2131296485;
        public static final int mtrl_internal_children_alpha_tag = 2131296486;
        public static final int multiply = 2131296487;
        public static final int navigation_header_container = 2131296488;
        public static final int never = 2131296489;
        public static final int none = 2131296490;
        public static final int normal = 2131296491;
        public static final int notification_background = 2131296492;
        public static final int notification_main_column = 2131296493;
        public static final int notification_main_column_container = 2131296494;
        public static final int nowrap = 2131296495;
        public static final int outline = 2131296498;
        public static final int parallax = 2131296501;
        public static final int parentPanel = 2131296503;
        public static final int parent_matrix = 2131296504;
        public static final int pin = 2131296508;
        public static final int progress = 2131296510;
        public static final int progress_circular = 2131296512;
        public static final int progress_horizontal = 2131296513;
        public static final int radio = 2131296514;
        /**
         * recyclerView (2131296515) and recycler_view (2131296516) are separate constants whose
         * names differ only in case and separator. The camel-case name sorts first because 'V'
         * (code 86) is below '_' (code 95). Choosing one name or the other yields a different
         * identifier.
         */
        public static final int recyclerView = 2131296515;
        public static final int recycler_view = 2131296516;
        public static final int right = 2131296517;
        public static final int right_icon = 2131296518;
        public static final int right_side = 2131296519;
        public static final int rl_empty = 2131296520;
        public static final int rl_footer = 2131296521;
        public static final int row = 2131296522;
        public static final int row_reverse = 2131296523;
        public static final int save_image_matrix = 2131296524;
        public static final int save_non_transition_alpha = 2131296525;
        public static final int save_scale_type = 2131296526;
        public static final int screen = 2131296527;
        /**
         * The scroll names show the ordering rule once more: scroll (2131296528),
         * scrollIndicatorDown (2131296529), scrollIndicatorUp (2131296530), scrollView
         * (2131296531), scrollable (2131296532). Uppercase 'I' and 'V' sort before lowercase 'a'.
         */
        public static final int scroll = 2131296528;
        public static final int scrollIndicatorDown = 2131296529;
        public static final int scrollIndicatorUp = 2131296530;
        public static final int scrollView = 2131296531;
        public static final int scrollable = 2131296532;
        public static final int search_badge = 2131296533;
        public static final int search_bar = 2131296534;
        public static final int search_button = 2131296535;
        public static final int search_close_btn = 2131296536;
        public static final int search_edit_frame = 2131296537;
        public static final int search_go_btn = 2131296538;
        public static final int search_mag_icon = 2131296539;
        public static final int search_plate = 2131296540;
        public static final int search_src_text = 2131296541;
        public static final int search_voice_btn = 2131296542;
        public static final int select_dialog_listview = 2131296543;
        public static final int selected = 2131296544;
        /**
         * The show names are consecutive at 2131296547 to 2131296549 and follow shortcut
         * (2131296546). Because "sho" is shared, the fourth letter decides: 'r' sorts before 'w'.
         */
        public static final int shortcut = 2131296546;
        public static final int showCustom = 2131296547;
        public static final int showHome = 2131296548;
        public static final int showTitle = 2131296549;
        public static final int smallLabel = 2131296550;
        public static final int snackbar_action = 2131296551;
        public static final int snackbar_text = 2131296552;
        public static final int snap = 2131296553;
        public static final int space_around = 2131296555;
        public static final int space_between = 2131296556;
        public static final int spacer = 2131296557;
        public static final int split_action_bar = 2131296558;
        public static final int src_atop = 2131296561;
        public static final int src_in = 2131296562;
        public static final int src_over = 2131296563;
        public static final int start = 2131296565;
        public static final int stretch = 2131296569;
        public static final int submenuarrow = 2131296570;
        public static final int submit_area = 2131296571;
        public static final int swipeRefreshLayout = 2131296572;
        /**
         * The switch_ identifiers are consecutive from 2131296576 to 2131296579, after three
         * skipped values following swipeRefreshLayout (2131296572).
         */
        public static final int switch_auto_disable = 2131296576;
        public static final int switch_display_all_apps = 2131296577;
        public static final int switch_display_system_apps = 2131296578;
        public static final int switch_manual_shortcut = 2131296579;
        public static final int tabMode = 2131296580;
        public static final int tab_layout = 2131296581;
        public static final int tag_transition_group = 2131296582;
        public static final int tag_unhandled_key_event_manager = 2131296583;
        public static final int tag_unhandled_key_listeners = 2131296584;
        public static final int text = 2131296585;
        public static final int text2 = 2131296586;
        public static final int textSpacerNoButtons = 2131296587;
        public static final int textSpacerNoTitle = 2131296588;
        public static final int text_input_password_toggle = 2131296591;
        public static final int textinput_counter = 2131296592;
        public static final int textinput_error = 2131296593;
        public static final int textinput_helper_text = 2131296594;
        public static final int time = 2131296595;
        public static final int title = 2131296596;
        public static final int titleDividerNoCustom = 2131296597;
        public static final int title_template = 2131296598;
        public static final int toolbar = 2131296599;
        public static final int top = 2131296600;
        public static final int topPanel = 2131296601;
        public static final int touch_outside = 2131296602;
        public static final int transition_current_scene = 2131296603;
        public static final int transition_layout_save = 2131296604;
        public static final int transition_position = 2131296605;
        public static final int transition_scene_layoutid_cache = 2131296606;
        public static final int transition_transform = 2131296607;
        /**
         * The tv_ identifiers have holes between them: 2131296608 to 2131296611 are dense, then
         * 2131296615 and 2131296616, then 2131296619 to 2131296621, and finally tv_section at
         * 2131296625.
         */
        public static final int tv_app_name = 2131296608;
        public static final int tv_app_package_name = 2131296609;
        public static final int tv_auto_disable = 2131296610;
        public static final int tv_auto_disable_sub = 2131296611;
        public static final int tv_display_all_apps = 2131296615;
        public static final int tv_display_system_apps = 2131296616;
        public static final int tv_load_result = 2131296619;
        public static final int tv_manual_shortcut = 2131296620;
        public static final int tv_no_data = 2131296621;
        public static final int tv_section = 2131296625;
        public static final int uniform = 2131296628;
        public static final int unlabeled = 2131296629;
        public static final int up = 2131296630;
        public static final int useLogo = 2131296631;
        public static final int view_offset_helper = 2131296637;
        public static final int viewpager = 2131296638;
        public static final int visible = 2131296639;
        public static final int withText = 2131296641;
        public static final int wrap = 2131296642;
        public static final int wrap_content = 2131296643;
        /**
         * The largest value in IdRes. It ends the dense wrap run of wrap (2131296642),
         * wrap_content (2131296643) and wrap_reverse (2131296644).
         */
        public static final int wrap_reverse = 2131296644;
    }

    /**
     * The drawable identifiers run from 2131230730 to 2131230912. This range sits above ColorRes
     * (ending at 2131099822) and below IdRes (starting at 2131296263), so an int from this class
     * never equals one from another class here.
     */
    public static final class DrawableRes
    {
        /**
         * The first value in the class. The abc_ run that begins here is dense through
         * abc_vector_test at 2131230813, which is 2131230730 plus 83.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230730;
        public static final int abc_action_bar_item_background_material = 2131230731;
        public static final int abc_btn_borderless_material = 2131230732;
        public static final int abc_btn_check_material = 2131230733;
        /**
         * The trailing digit groups, such as _000 and _015, are part of the name and are compared
         * character by character. So abc_btn_check_to_on_mtrl_000 (2131230734) sorts before _015
         * (2131230735), and both sort before abc_btn_colored_material (2131230736) because "check"
         * precedes "colored".
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
        public static final int abc_btn_colored_material = 2131230736;
        public static final int abc_btn_default_mtrl_shape = 2131230737;
        public static final int abc_btn_radio_material = 2131230738;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
        public static final int abc_cab_background_internal_bg = 2131230743;
        public static final int abc_cab_background_top_material = 2131230744;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
        public static final int abc_control_background_material = 2131230746;
        public static final int abc_dialog_material_background = 2131230747;
        public static final int abc_edit_text_material = 2131230748;
        public static final int abc_ic_ab_back_material = 2131230749;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
        public static final int abc_ic_clear_material = 2131230751;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
        public static final int abc_ic_go_search_api_material = 2131230753;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
        public static final int abc_ic_menu_overflow_material = 2131230756;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
        public static final int abc_ic_search_api_material = 2131230760;
        public static final int abc_ic_star_black_16dp = 2131230761;
        public static final int abc_ic_star_black_36dp = 2131230762;
        public static final int abc_ic_star_black_48dp = 2131230763;
        public static final int abc_ic_star_half_black_16dp = 2131230764;
        public static final int abc_ic_star_half_black_36dp = 2131230765;
        public static final int abc_ic_star_half_black_48dp = 2131230766;
        public static final int abc_ic_voice_search_api_material = 2131230767;
        public static final int abc_item_background_holo_dark = 2131230768;
        public static final int abc_item_background_holo_light = 2131230769;
        public static final int abc_list_divider_material = 2131230770;
        public static final int abc_list_divider_mtrl_alpha = 2131230771;
        public static final int abc_list_focused_holo = 2131230772;
        public static final int abc_list_longpressed_holo = 2131230773;
        public static final int abc_list_pressed_holo_dark = 2131230774;
        public static final int abc_list_pressed_holo_light = 2131230775;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
        public static final int abc_list_selector_background_transition_holo_light = 2131230777;
        public static final int abc_list_selector_disabled_holo_dark = 2131230778;
        public static final int abc_list_selector_disabled_holo_light = 2131230779;
        public static final int abc_list_selector_holo_dark = 2131230780;
        public static final int abc_list_selector_holo_light = 2131230781;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
        public static final int abc_popup_background_mtrl_mult = 2131230783;
        public static final int abc_ratingbar_indicator_material = 2131230784;
        public static final int abc_ratingbar_material = 2131230785;
        public static final int abc_ratingbar_small_material = 2131230786;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
        public static final int abc_seekbar_thumb_material = 2131230792;
        public static final int abc_seekbar_tick_mark_material = 2131230793;
        public static final int abc_seekbar_track_material = 2131230794;
        public static final int abc_spinner_mtrl_am_alpha = 2131230795;
        public static final int abc_spinner_textfield_background_material = 2131230796;
        public static final int abc_switch_thumb_material = 2131230797;
        public static final int abc_switch_track_mtrl_alpha = 2131230798;
        public static final int abc_tab_indicator_material = 2131230799;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
        public static final int abc_text_cursor_material = 2131230801;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
        public static final int abc_textfield_default_mtrl_alpha = 2131230809;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
        public static final int abc_textfield_search_material = 2131230812;
        public static final int abc_vector_test = 2131230813;
        /**
         * Eight values are skipped after abc_vector_test (2131230813) before avd_hide_password
         * takes 2131230822. The avd_ and design_ names then run densely to 2131230829.
         */
        public static final int avd_hide_password = 2131230822;
        public static final int avd_show_password = 2131230823;
        public static final int design_bottom_navigation_item_background = 2131230824;
        public static final int design_fab_background = 2131230825;
        public static final int design_ic_visibility = 2131230826;
        public static final int design_ic_visibility_off = 2131230827;
        public static final int design_password_eye = 2131230828;
        public static final int design_snackbar_background = 2131230829;
        public static final int divider = 2131230830;
        public static final int empty = 2131230831;
        /**
         * The ic_ drawables are spread out: ic_action_add 2131230835, ic_action_search 2131230836,
         * ic_cancel 2131230839, ic_custom_app 2131230842, ic_empty 2131230850 and so on. Unnamed
         * values lie between most of them.
         */
        public static final int ic_action_add = 2131230835;
        public static final int ic_action_search = 2131230836;
        public static final int ic_cancel = 2131230839;
        public static final int ic_custom_app = 2131230842;
        public static final int ic_empty = 2131230850;
        public static final int ic_enable_app = 2131230851;
        public static final int ic_mtrl_chip_checked_black = 2131230863;
        public static final int ic_mtrl_chip_checked_circle = 2131230864;
        public static final int ic_mtrl_chip_close_circle = 2131230865;
        public static final int ic_remove = 2131230868;
        public static final int ic_remove_enable = 2131230869;
        public static final int ic_shortcut = 2131230872;
        /**
         * ic_snow (2131230873) and ic_snow_taichi (2131230874) are separate adjacent constants,
         * following the same suffix pairing as in StringRes.
         */
        public static final int ic_snow = 2131230873;
        public static final int ic_snow_taichi = 2131230874;
        public static final int layout_divider = 2131230879;
        public static final int mtrl_snackbar_background = 2131230894;
        public static final int mtrl_tabs_default_indicator = 2131230895;
        public static final int navigation_empty_icon = 2131230896;
        public static final int notification_action_background = 2131230897;
        public static final int notification_bg = 2131230898;
        public static final int notification_bg_low = 2131230899;
        public static final int notification_bg_low_normal = 2131230900;
        public static final int notification_bg_low_pressed = 2131230901;
        public static final int notification_bg_normal = 2131230902;
        public static final int notification_bg_normal_pressed = 2131230903;
        public static final int notification_icon_background = 2131230904;
        public static final int notification_template_icon_bg = 2131230905;
        public static final int notification_template_icon_low_bg = 2131230906;
        public static final int notification_tile_bg = 2131230907;
        public static final int notify_panel_notification_icon_bg = 2131230908;
        public static final int shadow = 2131230910;
        public static final int tooltip_frame_dark = 2131230911;
        /**
         * The largest value in DrawableRes. It closes the tooltip_frame_ pair, which sorts dark
         * before light.
         */
        public static final int tooltip_frame_light = 2131230912;
    }

    /**
     * The color identifiers run from 2131099651 to 2131099822, the lowest range of the six
     * classes. Mixed-case names such as colorAccent and dividerColor appear among the underscore
     * names.
     */
    public static final class ColorRes
    {
        /**
         * The first value in the class. The abc_ run is dense through abc_tint_switch_track at
         * 2131099674; then twelve values are skipped before accent_material_dark at 2131099687.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
        public static final int abc_background_cache_hint_selector_material_light = 2131099652;
        public static final int abc_btn_colored_borderless_text_material = 2131099653;
        public static final int abc_btn_colored_text_material = 2131099654;
        public static final int abc_color_highlight_material = 2131099655;
        public static final int abc_hint_foreground_material_dark = 2131099656;
        public static final int abc_hint_foreground_material_light = 2131099657;
        public static final int abc_input_method_navigation_guard = 2131099658;
        public static final int abc_primary_text_disable_only_material_dark = 2131099659;
        public static final int abc_primary_text_disable_only_material_light = 2131099660;
        public static final int abc_primary_text_material_dark = 2131099661;
        public static final int abc_primary_text_material_light = 2131099662;
        public static final int abc_search_url_text = 2131099663;
        public static final int abc_search_url_text_normal = 2131099664;
        public static final int abc_search_url_text_pressed = 2131099665;
        public static final int abc_search_url_text_selected = 2131099666;
        public static final int abc_secondary_text_material_dark = 2131099667;
        public static final int abc_secondary_text_material_light = 2131099668;
        public static final int abc_tint_btn_checkable = 2131099669;
        public static final int abc_tint_default = 2131099670;
        public static final int abc_tint_edittext = 2131099671;
        public static final int abc_tint_seek_thumb = 2131099672;
        public static final int abc_tint_spinner = 2131099673;
        public static final int abc_tint_switch_track = 2131099674;
        public static final int accent_material_dark = 2131099687;
        public static final int accent_material_light = 2131099688;
        public static final int background_floating_material_dark = 2131099689;
        public static final int background_floating_material_light = 2131099690;
        public static final int background_material_dark = 2131099691;
        public static final int background_material_light = 2131099692;
        public static final int bright_foreground_disabled_material_dark = 2131099693;
        public static final int bright_foreground_disabled_material_light = 2131099694;
        public static final int bright_foreground_inverse_material_dark = 2131099695;
        public static final int bright_foreground_inverse_material_light = 2131099696;
        public static final int bright_foreground_material_dark = 2131099697;
        public static final int bright_foreground_material_light = 2131099698;
        public static final int button_material_dark = 2131099699;
        public static final int button_material_light = 2131099700;
        public static final int cardview_dark_background = 2131099701;
        public static final int cardview_light_background = 2131099702;
        public static final int cardview_shadow_end_color = 2131099703;
        public static final int cardview_shadow_start_color = 2131099704;
        /**
         * colorAccent (2131099705) and colorBackground (2131099707) have 2131099706 unnamed
         * between them. colorPrimary and colorPrimaryDark are adjacent at 2131099710 and
         * 2131099711, with the shorter prefix first.
         */
        public static final int colorAccent = 2131099705;
        public static final int colorBackground = 2131099707;
        public static final int colorDivider = 2131099708;
        public static final int colorPrimary = 2131099710;
        public static final int colorPrimaryDark = 2131099711;
        public static final int design_bottom_navigation_shadow_color = 2131099719;
        public static final int design_default_color_primary = 2131099720;
        public static final int design_default_color_primary_dark = 2131099721;
        public static final int design_error = 2131099722;
        public static final int design_fab_shadow_end_color = 2131099723;
        public static final int design_fab_shadow_mid_color = 2131099724;
        public static final int design_fab_shadow_start_color = 2131099725;
        public static final int design_fab_stroke_end_inner_color = 2131099726;
        public static final int design_fab_stroke_end_outer_color = 2131099727;
        public static final int design_fab_stroke_top_inner_color = 2131099728;
        public static final int design_fab_stroke_top_outer_color = 2131099729;
        public static final int design_snackbar_background_color = 2131099730;
        public static final int design_tint_password_toggle = 2131099731;
        public static final int dim_foreground_disabled_material_dark = 2131099732;
        public static final int dim_foreground_disabled_material_light = 2131099733;
        public static final int dim_foreground_material_dark = 2131099734;
        public static final int dim_foreground_material_light = 2131099735;
        /**
         * dividerColor (2131099736) follows dim_foreground_material_light (2131099735) because
         * "div" sorts after "dim", even though its capitalised second word puts it in a different
         * naming style.
         */
        public static final int dividerColor = 2131099736;
        public static final int error_color_material_dark = 2131099737;
        public static final int error_color_material_light = 2131099738;
        public static final int foreground_material_dark = 2131099739;
        public static final int foreground_material_light = 2131099740;
        public static final int highlighted_text_material_dark = 2131099741;
        public static final int highlighted_text_material_light = 2131099742;
        public static final int material_blue_grey_800 = 2131099743;
        public static final int material_blue_grey_900 = 2131099744;
        public static final int material_blue_grey_950 = 2131099745;
        public static final int material_deep_teal_200 = 2131099746;
        public static final int material_deep_teal_500 = 2131099747;
        /**
         * The numeric suffixes sort as text, not as numbers. material_grey_100 (2131099748) and
         * _300 (2131099749) come before _50 (2131099750), and _600, _800, _850 and _900 follow,
         * because '5' is compared against '1' and '3' as a character.
         */
        public static final int material_grey_100 = 2131099748;
        public static final int material_grey_300 = 2131099749;
        public static final int material_grey_50 = 2131099750;
        public static final int material_grey_600 = 2131099751;
        public static final int material_grey_800 = 2131099752;
        public static final int material_grey_850 = 2131099753;
        public static final int material_grey_900 = 2131099754;
        /**
         * Seven values are skipped after material_grey_900 (2131099754) before menuIconColor at
         * 2131099762. The mtrl_ run that follows is dense through 2131099788.
         */
        public static final int menuIconColor = 2131099762;
        public static final int mtrl_bottom_nav_colored_item_tint = 2131099763;
        public static final int mtrl_bottom_nav_item_tint = 2131099764;
        public static final int mtrl_btn_bg_color_disabled = 2131099765;
        public static final int mtrl_btn_bg_color_selector = 2131099766;
        public static final int mtrl_btn_ripple_color = 2131099767;
        public static final int mtrl_btn_stroke_color_selector = 2131099768;
        public static final int mtrl_btn_text_btn_ripple_color = 2131099769;
        public static final int mtrl_btn_text_color_disabled = 2131099770;
        public static final int mtrl_btn_text_color_selector = 2131099771;
        public static final int mtrl_btn_transparent_bg_color = 2131099772;
        public static final int mtrl_chip_background_color = 2131099773;
        public static final int mtrl_chip_close_icon_tint = 2131099774;
        public static final int mtrl_chip_ripple_color = 2131099775;
        public static final int mtrl_chip_text_color = 2131099776;
        public static final int mtrl_fab_ripple_color = 2131099777;
        public static final int mtrl_scrim_color = 2131099778;
        public static final int mtrl_tabs_colored_ripple_color = 2131099779;
        public static final int mtrl_tabs_icon_color_selector = 2131099780;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131099781;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131099782;
        public static final int mtrl_tabs_ripple_color = 2131099783;
        public static final int mtrl_text_btn_text_color_selector = 2131099784;
        public static final int mtrl_textinput_default_box_stroke_color = 2131099785;
        public static final int mtrl_textinput_disabled_color = 2131099786;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131099787;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131099788;
        public static final int notification_action_color_filter = 2131099789;
        public static final int notification_icon_bg_color = 2131099790;
        public static final int primary_dark_material_dark = 2131099791;
        public static final int primary_dark_material_light = 2131099792;
        public static final int primary_material_dark = 2131099793;
        public static final int primary_material_light = 2131099794;
        public static final int primary_text_default_material_dark = 2131099795;
        public static final int primary_text_default_material_light = 2131099796;
        public static final int primary_text_disabled_material_dark = 2131099797;
        public static final int primary_text_disabled_material_light = 2131099798;
        public static final int ripple_material_dark = 2131099799;
        public static final int ripple_material_light = 2131099800;
        /**
         * 2131099801 is skipped between ripple_material_light (2131099800) and
         * secondary_text_default_material_dark (2131099802). Five more values are missing before
         * the switch_thumb_ run at 2131099811.
         */
        public static final int secondary_text_default_material_dark = 2131099802;
        public static final int secondary_text_default_material_light = 2131099803;
        public static final int secondary_text_disabled_material_dark = 2131099804;
        public static final int secondary_text_disabled_material_light = 2131099805;
        public static final int switch_thumb_disabled_material_dark = 2131099811;
        public static final int switch_thumb_disabled_material_light = 2131099812;
        public static final int switch_thumb_material_dark = 2131099813;
        public static final int switch_thumb_material_light = 2131099814;
        public static final int switch_thumb_normal_material_dark = 2131099815;
        public static final int switch_thumb_normal_material_light = 2131099816;
        /**
         * The text colours textPrepareColor, textPrimary and textSecondary are consecutive at
         * 2131099817 to 2131099819. "Prep" sorts before "Prim" because 'e' precedes 'i'.
         */
        public static final int textPrepareColor = 2131099817;
        public static final int textPrimary = 2131099818;
        public static final int textSecondary = 2131099819;
        public static final int tooltip_background_dark = 2131099820;
        public static final int tooltip_background_light = 2131099821;
        /**
         * The largest value in ColorRes. Like every value in this document, it is positive and
         * below Integer.MAX_VALUE (2147483647), so it fits an int exactly. Adding two of these ids
         * together, though, would overflow int and wrap to a negative number.
         */
        public static final int translucentBg = 2131099822;
    }
}
