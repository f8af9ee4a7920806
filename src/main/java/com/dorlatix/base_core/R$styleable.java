/*
 * Groups custom attribute IDs into four int arrays, one per view kind, each paired with index
 * constants. Code passes an array to Context.obtainStyledAttributes and reads the returned
 * TypedArray at a constant, so array order and constants must change together. Each array entry
 * equals the R$attr value that the matching constant's name carries.
 */
package com.dorlatix.base_core;

public final class R$styleable {
    /**
     * Element i is the attribute read at index i: AutoWrapGridLayout[2] is 2130968686, which is
     * R$attr.autowrap_gridCellWidth, matching AutoWrapGridLayout_autowrap_gridCellWidth = 2.
     */
    public static final int[] AutoWrapGridLayout = {
            2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689
    };
    public static final int AutoWrapGridLayout_autowrap_gridCellGravity = 0;
    public static final int AutoWrapGridLayout_autowrap_gridCellHeight = 1;
    public static final int AutoWrapGridLayout_autowrap_gridCellWidth = 2;
    public static final int AutoWrapGridLayout_autowrap_gridLineColor = 3;
    public static final int AutoWrapGridLayout_autowrap_gridLineWidth = 4;
    public static final int AutoWrapGridLayout_autowrap_stickFirst = 5;

    public static final int[] RegexEditText={
        2130969429,2130970033
    };
    public static final int RegexEditText_inputRegex=0;
    public static final int RegexEditText_regexType=1;

    /**
     * There are twenty entries, so the SettingBar index constants range from 0 to 19;
     * SettingBar_bar_rightTextSize = 19 picks 2130968728, which is R$attr.bar_rightTextSize.
     */
    public static final int[] SettingBar = {
            2130968709, 2130968710, 2130968711, 2130968712,
            2130968713, 2130968714, 2130968715, 2130968716,
            2130968717, 2130968718, 2130968719, 2130968720,
            2130968721, 2130968722, 2130968723, 2130968724,
            2130968725, 2130968726, 2130968727, 2130968728
    };
    public static final int SettingBar_bar_leftDrawable = 0;
    public static final int SettingBar_bar_leftDrawablePadding = 1;
    public static final int SettingBar_bar_leftDrawableSize = 2;
    public static final int SettingBar_bar_leftDrawableTint = 3;
    public static final int SettingBar_bar_leftText = 4;
    public static final int SettingBar_bar_leftTextColor = 5;
    public static final int SettingBar_bar_leftTextHint = 6;
    public static final int SettingBar_bar_leftTextSize = 7;
    public static final int SettingBar_bar_lineDrawable = 8;
    public static final int SettingBar_bar_lineMargin = 9;
    public static final int SettingBar_bar_lineSize = 10;
    public static final int SettingBar_bar_lineVisible = 11;
    public static final int SettingBar_bar_rightDrawable = 12;
    public static final int SettingBar_bar_rightDrawablePadding = 13;
    public static final int SettingBar_bar_rightDrawableSize = 14;
    public static final int SettingBar_bar_rightDrawableTint = 15;
    public static final int SettingBar_bar_rightText = 16;
    public static final int SettingBar_bar_rightTextColor = 17;
    public static final int SettingBar_bar_rightTextHint = 18;
    public static final int SettingBar_bar_rightTextSize = 19;
    /**
     * Each array is in ascending order, here 2130969222, 2130969968, 2130969969, 2130970556.
     * Inserting an attribute ID shifts every later entry, so each index constant after it must
     * grow by one.
     */
    public static final int[] SubmitButton = {
            2130969222, 2130969968, 2130969969, 2130970556
    };
    public static final int SubmitButton_errorColor = 0;
    public static final int SubmitButton_progressColor = 1;
    public static final int SubmitButton_progressStyle = 2;
    public static final int SubmitButton_succeedColor = 3;

    private R$styleable() {
    }
}
