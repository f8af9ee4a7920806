/*
 * Pairs int arrays of attribute IDs with index constants for use with
 * Context.obtainStyledAttributes. The array selects which attributes to read, and each index
 * constant gives that attribute's position in the returned TypedArray. Index constants start at 0
 * and count up, so 0 is a valid position, not an empty ID.
 */
package com.dorlatix.onSite;

public final class R$styleable {
    public static final int MarqueeViewStyle_mvAnimDuration = 0;
    public static final int MarqueeViewStyle_mvDirection = 1;
    public static final int MarqueeViewStyle_mvFont = 2;
    public static final int MarqueeViewStyle_mvGravity = 3;
    public static final int MarqueeViewStyle_mvInterval = 4;
    public static final int MarqueeViewStyle_mvSingleLine = 5;
    public static final int MarqueeViewStyle_mvTextColor = 6;
    public static final int MarqueeViewStyle_mvTextSize = 7;
    /**
     * MarqueeViewStyle_mvTextColor is 6, so typedArray.getColor(6, fallback) reads attribute
     * 2130969874, the seventh element. Reordering this array without renumbering the indexes would
     * read the wrong attributes.
     */
    public static final int[] MarqueeViewStyle = {2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875};
    public static final int ScrollMulrowsEditText_sc_mul_edit_height = 0;
    public static final int[] ScrollMulrowsEditText = {2130970289};
    public static final int SearchableSpinner_closeText = 0;
    public static final int SearchableSpinner_dialogTitle = 1;
    public static final int[] SearchableSpinner = {2130968991, 2130969157};
    public static final int SignatureView_backColor = 0;
    public static final int SignatureView_penColor = 1;
    public static final int SignatureView_penWidth = 2;
    public static final int SignatureView_stv_backColor = 3;
    public static final int SignatureView_stv_hasBorder = 4;
    public static final int SignatureView_stv_penColor = 5;
    public static final int SignatureView_stv_penSize = 6;
    /**
     * Worked example: SignatureView_penWidth is 2, and SignatureView[2] is 2130969934.
     * SignatureView_stv_penSize is 6, the last of seven slots.
     */
    public static final int[] SignatureView = {2130968690, 2130969931, 2130969934, 2130970536, 2130970539, 2130970542, 2130970543};

    private R$styleable() {
    }
}
