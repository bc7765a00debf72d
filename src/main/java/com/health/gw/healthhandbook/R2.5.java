package com.health.gw.healthhandbook;
import android.support.annotation.IdRes;

/**
 * Holds view IDs as compile-time constants. Each field is static final int with a literal value,
 * so javac copies the number into every class that reads it. A class compiled against an older
 * value keeps that old number until it is recompiled itself. Changing a value here therefore needs
 * a full rebuild of its users, or they will look up a different view.
 */
public final class R2 {
  /**
   * Mirrors the R.id layout, so callers write R2.id.name just as they would with R.id.name.
   * Because the fields are constant expressions, they can be used where Java requires constants,
   * such as annotation arguments and switch case labels. A non-final int field would not compile
   * there.
   */
  public static final class id {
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
    /**
     * The entry counter passes from 0x07ff on the field above to 0x0800 here. The entry part is 16
     * bits wide, so this carry stays inside the low four hex digits and leaves the 0x0c type byte
     * unchanged. Only an entry past 0xffff would spill into the type byte.
     */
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
    /**
     * tv_one through tv_five and tv_third get ordinary consecutive entries like every other field.
     * Their names imply an order, but their numeric values follow alphabetical order, not that
     * one. Code that walks them as a sequence must list the fields one by one and must not add an
     * offset to one of them.
     */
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
    /**
     * tv_option1 to tv_option6 happen to be consecutive, 0x0825 to 0x082a. That holds only while
     * no new name sorts between them. Reaching tv_option3 as tv_option1 + 2 would break as soon as
     * such a name is added.
     */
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
    /**
     * This is the last entry in the class, 0x7f0c08d0. The range 0x0775 to 0x08d0 covers 0x08d0 -
     * 0x0775 + 1 = 348 values, one for each of the 348 fields, so the sequence has no gaps.
     */
    @IdRes
    public static final int tv_zjlx=0x7f0c08d0;
  }
}
