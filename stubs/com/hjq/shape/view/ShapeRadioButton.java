// Stand-in for ShapeView (com.hjq.shape) ShapeRadioButton: only the members this app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

/** A plain AppCompatRadioButton: it draws no shape (corners, fills, strokes) of its own. */
public class ShapeRadioButton extends AppCompatRadioButton {

    public ShapeRadioButton(Context context) {
        super(context);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
