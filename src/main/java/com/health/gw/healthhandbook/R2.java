/*
 * Holds Android resource identifiers as int constants, with one nested static class for each kind
 * of resource: view ids, integers, strings, drawables, dimensions, colors, theme attributes,
 * booleans and arrays. Each field is a static final int set from a literal, so it is a
 * compile-time constant. That means it can appear where Java allows only constant expressions,
 * such as annotation arguments and switch case labels. The support-library @...Res annotation on
 * each field lets lint warn when a constant of one kind is passed where another kind is expected;
 * it changes nothing at run time. Nothing here is computed, called or shared as state.
 */
package com.health.gw.healthhandbook;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource identifier constants grouped by resource type.
 */
public final class R2 {
    /**
     * View id constants, the largest group. Literals switch between decimal and hexadecimal part
     * way through, and some stretches put blank lines between fields, but neither affects the
     * values; compare entries by value, not by how a literal is written. Names sort by character
     * code, so digits and uppercase letters come before the underscore, which comes before
     * lowercase letters. Values rise by one along that order within each run.
     */
    public static final class id {
        /**
         * FILL and STROKE sit ahead of about_logo because uppercase letters sort before lowercase
         * ones. Their values, 2131492865 and 2131492866, are the two lowest in this class, and
         * about_logo follows at 2131492867.
         */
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
         * Shares its simple name with string.action_settings, which holds 2132082721. The two are
         * unrelated constants, told apart only by the nested class used to reach them, so writing
         * R2.id.action_settings where the string is meant still compiles.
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
        @IdRes
        public static final int btn_cancel = 2131492970;
        /**
         * Literals are hexadecimal from here, but the numbering is unbroken. btn_cancel above is
         * 2131492970, which equals 0x7f0c006a, and this entry is one higher at 0x7f0c006b. When
         * adding or checking an entry, convert neighbours to one base before concluding there is a
         * gap or a clash.
         */
        @IdRes
            public static final int btn_child_save=0x7f0c006b;
        @IdRes
            public static final int btn_city_name=0x7f0c006c;
        @IdRes
            public static final int btn_code=0x7f0c006d;
        @IdRes
            public static final int btn_commit=0x7f0c006e;
        @IdRes
            public static final int btn_common_dialog_double_left=0x7f0c006f;
        @IdRes
            public static final int btn_common_dialog_double_right=0x7f0c0070;
        @IdRes
            public static final int btn_dad_save_next=0x7f0c0071;
        @IdRes
            public static final int btn_expecting=0x7f0c0072;
        @IdRes
            public static final int btn_home=0x7f0c0073;
        @IdRes
            public static final int btn_isVote=0x7f0c0074;
        @IdRes
            public static final int btn_log_out=0x7f0c0075;
        @IdRes
            public static final int btn_mam_save=0x7f0c0076;
        @IdRes
            public static final int btn_menstruation_finish=0x7f0c0077;
        @IdRes
            public static final int btn_my_edit=0x7f0c0078;
        @IdRes
            public static final int btn_new=0x7f0c0079;
        @IdRes
            public static final int btn_offline_demo=0x7f0c007a;
        @IdRes
            public static final int btn_online_demo=0x7f0c007b;
        @IdRes
            public static final int btn_parturition_finish=0x7f0c007c;
        @IdRes
            public static final int btn_password_login=0x7f0c007d;
        @IdRes
            public static final int btn_persen_save=0x7f0c007e;
        @IdRes
            public static final int btn_photo=0x7f0c007f;
        @IdRes
            public static final int btn_publish=0x7f0c0080;
        @IdRes
            public static final int btn_regist_submit=0x7f0c0081;
        @IdRes
            public static final int btn_save=0x7f0c0082;
        @IdRes
            public static final int btn_save_next=0x7f0c0083;
        @IdRes
            public static final int btn_submit=0x7f0c0084;
        @IdRes
            public static final int btn_submit_gestational=0x7f0c0085;
        @IdRes
            public static final int btn_submit_info=0x7f0c0086;
        @IdRes
            public static final int btn_suggest_sub=0x7f0c0087;
        @IdRes
            public static final int btn_take_video=0x7f0c0088;
        @IdRes
            public static final int btn_text_login=0x7f0c0089;
        @IdRes
            public static final int btn_text_submit=0x7f0c008a;
        @IdRes
            public static final int btn_upload=0x7f0c008b;
        @IdRes
            public static final int btn_use=0x7f0c008c;
        @IdRes
            public static final int btn_video=0x7f0c008d;
        @IdRes
            public static final int btn_video_demo=0x7f0c008e;
        @IdRes
            public static final int btn_video_play=0x7f0c008f;
        @IdRes
            public static final int bu_setTime=0x7f0c0090;
        @IdRes
            public static final int buttonPanel=0x7f0c0091;
        @IdRes
            public static final int button_des=0x7f0c0092;
        @IdRes
            public static final int camera=0x7f0c0093;
        @IdRes
            public static final int camera_close=0x7f0c0094;
        @IdRes
            public static final int camera_view=0x7f0c0095;
        @IdRes
            public static final int cancel=0x7f0c0096;
        @IdRes
            public static final int cancel_action=0x7f0c0097;
        @IdRes
            public static final int cancel_button=0x7f0c0098;
        @IdRes
            public static final int card_rec=0x7f0c0099;
        @IdRes
            public static final int category_item=0x7f0c009a;
        /**
         * The seven weekday ids run alphabetically, from cb_friday at 0x7f0c009b to cb_wednesday
         * at 0x7f0c00a1. Their values therefore do not follow calendar order (cb_monday is
         * 0x7f0c009c and cb_tuesday is 0x7f0c00a0), so match each day by name rather than by an
         * offset from one of them.
         */
        @IdRes
            public static final int cb_friday=0x7f0c009b;
        @IdRes
            public static final int cb_monday=0x7f0c009c;
        @IdRes
            public static final int cb_saturday=0x7f0c009d;
        @IdRes
            public static final int cb_sunday=0x7f0c009e;
        @IdRes
            public static final int cb_thursday=0x7f0c009f;
        @IdRes
            public static final int cb_tuesday=0x7f0c00a0;
        @IdRes
            public static final int cb_wednesday=0x7f0c00a1;
        @IdRes
            public static final int center=0x7f0c00a2;
        @IdRes
            public static final int centerCrop=0x7f0c00a3;
        @IdRes
            public static final int centerInside=0x7f0c00a4;
        @IdRes
            public static final int center_horizontal=0x7f0c00a5;
        @IdRes
            public static final int center_play_btn=0x7f0c00a6;
        @IdRes
            public static final int center_vertical=0x7f0c00a7;
        @IdRes
            public static final int chains=0x7f0c00a8;
        @IdRes
            public static final int change_camera=0x7f0c00a9;
        @IdRes
            public static final int change_city=0x7f0c00aa;
        @IdRes
            public static final int change_next=0x7f0c00ab;
        @IdRes
            public static final int change_one=0x7f0c00ac;
        @IdRes
            public static final int change_one_pic=0x7f0c00ad;
        @IdRes
            public static final int change_one_title=0x7f0c00ae;
        @IdRes
            public static final int change_page=0x7f0c00af;
        @IdRes
            public static final int change_three=0x7f0c00b0;
        @IdRes
            public static final int change_three_pic=0x7f0c00b1;
        @IdRes
            public static final int change_three_title=0x7f0c00b2;
        @IdRes
            public static final int change_two=0x7f0c00b3;
        @IdRes
            public static final int change_two_pic=0x7f0c00b4;
        @IdRes
            public static final int change_two_title=0x7f0c00b5;
        @IdRes
            public static final int channel_rl=0x7f0c00b6;
        @IdRes
            public static final int channel_tv=0x7f0c00b7;
        @IdRes
            public static final int chartTall=0x7f0c00b8;
        @IdRes
            public static final int check=0x7f0c00b9;
        @IdRes
            public static final int checkbox=0x7f0c00ba;
        @IdRes
            public static final int childImg1=0x7f0c00bb;
        @IdRes
            public static final int childImg2=0x7f0c00bc;
        @IdRes
            public static final int childImg3=0x7f0c00bd;
        @IdRes
            public static final int childImg4=0x7f0c00be;
        @IdRes
            public static final int childen_age=0x7f0c00bf;
        /**
         * Shares its name with string.childen_born (2132082746); likewise childen_inf and
         * childen_mark below have string namesakes. The id and the string constants are separate
         * values, so take care to qualify them with the intended class.
         */
        @IdRes
            public static final int childen_born=0x7f0c00c0;
        @IdRes
            public static final int childen_data=0x7f0c00c1;
        @IdRes
            public static final int childen_def=0x7f0c00c2;
        @IdRes
            public static final int childen_detail_data=0x7f0c00c3;
        @IdRes
            public static final int childen_expand=0x7f0c00c4;
        @IdRes
            public static final int childen_group=0x7f0c00c5;
        @IdRes
            public static final int childen_growth=0x7f0c00c6;
        @IdRes
            public static final int childen_head=0x7f0c00c7;
        @IdRes
            public static final int childen_inf=0x7f0c00c8;
        @IdRes
            public static final int childen_main=0x7f0c00c9;
        @IdRes
            public static final int childen_mark=0x7f0c00ca;
        @IdRes
            public static final int childen_name=0x7f0c00cb;
        @IdRes
            public static final int childen_right=0x7f0c00cc;
        @IdRes
            public static final int childen_sex=0x7f0c00cd;
        @IdRes
            public static final int childen_shile=0x7f0c00ce;
        @IdRes
            public static final int childen_teething=0x7f0c00cf;
        @IdRes
            public static final int childen_top=0x7f0c00d0;
        @IdRes
            public static final int childenname=0x7f0c00d1;
        @IdRes
            public static final int chronometer=0x7f0c00d2;
        @IdRes
            public static final int circle=0x7f0c00d3;
        @IdRes
            public static final int circleEt=0x7f0c00d4;
        @IdRes
            public static final int circleRefresh=0x7f0c00d5;
        @IdRes
            public static final int circle_delete=0x7f0c00d6;
        @IdRes
            public static final int city_button=0x7f0c00d7;
        @IdRes
            public static final int city_name=0x7f0c00d8;
        @IdRes
            public static final int clipViewLayout1=0x7f0c00d9;
        @IdRes
            public static final int clip_horizontal=0x7f0c00da;
        @IdRes
            public static final int clip_vertical=0x7f0c00db;
        @IdRes
            public static final int close_button=0x7f0c00dc;
        @IdRes
            public static final int cloud_four=0x7f0c00dd;
        @IdRes
            public static final int cloud_one=0x7f0c00de;
        @IdRes
            public static final int cloud_three=0x7f0c00df;
        @IdRes
            public static final int cloud_two=0x7f0c00e0;
        @IdRes
            public static final int collapseActionView=0x7f0c00e1;
        @IdRes
            public static final int collection=0x7f0c00e2;
        @IdRes
            public static final int column=0x7f0c00e3;
        @IdRes
            public static final int column_reverse=0x7f0c00e4;
        @IdRes
            public static final int commentBtn=0x7f0c00e5;
        @IdRes
            public static final int commentList=0x7f0c00e6;
        @IdRes
            public static final int commentTv=0x7f0c00e7;
        @IdRes
            public static final int comment_head=0x7f0c00e8;
        @IdRes
            public static final int comment_name=0x7f0c00e9;
        @IdRes
            public static final int confirm_button=0x7f0c00ea;
        @IdRes
            public static final int confirm_result_container=0x7f0c00eb;
        @IdRes
            public static final int container=0x7f0c00ec;
        /**
         * A field named content also exists in attr, at 0x7f040089. The two are unrelated; only
         * the enclosing class tells them apart.
         */
        @IdRes
            public static final int content=0x7f0c00ed;
        @IdRes
            public static final int contentImg=0x7f0c00ee;
        @IdRes
            public static final int contentImg1=0x7f0c00ef;
        @IdRes
            public static final int contentImg2=0x7f0c00f0;
        @IdRes
            public static final int contentImg3=0x7f0c00f1;
        @IdRes
            public static final int contentImg4=0x7f0c00f2;
        @IdRes
            public static final int contentPanel=0x7f0c00f3;
        @IdRes
            public static final int contentText=0x7f0c00f4;
        @IdRes
            public static final int contentTv=0x7f0c00f5;
        @IdRes
            public static final int control_layout=0x7f0c00f6;
        @IdRes
            public static final int coordinator=0x7f0c00f7;
        @IdRes
            public static final int copyTv=0x7f0c00f8;
        @IdRes
            public static final int country_lvcountry=0x7f0c00f9;
        @IdRes
            public static final int crop_container=0x7f0c00fa;
        @IdRes
            public static final int crop_mask_view=0x7f0c00fb;
        @IdRes
            public static final int crop_view=0x7f0c00fc;
        @IdRes
            public static final int crop_view_container=0x7f0c00fd;
        @IdRes
            public static final int current=0x7f0c00fe;
        @IdRes
            public static final int currentMonth=0x7f0c00ff;
        @IdRes
            public static final int custom=0x7f0c0100;
        @IdRes
            public static final int customPanel=0x7f0c0101;
        @IdRes
            public static final int custom_gridview=0x7f0c0102;
        @IdRes
            public static final int custom_image=0x7f0c0103;
        @IdRes
            public static final int dad_radioButton_no=0x7f0c0104;
        @IdRes
            public static final int dad_radioButton_ok=0x7f0c0105;
        @IdRes
            public static final int dad_radioGroup=0x7f0c0106;
        @IdRes
            public static final int date_picker=0x7f0c0107;
        @IdRes
            public static final int decor_content_parent=0x7f0c0108;
        @IdRes
            public static final int def_pic=0x7f0c0109;
        @IdRes
            public static final int default_activity_button=0x7f0c010a;
        @IdRes
            public static final int default_bac=0x7f0c010b;
        @IdRes
            public static final int default_number=0x7f0c010c;
        @IdRes
            public static final int default_pic=0x7f0c010d;
        @IdRes
            public static final int delete=0x7f0c010e;
        @IdRes
            public static final int deleteBtn=0x7f0c010f;
        @IdRes
            public static final int deleteTv=0x7f0c0110;
        @IdRes
            public static final int delete_say_content=0x7f0c0111;
        @IdRes
            public static final int delete_tv=0x7f0c0112;
        @IdRes
            public static final int department_list=0x7f0c0113;
        @IdRes
            public static final int des=0x7f0c0114;
        @IdRes
            public static final int desction=0x7f0c0115;
        @IdRes
            public static final int design_bottom_sheet=0x7f0c0116;
        @IdRes
            public static final int design_menu_item_action_area=0x7f0c0117;
        @IdRes
            public static final int design_menu_item_action_area_stub=0x7f0c0118;
        @IdRes
            public static final int design_menu_item_text=0x7f0c0119;
        @IdRes
            public static final int design_navigation_view=0x7f0c011a;
        @IdRes
            public static final int detail=0x7f0c011b;
        /**
         * detail_Listview and detail_listview a few lines down are different fields, because Java
         * names are case-sensitive. They hold 0x7f0c011c and 0x7f0c011f, with detail_item and
         * detail_list between them, so using one spelling in place of the other targets a
         * different view without any compile error.
         */
        @IdRes
            public static final int detail_Listview=0x7f0c011c;
        @IdRes
            public static final int detail_item=0x7f0c011d;
        @IdRes
            public static final int detail_list=0x7f0c011e;
        @IdRes
            public static final int detail_listview=0x7f0c011f;
        @IdRes
            public static final int detail_recycle=0x7f0c0120;
        @IdRes
            public static final int dialog=0x7f0c0121;
        @IdRes
            public static final int dialog_loading_text=0x7f0c0122;
        @IdRes
            public static final int dialog_view=0x7f0c0123;
        @IdRes
            public static final int digBtn=0x7f0c0124;
        @IdRes
            public static final int digCommentBody=0x7f0c0125;
        @IdRes
            public static final int dimensions=0x7f0c0126;
        @IdRes
            public static final int direct=0x7f0c0127;
        @IdRes
            public static final int disableHome=0x7f0c0128;
        @IdRes
            public static final int discla_text=0x7f0c0129;
        @IdRes
            public static final int display_image_view=0x7f0c012a;
        @IdRes
            public static final int doctor_list=0x7f0c012b;
        @IdRes
            public static final int dropdown=0x7f0c012c;
        @IdRes
            public static final int duration=0x7f0c012d;
        @IdRes
            public static final int duration_image_tip=0x7f0c012e;
        @IdRes
            public static final int duration_progressbar=0x7f0c012f;
        @IdRes
            public static final int dynamci_name=0x7f0c0130;
        @IdRes
            public static final int dynamci_pic=0x7f0c0131;
        @IdRes
            public static final int dynamic_content=0x7f0c0132;
        @IdRes
            public static final int dynamic_message_list=0x7f0c0133;
        @IdRes
            public static final int ed_code=0x7f0c0134;
        @IdRes
            public static final int ed_phone=0x7f0c0135;
        @IdRes
            public static final int edit=0x7f0c0136;
        @IdRes
            public static final int editTextBodyLl=0x7f0c0137;
        @IdRes
            public static final int edit_query=0x7f0c0138;
        @IdRes
            public static final int edit_security_code=0x7f0c0139;
        @IdRes
            public static final int eight=0x7f0c013a;
        /**
         * The *_teeth ids sort by the spelling of their number words and interleave with other
         * ids. For example, eight_teeth (0x7f0c013b) and eighteen_teeth (0x7f0c013c) come before
         * eleven (0x7f0c0140) and eleven_teeth (0x7f0c0141). A tooth's value cannot be derived
         * from the number its name spells.
         */
        @IdRes
            public static final int eight_teeth=0x7f0c013b;
        @IdRes
            public static final int eighteen_teeth=0x7f0c013c;
        @IdRes
            public static final int electronic_add=0x7f0c013d;
        @IdRes
            public static final int electronic_bac=0x7f0c013e;
        @IdRes
            public static final int electronic_icon=0x7f0c013f;
        @IdRes
            public static final int eleven=0x7f0c0140;
        @IdRes
            public static final int eleven_teeth=0x7f0c0141;
        @IdRes
            public static final int empty=0x7f0c0142;
        @IdRes
            public static final int end=0x7f0c0143;
        @IdRes
            public static final int end_line=0x7f0c0144;
        @IdRes
            public static final int end_padder=0x7f0c0145;
        @IdRes
            public static final int end_time=0x7f0c0146;
        @IdRes
            public static final int enterAlways=0x7f0c0147;
        @IdRes
            public static final int enterAlwaysCollapsed=0x7f0c0148;
        @IdRes
            public static final int error_layout=0x7f0c0149;
        @IdRes
            public static final int error_text=0x7f0c014a;
        @IdRes
            public static final int et=0x7f0c014b;
        @IdRes
            public static final int et_ID_number=0x7f0c014c;
        @IdRes
            public static final int et_abstract=0x7f0c014d;
        @IdRes
            public static final int et_alias=0x7f0c014e;
        @IdRes
            public static final int et_apply_content=0x7f0c014f;
        @IdRes
            public static final int et_baby_height=0x7f0c0150;
        @IdRes
            public static final int et_baby_weight=0x7f0c0151;
        @IdRes
            public static final int et_birth_gestational_week=0x7f0c0152;
        @IdRes
            public static final int et_birth_height=0x7f0c0153;
        @IdRes
            public static final int et_birth_idcard=0x7f0c0154;
        @IdRes
            public static final int et_birth_place=0x7f0c0155;
        @IdRes
            public static final int et_birth_weight=0x7f0c0156;
        @IdRes
            public static final int et_bj_hospital=0x7f0c0157;
        /**
         * The numbered groups et_child2_* through et_child9_* sort ahead of the unnumbered
         * et_child_card and et_child_name, because digits have lower character codes than the
         * underscore. So et_child9_name is 0x7f0c0167 and et_child_card follows at 0x7f0c0168, not
         * before et_child2_card.
         */
        @IdRes
            public static final int et_child2_card=0x7f0c0158;
        @IdRes
            public static final int et_child2_name=0x7f0c0159;
        @IdRes
            public static final int et_child3_card=0x7f0c015a;
        @IdRes
            public static final int et_child3_name=0x7f0c015b;
        @IdRes
            public static final int et_child4_card=0x7f0c015c;
        @IdRes
            public static final int et_child4_name=0x7f0c015d;
        @IdRes
            public static final int et_child5_card=0x7f0c015e;
        @IdRes
            public static final int et_child5_name=0x7f0c015f;
        @IdRes
            public static final int et_child6_card=0x7f0c0160;
        @IdRes
            public static final int et_child6_name=0x7f0c0161;
        @IdRes
            public static final int et_child7_card=0x7f0c0162;
        @IdRes
            public static final int et_child7_name=0x7f0c0163;
        @IdRes
            public static final int et_child8_card=0x7f0c0164;
        @IdRes
            public static final int et_child8_name=0x7f0c0165;
        @IdRes
            public static final int et_child9_card=0x7f0c0166;
        @IdRes
            public static final int et_child9_name=0x7f0c0167;
        @IdRes
            public static final int et_child_card=0x7f0c0168;
        @IdRes
            public static final int et_child_name=0x7f0c0169;
        @IdRes
            public static final int et_code=0x7f0c016a;
        @IdRes
            public static final int et_content=0x7f0c016b;
        @IdRes
            public static final int et_count=0x7f0c016c;
        @IdRes
            public static final int et_custom_content=0x7f0c016d;
        @IdRes
            public static final int et_dad_age=0x7f0c016e;
        @IdRes
            public static final int et_dad_bmi=0x7f0c016f;
        @IdRes
            public static final int et_dad_body=0x7f0c0170;
        @IdRes
            public static final int et_dad_family_address=0x7f0c0171;
        @IdRes
            public static final int et_dad_height=0x7f0c0172;
        @IdRes
            public static final int et_dad_identity_card=0x7f0c0173;
        @IdRes
            public static final int et_dad_job=0x7f0c0174;
        @IdRes
            public static final int et_dad_kg=0x7f0c0175;
        @IdRes
            public static final int et_dad_name=0x7f0c0176;
        @IdRes
            public static final int et_dad_nation=0x7f0c0177;
        @IdRes
            public static final int et_dad_no=0x7f0c0178;
        @IdRes
            public static final int et_dad_partrution_age=0x7f0c0179;
        @IdRes
            public static final int et_dad_phone=0x7f0c017a;
        @IdRes
            public static final int et_dad_registered_residence=0x7f0c017b;
        @IdRes
            public static final int et_dad_work_unit=0x7f0c017c;
        @IdRes
            public static final int et_delivering_place=0x7f0c017d;
        @IdRes
            public static final int et_delivery_phone=0x7f0c017e;
        @IdRes
            public static final int et_delivery_place=0x7f0c017f;
        @IdRes
            public static final int et_descraption=0x7f0c0180;
        @IdRes
            public static final int et_descraption_pollen=0x7f0c0181;
        @IdRes
            public static final int et_details=0x7f0c0182;
        @IdRes
            public static final int et_dynamic_content=0x7f0c0183;
        @IdRes
            public static final int et_environment_job=0x7f0c0184;
        @IdRes
            public static final int et_family_place=0x7f0c0185;
        @IdRes
            public static final int et_father_job=0x7f0c0186;
        @IdRes
            public static final int et_four_marry_num=0x7f0c0187;
        @IdRes
            public static final int et_four_marry_organ=0x7f0c0188;
        @IdRes
            public static final int et_from_dad=0x7f0c0189;
        @IdRes
            public static final int et_from_mam=0x7f0c018a;
        @IdRes
            public static final int et_from_name=0x7f0c018b;
        @IdRes
            public static final int et_id_number=0x7f0c018c;
        @IdRes
            public static final int et_idcard=0x7f0c018d;
        @IdRes
            public static final int et_input=0x7f0c018e;
        @IdRes
            public static final int et_input_code=0x7f0c018f;
        @IdRes
            public static final int et_input_department=0x7f0c0190;
        @IdRes
            public static final int et_input_job_number=0x7f0c0191;
        @IdRes
            public static final int et_input_name=0x7f0c0192;
        @IdRes
            public static final int et_input_phone=0x7f0c0193;
        @IdRes
            public static final int et_input_util_name=0x7f0c0194;
        @IdRes
            public static final int et_level=0x7f0c0195;
        @IdRes
            public static final int et_mam_age=0x7f0c0196;
        @IdRes
            public static final int et_mam_bmi=0x7f0c0197;
        @IdRes
            public static final int et_mam_body=0x7f0c0198;
        @IdRes
            public static final int et_mam_family_address=0x7f0c0199;
        @IdRes
            public static final int et_mam_height=0x7f0c019a;
        @IdRes
            public static final int et_mam_identity_card=0x7f0c019b;
        @IdRes
            public static final int et_mam_job=0x7f0c019c;
        @IdRes
            public static final int et_mam_kg=0x7f0c019d;
        @IdRes
            public static final int et_mam_name=0x7f0c019e;
        @IdRes
            public static final int et_mam_nation=0x7f0c019f;
        @IdRes
            public static final int et_mam_no=0x7f0c01a0;
        @IdRes
            public static final int et_mam_partrution_age=0x7f0c01a1;
        @IdRes
            public static final int et_mam_phone=0x7f0c01a2;
        @IdRes
            public static final int et_mam_registered_residence=0x7f0c01a3;
        @IdRes
            public static final int et_mam_work_unit=0x7f0c01a4;
        @IdRes
            public static final int et_mobilenumber=0x7f0c01a5;
        @IdRes
            public static final int et_my_phone=0x7f0c01a6;
        @IdRes
            public static final int et_name=0x7f0c01a7;
        @IdRes
            public static final int et_new_again_password=0x7f0c01a8;
        @IdRes
            public static final int et_new_password=0x7f0c01a9;
        @IdRes
            public static final int et_new_phone=0x7f0c01aa;
        @IdRes
            public static final int et_one_name=0x7f0c01ab;
        @IdRes
            public static final int et_one_phone=0x7f0c01ac;
        @IdRes
            public static final int et_parity=0x7f0c01ad;
        @IdRes
            public static final int et_password=0x7f0c01ae;
        @IdRes
            public static final int et_phone=0x7f0c01af;
        @IdRes
            public static final int et_plan_hospital=0x7f0c01b0;
        @IdRes
            public static final int et_pregnancypreparation=0x7f0c01b1;
        @IdRes
            public static final int et_pregnancyweek=0x7f0c01b2;
        @IdRes
            public static final int et_registcode=0x7f0c01b3;
        @IdRes
            public static final int et_registphone=0x7f0c01b4;
        @IdRes
            public static final int et_search=0x7f0c01b5;
        @IdRes
            public static final int et_search_per=0x7f0c01b6;
        @IdRes
            public static final int et_signin_content=0x7f0c01b7;
        @IdRes
            public static final int et_spouse_card=0x7f0c01b8;
        @IdRes
            public static final int et_spouse_name=0x7f0c01b9;
        @IdRes
            public static final int et_spouse_phone=0x7f0c01ba;
        @IdRes
            public static final int et_spouse_workunit=0x7f0c01bb;
        @IdRes
            public static final int et_sure_password=0x7f0c01bc;
        @IdRes
            public static final int et_tag=0x7f0c01bd;
        @IdRes
            public static final int et_thoughts=0x7f0c01be;
        @IdRes
            public static final int et_three_household_detailed=0x7f0c01bf;
        @IdRes
            public static final int et_three_idcard=0x7f0c01c0;
        @IdRes
            public static final int et_three_live_detailed=0x7f0c01c1;
        @IdRes
            public static final int et_three_name=0x7f0c01c2;
        @IdRes
            public static final int et_three_phone=0x7f0c01c3;
        @IdRes
            public static final int et_three_work_duties=0x7f0c01c4;
        @IdRes
            public static final int et_three_work_unit=0x7f0c01c5;
        @IdRes
            public static final int et_title=0x7f0c01c6;
        @IdRes
            public static final int et_title_pollen=0x7f0c01c7;
        @IdRes
            public static final int et_tojob_timer=0x7f0c01c8;
        @IdRes
            public static final int et_transportation=0x7f0c01c9;
        @IdRes
            public static final int et_two_household_detailed=0x7f0c01ca;
        @IdRes
            public static final int et_two_idcard=0x7f0c01cb;
        @IdRes
            public static final int et_two_live_detailed=0x7f0c01cc;
        @IdRes
            public static final int et_two_name=0x7f0c01cd;
        @IdRes
            public static final int et_two_phone=0x7f0c01ce;
        @IdRes
            public static final int et_two_work_duties=0x7f0c01cf;
        @IdRes
            public static final int et_two_work_unit=0x7f0c01d0;
        @IdRes
            public static final int et_verification_code=0x7f0c01d1;
        @IdRes
            public static final int et_video_name=0x7f0c01d2;
        @IdRes
            public static final int et_week=0x7f0c01d3;
        @IdRes
            public static final int et_weeks=0x7f0c01d4;
        @IdRes
            public static final int et_work_phone=0x7f0c01d5;
        @IdRes
            public static final int et_work_unit=0x7f0c01d6;
        @IdRes
            public static final int etb_dad_age=0x7f0c01d7;
        @IdRes
            public static final int evalute_listview=0x7f0c01d8;
        @IdRes
            public static final int exitUntilCollapsed=0x7f0c01d9;
        /**
         * Blank lines start separating fields here; this is formatting only. Values keep stepping
         * by one in name order, with picture_video below at 0x7f0c04ba.
         */
        @IdRes
        public static final int picture_tv_title = 0x7f0c04b9;

