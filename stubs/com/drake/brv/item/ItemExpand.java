package com.drake.brv.item;

import java.util.List;

/**
 * Stand-in for BRV (com.drake.brv) ItemExpand: only the members this app calls. A Java interface,
 * since the app's models override these accessors as functions.
 */
public interface ItemExpand {
    /** Whether the sublist is shown below the item. */
    boolean getItemExpand();

    void setItemExpand(boolean expand);

    /** Index of the item within the list it sits in; the adapter sets it. */
    int getItemGroupPosition();

    void setItemGroupPosition(int groupPosition);

    /** The models inserted below the item when it expands. */
    List<Object> getItemSublist();

    void setItemSublist(List<Object> sublist);
}
