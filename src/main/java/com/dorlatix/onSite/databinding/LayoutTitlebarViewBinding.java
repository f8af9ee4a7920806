/*
 * Wraps the layout_titlebar_view layout, whose root is itself a CustomToolBar and needs no child
 * lookups. bind checks the view for null and casts it, and the same object fills both rootView and
 * toolBar.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.CustomToolBar;

import java.util.Objects;

public final class LayoutTitlebarViewBinding implements ViewBinding {
  @NonNull
  private final CustomToolBar rootView;

  @NonNull
  public final CustomToolBar toolBar;

  private LayoutTitlebarViewBinding(@NonNull CustomToolBar rootView, @NonNull CustomToolBar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CustomToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // Inflated detached so the toolbar itself is returned; it is added to viewGroup only when z is
    // true.
    View inflate = layoutInflater.inflate(R.layout.layout_titlebar_view, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static LayoutTitlebarViewBinding bind(@NonNull View view) {
    // Throws NullPointerException with the message rootView on a null view; a non-null view of
    // another type fails at the cast instead.
    Objects.requireNonNull(view, "rootView");
    CustomToolBar customToolBar = (CustomToolBar) view;
    return new LayoutTitlebarViewBinding(customToolBar, customToolBar);
  }
}