        @IdRes
        public static final int picture_video = 0x7f0c04ba;

        @IdRes
        public static final int picurl = 0x7f0c04bb;

        @IdRes
        public static final int pin = 0x7f0c04bc;

        @IdRes
        public static final int pl_videoView = 0x7f0c04bd;

        @IdRes
        public static final int place_hold = 0x7f0c04be;

        @IdRes
        public static final int play_icon = 0x7f0c04bf;

        @IdRes
        public static final int popLayoutId = 0x7f0c04c0;

        @IdRes
        public static final int popwindows_cancle = 0x7f0c04c1;

        @IdRes
        public static final int praiseListView = 0x7f0c04c2;

        @IdRes
        public static final int pregnancy_data = 0x7f0c04c3;

        @IdRes
        public static final int pregnancy_grow_weight = 0x7f0c04c4;

        @IdRes
        public static final int pregnancy_labor = 0x7f0c04c5;

        @IdRes
        public static final int pregnancy_week = 0x7f0c04c6;

        @IdRes
        public static final int pregnancy_weight = 0x7f0c04c7;

        @IdRes
        public static final int prevMonth = 0x7f0c04c8;

        @IdRes
        public static final int preview_image = 0x7f0c04c9;

        @IdRes
        public static final int preview_pager = 0x7f0c04ca;

        @IdRes
        public static final int process = 0x7f0c04cb;

        @IdRes
        public static final int production_days = 0x7f0c04cc;

        @IdRes
        public static final int production_times = 0x7f0c04cd;

        @IdRes
        public static final int progestation = 0x7f0c04ce;

        /**
         * progress, progressBar, progress_bar, progress_bar_parent, progress_circular,
         * progress_horizontal and progressbar are seven distinct ids at 0x7f0c04cf through
         * 0x7f0c04d5. Uppercase B sorts before the underscore, which sorts before lowercase b,
         * giving that order. The near-identical spellings make it easy to reference the wrong one.
         */
        @IdRes
        public static final int progress = 0x7f0c04cf;

        @IdRes
        public static final int progressBar = 0x7f0c04d0;

        @IdRes
        public static final int progress_bar = 0x7f0c04d1;

        @IdRes
        public static final int progress_bar_parent = 0x7f0c04d2;

        @IdRes
        public static final int progress_circular = 0x7f0c04d3;

        @IdRes
        public static final int progress_horizontal = 0x7f0c04d4;

        @IdRes
        public static final int progressbar = 0x7f0c04d5;

        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x7f0c04d6;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0c04d7;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f0c04d8;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f0c04d9;

        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0c04da;

        @IdRes
        public static final int ptr_layout = 0x7f0c04db;

        @IdRes
        public static final int publish_dynamic = 0x7f0c04dc;

        @IdRes
        public static final int pull_out = 0x7f0c04dd;

        @IdRes
        public static final int pushImage = 0x7f0c04de;

        @IdRes
        public static final int pushPrograssBar = 0x7f0c04df;

        @IdRes
        public static final int qq_login = 0x7f0c04e0;

        @IdRes
        public static final int qq_wechat_share = 0x7f0c04e1;

        @IdRes
        public static final int question_top = 0x7f0c04e2;

        @IdRes
        public static final int radio = 0x7f0c04e3;

        @IdRes
        public static final int ranking_list = 0x7f0c04e4;

        @IdRes
        public static final int rb_commercial_insurance = 0x7f0c04e5;

        @IdRes
        public static final int rb_health_insurance = 0x7f0c04e6;

        @IdRes
        public static final int rb_health_insurance_my = 0x7f0c04e7;

        @IdRes
        public static final int rb_health_insurance_public = 0x7f0c04e8;

        @IdRes
        public static final int rb_home_no = 0x7f0c04e9;

        @IdRes
        public static final int rb_home_soso = 0x7f0c04ea;

        @IdRes
        public static final int rb_home_yes = 0x7f0c04eb;

        @IdRes
        public static final int rb_job_no = 0x7f0c04ec;

        @IdRes
        public static final int rb_job_soso = 0x7f0c04ed;

        @IdRes
        public static final int rb_job_yes = 0x7f0c04ee;

        @IdRes
        public static final int rb_maternity_insurance = 0x7f0c04ef;

        @IdRes
        public static final int rb_new_country = 0x7f0c04f0;

        @IdRes
        public static final int re_scan_share = 0x7f0c04f1;

        @IdRes
        public static final int read_go = 0x7f0c04f2;

        @IdRes
        public static final int read_list = 0x7f0c04f3;

        @IdRes
        public static final int read_size = 0x7f0c04f4;

        @IdRes
        public static final int realtabcontent = 0x7f0c04f5;

        @IdRes
        public static final int recent_integral = 0x7f0c04f6;

        @IdRes
        public static final int record_layout = 0x7f0c04f7;

        @IdRes
        public static final int rectangle = 0x7f0c04f8;

        @IdRes
        public static final int recycle_view = 0x7f0c04f9;

        /**
         * recyclerView, recyclerViews and recyclerview_swipe are separate ids at 0x7f0c04fa,
         * 0x7f0c04fb and 0x7f0c04fc. The capital V places the first two ahead of the lowercase
         * spelling.
         */
        @IdRes
        public static final int recyclerView = 0x7f0c04fa;

        @IdRes
        public static final int recyclerViews = 0x7f0c04fb;

        @IdRes
        public static final int recyclerview_swipe = 0x7f0c04fc;

        @IdRes
        public static final int refresh_view = 0x7f0c04fd;

        @IdRes
        public static final int regisphone = 0x7f0c04fe;

        @IdRes
        public static final int rel_phone = 0x7f0c04ff;

        @IdRes
        public static final int relative_list = 0x7f0c0500;

        @IdRes
        public static final int reply_headImg = 0x7f0c0501;

        @IdRes
        public static final int reply_recycleView = 0x7f0c0502;

        @IdRes
        public static final int result_recycle = 0x7f0c0503;

        @IdRes
        public static final int resumePush = 0x7f0c0504;

        @IdRes
        public static final int return_layout = 0x7f0c0505;

        @IdRes
        public static final int return_top = 0x7f0c0506;

        @IdRes
        public static final int review_content = 0x7f0c0507;

        @IdRes
        public static final int rg_health_insurance = 0x7f0c0508;

        @IdRes
        public static final int rg_health_insurance_j = 0x7f0c0509;

        @IdRes
        public static final int rg_home_group = 0x7f0c050a;

        @IdRes
        public static final int rg_radiuGroup = 0x7f0c050b;

        @IdRes
        public static final int right = 0x7f0c050c;

        @IdRes
        public static final int right_icon = 0x7f0c050d;

        @IdRes
        public static final int right_side = 0x7f0c050e;

        @IdRes
        public static final int rl = 0x7f0c050f;

        @IdRes
        public static final int rl1 = 0x7f0c0510;

        @IdRes
        public static final int rl2 = 0x7f0c0511;

        @IdRes
        public static final int rl3 = 0x7f0c0512;

        @IdRes
        public static final int rl4 = 0x7f0c0513;

        @IdRes
        public static final int rlIntroduce = 0x7f0c0514;

        @IdRes
        public static final int rlRichpushTitleBar = 0x7f0c0515;

        @IdRes
        public static final int rl_applicant = 0x7f0c0516;

        @IdRes
        public static final int rl_baibao = 0x7f0c0517;

        @IdRes
        public static final int rl_bear_number = 0x7f0c0518;

        @IdRes
        public static final int rl_bg = 0x7f0c0519;

        @IdRes
        public static final int rl_birth_date = 0x7f0c051a;

        @IdRes
        public static final int rl_body = 0x7f0c051b;

        @IdRes
        public static final int rl_bottom = 0x7f0c051c;

        @IdRes
        public static final int rl_change_pollen = 0x7f0c051d;

        /**
         * As with the et_child fields, the rl_child2_* to rl_child9_* groups precede the
         * unnumbered rl_child_* group. rl_child9_sex is 0x7f0c054d and rl_child_birth continues at
         * 0x7f0c054e. Inside each group the suffixes sort alphabetically: birth, bloodtype, card,
         * name, number, sex.
         */
        @IdRes
        public static final int rl_child2_birth = 0x7f0c051e;

        @IdRes
        public static final int rl_child2_bloodtype = 0x7f0c051f;

        @IdRes
        public static final int rl_child2_card = 0x7f0c0520;

        @IdRes
        public static final int rl_child2_name = 0x7f0c0521;

        @IdRes
        public static final int rl_child2_number = 0x7f0c0522;

        @IdRes
        public static final int rl_child2_sex = 0x7f0c0523;

        @IdRes
        public static final int rl_child3_birth = 0x7f0c0524;

        @IdRes
        public static final int rl_child3_bloodtype = 0x7f0c0525;

        @IdRes
        public static final int rl_child3_card = 0x7f0c0526;

        @IdRes
        public static final int rl_child3_name = 0x7f0c0527;

        @IdRes
        public static final int rl_child3_number = 0x7f0c0528;

        @IdRes
        public static final int rl_child3_sex = 0x7f0c0529;

        @IdRes
        public static final int rl_child4_birth = 0x7f0c052a;

        @IdRes
        public static final int rl_child4_bloodtype = 0x7f0c052b;

        @IdRes
        public static final int rl_child4_card = 0x7f0c052c;

        @IdRes
        public static final int rl_child4_name = 0x7f0c052d;

        @IdRes
        public static final int rl_child4_number = 0x7f0c052e;

        @IdRes
        public static final int rl_child4_sex = 0x7f0c052f;

        @IdRes
        public static final int rl_child5_birth = 0x7f0c0530;

        @IdRes
        public static final int rl_child5_bloodtype = 0x7f0c0531;

        @IdRes
        public static final int rl_child5_card = 0x7f0c0532;

        @IdRes
        public static final int rl_child5_name = 0x7f0c0533;

        @IdRes
        public static final int rl_child5_number = 0x7f0c0534;

        @IdRes
        public static final int rl_child5_sex = 0x7f0c0535;

        @IdRes
        public static final int rl_child6_birth = 0x7f0c0536;

        @IdRes
        public static final int rl_child6_bloodtype = 0x7f0c0537;

        @IdRes
        public static final int rl_child6_card = 0x7f0c0538;

        @IdRes
        public static final int rl_child6_name = 0x7f0c0539;

        @IdRes
        public static final int rl_child6_number = 0x7f0c053a;

        @IdRes
        public static final int rl_child6_sex = 0x7f0c053b;

        @IdRes
        public static final int rl_child7_birth = 0x7f0c053c;

        @IdRes
        public static final int rl_child7_bloodtype = 0x7f0c053d;

        @IdRes
        public static final int rl_child7_card = 0x7f0c053e;

        @IdRes
        public static final int rl_child7_name = 0x7f0c053f;

        @IdRes
        public static final int rl_child7_number = 0x7f0c0540;

        @IdRes
        public static final int rl_child7_sex = 0x7f0c0541;

        @IdRes
        public static final int rl_child8_birth = 0x7f0c0542;

        @IdRes
        public static final int rl_child8_bloodtype = 0x7f0c0543;

        @IdRes
        public static final int rl_child8_card = 0x7f0c0544;

        @IdRes
        public static final int rl_child8_name = 0x7f0c0545;

        @IdRes
        public static final int rl_child8_number = 0x7f0c0546;

        @IdRes
        public static final int rl_child8_sex = 0x7f0c0547;

        @IdRes
        public static final int rl_child9_birth = 0x7f0c0548;

        @IdRes
        public static final int rl_child9_bloodtype = 0x7f0c0549;

        @IdRes
        public static final int rl_child9_card = 0x7f0c054a;

        @IdRes
        public static final int rl_child9_name = 0x7f0c054b;

        @IdRes
        public static final int rl_child9_number = 0x7f0c054c;

        @IdRes
        public static final int rl_child9_sex = 0x7f0c054d;

        @IdRes
        public static final int rl_child_birth = 0x7f0c054e;

        @IdRes
        public static final int rl_child_bloodtype = 0x7f0c054f;

        @IdRes
        public static final int rl_child_card = 0x7f0c0550;

        @IdRes
        public static final int rl_child_name = 0x7f0c0551;

        @IdRes
        public static final int rl_child_number = 0x7f0c0552;

        @IdRes
        public static final int rl_child_sex = 0x7f0c0553;

        @IdRes
        public static final int rl_content = 0x7f0c0554;

        @IdRes
        public static final int rl_data_per_birth = 0x7f0c0555;

        @IdRes
        public static final int rl_detail_top = 0x7f0c0556;

        @IdRes
        public static final int rl_divide = 0x7f0c0557;

        @IdRes
        public static final int rl_doc_content = 0x7f0c0558;

        @IdRes
        public static final int rl_doctor_info = 0x7f0c0559;

        @IdRes
        public static final int rl_family_place = 0x7f0c055a;

        @IdRes
        public static final int rl_five_child = 0x7f0c055b;

        @IdRes
        public static final int rl_four_child = 0x7f0c055c;

        @IdRes
        public static final int rl_four_marry_num = 0x7f0c055d;

        @IdRes
        public static final int rl_four_marry_organ = 0x7f0c055e;

        @IdRes
        public static final int rl_four_marry_time = 0x7f0c055f;

        @IdRes
        public static final int rl_four_top = 0x7f0c0560;

        @IdRes
        public static final int rl_idcard = 0x7f0c0561;

        @IdRes
        public static final int rl_item_content = 0x7f0c0562;

        @IdRes
        public static final int rl_message_top = 0x7f0c0563;

        @IdRes
        public static final int rl_my_phone = 0x7f0c0564;

        @IdRes
        public static final int rl_name = 0x7f0c0565;

        @IdRes
        public static final int rl_now_situation = 0x7f0c0566;

        @IdRes
        public static final int rl_one_accept = 0x7f0c0567;

        @IdRes
        public static final int rl_one_accord = 0x7f0c0568;

        @IdRes
        public static final int rl_one_child = 0x7f0c0569;

        @IdRes
        public static final int rl_one_crowd = 0x7f0c056a;

        @IdRes
        public static final int rl_one_name = 0x7f0c056b;

        @IdRes
        public static final int rl_one_order = 0x7f0c056c;

        @IdRes
        public static final int rl_one_phone = 0x7f0c056d;

        @IdRes
        public static final int rl_one_top = 0x7f0c056e;

        @IdRes
        public static final int rl_online_theme_top = 0x7f0c056f;

        @IdRes
        public static final int rl_per_adress = 0x7f0c0570;

        @IdRes
        public static final int rl_per_sex = 0x7f0c0571;

        @IdRes
        public static final int rl_persion_self = 0x7f0c0572;

        @IdRes
        public static final int rl_pic = 0x7f0c0573;

        @IdRes
        public static final int rl_picture_title = 0x7f0c0574;

        @IdRes
        public static final int rl_reply_ok = 0x7f0c0575;

        @IdRes
        public static final int rl_say_content = 0x7f0c0576;

        @IdRes
        public static final int rl_select = 0x7f0c0577;

        @IdRes
        public static final int rl_select_doc = 0x7f0c0578;

        @IdRes
        public static final int rl_spouse_card = 0x7f0c0579;

        @IdRes
        public static final int rl_spouse_name = 0x7f0c057a;

        @IdRes
        public static final int rl_spouse_phone = 0x7f0c057b;

        @IdRes
        public static final int rl_spouse_workunit = 0x7f0c057c;

        @IdRes
        public static final int rl_three_birth = 0x7f0c057d;

        @IdRes
        public static final int rl_three_child = 0x7f0c057e;

        @IdRes
        public static final int rl_three_degree_educ = 0x7f0c057f;

        @IdRes
        public static final int rl_three_household = 0x7f0c0580;

        @IdRes
        public static final int rl_three_household_detailed = 0x7f0c0581;

        @IdRes
        public static final int rl_three_idcard = 0x7f0c0582;

        @IdRes
        public static final int rl_three_iden_type = 0x7f0c0583;

        @IdRes
        public static final int rl_three_live = 0x7f0c0584;

        @IdRes
        public static final int rl_three_live_detailed = 0x7f0c0585;

        @IdRes
        public static final int rl_three_marriage = 0x7f0c0586;

        @IdRes
        public static final int rl_three_name = 0x7f0c0587;

        @IdRes
        public static final int rl_three_nation = 0x7f0c0588;

        @IdRes
        public static final int rl_three_nationality = 0x7f0c0589;

        @IdRes
        public static final int rl_three_only_child = 0x7f0c058a;

        @IdRes
        public static final int rl_three_phone = 0x7f0c058b;

        @IdRes
        public static final int rl_three_top = 0x7f0c058c;

        @IdRes
        public static final int rl_three_work_duties = 0x7f0c058d;

        @IdRes
        public static final int rl_three_work_unit = 0x7f0c058e;

        @IdRes
        public static final int rl_title = 0x7f0c058f;

        @IdRes
        public static final int rl_top = 0x7f0c0590;

        @IdRes
        public static final int rl_top_thheme = 0x7f0c0591;

        @IdRes
        public static final int rl_two_birth = 0x7f0c0592;

        @IdRes
        public static final int rl_two_child = 0x7f0c0593;

        @IdRes
        public static final int rl_two_degree_educ = 0x7f0c0594;

        @IdRes
        public static final int rl_two_household = 0x7f0c0595;

        @IdRes
        public static final int rl_two_household_detailed = 0x7f0c0596;

        @IdRes
        public static final int rl_two_idcard = 0x7f0c0597;

        @IdRes
        public static final int rl_two_iden_type = 0x7f0c0598;

        @IdRes
        public static final int rl_two_live = 0x7f0c0599;

        @IdRes
        public static final int rl_two_live_detailed = 0x7f0c059a;

        @IdRes
        public static final int rl_two_marriage = 0x7f0c059b;

        @IdRes
        public static final int rl_two_name = 0x7f0c059c;

        @IdRes
        public static final int rl_two_nation = 0x7f0c059d;

        @IdRes
        public static final int rl_two_nationality = 0x7f0c059e;

        @IdRes
        public static final int rl_two_only_child = 0x7f0c059f;

        @IdRes
        public static final int rl_two_phone = 0x7f0c05a0;

        @IdRes
        public static final int rl_two_pregnant_time = 0x7f0c05a1;

        @IdRes
        public static final int rl_two_pregnant_type = 0x7f0c05a2;

        @IdRes
        public static final int rl_two_top = 0x7f0c05a3;

        @IdRes
        public static final int rl_two_work_duties = 0x7f0c05a4;

        @IdRes
        public static final int rl_two_work_unit = 0x7f0c05a5;

        @IdRes
        public static final int rl_upload = 0x7f0c05a6;

        @IdRes
        public static final int rl_user_question = 0x7f0c05a7;

        @IdRes
        public static final int rl_weeks = 0x7f0c05a8;

        @IdRes
        public static final int rl_work_unit = 0x7f0c05a9;

        @IdRes
        public static final int root_layout = 0x7f0c05aa;

        @IdRes
        public static final int rotate_button = 0x7f0c05ab;

        @IdRes
        public static final int row = 0x7f0c05ac;

        @IdRes
        public static final int row_reverse = 0x7f0c05ad;

        @IdRes
        public static final int save = 0x7f0c05ae;

        @IdRes
        public static final int save_photo = 0x7f0c05af;

        @IdRes
        public static final int scale_button = 0x7f0c05b0;

        @IdRes
        public static final int scl = 0x7f0c05b1;

        @IdRes
        public static final int score = 0x7f0c05b2;

        @IdRes
        public static final int screen = 0x7f0c05b3;

        @IdRes
        public static final int scroll = 0x7f0c05b4;

        @IdRes
        public static final int scrollIndicatorDown = 0x7f0c05b5;

        @IdRes
        public static final int scrollIndicatorUp = 0x7f0c05b6;

        @IdRes
        public static final int scrollView = 0x7f0c05b7;

        @IdRes
        public static final int scrollable = 0x7f0c05b8;

        @IdRes
        public static final int search_badge = 0x7f0c05b9;

        @IdRes
        public static final int search_bar = 0x7f0c05ba;

        @IdRes
        public static final int search_button = 0x7f0c05bb;

        @IdRes
        public static final int search_close_btn = 0x7f0c05bc;

        @IdRes
        public static final int search_edit_frame = 0x7f0c05bd;

        @IdRes
        public static final int search_go_btn = 0x7f0c05be;

        @IdRes
        public static final int search_list = 0x7f0c05bf;

        @IdRes
        public static final int search_mag_icon = 0x7f0c05c0;

        @IdRes
        public static final int search_plate = 0x7f0c05c1;

        @IdRes
        public static final int search_src_text = 0x7f0c05c2;

        @IdRes
        public static final int search_voice_btn = 0x7f0c05c3;

        @IdRes
        public static final int seekbar = 0x7f0c05c4;

        @IdRes
        public static final int selcor_back = 0x7f0c05c5;

        @IdRes
        public static final int selectList = 0x7f0c05c6;

        @IdRes
        public static final int select_bar_layout = 0x7f0c05c7;

        @IdRes
        public static final int select_dialog_listview = 0x7f0c05c8;

        @IdRes
        public static final int select_doc_head = 0x7f0c05c9;

        @IdRes
        public static final int select_layout = 0x7f0c05ca;

        @IdRes
        public static final int select_menstruation_date = 0x7f0c05cb;

        @IdRes
        public static final int select_parturition_date = 0x7f0c05cc;

        @IdRes
        public static final int selfInf = 0x7f0c05cd;

        @IdRes
        public static final int self_childen_birth = 0x7f0c05ce;

        /**
         * The self_* entries sort by the spelling of the word in their names, not by the number
         * the word names. self_eight (0x7f0c05cf) comes before self_five (0x7f0c05d0), and
         * self_one sits between self_nine and self_opear_time. Their values therefore do not rise
         * in numeric-word order.
         */
        @IdRes
        public static final int self_eight = 0x7f0c05cf;

        @IdRes
        public static final int self_five = 0x7f0c05d0;

        @IdRes
        public static final int self_four = 0x7f0c05d1;

        @IdRes
        public static final int self_nine = 0x7f0c05d2;

        @IdRes
        public static final int self_one = 0x7f0c05d3;

        @IdRes
        public static final int self_opear_time = 0x7f0c05d4;

        @IdRes
        public static final int self_seveen = 0x7f0c05d5;

        @IdRes
        public static final int self_six = 0x7f0c05d6;

        @IdRes
        public static final int self_ten = 0x7f0c05d7;

        @IdRes
        public static final int self_test_list = 0x7f0c05d8;

        @IdRes
        public static final int self_three = 0x7f0c05d9;

        @IdRes
        public static final int self_time = 0x7f0c05da;

        @IdRes
        public static final int self_two = 0x7f0c05db;

        @IdRes
        public static final int self_week = 0x7f0c05dc;

        @IdRes
        public static final int self_weight = 0x7f0c05dd;

        @IdRes
        public static final int sendIv = 0x7f0c05de;

        @IdRes
        public static final int setStyle0 = 0x7f0c05df;

        @IdRes
        public static final int setStyle1 = 0x7f0c05e0;

        @IdRes
        public static final int setStyle2 = 0x7f0c05e1;

        @IdRes
        public static final int setting = 0x7f0c05e2;

        @IdRes
        public static final int setting_des = 0x7f0c05e3;

        @IdRes
        public static final int setting_toolbar = 0x7f0c05e4;

        @IdRes
        public static final int seveen_teeth = 0x7f0c05e5;

        @IdRes
        public static final int seveenteen_teeth = 0x7f0c05e6;

        @IdRes
        public static final int seven = 0x7f0c05e7;

        @IdRes
        public static final int sfv_face = 0x7f0c05e8;

        @IdRes
        public static final int sfv_preview = 0x7f0c05e9;

        @IdRes
        public static final int sfz_gridView = 0x7f0c05ea;

        @IdRes
        public static final int sfz_recycleView = 0x7f0c05eb;

        @IdRes
        public static final int share_android = 0x7f0c05ec;

        @IdRes
        public static final int share_app = 0x7f0c05ed;

        @IdRes
        public static final int share_ios = 0x7f0c05ee;

        @IdRes
        public static final int share_name = 0x7f0c05ef;

