// Stand-in for XUI (com.xuexiang.xui) EditSpinner: only the members this app calls.
package com.xuexiang.xui.widget.spinner.editspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * An edit text with a drop-down arrow: tapping the arrow lists the items in a ListPopupWindow; the
 * picked item's text goes into the edit text and the pick is reported to the item click listener.
 */
public class EditSpinner extends FrameLayout {

    private final AppCompatEditText mEditText;
    private final AppCompatImageView mArrow;
    private final List<String> mItems = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;
    private final ListPopupWindow mPopup;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new AppCompatEditText(context);
        mEditText.setSingleLine();
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        mArrow = new AppCompatImageView(context);
        mArrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(mArrow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mItems);
        mPopup = new ListPopupWindow(context);
        mPopup.setAdapter(mAdapter);
        mPopup.setAnchorView(this);
        mPopup.setModal(true);
        mPopup.setOnItemClickListener((parent, view, position, id) -> {
            setText(mItems.get(position));
            mPopup.dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        mArrow.setOnClickListener(v -> {
            if (isEnabled() && !mItems.isEmpty()) {
                mPopup.show();
            }
        });
    }

    public EditSpinner setText(String text) {
        mEditText.setText(text);
        mEditText.setSelection(mEditText.length());
        return this;
    }

    public String getText() {
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }

    public EditSpinner setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /** The same as setItems, under the name this app calls it by. */
    public EditSpinner setItemData(List<String> items) {
        return setItems(items);
    }

    public EditSpinner setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        mArrow.setEnabled(enabled);
    }
}
