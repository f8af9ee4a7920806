// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog) DialogConfig: only the members this app calls.
package com.github.gzuliyujiang.dialog;

/** The look of the pickers built afterwards: style 0 is a dialog in the middle, others a sheet at the bottom. */
public final class DialogConfig {

    private static int sDialogStyle;

    private DialogConfig() {
    }

    public static void setDialogStyle(int style) {
        sDialogStyle = style;
    }

    public static int getDialogStyle() {
        return sDialogStyle;
    }
}
