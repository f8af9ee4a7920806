/*
 * Wraps the spinner_layout_list_item layout, whose root is a single TextView. bind checks for
 * null, casts the view, and stores it as both rootView and textView.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlatix.onSite.R;

import java.util.Objects;

public final class SpinnerLayoutListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private SpinnerLayoutListItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // Inflated detached; added to viewGroup afterwards only when z is true.
    View inflate = layoutInflater.inflate(R.layout.spinner_layout_list_item, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static SpinnerLayoutListItemBinding bind(@NonNull View view) {
    // A null view throws NullPointerException with the message rootView; a root that is not a
    // TextView fails at the cast.
    Objects.requireNonNull(view, "rootView");
    TextView textView = (TextView) view;
    return new SpinnerLayoutListItemBinding(textView, textView);
  }
}
