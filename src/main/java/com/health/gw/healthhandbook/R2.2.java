package com.health.gw.healthhandbook;
import android.support.annotation.IdRes;

/**
 * Holds the view ids as compile-time constants. Each field is static, final and set from a
 * literal, so Java treats it as a constant expression. That lets it appear in annotation
 * attributes and in switch case labels. The values are inlined into calling classes when those are
 * compiled, so a caller keeps the old number until it is rebuilt.
 */
public final class R2 {
    /**
     * Callers reach these ids as R2.id.<name>. The class holds only constants, with no methods and
     * no instance state. The 367 entries are listed in ascending name order, and their values rise
     * by exactly one from entry to entry. For example, btn_child_save is 0x7f0c006b, so
     * btn_commit, three entries later, is 0x7f0c006e, and exitUntilCollapsed ends the run at
     * 0x7f0c01d9 (0x1d9 - 0x6b + 1 = 367). No two fields share a value.
     */
    public static final class id {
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
        /**
         * The name mixes an underscore with camel case. Keep it exactly as written, since callers
         * refer to the field by this identifier.
         */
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
         * The seven cb_ day fields are separate ids. They sort alphabetically here, not in weekday
         * order, so their numeric order says nothing about the order of the days.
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
        /**
         * childImg1 through childImg4 are consecutive values, 0x7f0c00bb to 0x7f0c00be. They are
         * still independent constants, so code should name each field rather than add an offset to
         * childImg1.
         */
        @IdRes
            public static final int childImg1=0x7f0c00bb;
        @IdRes
            public static final int childImg2=0x7f0c00bc;
        @IdRes
            public static final int childImg3=0x7f0c00bd;
        @IdRes
            public static final int childImg4=0x7f0c00be;
        /**
         * The childen_ prefix is spelled this way in every field that uses it. Code must use the
         * identifiers as they stand.
         */
        @IdRes
            public static final int childen_age=0x7f0c00bf;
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
        @IdRes
            public static final int content=0x7f0c00ed;
        /**
         * contentImg is a separate id from contentImg1 through contentImg4. It has its own value,
         * 0x7f0c00ee, one below contentImg1.
         */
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
         * detail_Listview (0x7f0c011c) and detail_listview (0x7f0c011f) differ only in the case of
         * one letter. Java identifiers are case-sensitive, so these are two distinct ids, and
         * mixing them up refers to a different view.
         */
        @IdRes
            public static final int detail_Listview=0x7f0c011c;
        @IdRes
            public static final int detail_item=0x7f0c011d;
        @IdRes
            public static final int detail_list=0x7f0c011e;
        /**
         * This is the lower-case twin of detail_Listview, with a different value, 0x7f0c011f.
         */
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
        /**
         * The bare name et sorts before every et_ field because it is a prefix of them. Its value,
         * 0x7f0c014b, is accordingly the lowest of the group.
         */
        @IdRes
            public static final int et=0x7f0c014b;
        /**
         * et_ID_number sorts before et_abstract because upper-case letters come before lower-case
         * ones in the ordering used here. It is not the same field as et_id_number further down;
         * the two have different values, 0x7f0c014c and 0x7f0c018c.
         */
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
         * The numbered child fields run from 2 to 9, and the unnumbered et_child_card /
         * et_child_name pair comes after them (0x7f0c0168, 0x7f0c0169). The underscore after
         * et_child sorts after the digits, which explains that position. Each number gets one
         * _card and one _name id with adjacent values.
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
        /**
         * These unnumbered child ids come after et_child9_name even though they read as the first
         * child's fields. Do not assume their values are lower than those of the numbered ones.
         */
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
        /**
         * et_id_number (0x7f0c018c) is distinct from et_ID_number (0x7f0c014c) and from et_idcard
         * (0x7f0c018d). Reading or writing through the wrong one touches a different view.
         */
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
        /**
         * etb_dad_age is a separate id from et_dad_age (0x7f0c016e). It sorts after all the et_
         * fields because the underscore in et_ comes before the letter b, which gives it the later
         * value 0x7f0c01d7.
         */
        @IdRes
            public static final int etb_dad_age=0x7f0c01d7;
        @IdRes
            public static final int evalute_listview=0x7f0c01d8;
        /**
         * The last entry holds the highest value in the class. New entries with later names
         * continue the sequence upward from here.
         */
        @IdRes
            public static final int exitUntilCollapsed=0x7f0c01d9;
    }
}