        @IdRes
        public static final int share_qq = 0x7f0c05f0;

        @IdRes
        public static final int share_qr_code = 0x7f0c05f1;

        @IdRes
        public static final int share_wechat = 0x7f0c05f2;

        @IdRes
        public static final int shield_des = 0x7f0c05f3;

        @IdRes
        public static final int shortcut = 0x7f0c05f4;

        @IdRes
        public static final int showCustom = 0x7f0c05f5;

        @IdRes
        public static final int showHome = 0x7f0c05f6;

        /**
         * showTitle also exists as attr.showTitle (2130969033); the two constants are unrelated
         * despite the shared name.
         */
        @IdRes
        public static final int showTitle = 0x7f0c05f7;

        @IdRes
        public static final int sidrbar = 0x7f0c05f8;

        @IdRes
        public static final int sign_image = 0x7f0c05f9;

        @IdRes
        public static final int sign_value = 0x7f0c05fa;

        @IdRes
        public static final int single_use_pic = 0x7f0c05fb;

        @IdRes
        public static final int six = 0x7f0c05fc;

        @IdRes
        public static final int six_teeth = 0x7f0c05fd;

        @IdRes
        public static final int sixteen_teeth = 0x7f0c05fe;

        @IdRes
        public static final int size = 0x7f0c05ff;

        @IdRes
        public static final int slef_grow_weight = 0x7f0c0600;

        @IdRes
        public static final int smallLabel = 0x7f0c0601;

        @IdRes
        public static final int snackbar_action = 0x7f0c0602;

        @IdRes
        public static final int snackbar_text = 0x7f0c0603;

        @IdRes
        public static final int snap = 0x7f0c0604;

        @IdRes
        public static final int snsBtn = 0x7f0c0605;

        @IdRes
        public static final int soundrecord = 0x7f0c0606;

        @IdRes
        public static final int space_around = 0x7f0c0607;

        @IdRes
        public static final int space_between = 0x7f0c0608;

        @IdRes
        public static final int spacer = 0x7f0c0609;

        @IdRes
        public static final int special_depart = 0x7f0c060a;

        @IdRes
        public static final int spinner = 0x7f0c060b;

        @IdRes
        public static final int split_action_bar = 0x7f0c060c;

        @IdRes
        public static final int spread = 0x7f0c060d;

        @IdRes
        public static final int spread_inside = 0x7f0c060e;

        @IdRes
        public static final int src_atop = 0x7f0c060f;

        @IdRes
        public static final int src_in = 0x7f0c0610;

        @IdRes
        public static final int src_over = 0x7f0c0611;

        @IdRes
        public static final int standard = 0x7f0c0612;

        @IdRes
        public static final int start = 0x7f0c0613;

        @IdRes
        public static final int start_time = 0x7f0c0614;

        @IdRes
        public static final int state = 0x7f0c0615;

        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0c0616;

        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 0x7f0c0617;

        @IdRes
        public static final int statusbarutil_translucent_view = 0x7f0c0618;

        @IdRes
        public static final int stock_name = 0x7f0c0619;

        @IdRes
        public static final int stopPush = 0x7f0c061a;

        @IdRes
        public static final int stretch = 0x7f0c061b;

        @IdRes
        public static final int submenuarrow = 0x7f0c061c;

        @IdRes
        public static final int submit_area = 0x7f0c061d;

