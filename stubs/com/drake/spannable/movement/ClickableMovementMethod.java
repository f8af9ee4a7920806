// Stand-in for Spannable (com.drake.spannable.movement) ClickableMovementMethod: only the members this app calls.
package com.drake.spannable.movement;

import android.text.method.LinkMovementMethod;

/**
 * Lets a TextView's clickable spans (URLSpan, ClickableSpan) react to taps.
 */
public class ClickableMovementMethod extends LinkMovementMethod {

    private static ClickableMovementMethod instance;

    public static ClickableMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableMovementMethod();
        }
        return instance;
    }
}
