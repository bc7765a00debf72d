package com.health.gw.healthhandbook;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as int constants in the static nested class below, read as
 * R2.drawable.name. Marking the class final only stops subclassing; every value is reached
 * statically, so no instance is needed.
 */
public final class R2 {
  /**
   * Each field is static final with a literal initializer, which makes it a compile-time constant.
   * That lets these IDs appear where Java demands constants, such as annotation attributes and
   * switch case labels. It also means the compiler copies the value into every class that uses it,
   * so a changed value only takes effect once those classes are recompiled. Values must match the
   * drawable IDs the app resolves at runtime, or a lookup loads the wrong image or fails.
   */
  public static final class drawable {
    @DrawableRes
    public static final int app_shadow=0x7f0900af;
    @DrawableRes
    public static final int authen_shape=0x7f0900b0;
    @DrawableRes
    public static final int avd_hide_password=0x7f0900b1;
    /**
     * The numbered variants follow the unsuffixed name in sort order, so avd_hide_password
     * (0x7f0900b1) comes before _1 through _3 (0x7f0900b2 to 0x7f0900b4). The avd_show_password
     * group below follows the same rule.
     */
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
    /**
     * Short names like bg, def, icon and sel are complete field names. Each still takes its slot
     * in the alphabetical sequence; for example, bg is 0x7f0900d0, right after beautigul_mom_btn
     * at 0x7f0900cf.
     */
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
    /**
     * The trailing underscore is part of the field name, so call sites must spell
     * childen_checkbox_ exactly.
     */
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
    /**
     * These two follow ic_launcher (0x7f090133) in name order, taking 0x7f090134 and 0x7f090135.
     */
    @DrawableRes
    public static final int ic_launcher_background=0x7f090134;
    @DrawableRes
    public static final int ic_launcher_foreground=0x7f090135;
    @DrawableRes
    public static final int ic_loading_bg=0x7f090136;
    /**
     * The twelve loading frames use two-digit suffixes, so alphabetical order matches frame order:
     * _10 sorts after _09, not after _01. In this listing they hold twelve consecutive IDs,
     * 0x7f090137 through 0x7f090142 (0x142 - 0x137 = 11). A frame added as _13 would need the next
     * value, 0x7f090143, which ic_placeholder currently holds.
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
    /**
     * The jc_ entries above end at 0x7f09017e and the jpush_ entries continue at 0x7f09017f. Name
     * prefixes group related drawables, but the numbering ignores the grouping and just keeps
     * counting.
     */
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
    /**
     * The notification_ group spans 0x7f09019c to 0x7f0901a6 in strict name order. For example,
     * notification_bg_low_pressed (0x7f0901a0) comes before notification_bg_normal (0x7f0901a1)
     * because "low" sorts before "normal".
     */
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
    /**
     * The select_ names share a prefix with selector_ names further down. Since "select_" sorts
     * before "selector_", all select_ entries come first, ending with select_vaccinate_my at
     * 0x7f0901d7. selector_adapter_item_bg then follows at 0x7f0901d8.
     */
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
    /**
     * shap, shap_acsi and the other shap_ names sort before shape_ and shaps. So shap is
     * 0x7f0901dd, shape_guide_bg_defaut is 0x7f0901e2 and shaps is 0x7f0901e6.
     */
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
    /**
     * This is the highest value in the class, 0x7f0901e9. A drawable whose name sorts after
     * shaps_main_two would take 0x7f0901ea. One that sorts earlier would shift every later value
     * up by one.
     */
    @DrawableRes
    public static final int shaps_main_two=0x7f0901e9;
  }
}
