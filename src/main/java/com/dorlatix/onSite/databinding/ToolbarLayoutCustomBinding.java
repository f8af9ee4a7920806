/*
 * Gives typed access to the FrameLayout from R.layout.toolbar_layout_custom, which holds a Toolbar
 * and two AppCompatTextViews for title and subtitle. inflate builds it and calls bind. bind looks
 * up customToolbar, titleText and subtitleText in that order, and stops at the first one missing
 * with a NullPointerException carrying that id's resource name. When all three are found, it wraps
 * them with the root.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  private ToolbarLayoutCustomBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the FrameLayout root. Attaching
    // is left to the check below, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.toolbar_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress. If customToolbar and titleText resolve but
    // subtitleText does not, id holds R.id.subtitleText, and that name goes into the exception.
    missingId: {
      // The view found under R.id.customToolbar is exposed through the field named toolbar.
      id = R.id.customToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This is reached only after all three lookups returned non-null views. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new ToolbarLayoutCustomBinding((FrameLayout) rootView, toolbar, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
