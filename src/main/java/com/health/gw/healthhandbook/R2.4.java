package com.health.gw.healthhandbook;

import android.support.annotation.IdRes;

/**
 * R2 holds only view ID constants in the nested id class and runs no logic of its own. Each field
 * is a static final int set from a literal, so it is a compile-time constant. That lets it appear
 * in annotation arguments and switch case labels, where ordinary fields are not allowed.
 */
public final class R2 {

    @SuppressWarnings("all")
    public static final class id {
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
        @IdRes
        public static final int tabLayout = 2131494437;
        @IdRes
        public static final int tabMode = 2131494438;
        @IdRes
        public static final int tab_down_img = 2131494439;
        @IdRes
        public static final int tab_text = 2131494440;
        /**
         * Java names are case-sensitive, so tablayout (2131494441) and tabLayout (2131494437) are
         * two different IDs, not aliases. Each one matches only the view that carries its own
         * value.
         */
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
        @IdRes
        public static final int time = 2131494471;
        @IdRes
        public static final int timeTv = 2131494472;
        @IdRes
        public static final int time_picker = 2131494473;
        @IdRes
        public static final int timer = 2131494474;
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
        /**
         * toolbac (2131494481) and tool_bac (2131494480) are separate IDs with different values.
         * Swapping one for the other looks up a different view.
         */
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
         * The listing sorts names as text, not by their numeric suffix. tv1 is 2131494497, tv10 is
         * 2131494498 and tv2 is 2131494506, so tv10 through tv12_5 sit between tv1 and tv2.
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
         * The underscore sorts after uppercase letters and before lowercase ones. tv_7_1 therefore
         * follows tvRichpushTitle, and digits come first among the tv_ names.
         */
        @IdRes
        public static final int tv_7_1 = 2131494518;
        @IdRes
        public static final int tv_7_2 = 2131494519;
        @IdRes
        public static final int tv_7_say = 2131494520;
        @IdRes
        public static final int tv_7_time = 2131494521;
        /**
         * The uppercase tv_ names form one block ahead of every lowercase tv_ name. Uppercase
         * letters sort below lowercase ones, so tv_Year (2131494629) comes just before
         * tv_active_content (2131494630).
         */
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
         * tv_address (2131494632), tv_addressl (2131494633) and tv_adress (2131494634) are three
         * separate IDs. Code must use whichever one the target view actually carries.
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
        /**
         * tv_baby_weight (2131494660) and tv_baby_wieght on the next line (2131494661) are
         * different constants. They are not interchangeable.
         */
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
        /**
         * tv_cancel (2131494690) and tv_cancle (2131494691) are separate IDs, each tied to its own
         * view.
         */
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
        /**
         * Each numbered child from 2 to 9 has birth, bloodtype, number and sex IDs. Only
         * tv_child2_card and the unnumbered tv_child_card exist as card IDs, so code that loops
         * over the numbered children cannot expect a card field past child2. The unnumbered
         * tv_child_* names come after tv_child9_* because the underscore sorts after the digits.
         */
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
        /**
         * tv_cilck_more (2131494744) and tv_clickMore (2131494748) are distinct IDs. Neither one
         * stands in for the other.
         */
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
        /**
         * This is the highest value in the class at 2131494772. It, like every value here, is
         * positive and well below Integer.MAX_VALUE (2147483647), so none of them wraps when
         * stored as an int.
         */
        @IdRes
        public static final int tv_dad_plan_age = 2131494772;
    }
}
