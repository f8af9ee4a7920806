/*
 * Binds the layout_edit_spinner layout: a FrameLayout root holding an arrow icon and an edit text.
 * bind checks arrow_icon first, then edit_text, and throws a NullPointerException naming whichever
 * is missing first. inflate creates the layout and passes it through bind.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class LayoutEditSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatEditText editText;

  private LayoutEditSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent is given, so the root's layout parameters from the layout file are not applied
    // until the caller adds it to a container.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LayoutEditSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.layout_edit_spinner, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static LayoutEditSpinnerBinding bind(@NonNull View view) {
    // i holds the id being looked up, so when both children are absent the message names
    // arrow_icon, the first one checked.
    int i = R.id.arrow_icon;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow_icon);
    if (appCompatImageView != null) {
      i = R.id.edit_text;
      AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_text);
      if (appCompatEditText != null) {
        // The root is cast to FrameLayout only after both children are found.
        return new LayoutEditSpinnerBinding((FrameLayout) view, appCompatImageView, appCompatEditText);
      }
    }
    String string = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(string));
  }
}
