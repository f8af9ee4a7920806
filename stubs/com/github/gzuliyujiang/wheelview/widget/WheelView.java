// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview) WheelView: only the members this app calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The options as a list of their text; one is selected (a tap selects another) and drawn in the
 * selected colour, size and weight, on a curtain when that is enabled.
 */
public class WheelView extends ListView {

    private final List<Object> mData = new ArrayList<>();
    private int mCurrentPosition;
    private int mTextColor = Color.GRAY;
    private int mSelectedTextColor = Color.BLACK;
    private float mTextSize;
    private float mSelectedTextSize;
    private boolean mSelectedTextBold;
    private boolean mCurtainEnabled;
    private int mCurtainCorner;
    private float mCurtainRadius;

    public WheelView(Context context) {
        super(context);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics());
        mSelectedTextSize = mTextSize;
        setChoiceMode(CHOICE_MODE_SINGLE);
        setAdapter(new Adapter());
        setIndicatorEnabled(true);
    }

    /** The text shown for the option at this position. */
    public String formatItem(int position) {
        return String.valueOf(mData.get(position));
    }

    public void setData(List<?> data) {
        mData.clear();
        mData.addAll(data);
        setCurrentPosition(Math.max(0, Math.min(mCurrentPosition, mData.size() - 1)));
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public int getItemCount() {
        return mData.size();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        if (position < mData.size()) {
            setItemChecked(position, true);
            setSelection(position);
        }
        refresh();
    }

    public void setIndicatorEnabled(boolean enabled) {
        setDivider(enabled ? new ColorDrawable(0x1F000000) : null);
        setDividerHeight(enabled ? 1 : 0);
    }

    public void setTextColor(int color) {
        mTextColor = color;
        refresh();
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        refresh();
    }

    /** In pixels. */
    public void setTextSize(float size) {
        mTextSize = size;
        refresh();
    }

    /** In pixels. */
    public void setSelectedTextSize(float size) {
        mSelectedTextSize = size;
        refresh();
    }

    public void setSelectedTextBold(boolean bold) {
        mSelectedTextBold = bold;
        refresh();
    }

    public void setCurtainEnabled(boolean enabled) {
        mCurtainEnabled = enabled;
        refresh();
    }

    /** 0: square curtain corners; otherwise rounded by the curtain radius. */
    public void setCurtainCorner(int corner) {
        mCurtainCorner = corner;
        refresh();
    }

    /** In pixels. */
    public void setCurtainRadius(float radius) {
        mCurtainRadius = radius;
        refresh();
    }

    private void refresh() {
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    private final class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(parent.getContext());
                view.setGravity(Gravity.CENTER);
                int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
                view.setPadding(padding, padding, padding, padding);
            }
            boolean selected = position == mCurrentPosition;
            view.setText(formatItem(position));
            view.setTextColor(selected ? mSelectedTextColor : mTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mSelectedTextSize : mTextSize);
            view.setTypeface(selected && mSelectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            GradientDrawable curtain = null;
            if (selected && mCurtainEnabled) {
                curtain = new GradientDrawable();
                curtain.setColor(0x14000000);
                curtain.setCornerRadius(mCurtainCorner == 0 ? 0 : mCurtainRadius);
            }
            view.setBackground(curtain);
            return view;
        }
    }
}
