/*
 * Binds the message_navigation_item layout: a LinearLayout root with an icon image and a
 * ShapeTextView badge. inflate builds the tree and calls bind. bind looks up icon_image and then
 * badge_text and throws a NullPointerException naming the first one it cannot find.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dorlatix.onSite.R;

public final class MessageNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ShapeTextView badgeText;

  private MessageNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull ShapeTextView badgeText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNavigationItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static MessageNavigationItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot false keeps the returned view as the item root; z decides whether it is added
    // to viewGroup afterwards.
    View inflate = layoutInflater.inflate(R.layout.message_navigation_item, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static MessageNavigationItemBinding bind(@NonNull View view) {
    // Set before each lookup so the error message reports the id that failed; if only badge_text
    // is missing, i holds badge_text.
    int i = R.id.icon_image;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_image);
    if (appCompatImageView != null) {
      i = R.id.badge_text;
      ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.badge_text);
      if (shapeTextView != null) {
        // The root is cast to LinearLayout here, so a root of another type throws
        // ClassCastException even when both children exist.
        return new MessageNavigationItemBinding((LinearLayout) view, appCompatImageView, shapeTextView);
      }
    }
    String string = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(string));
  }
}
