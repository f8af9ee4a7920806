/*
 * Gives typed access to the RelativeLayout from R.layout.tab_item_message, holding a ShapeTextView
 * badge and a divider view. inflate builds the layout and hands its root to bind. bind looks up
 * message_badge and then divider by id, and either returns a binding holding both or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dorlatix.onSite.R;

public final class TabItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView messageBadge;

  @NonNull
  public final View divider;

  private TabItemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView messageBadge, @NonNull View divider) {
    this.rootView = rootView;
    this.messageBadge = messageBadge;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so the value
    // returned is still the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.tab_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing. For
    // example, if the badge is found but the divider is not, the message names R.id.divider.
    missingId: {
      id = R.id.message_badge;
      ShapeTextView messageBadge = ViewBindings.findChildViewById(rootView, id);
      if (messageBadge == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new TabItemMessageBinding((RelativeLayout) rootView, messageBadge, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
