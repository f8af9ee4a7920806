/*
 * Holds 494 named int id constants in one final class that cannot be instantiated, and each is
 * read by name as a static field such as R$id.btn_submit. No method computes, checks or changes
 * anything, so every value is exactly the literal written beside its name and there is no call
 * order to respect. Values rise as names rise in character-code order, so neighbouring names often
 * differ by one, but the sequence has jumps and nothing links one constant to another by formula.
 */
package com.dorlatix.onSite;

/**
 * Every field is public static final int with a literal, which makes each one a Java constant
 * variable: javac copies the number into any class that reads it, so changing a value here has no
 * effect on such a class until that class is recompiled too.
 */
public final class R$id {
/**
 * The capital S (code 83) sorts before every lowercase first letter (97 and up), which is why this
 * name sits first and carries the smallest value, 2131296295, while the lowercase signature_view
 * further down is a separate id, 2131297268.
 */
public final static int SignaturePad = 2131296295;
/**
 * The eleven ac_login_ ids run without a break from 2131296302 to 2131296312, one per name in name
 * order; the values are consecutive only because the names sort together, since each is an
 * independent literal.
 */
public final static int ac_login_btn_login = 2131296302;
public final static int ac_login_btn_send_message = 2131296303;
public final static int ac_login_checkbox = 2131296304;
public final static int ac_login_et_img_code = 2131296305;
public final static int ac_login_et_msg_code = 2131296306;
public final static int ac_login_et_password = 2131296307;
public final static int ac_login_et_username = 2131296308;
public final static int ac_login_iv_code = 2131296309;
public final static int ac_login_ll_msg_code = 2131296310;
public final static int ac_login_tv_ysxy = 2131296311;
public final static int ac_login_welcome = 2131296312;
/**
 * Continues the run, 2131296313, directly after ac_login_welcome because ac_p sorts after ac_l.
 */
public final static int ac_personal_snapEdit = 2131296313;
/**
 * The ac_sign_in_ and ac_sign_out_ groups use the same eight suffixes in the same order, so
 * matching names sit exactly 8 apart: ac_sign_in_hours is 2131296316 and ac_sign_out_hours is
 * 2131296316 + 8 = 2131296324. That offset comes only from both groups having eight members, so no
 * code should derive one from the other.
 */
public final static int ac_sign_in_company = 2131296314;
public final static int ac_sign_in_coordinate = 2131296315;
public final static int ac_sign_in_hours = 2131296316;
public final static int ac_sign_in_location = 2131296317;
public final static int ac_sign_in_min = 2131296318;
public final static int ac_sign_in_remark = 2131296319;
public final static int ac_sign_in_sec = 2131296320;
public final static int ac_sign_in_user_id = 2131296321;
public final static int ac_sign_out_company = 2131296322;
public final static int ac_sign_out_coordinate = 2131296323;
public final static int ac_sign_out_hours = 2131296324;
public final static int ac_sign_out_location = 2131296325;
public final static int ac_sign_out_min = 2131296326;
public final static int ac_sign_out_remark = 2131296327;
public final static int ac_sign_out_sec = 2131296328;
public final static int ac_sign_out_user_id = 2131296329;
/**
 * ac_signin_img (2131296330) sorts after all the ac_sign_in_ and ac_sign_out_ names because at the
 * eighth character the underscore (95) is below i (105).
 */
public final static int ac_signin_img = 2131296330;
public final static int ac_work_snapEdit = 2131296331;
/**
 * The value here jumps from 2131296331 on the line above to 2131296393, a difference of 62 between
 * adjacent names, so neither the count of fields nor the difference between two ids says anything
 * about how many names lie between them.
 */
public final static int add_pic = 2131296393;
public final static int add_pic_recycler = 2131296394;
public final static int advise_remark = 2131296395;
public final static int auto_recyclerview = 2131296415;
public final static int banner_img = 2131296420;
public final static int bjbm_name = 2131296433;
public final static int bjfgs_name = 2131296434;
public final static int bjxmb = 2131296435;
public final static int bjxmb_name = 2131296436;
public final static int bjxmbjl = 2131296437;
public final static int bottom_to_top = 2131296453;
/**
 * Because these btn_ values are compile-time constants and all of them differ, any set of them can
 * serve together as case labels in one Java switch statement; two equal values there would stop
 * compilation with a duplicate label.
 */
public final static int btn_add = 2131296466;
public final static int btn_add_question = 2131296467;
public final static int btn_all_pass = 2131296468;
public final static int btn_button = 2131296469;
public final static int btn_change = 2131296471;
public final static int btn_check_no_pass = 2131296472;
public final static int btn_check_pass = 2131296473;
public final static int btn_complete = 2131296475;
public final static int btn_complete_save = 2131296476;
public final static int btn_delete = 2131296477;
public final static int btn_detail = 2131296478;
public final static int btn_detail_amend = 2131296479;
public final static int btn_detail_delete = 2131296480;
public final static int btn_left = 2131296481;
public final static int btn_look_back = 2131296482;
public final static int btn_manage = 2131296483;
public final static int btn_minus = 2131296484;
public final static int btn_next = 2131296485;
public final static int btn_no_pass = 2131296486;
public final static int btn_no_sent_worker = 2131296487;
public final static int btn_pass = 2131296488;
public final static int btn_quickly_fill = 2131296489;
public final static int btn_right = 2131296490;
public final static int btn_safety = 2131296491;
public final static int btn_save = 2131296492;
public final static int btn_search_record = 2131296493;
public final static int btn_sent_worker = 2131296494;
public final static int btn_sign = 2131296495;
public final static int btn_sign_clear = 2131296496;
public final static int btn_sign_submit = 2131296497;
public final static int btn_skip = 2131296498;
public final static int btn_submit = 2131296499;
public final static int btn_work = 2131296501;
public final static int btn_work_save = 2131296502;
public final static int business_status = 2131296503;
public final static int business_type = 2131296504;
public final static int bzcy = 2131296506;
public final static int bzcygh = 2131296507;
/**
 * center, left, right and the four x_to_y names such as bottom_to_top (2131296453) and
 * top_to_bottom (2131297397) are plain id ints like every other field; their values come from name
 * order, not from any position or direction meaning.
 */
public final static int center = 2131296526;
public final static int change_idea = 2131296534;
public final static int change_pic = 2131296535;
public final static int change_recyclerView = 2131296536;
public final static int change_remark = 2131296537;
public final static int change_sign = 2131296538;
/**
 * Names that reappear with a tv_ prefix are separate ids with no fixed offset: check_classes is
 * 2131296539 and tv_check_classes is 2131297428, 889 apart, while check_department 2131296541 and
 * tv_check_department 2131297429 are 888 apart, so swapping one for the other selects a different
 * id.
 */
public final static int check_classes = 2131296539;
public final static int check_content = 2131296540;
public final static int check_department = 2131296541;
public final static int check_location = 2131296542;
public final static int check_nature = 2131296543;
public final static int check_people = 2131296544;
public final static int check_personal = 2131296545;
public final static int check_personal_location = 2131296546;
public final static int check_project = 2131296547;
public final static int check_recyclerView = 2131296548;
public final static int check_remark = 2131296549;
public final static int check_result = 2131296550;
public final static int check_sort = 2131296551;
public final static int check_time = 2131296552;
public final static int check_time_limit = 2131296553;
public final static int check_yhjb = 2131296554;
public final static int choose_no_pass = 2131296564;
public final static int choose_pass = 2131296565;
public final static int create_time = 2131296591;
/**
 * Names here are case-sensitive and must be written exactly: customToolBar, toolBar, toolBarMenu
 * and toolbarTitle are four distinct ids.
 */
public final static int customToolBar = 2131296596;
public final static int danger_level = 2131296598;
public final static int data_name = 2131296600;
public final static int data_recyclerView = 2131296601;
public final static int day = 2131296603;
public final static int desc = 2131296610;
/**
 * The two edit_spinner_ ids sit next to each other, 2131296652 and 2131296653, arrow before edit
 * because a sorts before e.
 */
public final static int edit_spinner_arrow = 2131296652;
public final static int edit_spinner_edit = 2131296653;
public final static int es_foreman_name = 2131296667;
public final static int es_record_zgbz = 2131296668;
public final static int et_work_duration = 2131296670;
public final static int examine_nature_desc = 2131296671;
public final static int examine_remark = 2131296672;
public final static int example_pic_recyclerView = 2131296673;
public final static int filiale = 2131296681;
public final static int first_name = 2131296688;
public final static int first_title = 2131296689;
/**
 * The thirteen fm_ ids form one unbroken run from 2131296699 to 2131296711; fm_personal_ names
 * follow fm_header_ names because h sorts before p.
 */
public final static int fm_btn_logout = 2131296699;
public final static int fm_header_line = 2131296700;
public final static int fm_header_user_company = 2131296701;
public final static int fm_header_user_department = 2131296702;
public final static int fm_header_user_position = 2131296703;
public final static int fm_personal_btn_choose_company = 2131296704;
public final static int fm_personal_btn_feedback = 2131296705;
public final static int fm_personal_btn_message_inform = 2131296706;
public final static int fm_personal_btn_sign_record = 2131296707;
public final static int fm_personal_header_nick_name = 2131296708;
public final static int fm_personal_img = 2131296709;
public final static int fm_personal_user_code = 2131296710;
public final static int fm_personal_user_phone = 2131296711;
public final static int footer_ll = 2131296713;
public final static int foreman = 2131296714;
public final static int foreman_num = 2131296715;
public final static int four_name = 2131296718;
public final static int hazard_level = 2131296749;
public final static int home_banner = 2131296755;
/**
 * The eleven home_btn_ ids run from 2131296756 to 2131296766, and home_refresh and home_toolbar
 * continue straight on with 2131296767 and 2131296768.
 */
public final static int home_btn_aqjc = 2131296756;
public final static int home_btn_drkg = 2131296757;
public final static int home_btn_drwg = 2131296758;
public final static int home_btn_gljc = 2131296759;
public final static int home_btn_jcjl = 2131296760;
public final static int home_btn_qiandao = 2131296761;
public final static int home_btn_qiantui = 2131296762;
public final static int home_btn_weilin = 2131296763;
public final static int home_btn_zcjl = 2131296764;
public final static int home_btn_zgqd = 2131296765;
public final static int home_btn_zljc = 2131296766;
public final static int home_refresh = 2131296767;
public final static int home_toolbar = 2131296768;
public final static int hour = 2131296772;
public final static int hsdy = 2131296777;
/**
 * imageView keeps its capital V as written, and it sorts before the item_ names because m (109) is
 * below t (116) at the second character.
 */
public final static int imageView = 2131296785;
public final static int item_day = 2131296799;
public final static int item_image = 2131296800;
public final static int item_pic = 2131296802;
public final static int item_qiandao = 2131296803;
public final static int item_qiantui = 2131296804;
public final static int item_week = 2131296806;
public final static int iv_check_image = 2131296812;
public final static int iv_home_navigation_icon = 2131296816;
public final static int iv_open = 2131296819;
public final static int jcjg = 2131296832;
public final static int jcx = 2131296833;
public final static int kq_recyclerView = 2131296836;
public final static int kq_refresh = 2131296837;
public final static int left = 2131296841;
public final static int left_to_right = 2131296844;
public final static int liner_company = 2131296850;
public final static int listView = 2131296852;
public final static int ll_btn = 2131296856;
public final static int ll_change_pic = 2131296857;
public final static int ll_check_ticket = 2131296858;
public final static int ll_data = 2131296861;
public final static int ll_next = 2131296862;
public final static int ll_no_pass = 2131296863;
public final static int ll_onsite_pic = 2131296864;
public final static int ll_pgdxx = 2131296865;
public final static int ll_title_zgh = 2131296867;
public final static int ll_ui_container = 2131296868;
public final static int ll_zgq = 2131296869;
public final static int location = 2131296875;
public final static int major = 2131296877;
public final static int manage_recyclerview = 2131296878;
public final static int manage_refresh = 2131296879;
public final static int manager_pic_rv1 = 2131296880;
public final static int manager_pic_rv2 = 2131296881;
public final static int no_pass_name = 2131296997;
public final static int no_pass_recyclerView = 2131296998;
/**
 * onSite_pic (2131297012) and onSite_zyp (2131297013) come before onsite_recyclerView (2131297015)
 * because capital S (83) is below lowercase s (115); the two spellings are different names with
 * different values.
 */
public final static int onSite_pic = 2131297012;
public final static int onSite_zyp = 2131297013;
public final static int onsite_recyclerView = 2131297015;
public final static int paigong_name = 2131297026;
public final static int paigong_num = 2131297027;
public final static int paigong_number = 2131297028;
public final static int personal_toolbar = 2131297040;
public final static int pgdh = 2131297041;
public final static int pgdmc = 2131297042;
public final static int pgzt = 2131297043;
public final static int pic_detail = 2131297045;
/**
 * In the processed_, read_ and unread_ pairs the pager id is always one below the tablayout id,
 * for example 2131297051 and 2131297052 here, since p sorts before t.
 */
public final static int processed_message_pager = 2131297051;
public final static int processed_tablayout = 2131297052;
public final static int project_aqcs = 2131297057;
public final static int project_bzz = 2131297058;
public final static int project_department = 2131297059;
public final static int project_fzr = 2131297060;
public final static int project_name = 2131297061;
public final static int project_sgdw = 2131297062;
public final static int project_spr = 2131297063;
public final static int push_content = 2131297092;
public final static int push_icon = 2131297093;
public final static int push_item = 2131297094;
public final static int push_message_recycler = 2131297095;
public final static int push_message_refresh = 2131297096;
public final static int push_title = 2131297132;
public final static int quickly_desc = 2131297133;
public final static int quickly_img = 2131297134;
public final static int quickly_item = 2131297135;
public final static int quickly_recyclerView = 2131297136;
public final static int quickly_rv = 2131297137;
public final static int read_message_pager = 2131297141;
public final static int read_tablayout = 2131297142;
/**
 * The twelve record_detail_ ids run from 2131297143 to 2131297154 and the twelve tv_record_detail_
 * ids from 2131297501 to 2131297512, so each matching pair differs by 358, e.g. record_detail_time
 * 2131297152 against tv_record_detail_time 2131297510; this holds only while both runs stay
 * unbroken.
 */
public final static int record_detail_check_point = 2131297143;
public final static int record_detail_check_type = 2131297144;
public final static int record_detail_foreman = 2131297145;
public final static int record_detail_jclb = 2131297146;
public final static int record_detail_location = 2131297147;
public final static int record_detail_major = 2131297148;
public final static int record_detail_pgdh = 2131297149;
public final static int record_detail_pgzt = 2131297150;
public final static int record_detail_project = 2131297151;
public final static int record_detail_time = 2131297152;
public final static int record_detail_user = 2131297153;
public final static int record_detail_zgbz = 2131297154;
public final static int record_list_check_point = 2131297155;
public final static int record_list_detail = 2131297156;
public final static int record_list_project = 2131297157;
public final static int record_list_time = 2131297158;
public final static int record_list_user = 2131297159;
public final static int record_recycler = 2131297160;
public final static int record_refresh = 2131297161;
public final static int rectify = 2131297164;
public final static int remark = 2131297166;
public final static int remark_info = 2131297167;
public final static int reviewed_branch = 2131297169;
public final static int reviewed_project = 2131297170;
public final static int reviewed_project_manager = 2131297171;
/**
 * rg_pg_status (2131297172) and tv_pg_status (2131297485) share a suffix but are unrelated values.
 */
public final static int rg_pg_status = 2131297172;
public final static int right = 2131297173;
public final static int right_to_left = 2131297178;
public final static int rl_bjbm = 2131297181;
public final static int rl_bjxmb = 2131297182;
public final static int rl_check = 2131297183;
public final static int rl_header = 2131297184;
public final static int rl_major = 2131297185;
public final static int rl_paidan_name = 2131297186;
public final static int rl_paidan_num = 2131297187;
public final static int rl_pgdh = 2131297188;
/**
 * rl_qmb_off comes one below rl_qmb_on, 2131297189 against 2131297190, because f sorts before n.
 */
public final static int rl_qmb_off = 2131297189;
public final static int rl_qmb_on = 2131297190;
public final static int rl_title = 2131297192;
public final static int rl_yjgzsc = 2131297194;
public final static int rl_yzm = 2131297195;
public final static int rl_zgspyj = 2131297196;
public final static int rv_home_navigation = 2131297203;
public final static int rv_message_navigation = 2131297204;
public final static int rv_select_list = 2131297205;
public final static int rv_team_members = 2131297206;
public final static int searchView = 2131297226;
public final static int second_name = 2131297240;
/**
 * The ten self_ ids run from 2131297245 to 2131297254; only seven of those suffixes also appear
 * with a tv_self_ prefix, so not every self_ name has a tv_ partner.
 */
public final static int self_check_shzt = 2131297245;
public final static int self_foreman = 2131297246;
/**
 * self_loaction and tv_self_loaction are spelled this way and any reference has to use that exact
 * spelling.
 */
public final static int self_loaction = 2131297247;
public final static int self_major = 2131297248;
public final static int self_people = 2131297249;
public final static int self_recycler = 2131297250;
public final static int self_refresh = 2131297251;
public final static int self_time = 2131297252;
public final static int self_type = 2131297253;
public final static int self_zclb = 2131297254;
/**
 * The six sign_in_ and sign_out_ ids run from 2131297262 to 2131297267, with the in group first
 * because i sorts before o.
 */
public final static int sign_in_btn_qd = 2131297262;
public final static int sign_in_btn_qd_over = 2131297263;
public final static int sign_in_et_scope = 2131297264;
public final static int sign_out_btn_qd = 2131297265;
public final static int sign_out_btn_qd_over = 2131297266;
public final static int sign_out_et_scope = 2131297267;
/**
 * signature_view (2131297268) and SignaturePad (2131296295) differ in both case and spelling and
 * are two separate ids 973 apart.
 */
public final static int signature_view = 2131297268;
public final static int sjgzrr = 2131297272;
public final static int sl_view = 2131297275;
public final static int splash_app_name = 2131297285;
public final static int splash_app_name_en = 2131297286;
public final static int splash_company_name = 2131297287;
public final static int splash_iv = 2131297288;
public final static int spyj = 2131297294;
public final static int status = 2131297319;
public final static int team_layout = 2131297347;
public final static int team_name = 2131297348;
public final static int third_name = 2131297371;
public final static int title_data = 2131297378;
public final static int title_detail = 2131297379;
public final static int title_name = 2131297380;
public final static int title_zg = 2131297382;
public final static int title_zgh = 2131297383;
public final static int title_zyp = 2131297384;
/**
 * toolBar and toolBarMenu (2131297390, 2131297391) come before toolbarTitle (2131297392) because
 * capital B (66) is below lowercase b (98).
 */
public final static int toolBar = 2131297390;
public final static int toolBarMenu = 2131297391;
public final static int toolbarTitle = 2131297392;
public final static int top_to_bottom = 2131297397;
/**
 * The tv_ block is the longest, 146 names spanning 2131297414 to 2131297578, a range of 165
 * values, so it is not fully consecutive and no id in it can be found by counting from another.
 */
public final static int tv_bjbm_name = 2131297414;
public final static int tv_bjfgs_name = 2131297415;
public final static int tv_bjxmb = 2131297416;
public final static int tv_bjxmb_name = 2131297417;
public final static int tv_bjxmbjl = 2131297418;
public final static int tv_business_status = 2131297419;
public final static int tv_business_type = 2131297420;
public final static int tv_bzcy = 2131297421;
public final static int tv_bzcygh = 2131297422;
public final static int tv_car_code = 2131297423;
public final static int tv_car_number = 2131297424;
public final static int tv_change_idea = 2131297425;
public final static int tv_change_remark = 2131297426;
public final static int tv_change_sign = 2131297427;
public final static int tv_check_classes = 2131297428;
public final static int tv_check_department = 2131297429;
public final static int tv_check_location = 2131297430;
public final static int tv_check_nature = 2131297431;
public final static int tv_check_people = 2131297432;
public final static int tv_check_personal = 2131297433;
public final static int tv_check_personal_location = 2131297434;
public final static int tv_check_project = 2131297435;
public final static int tv_check_remark = 2131297436;
public final static int tv_check_sort = 2131297437;
public final static int tv_check_time = 2131297438;
public final static int tv_check_time_limit = 2131297439;
public final static int tv_check_yhjb = 2131297440;
public final static int tv_create_time = 2131297443;
public final static int tv_danger_level = 2131297446;
public final static int tv_desc = 2131297448;
public final static int tv_examine_nature = 2131297451;
public final static int tv_examine_nature_desc = 2131297452;
public final static int tv_examine_remark = 2131297453;
public final static int tv_examine_remark_input = 2131297454;
public final static int tv_filiale = 2131297455;
public final static int tv_first_name = 2131297456;
public final static int tv_foreman = 2131297458;
public final static int tv_foreman_name = 2131297459;
public final static int tv_foreman_num = 2131297460;
public final static int tv_four_name = 2131297461;
public final static int tv_hazard_level = 2131297463;
public final static int tv_home_navigation_title = 2131297464;
public final static int tv_hsdy = 2131297465;
public final static int tv_image_type = 2131297466;
public final static int tv_jcjg = 2131297468;
public final static int tv_jcx = 2131297469;
public final static int tv_kgzc = 2131297471;
public final static int tv_location = 2131297472;
public final static int tv_major = 2131297473;
public final static int tv_major_name = 2131297474;
public final static int tv_mine = 2131297477;
public final static int tv_month = 2131297478;
public final static int tv_no_pass = 2131297479;
public final static int tv_onSite_pic = 2131297480;
public final static int tv_paigong = 2131297481;
public final static int tv_paigong_code = 2131297482;
public final static int tv_paigong_name = 2131297483;
public final static int tv_pass = 2131297484;
public final static int tv_pg_status = 2131297485;
public final static int tv_pgdh = 2131297486;
public final static int tv_pgdh_auto_input = 2131297487;
public final static int tv_pgdmc = 2131297488;
public final static int tv_pgdmc_input = 2131297489;
public final static int tv_pgzt = 2131297490;
public final static int tv_pic_desc_content = 2131297491;
public final static int tv_pic_desc_title = 2131297492;
public final static int tv_project_aqcs = 2131297493;
public final static int tv_project_bzz = 2131297494;
public final static int tv_project_department = 2131297495;
public final static int tv_project_fzr = 2131297496;
public final static int tv_project_name = 2131297497;
public final static int tv_project_sgdw = 2131297498;
public final static int tv_project_spr = 2131297499;
public final static int tv_quickly_desc = 2131297500;
public final static int tv_record_detail_check_point = 2131297501;
public final static int tv_record_detail_check_type = 2131297502;
public final static int tv_record_detail_foreman = 2131297503;
public final static int tv_record_detail_jclb = 2131297504;
public final static int tv_record_detail_location = 2131297505;
public final static int tv_record_detail_major = 2131297506;
public final static int tv_record_detail_pgdh = 2131297507;
public final static int tv_record_detail_pgzt = 2131297508;
public final static int tv_record_detail_project = 2131297509;
public final static int tv_record_detail_time = 2131297510;
public final static int tv_record_detail_user = 2131297511;
public final static int tv_record_detail_zgbz = 2131297512;
public final static int tv_record_list_check_point = 2131297513;
public final static int tv_record_list_project = 2131297514;
public final static int tv_record_list_time = 2131297515;
public final static int tv_record_list_user = 2131297516;
public final static int tv_record_search = 2131297517;
public final static int tv_record_search_input = 2131297518;
public final static int tv_record_zgbz = 2131297519;
public final static int tv_remark = 2131297520;
public final static int tv_remark_info = 2131297521;
public final static int tv_result_amend = 2131297522;
public final static int tv_reviewed_branch = 2131297523;
public final static int tv_reviewed_project = 2131297524;
public final static int tv_reviewed_project_manager = 2131297525;
public final static int tv_second_name = 2131297526;
public final static int tv_select_checkbox = 2131297527;
public final static int tv_select_text = 2131297529;
public final static int tv_self_foreman = 2131297530;
public final static int tv_self_loaction = 2131297531;
public final static int tv_self_major = 2131297532;
public final static int tv_self_people = 2131297533;
public final static int tv_self_time = 2131297534;
public final static int tv_self_type = 2131297535;
public final static int tv_self_zclb = 2131297536;
public final static int tv_sjgzrr = 2131297537;
public final static int tv_spyj = 2131297538;
public final static int tv_status = 2131297540;
public final static int tv_tab_design_title = 2131297541;
public final static int tv_tab_sliding_title = 2131297542;
public final static int tv_team_members = 2131297544;
public final static int tv_third_name = 2131297545;
public final static int tv_tinted_spinner = 2131297546;
public final static int tv_ui_cancel = 2131297550;
public final static int tv_ui_confirm = 2131297551;
public final static int tv_ui_title = 2131297552;
public final static int tv_work = 2131297553;
public final static int tv_work_code = 2131297554;
public final static int tv_work_content = 2131297555;
public final static int tv_work_desc = 2131297556;
/**
 * tv_work_desc1 (2131297557) falls between tv_work_desc (2131297556) and tv_work_desc_input
 * (2131297558) because the digit 1 (49) is below the underscore (95); tv_work_sjts1 sits the same
 * way after tv_work_sjts.
 */
public final static int tv_work_desc1 = 2131297557;
public final static int tv_work_desc_input = 2131297558;
public final static int tv_work_duration = 2131297559;
public final static int tv_work_location = 2131297560;
public final static int tv_work_notice = 2131297561;
public final static int tv_work_num = 2131297562;
public final static int tv_work_personal = 2131297563;
public final static int tv_work_pgdh = 2131297564;
public final static int tv_work_pgdmc = 2131297565;
public final static int tv_work_pgzt = 2131297566;
public final static int tv_work_site = 2131297567;
public final static int tv_work_site_location = 2131297568;
public final static int tv_work_sjts = 2131297569;
public final static int tv_work_sjts1 = 2131297570;
public final static int tv_work_time = 2131297571;
public final static int tv_work_time_input = 2131297572;
public final static int tv_wtgs = 2131297573;
public final static int tv_xcjc = 2131297574;
public final static int tv_xqzgsx = 2131297575;
public final static int tv_year = 2131297576;
public final static int tv_yjgzsc = 2131297577;
public final static int tv_yzm = 2131297578;
/**
 * unread_message_pager and unread_tablayout keep the pager-before-tablayout order, 2131297583 and
 * 2131297584.
 */
public final static int unread_message_pager = 2131297583;
public final static int unread_tablayout = 2131297584;
public final static int upload_change_pic = 2131297587;
public final static int upload_pic_recyclerView = 2131297588;
public final static int upload_quality_recyclerView = 2131297589;
public final static int upload_safe_recyclerView = 2131297590;
/**
 * The v_ ids follow u because v sorts later, and the two v_tab_ lines sit one apart at 2131297598
 * and 2131297599.
 */
public final static int v_tab_design_line = 2131297598;
public final static int v_tab_sliding_line = 2131297599;
public final static int v_ui_line = 2131297600;
public final static int vb_home_pager = 2131297601;
/**
 * view (2131297606) and view3 (2131297608) are separate ids despite the shared prefix; a plain
 * view reference never means view3.
 */
public final static int view = 2131297606;
public final static int view3 = 2131297608;
public final static int vp_message_pager = 2131297622;
public final static int web_view = 2131297623;
public final static int work_content = 2131297653;
public final static int work_end_time = 2131297654;
public final static int work_location = 2131297655;
public final static int work_notice = 2131297656;
public final static int work_personal = 2131297657;
public final static int work_pgdh = 2131297658;
public final static int work_pgdmc = 2131297659;
public final static int work_pgzt = 2131297660;
public final static int work_start_time = 2131297661;
public final static int work_time = 2131297662;
/**
 * The four wt_ ids run from 2131297666 to 2131297669 in name order, btn before img before iv
 * before qr.
 */
public final static int wt_btn_get_wt = 2131297666;
public final static int wt_img_wt = 2131297667;
public final static int wt_iv_time = 2131297668;
public final static int wt_qr_code = 2131297669;
public final static int wtgs = 2131297670;
public final static int xqzgsx_time = 2131297674;
public final static int yjgzsc = 2131297680;
public final static int yzm_text = 2131297681;
public final static int zgqk_content = 2131297683;
public final static int zhenggai_name = 2131297684;
public final static int zhenggaihou_name = 2131297685;
/**
 * The largest value here is 2131297686, which is 16185961 below Integer.MAX_VALUE (2147483647), so
 * every id in the class is a positive int and a test such as id > 0 holds for each of them.
 */
public final static int zyp_recyclerView = 2131297686;

/**
 * With the constructor private and the class final, R$id can be neither instantiated nor
 * subclassed from other classes, so its fields are reached only statically by class name.
 */
private R$id() {}
}
