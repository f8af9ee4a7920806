/*
 * Binds the item_work_layout_img layout to typed fields: a root RelativeLayout, two image views
 * and a title text. inflate creates the layout and passes it to bind. bind looks up each child by
 * id in the order first_image, second_image, title_text and stops at the first that is missing.
 * The id variable tracks the lookup in progress, so the exception names the missing view.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ItemWorkLayoutImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * Holds the same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemWorkLayoutImgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull RelativeLayout containerLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkLayoutImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemWorkLayoutImgBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // Inflates with attachToRoot false so the root view, not the parent, comes back; when z is
    // true it is then added to viewGroup, which must then be non-null.
    View inflate = layoutInflater.inflate(R.layout.item_work_layout_img, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ItemWorkLayoutImgBinding bind(@NonNull View view) {
    int i = R.id.first_image;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.first_image);
    if (appCompatImageView != null) {
      i = R.id.second_image;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.second_image);
      if (appCompatImageView2 != null) {
        // The root view itself serves as containerLayout, so the layout's root must be a
        // RelativeLayout or this cast throws ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        i = R.id.title_text;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_text);
        if (textView != null) {
          return new ItemWorkLayoutImgBinding((RelativeLayout) view, appCompatImageView, appCompatImageView2, relativeLayout, textView);
        }
      }
    }
    // Turns the id of the first child not found into its resource name for the message; a missing
    // second_image, for example, is reported by that id's name.
    String string = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(string));
  }
}
