package com.health.gw.healthhandbook;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource identifier constants grouped by resource type.
 */
public final class R2 {
    /**
     * Holds view and layout identifiers. The values run one apart from 2131492865 (FILL) to
     * 2131492970 (btn_cancel), so this block has 2131492970 - 2131492865 + 1 = 106 entries. No id
     * value falls inside the integer or string ranges below, so a value alone shows which nested
     * class it belongs to. Each field is a static final int set by a literal, which makes it a
     * compile-time constant. javac copies the number into every class that reads it, so a changed
     * value here reaches those classes only when they are recompiled. Because they are constants,
     * these fields can also be used as switch case labels and annotation arguments.
     */
    public static final class id {
        @IdRes
        public static final int FILL = 2131492865;
        @IdRes
        public static final int STROKE = 2131492866;
        @IdRes
        public static final int about_logo = 2131492867;
        @IdRes
        public static final int about_name = 2131492868;
        @IdRes
        public static final int action0 = 2131492869;
        @IdRes
        public static final int action_bar = 2131492870;
        @IdRes
        public static final int action_bar_activity_content = 2131492871;
        @IdRes
        public static final int action_bar_container = 2131492872;
        @IdRes
        public static final int action_bar_overlay_layout = 2131492873;
        @IdRes
        public static final int action_bar_root = 2131492874;
        @IdRes
        public static final int action_bar_spinner = 2131492875;
        @IdRes
        public static final int action_bar_subtitle = 2131492876;
        @IdRes
        public static final int action_bar_title = 2131492877;
        @IdRes
        public static final int action_container = 2131492878;
        @IdRes
        public static final int action_context_bar = 2131492879;
        @IdRes
        public static final int action_divider = 2131492880;
        @IdRes
        public static final int action_image = 2131492881;
        @IdRes
        public static final int action_menu_divider = 2131492882;
        @IdRes
        public static final int action_menu_presenter = 2131492883;
        @IdRes
        public static final int action_mode_bar = 2131492884;
        @IdRes
        public static final int action_mode_bar_stub = 2131492885;
        @IdRes
        public static final int action_mode_close_button = 2131492886;
        /**
         * The same name also exists in R2.string, with the different value 2132082721. Qualify it
         * by its nested class: if both classes are statically imported, the simple name
         * action_settings becomes ambiguous wherever it is used.
         */
        @IdRes
        public static final int action_settings = 2131492887;
        @IdRes
        public static final int action_text = 2131492888;
        @IdRes
        public static final int actionbarLayoutId = 2131492889;
        @IdRes
        public static final int actions = 2131492890;
        @IdRes
        public static final int active_circle = 2131492891;
        @IdRes
        public static final int activity_chooser_view_content = 2131492892;
        @IdRes
        public static final int add = 2131492893;
        @IdRes
        public static final int add_baby = 2131492894;
        @IdRes
        public static final int add_grow = 2131492895;
        @IdRes
        public static final int add_regis = 2131492896;
        @IdRes
        public static final int add_text = 2131492897;
        @IdRes
        public static final int add_tv = 2131492898;
        @IdRes
        public static final int add_value = 2131492899;
        @IdRes
        public static final int address_city = 2131492900;
        @IdRes
        public static final int album = 2131492901;
        @IdRes
        public static final int album_button = 2131492902;
        @IdRes
        public static final int album_name = 2131492903;
        @IdRes
        public static final int alertTitle = 2131492904;
        @IdRes
        public static final int all = 2131492905;
        @IdRes
        public static final int all_list = 2131492906;
        @IdRes
        public static final int always = 2131492907;
        @IdRes
        public static final int appbar = 2131492908;
        @IdRes
        public static final int area_name = 2131492909;
        @IdRes
        public static final int attention_list = 2131492910;
        @IdRes
        public static final int auto = 2131492911;
        @IdRes
        public static final int baby = 2131492912;
        @IdRes
        public static final int baby_check = 2131492913;
        @IdRes
        public static final int baby_grid = 2131492914;
        @IdRes
        public static final int baby_head = 2131492915;
        @IdRes
        public static final int baby_infmation = 2131492916;
        @IdRes
        public static final int baby_name = 2131492917;
        @IdRes
        public static final int baby_weeks = 2131492918;
        @IdRes
        public static final int bac = 2131492919;
        /**
         * Under character ordering a name sorts before any longer name it is a prefix of, and '_'
         * sorts before lower-case letters. So back (2131492920) precedes back_ (2131492921), which
         * precedes back_after (2131492922).
         */
        @IdRes
        public static final int back = 2131492920;
        @IdRes
        public static final int back_ = 2131492921;
        @IdRes
        public static final int back_after = 2131492922;
        @IdRes
        public static final int back_btn = 2131492923;
        @IdRes
        public static final int back_evalute = 2131492924;
        @IdRes
        public static final int back_home = 2131492925;
        @IdRes
        public static final int back_tiny = 2131492926;
        @IdRes
        public static final int banner1 = 2131492927;
        @IdRes
        public static final int barrier = 2131492928;
        @IdRes
        public static final int baseline = 2131492929;
        @IdRes
        public static final int beautiful_back = 2131492930;
        @IdRes
        public static final int beginning = 2131492931;
        @IdRes
        public static final int bg_image = 2131492932;
        /**
         * Digits sort before '_'. So bg_image1 through bg_image4 (2131492933 to 2131492936) sit
         * between bg_image (2131492932) and bg_image_detail (2131492937).
         */
        @IdRes
        public static final int bg_image1 = 2131492933;
        @IdRes
        public static final int bg_image2 = 2131492934;
        @IdRes
        public static final int bg_image3 = 2131492935;
        @IdRes
        public static final int bg_image4 = 2131492936;
        @IdRes
        public static final int bg_image_detail = 2131492937;
        @IdRes
        public static final int big = 2131492938;
        @IdRes
        public static final int big_select = 2131492939;
        @IdRes
        public static final int birth_back = 2131492940;
        @IdRes
        public static final int bodyLayout = 2131492941;
        @IdRes
        public static final int born_teeth_month = 2131492942;
        @IdRes
        public static final int bottom = 2131492943;
        @IdRes
        public static final int bottom_layout = 2131492944;
        @IdRes
        public static final int bottom_progress = 2131492945;
        @IdRes
        public static final int bottom_seek_progress = 2131492946;
        @IdRes
        public static final int brightness_progressbar = 2131492947;
        @IdRes
        public static final int bt_addtag = 2131492948;
        @IdRes
        public static final int bt_agree = 2131492949;
        @IdRes
        public static final int bt_checktag = 2131492950;
        @IdRes
        public static final int bt_cleantag = 2131492951;
        @IdRes
        public static final int bt_deletealias = 2131492952;
        @IdRes
        public static final int bt_deletetag = 2131492953;
        @IdRes
        public static final int bt_getalias = 2131492954;
        @IdRes
        public static final int bt_getalltag = 2131492955;
        @IdRes
        public static final int bt_identify = 2131492956;
        @IdRes
        public static final int bt_ok = 2131492957;
        @IdRes
        public static final int bt_save = 2131492958;
        @IdRes
        public static final int bt_setalias = 2131492959;
        /**
         * bt_setmobileNumber precedes bt_settag because 'm' sorts before 't'. The capital N later
         * in the name plays no part in where it is placed.
         */
        @IdRes
        public static final int bt_setmobileNumber = 2131492960;
        @IdRes
        public static final int bt_settag = 2131492961;
        @IdRes
        public static final int btn_album = 2131492962;
        @IdRes
        public static final int btn_apply = 2131492963;
        @IdRes
        public static final int btn_ask_question = 2131492964;
        @IdRes
        public static final int btn_attention = 2131492965;
        @IdRes
        public static final int btn_back = 2131492966;
        @IdRes
        public static final int btn_birth_save = 2131492967;
        @IdRes
        public static final int btn_buy = 2131492968;
        @IdRes
        public static final int btn_camera = 2131492969;
        /**
         * This is the last id entry, and 2131492970 is the top of the id range, 105 above FILL. A
         * lookup with any of these values finds the intended resource only if the value matches
         * the id given to that resource in the packaged resource table.
         */
        @IdRes
        public static final int btn_cancel = 2131492970;
    }