        @IdRes
        public static final int surface_container = 0x7f0c061e;
        /**
         * Decimal literals resume here. 2131494431 is 0x7f0c061f, one above surface_container's
         * 0x7f0c061e, so the sequence runs on across the change of notation.
         */
        @IdRes
        public static final int surfaceview = 2131494431;
        @IdRes
        public static final int swipeLayout = 2131494432;
        @IdRes
        public static final int switch_father_job = 2131494433;
        @IdRes
        public static final int switch_job = 2131494434;
        @IdRes
        public static final int switch_menstruation = 2131494435;
        @IdRes
        public static final int switch_samehome = 2131494436;
        /**
         * tabLayout and tablayout (2131494441) are distinct ids. Uppercase L sorts first, and
         * tabMode, tab_down_img and tab_text fall between them at 2131494438 to 2131494440.
         */
        @IdRes
        public static final int tabLayout = 2131494437;
        /**
         * A field of the same name lives in attr, where tabMode is 2130969068. These are unrelated
         * constants, and only the nested class used to reach them decides which one is meant.
         */
        @IdRes
        public static final int tabMode = 2131494438;
        @IdRes
        public static final int tab_down_img = 2131494439;
        @IdRes
        public static final int tab_text = 2131494440;
        @IdRes
        public static final int tablayout = 2131494441;
        @IdRes
        public static final int tabs = 2131494442;
        @IdRes
        public static final int take_photo_button = 2131494443;
        @IdRes
        public static final int take_picture_container = 2131494444;
        @IdRes
        public static final int talent_headlines_content = 2131494445;
        @IdRes
        public static final int talent_headlines_title = 2131494446;
        @IdRes
        public static final int ten = 2131494447;
        @IdRes
        public static final int ten_teeth = 2131494448;
        @IdRes
        public static final int test = 2131494449;
        @IdRes
        public static final int test_go = 2131494450;
        @IdRes
        public static final int text = 2131494451;
        @IdRes
        public static final int text2 = 2131494452;
        @IdRes
        public static final int textPlus = 2131494453;
        @IdRes
        public static final int textSpacerNoButtons = 2131494454;
        @IdRes
        public static final int textSpacerNoTitle = 2131494455;
        @IdRes
        public static final int textView = 2131494456;
        @IdRes
        public static final int text_back = 2131494457;
        @IdRes
        public static final int text_input_password_toggle = 2131494458;
        @IdRes
        public static final int text_time = 2131494459;
        @IdRes
        public static final int text_title = 2131494460;
        @IdRes
        public static final int text_video_name2 = 2131494461;
        @IdRes
        public static final int textinput_counter = 2131494462;
        @IdRes
        public static final int textinput_error = 2131494463;
        @IdRes
        public static final int theme_bg_gridview = 2131494464;
        @IdRes
        public static final int theme_top = 2131494465;
        @IdRes
        public static final int thirteen_teeth = 2131494466;
        @IdRes
        public static final int three = 2131494467;
        @IdRes
        public static final int three_teeth = 2131494468;
        @IdRes
        public static final int thumb = 2131494469;
        @IdRes
        public static final int ticketNumber = 2131494470;
        /**
         * Shares its name with string.time (2132082901); the view id and the string id are
         * separate values.
         */
        @IdRes
        public static final int time = 2131494471;
        @IdRes
        public static final int timeTv = 2131494472;
        @IdRes
        public static final int time_picker = 2131494473;
        @IdRes
        public static final int timer = 2131494474;
        /**
         * attr.title (2130969102) shares this name; R2.id.title and R2.attr.title are different
         * constants of different resource kinds.
         */
        @IdRes
        public static final int title = 2131494475;
        @IdRes
        public static final int titleDividerNoCustom = 2131494476;
        @IdRes
        public static final int title_part = 2131494477;
        @IdRes
        public static final int title_template = 2131494478;
        @IdRes
        public static final int title_text = 2131494479;
        @IdRes
        public static final int tool_bac = 2131494480;
        @IdRes
        public static final int toolbac = 2131494481;
        @IdRes
        public static final int toolbar = 2131494482;
        @IdRes
        public static final int top = 2131494483;
        @IdRes
        public static final int topImg1 = 2131494484;
        @IdRes
        public static final int topImg2 = 2131494485;
        @IdRes
        public static final int topImg3 = 2131494486;
        @IdRes
        public static final int topImg4 = 2131494487;
        @IdRes
        public static final int topPanel = 2131494488;
        @IdRes
        public static final int top_action_bar = 2131494489;
        @IdRes
        public static final int topicCommentList = 2131494490;
        @IdRes
        public static final int total = 2131494491;
        @IdRes
        public static final int touch_outside = 2131494492;
        @IdRes
        public static final int transition_current_scene = 2131494493;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131494494;
        @IdRes
        public static final int turn_button = 2131494495;
        @IdRes
        public static final int turn_ratate = 2131494496;
        /**
         * The tv1 to tv20 names sort as text, not as numbers. tv1, tv10, tv11, tv12 and tv12_1 to
         * tv12_5 all come before tv2 (2131494506) and tv20 (2131494507), so the value of tvN
         * cannot be computed from N.
         */
        @IdRes
        public static final int tv1 = 2131494497;
        @IdRes
        public static final int tv10 = 2131494498;
        @IdRes
        public static final int tv11 = 2131494499;
        @IdRes
        public static final int tv12 = 2131494500;
        @IdRes
        public static final int tv12_1 = 2131494501;
        @IdRes
        public static final int tv12_2 = 2131494502;
        @IdRes
        public static final int tv12_3 = 2131494503;
        @IdRes
        public static final int tv12_4 = 2131494504;
        @IdRes
        public static final int tv12_5 = 2131494505;
        @IdRes
        public static final int tv2 = 2131494506;
        @IdRes
        public static final int tv20 = 2131494507;
        @IdRes
        public static final int tv3 = 2131494508;
        @IdRes
        public static final int tv4 = 2131494509;
        @IdRes
        public static final int tv5 = 2131494510;
        @IdRes
        public static final int tv6 = 2131494511;
        @IdRes
        public static final int tv7 = 2131494512;
        @IdRes
        public static final int tv7_1_1 = 2131494513;
        @IdRes
        public static final int tv8 = 2131494514;
        @IdRes
        public static final int tv9 = 2131494515;
        @IdRes
        public static final int tvContent = 2131494516;
        @IdRes
        public static final int tvRichpushTitle = 2131494517;
        /**
         * Names with a digit or an uppercase letter right after tv_ sort before the all-lowercase
         * ones. tv_7_1 through tv_Year (2131494629) therefore precede tv_active_content
         * (2131494630).
         */
        @IdRes
        public static final int tv_7_1 = 2131494518;
        @IdRes
        public static final int tv_7_2 = 2131494519;
        @IdRes
        public static final int tv_7_say = 2131494520;
        @IdRes
        public static final int tv_7_time = 2131494521;
        @IdRes
        public static final int tv_ACSI = 2131494522;
        @IdRes
        public static final int tv_ACSIIntegeral = 2131494523;
        @IdRes
        public static final int tv_AccountAddress = 2131494524;
        @IdRes
        public static final int tv_Address = 2131494525;
        @IdRes
        public static final int tv_Age = 2131494526;
        @IdRes
        public static final int tv_AllergicHistory = 2131494527;
        @IdRes
        public static final int tv_BirthLength = 2131494528;
        @IdRes
        public static final int tv_BirthStr = 2131494529;
        @IdRes
        public static final int tv_BirthWeight = 2131494530;
        @IdRes
        public static final int tv_BornNum = 2131494531;
        @IdRes
        public static final int tv_CenterIntegeral = 2131494532;
        @IdRes
        public static final int tv_City = 2131494533;
        @IdRes
        public static final int tv_CountyServiceOrganization = 2131494534;
        @IdRes
        public static final int tv_DeliveryAgencies = 2131494535;
        @IdRes
        public static final int tv_DeliveryHospName = 2131494536;
        @IdRes
        public static final int tv_District = 2131494537;
        @IdRes
        public static final int tv_Falut = 2131494538;
        @IdRes
        public static final int tv_FatherAddress = 2131494539;
        @IdRes
        public static final int tv_FatherAge = 2131494540;
        @IdRes
        public static final int tv_FatherIDKindOther = 2131494541;
        @IdRes
        public static final int tv_FatherIDNumber = 2131494542;
        @IdRes
        public static final int tv_FatherIdCardNo = 2131494543;
        @IdRes
        public static final int tv_FatherName = 2131494544;
        @IdRes
        public static final int tv_FatherNation = 2131494545;
        @IdRes
        public static final int tv_FatherNational = 2131494546;
        @IdRes
        public static final int tv_FatherWork = 2131494547;
        @IdRes
        public static final int tv_FatherWorkUnit = 2131494548;
        @IdRes
        public static final int tv_FetalMovement_time = 2131494549;
        @IdRes
        public static final int tv_GeneticRelationship = 2131494550;
        @IdRes
        public static final int tv_GestationalBirth = 2131494551;
        @IdRes
        public static final int tv_GestationalWeeks = 2131494552;
        @IdRes
        public static final int tv_Height = 2131494553;
        @IdRes
        public static final int tv_HospName = 2131494554;
        @IdRes
        public static final int tv_IdCardNo = 2131494555;
        @IdRes
        public static final int tv_InformedConsentSigned = 2131494556;
        @IdRes
        public static final int tv_Inoculate = 2131494557;
        @IdRes
        public static final int tv_IsLeftBehind = 2131494558;
        @IdRes
        public static final int tv_Loginintegeral = 2131494559;
        @IdRes
        public static final int tv_LordFrederick = 2131494560;
        @IdRes
        public static final int tv_ManAccountType = 2131494561;
        @IdRes
        public static final int tv_ManAddress = 2131494562;
        @IdRes
        public static final int tv_ManAge = 2131494563;
        @IdRes
        public static final int tv_ManBirth = 2131494564;
        @IdRes
        public static final int tv_ManDocumentType = 2131494565;
        @IdRes
        public static final int tv_ManEducation = 2131494566;
        @IdRes
        public static final int tv_ManIdCardNo = 2131494567;
        @IdRes
        public static final int tv_ManName = 2131494568;
        @IdRes
        public static final int tv_ManNational = 2131494569;
        @IdRes
        public static final int tv_ManOccupation = 2131494570;
        @IdRes
        public static final int tv_ManPostCode = 2131494571;
        @IdRes
        public static final int tv_ManRegionName = 2131494572;
        @IdRes
        public static final int tv_MarryCheckNo = 2131494573;
        @IdRes
        public static final int tv_MarryCheckResult = 2131494574;
        @IdRes
        public static final int tv_MarryDate = 2131494575;
        @IdRes
        public static final int tv_MedicalAdvice = 2131494576;
        @IdRes
        public static final int tv_MobilePhone = 2131494577;
        @IdRes
        public static final int tv_MonHealthStatus = 2131494578;
        @IdRes
        public static final int tv_MotherAddress = 2131494579;
        @IdRes
        public static final int tv_MotherAge = 2131494580;
        @IdRes
        public static final int tv_MotherIDCard = 2131494581;
        @IdRes
        public static final int tv_MotherIDKindOther = 2131494582;
        @IdRes
        public static final int tv_MotherIDNumber = 2131494583;
        @IdRes
        public static final int tv_MotherName = 2131494584;
        @IdRes
        public static final int tv_MotherNation = 2131494585;
        @IdRes
        public static final int tv_MotherNational = 2131494586;
        @IdRes
        public static final int tv_MotherWork = 2131494587;
        @IdRes
        public static final int tv_MotherWorkUint = 2131494588;
        @IdRes
        public static final int tv_Name = 2131494589;
        @IdRes
        public static final int tv_NationFileNum = 2131494590;
        @IdRes
        public static final int tv_National = 2131494591;
        @IdRes
        public static final int tv_NowAddress = 2131494592;
        @IdRes
        public static final int tv_Occupation = 2131494593;
        @IdRes
        public static final int tv_OperateOrganizationName = 2131494594;
        @IdRes
        public static final int tv_OtherName = 2131494595;
        @IdRes
        public static final int tv_Phone = 2131494596;
        @IdRes
        public static final int tv_PhotoIntegeral = 2131494597;
        @IdRes
        public static final int tv_PostPartumRegion = 2131494598;
        @IdRes
        public static final int tv_Postcode = 2131494599;
        @IdRes
        public static final int tv_ProductSituation = 2131494600;
        @IdRes
        public static final int tv_ProductionMeeting = 2131494601;
        @IdRes
        public static final int tv_ProveMarriageDateStr = 2131494602;
        @IdRes
        public static final int tv_Province = 2131494603;
        @IdRes
        public static final int tv_ReaderIntegeral = 2131494604;
        @IdRes
        public static final int tv_RegisteDate = 2131494605;
        @IdRes
        public static final int tv_RegisteDoctor = 2131494606;
        @IdRes
        public static final int tv_ResidenceAddress = 2131494607;
        @IdRes
        public static final int tv_Sex = 2131494608;
        @IdRes
        public static final int tv_SignIntegeral = 2131494609;
        @IdRes
        public static final int tv_SweetIntegeral = 2131494610;
        @IdRes
        public static final int tv_Telephone = 2131494611;
        @IdRes
        public static final int tv_TownServiceOrganization = 2131494612;
        @IdRes
        public static final int tv_UnitsMeeting = 2131494613;
        @IdRes
        public static final int tv_VisaAgencies = 2131494614;
        @IdRes
        public static final int tv_VisitsDateStr = 2131494615;
        @IdRes
        public static final int tv_Weight = 2131494616;
        @IdRes
        public static final int tv_WomanAccountType = 2131494617;
        @IdRes
        public static final int tv_WomanAddress = 2131494618;
        @IdRes
        public static final int tv_WomanAge = 2131494619;
        @IdRes
        public static final int tv_WomanBirth = 2131494620;
        @IdRes
        public static final int tv_WomanDocumentType = 2131494621;
        @IdRes
        public static final int tv_WomanEducation = 2131494622;
        @IdRes
        public static final int tv_WomanIdCardNo = 2131494623;
        @IdRes
        public static final int tv_WomanName = 2131494624;
        @IdRes
        public static final int tv_WomanNational = 2131494625;
        @IdRes
        public static final int tv_WomanOccupation = 2131494626;
        @IdRes
        public static final int tv_WomanRegionName = 2131494627;
        @IdRes
        public static final int tv_WomanWorkUnit = 2131494628;
        @IdRes
        public static final int tv_Year = 2131494629;
        @IdRes
        public static final int tv_active_content = 2131494630;
        @IdRes
        public static final int tv_add_content = 2131494631;
        /**
         * tv_address, tv_addressl and tv_adress are three separate ids at consecutive values,
         * 2131494632 to 2131494634. The spellings differ by one letter, so check the exact name
         * when referring to one.
         */
        @IdRes
        public static final int tv_address = 2131494632;
        @IdRes
        public static final int tv_addressl = 2131494633;
        @IdRes
        public static final int tv_adress = 2131494634;
        @IdRes
        public static final int tv_afterBasicInfo = 2131494635;
        @IdRes
        public static final int tv_afterInfoIntegeral = 2131494636;
        @IdRes
        public static final int tv_afterRecord = 2131494637;
        @IdRes
        public static final int tv_afterRecordIntegeral = 2131494638;
        @IdRes
        public static final int tv_all = 2131494639;
        @IdRes
        public static final int tv_all_question = 2131494640;
        @IdRes
        public static final int tv_animal_heat = 2131494641;
        @IdRes
        public static final int tv_appkey = 2131494642;
        @IdRes
        public static final int tv_applicant = 2131494643;
        @IdRes
        public static final int tv_apply = 2131494644;
        @IdRes
        public static final int tv_apply_number = 2131494645;
        @IdRes
        public static final int tv_attention = 2131494646;
        @IdRes
        public static final int tv_attention_number = 2131494647;
        @IdRes
        public static final int tv_authen_des = 2131494648;
        @IdRes
        public static final int tv_babyBasicInfo = 2131494649;
        @IdRes
        public static final int tv_babyBasicInfoIntegeral = 2131494650;
        @IdRes
        public static final int tv_babyBirthRecord = 2131494651;
        @IdRes
        public static final int tv_babyRecordIntegeral = 2131494652;
        @IdRes
        public static final int tv_baby_abs = 2131494653;
        @IdRes
        public static final int tv_baby_age = 2131494654;
        @IdRes
        public static final int tv_baby_height = 2131494655;
        @IdRes
        public static final int tv_baby_odds = 2131494656;
        @IdRes
        public static final int tv_baby_odds_desc = 2131494657;
        @IdRes
        public static final int tv_baby_reference_height = 2131494658;
        @IdRes
        public static final int tv_baby_reference_weight = 2131494659;
        @IdRes
        public static final int tv_baby_weight = 2131494660;
        @IdRes
        public static final int tv_baby_wieght = 2131494661;
        @IdRes
        public static final int tv_bac = 2131494662;
        @IdRes
        public static final int tv_bact_name = 2131494663;
        @IdRes
        public static final int tv_bact_name_five = 2131494664;
        @IdRes
        public static final int tv_bact_name_four = 2131494665;
        @IdRes
        public static final int tv_bact_name_one = 2131494666;
        @IdRes
        public static final int tv_bact_name_six = 2131494667;
        @IdRes
        public static final int tv_bact_name_three = 2131494668;
        @IdRes
        public static final int tv_bact_name_two = 2131494669;
        @IdRes
        public static final int tv_basic_information = 2131494670;
        @IdRes
        public static final int tv_basic_save = 2131494671;
        @IdRes
        public static final int tv_basinfo_child_date = 2131494672;
        @IdRes
        public static final int tv_bear_number = 2131494673;
        @IdRes
        public static final int tv_bg = 2131494674;
        @IdRes
        public static final int tv_bg_name = 2131494675;
        @IdRes
        public static final int tv_binding = 2131494676;
        @IdRes
        public static final int tv_bing = 2131494677;
        @IdRes
        public static final int tv_bingIntegeral = 2131494678;
        @IdRes
        public static final int tv_birth_date = 2131494679;
        @IdRes
        public static final int tv_birth_day = 2131494680;
        @IdRes
        public static final int tv_birth_save = 2131494681;
        @IdRes
        public static final int tv_birth_time = 2131494682;
        @IdRes
        public static final int tv_boys = 2131494683;
        @IdRes
        public static final int tv_brightness = 2131494684;
        @IdRes
        public static final int tv_build_copies = 2131494685;
        @IdRes
        public static final int tv_button = 2131494686;
        @IdRes
        public static final int tv_bycs = 2131494687;
        @IdRes
        public static final int tv_bysj = 2131494688;
        @IdRes
        public static final int tv_call_number = 2131494689;
        @IdRes
        public static final int tv_cancel = 2131494690;
        @IdRes
        public static final int tv_cancle = 2131494691;
        @IdRes
        public static final int tv_catagory = 2131494692;
        @IdRes
        public static final int tv_change_info = 2131494693;
        @IdRes
        public static final int tv_check_kind_name = 2131494694;
        @IdRes
        public static final int tv_check_unit_name = 2131494695;
        @IdRes
        public static final int tv_chil_address = 2131494696;
        @IdRes
        public static final int tv_chil_birthday = 2131494697;
        @IdRes
        public static final int tv_chil_carddate = 2131494698;
        @IdRes
        public static final int tv_chil_cardno = 2131494699;
        @IdRes
        public static final int tv_chil_code = 2131494700;
        @IdRes
        public static final int tv_chil_name = 2131494701;
        @IdRes
        public static final int tv_chil_sex = 2131494702;
        @IdRes
        public static final int tv_child2_birth = 2131494703;
        @IdRes
        public static final int tv_child2_bloodtype = 2131494704;
        @IdRes
        public static final int tv_child2_card = 2131494705;
        @IdRes
        public static final int tv_child2_name = 2131494706;
        @IdRes
        public static final int tv_child2_number = 2131494707;
        @IdRes
        public static final int tv_child2_sex = 2131494708;
        @IdRes
        public static final int tv_child3_birth = 2131494709;
        @IdRes
        public static final int tv_child3_bloodtype = 2131494710;
        @IdRes
        public static final int tv_child3_number = 2131494711;
        @IdRes
        public static final int tv_child3_sex = 2131494712;
        @IdRes
        public static final int tv_child4_birth = 2131494713;
        @IdRes
        public static final int tv_child4_bloodtype = 2131494714;
        @IdRes
        public static final int tv_child4_number = 2131494715;
        @IdRes
        public static final int tv_child4_sex = 2131494716;
        @IdRes
        public static final int tv_child5_birth = 2131494717;
        @IdRes
        public static final int tv_child5_bloodtype = 2131494718;
        @IdRes
        public static final int tv_child5_number = 2131494719;
        @IdRes
        public static final int tv_child5_sex = 2131494720;
        @IdRes
        public static final int tv_child6_birth = 2131494721;
        @IdRes
        public static final int tv_child6_bloodtype = 2131494722;
        @IdRes
        public static final int tv_child6_number = 2131494723;
        @IdRes
        public static final int tv_child6_sex = 2131494724;
        @IdRes
        public static final int tv_child7_birth = 2131494725;
        @IdRes
        public static final int tv_child7_bloodtype = 2131494726;
        @IdRes
        public static final int tv_child7_number = 2131494727;
        @IdRes
        public static final int tv_child7_sex = 2131494728;
        @IdRes
        public static final int tv_child8_birth = 2131494729;
        @IdRes
        public static final int tv_child8_bloodtype = 2131494730;
        @IdRes
        public static final int tv_child8_number = 2131494731;
        @IdRes
        public static final int tv_child8_sex = 2131494732;
        @IdRes
        public static final int tv_child9_birth = 2131494733;
        @IdRes
        public static final int tv_child9_bloodtype = 2131494734;
        @IdRes
        public static final int tv_child9_number = 2131494735;
        @IdRes
        public static final int tv_child9_sex = 2131494736;
        @IdRes
        public static final int tv_childReplyOne = 2131494737;
        @IdRes
        public static final int tv_child_birth = 2131494738;
        @IdRes
        public static final int tv_child_bloodtype = 2131494739;
        @IdRes
        public static final int tv_child_card = 2131494740;
        @IdRes
        public static final int tv_child_name = 2131494741;
        @IdRes
        public static final int tv_child_number = 2131494742;
        @IdRes
        public static final int tv_child_sex = 2131494743;
        @IdRes
        public static final int tv_cilck_more = 2131494744;
        @IdRes
        public static final int tv_circle_message = 2131494745;
        @IdRes
        public static final int tv_city = 2131494746;
        @IdRes
        public static final int tv_city_name = 2131494747;
        @IdRes
        public static final int tv_clickMore = 2131494748;
        @IdRes
        public static final int tv_click_address = 2131494749;
        @IdRes
        public static final int tv_collection = 2131494750;
        @IdRes
        public static final int tv_comment = 2131494751;
        @IdRes
        public static final int tv_common_dialog_hint = 2131494752;
        @IdRes
        public static final int tv_content = 2131494753;
        @IdRes
        public static final int tv_context_topic = 2131494754;
        @IdRes
        public static final int tv_count = 2131494755;
        @IdRes
        public static final int tv_createPhoto = 2131494756;
        @IdRes
        public static final int tv_csrq = 2131494757;
        @IdRes
        public static final int tv_cssj = 2131494758;
        @IdRes
        public static final int tv_current = 2131494759;
        @IdRes
        public static final int tv_custom_sign_dynamic = 2131494760;
        @IdRes
        public static final int tv_czr = 2131494761;
        @IdRes
        public static final int tv_czrhyzk = 2131494762;
        @IdRes
        public static final int tv_czrxb = 2131494763;
        @IdRes
        public static final int tv_dad_after_progestation = 2131494764;
        @IdRes
        public static final int tv_dad_age = 2131494765;
        @IdRes
        public static final int tv_dad_height = 2131494766;
        @IdRes
        public static final int tv_dad_height_age = 2131494767;
        @IdRes
        public static final int tv_dad_kg = 2131494768;
        @IdRes
        public static final int tv_dad_kg_age = 2131494769;
        @IdRes
        public static final int tv_dad_marrry_age = 2131494770;
        @IdRes
        public static final int tv_dad_partrution_age = 2131494771;
        @IdRes
        public static final int tv_dad_plan_age = 2131494772;
    /**
     * This stretch is indented less, but it is still inside class id, which closes only at the
     * brace after tv_zjlx. Hexadecimal resumes here: tv_dad_plan_age above is 2131494772, which is
     * 0x7f0c0774, and this entry is 0x7f0c0775.
     */
    @IdRes
    public static final int tv_data=0x7f0c0775;
    @IdRes
    public static final int tv_data_birth=0x7f0c0776;
    @IdRes
    public static final int tv_data_per_birth=0x7f0c0777;
    @IdRes
    public static final int tv_day=0x7f0c0778;
    @IdRes
    public static final int tv_delete=0x7f0c0779;
    @IdRes
    public static final int tv_depa_fullname=0x7f0c077a;
    @IdRes
    public static final int tv_depa_fullname_five=0x7f0c077b;
    @IdRes
    public static final int tv_depa_fullname_four=0x7f0c077c;
    @IdRes
    public static final int tv_depa_fullname_one=0x7f0c077d;
    @IdRes
    public static final int tv_depa_fullname_six=0x7f0c077e;
    @IdRes
    public static final int tv_depa_fullname_three=0x7f0c077f;
    @IdRes
    public static final int tv_depa_fullname_two=0x7f0c0780;
    @IdRes
    public static final int tv_des=0x7f0c0781;
    @IdRes
    public static final int tv_describe=0x7f0c0782;
    @IdRes
    public static final int tv_detail_date=0x7f0c0783;
    @IdRes
    public static final int tv_device_id=0x7f0c0784;
    @IdRes
    public static final int tv_djkh=0x7f0c0785;
    @IdRes
    public static final int tv_djszt=0x7f0c0786;
    @IdRes
    public static final int tv_docId=0x7f0c0787;
    @IdRes
    public static final int tv_docName=0x7f0c0788;
    @IdRes
    public static final int tv_docOfHospital=0x7f0c0789;
    @IdRes
    public static final int tv_doc_name=0x7f0c078a;
    @IdRes
    public static final int tv_doc_post=0x7f0c078b;
    @IdRes
    public static final int tv_doctor_name=0x7f0c078c;
    @IdRes
    public static final int tv_doctor_reply=0x7f0c078d;
    @IdRes
    public static final int tv_doctor_reply_time=0x7f0c078e;
    @IdRes
    public static final int tv_doctor_title=0x7f0c078f;
    @IdRes
    public static final int tv_duration=0x7f0c0790;
    @IdRes
    public static final int tv_dynamicLife=0x7f0c0791;
    @IdRes
    public static final int tv_edit=0x7f0c0792;
    @IdRes
    public static final int tv_edit_ok=0x7f0c0793;
    @IdRes
    public static final int tv_empty=0x7f0c0794;
    @IdRes
    public static final int tv_ensure=0x7f0c0795;
    @IdRes
    public static final int tv_error_des=0x7f0c0796;
    @IdRes
    public static final int tv_evaluate=0x7f0c0797;
    @IdRes
    public static final int tv_everyDay=0x7f0c0798;
    @IdRes
    public static final int tv_everyDayLogin=0x7f0c0799;
    @IdRes
    public static final int tv_everyDayReader=0x7f0c079a;
    @IdRes
    public static final int tv_everyDaySign=0x7f0c079b;
    @IdRes
    public static final int tv_everyDay_auther=0x7f0c079c;
    @IdRes
    public static final int tv_expected_data=0x7f0c079d;
    @IdRes
    public static final int tv_family_place=0x7f0c079e;
    @IdRes
    public static final int tv_fhs=0x7f0c079f;
    @IdRes
    public static final int tv_fhs_think=0x7f0c07a0;
    @IdRes
    public static final int tv_finish=0x7f0c07a1;
    @IdRes
    public static final int tv_five=0x7f0c07a2;
    @IdRes
    public static final int tv_floor_reply=0x7f0c07a3;
    @IdRes
    public static final int tv_folder_name=0x7f0c07a4;
    @IdRes
    public static final int tv_followers_number=0x7f0c07a5;
    @IdRes
    public static final int tv_forget=0x7f0c07a6;
    @IdRes
    public static final int tv_four=0x7f0c07a7;
    @IdRes
    public static final int tv_four_marry_time=0x7f0c07a8;
    @IdRes
    public static final int tv_fqgzdw=0x7f0c07a9;
    @IdRes
    public static final int tv_fqxm=0x7f0c07aa;
    @IdRes
    public static final int tv_froum=0x7f0c07ab;
    @IdRes
    public static final int tv_fzdw=0x7f0c07ac;
    @IdRes
    public static final int tv_fzjg=0x7f0c07ad;
    @IdRes
    public static final int tv_fzjgdz=0x7f0c07ae;
    @IdRes
    public static final int tv_fzrq=0x7f0c07af;
    @IdRes
    public static final int tv_fzsj=0x7f0c07b0;
    @IdRes
    public static final int tv_gestation=0x7f0c07b1;
    @IdRes
    public static final int tv_gestationalWeek=0x7f0c07b2;
    @IdRes
    public static final int tv_gestational_week=0x7f0c07b3;
    @IdRes
    public static final int tv_get_timer=0x7f0c07b4;
    @IdRes
    public static final int tv_getcode=0x7f0c07b5;
    @IdRes
    public static final int tv_girls=0x7f0c07b6;
    @IdRes
    public static final int tv_grrls=0x7f0c07b7;
    @IdRes
    public static final int tv_height_desc=0x7f0c07b8;
    @IdRes
    public static final int tv_hint=0x7f0c07b9;
    @IdRes
    public static final int tv_hjd=0x7f0c07ba;
    @IdRes
    public static final int tv_hjdjsbdh=0x7f0c07bb;
    @IdRes
    public static final int tv_hospital_delete=0x7f0c07bc;
    @IdRes
    public static final int tv_hours=0x7f0c07bd;
    @IdRes
    public static final int tv_hydjsj=0x7f0c07be;
    @IdRes
    public static final int tv_hyqssj=0x7f0c07bf;
    @IdRes
    public static final int tv_id_card=0x7f0c07c0;
    @IdRes
    public static final int tv_idcard=0x7f0c07c1;
    @IdRes
    public static final int tv_imei=0x7f0c07c2;
    @IdRes
    public static final int tv_img_num=0x7f0c07c3;
    @IdRes
    public static final int tv_in_dynamic=0x7f0c07c4;
    @IdRes
    public static final int tv_info=0x7f0c07c5;
    @IdRes
    public static final int tv_inoc_date_one=0x7f0c07c6;
    @IdRes
    public static final int tv_inoc_date_two=0x7f0c07c7;
    @IdRes
    public static final int tv_inoc_time=0x7f0c07c8;
    @IdRes
    public static final int tv_inoc_time_five=0x7f0c07c9;
    @IdRes
    public static final int tv_inoc_time_four=0x7f0c07ca;
    @IdRes
    public static final int tv_inoc_time_one=0x7f0c07cb;
    @IdRes
    public static final int tv_inoc_time_six=0x7f0c07cc;
    @IdRes
    public static final int tv_inoc_time_three=0x7f0c07cd;
    @IdRes
    public static final int tv_inoc_time_two=0x7f0c07ce;
    @IdRes
    public static final int tv_integral=0x7f0c07cf;
    @IdRes
    public static final int tv_interval=0x7f0c07d0;
    @IdRes
    public static final int tv_introduction=0x7f0c07d1;
    @IdRes
    public static final int tv_issue=0x7f0c07d2;
    @IdRes
    public static final int tv_issued_day=0x7f0c07d3;
    @IdRes
    public static final int tv_issued_month=0x7f0c07d4;
    @IdRes
    public static final int tv_issued_year=0x7f0c07d5;
    @IdRes
    public static final int tv_item=0x7f0c07d6;
    @IdRes
    public static final int tv_item_name=0x7f0c07d7;
    @IdRes
    public static final int tv_jbr=0x7f0c07d8;
    @IdRes
    public static final int tv_jhrq=0x7f0c07d9;
    @IdRes
    public static final int tv_jtzz=0x7f0c07da;
    @IdRes
    public static final int tv_label=0x7f0c07db;
    @IdRes
    public static final int tv_last_menstruation=0x7f0c07dc;
    @IdRes
    public static final int tv_later=0x7f0c07dd;
    @IdRes
    public static final int tv_left=0x7f0c07de;
    @IdRes
    public static final int tv_level=0x7f0c07df;
    @IdRes
    public static final int tv_line=0x7f0c07e0;
    @IdRes
    public static final int tv_list=0x7f0c07e1;
    @IdRes
    public static final int tv_login_face=0x7f0c07e2;
    @IdRes
    public static final int tv_login_password=0x7f0c07e3;
    @IdRes
    public static final int tv_look=0x7f0c07e4;
    @IdRes
    public static final int tv_lxdh=0x7f0c07e5;
    @IdRes
    public static final int tv_mam_after_progestation=0x7f0c07e6;
    @IdRes
    public static final int tv_mam_age=0x7f0c07e7;
    @IdRes
    public static final int tv_mam_height=0x7f0c07e8;
    @IdRes
    public static final int tv_mam_height_age=0x7f0c07e9;
    @IdRes
    public static final int tv_mam_kg=0x7f0c07ea;
    @IdRes
    public static final int tv_mam_kg_age=0x7f0c07eb;
    @IdRes
    public static final int tv_mam_marrry_age=0x7f0c07ec;
    @IdRes
    public static final int tv_mam_partrution_age=0x7f0c07ed;
    @IdRes
    public static final int tv_mam_plan_age=0x7f0c07ee;
    @IdRes
    public static final int tv_menstruation_cycle=0x7f0c07ef;
    @IdRes
    public static final int tv_menstruation_date=0x7f0c07f0;
    @IdRes
    public static final int tv_menstruation_day=0x7f0c07f1;
    @IdRes
    public static final int tv_message=0x7f0c07f2;
    @IdRes
    public static final int tv_message_conetnt=0x7f0c07f3;
    @IdRes
    public static final int tv_message_hint=0x7f0c07f4;
    @IdRes
    public static final int tv_minute=0x7f0c07f5;
    @IdRes
    public static final int tv_momStatus=0x7f0c07f6;
    @IdRes
    public static final int tv_momStatusIntegeral=0x7f0c07f7;
    @IdRes
    public static final int tv_month=0x7f0c07f8;
    @IdRes
    public static final int tv_more_content=0x7f0c07f9;
    @IdRes
    public static final int tv_mother_change=0x7f0c07fa;
    @IdRes
    public static final int tv_motto=0x7f0c07fb;
    @IdRes
    public static final int tv_mqgzdw=0x7f0c07fc;
    @IdRes
    public static final int tv_mqxm=0x7f0c07fd;
    @IdRes
    public static final int tv_my=0x7f0c07fe;
    @IdRes
    public static final int tv_my_edit=0x7f0c07ff;
    @IdRes
    public static final int tv_my_inquiry=0x7f0c0800;
    @IdRes
    public static final int tv_mzcsrq=0x7f0c0801;
    @IdRes
    public static final int tv_name=0x7f0c0802;
    @IdRes
    public static final int tv_name_finish=0x7f0c0803;
    @IdRes
    public static final int tv_name_scoere=0x7f0c0804;
    @IdRes
    public static final int tv_name_scoere1=0x7f0c0805;
    @IdRes
    public static final int tv_name_scoere2=0x7f0c0806;
    @IdRes
    public static final int tv_name_scoere3=0x7f0c0807;
    @IdRes
    public static final int tv_name_scoere4=0x7f0c0808;
    @IdRes
    public static final int tv_name_sy=0x7f0c0809;
    @IdRes
    public static final int tv_new_name=0x7f0c080a;
    @IdRes
    public static final int tv_nfgzdw=0x7f0c080b;
    @IdRes
    public static final int tv_nfhjd=0x7f0c080c;
    @IdRes
    public static final int tv_nfhyzk=0x7f0c080d;
    @IdRes
    public static final int tv_nfjzd=0x7f0c080e;
    @IdRes
    public static final int tv_nfmz=0x7f0c080f;
    @IdRes
    public static final int tv_nfxm=0x7f0c0810;
    @IdRes
    public static final int tv_nfzjhm=0x7f0c0811;
    @IdRes
    public static final int tv_nickName=0x7f0c0812;
    @IdRes
    public static final int tv_nl=0x7f0c0813;
    @IdRes
    public static final int tv_no=0x7f0c0814;
    @IdRes
    public static final int tv_no_apply=0x7f0c0815;
    @IdRes
    public static final int tv_no_number=0x7f0c0816;
    @IdRes
    public static final int tv_noselect=0x7f0c0817;
    @IdRes
    public static final int tv_now_situation=0x7f0c0818;
    @IdRes
    public static final int tv_number=0x7f0c0819;
    @IdRes
    public static final int tv_number_add=0x7f0c081a;
    @IdRes
    public static final int tv_odds_should=0x7f0c081b;
    @IdRes
    public static final int tv_ok=0x7f0c081c;
    @IdRes
    public static final int tv_old_phone=0x7f0c081d;
    @IdRes
    public static final int tv_one=0x7f0c081e;
    @IdRes
    public static final int tv_one_accept=0x7f0c081f;
    @IdRes
    public static final int tv_one_accord=0x7f0c0820;
    @IdRes
    public static final int tv_one_crowd=0x7f0c0821;
    @IdRes
    public static final int tv_one_order=0x7f0c0822;
    @IdRes
    public static final int tv_optimum=0x7f0c0823;
    @IdRes
    public static final int tv_optimum_desc=0x7f0c0824;
    @IdRes
    public static final int tv_option1=0x7f0c0825;
    @IdRes
    public static final int tv_option2=0x7f0c0826;
    @IdRes
    public static final int tv_option3=0x7f0c0827;
    @IdRes
    public static final int tv_option4=0x7f0c0828;
    @IdRes
    public static final int tv_option5=0x7f0c0829;
    @IdRes
    public static final int tv_option6=0x7f0c082a;
    @IdRes
    public static final int tv_other=0x7f0c082b;
    @IdRes
    public static final int tv_other_name=0x7f0c082c;
    @IdRes
    public static final int tv_owner=0x7f0c082d;
    @IdRes
    public static final int tv_owner_name=0x7f0c082e;
    @IdRes
    public static final int tv_package=0x7f0c082f;
    @IdRes
    public static final int tv_parturition_date=0x7f0c0830;
    /**
     * tv_per_address (0x7f0c0831) and tv_per_adress (0x7f0c0832) are two different ids whose names
     * differ by one letter.
     */
    @IdRes
    public static final int tv_per_address=0x7f0c0831;
    @IdRes
    public static final int tv_per_adress=0x7f0c0832;
    @IdRes
    public static final int tv_per_bac=0x7f0c0833;
    @IdRes
    public static final int tv_per_date=0x7f0c0834;
    @IdRes
    public static final int tv_per_self_name=0x7f0c0835;
    @IdRes
    public static final int tv_per_sex=0x7f0c0836;
    @IdRes
    public static final int tv_personCenter=0x7f0c0837;
    @IdRes
    public static final int tv_phone=0x7f0c0838;
    @IdRes
    public static final int tv_photo_info=0x7f0c0839;
    @IdRes
    public static final int tv_pic=0x7f0c083a;
    @IdRes
    public static final int tv_pic_adress=0x7f0c083b;
    @IdRes
    public static final int tv_pic_name=0x7f0c083c;
    @IdRes
    public static final int tv_pic_time=0x7f0c083d;
    @IdRes
    public static final int tv_picurl=0x7f0c083e;
    @IdRes
    public static final int tv_place=0x7f0c083f;
    @IdRes
    public static final int tv_pohjd=0x7f0c0840;
    @IdRes
    public static final int tv_pohjdjsbdh=0x7f0c0841;
    @IdRes
    public static final int tv_point_name=0x7f0c0842;
    @IdRes
    public static final int tv_poxm=0x7f0c0843;
    @IdRes
    public static final int tv_praiseNum=0x7f0c0844;
    @IdRes
    public static final int tv_praise_normal=0x7f0c0845;
    @IdRes
    public static final int tv_prepare_pregnancy_record=0x7f0c0846;
    @IdRes
    public static final int tv_present=0x7f0c0847;
    @IdRes
    public static final int tv_production_items=0x7f0c0848;
    @IdRes
    public static final int tv_production_time=0x7f0c0849;
    @IdRes
    public static final int tv_production_title=0x7f0c084a;
    @IdRes
    public static final int tv_push=0x7f0c084b;
    @IdRes
    public static final int tv_push_time=0x7f0c084c;
    @IdRes
    public static final int tv_qq=0x7f0c084d;
    @IdRes
    public static final int tv_question_number=0x7f0c084e;
    @IdRes
    public static final int tv_quicken_think=0x7f0c084f;
    @IdRes
    public static final int tv_quickening=0x7f0c0850;
    @IdRes
    public static final int tv_qz=0x7f0c0851;
    @IdRes
    public static final int tv_rangking=0x7f0c0852;
    @IdRes
    public static final int tv_ranking=0x7f0c0853;
    @IdRes
    public static final int tv_recommend=0x7f0c0854;
    @IdRes
    public static final int tv_regId=0x7f0c0855;
    @IdRes
    public static final int tv_regist=0x7f0c0856;
    @IdRes
    public static final int tv_registIntegeral=0x7f0c0857;
    @IdRes
    public static final int tv_regist_num=0x7f0c0858;
    @IdRes
    public static final int tv_reply=0x7f0c0859;
    @IdRes
    public static final int tv_replyTime=0x7f0c085a;
    @IdRes
    public static final int tv_reply_content=0x7f0c085b;
    @IdRes
    public static final int tv_reply_first=0x7f0c085c;
    @IdRes
    public static final int tv_reply_level=0x7f0c085d;
    @IdRes
    public static final int tv_reply_nickName=0x7f0c085e;
    @IdRes
    public static final int tv_reply_second=0x7f0c085f;
    @IdRes
    public static final int tv_restart=0x7f0c0860;
    @IdRes
    public static final int tv_right=0x7f0c0861;
    @IdRes
    public static final int tv_rules=0x7f0c0862;
    @IdRes
    public static final int tv_samecity=0x7f0c0863;
    @IdRes
    public static final int tv_samehome=0x7f0c0864;
    @IdRes
    public static final int tv_save=0x7f0c0865;
    @IdRes
    public static final int tv_say_content=0x7f0c0866;
    @IdRes
    public static final int tv_say_time=0x7f0c0867;
    @IdRes
    public static final int tv_sbly=0x7f0c0868;
    @IdRes
    public static final int tv_score=0x7f0c0869;
    @IdRes
    public static final int tv_select=0x7f0c086a;
    @IdRes
    public static final int tv_select_count_date=0x7f0c086b;
    @IdRes
    public static final int tv_select_date=0x7f0c086c;
    @IdRes
    public static final int tv_send_message=0x7f0c086d;
    @IdRes
    public static final int tv_serialNumber=0x7f0c086e;
    @IdRes
    public static final int tv_setPhone=0x7f0c086f;
    @IdRes
    public static final int tv_set_account=0x7f0c0870;
    @IdRes
    public static final int tv_set_name=0x7f0c0871;
    @IdRes
    public static final int tv_sex=0x7f0c0872;
    @IdRes
    public static final int tv_sfz=0x7f0c0873;
    @IdRes
    public static final int tv_sign_dynamic=0x7f0c0874;
    @IdRes
    public static final int tv_sign_name=0x7f0c0875;
    @IdRes
    public static final int tv_slect_time=0x7f0c0876;
    @IdRes
    public static final int tv_sljg=0x7f0c0877;
    @IdRes
    public static final int tv_socre=0x7f0c0878;
    @IdRes
    public static final int tv_solveContent=0x7f0c0879;
    @IdRes
    public static final int tv_solve_time=0x7f0c087a;
    @IdRes
    public static final int tv_speed=0x7f0c087b;
    @IdRes
    public static final int tv_spouse_card=0x7f0c087c;
    @IdRes
    public static final int tv_spouse_name=0x7f0c087d;
    @IdRes
    public static final int tv_spouse_phone=0x7f0c087e;
    @IdRes
    public static final int tv_spouse_workunit=0x7f0c087f;
    @IdRes
    public static final int tv_ssr=0x7f0c0880;
    @IdRes
    public static final int tv_status=0x7f0c0881;
    @IdRes
    public static final int tv_stop=0x7f0c0882;
    @IdRes
    public static final int tv_submit=0x7f0c0883;
    @IdRes
    public static final int tv_sweet=0x7f0c0884;
    @IdRes
    public static final int tv_sweet_data=0x7f0c0885;
    @IdRes
    public static final int tv_sweet_think=0x7f0c0886;
    @IdRes
    public static final int tv_switch=0x7f0c0887;
    @IdRes
    public static final int tv_synopsis=0x7f0c0888;
    @IdRes
    public static final int tv_system_message=0x7f0c0889;
    @IdRes
    public static final int tv_tab=0x7f0c088a;
    @IdRes
    public static final int tv_tab_mom=0x7f0c088b;
    @IdRes
    public static final int tv_temperature=0x7f0c088c;
    @IdRes
    public static final int tv_text=0x7f0c088d;
    @IdRes
    public static final int tv_theme_name=0x7f0c088e;
    @IdRes
    public static final int tv_third=0x7f0c088f;
    @IdRes
    public static final int tv_three=0x7f0c0890;
    @IdRes
    public static final int tv_three_birth=0x7f0c0891;
    @IdRes
    public static final int tv_three_degree_educ=0x7f0c0892;
    @IdRes
    public static final int tv_three_household=0x7f0c0893;
    @IdRes
    public static final int tv_three_iden_type=0x7f0c0894;
    @IdRes
    public static final int tv_three_live=0x7f0c0895;
    @IdRes
    public static final int tv_three_marriage=0x7f0c0896;
    @IdRes
    public static final int tv_three_nation=0x7f0c0897;
    @IdRes
    public static final int tv_three_nationality=0x7f0c0898;
    @IdRes
    public static final int tv_three_only_child=0x7f0c0899;
    @IdRes
    public static final int tv_ticketNumber=0x7f0c089a;
    @IdRes
    public static final int tv_time=0x7f0c089b;
    @IdRes
    public static final int tv_timeCheck=0x7f0c089c;
    @IdRes
    public static final int tv_timeCheckIntegeral=0x7f0c089d;
    @IdRes
    public static final int tv_timeDay=0x7f0c089e;
    @IdRes
    public static final int tv_timer=0x7f0c089f;
    @IdRes
    public static final int tv_tin_sign_nubmer=0x7f0c08a0;
    @IdRes
    public static final int tv_title=0x7f0c08a1;
    @IdRes
    public static final int tv_to_comment=0x7f0c08a2;
    @IdRes
    public static final int tv_top_theme_name=0x7f0c08a3;
    @IdRes
    public static final int tv_transportation=0x7f0c08a4;
    @IdRes
    public static final int tv_two=0x7f0c08a5;
    @IdRes
    public static final int tv_two_birth=0x7f0c08a6;
    @IdRes
    public static final int tv_two_degree_educ=0x7f0c08a7;
    @IdRes
    public static final int tv_two_household=0x7f0c08a8;
    @IdRes
    public static final int tv_two_iden_type=0x7f0c08a9;
    @IdRes
    public static final int tv_two_live=0x7f0c08aa;
    @IdRes
    public static final int tv_two_marriage=0x7f0c08ab;
    @IdRes
    public static final int tv_two_nation=0x7f0c08ac;
    @IdRes
    public static final int tv_two_nationality=0x7f0c08ad;
    @IdRes
    public static final int tv_two_only_child=0x7f0c08ae;
    @IdRes
    public static final int tv_two_pregnant_time=0x7f0c08af;
    @IdRes
    public static final int tv_two_pregnant_type=0x7f0c08b0;
    @IdRes
    public static final int tv_type_name=0x7f0c08b1;
    @IdRes
    public static final int tv_upLoad=0x7f0c08b2;
    @IdRes
    public static final int tv_userAge=0x7f0c08b3;
    @IdRes
    public static final int tv_userName=0x7f0c08b4;
    @IdRes
    public static final int tv_user_name=0x7f0c08b5;
    @IdRes
    public static final int tv_util=0x7f0c08b6;
    @IdRes
    public static final int tv_version=0x7f0c08b7;
    @IdRes
    public static final int tv_video_content=0x7f0c08b8;
    @IdRes
    public static final int tv_video_name=0x7f0c08b9;
    @IdRes
    public static final int tv_volume=0x7f0c08ba;
    @IdRes
    public static final int tv_vote_number=0x7f0c08bb;
    @IdRes
    public static final int tv_weeks=0x7f0c08bc;
    @IdRes
    public static final int tv_weeks_desc=0x7f0c08bd;
    @IdRes
    public static final int tv_weight_desc=0x7f0c08be;
    @IdRes
    public static final int tv_weixin=0x7f0c08bf;
    @IdRes
    public static final int tv_work_unit=0x7f0c08c0;
    @IdRes
    public static final int tv_wx_pyq=0x7f0c08c1;
    @IdRes
    public static final int tv_xb=0x7f0c08c2;
    @IdRes
    public static final int tv_xm=0x7f0c08c3;
    @IdRes
    public static final int tv_yes_number=0x7f0c08c4;
    @IdRes
    public static final int tv_yfgzdw=0x7f0c08c5;
    @IdRes
    public static final int tv_yfhjd=0x7f0c08c6;
    @IdRes
    public static final int tv_yfhyzk=0x7f0c08c7;
    @IdRes
    public static final int tv_yfjzd=0x7f0c08c8;
    @IdRes
    public static final int tv_yfmz=0x7f0c08c9;
    @IdRes
    public static final int tv_yfxm=0x7f0c08ca;
    @IdRes
    public static final int tv_yfzjhm=0x7f0c08cb;
    @IdRes
    public static final int tv_ysjcdah=0x7f0c08cc;
    @IdRes
    public static final int tv_yxq=0x7f0c08cd;
    @IdRes
    public static final int tv_yzbm=0x7f0c08ce;
    @IdRes
    public static final int tv_zjbh=0x7f0c08cf;
    @IdRes
    public static final int tv_zjlx=0x7f0c08d0;
    }

