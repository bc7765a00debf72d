package com.health.gw.healthhandbook;

import android.support.annotation.IdRes;

/**
 * Holds view id constants as compile-time int values. Every field is public static final and set
 * from a literal, so Java treats each as a constant variable: the compiler copies the number into
 * every class that reads it. A changed value here reaches other classes only after they are
 * recompiled. Because they are constants, the fields can also be used in switch case labels and as
 * annotation arguments.
 */
public final class R2 {
    /**
     * Only the id group of constants is declared here. Each name maps to exactly one int. No two
     * fields share a value: the values run from 0x7f0c04b9 up to 0x7f0c061e, one apart with no
     * gaps, so 358 names use 358 distinct numbers. Code that looks up a view by one of these ints
     * finds only the view tagged with that exact name.
     */
    public static final class id {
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

        @IdRes
        public static final int progress = 0x7f0c04cf;

        /**
         * progressBar, progress_bar and progressbar are three separate ids, 0x7f0c04d0, 0x7f0c04d1
         * and 0x7f0c04d5, so they never refer to the same view. The names sort by character code:
         * 'B' (0x42) comes before '_' (0x5f), which comes before 'b' (0x62). That puts progressBar
         * first.
         */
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

        /**
         * The five ptr_classic_header_rotate_view names share a prefix. They sort with the bare
         * name first, at 0x7f0c04d6, because a string that is a prefix of another sorts before it.
         * The four suffixed names follow at 0x7f0c04d7 to 0x7f0c04da.
         */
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

        /**
         * The count carries into the next hex digit here. rel_phone is 0x7f0c04ff and
         * relative_list is 0x7f0c0500, still exactly one higher.
         */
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

        /**
         * rl, rl1 to rl4, rlIntroduce and rlRichpushTitleBar come before every rl_ name. Digits
         * (0x30 to 0x39) and uppercase letters (0x41 to 0x5a) have lower codes than '_' (0x5f). So
         * rl4 is 0x7f0c0513, rlIntroduce is 0x7f0c0514, and rl_applicant is 0x7f0c0516.
         */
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
         * The numbered child groups run from rl_child2_ to rl_child9_, six ids per group, in the
         * order birth, bloodtype, card, name, number, sex. Each group starts six above the
         * previous one: rl_child2_birth is 0x7f0c051e and rl_child3_birth is 0x7f0c0524. The last
         * field of a group therefore sits five above its first.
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

        /**
         * The unnumbered rl_child_ group comes after rl_child9_ because '_' (0x5f) sorts after '9'
         * (0x39). It holds the same six suffixes, starting at 0x7f0c054e, which is six above
         * rl_child9_birth at 0x7f0c0548.
         */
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

        /**
         * rl_five_child, rl_four_child, rl_one_child, rl_three_child and rl_two_child are spread
         * across the list by alphabetical order, not by the number in their names. rl_five_child
         * is 0x7f0c055b and rl_two_child is 0x7f0c0593.
         */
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

        /**
         * The rl_two_ group has the same suffixes as the rl_three_ group plus pregnant_time and
         * pregnant_type. That makes it two ids longer, so matching suffixes in the two groups do
         * not sit a fixed distance apart.
         */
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

        /**
         * setStyle0, setStyle1 and setStyle2 are consecutive, 0x7f0c05df to 0x7f0c05e1. Code that
         * computes one of them by adding an index to setStyle0 depends on this file keeping them
         * adjacent and in that order.
         */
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

        /**
         * seveen_teeth and seveenteen_teeth sort before seven because 'e' comes before 'n' at the
         * fifth character. In the same way, six_teeth (0x7f0c05fd) sorts before sixteen_teeth
         * (0x7f0c05fe) because '_' (0x5f) comes before 't' (0x74).
         */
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

        /**
         * start (0x7f0c0613) and start_time (0x7f0c0614) are different ids. A view found with one
         * is never returned for the other.
         */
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

        /**
         * surface_container is the highest value in the class, 0x7f0c061e. It is 0x165 (357) above
         * picture_tv_title, which matches one step for each of the 357 names after the first.
         */
        @IdRes
        public static final int surface_container = 0x7f0c061e;
    }
}
