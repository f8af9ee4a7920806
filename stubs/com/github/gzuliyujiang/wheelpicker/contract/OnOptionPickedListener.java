// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker) OnOptionPickedListener: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    /** The confirm button was tapped with this option selected. */
    void onOptionPicked(int position, Object item);
}