    /**
     * Integer resource constants: 11 entries, from 2131558401 to 2131558411, one apart. Each field
     * identifies an integer resource; the integer value itself is not stored in this class.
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
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558410;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131558411;
    }

    /**
     * String resource constants: 225 entries, 2132082689 through 2132082913, one apart in name
     * order. The text of each string is not in this class; these fields only identify it.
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
        @StringRes
        public static final int xcheng_main = 2132082913;
    }

  /**
   * Drawable constants: 391 entries written in hexadecimal, from 0x7f0900af to 0x7f090235. Only
   * identifiers live here; the images and shapes they name are defined elsewhere in the resources.
   */
  public static final class drawable {
    @DrawableRes
    public static final int app_shadow=0x7f0900af;
    @DrawableRes
    public static final int authen_shape=0x7f0900b0;
    @DrawableRes
    public static final int avd_hide_password=0x7f0900b1;
    @DrawableRes
    public static final int avd_hide_password_1=0x7f0900b2;
    @DrawableRes
    public static final int avd_hide_password_2=0x7f0900b3;
    @DrawableRes
    public static final int avd_hide_password_3=0x7f0900b4;
    @DrawableRes
    public static final int avd_show_password=0x7f0900b5;
    @DrawableRes
    public static final int avd_show_password_1=0x7f0900b6;
    @DrawableRes
    public static final int avd_show_password_2=0x7f0900b7;
    @DrawableRes
    public static final int avd_show_password_3=0x7f0900b8;
    @DrawableRes
    public static final int back_ask_doc=0x7f0900b9;
    @DrawableRes
    public static final int basic_skin_icon_dot_gray=0x7f0900ba;
    @DrawableRes
    public static final int bd_ocr_cancel=0x7f0900bb;
    @DrawableRes
    public static final int bd_ocr_close=0x7f0900bc;
    @DrawableRes
    public static final int bd_ocr_confirm=0x7f0900bd;
    @DrawableRes
    public static final int bd_ocr_gallery=0x7f0900be;
    @DrawableRes
    public static final int bd_ocr_hint_align_bank_card=0x7f0900bf;
    @DrawableRes
    public static final int bd_ocr_hint_align_id_card=0x7f0900c0;
    @DrawableRes
    public static final int bd_ocr_hint_align_id_card_back=0x7f0900c1;
    @DrawableRes
    public static final int bd_ocr_id_card_locator_back=0x7f0900c2;
    @DrawableRes
    public static final int bd_ocr_id_card_locator_front=0x7f0900c3;
    @DrawableRes
    public static final int bd_ocr_light_off=0x7f0900c4;
    @DrawableRes
    public static final int bd_ocr_light_on=0x7f0900c5;
    @DrawableRes
    public static final int bd_ocr_reset=0x7f0900c6;
    @DrawableRes
    public static final int bd_ocr_rotate=0x7f0900c7;
    @DrawableRes
    public static final int bd_ocr_round_corner=0x7f0900c8;
    @DrawableRes
    public static final int bd_ocr_take_photo_highlight=0x7f0900c9;
    @DrawableRes
    public static final int bd_ocr_take_photo_normal=0x7f0900ca;
    @DrawableRes
    public static final int bd_ocr_take_photo_selector=0x7f0900cb;
    @DrawableRes
    public static final int beautiful_mian_search=0x7f0900cc;
    @DrawableRes
    public static final int beautiful_mom_click=0x7f0900cd;
    @DrawableRes
    public static final int beautiful_mom_hasbtn=0x7f0900ce;
    @DrawableRes
    public static final int beautigul_mom_btn=0x7f0900cf;
    @DrawableRes
    public static final int bg=0x7f0900d0;
    @DrawableRes
    public static final int bg_mall_title_bg=0x7f0900d1;
    @DrawableRes
    public static final int birth_register_shaps=0x7f0900d2;
    @DrawableRes
    public static final int biz_chat_comment_send=0x7f0900d3;
    @DrawableRes
    public static final int biz_chat_comment_send_prs=0x7f0900d4;
    @DrawableRes
    public static final int border_bg=0x7f0900d5;
    @DrawableRes
    public static final int bottom_bg=0x7f0900d6;
    @DrawableRes
    public static final int btn_cancel_audit=0x7f0900d7;
    @DrawableRes
    public static final int btn_left_bottom_selector=0x7f0900d8;
    @DrawableRes
    public static final int btn_left_false=0x7f0900d9;
    @DrawableRes
    public static final int btn_left_true=0x7f0900da;
    @DrawableRes
    public static final int btn_right_bottom_selector=0x7f0900db;
    @DrawableRes
    public static final int btn_right_false=0x7f0900dc;
    @DrawableRes
    public static final int btn_right_true=0x7f0900dd;
    @DrawableRes
    public static final int btn_submit_doc_info=0x7f0900de;
    @DrawableRes
    public static final int button_bg_video=0x7f0900df;
    @DrawableRes
    public static final int button_ok_mother=0x7f0900e0;
    @DrawableRes
    public static final int button_sign_in1=0x7f0900e1;
    @DrawableRes
    public static final int button_sign_in2=0x7f0900e2;
    @DrawableRes
    public static final int buybuybuy=0x7f0900e3;
    @DrawableRes
    public static final int change_dialog_bg=0x7f0900e4;
    @DrawableRes
    public static final int check_green=0x7f0900e5;
    @DrawableRes
    public static final int checkbox_num_selector=0x7f0900e6;
    @DrawableRes
    public static final int checkbox_selector=0x7f0900e7;
    @DrawableRes
    public static final int checkbox_sex_style=0x7f0900e8;
    @DrawableRes
    public static final int checkbox_style=0x7f0900e9;
    @DrawableRes
    public static final int child_progressbar=0x7f0900ea;
    @DrawableRes
    public static final int childen_checkbox_=0x7f0900eb;
    @DrawableRes
    public static final int childen_foot_shape=0x7f0900ec;
    @DrawableRes
    public static final int childen_home_pic_select=0x7f0900ed;
    @DrawableRes
    public static final int childen_input_text=0x7f0900ee;
    @DrawableRes
    public static final int childen_save_button=0x7f0900ef;
    @DrawableRes
    public static final int childen_text_select=0x7f0900f0;
    @DrawableRes
    public static final int childen_tooth_five=0x7f0900f1;
    @DrawableRes
    public static final int childen_tooth_four=0x7f0900f2;
    @DrawableRes
    public static final int childen_tooth_one=0x7f0900f3;
    @DrawableRes
    public static final int childen_tooth_three=0x7f0900f4;
    @DrawableRes
    public static final int childen_tooth_two=0x7f0900f5;
    @DrawableRes
    public static final int circle_modify=0x7f0900f6;
    @DrawableRes
    public static final int circle_shap=0x7f0900f7;
    @DrawableRes
    public static final int click=0x7f0900f8;
    @DrawableRes
    public static final int click_vote=0x7f0900f9;
    @DrawableRes
    public static final int corners_bg=0x7f0900fa;
    @DrawableRes
    public static final int crop_oval_true=0x7f0900fb;
    @DrawableRes
    public static final int custom_qq_cb=0x7f0900fc;
    @DrawableRes
    public static final int date_click_background=0x7f0900fd;
    @DrawableRes
    public static final int def=0x7f0900fe;
    @DrawableRes
    public static final int def_qq=0x7f0900ff;
    @DrawableRes
    public static final int default_avatar=0x7f090100;
    @DrawableRes
    public static final int demo_social_sns_bg=0x7f090101;
    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f090102;
    @DrawableRes
    public static final int design_fab_background=0x7f090103;
    @DrawableRes
    public static final int design_ic_visibility=0x7f090104;
    @DrawableRes
    public static final int design_ic_visibility_off=0x7f090105;
    @DrawableRes
    public static final int design_password_eye=0x7f090106;
    @DrawableRes
    public static final int design_snackbar_background=0x7f090107;
    @DrawableRes
    public static final int detail_child_reply_bg=0x7f090108;
    @DrawableRes
    public static final int dialog_background=0x7f090109;
    @DrawableRes
    public static final int dialog_custom_bg=0x7f09010a;
    @DrawableRes
    public static final int dialog_shadow=0x7f09010b;
    @DrawableRes
    public static final int doc_message_bg=0x7f09010c;
    @DrawableRes
    public static final int doctor_text_area=0x7f09010d;
    @DrawableRes
    public static final int dotted_line=0x7f09010e;
    @DrawableRes
    public static final int dynamci_message_good=0x7f09010f;
    @DrawableRes
    public static final int dynamic_icon_playing=0x7f090110;
    @DrawableRes
    public static final int dynamic_message=0x7f090111;
    @DrawableRes
    public static final int dynamic_new_message=0x7f090112;
    @DrawableRes
    public static final int dynamic_ng=0x7f090113;
    @DrawableRes
    public static final int dynamic_return_top=0x7f090114;
    @DrawableRes
    public static final int dynamic_state=0x7f090115;
    @DrawableRes
    public static final int edit_shap=0x7f090116;
    @DrawableRes
    public static final int edit_wdit=0x7f090117;
    @DrawableRes
    public static final int edittext_background=0x7f090118;
    @DrawableRes
    public static final int edittext_shape=0x7f090119;
    @DrawableRes
    public static final int electronic_delete_shap=0x7f09011a;
    @DrawableRes
    public static final int electronic_no__shap=0x7f09011b;
    @DrawableRes
    public static final int electronic_shap=0x7f09011c;
    @DrawableRes
    public static final int evalute_shap=0x7f09011d;
    @DrawableRes
    public static final int f_back=0x7f09011e;
    @DrawableRes
    public static final int face_send_verification=0x7f09011f;
    @DrawableRes
    public static final int firiend_activity=0x7f090120;
    @DrawableRes
    public static final int forum_public=0x7f090121;
    @DrawableRes
    public static final int forum_read_size=0x7f090122;
    @DrawableRes
    public static final int friends_activity_close=0x7f090123;
    @DrawableRes
    public static final int friends_drag_down=0x7f090124;
    @DrawableRes
    public static final int friends_drag_up=0x7f090125;
    @DrawableRes
    public static final int friends_shape_drag1=0x7f090126;
    @DrawableRes
    public static final int friends_shape_drag2=0x7f090127;
    @DrawableRes
    public static final int friends_shape_drag3=0x7f090128;
    @DrawableRes
    public static final int friends_top=0x7f090129;
    @DrawableRes
    public static final int good_praise=0x7f09012a;
    @DrawableRes
    public static final int good_review=0x7f09012b;
    @DrawableRes
    public static final int gray_semicircle_bg=0x7f09012c;
    @DrawableRes
    public static final int heart_no=0x7f09012d;
    @DrawableRes
    public static final int heart_ok=0x7f09012e;
    @DrawableRes
    public static final int ic_camera=0x7f09012f;
    @DrawableRes
    public static final int ic_check=0x7f090130;
    @DrawableRes
    public static final int ic_checked=0x7f090131;
    @DrawableRes
    public static final int ic_delete_photo=0x7f090132;
    /**
     * Launcher icons
     */
    @DrawableRes
    public static final int ic_launcher=0x7f090133;
    @DrawableRes
    public static final int ic_launcher_background=0x7f090134;
    @DrawableRes
    public static final int ic_launcher_foreground=0x7f090135;
    @DrawableRes
    public static final int ic_loading_bg=0x7f090136;
    /**
     * The twelve ic_loading_white_* frames use two-digit suffixes, so text order and numeric order
     * agree. Frame n sits at 0x7f090136 plus n: _01 is 0x7f090137 and _12 is 0x7f090142, each one
     * above the last.
     */
    @DrawableRes
    public static final int ic_loading_white_01=0x7f090137;
    @DrawableRes
    public static final int ic_loading_white_02=0x7f090138;
    @DrawableRes
    public static final int ic_loading_white_03=0x7f090139;
    @DrawableRes
    public static final int ic_loading_white_04=0x7f09013a;
    @DrawableRes
    public static final int ic_loading_white_05=0x7f09013b;
    @DrawableRes
    public static final int ic_loading_white_06=0x7f09013c;
    @DrawableRes
    public static final int ic_loading_white_07=0x7f09013d;
    @DrawableRes
    public static final int ic_loading_white_08=0x7f09013e;
    @DrawableRes
    public static final int ic_loading_white_09=0x7f09013f;
    @DrawableRes
    public static final int ic_loading_white_10=0x7f090140;
    @DrawableRes
    public static final int ic_loading_white_11=0x7f090141;
    @DrawableRes
    public static final int ic_loading_white_12=0x7f090142;
    @DrawableRes
    public static final int ic_placeholder=0x7f090143;
    @DrawableRes
    public static final int ic_player_pause=0x7f090144;
    @DrawableRes
    public static final int ic_player_play=0x7f090145;
    @DrawableRes
    public static final int ic_video_play=0x7f090146;
    /**
     * attr.icon (2130968791) has the same simple name; the drawable and the attribute constant are
     * unrelated values.
     */
    @DrawableRes
    public static final int icon=0x7f090147;
    @DrawableRes
    public static final int icon_head=0x7f090148;
    @DrawableRes
    public static final int icon_head_bg=0x7f090149;
    @DrawableRes
    public static final int icon_manual=0x7f09014a;
    @DrawableRes
    public static final int icon_master_owner=0x7f09014b;
    @DrawableRes
    public static final int icon_praise=0x7f09014c;
    @DrawableRes
    public static final int identify_fail_shape=0x7f09014d;
    @DrawableRes
    public static final int identify_shape=0x7f09014e;
    @DrawableRes
    public static final int idnetify_leader_shaps=0x7f09014f;
    @DrawableRes
    public static final int im_aio_image_fail_round=0x7f090150;
    @DrawableRes
    public static final int im_distribute_comm_bg=0x7f090151;
    @DrawableRes
    public static final int im_pub_no_image=0x7f090152;
    @DrawableRes
    public static final int im_selector_social_dig_name_bg=0x7f090153;
    @DrawableRes
    public static final int im_skin_icon_imageload_default=0x7f090154;
    @DrawableRes
    public static final int im_skin_icon_imageload_failed=0x7f090155;
    @DrawableRes
    public static final int im_snsimg=0x7f090156;
    @DrawableRes
    public static final int image_placeholder=0x7f090157;
    @DrawableRes
    public static final int input_text_white_bac=0x7f090158;
    @DrawableRes
    public static final int item_click_no_vote=0x7f090159;
    @DrawableRes
    public static final int item_click_vote=0x7f09015a;
    @DrawableRes
    public static final int item_select_bg=0x7f09015b;
    @DrawableRes
    public static final int jc_add_volume=0x7f09015c;
    @DrawableRes
    public static final int jc_back_normal=0x7f09015d;
    @DrawableRes
    public static final int jc_back_pressed=0x7f09015e;
    @DrawableRes
    public static final int jc_back_tiny_normal=0x7f09015f;
    @DrawableRes
    public static final int jc_back_tiny_pressed=0x7f090160;
    @DrawableRes
    public static final int jc_backward_icon=0x7f090161;
    @DrawableRes
    public static final int jc_bottom_bg=0x7f090162;
    @DrawableRes
    public static final int jc_bottom_progress=0x7f090163;
    @DrawableRes
    public static final int jc_bottom_seek_progress=0x7f090164;
    @DrawableRes
    public static final int jc_bottom_seek_thumb=0x7f090165;
    @DrawableRes
    public static final int jc_brightness_video=0x7f090166;
    @DrawableRes
    public static final int jc_click_back_selector=0x7f090167;
    @DrawableRes
    public static final int jc_click_back_tiny_selector=0x7f090168;
    @DrawableRes
    public static final int jc_click_error_selector=0x7f090169;
    @DrawableRes
    public static final int jc_click_pause_selector=0x7f09016a;
    @DrawableRes
    public static final int jc_click_play_selector=0x7f09016b;
    @DrawableRes
    public static final int jc_close_volume=0x7f09016c;
    @DrawableRes
    public static final int jc_dialog_progress=0x7f09016d;
    @DrawableRes
    public static final int jc_dialog_progress_bg=0x7f09016e;
    @DrawableRes
    public static final int jc_enlarge=0x7f09016f;
    @DrawableRes
    public static final int jc_error_normal=0x7f090170;
    @DrawableRes
    public static final int jc_error_pressed=0x7f090171;
    @DrawableRes
    public static final int jc_forward_icon=0x7f090172;
    @DrawableRes
    public static final int jc_loading=0x7f090173;
    @DrawableRes
    public static final int jc_loading_bg=0x7f090174;
    @DrawableRes
    public static final int jc_pause_normal=0x7f090175;
    @DrawableRes
    public static final int jc_pause_pressed=0x7f090176;
    @DrawableRes
    public static final int jc_play_normal=0x7f090177;
    @DrawableRes
    public static final int jc_play_pressed=0x7f090178;
    @DrawableRes
    public static final int jc_seek_thumb_normal=0x7f090179;
    @DrawableRes
    public static final int jc_seek_thumb_pressed=0x7f09017a;
    @DrawableRes
    public static final int jc_shrink=0x7f09017b;
    @DrawableRes
    public static final int jc_title_bg=0x7f09017c;
    @DrawableRes
    public static final int jc_volume_icon=0x7f09017d;
    @DrawableRes
    public static final int jc_volume_progress_bg=0x7f09017e;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back=0x7f09017f;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_divider=0x7f090180;
    @DrawableRes
    public static final int jpush_richpush_btn_selector=0x7f090181;
    @DrawableRes
    public static final int jpush_richpush_progressbar=0x7f090182;
    @DrawableRes
    public static final int kprogresshud_spinner=0x7f090183;
    @DrawableRes
    public static final int lifestyle_manual_press=0x7f090184;
    @DrawableRes
    public static final int loading=0x7f090185;
    @DrawableRes
    public static final int location_shape_bac=0x7f090186;
    @DrawableRes
    public static final int location_shape_search=0x7f090187;
    @DrawableRes
    public static final int login_progressbar=0x7f090188;
    @DrawableRes
    public static final int marker2=0x7f090189;
    @DrawableRes
    public static final int message_left_bg=0x7f09018a;
    @DrawableRes
    public static final int message_left_no_bg=0x7f09018b;
    @DrawableRes
    public static final int message_oval=0x7f09018c;
    @DrawableRes
    public static final int message_oval_blue=0x7f09018d;
    @DrawableRes
    public static final int message_oval_orange=0x7f09018e;
    @DrawableRes
    public static final int message_oval_white=0x7f09018f;
    @DrawableRes
    public static final int message_right_bg=0x7f090190;
    @DrawableRes
    public static final int message_right_no_bg=0x7f090191;
    @DrawableRes
    public static final int more_1x=0x7f090192;
    @DrawableRes
    public static final int more_reply_item_bg=0x7f090193;
    @DrawableRes
    public static final int moren=0x7f090194;
    @DrawableRes
    public static final int mother_foot_shape=0x7f090195;
    @DrawableRes
    public static final int navigation_empty_icon=0x7f090196;
    @DrawableRes
    public static final int new_message_go=0x7f090197;
    @DrawableRes
    public static final int new_message_horn=0x7f090198;
    @DrawableRes
    public static final int no_click_vote=0x7f090199;
    @DrawableRes
    public static final int no_photo=0x7f09019a;
    @DrawableRes
    public static final int no_pic=0x7f09019b;
    @DrawableRes
    public static final int notification_action_background=0x7f09019c;
    @DrawableRes
    public static final int notification_bg=0x7f09019d;
    @DrawableRes
    public static final int notification_bg_low=0x7f09019e;
    @DrawableRes
    public static final int notification_bg_low_normal=0x7f09019f;
    @DrawableRes
    public static final int notification_bg_low_pressed=0x7f0901a0;
    @DrawableRes
    public static final int notification_bg_normal=0x7f0901a1;
    @DrawableRes
    public static final int notification_bg_normal_pressed=0x7f0901a2;
    @DrawableRes
    public static final int notification_icon_background=0x7f0901a3;
    @DrawableRes
    public static final int notification_template_icon_bg=0x7f0901a4;
    @DrawableRes
    public static final int notification_template_icon_low_bg=0x7f0901a5;
    @DrawableRes
    public static final int notification_tile_bg=0x7f0901a6;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg=0x7f0901a7;
    @DrawableRes
    public static final int nwe_owner=0x7f0901a8;
    @DrawableRes
    public static final int online_visits=0x7f0901a9;
    @DrawableRes
    public static final int owner_bg=0x7f0901aa;
    @DrawableRes
    public static final int paly_selector=0x7f0901ab;
    @DrawableRes
    public static final int picture_back=0x7f0901ac;
    @DrawableRes
    public static final int place_holder=0x7f0901ad;
    @DrawableRes
    public static final int point_bg=0x7f0901ae;
    @DrawableRes
    public static final int popup_bg=0x7f0901af;
    @DrawableRes
    public static final int pregnancy_progressbar=0x7f0901b0;
    @DrawableRes
    public static final int progress_drawable_white=0x7f0901b1;
    @DrawableRes
    public static final int progress_small=0x7f0901b2;
    @DrawableRes
    public static final int progressbar_normal=0x7f0901b3;
    @DrawableRes
    public static final int ptr_rotate_arrow=0x7f0901b4;
    @DrawableRes
    public static final int rectangle_edittext=0x7f0901b5;
    @DrawableRes
    public static final int regis_shape=0x7f0901b6;
    @DrawableRes
    public static final int reply_first_bg=0x7f0901b7;
    @DrawableRes
    public static final int report_icon=0x7f0901b8;
    @DrawableRes
    public static final int richpush_btn_selector=0x7f0901b9;
    @DrawableRes
    public static final int richpush_progressbar=0x7f0901ba;
    @DrawableRes
    public static final int round_corners=0x7f0901bb;
    @DrawableRes
    public static final int search_input_bg=0x7f0901bc;
    @DrawableRes
    public static final int sel=0x7f0901bd;
    @DrawableRes
    public static final int sel_qq=0x7f0901be;
    @DrawableRes
    public static final int select_baby_home=0x7f0901bf;
    @DrawableRes
    public static final int select_baby_message=0x7f0901c0;
    @DrawableRes
    public static final int select_baby_my=0x7f0901c1;
    @DrawableRes
    public static final int select_cb=0x7f0901c2;
    @DrawableRes
    public static final int select_childen_manual_home=0x7f0901c3;
    @DrawableRes
    public static final int select_friend=0x7f0901c4;
    @DrawableRes
    public static final int select_friend_blue=0x7f0901c5;
    @DrawableRes
    public static final int select_friend_partur=0x7f0901c6;
    @DrawableRes
    public static final int select_friend_pink=0x7f0901c7;
    @DrawableRes
    public static final int select_friend_vaccinate=0x7f0901c8;
    @DrawableRes
    public static final int select_icon_message=0x7f0901c9;
    @DrawableRes
    public static final int select_icon_my=0x7f0901ca;
    @DrawableRes
    public static final int select_life_manual_home=0x7f0901cb;
    @DrawableRes
    public static final int select_no_doc=0x7f0901cc;
    @DrawableRes
    public static final int select_ok_doc=0x7f0901cd;
    @DrawableRes
    public static final int select_parturition_home=0x7f0901ce;
    @DrawableRes
    public static final int select_parturition_manual_home=0x7f0901cf;
    @DrawableRes
    public static final int select_parturition_message=0x7f0901d0;
    @DrawableRes
    public static final int select_parturition_my=0x7f0901d1;
    @DrawableRes
    public static final int select_service_home=0x7f0901d2;
    @DrawableRes
    public static final int select_service_message=0x7f0901d3;
    @DrawableRes
    public static final int select_service_setting=0x7f0901d4;
    @DrawableRes
    public static final int select_vaccinate_home=0x7f0901d5;
    @DrawableRes
    public static final int select_vaccinate_message=0x7f0901d6;
    @DrawableRes
    public static final int select_vaccinate_my=0x7f0901d7;
    @DrawableRes
    public static final int selector_adapter_item_bg=0x7f0901d8;
    @DrawableRes
    public static final int selector_guide_bg=0x7f0901d9;
    @DrawableRes
    public static final int selector_icon_home=0x7f0901da;
    @DrawableRes
    public static final int selector_icon_manual=0x7f0901db;
    @DrawableRes
    public static final int selector_send=0x7f0901dc;
    @DrawableRes
    public static final int shap=0x7f0901dd;
    @DrawableRes
    public static final int shap_acsi=0x7f0901de;
    @DrawableRes
    public static final int shap_blue=0x7f0901df;
    @DrawableRes
    public static final int shap_ellipse=0x7f0901e0;
    @DrawableRes
    public static final int shap_guide=0x7f0901e1;
    @DrawableRes
    public static final int shape_guide_bg_defaut=0x7f0901e2;
    @DrawableRes
    public static final int shape_guide_bg_focus=0x7f0901e3;
    @DrawableRes
    public static final int shape_home_edit=0x7f0901e4;
    @DrawableRes
    public static final int shape_infowindow_bootom=0x7f0901e5;
    @DrawableRes
    public static final int shaps=0x7f0901e6;
    @DrawableRes
    public static final int shaps_forth=0x7f0901e7;
    @DrawableRes
    public static final int shaps_home=0x7f0901e8;
    @DrawableRes
    public static final int shaps_main_two=0x7f0901e9;
        /**
         * From here each drawable is written on one line, with the annotation in front. The
         * meaning is the same as the two-line form, and shaps_tird continues at 0x7f0901ea after
         * shaps_main_two's 0x7f0901e9.
         */
        @DrawableRes public static final int shaps_tird =0x7f0901ea;
        @DrawableRes public static final int shaps_two =0x7f0901eb;
        @DrawableRes public static final int shaps_white =0x7f0901ec;
        @DrawableRes public static final int share_android_shape_bac =0x7f0901ed;
        @DrawableRes public static final int share_infowindow_bac =0x7f0901ee;
        @DrawableRes public static final int share_ios_shape_bac =0x7f0901ef;
        @DrawableRes public static final int share_wechat_shape_bac =0x7f0901f0;
        @DrawableRes public static final int sidebar_background =0x7f0901f1;
        @DrawableRes public static final int sign_button =0x7f0901f2;
        @DrawableRes public static final int sign_in_bg =0x7f0901f3;
        @DrawableRes public static final int sign_in_btn =0x7f0901f4;
        @DrawableRes public static final int sign_in_btn_ok =0x7f0901f5;
        @DrawableRes public static final int sign_label_shape =0x7f0901f6;
        @DrawableRes public static final int sign_tab =0x7f0901f7;
        @DrawableRes public static final int sign_value_ =0x7f0901f8;
        @DrawableRes public static final int signin_dynamic_bg =0x7f0901f9;
        @DrawableRes public static final int skip_shape =0x7f0901fa;
        @DrawableRes public static final int stop_buttom =0x7f0901fb;
        @DrawableRes public static final int stripes =0x7f0901fc;
        @DrawableRes public static final int style_radiugroup =0x7f0901fd;
        @DrawableRes public static final int switch_track =0x7f0901fe;
        @DrawableRes public static final int tab_title_bg =0x7f0901ff;
        @DrawableRes public static final int tab_title_center_bg =0x7f090200;
        @DrawableRes public static final int tab_title_center_nobg =0x7f090201;
        @DrawableRes public static final int tab_title_left_bg =0x7f090202;
        @DrawableRes public static final int tab_title_left_nobg =0x7f090203;
        @DrawableRes public static final int tab_title_right_bg =0x7f090204;
        @DrawableRes public static final int tab_title_right_nobg =0x7f090205;
        @DrawableRes public static final int tab_title_test =0x7f090206;
        @DrawableRes public static final int textarea =0x7f090207;
        @DrawableRes public static final int tiledstripes =0x7f090208;
        @DrawableRes public static final int top_bg =0x7f090209;
        @DrawableRes public static final int topic_details_owner =0x7f09020a;
        @DrawableRes public static final int ucrop_shadow_upside =0x7f09020b;
        @DrawableRes public static final int ucrop_vector_ic_crop =0x7f09020c;
        @DrawableRes public static final int umeng_socialize_back_icon =0x7f09020d;
        @DrawableRes public static final int umeng_socialize_btn_bg =0x7f09020e;
        @DrawableRes public static final int umeng_socialize_copy =0x7f09020f;
        @DrawableRes public static final int umeng_socialize_copyurl =0x7f090210;
        @DrawableRes public static final int umeng_socialize_delete =0x7f090211;
        @DrawableRes public static final int umeng_socialize_edit_bg =0x7f090212;
        @DrawableRes public static final int umeng_socialize_fav =0x7f090213;
        @DrawableRes public static final int umeng_socialize_menu_default =0x7f090214;
        @DrawableRes public static final int umeng_socialize_more =0x7f090215;
        @DrawableRes public static final int umeng_socialize_qq =0x7f090216;
        @DrawableRes public static final int umeng_socialize_qzone =0x7f090217;
        @DrawableRes public static final int umeng_socialize_share_music =0x7f090218;
        @DrawableRes public static final int umeng_socialize_share_video =0x7f090219;
        @DrawableRes public static final int umeng_socialize_share_web =0x7f09021a;
        @DrawableRes public static final int umeng_socialize_wechat =0x7f09021b;
        @DrawableRes public static final int umeng_socialize_wxcircle =0x7f09021c;
        @DrawableRes public static final int unclick =0x7f09021d;
        @DrawableRes public static final int upload_icon =0x7f09021e;
        @DrawableRes public static final int useradress =0x7f09021f;
        @DrawableRes public static final int uvv_back_btn =0x7f090220;
        @DrawableRes public static final int uvv_common_ic_loading_icon =0x7f090221;
        @DrawableRes public static final int uvv_itv_player_play =0x7f090222;
        @DrawableRes public static final int uvv_on_error =0x7f090223;
        @DrawableRes public static final int uvv_play_vb_bg =0x7f090224;
        @DrawableRes public static final int uvv_play_vb_bg_progress =0x7f090225;
        @DrawableRes public static final int uvv_player_player_btn =0x7f090226;
        @DrawableRes public static final int uvv_player_scale_btn =0x7f090227;
        @DrawableRes public static final int uvv_progress_rotate =0x7f090228;
        @DrawableRes public static final int uvv_seek_dot =0x7f090229;
        @DrawableRes public static final int uvv_star_play_progress_seek =0x7f09022a;
        @DrawableRes public static final int uvv_star_zoom_in =0x7f09022b;
        @DrawableRes public static final int uvv_stop_btn =0x7f09022c;
        @DrawableRes public static final int uvv_volume_btn =0x7f09022d;
        @DrawableRes public static final int vaccinate_add_bac =0x7f09022e;
        @DrawableRes public static final int vaccinations_rect_solid_border =0x7f09022f;
        @DrawableRes public static final int very_good =0x7f090230;
        @DrawableRes public static final int video_category_video =0x7f090231;
        @DrawableRes public static final int video_icon =0x7f090232;
        @DrawableRes public static final int video_player_bg_color =0x7f090233;
        @DrawableRes public static final int viewpage_sign_btn =0x7f090234;
        @DrawableRes public static final int yxtx =0x7f090235;
    }

