/*
 * Holds integer identifiers for the banner library's declared view attributes, one constant per
 * attribute name, for code that looks those attributes up at runtime. Nothing is computed here,
 * and the same values reappear, in the same order, inside the array in R$styleable.
 */
package com.github.mirarix.banner;

public final class R$attr {
    /**
     * Values rise in step with the alphabetical order of the names but not by one each time
     * (indicatorBackground is 0x7f040333, indicatorDrawable 0x7f040337), so a constant can never
     * be derived from its neighbour by adding an offset.
     */
    public static final int autoplay = 0x7f04006a;
    public static final int autoplayInterval = 0x7f04006b;
    public static final int displayTextBackground = 0x7f040247;
    public static final int displayTextBgHeight = 0x7f040248;
    public static final int displayTextColor = 0x7f040249;
    public static final int displayTextGravity = 0x7f04024a;
    public static final int displayTextLayoutGravity = 0x7f04024b;
    public static final int displayTextLines = 0x7f04024c;
    public static final int displayTextMarginBottom = 0x7f04024d;
    public static final int displayTextMarginTop = 0x7f04024e;
    public static final int displayTextPaddingEnd = 0x7f04024f;
    public static final int displayTextPaddingStart = 0x7f040250;
    public static final int displayTextSize = 0x7f040251;
    public static final int displayTextStyle = 0x7f040252;
    public static final int indicatorBackground = 0x7f040333;
    public static final int indicatorDrawable = 0x7f040337;
    public static final int indicatorGravity = 0x7f040338;
    public static final int indicatorHeight = 0x7f040339;
    public static final int indicatorMarginBottom = 0x7f04033b;
    public static final int indicatorMarginEnd = 0x7f04033c;
    public static final int indicatorMarginStart = 0x7f04033d;
    public static final int indicatorMarginTop = 0x7f04033e;
    public static final int indicatorPaddingEnd = 0x7f04033f;
    public static final int indicatorPaddingStart = 0x7f040340;
    public static final int indicatorSpacing = 0x7f040342;
    public static final int isNumberIndicator = 0x7f04035a;
    public static final int loopPlay = 0x7f0403f7;
    public static final int numberIndicatorTextColor = 0x7f040524;
    public static final int numberIndicatorTextSize = 0x7f040525;
    public static final int pageChangeDuration = 0x7f040538;
    public static final int pageLimit = 0x7f040539;
    public static final int pagePaddingBottom = 0x7f04053a;
    public static final int pagePaddingEnd = 0x7f04053b;
    public static final int pagePaddingStart = 0x7f04053c;
    public static final int pagePaddingTop = 0x7f04053d;
    public static final int showDisplayText = 0x7f040721;
    public static final int showIndicator = 0x7f040723;

    /**
     * Private so the holder is never instantiated; every member is static.
     */
    private R$attr() {}
}
