/*
 * Gives typed access to a layout whose root view is itself a CheckedTextView. Both inflate
 * overloads build R.layout.spinner_textview_list and pass the result to bind. bind casts that root
 * and stores it twice, as rootView and as checkedText, so the two fields always refer to the same
 * view.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlatix.onSite.R;

public final class SpinnerTextviewListBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedText;

  private SpinnerTextviewListBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the inflated view rather than the
    // parent. Attaching is then done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_textview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextviewListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view here, so no id lookup is done. A root of any other type throws
    // ClassCastException.
    CheckedTextView checkedText = (CheckedTextView) rootView;

    return new SpinnerTextviewListBinding((CheckedTextView) rootView, checkedText);
  }
}