    /**
     * Dimension constants: 195 entries, from 0x7f080001 to 0x7f0800c3, one per line. The sizes
     * themselves are not here, only the identifiers that name them.
     */
    public static final class dimen {
        @DimenRes public static final int abc_action_bar_content_inset_material =0x7f080001;
        @DimenRes public static final int abc_action_bar_content_inset_with_nav =0x7f080002;
        @DimenRes public static final int abc_action_bar_default_height =0x7f080003;
        @DimenRes public static final int abc_action_bar_default_height_material =0x7f080004;
        @DimenRes public static final int abc_action_bar_default_padding_end_material =0x7f080005;
        @DimenRes public static final int abc_action_bar_default_padding_material =0x7f080006;
        @DimenRes public static final int abc_action_bar_default_padding_start_material =0x7f080007;
        @DimenRes public static final int abc_action_bar_elevation_material =0x7f080008;
        @DimenRes public static final int abc_action_bar_icon_vertical_padding =0x7f080009;
        @DimenRes public static final int abc_action_bar_icon_vertical_padding_material =0x7f08000a;
        @DimenRes public static final int abc_action_bar_navigation_padding_start_material =0x7f08000b;
        @DimenRes public static final int abc_action_bar_overflow_padding_end_material =0x7f08000c;
        @DimenRes public static final int abc_action_bar_overflow_padding_start_material =0x7f08000d;
        @DimenRes public static final int abc_action_bar_progress_bar_size =0x7f08000e;
        @DimenRes public static final int abc_action_bar_stacked_max_height =0x7f08000f;
        @DimenRes public static final int abc_action_bar_stacked_tab_max_width =0x7f080010;
        @DimenRes public static final int abc_action_bar_subtitle_bottom_margin =0x7f080011;
        @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material =0x7f080012;
        @DimenRes public static final int abc_action_bar_subtitle_text_size =0x7f080013;
        @DimenRes public static final int abc_action_bar_subtitle_top_margin =0x7f080014;
        @DimenRes public static final int abc_action_bar_subtitle_top_margin_material =0x7f080015;
        @DimenRes public static final int abc_action_bar_title_text_size =0x7f080016;
        @DimenRes public static final int abc_action_button_min_height_material =0x7f080017;
        @DimenRes public static final int abc_action_button_min_width =0x7f080018;
        @DimenRes public static final int abc_action_button_min_width_material =0x7f080019;
        @DimenRes public static final int abc_action_button_min_width_overflow_material =0x7f08001a;
        @DimenRes public static final int abc_alert_dialog_button_bar_height =0x7f08001b;
        @DimenRes public static final int abc_button_inset_horizontal_material =0x7f08001c;
        @DimenRes public static final int abc_button_inset_vertical_material =0x7f08001d;
        @DimenRes public static final int abc_button_padding_horizontal_material =0x7f08001e;
        @DimenRes public static final int abc_button_padding_vertical_material =0x7f08001f;
        @DimenRes public static final int abc_cascading_menus_min_smallest_width =0x7f080020;
        @DimenRes public static final int abc_config_prefDialogWidth =0x7f080021;
        @DimenRes public static final int abc_control_corner_material =0x7f080022;
        @DimenRes public static final int abc_control_inset_material =0x7f080023;
        @DimenRes public static final int abc_control_padding_material =0x7f080024;
        @DimenRes public static final int abc_dialog_fixed_height_major =0x7f080025;
        @DimenRes public static final int abc_dialog_fixed_height_minor =0x7f080026;
        @DimenRes public static final int abc_dialog_fixed_width_major =0x7f080027;
        @DimenRes public static final int abc_dialog_fixed_width_minor =0x7f080028;
        @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons =0x7f080029;
        @DimenRes public static final int abc_dialog_list_padding_top_no_title =0x7f08002a;
        @DimenRes public static final int abc_dialog_list_padding_vertical_material =0x7f08002b;
        @DimenRes public static final int abc_dialog_min_width_major =0x7f08002c;
        @DimenRes public static final int abc_dialog_min_width_minor =0x7f08002d;
        @DimenRes public static final int abc_dialog_padding_material =0x7f08002e;
        @DimenRes public static final int abc_dialog_padding_top_material =0x7f08002f;
        @DimenRes public static final int abc_dialog_title_divider_material =0x7f080030;
        @DimenRes public static final int abc_disabled_alpha_material_dark =0x7f080031;
        @DimenRes public static final int abc_disabled_alpha_material_light =0x7f080032;
        @DimenRes public static final int abc_dropdownitem_icon_width =0x7f080033;
        @DimenRes public static final int abc_dropdownitem_text_padding_left =0x7f080034;
        @DimenRes public static final int abc_dropdownitem_text_padding_right =0x7f080035;
        @DimenRes public static final int abc_edit_text_inset_bottom_material =0x7f080036;
        @DimenRes public static final int abc_edit_text_inset_horizontal_material =0x7f080037;
        @DimenRes public static final int abc_edit_text_inset_top_material =0x7f080038;
        @DimenRes public static final int abc_floating_window_z =0x7f080039;
        @DimenRes public static final int abc_list_item_padding_horizontal_material =0x7f08003a;
        @DimenRes public static final int abc_panel_menu_list_width =0x7f08003b;
        @DimenRes public static final int abc_progress_bar_height_material =0x7f08003c;
        @DimenRes public static final int abc_search_view_preferred_height =0x7f08003d;
        @DimenRes public static final int abc_search_view_preferred_width =0x7f08003e;
        @DimenRes public static final int abc_search_view_text_min_width =0x7f08003f;
        @DimenRes public static final int abc_seekbar_track_background_height_material =0x7f080040;
        @DimenRes public static final int abc_seekbar_track_progress_height_material =0x7f080041;
        @DimenRes public static final int abc_select_dialog_padding_start_material =0x7f080042;
        @DimenRes public static final int abc_switch_padding =0x7f080043;
        @DimenRes public static final int abc_text_size_body_1_material =0x7f080044;
        @DimenRes public static final int abc_text_size_body_2_material =0x7f080045;
        @DimenRes public static final int abc_text_size_button_material =0x7f080046;
        @DimenRes public static final int abc_text_size_caption_material =0x7f080047;
        @DimenRes public static final int abc_text_size_display_1_material =0x7f080048;
        @DimenRes public static final int abc_text_size_display_2_material =0x7f080049;
        @DimenRes public static final int abc_text_size_display_3_material =0x7f08004a;
        @DimenRes public static final int abc_text_size_display_4_material =0x7f08004b;
        @DimenRes public static final int abc_text_size_headline_material =0x7f08004c;
        @DimenRes public static final int abc_text_size_large_material =0x7f08004d;
        @DimenRes public static final int abc_text_size_medium_material =0x7f08004e;
        @DimenRes public static final int abc_text_size_menu_header_material =0x7f08004f;
        @DimenRes public static final int abc_text_size_menu_material =0x7f080050;
        @DimenRes public static final int abc_text_size_small_material =0x7f080051;
        @DimenRes public static final int abc_text_size_subhead_material =0x7f080052;
        @DimenRes public static final int abc_text_size_subtitle_material_toolbar =0x7f080053;
        @DimenRes public static final int abc_text_size_title_material =0x7f080054;
        @DimenRes public static final int abc_text_size_title_material_toolbar =0x7f080055;
        @DimenRes public static final int activity_horizontal_margin =0x7f080056;
        @DimenRes public static final int activity_vertical_margin =0x7f080057;
        @DimenRes public static final int alert_width =0x7f080058;
        @DimenRes public static final int birth_register_aster =0x7f080059;
        @DimenRes public static final int camera_bottom_margin =0x7f08005a;
        @DimenRes public static final int camera_left_margin =0x7f08005b;
        @DimenRes public static final int camera_right_margin =0x7f08005c;
        @DimenRes public static final int camera_top_margin =0x7f08005d;
        @DimenRes public static final int cardview_compat_inset_shadow =0x7f08005e;
        @DimenRes public static final int cardview_default_elevation =0x7f08005f;
        @DimenRes public static final int cardview_default_radius =0x7f080060;
        @DimenRes public static final int default_background_stroke_width =0x7f080061;
        @DimenRes public static final int default_stroke_width =0x7f080062;
        @DimenRes public static final int design_appbar_elevation =0x7f080063;
        @DimenRes public static final int design_bottom_navigation_active_item_max_width =0x7f080064;
        @DimenRes public static final int design_bottom_navigation_active_text_size =0x7f080065;
        @DimenRes public static final int design_bottom_navigation_elevation =0x7f080066;
        @DimenRes public static final int design_bottom_navigation_height =0x7f080067;
        @DimenRes public static final int design_bottom_navigation_item_max_width =0x7f080068;
        @DimenRes public static final int design_bottom_navigation_item_min_width =0x7f080069;
        @DimenRes public static final int design_bottom_navigation_margin =0x7f08006a;
        @DimenRes public static final int design_bottom_navigation_shadow_height =0x7f08006b;
        @DimenRes public static final int design_bottom_navigation_text_size =0x7f08006c;
        @DimenRes public static final int design_bottom_sheet_modal_elevation =0x7f08006d;
        @DimenRes public static final int design_bottom_sheet_peek_height_min =0x7f08006e;
        @DimenRes public static final int design_fab_border_width =0x7f08006f;
        @DimenRes public static final int design_fab_elevation =0x7f080070;
        @DimenRes public static final int design_fab_image_size =0x7f080071;
        @DimenRes public static final int design_fab_size_mini =0x7f080072;
        @DimenRes public static final int design_fab_size_normal =0x7f080073;
        @DimenRes public static final int design_fab_translation_z_pressed =0x7f080074;
        @DimenRes public static final int design_navigation_elevation =0x7f080075;
        @DimenRes public static final int design_navigation_icon_padding =0x7f080076;
        @DimenRes public static final int design_navigation_icon_size =0x7f080077;
        @DimenRes public static final int design_navigation_max_width =0x7f080078;
        @DimenRes public static final int design_navigation_padding_bottom =0x7f080079;
        @DimenRes public static final int design_navigation_separator_vertical_padding =0x7f08007a;
        @DimenRes public static final int design_snackbar_action_inline_max_width =0x7f08007b;
        @DimenRes public static final int design_snackbar_background_corner_radius =0x7f08007c;
        @DimenRes public static final int design_snackbar_elevation =0x7f08007d;
        @DimenRes public static final int design_snackbar_extra_spacing_horizontal =0x7f08007e;
        @DimenRes public static final int design_snackbar_max_width =0x7f08007f;
        @DimenRes public static final int design_snackbar_min_width =0x7f080080;
        @DimenRes public static final int design_snackbar_padding_horizontal =0x7f080081;
        @DimenRes public static final int design_snackbar_padding_vertical =0x7f080082;
        @DimenRes public static final int design_snackbar_padding_vertical_2lines =0x7f080083;
        @DimenRes public static final int design_snackbar_text_size =0x7f080084;
        @DimenRes public static final int design_tab_max_width =0x7f080085;
        @DimenRes public static final int design_tab_scrollable_min_width =0x7f080086;
        @DimenRes public static final int design_tab_text_size =0x7f080087;
        @DimenRes public static final int design_tab_text_size_2line =0x7f080088;
        @DimenRes public static final int dialog_fixed_height_major =0x7f080089;
        @DimenRes public static final int dialog_fixed_height_minor =0x7f08008a;
        @DimenRes public static final int dialog_fixed_width_major =0x7f08008b;
        @DimenRes public static final int dialog_fixed_width_minor =0x7f08008c;
        @DimenRes public static final int disabled_alpha_material_dark =0x7f08008d;
        @DimenRes public static final int disabled_alpha_material_light =0x7f08008e;
        @DimenRes public static final int fab_margin =0x7f08008f;
        @DimenRes public static final int gudieview_heigh =0x7f080090;
        @DimenRes public static final int gudieview_width =0x7f080091;
        @DimenRes public static final int highlight_alpha_material_colored =0x7f080092;
        @DimenRes public static final int highlight_alpha_material_dark =0x7f080093;
        @DimenRes public static final int highlight_alpha_material_light =0x7f080094;
        @DimenRes public static final int hint_alpha_material_dark =0x7f080095;
        @DimenRes public static final int hint_alpha_material_light =0x7f080096;
        @DimenRes public static final int hint_pressed_alpha_material_dark =0x7f080097;
        @DimenRes public static final int hint_pressed_alpha_material_light =0x7f080098;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame =0x7f080099;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity =0x7f08009a;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity =0x7f08009b;
        @DimenRes public static final int jc_start_button_w_h_fullscreen =0x7f08009c;
        @DimenRes public static final int jc_start_button_w_h_normal =0x7f08009d;
        @DimenRes public static final int margin_text =0x7f08009e;
        @DimenRes public static final int middle_text_size =0x7f08009f;
        @DimenRes public static final int notification_action_icon_size =0x7f0800a0;
        @DimenRes public static final int notification_action_text_size =0x7f0800a1;
        @DimenRes public static final int notification_big_circle_margin =0x7f0800a2;
        @DimenRes public static final int notification_content_margin_start =0x7f0800a3;
        @DimenRes public static final int notification_large_icon_height =0x7f0800a4;
        @DimenRes public static final int notification_large_icon_width =0x7f0800a5;
        @DimenRes public static final int notification_main_column_padding_top =0x7f0800a6;
        @DimenRes public static final int notification_media_narrow_margin =0x7f0800a7;
        @DimenRes public static final int notification_right_icon_size =0x7f0800a8;
        @DimenRes public static final int notification_right_side_padding_top =0x7f0800a9;
        @DimenRes public static final int notification_small_icon_background_padding =0x7f0800aa;
        @DimenRes public static final int notification_small_icon_size_as_large =0x7f0800ab;
        @DimenRes public static final int notification_subtext_size =0x7f0800ac;
        @DimenRes public static final int notification_top_pad =0x7f0800ad;
        @DimenRes public static final int notification_top_pad_large_text =0x7f0800ae;
        @DimenRes public static final int pregnancy_month_text =0x7f0800af;
        @DimenRes public static final int swipe_progress_bar_height =0x7f0800b0;
        @DimenRes public static final int textSizeMedium =0x7f0800b1;
        @DimenRes public static final int ucrop_default_crop_frame_stoke_width =0x7f0800b2;
        @DimenRes public static final int ucrop_default_crop_grid_stoke_width =0x7f0800b3;
        @DimenRes public static final int ucrop_default_crop_rect_corner_touch_area_line_length =0x7f0800b4;
        @DimenRes public static final int ucrop_default_crop_rect_corner_touch_threshold =0x7f0800b5;
        @DimenRes public static final int ucrop_default_crop_rect_min_size =0x7f0800b6;
        @DimenRes public static final int ucrop_height_crop_aspect_ratio_text =0x7f0800b7;
        @DimenRes public static final int ucrop_height_divider_shadow =0x7f0800b8;
        @DimenRes public static final int ucrop_height_horizontal_wheel_progress_line =0x7f0800b9;
        @DimenRes public static final int ucrop_height_wrapper_controls =0x7f0800ba;
        @DimenRes public static final int ucrop_height_wrapper_states =0x7f0800bb;
        @DimenRes public static final int ucrop_margin_horizontal_wheel_progress_line =0x7f0800bc;
        @DimenRes public static final int ucrop_margit_top_widget_text =0x7f0800bd;
        @DimenRes public static final int ucrop_padding_crop_frame =0x7f0800be;
        @DimenRes public static final int ucrop_progress_size =0x7f0800bf;
        @DimenRes public static final int ucrop_size_dot_scale_text_view =0x7f0800c0;
        @DimenRes public static final int ucrop_size_wrapper_rotate_button =0x7f0800c1;
        @DimenRes public static final int ucrop_text_size_widget_text =0x7f0800c2;
        @DimenRes public static final int ucrop_width_horizontal_wheel_progress_line =0x7f0800c3;
    }

