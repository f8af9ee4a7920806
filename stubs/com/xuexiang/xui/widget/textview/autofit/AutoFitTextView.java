// Stand-in for XUI (com.xuexiang.xui) AutoFitTextView: only the members this app calls.
package com.xuexiang.xui.widget.textview.autofit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A plain AppCompatTextView: the app only sets and reads its text. */
public class AutoFitTextView extends AppCompatTextView {

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
