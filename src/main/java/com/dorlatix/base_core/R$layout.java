/*
 * Holds ten layout resource IDs, 2131492892 to 2131493003 in name order; each is used with
 * LayoutInflater.inflate or Activity.setContentView to build a view tree from the matching layout
 * file.
 */
package com.dorlatix.base_core;

public final class R$layout {
    public static final int activity_base = 2131492892;
    public static final int base_dialog = 2131492936;
    public static final int base_privacy_dialog = 2131492937;
    public static final int layout_dialog_w_token = 2131492995;
    public static final int layout_empty = 2131492997;
    public static final int layout_empty_kq = 2131492998;
    public static final int layout_error = 2131492999;
    public static final int layout_loading = 2131493000;
    public static final int layout_loading_view = 2131493001;
    public static final int layout_update_dialog = 2131493003;

    private R$layout() {}
}
