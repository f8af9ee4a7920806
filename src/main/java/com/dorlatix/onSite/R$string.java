/*
 * Maps each string resource name to the integer ID that Android code hands to Context.getString,
 * Resources.getString or TextView.setText to fetch that text at run time. The class keeps no
 * state. Every field is a static final int compile-time constant, so Java copies its value into
 * reading classes, and a changed number only reaches them once they are rebuilt. All IDs share the
 * prefix 0x7F10 and ascend with the field names in sorted order, from ac_home_mine up to
 * wt_tv_re_get.
 */
package com.dorlatix.onSite;

/**
 * Final, with a private constructor, so it is only a holder of static ID constants and never
 * instantiated.
 */
public final class R$string {
    /**
     * Worked example of the ID layout: 2131755035 is 0x7F10001B, with 0x7F the app package byte,
     * 0x10 the type byte common to every string ID here, and 0x001B entry 27.
     */
    public static final int ac_home_mine = 2131755035;
    public static final int ac_login_btn_login = 2131755036;
    public static final int ac_login_hint_choose_company = 2131755037;
    public static final int ac_login_hint_password = 2131755038;
    /**
     * An ID is an int, not text. Passing it to a String parameter, or concatenating it, yields
     * digits such as "2131755039" rather than the resource text, so it must go through getString
     * or a setText(int) overload.
     */
    public static final int ac_login_hint_username = 2131755039;
    public static final int ac_login_img_code = 2131755040;
    public static final int ac_login_msg_code = 2131755041;
    public static final int ac_login_send_message = 2131755042;
    public static final int ac_login_welcome_login = 2131755043;
    public static final int ac_record_search_term = 2131755044;
    public static final int ac_record_zgbz = 2131755045;
    /**
     * The ac_sign_ and ac_signin_ entries sit between the ac_record_ and ac_work_ groups only
     * because their names sort there. Order in this class says nothing about which screen uses a
     * string.
     */
    public static final int ac_sign_in_check_in_area = 2131755046;
    public static final int ac_sign_in_tv = 2131755047;
    public static final int ac_sign_out_scope = 2131755048;
    public static final int ac_sign_out_tv = 2131755049;
    public static final int ac_signin_note = 2131755050;
    public static final int ac_signin_note_hint = 2131755051;
    /**
     * Abbreviated names such as ac_work_bzcy are resource keys to be used exactly as written.
     * Renaming one means changing the resource name itself, and every reader of the old field must
     * be rebuilt.
     */
    public static final int ac_work_bzcy = 2131755052;
    public static final int ac_work_cph = 2131755053;
    public static final int ac_work_desc_1 = 2131755054;
    public static final int ac_work_desc_2 = 2131755055;
    public static final int ac_work_dtsj = 2131755056;
    public static final int ac_work_gzsc = 2131755057;
    public static final int ac_work_hint_cph = 2131755058;
    public static final int ac_work_hours = 2131755059;
    public static final int ac_work_kglsh = 2131755060;
    public static final int ac_work_kgsj = 2131755061;
    public static final int ac_work_pgdh = 2131755062;
    public static final int ac_work_pgdmc = 2131755063;
    /**
     * ac_work_today_wt and ac_work_today_wt_save are separate resources with consecutive IDs
     * 2131755064 and 2131755065. Neither derives from the other.
     */
    public static final int ac_work_today_wt = 2131755064;
    public static final int ac_work_today_wt_save = 2131755065;
    public static final int ac_work_wcnr = 2131755066;
    public static final int ac_work_wcts = 2131755067;
    public static final int ac_work_wglsh = 2131755068;
    public static final int ac_work_wgsj = 2131755069;
    public static final int ac_work_zy = 2131755070;
    public static final int ac_work_zydd = 2131755071;
    /**
     * This field opens a run of 57 entries named agc_ followed by a long hexadecimal string, with
     * contiguous IDs 2131755072 through 2131755128. Their names are used only as keys, exactly as
     * they stand. Like the other fields, each value is just the lookup ID, not the stored text.
     */
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755072;
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755073;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755074;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755075;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755076;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755077;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755078;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755079;
    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755080;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755081;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755082;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755083;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755084;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755085;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755086;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755087;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755088;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755089;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755090;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755091;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755092;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755093;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755094;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755095;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755096;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755097;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755098;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755099;
    /**
     * The agc_ block is ordered by the hexadecimal part of the name, so its IDs climb by one per
     * field, here 2131755100.
     */
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755100;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755101;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755102;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755103;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755104;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755105;
    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755106;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755107;
    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755108;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755109;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755110;
    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755111;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755112;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755113;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755114;
    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755115;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755116;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755117;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755118;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755119;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755120;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755121;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755122;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755123;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755124;
    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755125;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755126;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755127;
    /**
     * Last of the agc_ run, at 2131755128, which is 0x7F100078, entry 120.
     */
    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755128;
    /**
     * Plain names resume here. The next value, app_name, is 2131755131, two past all_null at
     * 2131755129, so IDs are not contiguous across the whole class.
     */
    public static final int all_null = 2131755129;
    /**
     * Like every field, this is an ID for Resources lookups. Reading it as a plain number gives
     * 2131755131, not the app's name.
     */
    public static final int app_name = 2131755131;
    public static final int btn_next = 2131755135;
    /**
     * The common_code_ entries are ordinary string IDs with consecutive values 2131755141 to
     * 2131755144, used like any other field here.
     */
    public static final int common_code_error_hint = 2131755141;
    public static final int common_code_input_hint = 2131755142;
    public static final int common_code_send = 2131755143;
    public static final int common_code_send_hint = 2131755144;
    /**
     * Prefixes such as fm_, hint_ and home_ are part of each resource name. The IDs stay in one
     * ascending sequence across them: fm_sign_record is 2131755155 and hint_input 2131755162.
     */
    public static final int fm_choose_company = 2131755153;
    public static final int fm_psesonal_message_inform = 2131755154;
    public static final int fm_sign_record = 2131755155;
    public static final int hint_input = 2131755162;
    /**
     * home_brn_zgqd sorts before the home_btn_ entries because "brn" precedes "btn". That is why
     * its ID, 2131755172, is the lowest of this group.
     */
    public static final int home_brn_zgqd = 2131755172;
    public static final int home_btn_aqjc = 2131755173;
    public static final int home_btn_drkg = 2131755174;
    public static final int home_btn_drwg = 2131755175;
    public static final int home_btn_gljc = 2131755176;
    public static final int home_btn_jcjl = 2131755177;
    public static final int home_btn_kgzc = 2131755178;
    public static final int home_btn_qd = 2131755179;
    public static final int home_btn_qt = 2131755180;
    public static final int home_btn_wl = 2131755181;
    public static final int home_btn_zcjl = 2131755182;
    public static final int home_btn_zljc = 2131755183;
    public static final int home_nav_index = 2131755184;
    public static final int home_title_kgzc = 2131755185;
    public static final int home_title_xcjc = 2131755186;
    public static final int manager_pic_desc1 = 2131755209;
    public static final int manager_pic_desc2 = 2131755210;
    /**
     * The three message_nav_ IDs are consecutive, 2131755231 to 2131755233, but code should still
     * name each field rather than add offsets, because that adjacency follows only from the names
     * sorting together.
     */
    public static final int message_nav_processed = 2131755231;
    public static final int message_nav_read = 2131755232;
    public static final int message_nav_unread = 2131755233;
    public static final int on_site_management_system = 2131755272;
    public static final int personal_nav_personal = 2131755278;
    /**
     * public_str_choose_hint and the following entries continue the same 0x7F10 range. For
     * example, 2131755355 is 0x7F10015B, entry 347.
     */
    public static final int public_str_choose_hint = 2131755355;
    public static final int quality_desc = 2131755358;
    public static final int rv_pic = 2131755359;
    public static final int rv_upload = 2131755360;
    public static final int safety_desc = 2131755361;
    /**
     * select_max_hint and select_min_hint are two independent resources. Each yields whatever text
     * is stored under its own name.
     */
    public static final int select_max_hint = 2131755363;
    public static final int select_min_hint = 2131755364;
    /**
     * sign_zero (2131755365) and str_sign_zero (2131755384) are distinct resources with different
     * IDs despite the similar names, so swapping one field for the other changes which text is
     * shown.
     */
    public static final int sign_zero = 2131755365;
    public static final int splash_field_manage_sys = 2131755366;
    public static final int str_sign_zero = 2131755384;
    public static final int tv_record_list_check_point = 2131755386;
    public static final int tv_record_list_project = 2131755387;
    public static final int tv_record_list_time = 2131755388;
    public static final int tv_record_list_user = 2131755389;
    public static final int tv_recore_list_check_detail = 2131755390;
    public static final int tv_self_check_shzt = 2131755391;
    public static final int upload_environment_desc = 2131755392;
    public static final int upload_safe_image_desc = 2131755393;
    /**
     * The work_ entries run from 2131755394 to 2131755400 with no gaps, as their names sort
     * together.
     */
    public static final int work_dgzy = 2131755394;
    public static final int work_gjzy = 2131755395;
    public static final int work_jxcysg = 2131755396;
    public static final int work_lsyd = 2131755397;
    public static final int work_notice = 2131755398;
    public static final int work_personal = 2131755399;
    public static final int work_yxkj = 2131755400;
    /**
     * Highest string ID here, 2131755401, which is 0x7F100189, entry 393.
     */
    public static final int wt_tv_re_get = 2131755401;

    /**
     * The private constructor keeps the class uninstantiable. Only the static fields are meant to
     * be read.
     */
    private R$string() {
    }
}
