package com.health.gw.healthhandbook;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Resource-constants class. The nested drawable, dimen and color constant
 * groups map resource names to their generated integer identifiers.
 */
public final class R2 {
    /**
     * Drawable identifiers. Each value has the Android resource-id layout 0xPPTTEEEE: PP is the
     * package byte (0x7f here), TT is the type byte (0x09 for this group) and EEEE is the entry
     * index within that type. These values must equal the ones the resource compiler assigns to
     * the same names. A stale value resolves to a different drawable, or fails the lookup, without
     * any compile error.
     */
    public static final class drawable {
        /**
         * Worked example: 0x7f0901ea splits into package 0x7f, type 0x09 and entry 0x01ea, which
         * is 490. As a signed int it is 2130706432 + 589824 + 490 = 2131296746. It stays positive
         * because 0x7f leaves the sign bit clear.
         */
        @DrawableRes public static final int shaps_tird =0x7f0901ea;
        /**
         * Entries are in name order and the ids rise by exactly one per entry. Inserting or
         * renaming a drawable therefore shifts every later id in this group, not just the one that
         * changed.
         */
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
        /**
         * The trailing underscore is part of the resource name and must stay as written to keep
         * matching the resource.
         */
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
        /**
         * The last drawable entry has index 0x0235, which is 565. The entry field is 16 bits, so a
         * type can hold at most 0xffff entries.
         */
        @DrawableRes public static final int yxtx =0x7f090235;
    }
    public static final class dimen {
        /**
         * Each field is static final with a constant initializer. That makes it a compile-time
         * constant, usable in switch labels and annotation values. Callers get the number inlined
         * at compile time, so they must be recompiled whenever a value here changes.
         */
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
        /**
         * The type byte reflects the group a name is declared in here, not how the value is later
         * read. This entry stays under the dimension type along with the others in this group.
         */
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
        /**
         * Names without the abc_ or design_ prefixes follow straight on in the same alphabetical
         * sequence. All dimension names share one index space regardless of prefix.
         */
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
     * Color identifiers use type byte 0x06 and start at index 0x0001, like the dimension group.
     * Two groups may share an index because the type byte keeps their ids distinct, for example
     * 0x7f060001 and 0x7f080001.
     */
    public static final class color {
        /**
         * Names beginning with "__" sort ahead of "abc_" because '_' is 0x5F and 'a' is 0x61 in
         * ASCII. That is why the picker colors take indices 0x0001 to 0x0009 and the abc_ entries
         * begin at 0x000a.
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
        /**
         * This entry comes right after the last picker color (0x7f060009) at 0x7f06000a. That
         * confirms the one-step increment holds across the change of name prefix.
         */
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark =0x7f06000a;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light =0x7f06000b;
        @ColorRes public static final int abc_btn_colored_borderless_text_material =0x7f06000c;
    }
}
