/*
 * Holds the single drawable identifier the banner code refers to by name.
 */
package com.github.mirarix.banner;

public final class R$drawable {
    public static final int selector_banner_indicator = 0x7f080182;

    private R$drawable() {}
}