    /**
     * Color constants: 385 entries, from 0x7f060001 to 0x7f060181. colorAccent and colorPrimary
     * here share names with attr fields but are separate constants with different values.
     */
    public static final class color {
        /**
         * The __picker_* names lead the list because the underscore (character code 95) sorts
         * before lowercase letters (from 97). The trailing digits are part of the name, not the
         * field's value.
         */
        @ColorRes public static final int __picker_black_40 =0x7f060001;
        @ColorRes public static final int __picker_common_primary =0x7f060002;
        @ColorRes public static final int __picker_item_photo_border_n =0x7f060003;
        @ColorRes public static final int __picker_item_photo_border_selected =0x7f060004;
        @ColorRes public static final int __picker_pager_bg =0x7f060005;
        @ColorRes public static final int __picker_selected_bg =0x7f060006;
        @ColorRes public static final int __picker_text_120 =0x7f060007;
        @ColorRes public static final int __picker_text_40 =0x7f060008;
        @ColorRes public static final int __picker_text_80 =0x7f060009;
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark =0x7f06000a;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light =0x7f06000b;
        @ColorRes public static final int abc_btn_colored_borderless_text_material =0x7f06000c;
        /**
         * The two-line form starts here; it is formatting only, and abc_btn_colored_text_material
         * follows the previous entry's 0x7f06000c at 0x7f06000d.
         */
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f06000d;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f06000e;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f06000f;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060010;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060011;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060013;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f060014;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f060015;
        @ColorRes
        public static final int abc_search_url_text = 0x7f060016;
        @ColorRes
        public static final int abc_search_url_text_holo = 0x7f060017;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060018;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060019;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f06001a;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f06001b;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f06001c;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f06001d;
        @ColorRes
        public static final int abc_tint_default = 0x7f06001e;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f06001f;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060020;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060021;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060022;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060023;
        @ColorRes
        public static final int accent_material_dark = 0x7f060024;
        @ColorRes
        public static final int accent_material_light = 0x7f060025;
        @ColorRes
        public static final int aliceblue = 0x7f060026;
        @ColorRes
        public static final int antiquewhite = 0x7f060027;
        @ColorRes
        public static final int aqua = 0x7f060028;
        @ColorRes
        public static final int aquamarine = 0x7f060029;
        @ColorRes
        public static final int ask_doctor_theme = 0x7f06002a;
        @ColorRes
        public static final int azure = 0x7f06002b;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06002c;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06002d;
        @ColorRes
        public static final int background_material_dark = 0x7f06002e;
        @ColorRes
        public static final int background_material_light = 0x7f06002f;
        @ColorRes
        public static final int bar_grey = 0x7f060030;
        @ColorRes
        public static final int bar_grey_90 = 0x7f060031;
        @ColorRes
        public static final int basic_color_primary = 0x7f060032;
        @ColorRes
        public static final int beautiful_mom = 0x7f060033;
        @ColorRes
        public static final int beige = 0x7f060034;
        @ColorRes
        public static final int bg_no_photo = 0x7f060035;
        @ColorRes
        public static final int binding_identity_balck = 0x7f060036;
        @ColorRes
        public static final int birth_back_color = 0x7f060037;
        @ColorRes
        public static final int birth_register_black = 0x7f060038;
        @ColorRes
        public static final int birth_register_gray = 0x7f060039;
        @ColorRes
        public static final int birth_register_hint = 0x7f06003a;
        @ColorRes
        public static final int birth_register_pink = 0x7f06003b;
        @ColorRes
        public static final int birth_top_color = 0x7f06003c;
        @ColorRes
        public static final int bisque = 0x7f06003d;
        @ColorRes
        public static final int black = 0x7f06003e;
        @ColorRes
        public static final int black_color = 0x7f06003f;
        @ColorRes
        public static final int black_transparent_50 = 0x7f060040;
        @ColorRes
        public static final int blanchedalmond = 0x7f060041;
        @ColorRes
        public static final int blue = 0x7f060042;
        @ColorRes
        public static final int blueviolet = 0x7f060043;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060044;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060045;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060046;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060047;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060048;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060049;
        @ColorRes
        public static final int brown = 0x7f06004a;
        @ColorRes
        public static final int btn_bg = 0x7f06004b;
        @ColorRes
        public static final int btn_tm = 0x7f06004c;
        @ColorRes
        public static final int burlywood = 0x7f06004d;
        @ColorRes
        public static final int button_material_dark = 0x7f06004e;
        @ColorRes
        public static final int button_material_light = 0x7f06004f;
        @ColorRes
        public static final int cadetblue = 0x7f060050;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060051;
        @ColorRes
        public static final int cardview_light_background = 0x7f060052;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060053;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f060054;
        @ColorRes
        public static final int chang_color = 0x7f060055;
        @ColorRes
        public static final int chartreuse = 0x7f060056;
        @ColorRes
        public static final int childen_black = 0x7f060057;
        @ColorRes
        public static final int chocolate = 0x7f060058;
        @ColorRes
        public static final int circle_reopor_item_color = 0x7f060059;
        @ColorRes
        public static final int colorAccent = 0x7f06005a;
        @ColorRes
        public static final int colorAccents = 0x7f06005b;
        @ColorRes
        public static final int colorPrimary = 0x7f06005c;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f06005d;
        /**
         * Characters in names such as color_232323 and color_8290AF belong to the identifier. The
         * field's value is its resource id, 0x7f06005e here, and code has to look up the color
         * through that id.
         */
        @ColorRes
        public static final int color_232323 = 0x7f06005e;
        @ColorRes
        public static final int color_4d = 0x7f06005f;
        @ColorRes
        public static final int color_8290AF = 0x7f060060;
        @ColorRes
        public static final int color_aeaeae = 0x7f060061;
        @ColorRes
        public static final int color_blue = 0x7f060062;
        @ColorRes
        public static final int color_f2 = 0x7f060063;
        @ColorRes
        public static final int color_f6 = 0x7f060064;
        @ColorRes
        public static final int color_fa = 0x7f060065;
        @ColorRes
        public static final int colorpurple = 0x7f060066;
        @ColorRes
        public static final int content_grey = 0x7f060067;
        @ColorRes
        public static final int coral = 0x7f060068;
        @ColorRes
        public static final int cornflowerblue = 0x7f060069;
        @ColorRes
        public static final int cornsilk = 0x7f06006a;
        @ColorRes
        public static final int crimson = 0x7f06006b;
        @ColorRes
        public static final int cyan = 0x7f06006c;
        @ColorRes
        public static final int darkblue = 0x7f06006d;
        @ColorRes
        public static final int darkcyan = 0x7f06006e;
        @ColorRes
        public static final int darkgoldenrod = 0x7f06006f;
        @ColorRes
        public static final int darkgray = 0x7f060070;
        @ColorRes
        public static final int darkgreen = 0x7f060071;
        @ColorRes
        public static final int darkgrey = 0x7f060072;
        @ColorRes
        public static final int darkkhaki = 0x7f060073;
        @ColorRes
        public static final int darkmagenta = 0x7f060074;
        @ColorRes
        public static final int darkolivegreen = 0x7f060075;
        @ColorRes
        public static final int darkorange = 0x7f060076;
        @ColorRes
        public static final int darkorchid = 0x7f060077;
        @ColorRes
        public static final int darkred = 0x7f060078;
        @ColorRes
        public static final int darksalmon = 0x7f060079;
        @ColorRes
        public static final int darkseagreen = 0x7f06007a;
        @ColorRes
        public static final int darkslateblue = 0x7f06007b;
        @ColorRes
        public static final int darkslategray = 0x7f06007c;
        @ColorRes
        public static final int darkslategrey = 0x7f06007d;
        @ColorRes
        public static final int darkturquoise = 0x7f06007e;
        @ColorRes
        public static final int darkviolet = 0x7f06007f;
        @ColorRes
        public static final int deeppink = 0x7f060080;
        @ColorRes
        public static final int deepskyblue = 0x7f060081;
        @ColorRes
        public static final int default_clickable_color = 0x7f060082;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060083;
        @ColorRes
        public static final int design_error = 0x7f060084;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060085;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060086;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060087;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060088;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060089;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f06008a;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f06008b;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f06008c;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f06008d;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f06008e;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f06008f;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f060090;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060091;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060092;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060093;
        @ColorRes
        public static final int dimgray = 0x7f060094;
        @ColorRes
        public static final int dimgrey = 0x7f060095;
        @ColorRes
        public static final int doctor_diver_line = 0x7f060096;
        @ColorRes
        public static final int doctor_txt = 0x7f060097;
        @ColorRes
        public static final int docyor_diver_colo = 0x7f060098;
        @ColorRes
        public static final int dodgerblue = 0x7f060099;
        @ColorRes
        public static final int eight_color = 0x7f06009a;
        @ColorRes
        public static final int fense = 0x7f06009b;
        @ColorRes
        public static final int fh_color = 0x7f06009c;
        @ColorRes
        public static final int firebrick = 0x7f06009d;
        @ColorRes
        public static final int floralwhite = 0x7f06009e;
        @ColorRes
        public static final int foreground_material_dark = 0x7f06009f;
        @ColorRes
        public static final int foreground_material_light = 0x7f0600a0;
        @ColorRes
        public static final int forestgreen = 0x7f0600a1;
        @ColorRes
        public static final int forum_color = 0x7f0600a2;
        @ColorRes
        public static final int forum_sign = 0x7f0600a3;
        @ColorRes
        public static final int forum_text = 0x7f0600a4;
        @ColorRes
        public static final int fuchsia = 0x7f0600a5;
        @ColorRes
        public static final int gainsboro = 0x7f0600a6;
        @ColorRes
        public static final int ghostwhite = 0x7f0600a7;
        @ColorRes
        public static final int gold = 0x7f0600a8;
        @ColorRes
        public static final int goldenrod = 0x7f0600a9;
        @ColorRes
        public static final int gray = 0x7f0600aa;
        @ColorRes
        public static final int gray_tv_color = 0x7f0600ab;
        @ColorRes
        public static final int green = 0x7f0600ac;
        @ColorRes
        public static final int green_70 = 0x7f0600ad;
        @ColorRes
        public static final int greenyellow = 0x7f0600ae;
        @ColorRes
        public static final int grey = 0x7f0600af;
        @ColorRes
        public static final int had_vote_text = 0x7f0600b0;
        @ColorRes
        public static final int has_vote = 0x7f0600b1;
        @ColorRes
        public static final int hg_color = 0x7f0600b2;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0600b3;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0600b4;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f0600b5;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f0600b6;
        @ColorRes
        public static final int honeydew = 0x7f0600b7;
        @ColorRes
        public static final int hotpink = 0x7f0600b8;
        @ColorRes
        public static final int identify_button_color = 0x7f0600b9;
        @ColorRes
        public static final int im_font_color_text_hint = 0x7f0600ba;
        @ColorRes
        public static final int im_line_color = 0x7f0600bb;
        @ColorRes
        public static final int im_social_dig_name_bg = 0x7f0600bc;
        @ColorRes
        public static final int image_overlay = 0x7f0600bd;
        @ColorRes
        public static final int image_overlay2 = 0x7f0600be;
        @ColorRes
        public static final int indianred = 0x7f0600bf;
        @ColorRes
        public static final int indigo = 0x7f0600c0;
        @ColorRes
        public static final int integral_color = 0x7f0600c1;
        @ColorRes
        public static final int ivory = 0x7f0600c2;
        @ColorRes
        public static final int khaki = 0x7f0600c3;
        @ColorRes
        public static final int lavender = 0x7f0600c4;
        @ColorRes
        public static final int lavenderblush = 0x7f0600c5;
        @ColorRes
        public static final int lawngreen = 0x7f0600c6;
        @ColorRes
        public static final int lemonchiffon = 0x7f0600c7;
        @ColorRes
        public static final int lightblue = 0x7f0600c8;
        @ColorRes
        public static final int lightcoral = 0x7f0600c9;
        @ColorRes
        public static final int lightcyan = 0x7f0600ca;
        @ColorRes
        public static final int lightgoldenrodyellow = 0x7f0600cb;
        @ColorRes
        public static final int lightgray = 0x7f0600cc;
        @ColorRes
        public static final int lightgreen = 0x7f0600cd;
        @ColorRes
        public static final int lightgrey = 0x7f0600ce;
        @ColorRes
        public static final int lightpink = 0x7f0600cf;
        @ColorRes
        public static final int lightsalmon = 0x7f0600d0;
        @ColorRes
        public static final int lightseagreen = 0x7f0600d1;
        @ColorRes
        public static final int lightskyblue = 0x7f0600d2;
        @ColorRes
        public static final int lightslategray = 0x7f0600d3;
        @ColorRes
        public static final int lightslategrey = 0x7f0600d4;
        @ColorRes
        public static final int lightsteelblue = 0x7f0600d5;
        @ColorRes
        public static final int lightyellow = 0x7f0600d6;
        @ColorRes
        public static final int lime = 0x7f0600d7;
        @ColorRes
        public static final int limegreen = 0x7f0600d8;
        @ColorRes
        public static final int line_color = 0x7f0600d9;
        @ColorRes
        public static final int linen = 0x7f0600da;
        @ColorRes
        public static final int link_text_material_dark = 0x7f0600db;
        @ColorRes
        public static final int link_text_material_light = 0x7f0600dc;
        @ColorRes
        public static final int magenta = 0x7f0600dd;
        @ColorRes
        public static final int main_four = 0x7f0600de;
        @ColorRes
        public static final int main_one = 0x7f0600df;
        @ColorRes
        public static final int main_three = 0x7f0600e0;
        @ColorRes
        public static final int main_two = 0x7f0600e1;
        @ColorRes
        public static final int manual_title_color = 0x7f0600e2;
        @ColorRes
        public static final int manual_title_two_color = 0x7f0600e3;
        @ColorRes
        public static final int maroon = 0x7f0600e4;
        @ColorRes
        public static final int material_blue = 0x7f0600e5;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600e6;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600e7;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600e8;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600e9;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600ea;
        @ColorRes
        public static final int material_green = 0x7f0600eb;
        @ColorRes
        public static final int material_grey_100 = 0x7f0600ec;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600ed;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600ee;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600ef;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600f0;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600f1;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600f2;
        @ColorRes
        public static final int material_red = 0x7f0600f3;
        @ColorRes
        public static final int material_yellow = 0x7f0600f4;
        @ColorRes
        public static final int mediumaquamarine = 0x7f0600f5;
        @ColorRes
        public static final int mediumblue = 0x7f0600f6;
        @ColorRes
        public static final int mediumorchid = 0x7f0600f7;
        @ColorRes
        public static final int mediumpurple = 0x7f0600f8;
        @ColorRes
        public static final int mediumseagreen = 0x7f0600f9;
        @ColorRes
        public static final int mediumslateblue = 0x7f0600fa;
        @ColorRes
        public static final int mediumspringgreen = 0x7f0600fb;
        @ColorRes
        public static final int mediumturquoise = 0x7f0600fc;
        @ColorRes
        public static final int mediumvioletred = 0x7f0600fd;
        @ColorRes
        public static final int midnightblue = 0x7f0600fe;
        @ColorRes
        public static final int mintcream = 0x7f0600ff;
        @ColorRes
        public static final int mistyrose = 0x7f060100;
        @ColorRes
        public static final int moccasin = 0x7f060101;
        @ColorRes
        public static final int motherhood_first_title = 0x7f060102;
        @ColorRes
        public static final int motherhood_first_title_two = 0x7f060103;
        @ColorRes
        public static final int name_selector_color = 0x7f060104;
        @ColorRes
        public static final int navajowhite = 0x7f060105;
        @ColorRes
        public static final int navy = 0x7f060106;
        @ColorRes
        public static final int no_color_bg = 0x7f060107;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f060108;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f060109;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f06010a;
        @ColorRes
        public static final int oldlace = 0x7f06010b;
        @ColorRes
        public static final int olive = 0x7f06010c;
        @ColorRes
        public static final int olivedrab = 0x7f06010d;
        @ColorRes
        public static final int orange = 0x7f06010e;
        @ColorRes
        public static final int orangered = 0x7f06010f;
        @ColorRes
        public static final int orchid = 0x7f060110;
        @ColorRes
        public static final int palegoldenrod = 0x7f060111;
        @ColorRes
        public static final int palegreen = 0x7f060112;
        @ColorRes
        public static final int paleturquoise = 0x7f060113;
        @ColorRes
        public static final int palevioletred = 0x7f060114;
        @ColorRes
        public static final int papayawhip = 0x7f060115;
        @ColorRes
        public static final int peachpuff = 0x7f060116;
        @ColorRes
        public static final int peru = 0x7f060117;
        @ColorRes
        public static final int pink = 0x7f060118;
        @ColorRes
        public static final int plum = 0x7f060119;
        @ColorRes
        public static final int powderblue = 0x7f06011a;
        @ColorRes
        public static final int praise_item = 0x7f06011b;
        @ColorRes
        public static final int praise_item_default = 0x7f06011c;
        @ColorRes
        public static final int praise_item_selector_default = 0x7f06011d;
        @ColorRes
        public static final int pregancy_month_balck = 0x7f06011e;
        @ColorRes
        public static final int pregancy_month_blue = 0x7f06011f;
        @ColorRes
        public static final int pregancy_month_gray = 0x7f060120;
        @ColorRes
        public static final int pregancy_month_red = 0x7f060121;
        @ColorRes
        public static final int pregancy_month_white = 0x7f060122;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f060123;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f060124;
        @ColorRes
        public static final int primary_material_dark = 0x7f060125;
        @ColorRes
        public static final int primary_material_light = 0x7f060126;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060127;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f060128;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f060129;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f06012a;
        @ColorRes
        public static final int progresstation_color = 0x7f06012b;
        @ColorRes
        public static final int purple = 0x7f06012c;
        @ColorRes
        public static final int qfh_color = 0x7f06012d;
        @ColorRes
        public static final int qupai_black_opacity_70pct = 0x7f06012e;
        @ColorRes
        public static final int red = 0x7f06012f;
        @ColorRes
        public static final int ripple_material_dark = 0x7f060130;
        @ColorRes
        public static final int ripple_material_light = 0x7f060131;
        @ColorRes
        public static final int rosybrown = 0x7f060132;
        @ColorRes
        public static final int round_bg = 0x7f060133;
        @ColorRes
        public static final int royalblue = 0x7f060134;
        @ColorRes
        public static final int saddlebrown = 0x7f060135;
        @ColorRes
        public static final int salmon = 0x7f060136;
        @ColorRes
        public static final int sandybrown = 0x7f060137;
        @ColorRes
        public static final int seagreen = 0x7f060138;
        @ColorRes
        public static final int seashell = 0x7f060139;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f06013a;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f06013b;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f06013c;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f06013d;
        @ColorRes
        public static final int select_tab_baby_text = 0x7f06013e;
        @ColorRes
        public static final int select_tab_leftservice = 0x7f06013f;
        @ColorRes
        public static final int select_tab_mom_text = 0x7f060140;
        @ColorRes
        public static final int select_tab_parturition_text = 0x7f060141;
        @ColorRes
        public static final int select_tab_text = 0x7f060142;
        @ColorRes
        public static final int select_tab_vaccinate_text = 0x7f060143;
        @ColorRes
        public static final int selector_text_color_tab = 0x7f060144;
        @ColorRes
        public static final int sienna = 0x7f060145;
        @ColorRes
        public static final int sign_button_color = 0x7f060146;
        @ColorRes
        public static final int silver = 0x7f060147;
        @ColorRes
        public static final int skyblue = 0x7f060148;
        @ColorRes
        public static final int slateblue = 0x7f060149;
        @ColorRes
        public static final int slategray = 0x7f06014a;
        @ColorRes
        public static final int slategrey = 0x7f06014b;
        @ColorRes
        public static final int snow = 0x7f06014c;
        @ColorRes
        public static final int springgreen = 0x7f06014d;
        @ColorRes
        public static final int steelblue = 0x7f06014e;
        @ColorRes
        public static final int switch_hs = 0x7f06014f;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060150;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f060151;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f060152;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f060153;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f060154;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f060155;
        @ColorRes
        public static final int switch_zs = 0x7f060156;
        @ColorRes
        public static final int tab_color_false = 0x7f060157;
        @ColorRes
        public static final int tab_color_true = 0x7f060158;
        @ColorRes
        public static final int tan = 0x7f060159;
        @ColorRes
        public static final int teal = 0x7f06015a;
        @ColorRes
        public static final int text_change = 0x7f06015b;
        @ColorRes
        public static final int text_color = 0x7f06015c;
        @ColorRes
        public static final int thistle = 0x7f06015d;
        @ColorRes
        public static final int title_bg = 0x7f06015e;
        /**
         * Spacing around = changes from here, with no effect on meaning. tomato continues at
         * 0x7f06015f after title_bg's 0x7f06015e.
         */
        @ColorRes
        public static final int tomato=0x7f06015f;
        @ColorRes
        public static final int topic_details=0x7f060160;
        @ColorRes
        public static final int transparent=0x7f060161;
        @ColorRes
        public static final int turquoise=0x7f060162;
        @ColorRes
        public static final int tv_attention_color=0x7f060163;
        @ColorRes
        public static final int tv_two_color=0x7f060164;
        @ColorRes
        public static final int ucrop_color_crop_background=0x7f060165;
        @ColorRes
        public static final int ucrop_color_default_crop_frame=0x7f060166;
        @ColorRes
        public static final int ucrop_color_default_crop_grid=0x7f060167;
        @ColorRes
        public static final int ucrop_color_default_dimmed=0x7f060168;
        @ColorRes
        public static final int ucrop_color_default_logo=0x7f060169;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line=0x7f06016a;
        @ColorRes
        public static final int ucrop_color_statusbar=0x7f06016b;
        @ColorRes
        public static final int ucrop_color_toolbar=0x7f06016c;
        @ColorRes
        public static final int ucrop_color_toolbar_widget=0x7f06016d;
        @ColorRes
        public static final int ucrop_color_widget=0x7f06016e;
        @ColorRes
        public static final int ucrop_color_widget_active=0x7f06016f;
        @ColorRes
        public static final int ucrop_color_widget_background=0x7f060170;
        @ColorRes
        public static final int ucrop_color_widget_text=0x7f060171;
        @ColorRes
        public static final int uvv_black=0x7f060172;
        @ColorRes
        public static final int uvv_gray=0x7f060173;
        @ColorRes
        public static final int uvv_light_gray=0x7f060174;
        @ColorRes
        public static final int uvv_titlebar_bg=0x7f060175;
        @ColorRes
        public static final int vaccina_clolr=0x7f060176;
        @ColorRes
        public static final int vaccnitate_bac=0x7f060177;
        @ColorRes
        public static final int video_bg=0x7f060178;
        @ColorRes
        public static final int view_lime=0x7f060179;
        @ColorRes
        public static final int violet=0x7f06017a;
        @ColorRes
        public static final int wheat=0x7f06017b;
        @ColorRes
        public static final int white=0x7f06017c;
        @ColorRes
        public static final int white_bg=0x7f06017d;
        @ColorRes
        public static final int white_color=0x7f06017e;
        @ColorRes
        public static final int whites=0x7f06017f;
        @ColorRes
        public static final int whitesmoke=0x7f060180;
        @ColorRes
        public static final int yellow=0x7f060181;
    }

