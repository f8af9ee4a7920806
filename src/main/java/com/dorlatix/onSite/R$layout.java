/*
 * Holds integer resource IDs, one per layout XML resource, which Android code passes to calls such
 * as Activity.setContentView or LayoutInflater.inflate to build screens, list rows, headers and
 * dialogs. Each field is a static final int and so a compile-time constant: Java copies the number
 * into every class that reads it, which means a changed value only reaches a reader once that
 * reader is rebuilt. All values follow the Android package/type/entry ID layout and share the same
 * upper 16 bits, 0x7F0C, differing only in the low entry number. The class keeps no state and has
 * no methods.
 */
package com.dorlatix.onSite;

/**
 * Final, with only static fields and a private constructor, so it serves purely as a namespace of
 * ID constants and is never subclassed or instantiated.
 */
public final class R$layout {
    /**
     * Worked example of the ID layout: 2131492893 is 0x7F0C001D, where 0x7F is the app package
     * byte, 0x0C is the type byte shared by every layout ID in this class, and 0x001D is entry 29.
     * The last field, ui_dialog at 2131493142, is 0x7F0C0116, so entries here run from 29 to 278.
     */
    public static final int activity_check_result_amend = 2131492893;
    public static final int activity_check_upload_pic = 2131492894;
    public static final int activity_complete_today = 2131492895;
    /**
     * Values rise with the field names in sorted order but are not contiguous: 2131492895 is
     * followed by 2131492897, so code must never compute one ID from another by adding an offset.
     */
    public static final int activity_examine_next = 2131492897;
    public static final int activity_examine_record = 2131492898;
    public static final int activity_login = 2131492899;
    public static final int activity_main = 2131492900;
    public static final int activity_manage_change_data = 2131492901;
    public static final int activity_manage_check = 2131492902;
    public static final int activity_manage_check_approve = 2131492903;
    public static final int activity_manage_check_detail = 2131492904;
    public static final int activity_manage_check_particulars = 2131492905;
    public static final int activity_manage_check_upload_pic = 2131492906;
    public static final int activity_manage_list = 2131492907;
    public static final int activity_manager_examine = 2131492908;
    public static final int activity_message = 2131492909;
    public static final int activity_modifited_list = 2131492910;
    public static final int activity_pic_detail = 2131492911;
    public static final int activity_privacy_policy = 2131492912;
    public static final int activity_quality_eaxmine = 2131492913;
    public static final int activity_quickly_change = 2131492914;
    public static final int activity_quickly_choose = 2131492915;
    public static final int activity_record_detail = 2131492916;
    public static final int activity_register = 2131492917;
    public static final int activity_safe_detail = 2131492918;
    public static final int activity_safe_mass_approve = 2131492919;
    public static final int activity_safe_mass_check = 2131492920;
    public static final int activity_safe_mass_self_check = 2131492921;
    public static final int activity_safe_mass_self_check_abarbeitung = 2131492922;
    public static final int activity_safe_mass_self_check_approve = 2131492923;
    public static final int activity_safety_check = 2131492924;
    public static final int activity_safety_examine = 2131492925;
    public static final int activity_self_check_list = 2131492926;
    public static final int activity_sign_in = 2131492927;
    public static final int activity_sign_out = 2131492928;
    public static final int activity_sign_record = 2131492929;
    public static final int activity_splash = 2131492930;
    public static final int activity_upload_pic = 2131492931;
    public static final int activity_work_on_off_approve = 2131492932;
    public static final int activity_work_today = 2131492933;
    public static final int activity_wtoken = 2131492934;
    /**
     * IDs are distinct within this class, so they are valid switch case labels, for example when
     * an adapter picks a row layout such as banner_item or one of the item_ layouts by view type.
     */
    public static final int banner_item = 2131492935;
    /**
     * Fields named dialog_, item_, spinner_ and similar are inflated the same way as activity_
     * layouts. The ID only names the resource and carries no hint of how it is used.
     */
    public static final int dialog_layout_spinner = 2131492961;
    public static final int fragment_home = 2131492962;
    public static final int fragment_message_list = 2131492963;
    public static final int fragment_personal = 2131492964;
    public static final int fragment_processed = 2131492965;
    public static final int fragment_read = 2131492966;
    public static final int fragment_un_read = 2131492967;
    public static final int home_navigation_item = 2131492970;
    public static final int item_check_change_list = 2131492973;
    public static final int item_footer_add_image = 2131492974;
    public static final int item_kaoqin_layout_sign = 2131492975;
    public static final int item_manage_check_detail_layout = 2131492976;
    public static final int item_manage_check_layout = 2131492977;
    public static final int item_manage_check_list_layout = 2131492978;
    public static final int item_public_header_layout = 2131492979;
    public static final int item_push_message_layout = 2131492980;
    public static final int item_quickly_group_first = 2131492981;
    public static final int item_quickly_group_second = 2131492982;
    public static final int item_record_layout_examine = 2131492983;
    public static final int item_safe_detail_check_info_layout = 2131492984;
    public static final int item_safe_mass_check_layout = 2131492985;
    public static final int item_scroll_message_layout = 2131492986;
    public static final int item_self_check_detail_layout = 2131492987;
    public static final int item_self_check_layout = 2131492988;
    public static final int item_work_group_second = 2131492989;
    public static final int item_work_layout_img = 2131492990;
    public static final int item_work_layout_team = 2131492991;
    public static final int layout_edit_spinner = 2131492996;
    public static final int layout_titlebar_view = 2131493002;
    public static final int message_navigation_item = 2131493034;
    public static final int select_dialog = 2131493113;
    public static final int select_item = 2131493117;
    public static final int snap_step_edittext = 2131493118;
    public static final int spinner_layout_list_item = 2131493119;
    public static final int spinner_textview_list = 2131493120;
    public static final int tab_item_message = 2131493123;
    public static final int tab_item_sliding = 2131493124;
    public static final int toolbar_layout_custom = 2131493141;
    public static final int ui_dialog = 2131493142;

    /**
     * The private constructor blocks instances, so the IDs can only be read through the static
     * fields.
     */
    private R$layout() {
    }
}
