package com.drake.brv.item;

/**
 * Stand-in for BRV (com.drake.brv) ItemHover: only the members this app calls. A Java interface,
 * since the app's models override these accessors as functions.
 */
public interface ItemHover {
    boolean getItemHover();

    void setItemHover(boolean hover);
}
