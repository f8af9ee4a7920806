/*
 * Declares 32 int IDs of custom view attributes, listed by name with values rising in the same
 * order. Each value appears in exactly one R$styleable array: the six autowrap_ values in
 * AutoWrapGridLayout, the twenty bar_ values in SettingBar, inputRegex and regexType in
 * RegexEditText, and the other four in SubmitButton. A TypedArray read uses the value's position
 * in that array, given by the matching R$styleable index constant, rather than this number.
 */
package com.dorlatix.base_core;

public final class R$attr {
    public static final int autowrap_gridCellGravity = 2130968684;
    public static final int autowrap_gridCellHeight = 2130968685;
    public static final int autowrap_gridCellWidth = 2130968686;
    public static final int autowrap_gridLineColor = 2130968687;
    public static final int autowrap_gridLineWidth = 2130968688;
    public static final int autowrap_stickFirst = 2130968689;
    /**
     * The values jump from 2130968689 to 2130968709 here, so the numbers in between belong to no
     * field of this class; no field can be assumed to equal the one before it plus one.
     */
    public static final int bar_leftDrawable = 2130968709;
    public static final int bar_leftDrawablePadding = 2130968710;
    public static final int bar_leftDrawableSize = 2130968711;
    public static final int bar_leftDrawableTint = 2130968712;
    public static final int bar_leftText = 2130968713;
    public static final int bar_leftTextColor = 2130968714;
    public static final int bar_leftTextHint = 2130968715;
    public static final int bar_leftTextSize = 2130968716;
    public static final int bar_lineDrawable = 2130968717;
    public static final int bar_lineMargin = 2130968718;
    public static final int bar_lineSize = 2130968719;
    public static final int bar_lineVisible = 2130968720;
    public static final int bar_rightDrawable = 2130968721;
    public static final int bar_rightDrawablePadding = 2130968722;
    public static final int bar_rightDrawableSize = 2130968723;
    public static final int bar_rightDrawableTint = 2130968724;
    public static final int bar_rightText = 2130968725;
    public static final int bar_rightTextColor = 2130968726;
    public static final int bar_rightTextHint = 2130968727;
    public static final int bar_rightTextSize = 2130968728;
    public static final int errorColor = 2130969222;
    public static final int inputRegex = 2130969429;
    public static final int progressColor = 2130969968;
    public static final int progressStyle = 2130969969;
    public static final int regexType = 2130970033;
    public static final int succeedColor = 2130970556;
    private R$attr() {}
}
