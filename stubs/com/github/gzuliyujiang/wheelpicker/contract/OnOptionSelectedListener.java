// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker) OnOptionSelectedListener: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {

    /** The selection moved to this option (before any confirm). */
    void onOptionSelected(int position, Object item);
}
