// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker) OptionPicker: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * A dialog listing the options under a bar of cancel, title and confirm; confirm reports the selected
 * position and option to the OnOptionPickedListener and closes the dialog, cancel only closes it.
 */
public class OptionPicker extends Dialog {

    private final TextView mTitleView;
    private final OptionWheelLayout mWheelLayout;
    private OnOptionPickedListener mOnOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        TextView cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setPadding(padding, padding, padding, padding);
        cancelView.setOnClickListener(v -> dismiss());
        mTitleView = new TextView(activity);
        mTitleView.setGravity(Gravity.CENTER);
        TextView okView = new TextView(activity);
        okView.setText("确定");
        okView.setPadding(padding, padding, padding, padding);
        okView.setOnClickListener(v -> onOk());
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(cancelView);
        bar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(okView);
        mWheelLayout = new OptionWheelLayout(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar);
        content.addView(mWheelLayout);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null && DialogConfig.getDialogStyle() != 0) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setData(List<?> data) {
        mWheelLayout.getWheelView().setData(data);
    }

    public void setDefaultPosition(int position) {
        mWheelLayout.getWheelView().setCurrentPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        mOnOptionPickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return mWheelLayout;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public WheelView getWheelView() {
        return mWheelLayout.getWheelView();
    }

    private void onOk() {
        WheelView wheelView = mWheelLayout.getWheelView();
        int position = wheelView.getCurrentPosition();
        if (mOnOptionPickedListener != null && position < wheelView.getItemCount()) {
            mOnOptionPickedListener.onOptionPicked(position, wheelView.getItem(position));
        }
        dismiss();
    }
}
