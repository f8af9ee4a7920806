/*
 * Gives typed access to the CardView from R.layout.ui_dialog. It holds a LinearLayout content
 * area, SmartTextView title and confirm texts, an AppCompatTextView message and a divider. inflate
 * builds the card and passes it to bind. bind looks up the five children by id in a fixed order:
 * contentLayout, titleText, messageText, confirmText, divider. It returns a binding only when
 * every one is present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.base_core.widget.view.SmartTextView;
import com.dorlatix.onSite.R;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final SmartTextView confirmText;

  @NonNull
  public final View divider;

  private UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull SmartTextView titleText, @NonNull AppCompatTextView messageText,
      @NonNull SmartTextView confirmText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the CardView as the value handed to bind. A true
    // attachToParent then calls addView, so the parent must not be null.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break always reports the view that failed. For
    // example, if the first three resolve but confirmText does not, the message names
    // R.id.confirmText, and the divider is not looked up.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      SmartTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The divider is the last check. Passing it means every field below will be non-null.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CardView.
      return new UiDialogBinding((CardView) rootView, contentLayout, titleText, messageText,
          confirmText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
