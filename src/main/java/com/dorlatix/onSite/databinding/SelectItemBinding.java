/*
 * Binds the select_item layout: a LinearLayout root with a check box and a label text. bind finds
 * check_box and then label_text by id and throws a NullPointerException naming the first one
 * absent. inflate creates the tree and delegates to bind.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class SelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView labelText;

  private SelectItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflated with no parent and left unattached, for callers that add getRoot() to a container
    // themselves.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.select_item, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View view) {
    // i follows the lookup in progress, so a missing check_box is reported even when label_text is
    // also missing.
    int i = R.id.check_box;
    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
    if (appCompatCheckBox != null) {
      i = R.id.label_text;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label_text);
      if (appCompatTextView != null) {
        // The root is cast to LinearLayout only after both children are found.
        return new SelectItemBinding((LinearLayout) view, appCompatCheckBox, appCompatTextView);
      }
    }
    String string = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(string));
  }
}
