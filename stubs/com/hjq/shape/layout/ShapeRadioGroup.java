// Stand-in for ShapeView (com.hjq.shape) ShapeRadioGroup: only the members this app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** A plain RadioGroup: it draws no shape (corners, fills, strokes) of its own. */
public class ShapeRadioGroup extends RadioGroup {

    public ShapeRadioGroup(Context context) {
        super(context);
    }

    public ShapeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
