/*
 * Gives typed access to the FrameLayout from R.layout.tab_item_sliding, which holds a
 * ShapeTextView label and a ShapeView indicator. inflate creates the layout and forwards its root
 * to bind. bind finds tab_text and then indicator under that root, and either builds the binding
 * or throws a NullPointerException naming the id it stopped on.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.dorlatix.onSite.R;

public final class TabItemSlidingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tabText;

  @NonNull
  public final ShapeView indicator;

  private TabItemSlidingBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView tabText,
      @NonNull ShapeView indicator) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view itself. When attachToParent is
    // true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemSlidingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out reports the first absent view. For example,
    // a layout lacking R.id.tab_text fails right there, and the indicator is never searched.
    missingId: {
      id = R.id.tab_text;
      ShapeTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.indicator;
      ShapeView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The FrameLayout cast applies only to the root. A different root type throws
      // ClassCastException.
      return new TabItemSlidingBinding((FrameLayout) rootView, tabText, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