    /**
     * Holds integer resource identifiers: 11 values one apart, from 2131558401 to 2131558411. They
     * identify integer resources and are not the integers themselves. A duration or maximum stored
     * under one of these names has to be read through the resources. Using the constant directly
     * as a number gives a figure above two billion that has nothing to do with the stored value.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558407;
        @IntegerRes
        public static final int hide_password_duration = 2131558408;
        @IntegerRes
        public static final int show_password_duration = 2131558409;
        /**
         * This is a different name from status_bar_notification_info_overflow in R2.string, and
         * the two sit in separate value ranges. One is an integer resource and the other a string
         * resource.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558410;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131558411;
    }

    /**
     * Holds string resource identifiers: 225 values one apart, from 2132082689 to 2132082913, the
     * highest range in this file. As with the integer class, each value names a string and is not
     * text. It has to be resolved through the resources before it is shown; concatenated directly,
     * it yields only its digits.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 2132082689;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082690;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082691;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082692;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082693;
        @StringRes
        public static final int abc_action_mode_done = 2132082694;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082695;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082696;
        @StringRes
        public static final int abc_capital_off = 2132082697;
        @StringRes
        public static final int abc_capital_on = 2132082698;
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082699;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082700;
        @StringRes
        public static final int abc_font_family_button_material = 2132082701;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082702;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082703;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082704;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082705;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082706;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082707;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082708;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082709;
        @StringRes
        public static final int abc_font_family_title_material = 2132082710;
        @StringRes
        public static final int abc_search_hint = 2132082711;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082712;
        @StringRes
        public static final int abc_searchview_description_query = 2132082713;
        @StringRes
        public static final int abc_searchview_description_search = 2132082714;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082715;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082716;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082717;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132082718;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132082719;
        @StringRes
        public static final int accination_page = 2132082720;
        @StringRes
        public static final int action_settings = 2132082721;
        /**
         * Order here goes by character, not by number. active1 is followed by active10, active11
         * and active12 before active2, so the values do not follow the numeric suffix. For
         * example, active2 is 2132082726, four above active1 at 2132082722, and active12 is
         * 2132082725.
         */
        @StringRes
        public static final int active1 = 2132082722;
        @StringRes
        public static final int active10 = 2132082723;
        @StringRes
        public static final int active11 = 2132082724;
        @StringRes
        public static final int active12 = 2132082725;
        @StringRes
        public static final int active2 = 2132082726;
        @StringRes
        public static final int active3 = 2132082727;
        @StringRes
        public static final int active4 = 2132082728;
        @StringRes
        public static final int active5 = 2132082729;
        @StringRes
        public static final int active6 = 2132082730;
        @StringRes
        public static final int active7 = 2132082731;
        @StringRes
        public static final int active8 = 2132082732;
        @StringRes
        public static final int active9 = 2132082733;
        @StringRes
        public static final int activite_content = 2132082734;
        @StringRes
        public static final int alias_hint = 2132082735;
        @StringRes
        public static final int app_id = 2132082736;
        @StringRes
        public static final int app_name = 2132082737;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2132082738;
        @StringRes
        public static final int baibao = 2132082739;
        @StringRes
        public static final int bind_popup = 2132082740;
        @StringRes
        public static final int birth_register_choose = 2132082741;
        @StringRes
        public static final int bottom_sheet_behavior = 2132082742;
        @StringRes
        public static final int btn_login = 2132082743;
        @StringRes
        public static final int camera_permission_required = 2132082744;
        @StringRes
        public static final int character_counter_pattern = 2132082745;
        @StringRes
        public static final int childen_born = 2132082746;
        @StringRes
        public static final int childen_family_tree = 2132082747;
        @StringRes
        public static final int childen_inf = 2132082748;
        @StringRes
        public static final int childen_mark = 2132082749;
        @StringRes
        public static final int childen_name_from = 2132082750;
        @StringRes
        public static final int childen_page = 2132082751;
        @StringRes
        public static final int childer_famality_teeth = 2132082752;
        @StringRes
        public static final int childer_famality_tree = 2132082753;
        @StringRes
        public static final int childer_go_edit = 2132082754;
        @StringRes
        public static final int childer_one_three = 2132082755;
        @StringRes
        public static final int childer_three_six = 2132082756;
        @StringRes
        public static final int childer_zero_one = 2132082757;
        @StringRes
        public static final int cube_ptr_hours_ago = 2132082758;
        @StringRes
        public static final int cube_ptr_last_update = 2132082759;
        @StringRes
        public static final int cube_ptr_minutes_ago = 2132082760;
        @StringRes
        public static final int cube_ptr_pull_down = 2132082761;
        @StringRes
        public static final int cube_ptr_pull_down_to_refresh = 2132082762;
        @StringRes
        public static final int cube_ptr_refresh_complete = 2132082763;
        @StringRes
        public static final int cube_ptr_refreshing = 2132082764;
        @StringRes
        public static final int cube_ptr_release_to_refresh = 2132082765;
        @StringRes
        public static final int cube_ptr_seconds_ago = 2132082766;
        @StringRes
        public static final int desc_check_mark = 2132082767;
        @StringRes
        public static final int enter_cod = 2132082768;
        @StringRes
        public static final int error_alias_empty = 2132082769;
        @StringRes
        public static final int error_network = 2132082770;
        @StringRes
        public static final int error_style_empty = 2132082771;
        @StringRes
        public static final int error_tag_empty = 2132082772;
        @StringRes
        public static final int error_tag_gs_empty = 2132082773;
        @StringRes
        public static final int hello = 2132082774;
        @StringRes
        public static final int hello_blank_fragment = 2132082775;
        @StringRes
        public static final int hello_world = 2132082776;
        @StringRes
        public static final int home = 2132082777;
        @StringRes
        public static final int input_code = 2132082778;
        @StringRes
        public static final int isnull = 2132082779;
        @StringRes
        public static final int loading_des = 2132082780;
        @StringRes
        public static final int login_zhu = 2132082781;
        @StringRes
        public static final int logining = 2132082782;
        @StringRes
        public static final int manual = 2132082783;
        @StringRes
        public static final int mess_login = 2132082784;
        @StringRes
        public static final int message = 2132082785;
        @StringRes
        public static final int mobilenumber_empty_guide = 2132082786;
        @StringRes
        public static final int mobilenumber_hint = 2132082787;
        @StringRes
        public static final int mother_add_detail = 2132082788;
        @StringRes
        public static final int mother_add_note = 2132082789;
        @StringRes
        public static final int mother_add_regnancyDay = 2132082790;
        @StringRes
        public static final int mother_baby_born = 2132082791;
        @StringRes
        public static final int mother_baby_born_bed = 2132082792;
        @StringRes
        public static final int mother_baby_born_docter = 2132082793;
        @StringRes
        public static final int mother_baby_born_docter_42 = 2132082794;
        @StringRes
        public static final int mother_baby_eight_ten = 2132082795;
        @StringRes
        public static final int mother_baby_four_seveen = 2132082796;
        @StringRes
        public static final int mother_baby_one_three = 2132082797;
        @StringRes
        public static final int mother_baby_run = 2132082798;
        @StringRes
        public static final int mother_click_think = 2132082799;
        @StringRes
        public static final int mother_click_time = 2132082800;
        @StringRes
        public static final int mother_data = 2132082801;
        @StringRes
        public static final int mother_fetal_monment = 2132082802;
        @StringRes
        public static final int mother_fetal_note_time = 2132082803;
        @StringRes
        public static final int mother_first_fetal_heart = 2132082804;
        @StringRes
        public static final int mother_first_quickening = 2132082805;
        @StringRes
        public static final int mother_first_tobe = 2132082806;
        @StringRes
        public static final int mother_listen_class = 2132082807;
        @StringRes
        public static final int mother_operator_time = 2132082808;
        @StringRes
        public static final int mother_week = 2132082809;
        @StringRes
        public static final int mother_weight = 2132082810;
        @StringRes
        public static final int mother_weight_grow_up = 2132082811;
        @StringRes
        public static final int mother_weight_grow_up_input = 2132082812;
        @StringRes
        public static final int mother_weight_input = 2132082813;
        @StringRes
        public static final int mother_weight_save = 2132082814;
        @StringRes
        public static final int mother_weight_test = 2132082815;
        @StringRes
        public static final int motherhood_infrmation = 2132082816;
        @StringRes
        public static final int motherhood_page = 2132082817;
        @StringRes
        public static final int motherhood_psweet_moonent = 2132082818;
        @StringRes
        public static final int motherhood_psweet_note = 2132082819;
        @StringRes
        public static final int motherhood_psweet_task = 2132082820;
        @StringRes
        public static final int my = 2132082821;
        @StringRes
        public static final int n_phone = 2132082822;
        @StringRes
        public static final int new4 = 2132082823;
        @StringRes
        public static final int new_agin = 2132082824;
        @StringRes
        public static final int news1 = 2132082825;
        @StringRes
        public static final int news2 = 2132082826;
        @StringRes
        public static final int news3 = 2132082827;
        @StringRes
        public static final int no_net_inf = 2132082828;
        @StringRes
        public static final int no_url = 2132082829;
        @StringRes
        public static final int num_phone = 2132082830;
        @StringRes
        public static final int password_toggle_content_description = 2132082831;
        @StringRes
        public static final int path_password_eye = 2132082832;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2132082833;
        @StringRes
        public static final int path_password_eye_mask_visible = 2132082834;
        @StringRes
        public static final int path_password_strike_through = 2132082835;
        @StringRes
        public static final int phone = 2132082836;
        @StringRes
        public static final int picture = 2132082837;
        @StringRes
        public static final int picture_all_image = 2132082838;
        @StringRes
        public static final int picture_all_photo = 2132082839;
        @StringRes
        public static final int picture_all_video = 2132082840;
        @StringRes
        public static final int picture_cancel = 2132082841;
        @StringRes
        public static final int picture_choose = 2132082842;
        @StringRes
        public static final int picture_completed = 2132082843;
        @StringRes
        public static final int picture_determine = 2132082844;
        @StringRes
        public static final int picture_done = 2132082845;
        /**
         * picture_done_front_num, picture_done_num and picture_num_postfix sit where character
         * order puts them, not grouped by meaning. Adding a name between them moves its place in
         * this sequence, not just its own line.
         */
        @StringRes
        public static final int picture_done_front_num = 2132082846;
        @StringRes
        public static final int picture_done_num = 2132082847;
        @StringRes
        public static final int picture_lately_image = 2132082848;
        @StringRes
        public static final int picture_lately_video = 2132082849;
        @StringRes
        public static final int picture_message_max_num = 2132082850;
        @StringRes
        public static final int picture_message_video_max_num = 2132082851;
        @StringRes
        public static final int picture_min_img_num = 2132082852;
        @StringRes
        public static final int picture_min_video_num = 2132082853;
        @StringRes
        public static final int picture_no_photo = 2132082854;
        @StringRes
        public static final int picture_no_video = 2132082855;
        @StringRes
        public static final int picture_num_postfix = 2132082856;
        @StringRes
        public static final int picture_photo = 2132082857;
        @StringRes
        public static final int picture_please = 2132082858;
        @StringRes
        public static final int picture_please_select = 2132082859;
        @StringRes
        public static final int picture_preview = 2132082860;
        @StringRes
        public static final int picture_preview_num = 2132082861;
        @StringRes
        public static final int picture_save_ing = 2132082862;
        @StringRes
        public static final int picture_select_photo = 2132082863;
        @StringRes
        public static final int picture_select_video = 2132082864;
        @StringRes
        public static final int picture_take_picture = 2132082865;
        @StringRes
        public static final int picture_use = 2132082866;
        @StringRes
        public static final int roduction_days = 2132082867;
        @StringRes
        public static final int search_menu_title = 2132082868;
        @StringRes
        public static final int service_home = 2132082869;
        @StringRes
        public static final int service_message = 2132082870;
        @StringRes
        public static final int service_my = 2132082871;
        @StringRes
        public static final int setting_su = 2132082872;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082873;
        @StringRes
        public static final int strNetworkTipsCancelBtn = 2132082874;
        @StringRes
        public static final int strNetworkTipsConfirmBtn = 2132082875;
        @StringRes
        public static final int strNetworkTipsMessage = 2132082876;
        @StringRes
        public static final int strNetworkTipsTitle = 2132082877;
        @StringRes
        public static final int strNotificationClickToContinue = 2132082878;
        @StringRes
        public static final int strNotificationClickToInstall = 2132082879;
        @StringRes
        public static final int strNotificationClickToRetry = 2132082880;
        @StringRes
        public static final int strNotificationClickToView = 2132082881;
        @StringRes
        public static final int strNotificationDownloadError = 2132082882;
        @StringRes
        public static final int strNotificationDownloadSucc = 2132082883;
        @StringRes
        public static final int strNotificationDownloading = 2132082884;
        @StringRes
        public static final int strNotificationHaveNewVersion = 2132082885;
        @StringRes
        public static final int strToastCheckUpgradeError = 2132082886;
        @StringRes
        public static final int strToastCheckingUpgrade = 2132082887;
        @StringRes
        public static final int strToastYourAreTheLatestVersion = 2132082888;
        @StringRes
        public static final int strUpgradeDialogCancelBtn = 2132082889;
        @StringRes
        public static final int strUpgradeDialogContinueBtn = 2132082890;
        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 2132082891;
        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 2132082892;
        @StringRes
        public static final int strUpgradeDialogInstallBtn = 2132082893;
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 2132082894;
        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 2132082895;
        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 2132082896;
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 2132082897;
        @StringRes
        public static final int style_hint = 2132082898;
        @StringRes
        public static final int tab_declare = 2132082899;
        @StringRes
        public static final int tag_hint = 2132082900;
        @StringRes
        public static final int time = 2132082901;
        @StringRes
        public static final int tips_not_wifi = 2132082902;
        @StringRes
        public static final int tips_not_wifi_cancel = 2132082903;
        @StringRes
        public static final int tips_not_wifi_confirm = 2132082904;
        @StringRes
        public static final int title_activity_self_recording = 2132082905;
        @StringRes
        public static final int txt_mess_login = 2132082906;
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2132082907;
        @StringRes
        public static final int ucrop_image_crop = 2132082908;
        @StringRes
        public static final int ucrop_label_edit_photo = 2132082909;
        @StringRes
        public static final int ucrop_label_original = 2132082910;
        @StringRes
        public static final int ucrop_menu_crop = 2132082911;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 2132082912;
        /**
         * This is the last string entry: 2132082913 - 2132082689 + 1 = 225 entries. Any new string
         * name that sorts after xcheng_main would take the next value above this one.
         */
        @StringRes
        public static final int xcheng_main = 2132082913;
    }
}
