/*
 * Style and theme resource IDs, passed to Activity.setTheme, dialog constructors or view style
 * arguments. All share prefix 0x7F11: AppTheme, 2131820555, is 0x7F11000B, entry 11. Underscored
 * names such as AppTheme_NoActionBar are separate IDs, not derived values.
 */
package com.dorlatix.onSite;

public final class R$style {
    public static final int AppTheme = 2131820555;
    public static final int AppTheme_AppBarOverlay = 2131820556;
    public static final int AppTheme_NoActionBar = 2131820557;
    public static final int AppTheme_PopupOverlay = 2131820558;
    public static final int ButtonStyle = 2131820842;
    public static final int CountdownViewStyle = 2131820852;
    public static final int EditTextStyle = 2131820873;
    public static final int FullScreenTheme = 2131820875;
    public static final int MyDatePickerDialogTheme = 2131820926;
    public static final int RectButtonStyle = 2131820950;
    public static final int SplashTheme = 2131821032;
    /**
     * The lower-case names here are ordinary style IDs with the same prefix, for example
     * 2131821769.
     */
    public static final int activityAnimation = 2131821769;
    public static final int fadeAnimation = 2131821770;
    public static final int myTableStyle = 2131821772;

    private R$style() {
    }
}
