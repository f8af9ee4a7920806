// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker) OptionWheelLayout: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Holds the picker's WheelView, passes the look on to it and reports each selection. */
public class OptionWheelLayout extends LinearLayout {

    private final WheelView mWheelView;
    private OnOptionSelectedListener mOnOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mWheelView = new WheelView(context);
        addView(mWheelView, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (220 * context.getResources().getDisplayMetrics().density)));
        mWheelView.setOnItemClickListener((parent, view, position, id) -> {
            mWheelView.setCurrentPosition(position);
            if (mOnOptionSelectedListener != null) {
                mOnOptionSelectedListener.onOptionSelected(position, mWheelView.getItem(position));
            }
        });
    }

    public WheelView getWheelView() {
        return mWheelView;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        mOnOptionSelectedListener = listener;
    }

    public void setIndicatorEnabled(boolean enabled) {
        mWheelView.setIndicatorEnabled(enabled);
    }

    public void setTextColor(int color) {
        mWheelView.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        mWheelView.setSelectedTextColor(color);
    }

    public void setTextSize(float size) {
        mWheelView.setTextSize(size);
    }

    public void setSelectedTextSize(float size) {
        mWheelView.setSelectedTextSize(size);
    }

    public void setSelectedTextBold(boolean bold) {
        mWheelView.setSelectedTextBold(bold);
    }

    public void setCurtainEnabled(boolean enabled) {
        mWheelView.setCurtainEnabled(enabled);
    }

    public void setCurtainCorner(int corner) {
        mWheelView.setCurtainCorner(corner);
    }

    public void setCurtainRadius(float radius) {
        mWheelView.setCurtainRadius(radius);
    }
}