    /**
     * Theme and style attribute constants: 582 entries, starting at 0x7f040001 and ending at
     * 2130969158. Several names repeat those in other classes (color, content, icon, tabMode,
     * title, showTitle, colorAccent, colorPrimary); each is reached through its own nested class
     * and holds its own value.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider=0x7f040001;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040002;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040003;
        @AttrRes
        public static final int actionBarSize=0x7f040004;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040005;
        @AttrRes
        public static final int actionBarStyle=0x7f040006;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f040007;
        @AttrRes
        public static final int actionBarTabStyle=0x7f040008;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f040009;
        @AttrRes
        public static final int actionBarTheme=0x7f04000a;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04000b;
        @AttrRes
        public static final int actionButtonStyle=0x7f04000c;
        @AttrRes
        public static final int actionDropDownStyle=0x7f04000d;
        @AttrRes
        public static final int actionLayout=0x7f04000e;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f04000f;
        @AttrRes
        public static final int actionMenuTextColor=0x7f040010;
        @AttrRes
        public static final int actionModeBackground=0x7f040011;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040012;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040013;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040014;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040015;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f040016;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f040017;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f040018;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f040019;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f04001a;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f04001b;
        @AttrRes
        public static final int actionModeStyle=0x7f04001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f04001d;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f04001e;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f04001f;
        @AttrRes
        public static final int actionProviderClass=0x7f040020;
        @AttrRes
        public static final int actionViewClass=0x7f040021;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f040022;
        @AttrRes
        public static final int actualImageScaleType=0x7f040023;
        @AttrRes
        public static final int actualImageUri=0x7f040024;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f040025;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f040026;
        @AttrRes
        public static final int alertDialogStyle=0x7f040027;
        @AttrRes
        public static final int alertDialogTheme=0x7f040028;
        @AttrRes
        public static final int alignContent=0x7f040029;
        @AttrRes
        public static final int alignItems=0x7f04002a;
        @AttrRes
        public static final int allowStacking=0x7f04002b;
        @AttrRes
        public static final int alpha=0x7f04002c;
        @AttrRes
        public static final int arrowHeadLength=0x7f04002d;
        @AttrRes
        public static final int arrowShaftLength=0x7f04002e;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f04002f;
        @AttrRes
        public static final int background=0x7f040030;
        @AttrRes
        public static final int backgroundImage=0x7f040031;
        @AttrRes
        public static final int backgroundSplit=0x7f040032;
        @AttrRes
        public static final int backgroundStacked=0x7f040033;
        @AttrRes
        public static final int backgroundTint=0x7f040034;
        @AttrRes
        public static final int backgroundTintMode=0x7f040035;
        @AttrRes
        public static final int barLength=0x7f040036;
        @AttrRes
        public static final int barSize=0x7f040037;
        @AttrRes
        public static final int barrierAllowsGoneWidgets=0x7f040038;
        @AttrRes
        public static final int barrierDirection=0x7f040039;
        @AttrRes
        public static final int behavior_autoHide=0x7f04003a;
        @AttrRes
        public static final int behavior_hideable=0x7f04003b;
        @AttrRes
        public static final int behavior_overlapTop=0x7f04003c;
        @AttrRes
        public static final int behavior_peekHeight=0x7f04003d;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f04003e;
        @AttrRes
        public static final int borderWidth=0x7f04003f;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f040040;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f040041;
        @AttrRes
        public static final int bottomSheetStyle=0x7f040042;
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f040043;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f040044;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040045;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040046;
        @AttrRes
        public static final int buttonBarStyle=0x7f040047;
        @AttrRes
        public static final int buttonGravity=0x7f040048;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f040049;
        @AttrRes
        public static final int buttonStyle=0x7f04004a;
        @AttrRes
        public static final int buttonStyleSmall=0x7f04004b;
        @AttrRes
        public static final int buttonTint=0x7f04004c;
        @AttrRes
        public static final int buttonTintMode=0x7f04004d;
        @AttrRes
        public static final int bvAspectRatio=0x7f04004e;
        @AttrRes
        public static final int bvBarColor=0x7f04004f;
        @AttrRes
        public static final int bvBarPaddingBottom=0x7f040050;
        @AttrRes
        public static final int bvBarPaddingLeft=0x7f040051;
        @AttrRes
        public static final int bvBarPaddingRight=0x7f040052;
        @AttrRes
        public static final int bvBarPaddingTop=0x7f040053;
        @AttrRes
        public static final int bvBarVisibleWhenLast=0x7f040054;
        @AttrRes
        public static final int bvDelay=0x7f040055;
        @AttrRes
        public static final int bvIndicatorColor=0x7f040056;
        @AttrRes
        public static final int bvIndicatorColorSelected=0x7f040057;
        @AttrRes
        public static final int bvIndicatorDrawable=0x7f040058;
        @AttrRes
        public static final int bvIndicatorDrawableSelected=0x7f040059;
        @AttrRes
        public static final int bvIndicatorGap=0x7f04005a;
        @AttrRes
        public static final int bvIndicatorGravity=0x7f04005b;
        @AttrRes
        public static final int bvIndicatorHeight=0x7f04005c;
        @AttrRes
        public static final int bvIndicatorVisible=0x7f04005d;
        @AttrRes
        public static final int bvIndicatorWidth=0x7f04005e;
        @AttrRes
        public static final int bvInterval=0x7f04005f;
        @AttrRes
        public static final int bvIsAuto=0x7f040060;
        @AttrRes
        public static final int bvIsLoop=0x7f040061;
        @AttrRes
        public static final int bvTitleColor=0x7f040062;
        @AttrRes
        public static final int bvTitleSize=0x7f040063;
        @AttrRes
        public static final int bvTitleVisible=0x7f040064;
        @AttrRes
        public static final int cardBackgroundColor=0x7f040065;
        @AttrRes
        public static final int cardCornerRadius=0x7f040066;
        @AttrRes
        public static final int cardElevation=0x7f040067;
        @AttrRes
        public static final int cardMaxElevation=0x7f040068;
        @AttrRes
        public static final int cardPreventCornerOverlap=0x7f040069;
        @AttrRes
        public static final int cardUseCompatPadding=0x7f04006a;
        @AttrRes
        public static final int centerView=0x7f04006b;
        @AttrRes
        public static final int chainUseRtl=0x7f04006c;
        @AttrRes
        public static final int checkboxStyle=0x7f04006d;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f04006e;
        @AttrRes
        public static final int civ_border_color=0x7f04006f;
        @AttrRes
        public static final int civ_border_overlay=0x7f040070;
        @AttrRes
        public static final int civ_border_width=0x7f040071;
        @AttrRes
        public static final int civ_fill_color=0x7f040072;
        @AttrRes
        public static final int clipBorderWidth=0x7f040073;
        @AttrRes
        public static final int clipType=0x7f040074;
        @AttrRes
        public static final int closeIcon=0x7f040075;
        @AttrRes
        public static final int closeItemLayout=0x7f040076;
        @AttrRes
        public static final int collapseContentDescription=0x7f040077;
        @AttrRes
        public static final int collapseIcon=0x7f040078;
        @AttrRes
        public static final int collapsedTitleGravity=0x7f040079;
        @AttrRes
        public static final int collapsedTitleTextAppearance=0x7f04007a;
        /**
         * A field named color inside attr does not clash with the nested class R2.color. However,
         * within attr's own body the simple name color in an expression means this int, so any
         * reference to the color class from inside attr would have to be written R2.color.
         */
        @AttrRes
        public static final int color=0x7f04007b;
        @AttrRes
        public static final int color1=0x7f04007c;
        @AttrRes
        public static final int colorAccent=0x7f04007d;
        @AttrRes
        public static final int colorBackgroundFloating=0x7f04007e;
        @AttrRes
        public static final int colorButtonNormal=0x7f04007f;
        @AttrRes
        public static final int colorControlActivated=0x7f040080;
        @AttrRes
        public static final int colorControlHighlight=0x7f040081;
        @AttrRes
        public static final int colorControlNormal=0x7f040082;
        @AttrRes
        public static final int colorPrimary=0x7f040083;
        @AttrRes
        public static final int colorPrimaryDark=0x7f040084;
        @AttrRes
        public static final int colorSwitchThumbNormal=0x7f040085;
        @AttrRes
        public static final int commitIcon=0x7f040086;
        @AttrRes
        public static final int constraintSet=0x7f040087;
        @AttrRes
        public static final int constraint_referenced_ids=0x7f040088;
        /**
         * Same simple name as id.content (0x7f0c00ed); the two are unrelated constants.
         */
        @AttrRes
        public static final int content=0x7f040089;
        @AttrRes
        public static final int contentInsetEnd=0x7f04008a;
        @AttrRes
        public static final int contentInsetEndWithActions=0x7f04008b;
        @AttrRes
        public static final int contentInsetLeft=0x7f04008c;
        @AttrRes
        public static final int contentInsetRight=0x7f04008d;
        @AttrRes
        public static final int contentInsetStart=0x7f04008e;
        @AttrRes
        public static final int contentInsetStartWithNavigation=0x7f04008f;
        @AttrRes
        public static final int contentPadding=0x7f040090;
        @AttrRes
        public static final int contentPaddingBottom=0x7f040091;
        @AttrRes
        public static final int contentPaddingLeft=0x7f040092;
        @AttrRes
        public static final int contentPaddingRight=0x7f040093;
        @AttrRes
        public static final int contentPaddingTop=0x7f040094;
        @AttrRes
        public static final int contentScrim=0x7f040095;
        @AttrRes
        public static final int contentView=0x7f040096;
        @AttrRes
        public static final int controlBackground=0x7f040097;
        @AttrRes
        public static final int counterEnabled=0x7f040098;
        @AttrRes
        public static final int counterMaxLength=0x7f040099;
        @AttrRes
        public static final int counterOverflowTextAppearance=0x7f04009a;
        @AttrRes
        public static final int counterTextAppearance=0x7f04009b;
        @AttrRes
        public static final int cpb_background_progressbar_color=0x7f04009c;
        @AttrRes
        public static final int cpb_background_progressbar_width=0x7f04009d;
        @AttrRes
        public static final int cpb_progress=0x7f04009e;
        @AttrRes
        public static final int cpb_progressbar_color=0x7f04009f;
        @AttrRes
        public static final int cpb_progressbar_width=0x7f0400a0;
        @AttrRes
        public static final int customNavigationLayout=0x7f0400a1;
        @AttrRes
        public static final int customRoundHeight=0x7f0400a2;
        @AttrRes
        public static final int customRoundWidth=0x7f0400a3;
        @AttrRes
        public static final int defaultQueryHint=0x7f0400a4;
        @AttrRes
        public static final int dialogPreferredPadding=0x7f0400a5;
        @AttrRes
        public static final int dialogTheme=0x7f0400a6;
        @AttrRes
        public static final int disableChildrenWhenDisabled=0x7f0400a7;
        @AttrRes
        public static final int displayOptions=0x7f0400a8;
        @AttrRes
        public static final int divider=0x7f0400a9;
        @AttrRes
        public static final int dividerDrawable=0x7f0400aa;
        @AttrRes
        public static final int dividerDrawableHorizontal=0x7f0400ab;
        @AttrRes
        public static final int dividerDrawableVertical=0x7f0400ac;
        @AttrRes
        public static final int dividerHorizontal=0x7f0400ad;
        @AttrRes
        public static final int dividerPadding=0x7f0400ae;
        @AttrRes
        public static final int dividerVertical=0x7f0400af;
        @AttrRes
        public static final int drag_edge=0x7f0400b0;
        @AttrRes
        public static final int drawableSize=0x7f0400b1;
        @AttrRes
        public static final int drawerArrowStyle=0x7f0400b2;
        @AttrRes
        public static final int dropDownListViewStyle=0x7f0400b3;
        @AttrRes
        public static final int dropdownListPreferredItemHeight=0x7f0400b4;
        @AttrRes
        public static final int editTextBackground=0x7f0400b5;
        @AttrRes
        public static final int editTextColor=0x7f0400b6;
        @AttrRes
        public static final int editTextStyle=0x7f0400b7;
        @AttrRes
        public static final int elevation=0x7f0400b8;
        @AttrRes
        public static final int emptyVisibility=0x7f0400b9;
        @AttrRes
        public static final int errorEnabled=0x7f0400ba;
        @AttrRes
        public static final int errorTextAppearance=0x7f0400bb;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable=0x7f0400bc;
        @AttrRes
        public static final int expanded=0x7f0400bd;
        @AttrRes
        public static final int expandedTitleGravity=0x7f0400be;
        @AttrRes
        public static final int expandedTitleMargin=0x7f0400bf;
        @AttrRes
        public static final int expandedTitleMarginBottom=0x7f0400c0;
        @AttrRes
        public static final int expandedTitleMarginEnd=0x7f0400c1;
        @AttrRes
        public static final int expandedTitleMarginStart=0x7f0400c2;
        @AttrRes
        public static final int expandedTitleMarginTop=0x7f0400c3;
        @AttrRes
        public static final int expandedTitleTextAppearance=0x7f0400c4;
        @AttrRes
        public static final int fabSize=0x7f0400c5;
        @AttrRes
        public static final int fadeDuration=0x7f0400c6;
        @AttrRes
        public static final int failureImage=0x7f0400c7;
        @AttrRes
        public static final int failureImageScaleType=0x7f0400c8;
        @AttrRes
        public static final int flexDirection=0x7f0400c9;
        @AttrRes
        public static final int flexWrap=0x7f0400ca;
        @AttrRes
        public static final int foregroundInsidePadding=0x7f0400cb;
        @AttrRes
        public static final int gapBetweenBars=0x7f0400cc;
        @AttrRes
        public static final int goIcon=0x7f0400cd;
        @AttrRes
        public static final int headerLayout=0x7f0400ce;
        @AttrRes
        public static final int height=0x7f0400cf;
        @AttrRes
        public static final int hideOnContentScroll=0x7f0400d0;
        @AttrRes
        public static final int hintAnimationEnabled=0x7f0400d1;
        @AttrRes
        public static final int hintEnabled=0x7f0400d2;
        @AttrRes
        public static final int hintTextAppearance=0x7f0400d3;
        @AttrRes
        public static final int homeAsUpIndicator=0x7f0400d4;
        @AttrRes
        public static final int homeLayout=0x7f0400d5;
        @AttrRes
        public static final int horizontalSwipeOffset=0x7f0400d6;
        /**
         * Same name as drawable.icon (0x7f090147); the attribute constant and the drawable
         * constant are distinct.
         */
        @AttrRes
        public static final int icon=0x7f0400d7;
        @AttrRes
        public static final int iconifiedByDefault=0x7f0400d8;
        @AttrRes
        public static final int imageButtonStyle=0x7f0400d9;
        @AttrRes
        public static final int indeterminateProgressStyle=0x7f0400da;
        @AttrRes
        public static final int initialActivityCount=0x7f0400db;
        @AttrRes
        public static final int insetForeground=0x7f0400dc;
        @AttrRes
        public static final int isLightTheme=0x7f0400dd;
        @AttrRes
        public static final int isLoadMore=0x7f0400de;
        @AttrRes
        public static final int is_open_camera=0x7f0400df;
        @AttrRes
        public static final int itemBackground=0x7f0400e0;
        @AttrRes
        public static final int itemIconTint=0x7f0400e1;
        @AttrRes
        public static final int itemPadding=0x7f0400e2;
        @AttrRes
        public static final int itemTextAppearance=0x7f0400e3;
        @AttrRes
        public static final int itemTextColor=0x7f0400e4;
        @AttrRes
        public static final int item_color=0x7f0400e5;
        @AttrRes
        public static final int item_selector_color=0x7f0400e6;
        @AttrRes
        public static final int justifyContent=0x7f0400e7;
        @AttrRes
        public static final int keylines=0x7f0400e8;
        @AttrRes
        public static final int layout=0x7f0400e9;
        @AttrRes
        public static final int layoutManager=0x7f0400ea;
        @AttrRes
        public static final int layout_alignSelf=0x7f0400eb;
        @AttrRes
        public static final int layout_anchor=0x7f0400ec;
        @AttrRes
        public static final int layout_anchorGravity=0x7f0400ed;
        @AttrRes
        public static final int layout_behavior=0x7f0400ee;
        @AttrRes
        public static final int layout_collapseMode=0x7f0400ef;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=0x7f0400f0;
        @AttrRes
        public static final int layout_constrainedHeight=0x7f0400f1;
        @AttrRes
        public static final int layout_constrainedWidth=0x7f0400f2;
        @AttrRes
        public static final int layout_constraintBaseline_creator=0x7f0400f3;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf=0x7f0400f4;
        @AttrRes
        public static final int layout_constraintBottom_creator=0x7f0400f5;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf=0x7f0400f6;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf=0x7f0400f7;
        @AttrRes
        public static final int layout_constraintCircle=0x7f0400f8;
        @AttrRes
        public static final int layout_constraintCircleAngle=0x7f0400f9;
        @AttrRes
        public static final int layout_constraintCircleRadius=0x7f0400fa;
        @AttrRes
        public static final int layout_constraintDimensionRatio=0x7f0400fb;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf=0x7f0400fc;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf=0x7f0400fd;
        @AttrRes
        public static final int layout_constraintGuide_begin=0x7f0400fe;
        @AttrRes
        public static final int layout_constraintGuide_end=0x7f0400ff;
        @AttrRes
        public static final int layout_constraintGuide_percent=0x7f040100;
        @AttrRes
        public static final int layout_constraintHeight_default=0x7f040101;
        @AttrRes
        public static final int layout_constraintHeight_max=0x7f040102;
        @AttrRes
        public static final int layout_constraintHeight_min=0x7f040103;
        @AttrRes
        public static final int layout_constraintHeight_percent=0x7f040104;
        @AttrRes
        public static final int layout_constraintHorizontal_bias=0x7f040105;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle=0x7f040106;
        @AttrRes
        public static final int layout_constraintHorizontal_weight=0x7f040107;
        @AttrRes
        public static final int layout_constraintLeft_creator=0x7f040108;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf=0x7f040109;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf=0x7f04010a;
        @AttrRes
        public static final int layout_constraintRight_creator=0x7f04010b;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf=0x7f04010c;
        @AttrRes
        public static final int layout_constraintRight_toRightOf=0x7f04010d;
        /**
         * Decimal literals resume here without a break in the numbering. 2130968846 is 0x7f04010e,
         * one above layout_constraintRight_toRightOf's 0x7f04010d.
         */
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968846;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968847;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968848;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968849;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968850;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130968851;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130968852;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130968853;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130968854;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130968855;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130968856;
        @AttrRes
        public static final int layout_constraintWidth_percent = 2130968857;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968858;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130968859;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130968860;
        @AttrRes
        public static final int layout_empty = 2130968861;
        @AttrRes
        public static final int layout_flexBasisPercent = 2130968862;
        @AttrRes
        public static final int layout_flexGrow = 2130968863;
        @AttrRes
        public static final int layout_flexShrink = 2130968864;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130968865;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130968866;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130968867;
        @AttrRes
        public static final int layout_goneMarginRight = 2130968868;
        @AttrRes
        public static final int layout_goneMarginStart = 2130968869;
        @AttrRes
        public static final int layout_goneMarginTop = 2130968870;
        @AttrRes
        public static final int layout_insetEdge = 2130968871;
        @AttrRes
        public static final int layout_keyline = 2130968872;
        @AttrRes
        public static final int layout_maxHeight = 2130968873;
        @AttrRes
        public static final int layout_maxWidth = 2130968874;
        @AttrRes
        public static final int layout_minHeight = 2130968875;
        @AttrRes
        public static final int layout_minWidth = 2130968876;
        @AttrRes
        public static final int layout_moreProgress = 2130968877;
        @AttrRes
        public static final int layout_optimizationLevel = 2130968878;
        @AttrRes
        public static final int layout_order = 2130968879;
        @AttrRes
        public static final int layout_progress = 2130968880;
        @AttrRes
        public static final int layout_scrollFlags = 2130968881;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130968882;
        @AttrRes
        public static final int layout_wrapBefore = 2130968883;
        @AttrRes
        public static final int leftDownView = 2130968884;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968885;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968886;
        @AttrRes
        public static final int listItemLayout = 2130968887;
        @AttrRes
        public static final int listLayout = 2130968888;
        @AttrRes
        public static final int listMenuViewStyle = 2130968889;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968890;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968891;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968892;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968893;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968894;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968895;
        @AttrRes
        public static final int logo = 2130968896;
        @AttrRes
        public static final int logoDescription = 2130968897;
        @AttrRes
        public static final int mHorizontalPadding = 2130968898;
        @AttrRes
        public static final int mainLayoutId = 2130968899;
        @AttrRes
        public static final int max = 2130968900;
        @AttrRes
        public static final int maxActionInlineWidth = 2130968901;
        @AttrRes
        public static final int maxButtonHeight = 2130968902;
        @AttrRes
        public static final int measureWithLargestChild = 2130968903;
        @AttrRes
        public static final int menu = 2130968904;
        @AttrRes
        public static final int middleBarArrowSize = 2130968905;
        @AttrRes
        public static final int mlpb_arrow_height = 2130968906;
        @AttrRes
        public static final int mlpb_arrow_width = 2130968907;
        @AttrRes
        public static final int mlpb_background_color = 2130968908;
        @AttrRes
        public static final int mlpb_enable_circle_background = 2130968909;
        @AttrRes
        public static final int mlpb_inner_radius = 2130968910;
        @AttrRes
        public static final int mlpb_max = 2130968911;
        @AttrRes
        public static final int mlpb_progress = 2130968912;
        @AttrRes
        public static final int mlpb_progress_color = 2130968913;
        @AttrRes
        public static final int mlpb_progress_stoke_width = 2130968914;
        @AttrRes
        public static final int mlpb_progress_text_color = 2130968915;
        @AttrRes
        public static final int mlpb_progress_text_size = 2130968916;
        @AttrRes
        public static final int mlpb_progress_text_visibility = 2130968917;
        @AttrRes
        public static final int mlpb_show_arrow = 2130968918;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968919;
        @AttrRes
        public static final int navigationContentDescription = 2130968920;
        @AttrRes
        public static final int navigationIcon = 2130968921;
        @AttrRes
        public static final int navigationMode = 2130968922;
        @AttrRes
        public static final int overlapAnchor = 2130968923;
        @AttrRes
        public static final int overlay = 2130968924;
        @AttrRes
        public static final int overlayImage = 2130968925;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968926;
        @AttrRes
        public static final int paddingEnd = 2130968927;
        @AttrRes
        public static final int paddingStart = 2130968928;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968929;
        @AttrRes
        public static final int panelBackground = 2130968930;
        @AttrRes
        public static final int panelMenuListTheme = 2130968931;
        @AttrRes
        public static final int panelMenuListWidth = 2130968932;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130968933;
        @AttrRes
        public static final int passwordToggleDrawable = 2130968934;
        @AttrRes
        public static final int passwordToggleEnabled = 2130968935;
        @AttrRes
        public static final int passwordToggleTint = 2130968936;
        @AttrRes
        public static final int passwordToggleTintMode = 2130968937;
        @AttrRes
        public static final int placeholderImage = 2130968938;
        @AttrRes
        public static final int placeholderImageScaleType = 2130968939;
        @AttrRes
        public static final int popupMenuStyle = 2130968940;
        @AttrRes
        public static final int popupPromptView = 2130968941;
        @AttrRes
        public static final int popupTheme = 2130968942;
        @AttrRes
        public static final int popupWindowStyle = 2130968943;
        @AttrRes
        public static final int preserveIconSpacing = 2130968944;
        @AttrRes
        public static final int pressedStateOverlayImage = 2130968945;
        @AttrRes
        public static final int pressedTranslationZ = 2130968946;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 2130968947;
        @AttrRes
        public static final int progressBarImage = 2130968948;
        @AttrRes
        public static final int progressBarImageScaleType = 2130968949;
        @AttrRes
        public static final int progressBarPadding = 2130968950;
        @AttrRes
        public static final int progressBarStyle = 2130968951;
        @AttrRes
        public static final int progress_arrow_height = 2130968952;
        @AttrRes
        public static final int progress_arrow_width = 2130968953;
        @AttrRes
        public static final int progress_backgroud_color = 2130968954;
        @AttrRes
        public static final int progress_colors = 2130968955;
        @AttrRes
        public static final int progress_max_value = 2130968956;
        @AttrRes
        public static final int progress_show_arrow = 2130968957;
        @AttrRes
        public static final int progress_show_circle_backgroud = 2130968958;
        @AttrRes
        public static final int progress_size_type = 2130968959;
        @AttrRes
        public static final int progress_stoke_width = 2130968960;
        @AttrRes
        public static final int progress_text_color = 2130968961;
        @AttrRes
        public static final int progress_text_size = 2130968962;
        @AttrRes
        public static final int progress_text_visibility = 2130968963;
        @AttrRes
        public static final int progress_value = 2130968964;
        @AttrRes
        public static final int prompt = 2130968965;
        @AttrRes
        public static final int ptr_content = 2130968966;
        @AttrRes
        public static final int ptr_duration_to_close = 2130968967;
        @AttrRes
        public static final int ptr_duration_to_close_header = 2130968968;
        @AttrRes
        public static final int ptr_header = 2130968969;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 2130968970;
        @AttrRes
        public static final int ptr_pull_to_fresh = 2130968971;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 2130968972;
        @AttrRes
        public static final int ptr_resistance = 2130968973;
        @AttrRes
        public static final int ptr_rotate_ani_time = 2130968974;
        @AttrRes
        public static final int queryBackground = 2130968975;
        @AttrRes
        public static final int queryHint = 2130968976;
        @AttrRes
        public static final int radioButtonStyle = 2130968977;
        @AttrRes
        public static final int ratingBarStyle = 2130968978;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968979;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130968980;
        @AttrRes
        public static final int record_max_time = 2130968981;
        @AttrRes
        public static final int recyclerClipToPadding = 2130968982;
        @AttrRes
        public static final int recyclerPadding = 2130968983;
        @AttrRes
        public static final int recyclerPaddingBottom = 2130968984;
        @AttrRes
        public static final int recyclerPaddingLeft = 2130968985;
        @AttrRes
        public static final int recyclerPaddingRight = 2130968986;
        @AttrRes
        public static final int recyclerPaddingTop = 2130968987;
        @AttrRes
        public static final int retryImage = 2130968988;
        @AttrRes
        public static final int retryImageScaleType = 2130968989;
        @AttrRes
        public static final int reverseLayout = 2130968990;
        @AttrRes
        public static final int rightUpView = 2130968991;
        @AttrRes
        public static final int rippleColor = 2130968992;
        @AttrRes
        public static final int roundAsCircle = 2130968993;
        @AttrRes
        public static final int roundBottomLeft = 2130968994;
        @AttrRes
        public static final int roundBottomRight = 2130968995;
        @AttrRes
        public static final int roundColor = 2130968996;
        @AttrRes
        public static final int roundProgressColor = 2130968997;
        @AttrRes
        public static final int roundTopLeft = 2130968998;
        @AttrRes
        public static final int roundTopRight = 2130968999;
        @AttrRes
        public static final int roundWidth = 2130969000;
        @AttrRes
        public static final int roundWithOverlayColor = 2130969001;
        @AttrRes
        public static final int roundedCornerRadius = 2130969002;
        @AttrRes
        public static final int roundingBorderColor = 2130969003;
        @AttrRes
        public static final int roundingBorderPadding = 2130969004;
        @AttrRes
        public static final int roundingBorderWidth = 2130969005;
        @AttrRes
        public static final int scrimAnimationDuration = 2130969006;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130969007;
        @AttrRes
        public static final int scrollbarStyle = 2130969008;
        @AttrRes
        public static final int searchDropdownBackground = 2130969009;
        @AttrRes
        public static final int searchHintIcon = 2130969010;
        @AttrRes
        public static final int searchIcon = 2130969011;
        @AttrRes
        public static final int searchResultListItemHeight = 2130969012;
        @AttrRes
        public static final int searchViewAutoCompleteTextView = 2130969013;
        @AttrRes
        public static final int searchViewCloseIcon = 2130969014;
        @AttrRes
        public static final int searchViewEditQuery = 2130969015;
        @AttrRes
        public static final int searchViewEditQueryBackground = 2130969016;
        @AttrRes
        public static final int searchViewGoIcon = 2130969017;
        @AttrRes
        public static final int searchViewSearchIcon = 2130969018;
        @AttrRes
        public static final int searchViewStyle = 2130969019;
        @AttrRes
        public static final int searchViewTextField = 2130969020;
        @AttrRes
        public static final int searchViewTextFieldRight = 2130969021;
        @AttrRes
        public static final int searchViewVoiceIcon = 2130969022;
        @AttrRes
        public static final int seekBarStyle = 2130969023;
        @AttrRes
        public static final int selectableItemBackground = 2130969024;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130969025;
        @AttrRes
        public static final int showAsAction = 2130969026;
        @AttrRes
        public static final int showDivider = 2130969027;
        @AttrRes
        public static final int showDividerHorizontal = 2130969028;
        @AttrRes
        public static final int showDividerVertical = 2130969029;
        @AttrRes
        public static final int showDividers = 2130969030;
        @AttrRes
        public static final int showLines = 2130969031;
        @AttrRes
        public static final int showText = 2130969032;
        /**
         * id.showTitle (0x7f0c05f7) has the same name; the view id and this attribute constant are
         * separate.
         */
        @AttrRes
        public static final int showTitle = 2130969033;
        @AttrRes
        public static final int show_mode = 2130969034;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130969035;
        @AttrRes
        public static final int spanCount = 2130969036;
        @AttrRes
        public static final int spinBars = 2130969037;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130969038;
        @AttrRes
        public static final int spinnerMode = 2130969039;
        @AttrRes
        public static final int spinnerStyle = 2130969040;
        @AttrRes
        public static final int splitTrack = 2130969041;
        @AttrRes
        public static final int srcCompat = 2130969042;
        @AttrRes
        public static final int stackFromEnd = 2130969043;
        @AttrRes
        public static final int state_above_anchor = 2130969044;
        @AttrRes
        public static final int state_collapsed = 2130969045;
        @AttrRes
        public static final int state_collapsible = 2130969046;
        @AttrRes
        public static final int statusBarBackground = 2130969047;
        @AttrRes
        public static final int statusBarScrim = 2130969048;
        @AttrRes
        public static final int style = 2130969049;
        @AttrRes
        public static final int subMenuArrow = 2130969050;
        @AttrRes
        public static final int submitBackground = 2130969051;
        @AttrRes
        public static final int subtitle = 2130969052;
        @AttrRes
        public static final int subtitleTextAppearance = 2130969053;
        @AttrRes
        public static final int subtitleTextColor = 2130969054;
        @AttrRes
        public static final int subtitleTextStyle = 2130969055;
        @AttrRes
        public static final int suggestionRowLayout = 2130969056;
        @AttrRes
        public static final int switchMinWidth = 2130969057;
        @AttrRes
        public static final int switchPadding = 2130969058;
        @AttrRes
        public static final int switchStyle = 2130969059;
        @AttrRes
        public static final int switchTextAppearance = 2130969060;
        @AttrRes
        public static final int tabBackground = 2130969061;
        @AttrRes
        public static final int tabContentStart = 2130969062;
        @AttrRes
        public static final int tabGravity = 2130969063;
        @AttrRes
        public static final int tabIndicatorColor = 2130969064;
        @AttrRes
        public static final int tabIndicatorHeight = 2130969065;
        @AttrRes
        public static final int tabMaxWidth = 2130969066;
        @AttrRes
        public static final int tabMinWidth = 2130969067;
        @AttrRes
        public static final int tabMode = 2130969068;
        @AttrRes
        public static final int tabPadding = 2130969069;
        @AttrRes
        public static final int tabPaddingBottom = 2130969070;
        @AttrRes
        public static final int tabPaddingEnd = 2130969071;
        @AttrRes
        public static final int tabPaddingStart = 2130969072;
        @AttrRes
        public static final int tabPaddingTop = 2130969073;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969074;
        @AttrRes
        public static final int tabTextAppearance = 2130969075;
        @AttrRes
        public static final int tabTextColor = 2130969076;
        @AttrRes
        public static final int textAllCaps = 2130969077;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969078;
        @AttrRes
        public static final int textAppearanceListItem = 2130969079;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969080;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969081;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969082;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969083;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969084;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969085;
        @AttrRes
        public static final int textColor = 2130969086;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969087;
        @AttrRes
        public static final int textColorError = 2130969088;
        @AttrRes
        public static final int textColorSearchUrl = 2130969089;
        @AttrRes
        public static final int textIsDisplayable = 2130969090;
        @AttrRes
        public static final int textSize = 2130969091;
        @AttrRes
        public static final int theme = 2130969092;
        @AttrRes
        public static final int thickness = 2130969093;
        @AttrRes
        public static final int thumbTextPadding = 2130969094;
        @AttrRes
        public static final int thumbTint = 2130969095;
        @AttrRes
        public static final int thumbTintMode = 2130969096;
        @AttrRes
        public static final int tickMark = 2130969097;
        @AttrRes
        public static final int tickMarkTint = 2130969098;
        @AttrRes
        public static final int tickMarkTintMode = 2130969099;
        @AttrRes
        public static final int tint = 2130969100;
        @AttrRes
        public static final int tintMode = 2130969101;
        /**
         * Same name as id.title (2131494475); the class qualifier is what picks the attribute
         * rather than the view id.
         */
        @AttrRes
        public static final int title = 2130969102;
        @AttrRes
        public static final int titleEnabled = 2130969103;
        @AttrRes
        public static final int titleMargin = 2130969104;
        @AttrRes
        public static final int titleMarginBottom = 2130969105;
        @AttrRes
        public static final int titleMarginEnd = 2130969106;
        @AttrRes
        public static final int titleMarginStart = 2130969107;
        @AttrRes
        public static final int titleMarginTop = 2130969108;
        @AttrRes
        public static final int titleMargins = 2130969109;
        @AttrRes
        public static final int titleTextAppearance = 2130969110;
        @AttrRes
        public static final int titleTextColor = 2130969111;
        @AttrRes
        public static final int titleTextStyle = 2130969112;
        @AttrRes
        public static final int toolbarId = 2130969113;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969114;
        @AttrRes
        public static final int toolbarStyle = 2130969115;
        @AttrRes
        public static final int topBottomBarArrowSize = 2130969116;
        @AttrRes
        public static final int track = 2130969117;
        @AttrRes
        public static final int trackTint = 2130969118;
        @AttrRes
        public static final int trackTintMode = 2130969119;
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2130969120;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 2130969121;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 2130969122;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2130969123;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2130969124;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2130969125;
        @AttrRes
        public static final int ucrop_dimmed_color = 2130969126;
        @AttrRes
        public static final int ucrop_frame_color = 2130969127;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 2130969128;
        @AttrRes
        public static final int ucrop_grid_color = 2130969129;
        @AttrRes
        public static final int ucrop_grid_column_count = 2130969130;
        @AttrRes
        public static final int ucrop_grid_row_count = 2130969131;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 2130969132;
        @AttrRes
        public static final int ucrop_show_frame = 2130969133;
        @AttrRes
        public static final int ucrop_show_grid = 2130969134;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130969135;
        @AttrRes
        public static final int useCompatPadding = 2130969136;
        @AttrRes
        public static final int uvv_autoRotation = 2130969137;
        @AttrRes
        public static final int uvv_fitXY = 2130969138;
        @AttrRes
        public static final int uvv_scalable = 2130969139;
        @AttrRes
        public static final int verticalSwipeOffset = 2130969140;
        @AttrRes
        public static final int video_height = 2130969141;
        @AttrRes
        public static final int video_width = 2130969142;
        @AttrRes
        public static final int viewAspectRatio = 2130969143;
        @AttrRes
        public static final int voiceIcon = 2130969144;
        @AttrRes
        public static final int wave_color = 2130969145;
        @AttrRes
        public static final int wave_height_type = 2130969146;
        @AttrRes
        public static final int wave_show = 2130969147;
        @AttrRes
        public static final int windowActionBar = 2130969148;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969149;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969150;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969151;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969152;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969153;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969154;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969155;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969156;
        @AttrRes
        public static final int windowNoTitle = 2130969157;
        @AttrRes
        public static final int windowSplitActionBar = 2130969158;
    }

    /**
     * Nine boolean resource constants, 0x7f050001 to 0x7f050009, one apart. The true or false
     * values are not held here.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb=0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive=0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050008;
        @BoolRes
        public static final int abc_split_action_bar_is_narrow=0x7f050009;
    }

    /**
     * Six array resource constants, 2130903041 to 2130903046, one apart in name order. The array
     * contents are not in this class; these fields only identify them.
     */
    public static final class array {
        @ArrayRes
        public static final int city = 2130903041;
        @ArrayRes
        public static final int department = 2130903042;
        @ArrayRes
        public static final int material_colors = 2130903043;
        @ArrayRes
        public static final int provinces = 2130903044;
        @ArrayRes
        public static final int sp_nation_arr = 2130903045;
        @ArrayRes
        public static final int spingarr = 2130903046;
    }
}
