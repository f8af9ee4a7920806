/*
 * Gives typed access to the three views inside the item_scroll_message_layout resource. Both
 * inflate overloads build the view tree and hand its root to bind, which looks up each required
 * child by ID and returns an immutable holder, or throws as soon as one is absent.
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

public final class ItemScrollMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView alarmNameTxt;

  @NonNull
  public final AppCompatImageView alarmTypeImg;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView timeTxt;

  private ItemScrollMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView alarmNameTxt, @NonNull AppCompatImageView alarmTypeImg,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView timeTxt) {
    this.rootView = rootView;
    this.alarmNameTxt = alarmNameTxt;
    this.alarmTypeImg = alarmTypeImg;
    this.contentLayout = contentLayout;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is the literal false, so the parent only supplies layout parameters. The
    // view is attached by hand below, so a non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_scroll_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, a break out of this labeled block leaves id holding
    // the first ID that was not found.
    missingId: {
      id = R.id.push_content;
      // Field names differ from the IDs they hold: push_content fills alarmNameTxt, push_icon
      // fills alarmTypeImg and push_title fills timeTxt.
      AppCompatTextView alarmNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (alarmNameTxt == null) {
        break missingId;
      }

      id = R.id.push_icon;
      AppCompatImageView alarmTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeImg == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it and getRoot() return the same object. A root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.push_title;
      AppCompatTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      return new ItemScrollMessageLayoutBinding((RelativeLayout) rootView, alarmNameTxt,
          alarmTypeImg, contentLayout, timeTxt);
    }
    // getResourceName turns the numeric ID into its package:id/name form, such as a name ending in
    // id/push_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
