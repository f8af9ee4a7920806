/*
 * Holds eight style resource IDs, rising with the names from 2131820825 to 2131821771, of the kind
 * Dialog(Context, int) takes as a theme or Window.setWindowAnimations takes.
 */
package com.dorlatix.base_core;

public final class R$style {
    public static final int BaseDialogTheme = 2131820825;
    public static final int BottomAnimStyle = 2131820827;
    public static final int IOSAnimStyle = 2131820879;
    public static final int LeftAnimStyle = 2131820883;
    public static final int RightAnimStyle = 2131820951;
    public static final int ScaleAnimStyle = 2131820976;
    public static final int TopAnimStyle = 2131821390;
    public static final int loadingDialogTheme = 2131821771;

    private R$style() {
    }
}
