package com.dorlatix.onSite;

public final class R {
    private R() {}

    public static final class drawable {

        private drawable() {}

        public static final int ac_home_btn_anquanjiancha = 2131230834;

        public static final int ac_home_btn_dangrikaigong = 2131230835;

        public static final int ac_home_btn_dangriwangong = 2131230836;

        public static final int ac_home_btn_guanlijiancha = 2131230837;

        public static final int ac_home_btn_jianchajilu = 2131230838;

        public static final int ac_home_btn_qiandao = 2131230839;

        public static final int ac_home_btn_qiantui = 2131230840;

        public static final int ac_home_btn_weilin = 2131230841;

        public static final int ac_home_btn_zhenggaiqingdan = 2131230842;

        public static final int ac_home_btn_zhiliangjiancha = 2131230843;

        public static final int ac_home_btn_zichajilu = 2131230844;

        public static final int ac_home_rv_bg = 2131230845;

        public static final int ac_home_title_mark = 2131230846;

        public static final int ac_login_input_bg = 2131230847;

        public static final int ac_record_list_detail_bg = 2131230848;

        public static final int ac_record_list_detail_bg_off = 2131230849;

        public static final int ac_sign_colon = 2131230850;

        public static final int ac_sign_qiandao = 2131230851;

        public static final int ac_sign_qiandao_process = 2131230852;

        public static final int ac_sign_qiantui = 2131230853;

        public static final int ac_sign_qiantui_process = 2131230854;

        public static final int ac_sign_time_bg = 2131230855;

        public static final int add_image = 2131230856;

        public static final int all_btn_public_bg = 2131230857;

        public static final int bottom_btn_home_off = 2131230860;

        public static final int bottom_btn_home_on = 2131230861;

        public static final int bottom_btn_personal_off = 2131230862;

        public static final int bottom_btn_personal_on = 2131230863;

        public static final int bottom_btn_weidu_off = 2131230864;

        public static final int bottom_btn_weidu_on = 2131230865;

        public static final int bottom_btn_yichuli_off = 2131230866;

        public static final int bottom_btn_yichuli_on = 2131230867;

        public static final int bottom_btn_yidu_off = 2131230868;

        public static final int bottom_btn_yidu_on = 2131230869;

        public static final int button_circle_selector = 2131230878;

        public static final int button_rect_selector = 2131230879;

        public static final int checkbox_checked_ic = 2131230880;

        public static final int checkbox_disable_ic = 2131230881;

        public static final int checkbox_selector = 2131230882;

        public static final int compound_normal_ic = 2131230883;

        public static final int countdown_color_selector = 2131230884;

        public static final int countdown_selector = 2131230885;

        public static final int dialog_checkbox_selector = 2131230894;

        public static final int divider_horizontal = 2131230896;

        public static final int fm_header_point = 2131230897;

        public static final int fm_personal_company = 2131230898;

        public static final int fm_personal_footer_bg = 2131230899;

        public static final int fm_personal_header_phone = 2131230900;

        public static final int fm_personal_kaoqin = 2131230901;

        public static final int fm_personal_logout = 2131230902;

        public static final int fm_personal_message = 2131230903;

        public static final int footer_stype = 2131230904;

        public static final int guide_indicator_selected = 2131230905;

        public static final int guide_indicator_unselected = 2131230906;

        public static final int home_banner = 2131230907;

        public static final int home_btn_manage = 2131230908;

        public static final int home_btn_manage_point = 2131230909;

        public static final int ic_about_us = 2131230910;

        public static final int ic_feedback = 2131230913;

        public static final int ic_qiandao_icon_yichang = 2131230923;

        public static final int ic_right_24 = 2131230924;

        public static final int ic_right_jiantou = 2131230925;

        public static final int ic_zczg_yichang = 2131230926;

        public static final int icon_ac_wt_date = 2131230927;

        public static final int icon_add = 2131230928;

        public static final int icon_asterisk = 2131230929;

        public static final int icon_blue_down = 2131230930;

        public static final int icon_blue_up = 2131230931;

        public static final int icon_delete_image = 2131230932;

        public static final int icon_drop_down = 2131230933;

        public static final int icon_drop_up = 2131230934;

        public static final int icon_minus = 2131230935;

        public static final int icon_quickly_fill_in = 2131230936;

        public static final int icon_weixuanzhong = 2131230937;

        public static final int icon_xuanzhong = 2131230938;

        public static final int image_shili_bg = 2131230939;

        public static final int kq_list_bg = 2131230949;

        public static final int kq_list_left = 2131230950;

        public static final int kq_list_right = 2131230951;

        public static final int kq_list_text_white20_bg = 2131230952;

        public static final int kq_list_white20_bg = 2131230953;

        public static final int login_checkbox_selector = 2131230956;

        public static final int nav_home_selector = 2131231005;

        public static final int nav_personal_selector = 2131231006;

        public static final int nav_weidu_selector = 2131231007;

        public static final int nav_yichuli_selector = 2131231008;

        public static final int nav_yidu_selector = 2131231009;

        public static final int pic_load_error = 2131231029;

        public static final int ps_image_placeholder = 2131231074;

        public static final int public_blue_team = 2131231091;

        public static final int public_gray237_bg = 2131231093;

        public static final int public_gray_e_team = 2131231094;

        public static final int public_header = 2131231095;

        public static final int public_white_bg = 2131231096;

        public static final int qiandao_icon_gou = 2131231098;

        public static final int qiandao_icon_jingweidu = 2131231099;

        public static final int quickly_fill_in_bg = 2131231100;

        public static final int radiobutton_selector = 2131231101;

        public static final int sign_in_selector = 2131231107;

        public static final int sign_out_selector = 2131231108;

        public static final int splash_bottom_bg = 2131231109;

        public static final int work_duration_bg = 2131231134;
    }
}
