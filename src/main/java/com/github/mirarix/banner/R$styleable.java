/*
 * Pairs an array of attribute identifiers with index constants so that code reading a BannerView
 * attribute set can find each value by position. Each index constant is the position of its
 * attribute's identifier in the array: BannerView_displayTextColor is 4, and BannerView[4] is
 * 0x7f040249, the same value as R$attr.displayTextColor.
 */
package com.github.mirarix.banner;

public final class R$styleable {
    /**
     * The indices run from 0 to 36 with no gaps, one per array entry, so adding, removing or
     * reordering an entry shifts every index after it, and each later constant must change with
     * it.
     */
    public static final int BannerView_autoplay = 0;
    public static final int BannerView_autoplayInterval = 1;
    public static final int BannerView_displayTextBackground = 2;
    public static final int BannerView_displayTextBgHeight = 3;
    public static final int BannerView_displayTextColor = 4;
    public static final int BannerView_displayTextGravity = 5;
    public static final int BannerView_displayTextLayoutGravity = 6;
    public static final int BannerView_displayTextLines = 7;
    public static final int BannerView_displayTextMarginBottom = 8;
    public static final int BannerView_displayTextMarginTop = 9;
    public static final int BannerView_displayTextPaddingEnd = 10;
    public static final int BannerView_displayTextPaddingStart = 11;
    public static final int BannerView_displayTextSize = 12;
    public static final int BannerView_displayTextStyle = 13;
    public static final int BannerView_indicatorBackground = 14;
    public static final int BannerView_indicatorDrawable = 15;
    public static final int BannerView_indicatorGravity = 16;
    public static final int BannerView_indicatorHeight = 17;
    public static final int BannerView_indicatorMarginBottom = 18;
    public static final int BannerView_indicatorMarginEnd = 19;
    public static final int BannerView_indicatorMarginStart = 20;
    public static final int BannerView_indicatorMarginTop = 21;
    public static final int BannerView_indicatorPaddingEnd = 22;
    public static final int BannerView_indicatorPaddingStart = 23;
    public static final int BannerView_indicatorSpacing = 24;
    public static final int BannerView_isNumberIndicator = 25;
    public static final int BannerView_loopPlay = 26;
    public static final int BannerView_numberIndicatorTextColor = 27;
    public static final int BannerView_numberIndicatorTextSize = 28;
    public static final int BannerView_pageChangeDuration = 29;
    public static final int BannerView_pageLimit = 30;
    public static final int BannerView_pagePaddingBottom = 31;
    public static final int BannerView_pagePaddingEnd = 32;
    public static final int BannerView_pagePaddingStart = 33;
    public static final int BannerView_pagePaddingTop = 34;
    public static final int BannerView_showDisplayText = 35;
    public static final int BannerView_showIndicator = 36;
    /**
     * The 37 entries repeat the R$attr values in ascending numeric order; Android's
     * styled-attribute lookup expects its attribute array sorted this way, so keep that order when
     * editing.
     */
    public static final int[] BannerView = {
            0x7f04006a, 0x7f04006b, 0x7f040247, 0x7f040248, 0x7f040249, 0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d,
            0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252, 0x7f040333, 0x7f040337, 0x7f040338, 0x7f040339,
            0x7f04033b, 0x7f04033c, 0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f040340, 0x7f040342, 0x7f04035a, 0x7f0403f7,
            0x7f040524, 0x7f040525, 0x7f040538, 0x7f040539, 0x7f04053a, 0x7f04053b, 0x7f04053c, 0x7f04053d, 0x7f040721, 0x7f040723,
    };

    /**
     * Private so no instance is ever created.
     */
    private R$styleable() {}
}
