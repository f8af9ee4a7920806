/*
 * Wraps the select_dialog layout, whose root is a RecyclerView. bind checks for null, casts the
 * view, and stores it as both rootView and recyclerView.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlatix.onSite.R;

import java.util.Objects;

public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SelectDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // Inflated without attaching; added to viewGroup afterwards only when z is true.
    View inflate = layoutInflater.inflate(R.layout.select_dialog, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View view) {
    // A null view throws NullPointerException with the message rootView before the cast; there are
    // no children to look up.
    Objects.requireNonNull(view, "rootView");
    RecyclerView recyclerView = (RecyclerView) view;
    return new SelectDialogBinding(recyclerView, recyclerView);
  }
}
