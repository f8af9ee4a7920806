/*
 * Resource IDs for the app's mipmap images, read through Resources or image view setters. All
 * share prefix 0x7F0D: app_logo is 2131558400, 0x7F0D0000, entry 0.
 */
package com.dorlatix.onSite;

public final class R$mipmap {
    public static final int app_logo = 2131558400;
    public static final int app_logo_1 = 2131558401;
    public static final int fm_personal_header_bg = 2131558403;
    public static final int ic_launcher = 2131558404;
    public static final int ic_launcher_round = 2131558405;
    public static final int splash_center_img = 2131558408;
    public static final int splash_company_name = 2131558409;
    public static final int splash_image = 2131558410;

    private R$mipmap() {
    }
}
