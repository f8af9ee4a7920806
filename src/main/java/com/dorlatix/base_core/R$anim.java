/*
 * Holds twelve int IDs for animation resources, consecutive from 2130772083 to 2130772094 in name
 * order; an ID such as window_scale_in goes to AnimationUtils.loadAnimation to get the animation
 * itself.
 */
package com.dorlatix.base_core;

public final class R$anim {
    public static final int window_bottom_in = 2130772083;
    public static final int window_bottom_out = 2130772084;
    public static final int window_ios_in = 2130772085;
    public static final int window_ios_out = 2130772086;
    public static final int window_left_in = 2130772087;
    public static final int window_left_out = 2130772088;
    public static final int window_right_in = 2130772089;
    public static final int window_right_out = 2130772090;
    public static final int window_scale_in = 2130772091;
    public static final int window_scale_out = 2130772092;
    public static final int window_top_in = 2130772093;
    public static final int window_top_out = 2130772094;
    /**
     * Together with the final class, the private constructor means the type only carries constants
     * and can be neither instantiated nor extended.
     */
    private R$anim() {}
}
