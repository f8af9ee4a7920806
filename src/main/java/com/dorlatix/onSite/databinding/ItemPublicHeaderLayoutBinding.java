/*
 * Wraps an inflated item_public_header_layout view with its ConstraintLayout root, a
 * RelativeLayout and a text view. The inflate overloads inflate the layout and hand it to bind,
 * which finds both children by id and throws, naming the first missing id, if either is absent.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ItemPublicHeaderLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found under R.id.title_detail.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Found under R.id.title_name.
   */
  @NonNull
  public final AppCompatTextView headerText;

  private ItemPublicHeaderLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout headerLayout, @NonNull AppCompatTextView headerText) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPublicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.item_public_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps to the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.title_detail;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new ItemPublicHeaderLayoutBinding((ConstraintLayout) rootView, headerLayout,
          headerText);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
