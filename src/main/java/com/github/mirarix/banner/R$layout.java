/*
 * Holds the layout identifier that ItemBannerImageBinding inflates as R.layout.item_banner_image.
 */
package com.github.mirarix.banner;

public final class R$layout {
    public static final int item_banner_image = 0x7f0c006c;

    private R$layout() {}
}
